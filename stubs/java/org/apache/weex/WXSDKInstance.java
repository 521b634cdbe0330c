// Stand-in for the Weex SDK (not served by any registry), written from the app's calls. It renders
// no script: a render reports, on the main looper, onException with ERR_NO_JS_RUNTIME to the
// listener registered by then, and creates no view.
package org.apache.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.apache.weex.common.WXRenderStrategy;

import java.util.Map;

public class WXSDKInstance {
    /** The error code a render reports: there is no JavaScript runtime to run the page. */
    public static final String ERR_NO_JS_RUNTIME = "-1002";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IWXRenderListener renderListener;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * Options, data and strategy are ignored; Weex would fetch and run the script at url rather
     * than report an error.
     */
    public void renderByUrl(String pageName, final String url, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && renderListener != null) {
                    renderListener.onException(WXSDKInstance.this, ERR_NO_JS_RUNTIME,
                            "page " + url + " is not rendered: no JavaScript runtime");
                }
            }
        });
    }

    /** No page runs, so the event reaches nothing. */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
    }

    /**
     * Empty, unlike Weex, which passes these to the page.
     */
    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroyed = true;
        renderListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
