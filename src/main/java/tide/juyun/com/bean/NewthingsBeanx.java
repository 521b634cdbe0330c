/*
 * Serializable record combining two ids and an itemid, text fields, a name and avatar, nine photo
 * slots plus image and video strings, time, status and location. It also holds an int status with
 * its description, and a comment list with a count. Each field stands alone; nothing here derives
 * one from another.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewthingsBeanx implements Serializable {
    /**
     * contentID and contentid are separate fields that differ only in case; each has its own
     * getter and setter, and neither is copied into the other.
     */
    private String contentID;
    private String contentid;
    /**
     * itemid has only a getter.
     */
    private String itemid;
    private String title;
    private String content;
    private String name;
    private String avatar;
    /**
     * photo through photo9 are separate fields rather than an array. photo to photo5 have setters,
     * while photo6 to photo9 have getters only and cannot be written through this class.
     */
    private String photo;
    private String photo2;
    private String photo3;
    private String photo4;
    private String photo5;
    private String photo6;
    private String photo7;
    private String photo8;
    private String photo9;
    private String image;
    private String video;
    private String time;
    private String status;
    /**
     * user_location has only a getter.
     */
    private String user_location;
    /**
     * baoliaostatus is an int that defaults to 0, and baoliaostatusdesc is a String. Both have
     * getters only, and nothing here keeps them in step.
     */
    private int baoliaostatus;
    private String baoliaostatusdesc;
    /**
     * commentlist holds FavorBean2 items, while commentcount is a separate String not computed
     * from the list's size, so the two can disagree.
     */
    private ArrayList<FavorBean2> commentlist;
    private String commentcount;

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getItemid() {
        return itemid;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getPhoto3() {
        return photo3;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public String getPhoto4() {
        return photo4;
    }

    public void setPhoto4(String photo4) {
        this.photo4 = photo4;
    }

    public String getPhoto5() {
        return photo5;
    }

    public void setPhoto5(String photo5) {
        this.photo5 = photo5;
    }

    public String getPhoto6() {
        return photo6;
    }

    public String getPhoto7() {
        return photo7;
    }

    public String getPhoto8() {
        return photo8;
    }

    public String getPhoto9() {
        return photo9;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_location() {
        return user_location;
    }

    public int getBaoliaostatus() {
        return baoliaostatus;
    }

    public String getBaoliaostatusdesc() {
        return baoliaostatusdesc;
    }

    public ArrayList<FavorBean2> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(ArrayList<FavorBean2> commentlist) {
        this.commentlist = commentlist;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }
}
