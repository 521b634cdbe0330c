/*
 * Each check reports whether the home URL from AutoPackageConstant contains a given marker
 * substring, which lets callers branch on the configured home URL.
 */
package tide.juyun.com.utils;

import tide.juyun.com.constants.AutoPackageConstant;

public class CustomCheck {
    public static boolean isYunCheng() {
        String  newsURL =  AutoPackageConstant.getHomeURL();
        // The match is case-sensitive and can fall anywhere in the URL, including its path or
        // query.
        if (newsURL.contains("0359tv")) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isZhongshan() {
        String  newsURL =  AutoPackageConstant.getHomeURL();
        if (newsURL.contains("zsbtv")) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isHHplus() {
        String  newsURL =  AutoPackageConstant.getHomeURL();
        // A match on either of the two markers returns true.
        if (newsURL.contains("sxrtv") || newsURL.contains("hhplus")) {
            return true;
        } else {
            return false;
        }
    }
}
