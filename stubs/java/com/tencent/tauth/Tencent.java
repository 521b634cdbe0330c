// Stand-in for the QQ open SDK (not served by any registry), written from the app's calls.
// It holds the app id it was created with; no QQ client is linked, so it signs nobody in.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context == null ? null : context.getApplicationContext());
    }
}
