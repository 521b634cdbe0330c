/*
 * Finds the swipe layout and the recycler view by id in the root view and sets both on the
 * fragment, and fails at once if either is missing or of another type. unbind clears both fields
 * again.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds FocusTopicFragment's views, as ButterKnife's processor would.
 */
public class FocusTopicFragment_ViewBinding implements Unbinder {
  private FocusTopicFragment target;

  public FocusTopicFragment_ViewBinding(final FocusTopicFragment target, View source) {
    this.target = target;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", tide.juyun.com.ui.view.FixedRecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusTopicFragment target = this.target;
    // Because this.target is cleared right after the check, unbinding twice throws rather than
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerview = null;
  }
}
