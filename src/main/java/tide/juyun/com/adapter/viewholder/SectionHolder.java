/*
 * Binds a section row: a two-column grid built from the item's button list, under an optional
 * title whose visibility depends on whether the section is automatic. The shared instance keeps no
 * per-row state, so each bind reads everything from its arguments.
 */
package tide.juyun.com.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.adapter.SectionGridAdapter;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class SectionHolder {
    /**
     * Lazily created shared instance; its creation is not synchronized.
     */
    private static SectionHolder sectionHolder;


    public static SectionHolder getInstance() {
        if (sectionHolder == null) {
            sectionHolder = new SectionHolder();
        }
        return sectionHolder;
    }


    public void bindView(Context context, final BaseViewHolder helper, NewsBean item) {
        RecyclerView rv_news = helper.getView(R.id.rv_news_section);
        rv_news.setLayoutManager(new GridLayoutManager(context, 2));
        LinearLayout ll_title = helper.getView(R.id.ll_title);
        View ll_title2 = helper.getView(R.id.ll_title2);
        View view_bar = helper.getView(R.id.view_bar);
        TextView tv_title = helper.getView(R.id.tv_section_title);
        Utils.setFontSpacingType1(tv_title);
        view_bar.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
        // A null or empty title shows the alternate title area in place of the titled one.
        if (item.getTitle() == null || item.getTitle().equals("")) {
            ll_title.setVisibility(View.GONE);
            ll_title2.setVisibility(View.VISIBLE);
        } else {
            //判断数据，是后台推荐，还是自动推荐 显示和隐藏 title信息
            if (item.isSectionFromAuto()) {
                // Automatic sections hide the title bar even when a title exists.
                ll_title.setVisibility(View.GONE);
            } else {
                ll_title.setVisibility(View.VISIBLE);
            }
            ll_title2.setVisibility(View.GONE);
            // The stored font scale defaults to 1.0. The standard dimension in pixels is converted
            // back to sp and multiplied by the scale, so a 16sp standard with scale 1.2 gives
            // 19.2sp.
            if (SharePreUtil.getFloat(context, "my_fontsize", 1.0f) > 0) {
                int dValue = context.getResources().getDimensionPixelSize(R.dimen.sp_stander);//获取dimens中sp值
                int dSp = Utils.px2sp(context, dValue);//将dimens中sp转换成int类型的sp值
                tv_title.setTextSize(dSp * SharePreUtil.getFloat(context, "my_fontsize", 1.0f));//设置大小
            }
            tv_title.setText(item.getTitle());
        }

        // A new adapter is set on each bind, built from getShowread() and getButtonlist().
        rv_news.setAdapter(new SectionGridAdapter(item.getShowread(), item.getButtonlist()));
    }

}
