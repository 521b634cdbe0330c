/*
 * Receives a request's outcome: body text on success, or a code and message on failure.
 */
package tide.juyun.com.http;

public interface HttpRequestCallback {

    void successData(String data);

    void successError(int code,String msg);
}
