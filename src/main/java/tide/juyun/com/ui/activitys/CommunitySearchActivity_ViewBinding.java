/*
 * Attaches the search screen's views to fields of CommunitySearchActivity and sends clicks on the
 * search text and the back button to its onClick. Each required view is found under the root and
 * cast to its field's type. The two clickable views are also kept privately so that unbind, which
 * can run only once, can remove their listeners along with clearing every field.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.ClearEditText;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

/**
 * @描述: 帖子搜索
 */
public class CommunitySearchActivity_ViewBinding implements Unbinder {
    private CommunitySearchActivity target;

    /**
     * Only these two views receive click listeners; every other bound view is just assigned to a
     * field.
     */
    private View view2131297630;
    private View view2131298413;

    public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
        // Binds against the window's decor view, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CommunitySearchActivity_ViewBinding(final CommunitySearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not a ClearEditText.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ClearEditText.class);
        // tv_search is fetched untyped because it serves as both a field and a click source, then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        view2131297630 = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled; accepted clicks go to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hot_recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_recyclerview, "field 'hot_recyclerview'", RecyclerView.class);
        target.ll_hirtory = Utils.findRequiredViewAsType(source, R.id.ll_hirtory, "field 'll_hirtory'", LinearLayout.class);
        // The result list is bound as PullToRefreshRecyclerView, so the layout must use that type
        // under this id.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view2131298413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
        // divider is bound as a plain View, so it is not cast.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.tv_clear_hirstory = Utils.findRequiredViewAsType(source, R.id.tv_clear_hirstory, "field 'tv_clear_hirstory'", TextView.class);
        target.tv_refresh_hot = Utils.findRequiredViewAsType(source, R.id.tv_refresh_hot, "field 'tv_refresh_hot'", TextView.class);
        target.rl_et_search = Utils.findRequiredViewAsType(source, R.id.rl_et_search, "field 'rl_et_search'", RelativeLayout.class);
        target.iv_scan_gray = Utils.findRequiredViewAsType(source, R.id.iv_scan_gray, "field 'iv_scan_gray'", ImageView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommunitySearchActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;
        target.tv_search = null;
        target.hot_recyclerview = null;
        target.ll_hirtory = null;
        target.recyclerview = null;
        target.rl_back = null;
        target.flow_layout = null;
        target.divider = null;
        target.tv_clear_hirstory = null;
        target.tv_refresh_hot = null;
        target.rl_et_search = null;
        target.iv_scan_gray = null;
        target.rl_empty = null;

        // The two stored views lose their listeners and are then released.
        view2131297630.setOnClickListener(null);
        view2131297630 = null;
        view2131298413.setOnClickListener(null);
        view2131298413 = null;
    }
}
