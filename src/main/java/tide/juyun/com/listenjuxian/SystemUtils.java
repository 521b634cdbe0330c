/*
 * Formats a millisecond count as elapsed time rather than as a wall-clock moment.
 */
package tide.juyun.com.listenjuxian;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SystemUtils {

    /**
     * Formats a play time in ms with a pattern such as "mm:ss".
     */
    public static String formatTime(String pattern, long milli) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // GMT removes the local offset, so 125000 ms with "mm:ss" prints "02:05".
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(milli));
    }
}
