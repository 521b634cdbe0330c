// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// what the player knows of the prepared media.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final String videoId;
    private final String title;
    private final String coverUrl;
    private final int duration;
    private final List<TrackInfo> trackInfos;

    public MediaInfo(String videoId, String title, String coverUrl, int duration, List<TrackInfo> trackInfos) {
        this.videoId = videoId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.duration = duration;
        this.trackInfos = new ArrayList<>(trackInfos);
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
