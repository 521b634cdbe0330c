/*
 * Holds one list entry's data as a mutable, serializable record of string, numeric, boolean and
 * list properties, read and written through plain accessors that do not check or convert values;
 * only the two global-id getters pick between fields. Several fields hold lists of NewsBean, so
 * one entry can carry sub-entries, buttons, notices or custom items, forming a tree. Some
 * properties appear twice under near-identical names with separate fields, while others have two
 * accessor pairs on one field, so callers must pair the matching getter and setter. The inner
 * TopicDetail type carries the data of each element in the topicDetail list.
 */
package tide.juyun.com.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends ResultBean and implements Serializable; Java serialization writes this class's
 * non-transient fields and, by the language's rules, writes ResultBean's fields only if ResultBean
 * is itself Serializable. Fields are declared throughout the body, often after the accessors that
 * use them, which Java allows.
 */
public class NewsBean extends ResultBean implements Serializable{
	/**
	 * Pins the serialization stream version so stored instances stay readable after fields change;
	 * getSerialVersionUID returns the same literal, so both must be changed together.
	 */
	private static final long serialVersionUID = -8703765274885803265L;
	/**
	 * contentID is a String here, while TopicDetail keeps its own contentid as a nullable Integer;
	 * moving a value between them needs parsing or formatting by the caller.
	 */
	private String contentID;
	private String contentUrl;
	private String title;
	private String photo;
	private String photo2;
	private String photo3;
	private String summary;
	private String live_url;
	
	/**
	 * Returns the stored list itself rather than a copy, so changes a caller makes to it are
	 * changes to this bean; it is null until setLocal_result runs.
	 */
	public ArrayList<ArticalInfoResponse.ArticalInfoBean> getLocal_result() {
		return local_result;
	}

	public void setLocal_result(ArrayList<ArticalInfoResponse.ArticalInfoBean> local_result) {
		this.local_result = local_result;
	}

	/**
	 * An int that reads 0 when never set, so an unset value cannot be told apart from an explicit
	 * 0.
	 */
	public int getWatchStatus() {
		return watchStatus;
	}

	public void setWatchStatus(int watchStatus) {
		this.watchStatus = watchStatus;
	}

	public String getPlayJxCompanyTitle() {
		return playJxCompanyTitle;
	}

	public void setPlayJxCompanyTitle(String playJxCompanyTitle) {
		this.playJxCompanyTitle = playJxCompanyTitle;
	}

	public String getPlayJxCompanyId() {
		return playJxCompanyId;
	}

	public void setPlayJxCompanyId(String playJxCompanyId) {
		this.playJxCompanyId = playJxCompanyId;
	}

	/**
	 * The play-prefixed counters are ints, while the similar zancount, commentcount and readcount
	 * are Strings; the two sets are separate fields and are never synced with each other.
	 */
	public int getPlayZanCount() {
		return playZanCount;
	}

	public void setPlayZanCount(int playZanCount) {
		this.playZanCount = playZanCount;
	}

	public int getPlayCommentCount() {
		return playCommentCount;
	}

	public void setPlayCommentCount(int playCommentCount) {
		this.playCommentCount = playCommentCount;
	}

	public int getPlayReadCount() {
		return playReadCount;
	}

	public void setPlayReadCount(int playReadCount) {
		this.playReadCount = playReadCount;
	}

	/**
	 * playDuration is a long, unlike the String-typed duration and durationSec fields, so the same
	 * length kept in both forms must be converted by the caller.
	 */
	public long getPlayDuration() {
		return playDuration;
	}

	public void setPlayDuration(long playDuration) {
		this.playDuration = playDuration;
	}

	public String getPlayContentId() {
		return playContentId;
	}

	public void setPlayContentId(String playContentId) {
		this.playContentId = playContentId;
	}

	/**
	 * Capitalised fields such as VoteId, VotePhoto, IsButtonHide and WeatherPhoto are assigned
	 * without this. because the setter's parameter differs from the field only in the case of its
	 * first letter, so it does not shadow the field.
	 */
	public String getVoteId() {
		return VoteId;
	}

	public void setVoteId(String voteId) {
		VoteId = voteId;
	}

	public String getVotePhoto() {
		return VotePhoto;
	}

	public void setVotePhoto(String votePhoto) {
		VotePhoto = votePhoto;
	}

	/**
	 * This flag is a String, not a boolean: callers compare its text themselves, and null means it
	 * was never supplied.
	 */
	public String getIsButtonHide() {
		return IsButtonHide;
	}

	public void setIsButtonHide(String isButtonHide) {
		IsButtonHide = isButtonHide;
	}

	public String getWeatherPhoto() {
		return WeatherPhoto;
	}

	public void setWeatherPhoto(String weatherPhoto) {
		WeatherPhoto = weatherPhoto;
	}

	/**
	 * commentnum is a separate field from commentcount; setting one through its setter leaves the
	 * other unchanged.
	 */
	public String getCommentnum() {
		return commentnum;
	}

	public void setCommentnum(String commentnum) {
		this.commentnum = commentnum;
	}

	/**
	 * zanstatus is an int defaulting to 0, kept apart from the String-valued zancount,
	 * zancount_desc and doc_zan.
	 */
	public int getZanstatus() {
		return zanstatus;
	}

	public void setZanstatus(int zanstatus) {
		this.zanstatus = zanstatus;
	}

	/**
	 * zancount_desc is stored apart from zancount, so updating the count does not refresh this
	 * text and the two must be set together.
	 */
	public String getZancount_desc() {
		return zancount_desc;
	}

	public void setZancount_desc(String zancount_desc) {
		this.zancount_desc = zancount_desc;
	}

	public String getCompany_photo() {
		return company_photo;
	}

	public void setCompany_photo(String company_photo) {
		this.company_photo = company_photo;
	}

	public int getWatchcount() {
		return watchcount;
	}

	public void setWatchcount(int watchcount) {
		this.watchcount = watchcount;
	}

	public String getCompany_title() {
		return company_title;
	}

	public void setCompany_title(String company_title) {
		this.company_title = company_title;
	}

	/**
	 * CarouselVideo, CarouselColour and the other capitalised properties keep their capital letter
	 * only in the field name; the accessor names follow normal bean casing.
	 */
	public String getCarouselVideo() {
		return CarouselVideo;
	}

	public void setCarouselVideo(String carouselVideo) {
		CarouselVideo = carouselVideo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * LikeShare is an int and reads 0 when never set.
	 */
	public int getLikeShare() {
		return LikeShare;
	}

	public void setLikeShare(int likeShare) {
		LikeShare = likeShare;
	}

	public String getCarouselColour() {
		return CarouselColour;
	}

	public void setCarouselColour(String carouselColour) {
		CarouselColour = carouselColour;
	}

	/**
	 * Returns an Integer that is null until set; unboxing it into an int while null throws
	 * NullPointerException. The field is public, so it can also change without this setter.
	 */
	public Integer getListShowType() {
		return ListShowType;
	}

	public void setListShowType(Integer listShowType) {
		ListShowType = listShowType;
	}

	public String getAudioPhoto() {
		return AudioPhoto;
	}

	public void setAudioPhoto(String audioPhoto) {
		AudioPhoto = audioPhoto;
	}

	public String getRoll_num() {
		return roll_num;
	}

	public void setRoll_num(String roll_num) {
		this.roll_num = roll_num;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getSelect_topic() {
		return select_topic;
	}

	public void setSelect_topic(String select_topic) {
		this.select_topic = select_topic;
	}

	public String getSelect_topicID() {
		return select_topicID;
	}

	public void setSelect_topicID(String select_topicID) {
		this.select_topicID = select_topicID;
	}

	public String getChannel_path() {
		return channel_path;
	}

	public void setChannel_path(String channel_path) {
		this.channel_path = channel_path;
	}

	/**
	 * doc_zan is one more independent like-related String, separate from zancount and zanstatus.
	 */
	public void setDoc_zan(String doc_zan){
		this.doc_zan = doc_zan;
	}
	public String getDoc_zan(){
		return doc_zan;
	}
	public String getLive_menu() {
		return live_menu;
	}

	public void setLive_menu(String live_menu) {
		this.live_menu = live_menu;
	}

	public String getLive_show_type() {
		return live_show_type;
	}

	public void setLive_show_type(String live_show_type) {
		this.live_show_type = live_show_type;
	}

	public String getLive_chat() {
		return live_chat;
	}

	public void setLive_chat(String live_chat) {
		this.live_chat = live_chat;
	}

	/**
	 * Boolean properties drop the is prefix in the setter name: setFirstNotice writes
	 * isFirstNotice, the same pattern used by setBottomLine and the recommendline setters.
	 */
	public boolean isFirstNotice() {
		return isFirstNotice;
	}

	public void setFirstNotice(boolean firstNotice) {
		isFirstNotice = firstNotice;
	}

	public String getDataSourceType() {
		return DataSourceType;
	}

	public void setDataSourceType(String dataSourceType) {
		DataSourceType = dataSourceType;
	}

	public String getDisplay_title() {
		return display_title;
	}

	public void setDisplay_title(String display_title) {
		this.display_title = display_title;
	}

	public String getPlaytimes() {
		return playtimes;
	}

	public void setPlaytimes(String playtimes) {
		this.playtimes = playtimes;
	}
	public void setPv_video(String pv_video){
		this.pv_video = pv_video;
	}

	public String getPv_virtual() {
		return pv_virtual;
	}

	public void setPv_virtual(String pv_virtual) {
		this.pv_virtual = pv_virtual;
	}

	public String getPv() {
		return pv;
	}

	public void setPv(String pv) {
		this.pv = pv;
	}

	/**
	 * docTop is a String and doctop, declared further down, is an int; getDocTop/setDocTop and
	 * getDoctop/setDoctop reach different fields and never see each other's values.
	 */
	public String getDocTop() {
		return docTop;
	}

	public void setDocTop(String docTop) {
		this.docTop = docTop;
	}

	/**
	 * Returns the held list reference, which is null until setModuleVideoList is called.
	 */
	public List<ModuleVideo> getModuleVideoList() {
		return moduleVideoList;
	}

	public void setModuleVideoList(List<ModuleVideo> moduleVideoList) {
		this.moduleVideoList = moduleVideoList;
	}

	public boolean isBottomLine() {
		return isBottomLine;
	}

	public void setBottomLine(boolean bottomLine) {
		isBottomLine = bottomLine;
	}

	public boolean isRecommendline_top() {
		return isRecommendline_top;
	}

	public void setRecommendline_top(boolean recommendline_top) {
		isRecommendline_top = recommendline_top;
	}

	public boolean isRecommendline_bottom() {
		return isRecommendline_bottom;
	}

	public void setRecommendline_bottom(boolean recommendline_bottom) {
		isRecommendline_bottom = recommendline_bottom;
	}

	/**
	 * list_type is a String field and is unrelated to the list field of nested NewsBean items.
	 */
	public String getList_type() {
		return list_type;
	}

	public void setList_type(String list_type) {
		this.list_type = list_type;
	}

	public String getRecommend_multiple() {
		return recommend_multiple;
	}

	public void setRecommend_multiple(String recommend_multiple) {
		this.recommend_multiple = recommend_multiple;
	}

	public String getRecommend_multipleID() {
		return recommend_multipleID;
	}

	public void setRecommend_multipleID(String recommend_multipleID) {
		this.recommend_multipleID = recommend_multipleID;
	}

	public String getDisplayForm() {
		return DisplayForm;
	}

	public void setDisplayForm(String displayForm) {
		DisplayForm = displayForm;
	}

	public String getOnlinetime() {
		return onlinetime;
	}

	public void setOnlinetime(String onlinetime) {
		this.onlinetime = onlinetime;
	}

	public String getIsTopicHide() {
		return IsTopicHide;
	}

	public void setIsTopicHide(String isTopicHide) {
		IsTopicHide = isTopicHide;
	}

	public String getDisplayStyle() {
		return DisplayStyle;
	}

	public void setDisplayStyle(String displayStyle) {
		DisplayStyle = displayStyle;
	}

	public String getDisplayMode() {
		return DisplayMode;
	}

	public void setDisplayMode(String displayMode) {
		DisplayMode = displayMode;
	}

	/**
	 * ListDisplayNum holds a count as a String, while list_num holds an int; nothing copies
	 * between the two.
	 */
	public String getListDisplayNum() {
		return ListDisplayNum;
	}

	public void setListDisplayNum(String listDisplayNum) {
		ListDisplayNum = listDisplayNum;
	}

	public String getNoticeIcon() {
		return NoticeIcon;
	}

	public void setNoticeIcon(String noticeIcon) {
		NoticeIcon = noticeIcon;
	}

	public String getShowOneButtonTitle() {
		return showOneButtonTitle;
	}

	public void setShowOneButtonTitle(String showOneButtonTitle) {
		this.showOneButtonTitle = showOneButtonTitle;
	}

	/**
	 * shareUrl, read and written here, is a different field from shareurl, reached through
	 * getShareurl/setShareurl; values set through one pair are invisible to the other.
	 */
	public String getShareSummary() {
		return shareSummary;
	}

	public void setShareSummary(String shareSummary) {
		this.shareSummary = shareSummary;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getShareImages() {
		return shareImages;
	}

	public void setShareImages(String shareImages) {
		this.shareImages = shareImages;
	}

	public String getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(String topic_id) {
		this.topic_id = topic_id;
	}

	/**
	 * Each TopicDetail is an inner-class instance, so creating one with new needs an enclosing
	 * NewsBean, and serializing one also serializes the NewsBean it is bound to.
	 */
	public List<TopicDetail> getTopicDetail() {
		return topicDetail;
	}

	public void setTopicDetail(List<TopicDetail> topicDetail) {
		this.topicDetail = topicDetail;
	}

	public String getRelation_doctype() {
		return relation_doctype;
	}

	public void setRelation_doctype(String relation_doctype) {
		this.relation_doctype = relation_doctype;
	}

	public String getIsAddMoreButton() {
		return IsAddMoreButton;
	}

	public void setIsAddMoreButton(String IsAddMoreButton) {
		this.IsAddMoreButton = IsAddMoreButton;
	}

	public int getList_num() {
		return list_num;
	}

	public void setList_num(int list_num) {
		this.list_num = list_num;
	}

	/**
	 * durationSec and duration are two String fields kept apart; each keeps its own comment on its
	 * declaration.
	 */
	public String getDurationSec() {
		return durationSec;
	}

	public void setDurationSec(String durationSec) {
		this.durationSec = durationSec;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getBaoliao_entrance() {
		return baoliao_entrance;
	}



	public void setBaoliao_entrance(String baoliao_entrance) {
		this.baoliao_entrance = baoliao_entrance;
	}



	public String getWenzheng_entrance() {
		return wenzheng_entrance;
	}



	public void setWenzheng_entrance(String wenzheng_entrance) {
		this.wenzheng_entrance = wenzheng_entrance;
	}



	/**
	 * btnList is also a public field, so it can be replaced without this setter; it is a List,
	 * unlike buttonlist, which is an ArrayList reached through getButtonlist.
	 */
	public List<NewsBean> getBtnList() {
		return btnList;
	}



	public void setBtnList(List<NewsBean> btnList) {
		this.btnList = btnList;
	}



	public String getIsTitleHide() {
		return IsTitleHide;
	}



	public void setIsTitleHide(String isTitleHide) {
		IsTitleHide = isTitleHide;
	}



	public String getBtnPublishDate() {
		return btnPublishDate;
	}



	public void setBtnPublishDate(String btnPublishDate) {
		this.btnPublishDate = btnPublishDate;
	}



	public String getModule_type() {
		return module_type;
	}



	public void setModule_type(String module_type) {
		this.module_type = module_type;
	}



	/**
	 * OrderType, module_type, DataSourceType and push_type are public fields as well, so direct
	 * assignment bypasses these setters.
	 */
	public String getOrderType() {
		return OrderType;
	}



	public void setOrderType(String orderType) {
		OrderType = orderType;
	}



	/**
	 * btnShowType has its own field; getBtnNShowType and setBtnNShowType use ShowType instead.
	 */
	public String getBtnShowType() {
		return btnShowType;
	}



	public void setBtnShowType(String btnShowType) {
		this.btnShowType = btnShowType;
	}
	/**
	 * Reads ShowType, not btnShowType; despite the similar name, a value set through
	 * setBtnShowType is not returned here.
	 */
	public String getBtnNShowType() {
		return ShowType;
	}



	/**
	 * Writes the parameter into ShowType; btnShowType keeps whatever it held before.
	 */
	public void setBtnNShowType(String btnShowType) {
		this.ShowType = btnShowType;
	}


	public String getPush_type() {
		return push_type;
	}



	public void setPush_type(String push_type) {
		this.push_type = push_type;
	}



	/**
	 * The notice flag and the noticelist list are independent; setting the flag does not fill or
	 * clear the list.
	 */
	public boolean isNotice() {
		return notice;
	}



	public void setNotice(boolean notice) {
		this.notice = notice;
	}



	public List<NewsBean> getNoticelist() {
		return noticelist;
	}



	public void setNoticelist(List<NewsBean> noticelist) {
		this.noticelist = noticelist;
	}



	/**
	 * Reads the advert field. The bean keeps three separate advert flags, advert via
	 * isListAdvert/setListAdvert, isAdvert via isAdvert/setAdvert and ad via isAd/setAd, and each
	 * pair touches only its own field.
	 */
	public boolean isListAdvert() {
		return advert;
	}
	


	public boolean isItemList() {
		return isItemList;
	}



	public void setItemList(boolean itemList) {
		isItemList = itemList;
	}



	public void setListAdvert(boolean advert) {
		this.advert = advert;
	}

	
	/**
	 * getWapurl/setWapurl and getWapUrl/setWapUrl both read and write the single wapurl field, so
	 * either pair sees values stored through the other.
	 */
	public String getWapurl() {
		return wapurl;
	}



	public void setWapurl(String wapurl) {
		this.wapurl = wapurl;
	}



	public boolean isRecommen() {
		return recommen;
	}



	public void setRecommen(boolean recommen) {
		this.recommen = recommen;
	}
	


	/**
	 * Returns the held nested NewsBean list, which toString prints element by element.
	 */
	public List<NewsBean> getList() {
		return list;
	}



	public void setList(List<NewsBean> list) {
		this.list = list;
	}



	public String getName() {
		return name;
	}



	public void setName(String name) {
		this.name = name;
	}



	public String getPdf() {
		return pdf;
	}



	public void setPdf(String pdf) {
		this.pdf = pdf;
	}



	public String getShowread() {
		return showread;
	}



	public void setShowread(String showread) {
		this.showread = showread;
	}



	/**
	 * The accessors for plateid, time, participate, autor, audio and isAdvert are interleaved, but
	 * each getter still returns only the field named in its body.
	 */
	public String getPlateid() {
		return plateid;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}



	public void setPlateid(String plateid) {
		this.plateid = plateid;
	}

	
	
	/**
	 * participate is an int and reads 0 when unset.
	 */
	public int getParticipate() {
		return participate;
	}
	public String getAutor() {
		return autor;
	}



	public void setAutor(String autor) {
		this.autor = autor;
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



	public String getAudio() {
		return audio;
	}
	/**
	 * Reads isAdvert, which is separate from the advert field read by isListAdvert and the ad
	 * field read by isAd.
	 */
	public boolean isAdvert() {
		return isAdvert;
	}



	public void setAdvert(boolean advert) {
		isAdvert = advert;
	}



	public void setAudio(String audio) {
		this.audio = audio;
	}
	
	
	
	/**
	 * channelid is an int, separate from channelcode and channelName, which are Strings; setting
	 * one does not update the others.
	 */
	public void setChannelid(int channelid){
		this.channelid = channelid;
	}
	public int getChannelid(){
		return channelid;
	}
	
	
	
	public void setPicssumary(String picssumary){
		this.picssumary = picssumary;
	}
	public String getPicssumary(){
		return picssumary;
	}
	
	
	
	public String getSharewapurl() {
		return sharewapurl;
	}

	public void setSharewapurl(String sharewapurl) {
		this.sharewapurl = sharewapurl;
	}


	public String getSharepicurl() {
		return sharepicurl;
	}

	public void setSharepicurl(String sharepicurl) {
		this.sharepicurl = sharepicurl;
	}

	public void setParent(String parent){
		this.parent = parent;
	}
	public String getParent(){
		return parent;
	}
	
	
	public String getDoc_type_real(){
		return doc_type_real;
	}

	public void setDoc_type_real(String doc_type_real){
		this.doc_type_real = doc_type_real;
	}
	
	
	/**
	 * baoliao is a boolean flag; baoliao_entrance is an unrelated String with its own accessors.
	 */
	public boolean isBaoliao(){
		return baoliao;
	}
	public void setBaoliao(boolean baoliao){
		this.baoliao = baoliao;
	}
	
	

	public String getShareliveurl() {
		return shareliveurl;
	}

	public void setShareliveurl(String shareliveurl) {
		this.shareliveurl = shareliveurl;
	}

	/**
	 * mediatype is an int and reads 0 when it was never set.
	 */
	public int getMediatype() {
		return mediatype;
	}

	public void setMediatype(int mediatype) {
		this.mediatype = mediatype;
	}

	public String getShowcompanyinfo() {
		return showcompanyinfo;
	}

	public void setShowcompanyinfo(String showcompanyinfo) {
		this.showcompanyinfo = showcompanyinfo;
	}

	public String getShowcompany() {
		return showcompany;
	}

	public void setShowcompany(String showcompany) {
		this.showcompany = showcompany;
	}

	public String getJuxian_companyid() {
		return juxian_companyid;
	}

	public void setJuxian_companyid(String juxian_companyid) {
		this.juxian_companyid = juxian_companyid;
	}

	/**
	 * readcount is a String, unlike the int playReadCount, so the two never share a value.
	 */
	public String getReadcount() {
		return readcount;
	}

	public void setReadcount(String readcount) {
		this.readcount = readcount;
	}
	
	public String getJuxian_liveid() {
		return juxian_liveid;
	}

	public void setJuxian_liveid(String juxian_liveid) {
		this.juxian_liveid = juxian_liveid;
	}
	
	
	public String getVideourl(){
		return videourl;
	}
	
	public void setVideourl(String videourl){
		this.videourl = videourl;
	}
	
	
	/**
	 * commentcount is a String, separate from commentnum and from the int playCommentCount.
	 */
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
	
	

	/**
	 * Returns the stored list itself; callers adding or removing names change this bean's data
	 * directly.
	 */
	public ArrayList<String> getZanlist() {
		return zanlist;
	}



	public void setZanlist(ArrayList<String> zanlist) {
		this.zanlist = zanlist;
	}

    /**
     * Returns the held FavorBean2 list; for Java serialization of this bean to succeed while the
     * list is non-null, FavorBean2 must be Serializable.
     */
    public ArrayList<FavorBean2> getCommentlist() {
		return commentlist;
	}

	public void setCommentlist(ArrayList<FavorBean2> commentlist) {
		this.commentlist = commentlist;
	}

	private ArrayList<String> zanlist;

	private ArrayList<FavorBean2> commentlist;
	
	/**
	 * username is reached through two accessor pairs, getUsername/setUsername and
	 * getUserName/setUserName, which all read or write this one field.
	 */
	private String username;
	private int doctop;
	/**
	 * globalid and globalID are two fields whose names differ only in case; the accessors below
	 * cross over between them.
	 */
	private String globalid;
	private String globalID;
	
	public void setUsername(String username){
		this.username = username;
	}
	public void setDoctop(int doctop){
		this.doctop = doctop;
	}
	public String getUsername(){
		return username;
	}
	public int getDoctop(){
		return doctop;
	}
	/**
	 * Despite its name, writes the lower-case globalid field; setDGlobalid is the setter that
	 * fills globalID.
	 */
	public void setGlobalID(String globalID){
		this.globalid = globalID;
	}
	/**
	 * Prefers globalID and falls back to globalid when globalID is null or empty per
	 * TextUtils.isEmpty. For example, with globalID null and globalid "a1" it returns "a1"; with
	 * both set it returns globalID.
	 */
	public String getDGlobalid(){
		if (TextUtils.isEmpty(globalID)){
			return globalid;
		}
		return globalID;
	}
	/**
	 * Writes the upper-case globalID field, the one getDGlobalid checks first.
	 */
	public void setDGlobalid(String globalid){
 		this.globalID = globalid;
	}
	/**
	 * Mirrors getDGlobalid with the preference reversed: returns globalid unless it is null or
	 * empty, else globalID. With globalid "a1" and globalID "b2" it returns "a1"; with globalid
	 * null it returns "b2".
	 */
	public String getGlobalID(){
		if(TextUtils.isEmpty(globalid)){
			return globalID;
		}
		return globalid;
	}


	/**
	 * Returns the held PhotoBean list, or null if never set.
	 */
	public ArrayList<PhotoBean> getPhotos() {
		return photos;
	}



	public void setPhotos(ArrayList<PhotoBean> photos) {
		this.photos = photos;
	}

	private ArrayList<PhotoBean> photos;
	
	private String avatar;
	public void setAvatar(String avatar){
		this.avatar = avatar;
	}
	/**
	 * Second setter for the same username field as setUsername; whichever runs last wins.
	 */
	public void setUserName(String name){
		this.username  = name;
	}
	/**
	 * Writes shareurl, not shareUrl; the two differ only in the case of one letter and are
	 * separate fields.
	 */
	public void setShareurl(String shareurl){
		this.shareurl = shareurl;
	}
	
	public String getAvatar(){
		return avatar;
	}
	public String getUserName(){
		return username;
	}
	public String getShareurl(){
		return shareurl;
	}
	
	/**
	 * publishdate and PublishDate are distinct fields: setPublishdate/getPublishdate use the
	 * first, setPublishdateT/getPublishdateT the second.
	 */
	private String publishdate;
	private String content;
	
	
	public void setPublishdate(String publishdate){
		this.publishdate = publishdate;
	}
	public void setContent(String content){
		this.content = content;
	}
	public String getPublishdate(){
		return publishdate;
	}
	
	private String PublishDate;
	/**
	 * Stores into the capitalised PublishDate field, leaving publishdate untouched.
	 */
	public void setPublishdateT(String publishdate){
		PublishDate = publishdate;
	}
	public String getPublishdateT(){
		return PublishDate;
	}
	public String getContent(){
		return content;
	}
	
	private String videoid;
	private String itemtype;
	private String isphotonews;
	/**
	 * id is an int that reads 0 when unset, unlike the String identifiers such as contentID and
	 * videoid.
	 */
	private int id;
	private String docfrom;
	private String channelcode;
	private String doctype;
	
	
	public void setVideoid(String videoid){
		this.videoid = videoid;
	}
	public void setItemtype(String itemtype){
		this.itemtype = itemtype;
	}
	public void setIsphotonews(String isphotonews){
		this.isphotonews = isphotonews;
	}
	public void setId(int id){
		this.id = id;
	}
	public void setDocfrom(String docfrom){
		this.docfrom = docfrom;
	}
	public void setChannelcode(String channelcode){
		this.channelcode = channelcode;
	}
	public void setDoctype(String doctype){
		this.doctype = doctype;
	}
	public String getVideoid(){
		return videoid;
	}
	public String getItemtype(){
		return itemtype;
	}
	public String getIsphotonews(){
		return isphotonews;
	}
	public int getId(){
		return id;
	}
	public String getDocfrom(){
		return docfrom;
	}
	public String getChannelcode(){
		return channelcode;
	}
	public String getDoctype(){
		return doctype;
	}
	
	/**
	 * The field and its getter share the name isExlink; Java keeps fields and methods in separate
	 * namespaces, so both can exist, while the setter drops the is prefix.
	 */
	private boolean isExlink;
	public void setExlink(boolean isExlink){
		this.isExlink = isExlink;
	}
	public boolean isExlink(){
		return isExlink;
	}
	
	
	private String frame;
	private String jumptype;
	
	private String secondcategory;
	public void setFrame(String frame) {
		this.frame = frame;
	}
	public void setJumptype(String jumptype) {
		this.jumptype = jumptype;
	}
	
	
	public void setSecondcategory(String secondcategory) {
		this.secondcategory = secondcategory;
	}

	public String getFrame() {
		return frame;
	}

	public String getJumptype() {
		return jumptype;
	}
	
	
	
	
	public String getSecondcategory() {
		return secondcategory;
	}
	
	
	/**
	 * buttonlist is an ArrayList distinct from the public List field btnList; each has its own
	 * accessors.
	 */
	private ArrayList<NewsBean> buttonlist;
	
	 public void setButtonlist(ArrayList<NewsBean> buttonlist) {
		 this.buttonlist = buttonlist;
	 }
	
	
	public ArrayList<NewsBean> getButtonlist(){
		return buttonlist;
	}
	
	
	private String url;
	public void setUrl(String url){
		this.url = url;
	}
	
	public String getUrl() {
		return url;
	}
	
	/**
	 * allowcomment, showcollect, showcomment and the type fields are plain Strings; the bean does
	 * not interpret them.
	 */
	public void setAllowcomment(String allowcomment) {
		this.allowcomment = allowcomment;
	}
	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}
	public void setDoc_type(String doc_type) {
		this.doc_type = doc_type;
	}
	public void setItem_type(String item_type) {
		this.item_type = item_type;
	}
	public void setShowcollect(String showcollect) {
		this.showcollect = showcollect;
	}
	public void setShowcomment(String showcomment) {
		this.showcomment = showcomment;
	}
	 public String getAllowcomment() {
			return allowcomment;
		}
	public String getContent_type() {
			return content_type;
		}
	public String getDoc_type() {
			return doc_type;
		}
	public String getItem_type() {
			return item_type;
		}
	public String getShowcollect() {
		return showcollect;
	}
	public String getShowcomment() {
		return showcomment;
	}
	
	
	
	
	private String allowcomment;
	private String content_type;
	private String doc_type;
	private String item_type;
	private String showcollect;
	private String showcomment;
	
	/**
	 * CustomList keeps a capitalised name, so its setter uses this. to tell the field from the
	 * same-named parameter.
	 */
	private ArrayList<NewsBean> CustomList;
	public ArrayList<NewsBean> getCustomList(){
		return CustomList;
	}
	
	public void setCustomList(ArrayList<NewsBean> CustomList){
		this.CustomList = CustomList;
	}
	
	/**
	 * The single wapurl field behind both getWapurl/setWapurl and getWapUrl/setWapUrl.
	 */
	private String wapurl;
	 public String getWapUrl(){
		return wapurl;
	}
	 public void setWapUrl(String wapurl){
		this.wapurl = wapurl;
	}
	private String showread;
	private String autor;
	private String time;
	private String name;
	private String duration;//视频时长
	private String audio;
	private int participate;
	private String topiccategory;
	
	 private String plateid;
	
	 private String pdf;
	 
	 
	 private boolean recommen;

	public ArrayList<NewsBean> getSub() {
		return sub;
	}



	public void setSub(ArrayList<NewsBean> sub) {
		this.sub = sub;
	}



	/**
	 * sub holds child NewsBean items; toString prints it last, recursing into each child.
	 */
	private ArrayList<NewsBean> sub;
	
	/**
	 * ad is the third independent advert flag, set only through setAd.
	 */
	private boolean ad;



	public boolean isAd() {
		return ad;
	}



	public void setAd(boolean ad) {
		this.ad = ad;
	}



	public String getContentID() {
		return contentID;
	}



	public void setContentID(String contentID) {
		this.contentID = contentID;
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



	public String getSummary() {
		return summary;
	}



	public void setSummary(String summary) {
		this.summary = summary;
	}



	public String getLive_url() {
		return live_url;
	}



	public void setLive_url(String live_url) {
		this.live_url = live_url;
	}



	public String getHref_app() {
		return href_app;
	}



	public void setHref_app(String href_app) {
		this.href_app = href_app;
	}



	public String getContentUrl() {
		return contentUrl;
	}



	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}



	public String getPhoto1() {
		return photo1;
	}



	public void setPhoto1(String photo1) {
		this.photo1 = photo1;
	}



	public String getNumber() {
		return number;
	}



	public void setNumber(String number) {
		this.number = number;
	}



	public String getScanNum() {
		return scanNum;
	}



	public void setScanNum(String scanNum) {
		this.scanNum = scanNum;
	}



	public String getDate() {
		return date;
	}



	public void setDate(String date) {
		this.date = date;
	}



	public String getVideo() {
		return video;
	}



	public void setVideo(String video) {
		this.video = video;
	}



	public String getType() {
		return type;
	}



	public void setType(String type) {
		this.type = type;
	}



	public String getJumpUrl() {
		return JumpUrl;
	}



	public void setJumpUrl(String jumpUrl) {
		JumpUrl = jumpUrl;
	}


	/**
	 * Fields read by the accessors above; all default to null until set.
	 */
	private String href_app;
	private String photo1;
	private String number;
	private String scanNum;
	private String date;
	private String video;
	private String type;
	private String JumpUrl;

	
	public boolean isRadio() {
		return radio;
	}



	public void setRadio(boolean radio) {
		this.radio = radio;
	}



	public boolean isTv() {
		return tv;
	}



	public void setTv(boolean tv) {
		this.tv = tv;
	}



	public String getPlace() {
		return place;
	}



	public void setPlace(String place) {
		this.place = place;
	}	
	
	public String getDropchannel_id() {
		return dropchannel_id;
	}

	public void setDropchannel_id(String dropchannel_id) {
		this.dropchannel_id = dropchannel_id;
	}

	public String getDropchannel_name() {
		return dropchannel_name;
	}

	/**
	 * The parameter is named dropchannel_id, but the value goes into dropchannel_name;
	 * dropchannel_id itself is unaffected.
	 */
	public void setDropchannel_name(String dropchannel_id) {
		this.dropchannel_name = dropchannel_id;
	}


	/**
	 * companyList is public, so it can be read or replaced directly as well as through these
	 * accessors.
	 */
	public List<CompanyBean> getCompanyList() {
		return companyList;
	}

	public void setCompanyList(List<CompanyBean> companyList) {
		this.companyList = companyList;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public boolean isSectionFromAuto() {
		return sectionFromAuto;
	}

	public void setSectionFromAuto(boolean sectionFromAuto) {
		this.sectionFromAuto = sectionFromAuto;
	}

	/**
	 * listposition is an int, while position is a separate String field with its own accessors.
	 */
	public int getListposition() {
		return listposition;
	}

	public void setListposition(int listposition) {
		this.listposition = listposition;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getRevoketime() {
		return Revoketime;
	}

	public void setRevoketime(String revoketime) {
		Revoketime = revoketime;
	}

	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	/**
	 * Returns the held CommunityListItemBean list, or null if never set.
	 */
	public List<CommunityListItemBean> getHelp_message() {
		return help_message;
	}

	public void setHelp_message(List<CommunityListItemBean> help_message) {
		this.help_message = help_message;
	}

	private String place;
	private String dropchannel_id;
	private String dropchannel_name;
	/**
	 * Public field; assignments to it skip setCompanyList.
	 */
	public List<CompanyBean> companyList;
	private String href;
	private String commentcount;
	private String zancount;
	private String videourl;

	private String juxian_liveid;
	private String readcount;
	private String juxian_companyid;
	private String showcompanyinfo;
	private String showcompany;
	/**
	 * Defaults to 0 when unset.
	 */
	private int mediatype  ;
	private int playZanCount;//直播-点赞数
	private int playCommentCount;//直播-评论数
	private int playReadCount;//直播-阅读数
	private long playDuration;//直播-播放时长
	private String playContentId;
	private String playJxCompanyId;
	private String playJxCompanyTitle;
	private String position;
	private int watchStatus;
	/**
	 * Explicitly initialised to false, the same value a boolean field gets by default.
	 */
	private boolean baoliao = false;
	private String shareliveurl;
	private String state;
	private int LikeShare;
	/**
	 * module_type, OrderType, DataSourceType and push_type are public and may be assigned
	 * directly.
	 */
	public String module_type;
	public String OrderType;
	public String DataSourceType;
	public String push_type;
	private int zanstatus;//点赞状态
	/**
	 * IsTitleHide and btnPublishDate are public too, so their setters are not the only write path.
	 */
	public String IsTitleHide;
	public String btnPublishDate;
	private String IsButtonHide;  //是否隐藏按钮
	private String VoteId;
	private String VotePhoto;
	private String WeatherPhoto;
	private String showOneButtonTitle;
	private String DisplayStyle;//列表样式
	private String DisplayMode;
	private String ListDisplayNum;
	private String Revoketime;
	private String DisplayForm;
	private String AudioPhoto;
	/**
	 * ShowType and btnShowType are public and independent; ShowType is the field behind
	 * getBtnNShowType.
	 */
	public String ShowType;
	public String btnShowType;
	private boolean isBottomLine;
	private boolean isRecommendline_top;
    private boolean isRecommendline_bottom;
	private String display_title; //显示标题
	private String list_type;
	private String recommend_multiple;
	private String recommend_multipleID;
	private String IsAddMoreButton;
	private List<ModuleVideo> moduleVideoList;
	private int list_num;
	private String channelName;
	/**
	 * btnList, relation_doctype, noticelist, roll_num and ListShowType are likewise public fields.
	 */
	public List<NewsBean> btnList;
	public String relation_doctype;
	private String topic_id;
	private List<TopicDetail> topicDetail;
	private String durationSec;//音频时长
	private String baoliao_entrance;
	private String wenzheng_entrance;
	private String IsTopicHide;
	private boolean isItemList;
	private String company_id;
	private String company_photo;
	private String company_title;
	private String pv_virtual;
	private String pv;
	private  boolean tv;
	private  boolean radio;
	private boolean advert;
	 private String picssumary;
	 private String parent;
	 private String doc_type_real;
	 
	 private String docTop;
	 private String zancount_desc;
	 private String sharepicurl;
	 private String sharewapurl;
	 
	 private boolean sectionFromAuto;
	   
    // 在专题中的位置
	private int listposition;
	
	// 评论列表
	private List<CommunityListItemBean> help_message;

	/**
	 * Nullable Integer, unlike the int counters, so unset shows as null rather than 0.
	 */
	public Integer ListShowType;
	private String CarouselColour;
	private String CarouselVideo;
	private String NoticeIcon;
	private String channel_path;
	private int channelid;
	private String commentnum;
	private String doc_zan;
	private String live_chat;
	private String live_menu;
	private String live_show_type;
	private boolean isFirstNotice;
	private List<NewsBean> list;
	private boolean notice;
	public List<NewsBean> noticelist;
	private String onlinetime;
	private String playtimes;
	private String pv_video;
	public String roll_num;
	private String select_topic;
	private String select_topicID;
	private String shareImages;
	private String shareSummary;
	private String shareUrl;
	private String shareurl;
	private int watchcount;
	private boolean isAdvert;

	// 本地化图文数据
	private ArrayList<ArticalInfoResponse.ArticalInfoBean> local_result;
	/**
	 * Builds a one-line dump by string concatenation, quoting most String values; video is printed
	 * without quotes. Nested lists print through their own toString, so NewsBean children in sub,
	 * list, btnList, noticelist, buttonlist and CustomList print recursively, and a bean reachable
	 * from itself would recurse until StackOverflowError. Some fields, such as globalID,
	 * local_result, companyList, help_message and the play counters, are not included.
	 */
	@Override
	public String toString() {
		return "NewsBean{" +
				"contentID='" + contentID + '\'' +
				", contentUrl='" + contentUrl + '\'' +
				", title='" + title + '\'' +
				", photo='" + photo + '\'' +
				", photo2='" + photo2 + '\'' +
				", photo3='" + photo3 + '\'' +
				", summary='" + summary + '\'' +
				", live_url='" + live_url + '\'' +
				", photo1='" + photo1 + '\'' +
				", number='" + number + '\'' +
				", scanNum='" + scanNum + '\'' +
				", date='" + date + '\'' +
				", video=" + video +
				", type='" + type + '\'' +
				", frame='" + frame + '\'' +
				", jumptype='" + jumptype + '\'' +
				", isAdvert=" + isAdvert +
				", secondcategory='" + secondcategory + '\'' +
				", NoticeIcon='" + NoticeIcon + '\'' +
				", dropchannel_id='" + dropchannel_id + '\'' +
				", dropchannel_name='" + dropchannel_name + '\'' +
				", href='" + href + '\'' +
				", IsTopicHide='" + IsTopicHide + '\'' +
				", DisplayStyle='" + DisplayStyle + '\'' +
				", DisplayMode='" + DisplayMode + '\'' +
				", ListDisplayNum='" + ListDisplayNum + '\'' +
				", onlinetime='" + onlinetime + '\'' +
				", Revoketime='" + Revoketime + '\'' +
				", DisplayForm='" + DisplayForm + '\'' +
				", AudioPhoto='" + AudioPhoto + '\'' +
				", isBottomLine=" + isBottomLine +
				", isRecommendline_top=" + isRecommendline_top +
				", isRecommendline_bottom=" + isRecommendline_bottom +
				", display_title='" + display_title + '\'' +
				", list_type='" + list_type + '\'' +
				", recommend_multiple='" + recommend_multiple + '\'' +
				", recommend_multipleID='" + recommend_multipleID + '\'' +
				", moduleVideoList=" + moduleVideoList +
				", isExlink=" + isExlink +
				", radio=" + radio +
				", tv=" + tv +
				", place='" + place + '\'' +
				", allowcomment='" + allowcomment + '\'' +
				", content_type='" + content_type + '\'' +
				", doc_type='" + doc_type + '\'' +
				", item_type='" + item_type + '\'' +
				", showcollect='" + showcollect + '\'' +
				", showcomment='" + showcomment + '\'' +
				", showread='" + showread + '\'' +
				", autor='" + autor + '\'' +
				", time='" + time + '\'' +
				", name='" + name + '\'' +
				", duration='" + duration + '\'' +
				", audio='" + audio + '\'' +
				", participate=" + participate +
				", topiccategory='" + topiccategory + '\'' +
				", plateid='" + plateid + '\'' +
				", pdf='" + pdf + '\'' +
				", url='" + url + '\'' +
				", wapurl='" + wapurl + '\'' +
				", CustomList=" + CustomList +
				", buttonlist=" + buttonlist +
				", videoid='" + videoid + '\'' +
				", itemtype='" + itemtype + '\'' +
				", isphotonews='" + isphotonews + '\'' +
				", id=" + id +
				", docfrom='" + docfrom + '\'' +
				", channelcode='" + channelcode + '\'' +
				", doctype='" + doctype + '\'' +
				", picssumary='" + picssumary + '\'' +
				", channelid=" + channelid +
				", baoliao_entrance='" + baoliao_entrance + '\'' +
				", wenzheng_entrance='" + wenzheng_entrance + '\'' +
				", isItemList=" + isItemList +
				", recommen=" + recommen +
				", advert=" + advert +
				", list=" + list +
				", notice=" + notice +
				", noticelist=" + noticelist +
				", push_type='" + push_type + '\'' +
				", IsTitleHide='" + IsTitleHide + '\'' +
				", btnPublishDate='" + btnPublishDate + '\'' +
				", module_type='" + module_type + '\'' +
				", OrderType='" + OrderType + '\'' +
				", btnShowType='" + btnShowType + '\'' +
				", ShowType='" + ShowType + '\'' +
				", roll_num='" + roll_num + '\'' +
				", btnList=" + btnList +
				", relation_doctype='" + relation_doctype + '\'' +
				", topic_id='" + topic_id + '\'' +
				", topicDetail=" + topicDetail +
				", shareSummary='" + shareSummary + '\'' +
				", shareUrl='" + shareUrl + '\'' +
				", shareImages='" + shareImages + '\'' +
				", docTop='" + docTop + '\'' +
				", showOneButtonTitle='" + showOneButtonTitle + '\'' +
				", playtimes='" + playtimes + '\'' +
				", pv_video='" + pv_video + '\'' +
				", pv_virtual='" + pv_virtual + '\'' +
				", pv='" + pv + '\'' +
				", DataSourceType='" + DataSourceType + '\'' +
				", isFirstNotice=" + isFirstNotice +
				", live_menu='" + live_menu + '\'' +
				", live_show_type='" + live_show_type + '\'' +
				", live_chat='" + live_chat + '\'' +
				", doc_zan='" + doc_zan + '\'' +
				", channel_path='" + channel_path + '\'' +
				", select_topic='" + select_topic + '\'' +
				", select_topicID='" + select_topicID + '\'' +
				", channelName='" + channelName + '\'' +
				", sectionFromAuto=" + sectionFromAuto +
				", listposition=" + listposition +
				", position='" + position + '\'' +
				", IsAddMoreButton='" + IsAddMoreButton + '\'' +
				", list_num=" + list_num +
				", sharepicurl='" + sharepicurl + '\'' +
				", sharewapurl='" + sharewapurl + '\'' +
				", parent='" + parent + '\'' +
				", avatar='" + avatar + '\'' +
				", doc_type_real='" + doc_type_real + '\'' +
				", username='" + username + '\'' +
				", shareurl='" + shareurl + '\'' +
				", globalid='" + globalid + '\'' +
				", photos=" + photos +
				", doctop=" + doctop +
				", commentcount='" + commentcount + '\'' +
				", zancount='" + zancount + '\'' +
				", zanlist=" + zanlist +
				", videourl='" + videourl + '\'' +
				", juxian_liveid='" + juxian_liveid + '\'' +
				", readcount='" + readcount + '\'' +
				", juxian_companyid='" + juxian_companyid + '\'' +
				", showcompanyinfo='" + showcompanyinfo + '\'' +
				", mediatype=" + mediatype +
				", baoliao=" + baoliao +
				", shareliveurl='" + shareliveurl + '\'' +
				", commentlist=" + commentlist +
				", publishdate='" + publishdate + '\'' +
				", PublishDate='" + PublishDate + '\'' +
				", content='" + content + '\'' +
				", sub=" + sub +
				", ad=" + ad +
				'}';
	}

	/**
	 * Returns the same literal as serialVersionUID; keep the two values equal.
	 */
	public static long getSerialVersionUID() {
		return -8703765274885803265L;
	}

	/**
	 * A non-static inner class: every instance holds a hidden reference to an enclosing NewsBean,
	 * so constructing one with new needs an outer instance, and Java serialization of a
	 * TopicDetail writes that outer bean too.
	 */
	public class TopicDetail implements Serializable {
		private String Photo;
		private String author;
		private String avatar;
		private String baoliao_localtion;
		private String content;
		/**
		 * contentid, doc_type, doctop and userid are Integer, so they may be null; unboxing a null
		 * one throws NullPointerException.
		 */
		private Integer contentid;
		private String date;
		private String designation;
		private Integer doc_type;
		private Integer doctop;
		private String duration;
		/**
		 * gender is an int defaulting to 0, while sex is a separate String field; the two are not
		 * kept in step.
		 */
		private int gender;
		private String globalid;
		private String level;
		private String name;
		private ArrayList<PhotoBean> photos;
		private String sex;
		/**
		 * Thumbnail sizes are Strings, so callers parse them before using them as numbers.
		 */
		private String thumbnail_height;
		private String thumbnail_width;
		private String title;
		private String topic_author_avatar;
		private String topic_url;
		private Integer userid;
		private String videourl;
		private String zancount;

		public String getZancount() {
			return zancount;
		}

		public void setZancount(String zancount) {
			this.zancount = zancount;
		}

		public String getGlobalid() {
			return globalid;
		}

		public void setGlobalid(String globalid) {
			this.globalid = globalid;
		}

		public String getTopic_author_avatar() {
			return topic_author_avatar;
		}

		public void setTopic_author_avatar(String topic_author_avatar) {
			this.topic_author_avatar = topic_author_avatar;
		}

		public String getAuthor() {
			return author;
		}

		public void setAuthor(String author) {
			this.author = author;
		}

		public int getGender() {
			return gender;
		}

		public void setGender(int gender) {
			this.gender = gender;
		}

		public String getLevel() {
			return level;
		}

		public void setLevel(String level) {
			this.level = level;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		/**
		 * Returns the nullable Integer as stored; null means it was never set.
		 */
		public Integer getContentid() {
			return contentid;
		}

		public void setContentid(Integer contentid) {
			this.contentid = contentid;
		}

		/**
		 * The field is named Photo with a capital letter, so setPhoto uses this. to tell it from
		 * its same-named parameter.
		 */
		public String getPhoto() {
			return Photo;
		}

		public void setPhoto(String Photo) {
			this.Photo = Photo;
		}

		public Integer getDoc_type() {
			return doc_type;
		}

		public void setDoc_type(Integer doc_type) {
			this.doc_type = doc_type;
		}

		public String getBaoliao_localtion() {
			return baoliao_localtion;
		}

		public void setBaoliao_localtion(String baoliao_localtion) {
			this.baoliao_localtion = baoliao_localtion;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public Integer getUserid() {
			return userid;
		}

		public void setUserid(Integer userid) {
			this.userid = userid;
		}

		/**
		 * Returns the held list reference itself; changes made to it show up in this TopicDetail.
		 */
		public ArrayList<PhotoBean> getPhotos() {
			return photos;
		}

		public void setPhotos(ArrayList<PhotoBean> photos) {
			this.photos = photos;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getDuration() {
			return duration;
		}

		public void setDuration(String duration) {
			this.duration = duration;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public String getThumbnail_height() {
			return thumbnail_height;
		}

		public void setThumbnail_height(String thumbnail_height) {
			this.thumbnail_height = thumbnail_height;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Integer here, while the enclosing NewsBean keeps its doctop as an int, so copying a null
		 * from here into the outer bean fails on unboxing.
		 */
		public Integer getDoctop() {
			return doctop;
		}

		public void setDoctop(Integer doctop) {
			this.doctop = doctop;
		}

		public String getTopic_url() {
			return topic_url;
		}

		public void setTopic_url(String topic_url) {
			this.topic_url = topic_url;
		}

		public String getVideourl() {
			return videourl;
		}

		public void setVideourl(String videourl) {
			this.videourl = videourl;
		}

		public String getThumbnail_width() {
			return thumbnail_width;
		}

		public void setThumbnail_width(String thumbnail_width) {
			this.thumbnail_width = thumbnail_width;
		}

		public String getDesignation() {
			return designation;
		}

		public void setDesignation(String designation) {
			this.designation = designation;
		}
	}
}
