/*
 * Wraps android.util.Log with three additions: a tag taken from a string, a Class or any object's
 * class; a rolling numeric prefix; and splitting of long messages into chunks. Every write is
 * guarded by the constant mDebug, which is false, so nothing is written. The tag and prefix are
 * still computed on each call, and the counter still advances.
 */
package tide.juyun.com.utils;

import android.util.Log;

public class LogUtil {
    private static final boolean mDebug = false;
    /**
     * Chunk size in characters; a message at or above this length goes through logMax instead of a
     * single call.
     */
    private static int LOG_MAXLENGTH = 2000;
    /**
     * One counter shared by all five levels, so prefixes number calls across levels together.
     */
    private static int logId = 0;

    /**
     * Recursively logs the first 2000 characters and then the rest, so 4500 characters become
     * chunks of 2000, 2000 and 500. Long messages from i, w, v and e also end up at debug level
     * here.
     */
    public static void logMax(String tag, String str) {
        if (mDebug) {
            if (str.length() > LOG_MAXLENGTH) {
                Log.d(tag, str.substring(0, LOG_MAXLENGTH));
                logMax(tag, str.substring(LOG_MAXLENGTH));
            } else {
                Log.d(tag, str);
            }
        }
    }

    public static void i(Object objTag, String msg) {
        String tag = "";
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class<?>) objTag).getSimpleName();
        } else {
            // A null objTag falls through to this branch and throws NullPointerException.
            tag = objTag.getClass().getSimpleName();
        }
        String prefix = getLogPrefix();
        if (mDebug) {
            // The check measures msg alone while the logged text includes the prefix, so a
            // 1999-character msg is still sent in one call.
            if (msg.length() < LOG_MAXLENGTH) {
                Log.i(tag, prefix + msg);
            } else {
                logMax(tag, prefix + msg);
            }
        }
    }

    public static void d(Object objTag, String msg) {
        String tag = "";
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class<?>) objTag).getSimpleName();
        } else {
            tag = objTag.getClass().getSimpleName();
        }
        String prefix = getLogPrefix();
        if (mDebug) {
            if (msg.length() < LOG_MAXLENGTH) {
                Log.d(tag, prefix + msg);
            } else {
                logMax(tag, prefix + msg);
            }
        }
    }

    public static void w(Object objTag, String msg) {
        String tag = "";
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class<?>) objTag).getSimpleName();
        } else {
            tag = objTag.getClass().getSimpleName();
        }
        String prefix = getLogPrefix();
        if (mDebug) {
            if (msg.length() < LOG_MAXLENGTH) {
                Log.w(tag, prefix + msg);
            } else {
                logMax(tag, prefix + msg);
            }
        }
    }

    public static void v(Object objTag, String msg) {
        String tag = "";
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class<?>) objTag).getSimpleName();
        } else {
            tag = objTag.getClass().getSimpleName();
        }
        String prefix = getLogPrefix();
        if (mDebug) {
            if (msg.length() < LOG_MAXLENGTH) {
                Log.v(tag, prefix + msg);
            } else {
                logMax(tag, prefix + msg);
            }
        }
    }

    public static void e(Object objTag, String msg) {
        String tag = "";
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class<?>) objTag).getSimpleName();
        } else {
            tag = objTag.getClass().getSimpleName();
        }
        String prefix = getLogPrefix();
        if (mDebug) {
            if (msg.length() < LOG_MAXLENGTH) {
                Log.e(tag, prefix + msg);
            } else {
                logMax(tag, prefix + msg);
            }
        }
    }

    private static String getLogPrefix() {
        // Counts 1 to 999 and then wraps: the call after 999 makes 1000, which is reset to 1, so
        // neither 0 nor 1000 is ever returned.
        logId++;
        if (logId >= 1000) {
            logId = 1;
        }

        return "(" + logId + "). ";
    }

}
