/*
 * Immutable holder of a zan update for one item: its globalid, the zanCount text and an int
 * zanStatus, with an optional adapter position and channelId.
 */
package tide.juyun.com.bean.event;

public class VideoZanEvent {
    private String globalid;
    private String zanCount;
    private int zanStatus;
    private int adapterPosition;
    private String channelId;

    /**
     * Short form: adapterPosition is left at 0 and channelId at null, which cannot be told apart
     * from an explicit position 0.
     */
    public VideoZanEvent(String globalid, String zanCount, int zanStatus) {
        this.globalid = globalid;
        this.zanCount = zanCount;
        this.zanStatus = zanStatus;
    }

    public VideoZanEvent(String globalid, String zanCount, int zanStatus, int adapterPosition, String channelId) {
        this.globalid = globalid;
        this.zanCount = zanCount;
        this.zanStatus = zanStatus;
        this.adapterPosition = adapterPosition;
        this.channelId = channelId;
    }

    public String getGlobalid() {
        return globalid;
    }

    public String getZanCount() {
        return zanCount;
    }

    public int getZanStatus() {
        return zanStatus;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public String getChannelId() {
        return channelId;
    }
}
