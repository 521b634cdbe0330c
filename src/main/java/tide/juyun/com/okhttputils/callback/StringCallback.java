/*
 * Reads the whole response body as text for a Callback typed on String.
 */
package tide.juyun.com.okhttputils.callback;

import okhttp3.Response;

/**
 * Hands the response body to onResponse as a string.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        // okhttp lets a body be read only once, and string() loads all of it into memory, so
        // nothing else may read this response's body afterwards.
        return response.body().string();
    }
}
