package tide.juyun.com.okhttputils.request;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import tide.juyun.com.okhttputils.OkHttpUtils;
import tide.juyun.com.okhttputils.callback.Callback;

/**
 * A built request, ready to run with execute; readTimeOut gives this one call its own read
 * timeout in milliseconds.
 */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    private long readTimeOut;
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public Call buildCall() {
        Request request = okHttpRequest.generateRequest();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (readTimeOut > 0) {
            client = client.newBuilder().readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
        }
        call = client.newCall(request);
        return call;
    }

    public void execute(Callback callback) {
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Call getCall() {
        return call;
    }
}
