/*
 * A general-purpose Serializable record that covers several response shapes, including comments,
 * replies, live entries and favorited articles, each of which fills in only some of the fields.
 * Jackson's JsonProperty maps the JSON keys ContentID and Title onto contentID and title. list and
 * reply hold further FavorBean2 instances, so one object can carry a tree of nested entries. Most
 * fields have only getters, and the two constructors set small, different subsets of them.
 */
package tide.juyun.com.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class FavorBean2 implements Serializable {
    /**
     * Java serialization compares this id when reading objects back. Changing it makes earlier
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = -8703765274885803565L;
    private String content, username,targetusername,targetavatar, summary, photo, newstime, href,url,parent,globalid,state,suoshulanmu;
    /**
     * Binds the capitalized JSON key ContentID to this lowercase field.
     */
    @JsonProperty("ContentID")
    private String contentID;
    /**
     * Binds the capitalized JSON key Title to this lowercase field.
     */
    @JsonProperty("Title")
    private String title;
    private String avatar, date, message, comment,live,name,online_number,publishDate,lastId,zancount_desc;
    private String gid, time,coverpicture,live_state;
    /**
     * GlobalID (an int) and globalid (a String) are separate fields. getGlobalID returns the first
     * as text, and getGlobalid returns the second as stored.
     */
    private int GlobalID,id,userid,type,page,total,zancount,canzan;
    /**
     * Child entries of the same type. They stay null unless filled in from outside the shown
     * setters.
     */
    private ArrayList<FavorBean2> list;
    /**
     * Replies nested under this entry. Being the same type, each reply can in turn hold its own
     * list and reply.
     */
    private ArrayList<FavorBean2> reply;
    /**
     * All four flags default to false and change only through their setters.
     */
    private boolean isDummy,isShowEmpty,isShowNull,isExlink;

    public boolean isDummy() {
        return isDummy;
    }

    public void setDummy(boolean dummy) {
        isDummy = dummy;
    }

    public boolean isShowEmpty() {
        return isShowEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        isShowEmpty = showEmpty;
    }

    /**
     * Sets only content, username and targetusername. Every other String stays null and every int
     * stays 0.
     */
    public FavorBean2(String finalContent1, String stringName,String tatName) {
        this.content = finalContent1;
        this.username = stringName;
        this.targetusername = tatName;
    }

    public boolean isShowNull() {
        return isShowNull;
    }

    public void setShowNull(boolean showNull) {
        isShowNull = showNull;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getParent() {
        return parent;
    }

    /**
     * Sets only avatar, leaving all other fields at their defaults.
     */
    public FavorBean2(String mIconUrl) {
        this.avatar = mIconUrl;
    }

    public String getTargetavatar() {
        return targetavatar;
    }

    public String getTargetusername() {
        return targetusername;
    }

    public boolean isExlink() {
        return isExlink;
    }

    public void setExlink(boolean exlink) {
        isExlink = exlink;
    }

    public String getSuoshulanmu() {
        return suoshulanmu;
    }

    public String getOnline_number() {
        return online_number;
    }

    public String getCoverpicture() {
        return coverpicture;
    }

    public String getLive_state() {
        return live_state;
    }

    public String getComment() {
        return comment;
    }

    public String getState() {
        return state;
    }

    public String getLive() {
        return live;
    }

    public String getName() {
        return name;
    }

    public String getLastId() {
        return lastId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns a raw ArrayList, so callers lose the FavorBean2 element type and must cast each
     * element, unlike getReply.
     */
    public ArrayList getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getContentID() {
        return contentID;
    }

    /**
     * Returns the int id as text; an unset id reads as "0".
     */
    public String getId() {
        return id+"";
    }

    public void setZancount(int zancount) {
        this.zancount = zancount;
    }

    public void setCanzan(int canzan) {
        this.canzan = canzan;
    }

    public String getZancount_desc() {
        return zancount_desc;
    }

    /**
     * Raw like count. The display text is kept separately in zancount_desc, and nothing here keeps
     * the two in step.
     */
    public int getZancount() {
        return zancount;
    }

    public int getCanzan() {
        return canzan;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getContent() {
        return content;
    }

    public String getGlobalid() {
        return globalid;
    }

    public String getGid() {
        return gid;
    }

    /**
     * Converts the int to text, e.g. 305 gives "305"; never null.
     */
    public String getUserid() {
        return userid+"";
    }

    public String getUsername() {
        return username;
    }

    public String getTime() {
        return time;
    }


    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getHref() {
        return href;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Converts the int GlobalID to text. This is distinct from getGlobalid, which returns the
     * String field and can be null.
     */
    public String getGlobalID() {
        return GlobalID+"";
    }

    public ArrayList<FavorBean2> getReply() {
        return reply;
    }

    /**
     * Includes list and reply, which call toString on each child, so the output grows with nesting
     * depth. isShowEmpty and isShowNull are left out.
     */
    @Override
    public String toString() {
        return "FavorBean2{" +
                "isDummy=" + isDummy +
                ", gid='" + gid + '\'' +
                ", userid=" + userid +
                ", username='" + username + '\'' +
                ", targetusername='" + targetusername + '\'' +
                ", targetavatar='" + targetavatar + '\'' +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", photo='" + photo + '\'' +
                ", newstime='" + newstime + '\'' +
                ", contentID='" + contentID + '\'' +
                ", href='" + href + '\'' +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", parent='" + parent + '\'' +
                ", page=" + page +
                ", total=" + total +
                ", list=" + list +
                ", id=" + id +
                ", publishDate='" + publishDate + '\'' +
                ", content='" + content + '\'' +
                ", globalid='" + globalid + '\'' +
                ", GlobalID=" + GlobalID +
                ", avatar='" + avatar + '\'' +
                ", date='" + date + '\'' +
                ", message='" + message + '\'' +
                ", online_number='" + online_number + '\'' +
                ", coverpicture='" + coverpicture + '\'' +
                ", live_state='" + live_state + '\'' +
                ", comment='" + comment + '\'' +
                ", state='" + state + '\'' +
                ", live='" + live + '\'' +
                ", name='" + name + '\'' +
                ", isExlink=" + isExlink +
                ", reply=" + reply +
                ", suoshulanmu='" + suoshulanmu + '\'' +
                ", lastId='" + lastId + '\'' +
                ", zancount=" + zancount +
                ", zancount_desc='" + zancount_desc + '\'' +
                ", canzan=" + canzan +
                '}';
    }
}
