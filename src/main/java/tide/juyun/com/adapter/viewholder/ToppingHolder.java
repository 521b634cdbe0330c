/*
 * Places a pinned (置顶) view supplied by the caller into the row's container. bindView sets the
 * title and theme bar, hides the title layout and sizes the container with setLayoutHeight.
 * setLayoutHeight uses the item's module type, list count and the screen's scaled density.
 * bindView then clears the container and moves zhidingView into it from any previous parent.
 */
package tide.juyun.com.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 置顶
 */
public class ToppingHolder {

    private static ToppingHolder smallVideoHolder;
    private Activity _Activity;

    public static ToppingHolder getInstance() {
        if (smallVideoHolder == null) {
            smallVideoHolder = new ToppingHolder();
        }
        return smallVideoHolder;
    }

    public void bindView(Activity mContext, final BaseViewHolder helper, NewsBean item, View zhidingView) {
        this._Activity = mContext;
        helper.setText(R.id.tv_zhuanti_title, item.getTitle());
        LinearLayout layout_add_weex = (LinearLayout) helper.getView(R.id.layout_add_weex);
        View view_bar = helper.getView(R.id.view_bar);
        view_bar.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
        View weexTitleLayout = helper.getView(R.id.weex_title_layout);
        //是否展示标题底部分割线
        weexTitleLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_add_weex.getLayoutParams();
        item.getList_num();
        setLayoutHeight(mContext, layoutParams, null, item);
        layout_add_weex.removeAllViews();
        if (zhidingView != null) {
            // A view can have only one parent, and addView throws if it is still attached
            // elsewhere, so the old parent is emptied first; that parent must be a LinearLayout
            // for the cast to hold.
            LinearLayout layout = (LinearLayout) zhidingView.getParent();
            if (layout != null)
                layout.removeAllViews();
            layout_add_weex.addView(zhidingView);
        }
    }

    private void setLayoutHeight(Activity mContext, LinearLayout.LayoutParams layoutParams, View weexView, NewsBean item) {
        int list_num = item.getList_num();
        int itemNum = 1;
        int randHeight = 1; //适配大屏手机的，重要参数（重要!!!!!）
        // Each listed item adds 32dp; a count of zero or less adds nothing and keeps itemNum at 1.
        if (list_num > 0) {
            itemNum = list_num;
            list_num = list_num * 32;
        } else
            list_num = 0;
        double scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        // Extra pixels per item by scaledDensity: [3, 4) gives 10, [2.75, 3) gives 9 and (2, 2.75)
        // gives 20, while other densities keep 1px; for example, 3 items at 3.0 give randHeight
        // 30.
        if (scale < 4 && scale >= 3) {
            randHeight = itemNum * 10;
        } else if (scale < 3 && scale >= 2.75) {
            randHeight = itemNum * 9;
        } else if (scale < 2.75 && scale > 2.0) {
            randHeight = itemNum * 20;
        }
        // getModule_type() must not be null; with 3 items at density 3, "102" gives dip2px(31) +
        // dip2px(96) + 30, "105" gives a fixed dip2px(67) + randHeight, and other types wrap their
        // content.
        if (item.getModule_type().equals("102")) {
            layoutParams.height = Utils.dip2px(31) + Utils.dip2px(list_num) + randHeight;
        } else if (item.getModule_type().equals("105")) {
            layoutParams.height = Utils.dip2px(67) + randHeight;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


}
