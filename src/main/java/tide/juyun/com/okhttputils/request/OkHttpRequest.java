/*
 * Holds what a request builder collected and turns it into an okhttp Request. generateRequest puts
 * the url, tag and headers on one shared Request.Builder, then asks the subclass for a body and
 * passes that body to the subclass's buildRequest, which adds the method and builds.
 */
package tide.juyun.com.okhttputils.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The url, tag, headers and parameters a builder gathered, turned into an okhttp Request by the
 * subclass for its method.
 */
public abstract class OkHttpRequest {
    protected String url;
    protected Object tag;
    protected Map<String, Object> params;
    protected Map<String, Object> headers;

    /**
     * One builder per object, and addHeader appends, so a second generateRequest call on the same
     * object sends every header twice.
     */
    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, Object> params, Map<String, Object> headers) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Request generateRequest() {
        // A null or malformed url throws here, and RequestCall.execute() reports that as an
        // IOException.
        builder.url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), valueOf(header.getValue()));
            }
        }
        return buildRequest(buildRequestBody());
    }

    protected static String valueOf(Object value) {
        // Null becomes an empty string, so a missing value still yields an empty header, query or
        // form value.
        return value == null ? "" : String.valueOf(value);
    }
}
