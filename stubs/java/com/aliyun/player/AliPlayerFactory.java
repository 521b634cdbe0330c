// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// makes players (see StandInPlayer for what they do).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    /**
     * Both overloads ignore their arguments here.
     */
    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    public static AliPlayer createAliPlayer(Context context, String traceId) {
        return new StandInPlayer();
    }
}
