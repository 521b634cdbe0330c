/*
 * Pairs a channel id string with a banner flag, both set at construction and changeable by
 * setters.
 */
package tide.juyun.com.bean.event;

public class ChannelIndividuationEvent {
    public ChannelIndividuationEvent(String channelId,boolean isBanner){
        this.channelId=channelId;
        this.isBanner=isBanner;
     }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    /**
     * Package-private, unlike isBanner, so classes in this package can also read or write it
     * directly.
     */
    String channelId;
    private boolean isBanner;
}
