/*
 * Keeps cookies in memory only, in a map keyed by URL host. get returns the live list for a host,
 * first creating and storing an empty one if the host is new. add edits that same list in place,
 * so the two share state. getCookies copies every host's cookies into one new list, while remove
 * and removeAll change the map itself.
 */
package tide.juyun.com.okhttputils.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {

    private final HashMap<String, List<Cookie>> allCookies = new HashMap();

    public void add(HttpUrl url, List<Cookie> cookies) {
        //移除该host下同名的cookie
        List<Cookie> urlCookies = allCookies.get(url.host());

        // Precondition: the host's list must already exist, as get creates it; otherwise the
        // resulting exception is caught and the new cookies are dropped. Stored cookies are
        // replaced by name alone: stored a=1, b=2 plus incoming a=3 leaves b=2, a=3.
        List<Cookie> willRemoveList = new ArrayList<>();
        try {
            for (Cookie c0 : cookies) {
                for (Cookie c1 : urlCookies) {
                    if (c0 != null && c1 != null && c0.name() != null && c1.name() != null) {
                        if (c0.name().equals(c1.name())) {
                            willRemoveList.add(c1);
                        }
                    }
                }
            }
            urlCookies.removeAll(willRemoveList);
            //再添加进去
            urlCookies.addAll(cookies);
        } catch (Exception ingore) {
        }
    }
    public List<Cookie> get(HttpUrl httpUrl) {
        List<Cookie> cookies = allCookies.get(httpUrl.host());

        if (cookies == null) {
            cookies = new ArrayList<>();
            allCookies.put(httpUrl.host(), cookies);
        }
        return cookies;
    }

    /**
     * Drops every host at once and always reports true.
     */
    public boolean removeAll() {
        allCookies.clear();
        return true;
    }

    public List<Cookie> getCookies() {
        List<Cookie> cookies = new ArrayList<>();

        Iterator<String> httpUrlIterator = allCookies.keySet().iterator();
        while (httpUrlIterator.hasNext()) {
            cookies.addAll(allCookies.get(httpUrlIterator.next()));
        }
        return cookies;
    }

    /**
     * Returns false when the cookie is null, when the host has no list, or when the list does not
     * hold that cookie.
     */
    public boolean remove(HttpUrl uri, Cookie cookie) {
        List<Cookie> cookies = allCookies.get(uri.host());

        if (cookie != null && cookies != null) {
            return cookies.remove(cookie);
        }

        return false;
    }

}
