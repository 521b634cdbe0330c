/*
 * Receives a finished third-party login's open id, nickname, avatar and platform tag.
 */
package tide.juyun.com.utils;

public interface UMLoginListener {
    void thirdLogin(String OpenId, String nickName, String headService, String loginType);
}
