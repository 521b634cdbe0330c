/*
 * Serializable record of a media item: title, image, time, author, media URL, summary, ids, a web
 * URL and an audio value, all kept as strings. Every field, including td_liveid declared after its
 * accessors, starts null and is read or written by a single accessor with no conversion or checks.
 * toString lists all eleven fields in declaration order, so an unset field prints as the text
 * null.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class VideoBean implements Serializable{
    private String title;
    private String photo;
    /**
     * Stored as received; nothing here parses it or checks its format.
     */
    private String time;
    private String autor;
    private String videourl;
    private String summary;
    /**
     * A String here, while TopicListBean keeps GlobalID as an Integer, so values passed between
     * the two need converting.
     */
    private String GlobalID;
    private String wapurl;
    private String juxian_companyid;
    private String audio;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAutor() {
        return autor;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getGlobalID() {
        return GlobalID;
    }

    public void setGlobalID(String globalID) {
        GlobalID = globalID;
    }

    public String getWapurl() {
        return wapurl;
    }

    public void setWapurl(String wapurl) {
        this.wapurl = wapurl;
    }
    public String getJuxian_companyid() {
        return juxian_companyid;
    }

    public void setJuxian_companyid(String juxian_companyid) {
        this.juxian_companyid = juxian_companyid;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getTd_liveid() {
        return td_liveid;
    }

    public void setTd_liveid(String td_liveid) {
        this.td_liveid = td_liveid;
    }

    /**
     * Declared below its accessors; Java field order in the source does not change behaviour, and
     * it defaults to null like the others.
     */
    private String td_liveid;

    /**
     * Includes every field, td_liveid last, with string values wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "VideoBean{" +
                "title='" + title + '\'' +
                ", photo='" + photo + '\'' +
                ", time='" + time + '\'' +
                ", autor='" + autor + '\'' +
                ", videourl='" + videourl + '\'' +
                ", summary='" + summary + '\'' +
                ", GlobalID='" + GlobalID + '\'' +
                ", wapurl='" + wapurl + '\'' +
                ", juxian_companyid='" + juxian_companyid + '\'' +
                ", audio='" + audio + '\'' +
                ", td_liveid='" + td_liveid + '\'' +
                '}';
    }
}
