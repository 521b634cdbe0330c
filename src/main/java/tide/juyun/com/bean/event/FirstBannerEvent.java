/*
 * Immutable pair of a channel id string and an isSmall flag, both set only by the one constructor.
 */
package tide.juyun.com.bean.event;

public class FirstBannerEvent {
    private String channelID;
    private boolean isSmall;

    public FirstBannerEvent(String channelID, boolean isSmall) {
        this.channelID = channelID;
        this.isSmall = isSmall;
    }

    public String getChannelID() {
        return channelID;
    }

    public boolean isSmall() {
        return isSmall;
    }
}
