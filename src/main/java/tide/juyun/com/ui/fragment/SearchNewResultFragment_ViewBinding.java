/*
 * Binds SearchNewResultFragment's result list and its no-content layout from the source view.
 * unbind nulls both and rejects a second call.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds SearchNewResultFragment's views, as ButterKnife's processor would.
 */
public class SearchNewResultFragment_ViewBinding implements Unbinder {
  private SearchNewResultFragment target;

  public SearchNewResultFragment_ViewBinding(final SearchNewResultFragment target, View source) {
    this.target = target;
    // The field mRecyclerView is filled from the id recyclerview; the field and the id differ in
    // name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView.class);
    target.rl_content_null = Utils.findRequiredViewAsType(source, R.id.rl_content_null, "field 'rl_content_null'", android.widget.RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchNewResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.mRecyclerView = null;
    target.rl_content_null = null;
  }
}
