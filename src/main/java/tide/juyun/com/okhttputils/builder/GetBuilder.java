/*
 * Collects url, tag, headers and params by chaining, then hands them to GetRequest, which makes
 * the RequestCall.
 */
package tide.juyun.com.okhttputils.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import tide.juyun.com.okhttputils.request.GetRequest;
import tide.juyun.com.okhttputils.request.RequestCall;

/**
 * Builds a GET; the parameters are sent in the query string, in the order they were added.
 */
public class GetBuilder extends OkHttpRequestBuilder implements HasParamsable {

    @Override
    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public GetBuilder headers(Map<String, Object> headers) {
        // Keeps the caller's map itself, replacing any headers added before; later addHeader calls
        // write into that map.
        this.headers = headers;
        return this;
    }

    @Override
    public GetBuilder addHeader(String key, Object val) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return this;
    }

    @Override
    public GetBuilder params(Map<String, Object> params) {
        // Unlike headers, params are merged into the builder's own ordered map; a null map adds
        // nothing.
        if (this.params == null) {
            this.params = new LinkedHashMap<>();
        }
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    @Override
    public GetBuilder addParams(String key, Object val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        // A repeated key replaces the value but keeps its first position in the order.
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        // Fields left unset reach GetRequest as null.
        return new GetRequest(url, tag, params, headers).build();
    }
}
