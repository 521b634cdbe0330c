/*
 * Plain mutable holder of about fifty values for one recorded behaviour. A caller sets only the
 * fields its event needs and leaves the rest at Java defaults: null for strings and arrays, 0 for
 * counts, false for flags. Nothing is validated or copied; each setter stores its argument as
 * given and each getter returns the stored value. Most fields are snake_case and their accessors
 * keep the underscore, while a few, such as title, contentId, pageIn, screenName, tag and
 * keyWordClassify, are camelCase.
 */
package com.minoto.recordbehavior;

/**
 * The values of one recorded behaviour; RecordBehaviorUtils.setRecord hands them to the log kit.
 */
public class RecordBehaviorBean {

    /**
     * Unset strings stay null, so a reader must handle null for any field the caller skipped.
     */
    private String title;
    private String contentId;
    private String channelId;
    private String channelName;
    /**
     * Reads false until setPageIn is called, so an unset bean and an explicit false look alike.
     */
    private boolean pageIn;
    private String screenName;
    private String commodity_detail_source;
    /**
     * The setter keeps the caller's array itself, so changing that array afterwards changes what
     * this bean holds; the same holds for keyWordClassify and result_ids.
     */
    private String[] tag;
    /**
     * int counts default to 0, so an unset count cannot be told apart from a real zero. The same
     * holds for every int field below.
     */
    private int review_count;
    private String link;
    private int comment_count;
    private int like_count;
    private String publisher_id;
    private String publisher_name;
    private String supplier_id;
    private String supplier_name;
    private String content_type_name;
    private String content_type;
    private String account;
    private String login_method;
    /**
     * Read through isQuick_login, while is_success below is read through getIs_success; the
     * boolean accessors of this class mix both prefixes.
     */
    private boolean quick_login;
    /**
     * Like every boolean here, it defaults to false, so an unset flag reads as a failure.
     */
    private boolean is_success;
    private String fail_reason;
    private String userid;
    private String username;
    private String sex;
    private String province;
    private String city;
    private String county;
    private String mobile;
    private String email;
    /**
     * Read through isStatus, the is-prefix style.
     */
    private boolean status;
    private String key_word;
    /**
     * Array stored by reference, like tag.
     */
    private String[] keyWordClassify;
    private boolean is_history_word_used;
    private boolean is_recommend_word_used;
    private int result_number;
    /**
     * Array stored by reference, like tag. Its length is not tied to result_number; the two are
     * set separately.
     */
    private String[] result_ids;
    private int position_number;
    private String page_type;
    private String banner_belong_area;
    private String banner_url;
    private int banner_rank;
    private String share_type;
    private String play_type;
    private int content_time;
    /**
     * Read through getIs_finish, the get-prefix style of getIs_success.
     */
    private boolean is_finish;
    private int play_duration;
    private int play_count;
    private String support_target;
    private String support_position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isPageIn() {
        return pageIn;
    }

    public void setPageIn(boolean pageIn) {
        this.pageIn = pageIn;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getCommodity_detail_source() {
        return commodity_detail_source;
    }

    public void setCommodity_detail_source(String commodity_detail_source) {
        this.commodity_detail_source = commodity_detail_source;
    }

    /**
     * Returns the stored array itself, so a caller that edits it edits the bean.
     */
    public String[] getTag() {
        return tag;
    }

    /**
     * A null array is kept as null, not replaced by an empty one.
     */
    public void setTag(String[] tag) {
        this.tag = tag;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public void setPublisher_name(String publisher_name) {
        this.publisher_name = publisher_name;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getContent_type_name() {
        return content_type_name;
    }

    public void setContent_type_name(String content_type_name) {
        this.content_type_name = content_type_name;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getLogin_method() {
        return login_method;
    }

    public void setLogin_method(String login_method) {
        this.login_method = login_method;
    }

    public boolean isQuick_login() {
        return quick_login;
    }

    public void setQuick_login(boolean quick_login) {
        this.quick_login = quick_login;
    }

    /**
     * The get prefix on a boolean; isQuick_login and isStatus use the is prefix instead.
     */
    public boolean getIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public String[] getKeyWordClassify() {
        return keyWordClassify;
    }

    public void setKeyWordClassify(String[] keyWordClassify) {
        this.keyWordClassify = keyWordClassify;
    }

    /**
     * get-prefix boolean accessor, like getIs_success.
     */
    public boolean getIs_history_word_used() {
        return is_history_word_used;
    }

    public void setIs_history_word_used(boolean is_history_word_used) {
        this.is_history_word_used = is_history_word_used;
    }

    public boolean getIs_recommend_word_used() {
        return is_recommend_word_used;
    }

    public void setIs_recommend_word_used(boolean is_recommend_word_used) {
        this.is_recommend_word_used = is_recommend_word_used;
    }

    public int getResult_number() {
        return result_number;
    }

    public void setResult_number(int result_number) {
        this.result_number = result_number;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public String[] getResult_ids() {
        return result_ids;
    }

    public void setResult_ids(String[] result_ids) {
        this.result_ids = result_ids;
    }

    public int getPosition_number() {
        return position_number;
    }

    public void setPosition_number(int position_number) {
        this.position_number = position_number;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getBanner_belong_area() {
        return banner_belong_area;
    }

    public void setBanner_belong_area(String banner_belong_area) {
        this.banner_belong_area = banner_belong_area;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public int getBanner_rank() {
        return banner_rank;
    }

    public void setBanner_rank(int banner_rank) {
        this.banner_rank = banner_rank;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public int getContent_time() {
        return content_time;
    }

    public void setContent_time(int content_time) {
        this.content_time = content_time;
    }

    public boolean getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(boolean is_finish) {
        this.is_finish = is_finish;
    }

    public int getPlay_duration() {
        return play_duration;
    }

    public void setPlay_duration(int play_duration) {
        this.play_duration = play_duration;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public String getSupport_target() {
        return support_target;
    }

    public void setSupport_target(String support_target) {
        this.support_target = support_target;
    }

    public String getSupport_position() {
        return support_position;
    }

    public void setSupport_position(String support_position) {
        this.support_position = support_position;
    }
}
