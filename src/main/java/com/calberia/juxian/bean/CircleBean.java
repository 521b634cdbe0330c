/*
 * Represents one entry of the organisation circle feed and converts a JSON array of such entries
 * into a list through Gson, which fills fields by matching their names to keys. The int type field
 * is stored as sent. This class doesn't branch on it, so which of the other fields hold values for
 * a given type is left to the code that reads the list. Getters and setters only read and write
 * the fields.
 */
package com.calberia.juxian.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A dynamic of the organisation circle; type tells a live, video, picture or picture-text item.
 */
public class CircleBean {
    private int sourceid;
    private int type;
    private String title;
    private String content;
    private String nickname;
    private String avatar;
    private String date;
    /**
     * Element type String lets Gson take a JSON array of strings directly; an absent key leaves
     * photo null, not an empty list.
     */
    private List<String> photo;
    /**
     * number and enjoy are plain counters; a missing key reads as 0.
     */
    private int number;
    private int enjoy;
    /**
     * is_publish and is_public are strings here, while ImageTextBean keeps is_publish as an int,
     * so the two can't be compared without converting.
     */
    private String is_publish;
    private String is_public;
    private String seat;
    private String position;
    private String interaction_desc2;
    private String url;
    private String video_url;

    /**
     * Declares the element type so Gson builds CircleBean objects in the list and not maps.
     */
    public static List<CircleBean> arrayCircleBeanFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<CircleBean> type past
        // erasure; passing List.class would give Gson no element type.
        Type listType = new TypeToken<ArrayList<CircleBean>>() {
        }.getType();
        // Null input returns null; JSON that isn't an array or has mistyped values throws
        // JsonSyntaxException.
        return new Gson().fromJson(str, listType);
    }

    public int getSourceid() {
        return sourceid;
    }

    public void setSourceid(int sourceid) {
        this.sourceid = sourceid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public void setEnjoy(int enjoy) {
        this.enjoy = enjoy;
    }

    public String getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(String is_publish) {
        this.is_publish = is_publish;
    }

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getInteraction_desc2() {
        return interaction_desc2;
    }

    public void setInteraction_desc2(String interaction_desc2) {
        this.interaction_desc2 = interaction_desc2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
