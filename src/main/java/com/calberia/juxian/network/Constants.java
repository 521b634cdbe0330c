/*
 * Central table of server endpoints. Most are built by appending an endpoint name to the base API
 * path, while a few absolute addresses point to help pages, the update manifest and SDK login and
 * registration. Network code reads these fields directly; for example, the image upload posts to
 * URL_UPLOAD_SOURCE and the chunked video upload to URL_UPLOAD_SOURCE_VIDEO. The derived fields
 * are computed once, in declaration order, when the class is first initialized. BASIC_URL is not
 * final, but assigning it later changes only what getHomeURL returns afterwards, not the fields
 * already built.
 */
package com.calberia.juxian.network;

/**
 * 网络请求链接地址
 */

public class Constants {
    /**
     * 基础网络请求链接
     */
    public static String BASIC_URL = "http://app.newsplatform.example/api/v5.1/";

    /**
     * Called while the static fields are being initialized. BASIC_URL already holds its value at
     * that point because it is declared above every field that uses it. If it were moved below
     * them, those fields would start with the text null.
     */
    public static String getHomeURL() {
        // Returns the live value of BASIC_URL, so code that calls this at runtime follows any
        // later reassignment, unlike the precomputed fields.
        return BASIC_URL;
    }

    /***
     * 软件升级
     */
    public static final String URL_UPDATE_VERSION = "http://app.newsplatform.example/version/version_android.json\n";
    /**
     * 获取用户使用帮助
     */
    public static final String URL_USING_HELP = "http://portal.newsplatform.example/h5/using_help.html";
    /**
     * 服务协议
     */
    public static final String URL_SERVICE_CODE = "http://newsplatform.example/help/l/protocol.html";
    /**
     * 问题反馈
     */
    public static final String URL_QUESTION = "http://portal.newsplatform.example/h5/question.html";
    /**
     * 企业信息
     */
    public static final String URL_COMPANY_DEAL = "http://www.newsplatform.example/help/ktzh/content_27.shtml";
    /**
     * 企业认证操作
     */
    public static final String URL_ENTERPRISE_CODE = "http://portal.newsplatform.example/h5/qiyema.html";

    /**
     * 注册获取验证码
     */
    public static final String URL_GET_CODE = getHomeURL() + "sendCode";
    /**
     * 注册
     */
    public static final String URL_REGISTER_NOW = getHomeURL() + "register.php";
    /**
     * 找回密码
     */
    public static final String URL_FIND_PWD = getHomeURL() + "find_passwd.php";
    /**
     * 账号登录
     */
    public static final String URL_LOGIN = getHomeURL() + "login.php";
    /**
     * 自动登录
     */
    public static final String URL_AUTO_LOGIN = getHomeURL() + "login_verify.php";

    /**
     * 直播列表
     */
    public static final String URL_LIVE_LIST = getHomeURL() + "live_channel.php";
    /**
     * 获取栏目（事例：栏目传 事例百宝箱 需要栏目名中包含这几个字）
     */
    public static final String COLUMN_LIST = getHomeURL() + "column_list.php";
    /**
     * 修改直播状态
     */
    public static final String URL_LIVE_STATUS = getHomeURL() + "update_live_status.php";

    /**
     * 动态页面最新数据
     */
    public static final String URL_DYNAMIC_NEW = getHomeURL() + "home.php";
    /**
     * 动态页面用户组接口
     */
    public static final String URL_DYNAMIC_WORKGROUP = getHomeURL() + "user_group";
    /**
     * 动态页面详情
     */
    public static final String URL_DYNAMIC_NEW_DETAIL = getHomeURL() + "source_info.php";
    /**
     * 上传图片
     */
    public static final String URL_UPLOAD_SOURCE = getHomeURL() + "upload_text_image.php";
    /**
     * 上传视频
     */
    public static final String URL_UPLOAD_SOURCE_VIDEO = getHomeURL() + "upload_source_video.php";
    /**
     * 上传图文和问答数据
     */
    public static final String URL_ADD_SOURCE = getHomeURL() + "add_source.php";
    /**
     * 修改个人信息
     */
    public static final String URL_USERINFO_MODIFY = getHomeURL() + "userinfo_modify.php";

    /**
     * 上传文件
     */
    public static final String URL_FILE_UPLOAD = getHomeURL() + "file_upload.php";
    /**
     * 修改用户密码接口
     */
    public static final String URL_USER_PWD_MODIFY = getHomeURL() + "user_password_modify.php";
    /**
     * 用户信息
     */
    public static final String URL_USER_INFO = getHomeURL() + "user_info.php";
    /**
     * 获取官方地址列表接口
     */
    public static final String URL_LIST_POS = getHomeURL() + "list_position.php";
    /**
     * 添加地址
     */
    public static final String URL_ADD_POS = getHomeURL() + "add_position.php";


    /**
     * 我的相册接口
     */
    public static final String URL_MY_PHOTO_LIST = getHomeURL() + "my_photo_list.php";
    /**
     * 我的直播接口
     */
    public static final String URL_MY_LIVE_LIST = getHomeURL() + "my_live_list.php";
    /**
     * 我的视频
     */
    public static final String URL_VIDEO_LIST = getHomeURL() + "video_list.php";
    /**
     * 编辑
     */
    public static final String URL_MODIFY_VIDEO_DETAIL = getHomeURL() + "modify_video_detail.php";

    /**
     * 删除源数据
     */
    public static final String URL_DELETE_SOURCE = getHomeURL() + "delete_source.php";
    /**
     * 获取分享信息接口
     */
    public static final String URL_SHARE_INFO = getHomeURL() + "juxian_share.php";

    /**
     * 微信登录
     */
    public static final String URL_WX_LOGIN = getHomeURL() + "wx_login.php";
    /**
     * 微信注册
     */
    public static final String URL_WX_REGISTER = getHomeURL() + "wx_register.php";
    /**
     * 微信绑定
     */
    public static final String URL_WX_BIND = getHomeURL() + "wx_bind.php";
    /**
     * 微信解绑
     */
    public static final String URL_WX_UNBIND = getHomeURL() + "wx_unbind.php";
    /**
     * 个人拍摄创建直播
     */
    public static final String URL_CREATE_PERSONAL_LIVE = getHomeURL() + "create_personal_live.php";

    /**
     * Like every field built with getHomeURL, this is not a compile-time constant. Other classes
     * therefore read it from here at runtime instead of copying the text into their own code.
     */
    public static final String URL_CLOSE_PERSONAL_LIVE = getHomeURL() + "close_personal_live.php";


    /**
     * 活动列表
     */
    public static final String URL_ACTIVITY_LIST = getHomeURL() + "activity_list.php";


    /**
     * 闪现添加活动
     */
    public static final String URL_CREATE_LIVE = getHomeURL() + "add_live.php";
    /**
     * 获取播放信息
     */
    public static final String URL_ACT_LIVE = getHomeURL() + "activity_list.php";
    /**
     * 活动详情
     */
    public static final String URL_ACT_DES = getHomeURL() + "activity_info.php";
    /**
     * 终止活动
     */
    public static final String URL_ACT_END = getHomeURL() + "activity_stop.php";
    /**
     * 活动编辑
     */
    public static final String URL_ACT_EDIT = getHomeURL() + "activity_edit.php";
    /**
     * 活动删除
     */
    public static final String URL_ACT_DELETE = getHomeURL() + "activity_del.php";
    /**
     * 活动动态
     */
    public static final String URL_ACT_DYNAMIC = getHomeURL() + "dynamic_list_v.php";
    /**
     * 活动心情
     */
    public static final String URL_ACT_HEAD = getHomeURL() + "modify_anchor.php";
    /**
     * 上传直播图片/文字
     */
    public static final String URL_UP_DYNAMIC = getHomeURL() + "publish_v.php";
    /**
     * 上传直播视频
     */
    public static final String URL_UP_DYNAMIC_VIDEO = getHomeURL() + "upload_dynamic_video_v.php";
    /**
     * 上传动态图片
     */
    public static final String URL_UP_DYNAMIC_PIC = getHomeURL() + "upload_dynamic_image.php";

    /**
     * The field name and the endpoint name differ (anchor_info.php), so search by endpoint when
     * matching a call to the server.
     */
    public static final String URL_MESSAGE = getHomeURL() + "anchor_info.php";

    /**
     * Uses action.php, while URL_TEXT_UPLOAD further down appends action without the suffix. These
     * are two distinct paths, each sent exactly as written.
     */
    public static final String URL_TOTOP = getHomeURL() + "action.php";

    /**
     * 版本号
     */
    public static final String URL_UPDATE_VER = getHomeURL() + "version.php";


    /**
     * 上传图文
     */
    public static final String URL_TEXT_UPLOAD = getHomeURL() + "action";

    /**
     * 个人拍摄上传视频
     */
    public static final String URL_VIDEO_UPLOAD = getHomeURL() + "video_add";

    /**
     * 上传个人视频简介
     */

    public static final String URL_VIDEO_UPLOAD_DESC = getHomeURL() + "video_info";

    /**
     * Resolves to the videoactivity_del endpoint under the base path.
     */
    public static final String URL_DELETE_VIDEO_UPLOAD_DESC = getHomeURL() + "videoactivity_del";

    /**
     * Despite the shared DELETE prefix in its name, this resolves to the video_edit endpoint.
     */
    public static final String URL_DELETE_VIDEO_UPLOAD_EDIT = getHomeURL() + "video_edit";
    /**
     * 个人视频栏目列表
     */
    public static final String URL_VIDEO_UPLOAD_LIST = getHomeURL() + "column_video_list";
    /**
     * 企业认证
     */
    public static final String URL_COMPANY_REGISTER = getHomeURL() + "signup";
    /**
     * 企业验证获取code
     */
    public static final String URL_COMPANY_CODE = getHomeURL() + "code";

    /**
     * 个人拍摄图文
     */
    public static final String URL_PIC_IMAGE = getHomeURL() + "image_text_add";
    /**
     * The list endpoint that goes with URL_PIC_IMAGE, under the same base path.
     */
    public static final String URL_PIC_IMAGE_LIST = getHomeURL() + "image_text_list";

    /**
     * 删除图集
     */
    public static final String URL_PIC_IMAGE_DELETE_LIST = getHomeURL() + "image_text_del";

    /**
     * 图集列表详情
     */
    public static final String URL_PIC_IMAGE_DESC = getHomeURL() + "image_text_info";

    /**
     * 删除图集单张
     */
    public static final String URL_PIC_PER_IMAGE_DESC = getHomeURL() + "image_del";
    /**
     * 图集简介编辑
     */
    public static final String URL_PIC_PER_IMAGE_EDIT = getHomeURL() + "image_text_edit";

    /**
     * Resolves to the enjoy endpoint, one of the paths written without a .php suffix.
     */
    public static final String URL_HOME_ZAN = getHomeURL() + "enjoy";


    //****************************悬赏*********************************//
    //任务类型
    public static final String URL_TASK_TYPE = getHomeURL() + "task_type";
    //修改悬赏
    public static final String URL_UPDATE_TASK = getHomeURL() + "update_task";
    //我要发布
    public static final String URL_PUBLISH_TASK = getHomeURL() + "publish_task";
    //我的任务
    public static final String URL_MYTASK = getHomeURL() + "my_task";
    //任务详情
    public static final String URL_MYTASK_DESC = getHomeURL() + "task_info";
    //删除任务
    public static final String URL_DELETE_TASK = getHomeURL() + "del_task";
    //获取悬赏任务数量
    public static final String URL_TASK_NUM = getHomeURL() + "task_number";

    //***************************选题************************************//
    public static final String URL_XUANTI_UP = getHomeURL() + "publish_topic";
    /**
     * These selection-topic fields are spelled as they stand. Callers reference them by these
     * exact names, so renaming one means updating every use.
     */
    public static final String URL_XAUNTI_SHENHE = getHomeURL() + "my_topic";
    /**
     * Resolves to the topic_info endpoint.
     */
    public static final String URL_XAUNTI_ASSIGN = getHomeURL() + "topic_info";
    /**
     * Resolves to the review endpoint.
     */
    public static final String URL_XAUNTI_CHECK = getHomeURL() + "review";
    /**
     * Resolves to the topic_number endpoint.
     */
    public static final String URL_XAUNTI_NUM = getHomeURL() + "topic_number";

    /**
     * sdk 登录
     */
    public static final String SDK_LOGIN = "http://api.newsplatform.example/console/v1/userLogin/sdkLoginToB";

    /**
     * sdk 注册
     */
    public static final String ENTRY_JUXIAN_REGISTER = "http://app.newsplatform.example/sdk/register.php";

    /**
     * Built from the base path like the others, unlike the absolute SDK addresses just above.
     */
    public static final String GET_TOKEN = getHomeURL() + "get_token";

    /**
     * Resolves to column_list_all.php, a separate endpoint from COLUMN_LIST's column_list.php.
     */
    public static final String GET_XUANTI_COLUMN = getHomeURL() + "column_list_all.php";

    /**
     * Resolves to auto_login.php, a separate endpoint from URL_AUTO_LOGIN's login_verify.php.
     */
    public static final String ENTRY_JUXIAN = getHomeURL() + "auto_login.php";

}
