/*
 * Looks up SimpleNewsDetailActivity's web view, title, web container, loading view and the share
 * and back bars, and stores each in the activity's fields. Clicks on share and back go to the
 * activity's single onClick. unbind nulls every field and detaches both listeners, and may run
 * only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.theme.ColorTextView;

/**
 * Binds SimpleNewsDetailActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class SimpleNewsDetailActivity_ViewBinding implements Unbinder {
  private SimpleNewsDetailActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's own fields have been nulled.
   */
  private View rlShareView;
  private View rlBackView;

  public SimpleNewsDetailActivity_ViewBinding(SimpleNewsDetailActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SimpleNewsDetailActivity_ViewBinding(final SimpleNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", ColorTextView.class);
    target.ll_web = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_web'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", View.class);
    // One lookup serves both the field and the click handler, so the listener lands on exactly the
    // view the field holds. A missing id throws an error carrying this description.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rlShareView = view;
    // Debounced so that rapid repeat taps reach onClick once. onClick must tell share from back by
    // the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title_name = null;
    target.rl_back = null;
    target.rl_share = null;
    target.ll_web = null;
    target.loadingView = null;

    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
