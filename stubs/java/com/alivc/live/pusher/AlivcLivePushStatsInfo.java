// Stand-in for the Aliyun live pusher SDK (not served by any registry), written from the app's calls:
// the push statistics; with nothing attached every figure is zero.
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
    private int videoFps;
    private int videoUploadBitrate;
    private int audioUploadBitrate;

    public int getVideoFps() {
        return videoFps;
    }

    public int getVideoUploadBitrate() {
        return videoUploadBitrate;
    }

    public int getAudioUploadBitrate() {
        return audioUploadBitrate;
    }
}
