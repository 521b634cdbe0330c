/*
 * Binds the views of the help-list screen into MyHelpActivity's fields and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches the root it is given. Each lookup throws if the ID is absent or the
 * view has the wrong type.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sum.slike.SuperLikeLayout;

import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import calberia.app.xmx.R;

public class MyHelpActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private MyHelpActivity target;

    public MyHelpActivity_ViewBinding(MyHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyHelpActivity_ViewBinding(MyHelpActivity target, View source) {
        this.target = target;

        target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rv_my_help, "field 'rvHelp'", PullToRefreshRecyclerView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.layout_empty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
        target.super_like_layout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'super_like_layout'", SuperLikeLayout.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv_comment_null = Utils.findRequiredViewAsType(source, R.id.iv_comment_null, "field 'iv_comment_null'", ImageView.class);
        target.tv_comment_null = Utils.findRequiredViewAsType(source, R.id.tv_comment_null, "field 'tv_comment_null'", TextView.class);
        target.btnHelpUpload = Utils.findRequiredViewAsType(source, R.id.btn_help_upload, "field 'btnHelpUpload'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyHelpActivity target = this.target;
        // A second unbind throws IllegalStateException rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so later code must not use
        // them.
        target.rvHelp = null;
        target.loadingView = null;
        target.layout_empty = null;
        target.super_like_layout = null;
        target.rl_back = null;
        target.iv_comment_null = null;
        target.tv_comment_null = null;
        target.btnHelpUpload = null;
    }
}
