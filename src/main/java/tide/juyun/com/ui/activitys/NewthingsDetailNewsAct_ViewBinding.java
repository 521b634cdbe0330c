/*
 * Wires NewthingsDetailNewsAct to its layout. The constructor looks up five views in the source
 * view tree and stores them in the activity's fields. It also routes clicks on the back view to
 * the activity's onClick through a debouncing listener. unbind reverses all of this and may be
 * called only once per binding.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class NewthingsDetailNewsAct_ViewBinding implements Unbinder {
    private NewthingsDetailNewsAct target;

    private View view2131296732;

    /**
     * Uses the activity's window decor view as the search root, so the activity must already have
     * its content view set before this runs.
     */
    public NewthingsDetailNewsAct_ViewBinding(NewthingsDetailNewsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewthingsDetailNewsAct_ViewBinding(final NewthingsDetailNewsAct target, View source) {
        this.target = target;

        View view;
        target.news_detail_layout = Utils.findRequiredViewAsType(source, R.id.news_detail_layout, "field 'news_detail_layout'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.news_detail_title = Utils.findRequiredViewAsType(source, R.id.news_detail_title, "field 'news_detail_title'", TextView.class);
        target.news_detail_time = Utils.findRequiredViewAsType(source, R.id.news_detail_time, "field 'news_detail_time'", TextView.class);
        target.news_detail_summary = Utils.findRequiredViewAsType(source, R.id.news_detail_summary, "field 'news_detail_summary'", TextView.class);
        // The back view is needed only for its listener, so it is kept in view2131296732 rather
        // than in an activity field, which lets unbind detach it later.
        view = Utils.findRequiredView(source, R.id.news_detail_back, "method 'onClick'");
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewthingsDetailNewsAct target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.news_detail_layout = null;
        target.loadingView = null;
        target.news_detail_title = null;
        target.news_detail_time = null;
        target.news_detail_summary = null;

        view2131296732.setOnClickListener(null);
        view2131296732 = null;
    }
}
