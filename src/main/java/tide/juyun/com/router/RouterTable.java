/*
 * Registers each path of the "app" group with its activity class when ARouter loads the group.
 * ROUTES pairs a RouterConstant path with a simple class name under PKG. loadInto resolves every
 * name through this class's own loader, skips names that do not resolve, and puts one activity
 * RouteMeta per path into the atlas ARouter passes in.
 */
package tide.juyun.com.router;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The route table of the "app" group: each RouterConstant path with the activity that declares it.
 * ARouter looks for its tables by scanning the installed dex, which a run on the JVM does not
 * have, so MyApplication hands this table over at start-up. A target that is not in the build is
 * left out, and navigating to its path reports the route as lost.
 */
public class RouterTable implements IRouteGroup {

    /**
     * Every RouteMeta built below is tagged with this group name.
     */
    public static final String GROUP = "app";

    /**
     * Put in front of each simple name in ROUTES to make the fully qualified class name.
     */
    private static final String PKG = "tide.juyun.com.ui.activitys.";

    /**
     * Each row is {path, simple class name}; a new screen needs a row here and its class under
     * PKG.
     */
    private static final String[][] ROUTES = {
            {RouterConstant.PUBLIC_USER_FIRST, "PublicUseFirstActivity"},
            {RouterConstant.COMPANY_HOME, "CompanyHomeActivity"},
            {RouterConstant.PHOTO_DETAIL, "PhotoDetailActivity"},
            {RouterConstant.MY_WATCH, "MyWatchActivity"},
            {RouterConstant.JMD_CAN_SWITCH, "JMDCanSwitchActivity"},
            {RouterConstant.VIDEO_COLLECTION, "VideoCollectionActivity"},
            {RouterConstant.WHOLE_SHOW, "WholeShowActivity"},
            {RouterConstant.NEWS_DETAIL_X5, "NewsDetailX5WebActivity"},
            {RouterConstant.NEWS_INDICATOR, "NewsIndicatorActivity"},
            {RouterConstant.PDF_VIEW, "PDFViewActivity"},
            {RouterConstant.VIDEO_INFO_IJK_PLAYER, "VideoInfoIJKPlayerActivity"},
            {RouterConstant.FLASH_AUDIO, "FlashAudioActivity"},
            {RouterConstant.RECYCLER_VIEW_MORE, "RecyclerViewMoreHeadAct"},
            {RouterConstant.COMMUNITY_DETAIL, "CommunityPostDetailActivity"},
            {RouterConstant.COORD_COMMUNITY, "CoordCommunityActivity"},
            {RouterConstant.AUTO_RECOMMEND, "AutoRecommendActivity"},
            {RouterConstant.ACCOUNT_MANAGER, "AccountManageActivity"},
            {RouterConstant.WELCOME, "WelcomeActivity"},
            {RouterConstant.SCROLL_VIEW_RECYCLER, "ScrollviewRecyclerActivity"},
            {RouterConstant.LOGIN_NEW, "LoginNewActivity"},
            {RouterConstant.TOPIC_LIST_CM, "TopicListCMActivity"},
            {RouterConstant.TOPIC_LIST_SV, "TopicListSVActivity"},
    };

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        ClassLoader loader = RouterTable.class.getClassLoader();
        for (String[] route : ROUTES) {
            Class<?> target;
            try {
                // false skips static initialisers, so the lookup runs no activity code before the
                // route is used.
                target = Class.forName(PKG + route[1], false, loader);
            } catch (ClassNotFoundException e) {
                // A missing class drops only its own row; the rest of the table still loads.
                continue;
            }
            // Map.put means a path listed twice keeps its last row; null means no typed
            // parameters, and -1 and Integer.MIN_VALUE are ARouter's default priority and extra.
            atlas.put(route[0], RouteMeta.build(RouteType.ACTIVITY, target, route[0], GROUP, null, -1, Integer.MIN_VALUE));
        }
    }
}
