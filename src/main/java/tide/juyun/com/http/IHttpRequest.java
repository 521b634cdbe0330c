/*
 * Sends GET or POST requests by url and type, reporting through an HttpRequestCallback.
 */
package tide.juyun.com.http;

import java.util.Map;

public interface IHttpRequest {

    void mHttpGetPath(String url, int type, HttpRequestCallback callback);

    void mHttpPostMap(String url, int type, Map<String, String> map, HttpRequestCallback callback);
}
