/*
 * Attaches the views of a community detail screen to fields of CommunityDetailActivity and sends
 * clicks from five of those views to its onClick. The constructor finds each required view under
 * the given root, casts it to the field's type and stores it on the target. Views that have a
 * click handler are also kept in private fields, so that unbind can remove their listeners.
 * Construction has to happen before unbind, and unbind can run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses that null to detect a second call.
     */
    private CommunityDetailActivity target;

    /**
     * Each of these five fields holds one view that has a click listener, kept only so unbind can
     * remove the listener.
     */
    private View view2131298260;
    private View view2131297247;
    private View view2131297318;
    private View view2131298416;
    private View view2131296578;

    public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is missing under source or the view has a different type.
        target.news_detail_top_title = Utils.findRequiredViewAsType(source, R.id.news_detail_top_title, "field 'news_detail_top_title'", TextView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
        target.iv_commnet = Utils.findRequiredViewAsType(source, R.id.iv_commnet, "field 'iv_commnet'", ImageView.class);
        // iv_collect is both a field and a click target, so the view is fetched untyped first,
        // then cast for the field and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
        target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        view2131296578 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, then passes each accepted click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same target.onClick, which has to tell the
                // sources apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        // The message-count container is only a click target with no field, so the view is kept
        // only in view2131298260.
        view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'onClick'");
        view2131298260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view2131298416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_share_pop, "method 'onClick'");
        view2131297318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommunityDetailActivity target = this.target;
        // target is read and cleared before anything else, so a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that touches these fields sees null rather than views from the
        // old hierarchy.
        target.news_detail_top_title = null;
        target.ll_comment = null;
        target.et_comment = null;
        target.iv_commnet = null;
        target.iv_collect = null;
        target.tv_message_count = null;
        target.swipeLayout = null;
        target.recyclerview = null;
        target.loadingView = null;

        // Each stored view gets a null listener so later clicks can no longer reach the activity,
        // and then the reference is dropped.
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
        view2131298260.setOnClickListener(null);
        view2131298260 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131298416.setOnClickListener(null);
        view2131298416 = null;
        view2131297318.setOnClickListener(null);
        view2131297318 = null;
    }
}
