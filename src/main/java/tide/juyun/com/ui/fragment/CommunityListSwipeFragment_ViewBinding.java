/*
 * Binds the fragment's pull-to-refresh list and forwards taps on btn_topic_publish to the
 * fragment's onClick. unbind clears the field and the listener and can run only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds CommunityListSwipeFragment's views and click handlers, as ButterKnife's processor would.
 */
public class CommunityListSwipeFragment_ViewBinding implements Unbinder {
  private CommunityListSwipeFragment target;

  /**
   * Stored for unbind only; the fragment keeps no field for the publish button.
   */
  private View view_btn_topic_publish;

  public CommunityListSwipeFragment_ViewBinding(final CommunityListSwipeFragment target, View source) {
    this.target = target;
    View view;
    // The view under R.id.recyclerview must be a PullToRefreshRecyclerView, or binding throws with
    // the field named.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topic_publish, "method 'onClick'");
    view_btn_topic_publish = view;
    // Debouncing drops repeated taps within one frame before they reach onClick.
    view_btn_topic_publish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityListSwipeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // The anonymous listener holds the fragment, so removing it releases that link from the
    // button.
    view_btn_topic_publish.setOnClickListener(null);
    view_btn_topic_publish = null;
  }
}
