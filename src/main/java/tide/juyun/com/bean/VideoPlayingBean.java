/*
 * Describes a video to play: an int id, a title, and two address strings, videoUrl and wapUrl,
 * each with a getter and setter.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class VideoPlayingBean implements Serializable {
    /**
     * An int, so an unset id reads 0 rather than null, and callers can't tell a missing id from 0.
     */
    private int videoId;
    private String title;
    private String videoUrl;
    private String wapUrl;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }
}
