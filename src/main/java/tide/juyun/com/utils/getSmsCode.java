/*
 * Builds a time-stamped Base64 token from a phone number.
 */
package tide.juyun.com.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Makes the token sent with a request for an SMS code: the phone number and the current time in
 * seconds, joined by a comma, UTF-8 encoded and Base64'd without line breaks.
 */
public class getSmsCode {
    public static String getCode(String phone) throws UnsupportedEncodingException {
        // For phone "123" at 100 s, the text encoded is "123,100".
        String plain = phone + "," + (System.currentTimeMillis() / 1000);
        return Base64.encodeToString(plain.getBytes("UTF-8"), Base64.NO_WRAP);
    }
}
