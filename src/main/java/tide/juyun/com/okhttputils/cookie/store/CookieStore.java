/*
 * Declares what a cookie store offers: adding and looking up cookies by url, listing them all, and
 * removing one cookie or every cookie.
 */
package tide.juyun.com.okhttputils.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Where the client keeps the cookies the server sets, by host.
 */
public interface CookieStore {

    void add(HttpUrl uri, List<Cookie> cookie);

    List<Cookie> get(HttpUrl uri);

    List<Cookie> getCookies();

    boolean remove(HttpUrl uri, Cookie cookie);

    boolean removeAll();
}
