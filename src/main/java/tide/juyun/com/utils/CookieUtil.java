/*
 * Loads a URL into a WebView after replacing its cookies with one session cookie taken from shared
 * preferences. There are two parallel paths, one for the X5 kernel WebView classes and one for the
 * platform android.webkit WebView. Each public load method first removes all cookies, then writes
 * a session cookie holding the stored session_id for the target URL, and only then calls loadUrl.
 * That order means the page's first request already carries the cookie.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.util.Map;

import tide.juyun.com.app.MyApplication;
import tide.publiclib.utils.SharePreUtil;

public class CookieUtil {
    private CookieUtil() {
    }

    /**
     * 为x5内核添加cookies
     */
    private static void setX5Cookie(String url) {
        // createInstance must come before the CookieSyncManager.getInstance().sync() calls below.
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(MyApplication.getContext());
        // Reads the stored session id, with an empty default when none is saved.
        String cookie = SharePreUtil.getString(MyApplication.getContext(),"session_id","");

        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        // API 21 and later use removeSessionCookies with flush, while older releases use the
        // synchronous remove followed by sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
        // Example: a stored id abc123 becomes the string session=abc123, set for the given URL.
        String value = "session" +"=" + cookie;
        cookieManager.setCookie(url, value);
        // Syncs so the new cookie is stored before the caller goes on to loadUrl.
        com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
    }

    /**
     * 移除x5内核所有的cookies
     */
    private static void removeX5Cookie(Context context) {
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(context);
        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
    }

    /**
     * H5加载x5内核的URL
     * @param webView 加载H5的webView
     * @param url H5地址
     */
    public static void WebloadX5Url(com.tencent.smtt.sdk.WebView webView, String url, Context mContext) {
        // Order matters here, because clearing after setX5Cookie would also delete the new session
        // cookie.
        removeX5Cookie(mContext);
        setX5Cookie(url);
        webView.loadUrl(url);
    }
    /**
     * 为系统内核添加cookies
     */
    private static void setCookie(String url) {
        // Same steps as setX5Cookie, but on the platform cookie classes.
        CookieSyncManager.createInstance(MyApplication.getContext());
        String cookie = SharePreUtil.getString(MyApplication.getContext(),"session_id","");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Old session cookies are cleared first, so the session cookie set last is the one sent.
        cookieManager.removeSessionCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        String value = "session" +"=" + cookie;
        cookieManager.setCookie(url, value);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 移除系统所有的cookies
     */
    private static void removeCookie(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * H5加载系统内核的URL
     * @param webView 加载H5的webView
     * @param url H5地址
     * @param extraHeaders HTTP头参数
     */
    public static void WebloadUrl(WebView webView, String url, Map<String, String> extraHeaders, Context mContext) {
        // extraHeaders apply only to this load. The session is still sent as a cookie, not as a
        // header.
        removeCookie(mContext);
        setCookie(url);
        webView.loadUrl(url, extraHeaders);
    }
    /**
     * H5加载系统内核的URL
     * @param webView 加载H5的webView
     * @param url H5地址
     */
    public static void WebloadUrl(WebView webView, String url, Context mContext) {
        // Same as the overload above, without extra headers.
        removeCookie(mContext);
        setCookie(url);
        webView.loadUrl(url);
    }

}
