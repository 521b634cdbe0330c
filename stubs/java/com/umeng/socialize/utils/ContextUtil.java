// Stand-in for the UMeng share SDK (not served by any registry), written from the app's calls:
// the application context the SDK keeps, and its package name.
package com.umeng.socialize.utils;

import android.app.Application;
import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        if (context == null) {
            // The app never hands the SDK a context before asking, so take the running application.
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                setContext(app);
            } catch (Exception ignored) {
            }
        }
        return context;
    }

    public static String getPackageName() {
        Context ctx = getContext();
        return ctx == null ? null : ctx.getPackageName();
    }
}
