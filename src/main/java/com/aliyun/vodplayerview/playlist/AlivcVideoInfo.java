/*
 * Read-only tree of the list answer: data holds the video list, and each video holds an id, a
 * title and a cover URL. Any getter returns null when its field was never set.
 */
package com.aliyun.vodplayerview.playlist;

import java.util.List;

/**
 * The VOD play list answer: its videos.
 */
public class AlivcVideoInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoListBean> videoList;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public static class VideoListBean {
            private String videoId;
            private String title;
            private String coverURL;

            public String getVideoId() {
                return videoId;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverURL() {
                return coverURL;
            }
        }
    }
}
