/*
 * Callbacks for one-key login results: a token, or a fallback mode from LoginType.
 */
package tide.juyun.com.utils;

public interface AliOneKeyLoginListener {
    void aliLogin(String token);
    void otherLogin(int operation);

    class LoginType {
        public static final int TO_BOTTOM = 0;
        public static final int TO_PAGE = 1;
    }
}
