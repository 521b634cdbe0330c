/*
 * Subclasses turn a successful reply into a T and receive either that T or the exception.
 */
package tide.juyun.com.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result of a request: parseNetworkResponse runs on the network thread, onResponse and onError
 * on the main thread.
 */
public abstract class Callback<T> {

    /**
     * An exception thrown here is passed to onError.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(Call call, T response);
}
