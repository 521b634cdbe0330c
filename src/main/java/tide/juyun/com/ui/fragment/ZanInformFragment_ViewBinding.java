/*
 * Binds the one list view ZanInformFragment uses and releases it on unbind.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

/**
 * Binds ZanInformFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class ZanInformFragment_ViewBinding implements Unbinder {
  private ZanInformFragment target;

  public ZanInformFragment_ViewBinding(final ZanInformFragment target, View source) {
    this.target = target;

    View view;
    // The view under this id must be the app's own PullToRefreshRecyclerView, not a plain
    // RecyclerView, or the required lookup throws while binding.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZanInformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
