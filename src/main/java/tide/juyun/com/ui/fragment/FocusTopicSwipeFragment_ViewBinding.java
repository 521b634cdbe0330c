/*
 * Sets the fragment's pull-to-refresh recycler view from the root view and fails if the id is
 * missing or has another type. unbind clears it.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds FocusTopicSwipeFragment's views, as ButterKnife's processor would.
 */
public class FocusTopicSwipeFragment_ViewBinding implements Unbinder {
  private FocusTopicSwipeFragment target;

  public FocusTopicSwipeFragment_ViewBinding(final FocusTopicSwipeFragment target, View source) {
    this.target = target;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusTopicSwipeFragment target = this.target;
    // The target is cleared before the field, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
