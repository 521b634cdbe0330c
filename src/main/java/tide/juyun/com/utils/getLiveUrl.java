/*
 * Builds a time-stamped Base64 token from a channel and an app id.
 */
package tide.juyun.com.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Makes the token with which the live stream address of a channel is asked for: channel id, app
 * id and the current time in seconds, joined by commas, UTF-8 encoded and Base64'd without line
 * breaks.
 */
public class getLiveUrl {
    public static String getLiveToken(String channel, String appid) throws UnsupportedEncodingException {
        // Seconds, not milliseconds: channel "12", appid "ab" at 100 s gives "12,ab,100", which is
        // then encoded.
        String plain = channel + "," + appid + "," + (System.currentTimeMillis() / 1000);
        return Base64.encodeToString(plain.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
