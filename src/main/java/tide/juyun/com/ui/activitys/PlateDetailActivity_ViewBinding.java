/*
 * Wires PlateDetailActivity's recyclerview and title_name fields and sends rl_back clicks to its
 * onCilck. The back view is kept so that unbind can detach the listener and drop every reference.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds PlateDetailActivity's views and click handlers, as ButterKnife's processor would.
 */
public class PlateDetailActivity_ViewBinding implements Unbinder {
  private PlateDetailActivity target;

  private View view_rl_back;

  public PlateDetailActivity_ViewBinding(final PlateDetailActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType fails at bind time when the id is absent or has another type, rather
    // than leaving a null field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onCilck'");
    view_rl_back = view;
    // ButterKnife's debouncing listener ignores a repeat tap that comes in quick succession.
    view_rl_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCilck(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlateDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.title_name = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
