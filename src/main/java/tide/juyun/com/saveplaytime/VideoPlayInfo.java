/*
 * Holds one saved play position: a row id, a contentId, a video URL and an int play time.
 */
package tide.juyun.com.saveplaytime;

public class VideoPlayInfo {

    private Long id;//内容id 加视频url 唯一，然后保存播放时间
    private String contentId;
    private String videoPlayUrl;
    /**
     * Stored in the NOT NULL VIDEO_PLAY_TIME column, so it defaults to 0 rather than null.
     */
    private int videoPlayTime;


    /**
     * The DAO's readEntity builds objects with this constructor, in column order.
     */
    public VideoPlayInfo(Long id, String contentId, String videoPlayUrl,
            int videoPlayTime) {
        this.id = id;
        this.contentId = contentId;
        this.videoPlayUrl = videoPlayUrl;
        this.videoPlayTime = videoPlayTime;
    }

    /**
     * Leaves every field unset; the DAO replaces null strings with "" when binding through
     * SQLiteStatement.
     */
    public VideoPlayInfo() {
    }

    public VideoPlayInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentId() {
        return this.contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getVideoPlayUrl() {
        return this.videoPlayUrl;
    }

    public void setVideoPlayUrl(String videoPlayUrl) {
        this.videoPlayUrl = videoPlayUrl;
    }

    public int getVideoPlayTime() {
        return this.videoPlayTime;
    }

    public void setVideoPlayTime(int videoPlayTime) {
        this.videoPlayTime = videoPlayTime;
    }


    /**
     * Lists all four fields for logging and debugging.
     */
    @Override
    public String toString() {
        return "VideoPlayInfo{" +
                "id=" + id +
                ", contentId='" + contentId + '\'' +
                ", videoPlayUrl='" + videoPlayUrl + '\'' +
                ", videoPlayTime=" + videoPlayTime +
                '}';
    }
}
