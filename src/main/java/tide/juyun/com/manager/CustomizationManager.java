/*
 * Customer-specific channel hooks with no effect: the flag is false, checkChannelID returns false,
 * and customChangeChannel returns its argument.
 */
package tide.juyun.com.manager;

import tide.juyun.com.bean.CategoryMore;

/**
 * 客户特定化
 */
public class CustomizationManager {

    public static final boolean CUSTOM_TAKE_EFFEC = false;

    public static boolean checkChannelID(CategoryMore categoryMore) {
        return false;
    }

    public static CategoryMore customChangeChannel(CategoryMore categoryMore) {
        return categoryMore;
    }


}
