/*
 * Binds ZanPhotosFragment's list and refresh layout by id. unbind nulls both and rejects a repeat
 * call.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds ZanPhotosFragment's views, as ButterKnife's processor would.
 */
public class ZanPhotosFragment_ViewBinding implements Unbinder {
  private ZanPhotosFragment target;

  public ZanPhotosFragment_ViewBinding(final ZanPhotosFragment target, View source) {
    this.target = target;
    // The lookup throws if recyclerview is missing or is not an androidx RecyclerView, so a layout
    // mismatch shows up as soon as the view is bound.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", androidx.recyclerview.widget.RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZanPhotosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
