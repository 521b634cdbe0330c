/*
 * Sizes and styles the banner container of a home feed page. When the app style turns on carousel
 * columns, the banner runs edge to edge with square corners, and a backdrop view may show behind
 * it. Otherwise it is inset 15dp on each side with 6dp rounded corners. The height is then set to
 * a 16:9 ratio of the screen width.
 */
package tide.juyun.com.presenter.newsp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.utils.Utils;

public class NewHomeBannerViewUtils {


    public static void initBannerView(Activity mContext, View mHeadView, RelativeLayout banner_framlayout, LoopViewPager banner_icon_viewpager, CircleIndicator circleindicatoricon
            , TextView banner_icon_name_tv, CardView card_head, View rl_banner_bg, View view_banner_bg, CategoryMore signleColumnData, boolean isLevel3) {

        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            // The cast requires banner_framlayout to sit inside a RelativeLayout, or a
            // ClassCastException is thrown.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            banner_framlayout.setLayoutParams(layoutParams);
            card_head.setRadius(0f);
            // The backdrop shows only when the background area setting is not "1", getAi() is true
            // and the column has no color of its own by Utils.checkColumnColor. Level-3 pages hide
            // it even then.
            if (!AppStyleMananger.getInstance().getBackgroundArea().equals("1") && AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(signleColumnData)) {
                if (isLevel3) {
                    view_banner_bg.setVisibility(View.GONE);
                } else {
                    view_banner_bg.setVisibility(View.VISIBLE);
                }
            } else {
                view_banner_bg.setVisibility(View.GONE);
            }
        } else {
            // Inset style: only the side and top margins are set here, so the bottom margin keeps
            // whatever the layout gave it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = Utils.dp2px(mContext, 15);
            layoutParams.rightMargin = Utils.dp2px(mContext, 15);
            layoutParams.topMargin = 0;
            banner_framlayout.setLayoutParams(layoutParams);
            card_head.setRadius(Utils.dp2px(mContext, 6));
        }

        // 16:9 banner height based on the available screen width
        ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
        // Worked example: on a 1080px-wide screen in carousel mode the padding is 0, so the height
        // is 1080 * 9 / 16 = 607 after integer division. In inset mode the 20dp padding is
        // subtracted before the ratio is applied.
        int padding = AppStyleMananger.getInstance().isOpenCarouselColumn() ? 0 : Utils.dip2px(20);
        layoutParams.height = (Utils.getScreenWidth(mContext) - padding) * 9 / 16;
    }


}
