/*
 * Carries the signed-in user's profile and session data on top of the common fields of ResultBean,
 * and is Serializable so it can be stored or passed as one object. Most members are plain getter
 * and setter pairs over the response fields. A few getters convert or alias: getUserid turns the
 * int id into text, and getMobile and getMoblie both use the moblie field. status2 and banned have
 * getters but no setters in this class.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class LoginEntity extends ResultBean implements Serializable {
    /**
     * Fixed at 1 so that a stored instance still deserializes after compatible field changes.
     * Without it, Java computes a value from the class's structure, and most structural edits
     * would make old stored data unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String PublishDate; // 发表日期
    /**
     * A String id, separate from the int userid below; neither one is derived from the other.
     */
    private String id;
    private String name;
    private String username;
    private String sessionid;
    private String photo;
    private String title;
    private String moblie;
    private String avatar;

    /**
     * sex has its own getter and setter, independent of gender, so setting one does not change the
     * other.
     */
    private int sex;
    private String qq;
    private String weibo;
    private String weixin;

    private String level;
    private String token;
    private String nick;
    private String levelnum;
    private String score;
    private String watch;
    private String friends;
    private int extraday; // 补签卡数量
    private int currentday; // 当前日期
    private int hassign; // 用户今天是否已签到
    /**
     * Kept as an int but exposed only as text through getUserid; there is no setter for it in this
     * class.
     */
    private int userid;
    private int gender; // 性别 2女 1男
    private int haswatch; // 关注数量
    // 添加三个三方的签名标志
    private String weibosign;
    private String qqsign;
    private String weixinsign;
    //记者审核字段
    // is_baoliao 是否有申请媒介的权限 0 未申请或申请未审核通过 1已经审核通过

    private int is_baoliao;
    private int total_collect;
    private int total_history;
    private int total_push;
    private int total_message;

    private String avatar_status;
    private String nickname_status;
    private String user_summary;
    private String summary_status;
    /**
     * Stored as text like authentication_state, so a state is compared as a String and not as a
     * number.
     */
    private String mediaIdState; //媒体号审核状态
    /**
     * Because this is a String, states compare as text, for example "3" rather than the number 3,
     * and an absent value is null.
     */
    private String authentication_state;//实名认证 1未认证 2 已认证，待审核 3 审核通过 4 审核未通过

    private int status2;
    private int banned;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getBanned and getStatus2 have no matching setters here, so the fields stay at their default
     * 0 unless something writes them directly.
     */
    public int getBanned() {
        return banned;
    }

    public int getStatus2() {
        return status2;
    }

    public String getAuthentication_state() {
        return authentication_state;
    }

    public void setAuthentication_state(String authentication_state) {
        this.authentication_state = authentication_state;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getSummary_status() {
        return summary_status;
    }

    public void setSummary_status(String summary_status) {
        this.summary_status = summary_status;
    }

    public String getUser_summary() {
        return user_summary;
    }

    public void setUser_summary(String user_summary) {
        this.user_summary = user_summary;
    }

    public String getAvatar_status() {
        return avatar_status;
    }

    public void setAvatar_status(String avatar_status) {
        this.avatar_status = avatar_status;
    }

    public String getNickname_status() {
        return nickname_status;
    }

    public void setNickname_status(String nickname_status) {
        this.nickname_status = nickname_status;
    }

    public String getMediaIdState() {
        return mediaIdState;
    }

    public void setMediaIdState(String mediaIdState) {
        this.mediaIdState = mediaIdState;
    }

    /**
     * Returns the same field as getIs_baoliao; the two getters always agree.
     */
    public int is_baoliao() {
        return is_baoliao;
    }

    public void setIs_baoliao(int is_baoliao) {
        this.is_baoliao = is_baoliao;
    }

    public String getWeibosign() {
        return weibosign;
    }

    public void setWeibosign(String weibosign) {
        this.weibosign = weibosign;
    }

    public String getQqsign() {
        return qqsign;
    }

    public void setQqsign(String qqsign) {
        this.qqsign = qqsign;
    }

    public String getWeixinsign() {
        return weixinsign;
    }

    public int getIs_baoliao() {
        return is_baoliao;
    }

    public int getTotal_collect() {
        return total_collect;
    }

    public void setTotal_collect(int total_collect) {
        this.total_collect = total_collect;
    }

    public int getTotal_history() {
        return total_history;
    }

    public void setTotal_history(int total_history) {
        this.total_history = total_history;
    }

    public int getTotal_push() {
        return total_push;
    }

    public void setTotal_push(int total_push) {
        this.total_push = total_push;
    }

    public int getTotal_message() {
        return total_message;
    }

    public void setTotal_message(int total_message) {
        this.total_message = total_message;
    }

    public void setWeixinsign(String weixinsign) {
        this.weixinsign = weixinsign;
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

    public String getMoblie() {
        return moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public String getLevelnum() {
        return levelnum;
    }

    public void setLevelnum(String levelnum) {
        this.levelnum = levelnum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public String getFriends() {
        return friends;
    }

    public void setFriends(String friends) {
        this.friends = friends;
    }

    public int getExtraday() {
        return extraday;
    }

    public void setExtraday(int extraday) {
        this.extraday = extraday;
    }

    public int getCurrentday() {
        return currentday;
    }

    public void setCurrentday(int currentday) {
        this.currentday = currentday;
    }

    public int getHassign() {
        return hassign;
    }

    public void setHassign(int hassign) {
        this.hassign = hassign;
    }

    /**
     * Builds the text by concatenation, so an unset userid returns "0" rather than null or an
     * empty string, and a userid of 1024 returns "1024".
     */
    public String getUserid() {
        return "" + userid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getQq() {
        return qq;
    }

    public String getNick() {
        return nick;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getWeibo() {
        return weibo;
    }

    /**
     * getMobile and setMobile read and write the same moblie field as getMoblie and setMoblie, so
     * both spellings always stay in step.
     */
    public String getMobile() {
        return moblie;
    }

    public void setMobile(String mobile) {
        this.moblie = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Reads sex, not gender, even though both hold an int about the user.
     */
    public int getSex() {
        return this.sex;
    }

    @Override
    public String toString() {
        return "LoginEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", username='" + username + '\'' +
                ", sessionid='" + sessionid + '\'' +
                ", photo='" + photo + '\'' +
                ", title='" + title + '\'' +
                ", moblie='" + moblie + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex=" + sex +
                ", qq='" + qq + '\'' +
                ", weibo='" + weibo + '\'' +
                ", weixin='" + weixin + '\'' +
                ", level='" + level + '\'' +
                ", token='" + token + '\'' +
                ", nick='" + nick + '\'' +
                ", PublishDate='" + PublishDate + '\'' +
                ", levelnum='" + levelnum + '\'' +
                ", score='" + score + '\'' +
                ", watch='" + watch + '\'' +
                ", friends='" + friends + '\'' +
                ", extraday=" + extraday +
                ", currentday=" + currentday +
                ", hassign=" + hassign +
                ", userid=" + userid +
                ", gender=" + gender +
                ", haswatch=" + haswatch +
                ", weibosign='" + weibosign + '\'' +
                ", qqsign='" + qqsign + '\'' +
                ", weixinsign='" + weixinsign + '\'' +
                ", is_baoliao=" + is_baoliao +
                ", total_collect=" + total_collect +
                ", total_history=" + total_history +
                ", total_push=" + total_push +
                ", total_message=" + total_message +
                ", avatar_status='" + avatar_status + '\'' +
                ", nickname_status='" + nickname_status + '\'' +
                ", user_summary='" + user_summary + '\'' +
                ", summary_status='" + summary_status + '\'' +
                ", mediaIdState='" + mediaIdState + '\'' +
                ", authentication_state='" + authentication_state + '\'' +
                ", status2=" + status2 +
                ", banned=" + banned +
                '}';
    }

    /**
     * Static accessor for the fixed serialVersionUID, which is always 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
