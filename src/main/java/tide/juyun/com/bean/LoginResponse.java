/*
 * ResultBean subclass whose result field holds one LoginEntity.
 */
package tide.juyun.com.bean;

public class LoginResponse extends ResultBean {
    private LoginEntity result;

    public LoginEntity getResult() {
        return result;
    }

    public void setResult(LoginEntity result) {
        this.result = result;
    }
}
