// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// a stream of the media: a video, audio or subtitle track, or a VOD definition.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type {
        TYPE_VIDEO,
        TYPE_AUDIO,
        TYPE_SUBTITLE,
        TYPE_VOD
    }

    private final int index;
    private final Type type;
    private final String vodDefinition;
    private final String description;

    public TrackInfo(int index, Type type, String vodDefinition, String description) {
        this.index = index;
        this.type = type;
        this.vodDefinition = vodDefinition;
        this.description = description;
    }

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getDescription() {
        return description;
    }
}
