/*
 * Gives the active network as a short label taken from ConnectivityManager's NetworkInfo.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * "WIFI", the mobile subtype name (e.g. "LTE"), another network's type name, or "NONE" when not connected.
     */
    public static String getNetworkType(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is not yet connected all read as
        // "NONE".
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // On mobile the radio subtype name is returned rather than "MOBILE"; a null name
            // becomes "".
            return StringUtil.checkNull(info.getSubtypeName());
        }
        // Any other type, such as ethernet, returns its type name.
        return StringUtil.checkNull(info.getTypeName());
    }
}
