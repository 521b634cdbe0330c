/*
 * Keeps the LoginView passed to its constructor and defines no other behavior.
 */
package tide.juyun.com.presenter.login;

public class LoginPresenter {

    private LoginView loginView;

    public LoginPresenter(LoginView view) {
        this.loginView = view;
    }
}
