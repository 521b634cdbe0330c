/*
 * Abstract base for request builders. Subclasses store the url, tag, headers and params through
 * chainable setters that return the builder. build then turns that collected state into a
 * RequestCall, which callers here execute with a callback.
 */
package tide.juyun.com.okhttputils.builder;

import java.util.Map;

import tide.juyun.com.okhttputils.request.RequestCall;

/**
 * OkHttpRequestBuilder类是请求参数组装类，
 * 定义了4个参数：url、tag、headers（请求头）、params（请求参数）
 */
public abstract class OkHttpRequestBuilder {
    protected String url;
    protected Object tag;
    protected Map<String, Object> headers;
    protected Map<String, Object> params;

    public abstract OkHttpRequestBuilder url(String url);

    public abstract OkHttpRequestBuilder tag(Object tag);

    public abstract OkHttpRequestBuilder headers(Map<String, Object> headers);

    public abstract OkHttpRequestBuilder addHeader(String key, Object val);

    public abstract RequestCall build();
}
