/*
 * ButterKnife binding for NewsHeadView. The constructor looks up each of the thirteen annotated
 * child views by id in the source view and assigns it to the matching field, and unbind clears
 * them all again. ButterKnife.bind(this, this) in NewsHeadView reaches the two-argument
 * constructor, with the header itself as both target and source.
 */
package tide.juyun.com.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class NewsHeadView_ViewBinding implements Unbinder {
    private NewsHeadView target;

    /**
     * The one-argument form searches the target's own view hierarchy.
     */
    public NewsHeadView_ViewBinding(NewsHeadView target) {
        this(target, target);
    }

    public NewsHeadView_ViewBinding(NewsHeadView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field from the description string
        // when the id is absent or the view is not of the stated class, so the layout and these
        // types must match.
        target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", LinearLayout.class);

        target.rl_home_top = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rl_home_top'", RelativeLayout.class);

        target.rl_home_top_new_mine = Utils.findRequiredViewAsType(source, R.id.rl_home_top_new_mine, "field 'rl_home_top_new_mine'", RelativeLayout.class);
        target.btn_home_top_search = Utils.findRequiredViewAsType(source, R.id.btn_home_top_search, "field 'btn_home_top_search'", ImageView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.iv_home_hot = Utils.findRequiredViewAsType(source, R.id.iv_home_hot, "field 'iv_home_hot'", ImageView.class);
        target.iv_home_top_new_mine = Utils.findRequiredViewAsType(source, R.id.iv_home_top_new_mine, "field 'iv_home_top_new_mine'", ImageView.class);

        target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        target.tv_search_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tv_search_hint'", TextView.class);
        target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
        target.iv_scan_gray = Utils.findRequiredViewAsType(source, R.id.iv_scan_gray, "field 'iv_scan_gray'", ImageView.class);
        target.iv_main_msg = Utils.findRequiredViewAsType(source, R.id.iv_main_msg, "field 'iv_main_msg'", ImageView.class);


    }

    @Override
    public void unbind() {
        NewsHeadView target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the header no longer holds its child views; any NewsHeadView method that
        // touches them then throws NullPointerException.
        target.ll_top_new=null;
        target.rl_home_top = null;
        target.rl_home_top_new_mine = null;
        target.btn_home_top_search = null;
        target.rl_search =null;
        target.iv_home_hot = null;
        target.iv_home_top_new_mine = null;
        target.iv_home_top = null;
        target.imageView3 = null;

        target.tv_search_hint = null;
        target.iv_search_gray = null;

        target.iv_scan_gray = null;

        target.iv_main_msg = null;

    }
}
