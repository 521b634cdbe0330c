/*
 * Describes one dynamic of the management list, combining what the server sends (author, content,
 * images, video) with fields such as path, setTop and progress. These are ordinary mutable values
 * that any caller can set. Nothing ties images to video, so either, both or neither may be null.
 */
package com.calberia.juxian.bean;

import java.util.List;

/**
 * One dynamic in the management list: pictures or a video, its author and upload state.
 */
public class MessageBean {
    private int id;
    private String nick;
    private String honor;
    private String content;
    private String avatar;
    /**
     * The declared element type ImageBean lets Gson build image objects directly; an absent key
     * gives null.
     */
    private List<ImageBean> images;
    private VideoBean video;
    private int state;
    private String path;
    /**
     * The boolean getter is named isSetTop and the setter setSetTop, following the bean pattern
     * for the field setTop.
     */
    private boolean setTop;
    /**
     * A plain int with no range check; the setter accepts any value.
     */
    private int progress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSetTop() {
        return setTop;
    }

    public void setSetTop(boolean setTop) {
        this.setTop = setTop;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
