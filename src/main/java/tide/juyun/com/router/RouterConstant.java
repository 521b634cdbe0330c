/*
 * Holds route path strings, each shaped as /app/<section>/<ActivityName>. The comment lines group
 * the routes by section.
 */
package tide.juyun.com.router;

/**
 * Static constants only, with no methods or instance state.
 */
public class RouterConstant {

    public static final String PUBLIC_USER_FIRST = "/app/detail/PublicUseFirstActivity";//公众人物首页
    public static final String COMPANY_HOME = "/app/detail/CompanyHomeActivity";//公司首页
    public static final String PHOTO_DETAIL = "/app/detail/PhotoDetailActivity";
    public static final String MY_WATCH = "/app/detail/MyWatchActivity";


    /**
     * Like the routes above, it lives under the /app/detail/ segment.
     */
    public static final String JMD_CAN_SWITCH = "/app/detail/JMDCanSwitchActivity";
    public static final String VIDEO_COLLECTION = "/app/detail/VideoCollectionActivity";
    public static final String WHOLE_SHOW = "/app/detail/WholeShowActivity";
    public static final String NEWS_DETAIL_X5 = "/app/detail/NewsDetailX5WebActivity";
    public static final String NEWS_INDICATOR = "/app/detail/NewsIndicatorActivity";
    public static final String PDF_VIEW = "/app/detail/PDFViewActivity";
    public static final String VIDEO_INFO_IJK_PLAYER = "/app/detail/VideoInfoIJKPlayerActivity";
    public static final String FLASH_AUDIO = "/app/detail/FlashAudioActivity";


    /****主题专栏媒体****/
    public static final String RECYCLER_VIEW_MORE = "/app/topic/RecyclerViewMoreHeadAct";


    /**
     * Both community routes share the /app/community/ segment.
     */
    public static final String COMMUNITY_DETAIL = "/app/community/CommunityPostDetailActivity";
    public static final String COORD_COMMUNITY = "/app/community/CoordCommunityActivity";

    /**
     * The only route in the /app/auto/ segment.
     */
    public static final String AUTO_RECOMMEND = "/app/auto/AutoRecommendActivity";

    /****我的 ****/
    public static final String ACCOUNT_MANAGER = "/app/my/AccountManageActivity";

    //过度
    public static final String WELCOME = "/app/welcome/WelcomeActivity";

    /**
     * Declared after the welcome route, yet its path sits under /app/detail/ with the other detail
     * pages.
     */
    public static final String SCROLL_VIEW_RECYCLER = "/app/detail/ScrollviewRecyclerActivity";
    /**
     * Shares the /app/my/ segment with ACCOUNT_MANAGER.
     */
    public static final String LOGIN_NEW = "/app/my/LoginNewActivity";


    /**
     * Shares the /app/topic/ segment with RECYCLER_VIEW_MORE and TOPIC_LIST_SV.
     */
    public static final String TOPIC_LIST_CM = "/app/topic/TopicListCMActivity";

    public static final String TOPIC_LIST_SV = "/app/topic/TopicListSVActivity";

}
