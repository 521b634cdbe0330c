/*
 * Collects request targets as string constants, most built by appending a relative path to one of
 * two roots from getHomeURL and getPHPURL. The root matters: RetrofitClientUtil uses the same two
 * roots as base URLs, and HttpRetrofitRequest selects between them by type, so relative paths
 * resolve against the chosen one. Nested interfaces group channel-list entries and a pair of key
 * names. Values built by calling these methods are not compile-time constants, so other classes
 * read them from the field at run time instead of inlining them.
 */
package tide.juyun.com.http;

public class NetApi {

    /**
     * Root for the static .json, .shtml and .html resources below, and also the base URL of
     * RetrofitClientUtil.buildJson. It must keep its trailing "/", because the paths appended
     * below start without one and Retrofit rejects base URLs that lack it.
     */
    public static String getHomeURL()
    {
        return "http://toc.news.example/";
    }
    /**
     * Root for the scripts under "api/" and the base of RetrofitClientUtil.build. It is written
     * out in full rather than derived from getHomeURL, so editing one root leaves the other
     * unchanged.
     */
    public static String getPHPURL()
    {
        return "http://toc.news.example/apiv4.2/";
    }


    /**
     * The only entry with no root: it resolves against whichever base the caller's type selects,
     * so type 0 gives the home root followed by this path, and any other type gives the PHP root
     * followed by it. Being a literal, it is a compile-time constant copied into callers.
     */
    public static final String GRADE = "include/grade.shtml";
    /**
     * Full addresses independent of both roots; as literal constants they are copied into calling
     * classes at compile time, so changing them requires recompiling those callers.
     */
    public static final String HHPLUS_LOGO = "https://app.media.example/images/2020/12/2/20201221606887838808_33.png";

    public static final String SHWAnalytics_UPLOAD_NEWS = "https://api.wts.xinwen.cn/newspaper/manual-up";


    /**
     * Static fields initialize in declaration order when NetApi first loads, so the two root
     * methods must keep returning literals; if they read a static field declared further down,
     * they would see null here.
     */
    public static final String APP_CONFIG = getHomeURL()+"config/config.shtml";
    public static final String APP_STYLE = getHomeURL()+"app/app_style.json";
    public static final String WEATHER = getHomeURL()+"weather/weather.json";
    public static final String APP_INTRO = getHomeURL()+"Downloadprompt//app_intro.json";
    /**
     * Entries in this block mix roots: this one uses the PHP root while its neighbours use the
     * home root, so each entry's root must be chosen on its own rather than by position.
     */
    public static final String COLUMN_LIST = getPHPURL()+"api/column_list";//专题分类
    public static final String ADAVERT = getHomeURL()+"interaction/a/advert.shtml";//广告
    public static final String LIVE_FANS = getHomeURL()+"share/fans.html";//活动列表

    /**
     * Interface fields are implicitly public static final, so callers read MainChannelList.url;
     * the value is computed when the interface is first initialized.
     */
    public interface MainChannelList{
        /**
         * Yields the same string as APP_BOTTOM_CLUMN, but the two are separate fields, so changing
         * one does not change the other.
         */
        String url = NetApi.getHomeURL() + "f/appbot.json";//底部
    }

    public interface  HomeChannelList {
        /**
         * The five channel-list interfaces share one file name and differ only in the
         * single-letter directory after "a/".
         */
        String url = NetApi.getHomeURL() + "a/a/channel_list_1_0.json";
    }
    public interface  AuditionChannellList {
        String url = NetApi.getHomeURL() + "a/b/channel_list_1_0.json";//试听
    }
    public interface  ServiceChannelList {
        String url = NetApi.getHomeURL() + "a/c/channel_list_1_0.json";//服务
    }
    public interface  LifeChannelList {
        String url = NetApi.getHomeURL() + "a/d/channel_list_1_0.json";
    }
    public interface  CommunityChannelList {
        String url = NetApi.getHomeURL() + "a/e/channel_list_1_0.json";//社区
        /**
         * Unlike url beside it, this one points under the PHP root, so the two entries in this
         * group resolve to different roots.
         */
        String TOPIC_HOME = NetApi.getPHPURL() + "api/topic_home";//社区首页
    }

    public interface IconUrl {
        String ICON_URL = NetApi.getHomeURL() + "aa/pic.json";
    }

    /**
     * From here most entries append "api/" and a name to the PHP root; since that root already
     * ends in "/", no separator is added.
     */
    public static final String LOGOUT = NetApi.getPHPURL()+"api/logout";//注销
    public static final String URL_UPLOAD_FILE = NetApi.getPHPURL()+"api/file_upload";
    public static final String NOTIFY_USERINFO = NetApi.getPHPURL()+"api/userinfo_modify";
    /**
     * Sits directly under the PHP root rather than under "api/", as do USER_REGISTER,
     * DELETE_BAOLIAO_URL and URL_SDK_LOGIN; keep that difference when moving entries.
     */
    public static final String URL_BINDING_PHONE_THIRD = NetApi.getPHPURL()+"third_register.php";
    public static final String START_PIC_URL = NetApi.getHomeURL()+"startpic/start_pic.json";
    public static final String USER_IMFORMATION = NetApi.getPHPURL()+"api/user_information";
    public static final String USER_LOGIN = NetApi.getPHPURL()+"api/login";//登录
    public static final String USER_REGISTER = NetApi.getPHPURL() + "register.php";
    public static final String USER_FINDPASSWORD = NetApi.getPHPURL()+"api/user_update";
    public static final String URL_GET_CODE = NetApi.getPHPURL()+"api/code";
    public static final String TOPIC_LIST = NetApi.getPHPURL()+"api/topic_list";
    public static final String THIRD_UNBIND = NetApi.getPHPURL()+"api/third_unbundling";//解绑
    public static final String SEARCH = NetApi.getPHPURL()+"api/search_app";
    public static final String URL_FAVOR_LIST = NetApi.getPHPURL()+"api/collect_list";
    public static final String URL_FAVOR = NetApi.getPHPURL()+"api/collect";
    public static final String URL_COMMENT = NetApi.getPHPURL()+"api/comment";
    public static final String GET_ARTICAL_INFO = NetApi.getPHPURL()+"api/get_article_info";
    public static final String ARTICAL_IS_COLLECTION = NetApi.getPHPURL()+"api/is_collect";//是否收藏
    public static final String DELETE_COLLECT_URL = NetApi.getPHPURL() + "api/collect_del";
    /**
     * Not final, so any code may reassign it at run time, and every later reader sees the new
     * value; PUSH_LIST behaves the same way.
     */
    public static String READ_HISTORY_LIST = NetApi.getPHPURL()+"api/list_history";
    public static final String URL_UPDATE = NetApi.getHomeURL()+"app/app_update.json";
    public static final String COMMENT_LIST = NetApi.getPHPURL()+"api/comment_list";
    public static final String TOPIC_COMMENT_LIST = NetApi.getPHPURL()+"api/topiccomment_list";
    public static final String URL_FEEDBACK = NetApi.getPHPURL()+"api/feedback";
    /**
     * These three point at .html documents under the home root rather than at scripts under the
     * PHP root.
     */
    public static final String WENZHENG = NetApi.getHomeURL()+"wenzheng/h5/index.html";
    public static final String HELP = NetApi.getHomeURL()+"user/help.html";
    public static final String ABOUT_US = NetApi.getHomeURL()+"/agreement/about/about.html";
    public static final String DIANZHAN = NetApi.getPHPURL()+"api/zancomment";
    public static final String TOPIC_COMMENT = NetApi.getPHPURL()+"api/topiccomment";
    public static final String TOPIC_SUBMIT = NetApi.getPHPURL()+"api/topic_submit";
    public static final String TOPIC_CATEGORY = NetApi.getPHPURL()+"api/topic_category";
    public static final String TOPIC_CANWATCH = NetApi.getPHPURL()+"api/topic_canwatch";
    public static final String TOPIC_ZAN_LIST = NetApi.getPHPURL()+"api/topic_zan_list";
    public static final String TOPIC_ZAN = NetApi.getPHPURL()+"api/topic_zan";
    public static final String TOPIC_HOT_LIST = NetApi.getPHPURL()+"api/topic_hot_list";
    public static final String TOPIC_HOT_CATEGORY = NetApi.getPHPURL()+"api/topic_hot_category";
    public static final String TOPIC_CATEGORY_LIST = NetApi.getPHPURL()+"api/topic_category_list";
    public static final String TOPIC_PLATEHOME_LIST = NetApi.getPHPURL()+"api/topic_platehome_list";
    public static final String TOPIC_WATCH = NetApi.getPHPURL()+"api/topic_watch";
    public static final String GET_COINS = NetApi.getPHPURL()+"api/coins_list";

    /**
     * Plain key names, not addresses; as literals they are compile-time constants copied into
     * callers.
     */
    public interface LoginVerify {
        String SESSION = "session";
        String USER_NAME = "username";
    }

    public static final String TOPIC_MINE_MSG = NetApi.getPHPURL()+"api/topic_mine_info";//我的贴子消息数
    public static final String TOPIC_OTHER_MSG = NetApi.getPHPURL()+"api/topic_other_info";//他人贴子消息数
    public static final String POST_MINE = NetApi.getPHPURL()+"api/topic_mine_list";
    public static final String POST_OTHER = NetApi.getPHPURL()+"api/topic_other_list";
    public static final String TOPIC_FREIEND_WATCH = NetApi.getPHPURL()+"api/topic_friend_watch";
    public static final String TOPIC_USER_INFO = NetApi.getPHPURL()+"api/topic_user_info";
    public static final String TOPIC_LIST_WATCH = NetApi.getPHPURL()+"api/topic_list_watch";
    public static final String TOPIC_FRIEND_LIST = NetApi.getPHPURL()+"api/topic_friend_list";
    public static final String TOPIC_WATCH_INFO = NetApi.getPHPURL()+"api/topic_watch_info";
    public static final String TOPIC_MYPHOTO_LIST = NetApi.getPHPURL()+"api/topic_myphoto_list";
    public static final String TOPIC_OTHERPHOTO_LIST = NetApi.getPHPURL()+"api/topic_otherphoto_list";
    public static final String TOPIC_MSG_LIST = NetApi.getPHPURL()+"api/topic_msg_list";
    public static final String TOPIC_MSGMYCOMMENT_LIST = NetApi.getPHPURL()+"api/topic_msgmycomment_list";
    public static final String TOPIC_MSGMYMONEY_LIST = NetApi.getPHPURL()+"api/topic_msgmymoney_list";
    public static final String TOPIC_MSGMYZAN_LIST = NetApi.getPHPURL()+"api/topic_msgmyzan_list";
    public static final String TOPIC_MSGSYSTEM_LIST = NetApi.getPHPURL()+"api/user_message";
    public static final String TOPIC_MSGMYDETAILS_LIST = NetApi.getPHPURL()+"api/topic_msgmydetails_list";
    public static final String TOPIC_DELETE = NetApi.getPHPURL()+"api/topic_delete";

    public static final String AUTO_RECOMMEND = NetApi.getPHPURL()+"api/recommend";//自动推荐

    public static final String HISTORY = NetApi.getPHPURL()+"api/history";
    public static final String RELATIVE_NEWS = NetApi.getPHPURL()+"api/relation_news";

    public static final String URL_NEWTHINGS = NetApi.getPHPURL()+"api/baoliao_list";
    public static final String DELETE_BAOLIAO_URL = NetApi.getPHPURL() + "baoliao_delete";
    public static final String URL_NEWTHINGS_WRITE = NetApi.getPHPURL()+"api/baoliao_submit";

    public static final String ARTICAL_ZAN_STATUS = NetApi.getPHPURL()+"api/zanstatus";
    public static final String ARTICAL_ZAN_DOC = NetApi.getPHPURL()+"api/zandoc";

    public static final String COMPANY_HOME_LIST = NetApi.getPHPURL()+"api/company_home_list";
    public static final String COMPANY_WATCH = NetApi.getPHPURL()+"api/company_watch";
    public static final String COMPANY_WATC_STATUS = NetApi.getPHPURL()+"api/company_watch_status";

    public static final String HOT_KEYWORDS = NetApi.getHomeURL()+"selecthot/hot_keywords.json";//新闻热键查询

    public static final String TOPIC_SHARE = NetApi.getPHPURL()+"api/topic_share";

    public static final String EPG_LIST = NetApi.getPHPURL()+"api/epg_list";
    public static final String M3U8 = NetApi.getPHPURL()+"api/m3u8";
    public static final String PERSONAL_CATEGORY = NetApi.getPHPURL()+"api/personal_category";//个性化栏目分类
    public static final String PERSONAL_CATEGORY_SUBMIT = NetApi.getPHPURL()+"api/personal_category_submit";//个性化栏目选择状态提交
    public static final String USER_REGISTER_PROTOCAL = NetApi.getHomeURL()+"/agreement/privacy/policy.html";//用户注册协议(隐私权政策)
    public static final String USER_AGREEMENT = NetApi.getHomeURL()+"/agreement/user//policy.html";//用户协议
    public static final String SHARE_APP = NetApi.getHomeURL()+"/agreement/share/sharecode.html";//分享说明页面
    public static final String COMPANY_WATCH_LIST = NetApi.getPHPURL()+"api/company_watch_list";//关注的机构列表
    public static final String BIND_PHONE = NetApi.getPHPURL()+"api/bind_phone";//绑定手机号
    public static final String BAOLIAO_INFO = NetApi.getPHPURL()+"api/baoliao_info";//爆料详情
    public static final String HISTORY_DEL = NetApi.getPHPURL()+"api/history_del";//删除历史记录
    public static final String MY_MESSAGE = NetApi.getPHPURL()+"api/my_message";
    public static String PUSH_LIST = NetApi.getPHPURL()+"api/push_list";
    public static final String PUSH_DEL = NetApi.getPHPURL()+"api/push_del";
    public static final String  BIND_THIRD = NetApi.getPHPURL()+"api/bind_third";//绑定第三方
    public static final String  MY_RANK = NetApi.getHomeURL()+"/usertask/myRank.html";//我的排行榜
    public static final String  MY_GOLD = NetApi.getHomeURL()+"/html/mygold.html";//我的金币

    public static final String  ADD_COINS = NetApi.getPHPURL()+"api/add_coins";//提交完善个人信息，增加金币
    public static final String  ADD_EXP = NetApi.getPHPURL()+"api/exp/add";


    /**
     * Same string as MY_GOLD, but held in a separate field, so the two must be updated together.
     */
    public static final String GOLD_DETAIL = NetApi.getHomeURL()+"/html/mygold.html";
    public static final String DAILY_TASK = NetApi.getHomeURL()+"/html/dailytask.html";
    public static final String APP_BOTTOM_CLUMN = NetApi.getHomeURL()+"f/appbot.json";
    public static final String URL_SDK_LOGIN = NetApi.getPHPURL()+"login.jsp";
    public static final String MY_MENU = NetApi.getHomeURL()+"myinterface/my_menu.json";

    public static final String CHECK_WORD = NetApi.getPHPURL()+"api/check_word";

    /**
     * A home-root page, while BIND_PHONE above is a PHP-root endpoint; despite similar names, the
     * two are different addresses.
     */
    public static final String BINDING_PHONE = NetApi.getHomeURL()+"html/bindingPhone.html";//绑定手机号
    public static final String TOPIC_VIDEO = NetApi.getPHPURL()+"api/topicvideo_list";//视频列表
    public static final String COMPANY_MANAGER = NetApi.getPHPURL()+"api/company_manager";//机构
    public static final String COMPANY_MANAGER_LIST = NetApi.getPHPURL()+"api/company_manager_list";//管理的机构列表


    public static final String USER_SUMMARY = NetApi.getPHPURL()+"api/user_summary";//举报栏目概要
    public static final String USER_REPORT = NetApi.getPHPURL()+"api/user_report";//举报列表
    public static final String PERSONAL_INFO = NetApi.getHomeURL()+"agreement/personal/personalinfo.json";//上传个人信息页亮点信息
    public static final String GLODADDITITON = NetApi.getHomeURL()+"interaction/goldaddition//goldaddition.json";//使用时长、金币的配置
    public static final String APP_STATISTICS_TONGJI = NetApi.getPHPURL()+"api/app_statistics_tongji_login";//上传启动程序时长

    public static final String  ACCOUNT_CANCEL = NetApi.getPHPURL()+"api/account_cancel";
    public static final String  CANCEL_CANCELLATION = NetApi.getHomeURL()+"agreement/cancel//cancellation.html";
    public static final String  POST_NOTE = NetApi.getHomeURL()+"/agreement/postnote/postNote.html";
    /**
     * This and several later paths use mixed case; URL paths are case-sensitive, so their exact
     * case must be kept.
     */
    public static final String ADD_VIDEO_PV = NetApi.getPHPURL() + "api/addVideoPv";
    public static final String WEATHER_ICON = NetApi.getPHPURL() + "api/weather_getIcon";//天气预报接口
    /**
     * Unlike most entries, this path has two segments after "api/".
     */
    public static final String POSTER_QR_CODE = NetApi.getPHPURL() + "api/content/erweima";//获取海报的二维码链接
    public static final String PLATEINFO_BY_ID = NetApi.getPHPURL() + "api/plateInfoById";//根据id获取板块的信息
    public static final String VIDEOS_INFO = NetApi.getPHPURL() + "api/get_videos_info";
    public static final String HISTORY_VIDEOS = NetApi.getPHPURL() + "api/history_videos";
    public static final String GET_VIDEO_INFO = NetApi.getPHPURL() + "api/get_video_info";
    public static final String TOPIC_WATCH_COMPANY=NetApi.getPHPURL() + "api/topic_watch_company";//企业号关注按钮
    public static final String TOP_HELP_LIST= NetApi.getPHPURL() + "api/topic_help_list";
    public static final String COMPANY_RECOMMEND=NetApi.getPHPURL()+"api/company_recommend";//自动推荐机构
    public static final String TOPIC_HELP_MESSAGE_LIST=NetApi.getPHPURL()+"api/topic_msghelp_list";
    public static final String HELP_TIPS=NetApi.getHomeURL()+"/agreement/helptips//helptips.html";//互动提示
    public static final String CLICK_READ= NetApi.getPHPURL()+"api/click_read";//计点接口
    public static final String TOPIC_WATCH_STATUS= NetApi.getPHPURL()+"api/topic_watch_status";//贴子关注状态


}
