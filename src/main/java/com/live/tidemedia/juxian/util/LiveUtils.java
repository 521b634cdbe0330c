/*
 * Runs a url in a WebView, sending javascript: urls through evaluateJavascript where the API level
 * allows it, and detaches and destroys a WebView.
 */
package com.live.tidemedia.juxian.util;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView helpers of the live room: run a script url, and take a WebView down when the room
 * closes.
 */
public class LiveUtils {

    public static void loadUrl(WebView webView, String url) {
        // From KitKat on, only the script after the prefix is evaluated, without a page
        // navigation. Older versions load the whole javascript: url. A null url throws here.
        if (url.startsWith("javascript:") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(url.substring("javascript:".length()), null);
        } else {
            webView.loadUrl(url);
        }
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // destroy expects the WebView to be out of the view tree, so it is detached first.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
