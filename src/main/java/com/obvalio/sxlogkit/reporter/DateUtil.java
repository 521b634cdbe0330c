/*
 * Turns a Date into text with a caller-given SimpleDateFormat pattern.
 */
package com.obvalio.sxlogkit.reporter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Formats the date with the pattern; a null date gives "", since the result goes to a protobuf setter.
     */
    public static String ConverToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter per call, since SimpleDateFormat is not thread-safe. It uses the default
        // locale and time zone, and an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }
}
