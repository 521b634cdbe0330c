/*
 * Shared failure callback: views receive an error code and message.
 */
package tide.juyun.com.presenter;

public interface IBaseView {

    void dataFailure(int errorCode, String error);

}
