/*
 * Binds three views of a ScrollVideoListFragment by id and clears them again: the constructor
 * assigns the list, loading overlay and like layout, and unbind nulls them once, failing if called
 * again.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class ScrollVideoListFragment_ViewBinding implements Unbinder{
    private ScrollVideoListFragment target;

    public ScrollVideoListFragment_ViewBinding(ScrollVideoListFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or the view has
        // another type.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", PullToRefreshRecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    }

    @Override
    public void unbind() {
        ScrollVideoListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as spent for the check above.
        this.target = null;

        target.rv_content = null;
        target.loadingView = null;
        target.superLikeLayout = null;
    }
}
