/*
 * Attaches the views of a community post detail screen to fields of CommunityPostDetailActivity
 * and sends clicks from six views to its OnClick. Each required view is found under the root, cast
 * to its field's type and stored on the target. Views with click handlers are also kept in private
 * fields so unbind can remove their listeners. Unbind clears the fields and listeners and can run
 * only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.theme.ColorTextView;

import calberia.app.xmx.R;

public class CommunityPostDetailActivity_ViewBinding implements Unbinder {
    private CommunityPostDetailActivity target;

    /**
     * These six views each have a click listener; they are kept only so unbind can remove them.
     */
    private View view2131298416;
    private View view2131297107;
    private View view2131296578;
    private View view2131298408;
    private View view2131297247;
    private View view2131298260;

    public CommunityPostDetailActivity_ViewBinding(CommunityPostDetailActivity target) {
        // The decor view is the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public CommunityPostDetailActivity_ViewBinding(final CommunityPostDetailActivity target, View source) {
        this.target = target;

        View view;
        // rl_back is both a field and a click target, so it is fetched untyped, then cast and also
        // kept for listener removal.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'OnClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view2131298416 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same OnClick (capital O), which must branch on the
                // view it receives.
                target.OnClick(p0);
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", ColorTextView.class);
        // et_comment is bound as a TextView and is a click target, so a tap on it goes to OnClick
        // like the buttons do.
        view = Utils.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'OnClick'");
        target.et_comment = Utils.castView(view, R.id.et_comment, "field 'et_comment'", TextView.class);
        view2131297107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'OnClick'");
        target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
        // A missing rl_delete makes findRequiredView throw IllegalStateException, so every layout
        // using this activity must contain it.
        view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'OnClick'");
        target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        view2131298408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        // The share and message-count views have no fields; they are kept only for their
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'OnClick'");
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rL_message_counnt, "method 'OnClick'");
        view2131298260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommunityPostDetailActivity target = this.target;
        // target is read and cleared first, so a repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.swipeLayout = null;
        target.recyclerview = null;
        target.title_name = null;
        target.et_comment = null;
        target.iv_collect = null;
        target.tv_zan_count = null;
        target.rl_delete = null;
        target.ll_comment = null;

        // Setting each listener to null stops later clicks from reaching the activity, and then
        // each stored view is dropped.
        view2131298416.setOnClickListener(null);
        view2131298416 = null;
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
        view2131298408.setOnClickListener(null);
        view2131298408 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131298260.setOnClickListener(null);
        view2131298260 = null;
    }
}
