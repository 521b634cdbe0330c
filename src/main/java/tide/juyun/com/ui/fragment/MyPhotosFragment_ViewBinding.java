/*
 * Finds MyPhotosFragment's pull-to-refresh list and empty-state layout in the given root view and
 * stores them in its fields. unbind nulls the fields and refuses a second call.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds MyPhotosFragment's views, as ButterKnife's processor would.
 */
public class MyPhotosFragment_ViewBinding implements Unbinder {
  private MyPhotosFragment target;

  public MyPhotosFragment_ViewBinding(final MyPhotosFragment target, View source) {
    this.target = target;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", android.widget.RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyPhotosFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rl_empty = null;
  }
}
