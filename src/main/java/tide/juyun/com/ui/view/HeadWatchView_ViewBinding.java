/*
 * Assigns the four bound views of a HeadWatchView from the given source view by id, and nulls them
 * again on unbind. Each required lookup throws if the inflated layout lacks the id or the view is
 * of another type. unbind clears the target reference first, so a second call throws
 * IllegalStateException instead of repeating the work.
 */
package tide.juyun.com.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class HeadWatchView_ViewBinding implements Unbinder {
    private HeadWatchView target;

    public HeadWatchView_ViewBinding(HeadWatchView target) {
        // Uses the view itself as the search root, so its layout must already be inflated into it.
        this(target, target);
    }

    public HeadWatchView_ViewBinding(HeadWatchView target, View source) {
        this.target = target;

        target.rl_tv_recommend = Utils.findRequiredViewAsType(source, R.id.rl_tv_recommend, "field 'rl_tv_recommend'", RelativeLayout.class);
        target.ll_watch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'll_watch'", LinearLayout.class);
        target.ll_watch_null = Utils.findRequiredViewAsType(source, R.id.ll_watch_null, "field 'll_watch_null'", LinearLayout.class);
        target.rv_my_watch = Utils.findRequiredViewAsType(source, R.id.rv_my_watch, "field 'rv_my_watch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HeadWatchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_tv_recommend = null;
        target.ll_watch = null;
        target.ll_watch_null = null;
        target.rv_my_watch = null;
    }
}
