/*
 * Event id strings passed as eventId to RecordBehaviorUtils.setRecord. Because they are
 * compile-time constants, they serve as case labels in its switch. EVENT_RECORD_INIT,
 * EVENT_RECORD_LOGIN, EVENT_GET_COINS and EVENT_COINS have no case there and are sent as generic
 * events named by the string itself. setRecord compares and sends the string values, not the
 * constant names, and some values differ from their names: EVENT_RECORD_SET_USER holds
 * "event_record_userinfo" and EVENT_SEARCH_RESULT_CLICK holds "event_search_click". Every value
 * must stay distinct, since two equal case labels in one switch will not compile.
 */
package com.minoto.recordbehavior;

/**
 * 事件Id常量集合
 */

public class RecordConstants {
    /**
     * 初始化事件id
     */
    public final static String EVENT_RECORD_INIT = "event_record_init";
    /**
     * 分享成功事件id
     */
    public final static String EVENT_SHARE_SUCCESS = "share_success";
    /**
     * 底栏事件id
     */
    public final static String EVENT_BOTTOM_BAR = "event_bottom_bar";
    /**
     * 打开事件id
     */
    public final static String EVENT_OPEN = "event_open";

    /**
     * 轮播图点击事件
     */
    public final static String EVENT_BANNER_CLICK = "event_banner_click";

    /**
     * 关注事件ID
     */
    public final static String EVENT_FOLLOW = "event_follow";
    /**
     * 分享事件ID
     */
    public final static String EVENT_SHARE = "event_share";
    /**
     * 分享点击事件ID
     */
    public final static String EVENT_SHARE_CLICK = "event_share_click";
    /**
     * 直播事件ID
     */
    public final static String EVENT_LIVE = "event_live";
    /**
     * 获取金币
     */
    public final static String EVENT_GET_COINS = "event_getcoins";
    /**
     * 消耗金币
     */
    public final static String EVENT_COINS = "event_coins";
    /**
     * 音视频播放事件
     */
    public final static String EVENT_AUDIO_PLAY = "event_audio_play";

    /**
     * 视频直播登录事件
     */
    public final static String EVENT_RECORD_LOGIN = "event_record_login";
    /**
     * 视频直播开始
     */
    public final static String EVENT_RECORD_START = "event_record_start";
    /**
     * 视频直播结束
     */
    public final static String EVENT_RECORD_END = "event_record_end";
    /**
     * 视频直播评论
     */
    public final static String EVENT_RECORD_COMMENT = "event_record_comment";
    /**
     * 视频直播点赞
     */
    public final static String EVENT_RECORD_ZAN = "event_record_zan";
    /**
     * 视频直播列表
     */
    public final static String EVENT_RECORD_LIST = "event_record_list";

    /**
     * 视频直播回放
     */
    public final static String EVENT_RECORD_VIDEO_PLAY = "event_record_video_play";

    /**
     * 视频直播详情页
     */
    public final static String EVENT_RECORD_DETAIL = "event_record_detail";

    /**
     * 视频直播栏目
     */
    public final static String EVENT_RECORD_CHANNEL = "event_record_channel";

    /**
     * 视频直播内容
     */
    public final static String EVENT_RECORD_CONTENT = "event_record_content";


    /**
     * 设置用户信息
     */
    public final static String EVENT_RECORD_SET_USER = "event_record_userinfo";

    /**
     * 收藏
     */
    public final static String EVENT_COLLECT = "event_collect";

    /**
     * Not sent as an event: setRecord handles it by clearing stored user info through
     * Systematic.cleanUserInfo, and only after initRecord has run.
     */
    public final static String CLEAR_USER_INFO = "clearUserInfo";

    /**
     * 通知栏推送点击
     */
    public final static String PUSH_CLICK = "push_click";
    /**
     *通知栏推送曝光
     */
    public final static String PUSH_SHOW = "push_show";
    /**
     *发送搜索请求
     */
    public final static String EVENT_SEARCH_REQUEST = "event_search_request";
    /**
     *搜索结果页点击
     */
    public final static String EVENT_SEARCH_RESULT_CLICK = "event_search_click";
    /**
     *搜索结果页热词
     */
    public final static String EVENT_KEYWORDS_CLICK = "keywords_click";
}
