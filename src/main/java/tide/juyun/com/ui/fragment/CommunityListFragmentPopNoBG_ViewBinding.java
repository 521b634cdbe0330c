/*
 * Binds the fragment's pull-to-refresh list and empty-state layout. It also routes taps on
 * report_img to the fragment's onClick. unbind nulls both fields and detaches that listener, and
 * it may run only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds CommunityListFragmentPopNoBG's views and click handlers, as ButterKnife's processor would.
 */
public class CommunityListFragmentPopNoBG_ViewBinding implements Unbinder {
  private CommunityListFragmentPopNoBG target;

  /**
   * report_img is not a field on the fragment, so this reference is the only way unbind can reach
   * it.
   */
  private View view_report_img;

  public CommunityListFragmentPopNoBG_ViewBinding(final CommunityListFragmentPopNoBG target, View source) {
    this.target = target;
    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", android.widget.RelativeLayout.class);
    // Looked up as a plain View, since only setOnClickListener is needed on it.
    view = Utils.findRequiredView(source, R.id.report_img, "method 'onClick'");
    view_report_img = view;
    // The listener calls back into target, so it keeps the fragment reachable from the view until
    // unbind clears it.
    view_report_img.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityListFragmentPopNoBG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rl_empty = null;

    // Detached before the reference is dropped; afterwards a tap on report_img does nothing.
    view_report_img.setOnClickListener(null);
    view_report_img = null;
  }
}
