/*
 * Reports a failure as an integer type plus a message text.
 */
package tide.juyun.com.http;

public interface IBaseView  {

    void dataFailure(int type, String errorMsg);
}
