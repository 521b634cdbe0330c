/*
 * Holds one community post as a serializable record: who posted it (name, avatar, gender, level,
 * user id), what was posted (title, text, photos, video with thumbnail size and duration), its
 * counters and like and comment lists, topic tags, approval state and reply-message fields. It
 * extends ResultBean, so any fields that class declares travel with each post. Every member is a
 * plain field behind a getter and setter, with nothing computed, checked or defaulted beyond
 * Java's null, false and 0. Callers fill it through the setters and read it back through the
 * getters, and toString prints a chosen subset for logging.
 */
package tide.juyun.com.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseCommunityListBean extends ResultBean implements Serializable {

    private String contentid;//发贴ID
    private String contenturl;//帖子详情链接

    private String title;//":" \u25a001家长会\uff0c15030\u5bb6\u957f\u7684\u8d23\u4efb\uff01",

    /**
     * Held as display text such as the relative time in its comment, not as a parsed time, so
     * entries cannot be sorted or compared by this value as dates.
     */
    private String date;//":"13分钟前",
    private String name;//昵称
    private String sharepicurl;//":"",//分享图标
    private String avatar;//":"",//头像

    /**
     * haswatch and gender are ints with no range check; an unset value reads as 0, so 0 cannot be
     * told apart from a value that was never sent.
     */
    private int haswatch;
    private int gender;

    private String shareurl;//":""//分享链接

    /**
     * The setter stores the caller's list itself and the getter hands back that same list, so a
     * change made through either reference shows through the other; the field is null until set.
     */
    private ArrayList<PhotoBean> photos;//照片列表

    private String photo;

    private String Photo;


    private int doctop;//": 1,//置顶标记  0 否 1是


    private int doc_type;
    //文件类型  1：文章 2：照片 3：视频

    private String commentcount;//":"2",//评论数量
    /**
     * Counts are kept as text such as "2"; a caller needing arithmetic must parse them, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String zancount;//":"2",//赞数量

    private int canzan;
    //是否可赞，0: 未赞过,1: 赞过

    private String zancount_desc;
    //赞数文字

    private ArrayList<FavorBean2> zanlist;//": [],//赞列表

    /**
     * Comments use the same element type as likes, FavorBean2, and like zanlist the list reference
     * is stored as given.
     */
    private ArrayList<FavorBean2> commentlist;

    private String videourl;

    private String content;


    private String topiccategory;
    //逗号分割,话题分类

    private int participate;
    //参与人数

    private String level;
    //用户等级



    private String userid;
    //当前用户id

    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> topiclist;



    private String localtion;
    //发帖地点

    private String videothumbnail;

    /**
     * Width and height are boxed Integer, unlike the int fields, so they stay null when not set;
     * unboxing a null, for example int w = getThumbnail_width(), throws NullPointerException.
     */
    private Integer thumbnail_width;

    private Integer thumbnail_height;

    private String duration;

    /**
     * Held as a String, so checks against the codes in the comment below must use string equality,
     * for example "2".equals(getApproved()), not an int comparison.
     */
    private String approved;
    //	审核标志 ，1：审核中 2：审核通过 0：审核未通过

    private String approve_status_desc;

    /**
     * Declared as List rather than ArrayList, unlike the other list fields, so any List
     * implementation can be stored here.
     */
    private List<CompanyBean> companyList;

    private String replyMessage;

    /**
     * Shares its element type with topiclist but is a separate field; setting one list leaves the
     * other unchanged.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> themenameList;

    private String replyDate;

    private int messageDoc;


    /**
     * Defaults to false; its accessors are named isEmptyLayout and setEmptyLayout, so JavaBeans
     * introspection sees the property as emptyLayout.
     */
    private boolean isEmptyLayout;



    public int getMessageDoc() {
        return messageDoc;
    }

    public void setMessageDoc(int messageDoc) {
        this.messageDoc = messageDoc;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> getThemenameList() {
        return themenameList;
    }

    public void setThemenameList(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> themenameList) {
        this.themenameList = themenameList;
    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public List<CompanyBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyBean> companyList) {
        this.companyList = companyList;
    }

    public boolean isEmptyLayout() {
        return isEmptyLayout;
    }

    public void setEmptyLayout(boolean isEmptyLayout) {
        this.isEmptyLayout = isEmptyLayout;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getApprove_status_desc() {
        return approve_status_desc;
    }

    public void setApprove_status_desc(String approve_status_desc) {
        this.approve_status_desc = approve_status_desc;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getThumbnail_height() {
        return thumbnail_height;
    }

    public void setThumbnail_height(Integer thumbnail_height) {
        this.thumbnail_height = thumbnail_height;
    }

    public Integer getThumbnail_width() {
        return thumbnail_width;
    }

    public void setThumbnail_width(Integer thumbnail_width) {
        this.thumbnail_width = thumbnail_width;
    }

    public String getLocaltion() {
        return localtion;
    }

    public void setLocaltion(String localtion) {
        this.localtion = localtion;
    }

    public String getVideothumbnail() {
        return videothumbnail;
    }

    public void setVideothumbnail(String videothumbnail) {
        this.videothumbnail = videothumbnail;
    }

    public ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> getTopiclist() {
        return topiclist;
    }

    public void setTopiclist(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> topiclist) {
        this.topiclist = topiclist;
    }

    /**
     * Labels the output CommunityListItemBean rather than this class's name, so log searches must
     * use that label. It covers only part of the fields: thumbnail size, duration, video
     * thumbnail, approval fields, companyList, reply fields, themenameList, messageDoc and the
     * empty-layout flag are not printed, so a new field shows in logs only if it is added here
     * too.
     */
    @Override
    public String toString() {
        return "CommunityListItemBean{" +
                "contentid='" + contentid + '\'' +
                ", contenturl='" + contenturl + '\'' +
                ", title='" + title + '\'' +
                ", date='" + date + '\'' +
                ", name='" + name + '\'' +
                ", sharepicurl='" + sharepicurl + '\'' +
                ", avatar='" + avatar + '\'' +
                ", shareurl='" + shareurl + '\'' +
                ", photos=" + photos +
                ", photo='" + photo + '\'' +
                ", doctop=" + doctop +
                ", doc_type=" + doc_type +
                ", commentcount='" + commentcount + '\'' +
                ", zancount='" + zancount + '\'' +
                ", zancount_desc='" + zancount_desc + '\'' +
                ", zanlist=" + zanlist +
                ", commentlist=" + commentlist +
                ", videourl='" + videourl + '\'' +
                ", content='" + content + '\'' +
                ", canzan=" + canzan +
                ", topiccategory='" + topiccategory + '\'' +
                ", participate=" + participate +
                ", level='" + level + '\'' +
                ", userid='" + userid + '\'' +
                ", gender=" + gender +
                ", haswatch=" + haswatch +
                ", localtion='" + localtion + '\'' +
                ", topiclist=" + topiclist +
                '}';
    }

    public String getZancount_desc() {
        return zancount_desc;
    }

    public void setZancount_desc(String zancount_desc) {
        this.zancount_desc = zancount_desc;
    }

    public int getHaswatch() {
        return haswatch;
    }

    public void setHaswatch(int haswatch) {
        this.haswatch = haswatch;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getParticipate() {
        return participate;
    }

    public void setParticipate(int participate) {
        this.participate = participate;
    }


    public String getTopiccategory() {
        return topiccategory;
    }

    public void setTopiccategory(String topiccategory) {
        this.topiccategory = topiccategory;
    }


    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getContenturl() {
        return contenturl;
    }

    public void setContenturl(String contenturl) {
        this.contenturl = contenturl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }


    public ArrayList<PhotoBean> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<PhotoBean> photos) {
        this.photos = photos;
    }



    public int getCanzan() {
        return canzan;
    }

    public void setCanzan(int canzan) {
        this.canzan = canzan;
    }

    public int getDoctop() {
        return doctop;
    }

    public void setDoctop(int doctop) {
        this.doctop = doctop;
    }

    public int getDoc_type() {
        return doc_type;
    }

    public void setDoc_type(int doc_type) {
        this.doc_type = doc_type;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public String getZancount() {
        return zancount;
    }

    public void setZancount(String zancount) {
        this.zancount = zancount;
    }


    public ArrayList<FavorBean2> getZanlist() {
        return zanlist;
    }

    public void setZanlist(ArrayList<FavorBean2> zanlist) {
        this.zanlist = zanlist;
    }


    public ArrayList<FavorBean2> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(ArrayList<FavorBean2> commentlist) {
        this.commentlist = commentlist;
    }


    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static accessor for the fixed serialVersionUID below; the constant must stay unchanged for
     * streams written by one build to be read by another, because Java serialization rejects a
     * mismatch with InvalidClassException.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = -8703765274885803265L;

}
