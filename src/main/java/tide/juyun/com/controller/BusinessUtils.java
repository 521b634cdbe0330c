/*
 * Picks the fragment that renders a channel from the channel's Android entry string, read through
 * categoryMore.getAndroidEntry(). Matching is exact and case-sensitive, and any value not listed
 * falls through to NewMoreHeadFrag. serverImplStyle and imgContentShowMode are forwarded only to
 * the fragment factories that accept them. Every branch assigns the fragment, so the result is
 * never left unset.
 */
package tide.juyun.com.controller;

import androidx.fragment.app.Fragment;

import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.ui.fragment.CompanyHomeFragment;
import tide.juyun.com.ui.fragment.CoordCommunityFragment;
import tide.juyun.com.ui.fragment.HelpCompanyFragment;
import tide.juyun.com.ui.fragment.NewMoreHeadFrag;
import tide.juyun.com.ui.fragment.ReportFragment;
import tide.juyun.com.ui.fragment.ScrollVideoListFragment;
import tide.juyun.com.ui.fragment.ShortVideoFragment;
import tide.juyun.com.ui.fragment.VerticalVideoFragment;

public class BusinessUtils {


    public static Fragment iniChannelBusiness(CategoryMore categoryMore, int serverImplStyle, int imgContentShowMode) {
        Fragment fragment;
        switch (categoryMore.getAndroidEntry()) {
            case "media"://自媒体
                // The category is not passed on here; this fragment is always built with false and
                // 0.
                fragment = CompanyHomeFragment.getInstance(false, 0);

                break;
            case "VerticalVideoColumn": //竖屏视频
                fragment = VerticalVideoFragment.getInstance(categoryMore.getListUrl());
                break;
            case "video": //视频
                fragment = ScrollVideoListFragment.getInstance(categoryMore, serverImplStyle, imgContentShowMode);
                break;
            case "shortVideo": //短视频
                fragment = ShortVideoFragment.getInstance(categoryMore);
                break;
            case "brokeNews": //曝光
                fragment = ReportFragment.getInstance(categoryMore, categoryMore.getListUrl(), false, false);
                break;

            // The three help entries share one fragment, which receives the whole category.
            case "help_recommend":
            case "help_watch":
            case "help_ranking"://帮扶
                fragment = HelpCompanyFragment.getInstance(categoryMore);
                break;
            case "community": //社区
                fragment = CoordCommunityFragment.getInstance(categoryMore, serverImplStyle);
                break;

            // Any other entry gets the generic list fragment with both style arguments and the
            // flags true and false.
            default:
                fragment = NewMoreHeadFrag.getInstance(categoryMore, serverImplStyle, imgContentShowMode, true, false);

                break;
        }
        return fragment;
    }


}
