/*
 * Binds ChannelActivity's two grids and its save label to views under the given root, and sends
 * taps on the close icon to its OnClick. Only the two-argument constructor exists, so the caller
 * must always supply the root view. unbind clears everything once; a second call throws.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds ChannelActivity's views and click handlers, as ButterKnife's processor would.
 */
public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View view_iv_close;

  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if the id is missing or the view is not of the named class.
    target.otherGridView = Utils.findRequiredViewAsType(source, R.id.otherGridView, "field 'otherGridView'", tide.juyun.com.ui.view.OtherGridView.class);
    target.userGridView = Utils.findRequiredViewAsType(source, R.id.userGridView, "field 'userGridView'", tide.juyun.com.ui.view.DragGrid.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    view_iv_close = view;
    // The debouncing listener drops rapid repeat taps on the close icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherGridView = null;
    target.userGridView = null;
    target.tv_save = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
  }
}
