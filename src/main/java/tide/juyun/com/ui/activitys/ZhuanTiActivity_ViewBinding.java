/*
 * Binds ZhuanTiActivity's title, refresh layout and list from the given root, and sends taps on
 * rl_back to the activity's onClick. unbind clears those fields and the listener, and throws if
 * called a second time.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds ZhuanTiActivity's views and click handlers, as ButterKnife's processor would.
 */
public class ZhuanTiActivity_ViewBinding implements Unbinder {
  private ZhuanTiActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the back view has no field on the
   * activity.
   */
  private View view_rl_back;

  /**
   * Each required lookup throws IllegalStateException, naming the field, when the id is missing or
   * the view is of another class.
   */
  public ZhuanTiActivity_ViewBinding(final ZhuanTiActivity target, View source) {
    this.target = target;
    View view;
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", android.widget.TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", androidx.recyclerview.widget.RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view_rl_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanTiActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.swipeLayout = null;
    target.recyclerview = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
