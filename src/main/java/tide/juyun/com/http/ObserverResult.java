/*
 * Adapts a Retrofit response-body stream to HttpRequestCallback, passing body text to successData
 * and any failure to successError with code -1.
 */
package tide.juyun.com.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ObserverResult implements Observer<ResponseBody> {

    public HttpRequestCallback mHttpResponse;

    public ObserverResult(HttpRequestCallback mHttpResponse) {
        this.mHttpResponse = mHttpResponse;
    }

    /**
     * The Disposable is not kept, so this observer offers no way to cancel the request.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * string() reads the whole body into memory; a read failure is reported as an error instead of
     * data.
     */
    @Override
    public void onNext(ResponseBody body) {
        try {
            mHttpResponse.successData(body.string());
        } catch (IOException e) {
            e.printStackTrace();
            mHttpResponse.successError(-1,e.getMessage());
        }

    }

    @Override
    public void onError(Throwable e) {
        // With a body-typed Observable, Retrofit routes non-2xx responses here as well as network
        // errors, so the callback cannot tell them apart; the message may be null.
        mHttpResponse.successError(-1,e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
