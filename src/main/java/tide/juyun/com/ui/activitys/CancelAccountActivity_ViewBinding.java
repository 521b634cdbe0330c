/*
 * Binds CancelAccountActivity's four view fields and its setClick handler to views under the given
 * root. Because this file imports cn.aldavio.R, every other id is written fully qualified with
 * calberia.app.xmx.R. Both tv_enter and rl_back send clicks through debouncing listeners to the
 * same setClick, which tells them apart by view id. unbind() nulls the fields and detaches both
 * listeners, and it fails if called twice.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldavio.R;

import tide.juyun.com.ui.view.ScrollBottomScrollView;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View tvEnterView;

  private View rlBackView;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Binds against the window's decor view, which holds the content view once it is set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    // tv_title is looked up with cn.aldavio's id, matching the @BindView field, while the other
    // views use the app's own ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_enter is both a field and a click target, so the view is found once, cast for the field,
    // and kept in tvEnterView so unbind can detach its listener.
    view = Utils.findRequiredView(source, calberia.app.xmx.R.id.tv_enter, "field 'tv_enter' and method 'setClick'");
    target.tv_enter = Utils.castView(view, calberia.app.xmx.R.id.tv_enter, "field 'tv_enter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    target.scroll_layout = Utils.findRequiredViewAsType(source, calberia.app.xmx.R.id.scroll_layout, "field 'scroll_layout'", ScrollBottomScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, calberia.app.xmx.R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, calberia.app.xmx.R.id.rl_back, "method 'setClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_enter = null;
    target.scroll_layout = null;
    target.webView = null;

    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
