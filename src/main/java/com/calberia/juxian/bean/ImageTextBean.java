/*
 * Stores the detail of one picture dynamic as Gson maps it from JSON, with a nested array that
 * becomes PhotoBean objects. The class has no parser of its own, so the caller passes
 * ImageTextBean.class to Gson. Fields are matched to keys by name, and values are kept exactly as
 * received.
 */
package com.calberia.juxian.bean;

import java.util.List;

/**
 * Detail of a picture dynamic: its texts, publish state and photos.
 */
public class ImageTextBean {
    private String title;
    /**
     * state and is_publish are separate ints that the class doesn't relate, and an absent key
     * reads as 0 for either.
     */
    private int state;
    /**
     * Held as a long, as in ActdescBean, whereas CircleBean and ActLiveBean keep date as a String.
     */
    private long date;
    private String summary;
    private String position;
    /**
     * column_id and column_name are kept apart; changing one through its setter leaves the other
     * as it was.
     */
    private int column_id;
    private String column_name;
    private String tag;
    private String url;
    /**
     * photo is a single String while photos below is a list of PhotoBean; they come from distinct
     * keys and neither is derived from the other.
     */
    private String photo;
    private int is_publish;
    private String interaction;
    private String interaction_desc1;
    private String interaction_desc2;
    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    private List<PhotoBean> photos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public String getInteraction() {
        return interaction;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
    }

    public String getInteraction_desc1() {
        return interaction_desc1;
    }

    public void setInteraction_desc1(String interaction_desc1) {
        this.interaction_desc1 = interaction_desc1;
    }

    public String getInteraction_desc2() {
        return interaction_desc2;
    }

    public void setInteraction_desc2(String interaction_desc2) {
        this.interaction_desc2 = interaction_desc2;
    }

    public List<PhotoBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoBean> photos) {
        this.photos = photos;
    }
}
