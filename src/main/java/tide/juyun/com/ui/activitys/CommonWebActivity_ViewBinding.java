/*
 * Connects CommonWebActivity to its layout: each required view is looked up in the source view and
 * stored in a field of the target, and three clickable views are wired to the target's onClick.
 * unbind undoes this, clearing the target fields and the click listeners, and may be called only
 * once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class CommonWebActivity_ViewBinding implements Unbinder {
    private CommonWebActivity target;

    private View rlBackView;
    private View layoutErrorView;
    private View rlBack2View;

    public CommonWebActivity_ViewBinding(CommonWebActivity target) {
        // With no source given, views are looked up from the activity's window decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent from the layout,
        // so every listed view is required.
        target.webview = Utils.findRequiredViewAsType(source, R.id.news_detail_webview, "field 'webview'", WebView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.news_detail_top_title = Utils.findRequiredViewAsType(source, R.id.news_detail_top_title, "field 'news_detail_top_title'", TextView.class);
        target.ll_webview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'll_webview'", LinearLayout.class);
        target.error_parent = Utils.findRequiredView(source, R.id.error_parent, "field 'error_parent'");
        target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        // The debouncing listener ignores rapid repeated taps before forwarding the view to the
        // target's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_error, "method 'onClick'");
        layoutErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back2, "method 'onClick'");
        rlBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonWebActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.loadingView = null;
        target.news_detail_top_title = null;
        target.ll_webview = null;
        target.error_parent = null;
        target.top_layout = null;

        // Listeners are removed so the views no longer hold a reference to the cleared target.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        layoutErrorView.setOnClickListener(null);
        layoutErrorView = null;
        rlBack2View.setOnClickListener(null);
        rlBack2View = null;
    }
}
