/*
 * Plain data holder with no checks or derived values: each getter returns what its setter last
 * stored, and an unset entity reads as not a video, with a null path and name and a zero size and
 * date.
 */
package com.calberia.juxian.bean;

/**
 * A picked file waiting to be uploaded with a dynamic: its path, name, size, date and whether it
 * is a video.
 */
public class UploadEntity {
    private boolean video;
    private String path;
    private String fileName;
    /**
     * The units are whatever the caller stored; nothing here converts or checks them.
     */
    private long fileSize;
    private long fileDate;

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getFileDate() {
        return fileDate;
    }

    public void setFileDate(long fileDate) {
        this.fileDate = fileDate;
    }
}
