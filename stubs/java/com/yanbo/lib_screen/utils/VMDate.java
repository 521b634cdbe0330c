// Stand-in for the lib_screen DLNA casting module over Cling (not published anywhere), written from the app's calls:
// a time in milliseconds written as the H:MM:SS that DLNA seek targets use.
package com.yanbo.lib_screen.utils;

import java.util.Locale;

public class VMDate {
    public static String toTimeString(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
