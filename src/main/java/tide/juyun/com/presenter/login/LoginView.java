/*
 * Contract for a login screen: base view callbacks plus one login-success hook.
 */
package tide.juyun.com.presenter.login;

import tide.juyun.com.http.IBaseView;

public interface LoginView extends IBaseView {
    /**
     * Receives the response body as a raw string, unparsed.
     */
    void loginSuccess(String body);
}
