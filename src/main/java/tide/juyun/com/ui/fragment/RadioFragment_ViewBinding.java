/*
 * Fills five view fields of a RadioFragment from an inflated layout and clears them again. The
 * constructor looks each view up by id through ButterKnife's Utils, which throws when a required
 * view is absent or has the wrong type. unbind nulls the same fields and works only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class RadioFragment_ViewBinding implements Unbinder {
    private RadioFragment target;

    public RadioFragment_ViewBinding(RadioFragment target, View source) {
        this.target = target;

        target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", PullToRefreshRecyclerView.class);
        target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
        // Looked up without a type, so rl_showlist receives a plain View.
        target.rl_showlist = Utils.findRequiredView(source, R.id.rl_showlist, "field 'rl_showlist'");
        target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RecyclerView.class);
        // The field name differs from the layout id it reads, rv_content.
        target.rv_content_showlist = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content_showlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RadioFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so a repeated call
        // reaches the check above.
        this.target = null;

        target.rv_content_list = null;
        target.superLikeLayout = null;
        target.rl_showlist = null;
        target.rv_date = null;
        target.rv_content_showlist = null;
    }
}
