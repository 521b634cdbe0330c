/*
 * Each request builder produces a RequestCall that execute turns into an asynchronous okhttp call.
 * Every outcome ends in exactly one callback posted through mDelivery, or none when the callback
 * is null. The default client's cookie jar writes into and reads from mCookieStore, so cookies set
 * by a reply are offered again on later requests through the store's lookup by URL.
 */
package tide.juyun.com.okhttputils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import tide.juyun.com.okhttputils.builder.GetBuilder;
import tide.juyun.com.okhttputils.builder.PostFormBuilder;
import tide.juyun.com.okhttputils.callback.Callback;
import tide.juyun.com.okhttputils.cookie.store.CookieStore;
import tide.juyun.com.okhttputils.cookie.store.MemoryCookieStore;
import tide.juyun.com.okhttputils.request.RequestCall;
import tide.juyun.com.okhttputils.utils.L;

/**
 * One shared OkHttpClient (cookies kept in memory) for the get/post builders. A call runs on
 * okhttp's threads and its callback is posted to the main thread: onResponse for a 2xx reply,
 * onError for a failed call, another status or a parse error.
 */
public class OkHttpUtils {
    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery;
    /**
     * Initialized before the constructor body runs, so the cookie jar built there can use it.
     */
    private final CookieStore mCookieStore = new MemoryCookieStore();

    public OkHttpUtils(OkHttpClient okHttpClient) {
        // A client passed in is used as is, with its own timeouts and cookie handling; only null
        // gets the default.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            mCookieStore.get(url);
                            mCookieStore.add(url, cookies);
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            return mCookieStore.get(url);
                        }
                    })
                    .build();
        }
        mOkHttpClient = okHttpClient;
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Always builds with null, so the shared instance uses the default client.
     */
    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(null);
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns a fresh builder on every call, so settings never carry over between requests.
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public void execute(final RequestCall requestCall, final Callback callback) {
        final Call call;
        try {
            // A failure to build the request is reported with a null Call, and nothing is sent.
            call = requestCall.buildCall();
        } catch (Exception e) {
            sendFailResultCallback(null, e, callback);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResultCallback(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status outside 200–299 becomes an IOException carrying the code, e.g.
                    // "response's code is: 404".
                    if (!response.isSuccessful()) {
                        sendFailResultCallback(call, new IOException("request failed, response's code is: " + response.code()), callback);
                        return;
                    }
                    // Parsing runs here on okhttp's thread; only the parsed object reaches the
                    // main thread.
                    Object o = callback.parseNetworkResponse(response);
                    sendSuccessResultCallback(call, o, callback);
                } catch (Exception e) {
                    sendFailResultCallback(call, e, callback);
                } finally {
                    // The body is closed after parsing, so parseNetworkResponse must read all it
                    // needs before returning.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    public void sendFailResultCallback(final Call call, final Exception e, final Callback callback) {
        // Logs even when callback is null; e must not be null.
        L.e(e.toString());
        // With a null callback a request still runs, but nothing is delivered.
        if (callback == null) return;
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
            }
        });
    }

    public void sendSuccessResultCallback(final Call call, final Object object, final Callback callback) {
        if (callback == null) return;
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(call, object);
            }
        });
    }
}
