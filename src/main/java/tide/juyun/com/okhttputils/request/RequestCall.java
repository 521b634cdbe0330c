/*
 * Wraps a built OkHttpRequest and creates its okhttp Call on demand: buildCall generates the
 * Request and uses the shared client, or a copy of it with this call's read timeout. The
 * background path hands the call to OkHttpUtils, and the blocking path runs buildCall directly.
 */
package tide.juyun.com.okhttputils.request;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import tide.juyun.com.okhttputils.OkHttpUtils;
import tide.juyun.com.okhttputils.callback.Callback;

/**
 * A built request, ready to run: execute(callback) in the background, execute() on the calling
 * thread. readTimeOut gives this one call its own read timeout in milliseconds.
 */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    /**
     * Zero, which is the default, or any negative value keeps the shared client's own read
     * timeout.
     */
    private long readTimeOut;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public Call buildCall() {
        // Each call generates the Request again from the shared builder.
        Request request = okHttpRequest.generateRequest();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (readTimeOut > 0) {
            // newBuilder shares the connection pool and dispatcher, so the copy is cheap and the
            // shared client keeps its own timeout.
            client = client.newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
        }
        return client.newCall(request);
    }

    public void execute(Callback callback) {
        OkHttpUtils.getInstance().execute(this, callback);
    }

    /**
     * Blocks the calling thread, so Android refuses to run it on the main thread.
     */
    public Response execute() throws IOException {
        try {
            return buildCall().execute();
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new IOException("bad request url: " + e.getMessage(), e);
        }
    }
}
