/*
 * Holds company or account profile data as a Serializable bean made only of getters and setters.
 * Three names appear twice, differing only in case: title and Title, photo and Photo, summary and
 * Summary. Each pair is two independent fields. The D-prefixed accessors read and write the
 * capitalized fields, while the plain accessors use the lowercase ones. watchstatus is the only
 * int and defaults to 0; every String stays null until it is set.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class CompanyBean implements Serializable {
    /**
     * Setting title through setTitle leaves getDTitle unchanged, and the same holds for the photo
     * and summary pairs, so callers must pick the accessor that matches the source key.
     */
    private String title, Title, photo, Photo, token, Summary, listurl, summary, isReply, company_id, virtualconcern, model_control,userid,topic_category;

    /**
     * Defaults to 0 when never set.
     */
    private int watchstatus;

    public int getWatchstatus() {
        return watchstatus;
    }

    public void setWatchstatus(int watchstatus) {
        this.watchstatus = watchstatus;
    }

    /**
     * Reads the capitalized Title field, not the lowercase title that getTitle returns.
     */
    public String getDTitle() {
        return Title;
    }

    public void setDTitle(String title) {
        this.Title = title;
    }

    /**
     * Reads the capitalized Photo field, which is separate from photo.
     */
    public String getDPhoto() {
        return Photo;
    }

    public void setDPhoto(String photo) {
        this.Photo = photo;
    }

    /**
     * Reads the capitalized Summary field, which is separate from summary.
     */
    public String getDSummary() {
        return Summary;
    }

    public void setDSummary(String summary) {
        this.Summary = summary;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getListurl() {
        return listurl;
    }

    public void setListurl(String listurl) {
        this.listurl = listurl;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getVirtualconcern() {
        return virtualconcern;
    }

    public void setVirtualconcern(String virtualconcern) {
        this.virtualconcern = virtualconcern;
    }

    public String getModel_control() {
        return model_control;
    }

    public void setModel_control(String model_control) {
        this.model_control = model_control;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTopic_category() {
        return topic_category;
    }

    public void setTopic_category(String topic_category) {
        this.topic_category = topic_category;
    }
}
