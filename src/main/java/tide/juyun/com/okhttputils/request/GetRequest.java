/*
 * Builds a GET with no body: the parameters are appended to the url's query, and that final url is
 * set on the shared builder.
 */
package tide.juyun.com.okhttputils.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * GET: the parameters go into the query string, after any the url already has.
 */
public class GetRequest extends OkHttpRequest {

    public GetRequest(String url, Object tag, Map<String, Object> params, Map<String, Object> headers) {
        super(url, tag, params, headers);
    }

    @Override
    protected RequestBody buildRequestBody() {
        // A GET carries no body, so generateRequest hands null to buildRequest.
        return null;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // A malformed url throws IllegalArgumentException here, which RequestCall.execute() turns
        // into an IOException.
        HttpUrl httpUrl = HttpUrl.get(url);
        if (params != null && !params.isEmpty()) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // addQueryParameter appends rather than replaces, so a key already in the url
                // appears twice; a null value gives an empty parameter, e.g. {q=null} adds ?q=.
                urlBuilder.addQueryParameter(param.getKey(), valueOf(param.getValue()));
            }
            httpUrl = urlBuilder.build();
        }
        // This url replaces the raw one that generateRequest set on the builder.
        return builder.url(httpUrl).get().build();
    }
}
