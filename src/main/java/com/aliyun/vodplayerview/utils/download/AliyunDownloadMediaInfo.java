/*
 * Mutable download entry: a fixed VidSts whose video id getVid returns, and a status that starts
 * at Idle and changes only through setStatus.
 */
package com.aliyun.vodplayerview.utils.download;

import com.aliyun.player.source.VidSts;

/**
 * One download task: a video id with its STS source and its state.
 */
public class AliyunDownloadMediaInfo {

    public enum Status {
        Idle, Prepare, Wait, Start, Stop, Complete, Error, Delete
    }

    private final VidSts vidSts;
    private Status status = Status.Idle;

    public AliyunDownloadMediaInfo(VidSts vidSts) {
        this.vidSts = vidSts;
    }

    public String getVid() {
        return vidSts.getVid();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
