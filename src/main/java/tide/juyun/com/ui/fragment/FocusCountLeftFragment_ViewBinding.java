package tide.juyun.com.ui.fragment;

import android.view.View;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Wires the annotated views and click handlers into a FocusCountLeftFragment and clears them again on unbind.
 */
public class FocusCountLeftFragment_ViewBinding implements Unbinder {
  private FocusCountLeftFragment target;

  public FocusCountLeftFragment_ViewBinding(final FocusCountLeftFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusCountLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
