/*
 * Binds PhotoDetailActivity's views from a view tree into its fields and routes clicks on six
 * views to the activity's single onClick method through debouncing listeners. Three of the
 * clickable views (rl_share, iv_collect, iv_share) are also stored as typed fields. The back,
 * message count and search views are kept only in this binding so their listeners can be removed.
 * unbind clears the activity's fields first, then detaches every listener, and can run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
    private PhotoDetailActivity target;

    /**
     * Each of these six fields holds one clickable view so unbind can remove its listener. They
     * are needed even for views the activity also keeps, because the activity's fields are cleared
     * separately.
     */
    private View view2131299273;
    private View view2131298331;
    private View view2131298265;
    private View view2131298336;
    private View view2131297845;
    private View view2131297842;

    public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleTv'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        // layou_title_bar is bound as a plain View, so nothing is checked beyond the view
        // existing.
        target.layou_title_bar = Utils.findRequiredView(source, R.id.layou_title_bar, "field 'layou_title_bar'");
        // One lookup serves both the field and the listener: findRequiredView fails if the view is
        // missing, then castView checks its type. The description names both uses, so an error
        // says which binding failed.
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
        target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        view2131299273 = view;
        // DebouncingOnClickListener keeps a rapid double tap from running onClick twice. p0 is the
        // clicked view, which lets onClick tell the six sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
        target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
        target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        view2131298331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.ll_photodetail = Utils.findRequiredViewAsType(source, R.id.ll_photodetail, "field 'll_photodetail'", LinearLayout.class);
        target.iv_commnet = Utils.findRequiredViewAsType(source, R.id.iv_commnet, "field 'iv_commnet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        view2131298336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_back, rL_message_counnt and rl_search have no activity field, so only this binding
        // keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view2131298265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'onClick'");
        view2131297845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
        view2131297842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoDetailActivity target = this.target;
        // A repeat call throws because the first call already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.size = null;
        target.layou_title_bar = null;
        target.rl_share = null;
        target.et_comment = null;
        target.tv_message_count = null;
        target.iv_collect = null;
        target.ll_comment = null;
        target.ll_photodetail = null;
        target.iv_commnet = null;
        target.iv_share = null;

        // Listeners are removed after the activity's fields are cleared, which still works because
        // the views are held here. Dropping each listener releases the anonymous class's reference
        // to the activity.
        view2131299273.setOnClickListener(null);
        view2131299273 = null;
        view2131298331.setOnClickListener(null);
        view2131298331 = null;
        view2131298336.setOnClickListener(null);
        view2131298336 = null;
        view2131298265.setOnClickListener(null);
        view2131298265 = null;
        view2131297845.setOnClickListener(null);
        view2131297845 = null;
        view2131297842.setOnClickListener(null);
        view2131297842 = null;
    }
}
