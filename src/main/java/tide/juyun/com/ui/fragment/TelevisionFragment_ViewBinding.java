/*
 * Binds the TelevisionFragment's content list, like-animation layout, date list and show-list
 * views from an inflated layout, and clears them again on unbind. The constructor looks up each
 * view by id and fails if a view is missing or of the wrong type. unbind may run only once per
 * binding.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class TelevisionFragment_ViewBinding implements Unbinder {
    private TelevisionFragment target;

    public TelevisionFragment_ViewBinding(TelevisionFragment target, View source) {
        this.target = target;

        target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", PullToRefreshRecyclerView.class);
        target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
        // rl_showlist is bound as a plain View, with no type check.
        target.rl_showlist = Utils.findRequiredView(source, R.id.rl_showlist, "field 'rl_showlist'");
        target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
        target.rv_content_showlist = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content_showlist'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        TelevisionFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because target was set to null the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_content_list = null;
        target.superLikeLayout = null;
        target.rl_showlist = null;
        target.rv_date = null;
        target.rv_content_showlist = null;
    }
}
