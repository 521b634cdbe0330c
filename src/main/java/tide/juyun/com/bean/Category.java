/*
 * Describes one entry of a channel or article list as a serializable record: titles, summary and
 * six image fields, several ids and links, live-stream and broadcast data, like counts, and flags
 * such as tv, audio, community, baoliao and company. Every member is a private field behind a
 * getter and setter, with no logic, checks or defaults beyond Java's null, false and 0.
 * CategoryMore extends it, so anything added here is inherited there. toString lists every
 * declared field, so it must be updated whenever a field is added.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class Category implements Serializable {
    /**
     * Fixed so serialized entries stay readable across builds; changing it makes older streams
     * fail with InvalidClassException. The value belongs to this class only and is not inherited
     * by subclasses such as CategoryMore.
     */
    private static final long serialVersionUID = 2638957650437413661L;

    private String title;
    /**
     * The start and end times are plain Strings and status is an int; nothing here parses them or
     * checks that one time comes before the other.
     */
    private String end_time;
    private String start_time;
    private int status;
    /**
     * channelName, channelID and channel (a link, per its comment) are three separate fields;
     * setting one never fills the others.
     */
    private String channelName;
    private String channelID;
    private String contentID;
    private String content;
    private String vodeo;
    private String photo3;
    private String photo4;
    private String photo5;
    private String is_read;
    /**
     * zan and is_read are Strings, while zanamount and zanflag below are ints; each is a separate
     * field, so updating one like value leaves the others as they were.
     */
    private String zan;
    private String listUrl;

    /**
     * id, contentID, channelID, liveid, globalid and companyid are independent String ids; none is
     * derived from another, so code must read the one its source actually set.
     */
    private String id;
    private String phone;


    /**
     * 直播公司跳转Id *
     */
    private String companyid;
    private String contentUrl;
    /**
     * 是否开启外链 *
     */
    private boolean externalLink;
    /**
     * Independent of externalLink: each flag has its own getter and setter, so code that sets one
     * must read that same one.
     */
    private boolean exlink;
    /**
     * 直播Id *
     */
    private String liveid;

    /**
     * Separate from the share field below; both are Strings, and setting one does not change the
     * other.
     */
    private String shareUrl;

    private String cache_key;

    private String cache_time;//缓存时间

	/**
	 * photo and photo1 through photo5 are six independent image slots; nothing orders, fills or
	 * falls back between them.
	 */
	private String photo;//标题图

	private String summary;//摘要

    private String photo1;//标题图1

    private String photo2;//标题图2

	private String date;//日期

	private String linkType;//文章链接类型

    private String type;
	/* 分享地址 */

    private String share;

	/**
	 * Separate from the tv flag further down; one being true does not imply the other.
	 */
	private boolean tvtype;// 电视标题
    private String channel; // 栏目链接
    private String href;
    private String time;
    /**
     * 电视直播标志 *
     */
    private boolean tv;
    /**
     * 电视直播背景颜色 *
     */
    private String background_color;
    /**
     * 电视直播背景图片 *
     */
    private String background_photo;
    /**
     * 电视直播播放地址 *
     */
    private String liveurl;
    private String globalid;
    /**
     * 第三方互动链接
     */
    private String linkurl;
    /**
     * 广播标识 *
     */
    private boolean audio;
    /**
     * Like data kept as ints, unlike the String zan field; both read 0 until set.
     */
    private int zanamount;
    private int zanflag;
    /* 社区业务标志 */
    private boolean community;
    /*** 话题分类 *  */
    private String topiccategory;
    /*** 提交报料 *  */
    private boolean baoliao;
    /*** 企业号 *  */
    private boolean company;

    public String getBackground_photo() {
        return background_photo;
    }

    public void setBackground_photo(String background_photo) {
        this.background_photo = background_photo;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    /**
     * Reads the watch field declared below these accessors; methods may use instance fields
     * declared later in the class, so the order has no effect.
     */
    public boolean isWatch() {
        return watch;
    }

    public void setWatch(boolean watch) {
        this.watch = watch;
    }

    private boolean watch;

    /*** 电话
     * @param phone
     */

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /*** 分享地址
     * @param shareUrl
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public void setTv(boolean tv) {
        this.tv = tv;
    }

    public String getLiveid() {
        return liveid;
    }

    public boolean isTv() {
        return tv;
    }

    public void setExlink(boolean exlink) {
        this.exlink = exlink;
    }

    public boolean isExlink() {
        return exlink;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    /**
     * company, baoliao, community, audio and tv are plain booleans defaulting to false; nothing
     * here stops several from being true at once.
     */
    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public boolean isBaoliao() {
        return baoliao;
    }

    public void setBaoliao(boolean baoliao) {
        this.baoliao = baoliao;
    }

    public void setTopiccategory(String topiccategory) {
        this.topiccategory = topiccategory;
    }

    public String getTopiccategory() {
        return topiccategory;
    }

    /**
     * 是否社区
     **/
    public boolean isCommunity() {
        return community;
    }

    public void setCommunity(boolean community) {
        this.community = community;
    }

    public void setZanamount(int zanamount) {
        this.zanamount = zanamount;
    }

    public void setZanflag(int zanflag) {
        this.zanflag = zanflag;
    }

    public int getZanamount() {
        return zanamount;
    }

    public int getZanflag() {
        return zanflag;
    }

    /*** 是否是广播 *  */
    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLiveurl(String liveurl) {
        this.liveurl = liveurl;
    }

    public void setGlobalid(String globalid) {
        this.globalid = globalid;
    }

    public String getLiveurl() {
        return liveurl;
    }

    public String getGlobalid() {
        return globalid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVodeo(String vodeo) {
        this.vodeo = vodeo;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public void setPhoto4(String photo4) {
        this.photo4 = photo4;
    }

    public void setPhoto5(String photo5) {
        this.photo5 = photo5;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getContent() {
        return content;
    }

    public String getVodeo() {
        return vodeo;
    }

    public String getPhoto3() {
        return photo3;
    }

    public String getPhoto4() {
        return photo4;
    }

    public String getPhoto5() {
        return photo5;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getZan() {
        return zan;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContentID() {
        return contentID;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Stores its argument into contentUrl despite the parameter name cLinkUrl; linkurl and href
     * are not touched.
     */
    public void setContentUrl(String cLinkUrl) {
        this.contentUrl = cLinkUrl;
    }

    /**
     * Writes photo1 even though the parameter is named photo; the photo field itself is not
     * changed.
     */
    public void setPhoto1(String photo) {
        this.photo1 = photo;
    }

    public String getPhoto1() {
        return photo1;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getChannel() {
        return channel;
    }

    public String getHref() {
        return href;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getListUrl() {
        return listUrl;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public boolean isExternalLink() {
        return externalLink;
    }

    public void setExternalLink(boolean externalLink) {
        this.externalLink = externalLink;
    }

    public String getCache_key() {
        return cache_key;
    }

    public void setCache_key(String cache_key) {
        this.cache_key = cache_key;
    }

    public String getCache_time() {
        return cache_time;
    }

    public void setCache_time(String cache_time) {
        this.cache_time = cache_time;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public String getSummary() {
        return summary;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setTvtype(boolean tvtype) {
        this.tvtype = tvtype;
    }

    public boolean isTvtype() {
        return tvtype;
    }

    /**
     * Concatenates every field of this class, quoting String values and leaving ints and booleans
     * bare, so a null String prints as 'null' in quotes. CategoryMore does not override it, so its
     * own fields never appear in this output.
     */
    @Override
    public String toString() {
        return "Category{" +
                "title='" + title + '\'' +
                ", end_time='" + end_time + '\'' +
                ", start_time='" + start_time + '\'' +
                ", status=" + status +
                ", channelName='" + channelName + '\'' +
                ", channelID='" + channelID + '\'' +
                ", contentID='" + contentID + '\'' +
                ", content='" + content + '\'' +
                ", vodeo='" + vodeo + '\'' +
                ", photo3='" + photo3 + '\'' +
                ", photo4='" + photo4 + '\'' +
                ", photo5='" + photo5 + '\'' +
                ", is_read='" + is_read + '\'' +
                ", zan='" + zan + '\'' +
                ", listUrl='" + listUrl + '\'' +
                ", id='" + id + '\'' +
                ", phone='" + phone + '\'' +
                ", watch=" + watch +
                ", companyid='" + companyid + '\'' +
                ", contentUrl='" + contentUrl + '\'' +
                ", externalLink=" + externalLink +
                ", exlink=" + exlink +
                ", liveid='" + liveid + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", cache_key='" + cache_key + '\'' +
                ", cache_time='" + cache_time + '\'' +
                ", photo='" + photo + '\'' +
                ", summary='" + summary + '\'' +
                ", photo1='" + photo1 + '\'' +
                ", photo2='" + photo2 + '\'' +
                ", date='" + date + '\'' +
                ", linkType='" + linkType + '\'' +
                ", type='" + type + '\'' +
                ", share='" + share + '\'' +
                ", tvtype=" + tvtype +
                ", channel='" + channel + '\'' +
                ", href='" + href + '\'' +
                ", time='" + time + '\'' +
                ", tv=" + tv +
                ", background_color='" + background_color + '\'' +
                ", background_photo='" + background_photo + '\'' +
                ", liveurl='" + liveurl + '\'' +
                ", globalid='" + globalid + '\'' +
                ", linkurl='" + linkurl + '\'' +
                ", audio=" + audio +
                ", zanamount=" + zanamount +
                ", zanflag=" + zanflag +
                ", community=" + community +
                ", topiccategory='" + topiccategory + '\'' +
                ", baoliao=" + baoliao +
                ", company=" + company +
                '}';
    }
}
