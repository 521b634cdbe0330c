/*
 * Keeps a static, app-wide map from channel key to whether that channel has a banner. Setting a
 * key again overwrites its value, and keys that were never set read as false.
 */
package tide.juyun.com.manager;

import java.util.HashMap;
import java.util.Map;

public class NewChannelIndividuationManager {
    private static Map<String, Boolean> channelBannerMap = new HashMap<>();

    /*
     *
     * channelID:频道key
     * isHave:是否有banner
     *
     * */
    public static void setChannelBanner(String channelID, boolean isHave) {
        channelBannerMap.put(channelID, isHave);
    }

    public static boolean getChannelBanner(String channelID) {
        // The null check on get avoids unboxing a missing Boolean, so an unknown or null key
        // returns false.
        if (channelBannerMap != null && channelBannerMap.get(channelID) != null) {
            return channelBannerMap.get(channelID);
        }
        return false;
    }
}
