/*
 * Shared constants: request codes and event ids for choosing or capturing pictures and video,
 * string keys for passing values between screens, codes for resolution, list type, seat and
 * location choices, and two folder paths under external storage. All are static and final and are
 * resolved when the class loads. The two paths and the WeChat values are computed then, so the
 * first use of any constant also reads the storage root.
 */
package com.calberia.juxian.utils;

import android.os.Environment;

import java.io.File;

/**
 * 常用值
 *
 */
public class ConstantValues {

    /**
     * Request codes reuse 1 and 2. LAUNCH_CAMARA_CODE equals this value and
     * LAUNCH_ALBUM_VIDEO_CODE equals LAUNCH_ALBUM_CODE, so a result handler cannot tell the two
     * members of a pair apart by code alone.
     */
    public static final int LAUNCH_VIDEO_CODE = 1;
    public static final int LAUNCH_ALBUM_CODE = 2;
    public static final int LAUNCH_CAMARA_CODE = 1;
    public static final int LAUNCH_ALBUM_VIDEO_CODE = 2;
    public static final int LAUNCH_CUT_CODE = 3;
    /**
     * COLUMN_ID, COMPANY_ID and ACT_ID all hold "id", so used in one map or bundle they read and
     * write the same entry.
     */
    public static final String COLUMN_ID = "id";


    public static final int FROM_ALBUM_EVENT_ID = 1; // 本地相册产生的事件id
    public static final int TAKE_PICTURE_EVENT_ID = 2; // 拍照产生的事件id
    public static final int FROM_ALBUM_VIDEO_EVENT_ID = 5; // 本地相册产生的事件id
    public static final int TAKE_VIDEO_EVENT_ID = 6; // 拍视频产生的事件id

    public static final String COMPANY_ID = "id";
    public static final String ADDRESS = "address";

    /**
     * 图片文件路径
     */
    public static final String TAKE_PICTURE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "JuXian" + File.separator + "imgs" + File.separator;

    /**
     * Built once at class load from the external storage root plus a fixed folder, and it ends in
     * a separator so a file name can be appended directly.
     */
    public static final String TAKE_VIDEO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "JuXian" + File.separator + "juxian_video" + File.separator;
    /**
     * 版本信息
     */
    public static final String VERSION_EXTRA = "version_extra";
    public static final String TITLE_EXTRA = "title_extra";
    public static final String URL_EXTRA = "url_extra";
    public static final String SELECTED_PATH_EXTRA = "selected_path_extra";

    /**
     * 直播图片尺寸
     */
    public static final String VIDEO_RESOLUTION = "video_resolution";
    /**
     * Resolution choices are numbered 1 to 4, rising with the height in their names.
     */
    public static final int RATIO_360 = 1;
    public static final int RATIO_480 = 2;
    public static final int RATIO_540 = 3;
    public static final int RATIO_720 = 4;
    public static final String SCREEN_STATE = "screen_state";

    /**
     * 直播视频码率
     */
    public static final String VIDEO_BIT_RATE = "video_bitrate";

    /**
     * 活动ID
     */
    public static final String ACT_LID = "lid";
    public static final String ACT_ID = "id";
    public static final String ACT_TITLE = "title";
    public static final String ACTDESC = "actdesc";

    /**
     * 直播信息
     */
    public static final String LIVE_ID = "live_id";
    public static final String LIVE_TITLE = "live_title";
    public static final String LIVE_DETAIL_NAME = "detail_name";
    public static final String POSITION_EXTRA = "position_extra";

    /**
     * 分享活动
     */
    public static final String SHARE_URL = "share_url";
    public static final String SHARE_PHOTO = "share_photo";
    public static final String SHARE_SUMMARY = "share_summary";

    public static final int NEW_DYNAMIC = 0;//动态列表 "new"
    public static final int LiveManager = 1;

    public static final String CREATELIVE = "createLive";//是否从创建直播页面跳转到首页
    public static final String JUMP_ID = "kump_id";//从消息跳转到活动详情页面 的活动id

    /**
     * XIETONG and PERSONNAL share 3, as LOCATION and PIC share 2 below, so one switch cannot carry
     * case labels for both constants of a pair.
     */
    public static final int XIETONG = 3;//动态列表 "协同"
    public static final int PERSONNAL = 3;


    public static final int LIVE = 0;//动态 直播
    public static final int VIDEO = 1;//动态 视频
    public static final int LOCATION = 2;//动态 位置
    public static final int PIC = 2;//动态 图片


    public static final int SEAT_ONE = 1;
    public static final int SEAT_TWO = 2;//动态 协同字段
    public static final int SEAT_THREE = 3;
    public static final int SEAT_FOUR = 4;
    public static final int SEAT_FIVE = 5;


    public static final int CHOESE_LATER = 4;//选择稍后定位
    public static final int CHOESE_GO_SEE_NOW = 3;//选择马上去定位

    public static final int SURE = 5;//定位确定
    public static final int CANCLE = 6;//定位取消


    /**
     * SessionID
     */
    public static final String SESSION_ID = "sessionid";


    public static final int CLOUD_API_LOGON_SIZE = 2465792;

    //  首次登录绑定微信需要微信用户信息
    public static final String THIRD_OPENID_WX = "open_id";//唯一标识
    public static final String THIRD_NICKNAME_WX = "third_nickname";//微信昵称
    public static final String THIRD_HEADIMGURL_WX = "head_img_url";//微信头像地址
    public static final String ISWEIXINBIND = "isWeiXinBind";//是否微信第三方登录
    /**
     * Both WeChat values are set once at class load by the private getters, which return fixed
     * strings; the Default pair below is defined separately.
     */
    public static final String WX_APP_ID = getWxappId();
    public static final String WX_APP_SECRECT = getWxSecret();


    private static String getWxappId() {
        return "YOUR_WX_APP_ID";

    }

    private static String getWxSecret() {
        return "YOUR_WX_APP_SECRET";

    }

    public static final String DefaultWX_APP_ID= "YOUR_DEFAULT_WX_APP_ID";
    public static final String DefaultWX_APP_SECRECT = "YOUR_DEFAULT_WX_APP_SECRET";
}
