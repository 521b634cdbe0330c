/*
 * Fills PurseInformFragment's list and total-money text from the source view and sends clicks on
 * rl_back to its onClick(View). The back view has no field in the target, so it is kept here for
 * unbind to detach its listener. unbind may run only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

/**
 * Binds PurseInformFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class PurseInformFragment_ViewBinding implements Unbinder {
  private PurseInformFragment target;

  /**
   * The only reference to rl_back; it exists so that unbind can clear the click listener.
   */
  private View rlBackView;

  public PurseInformFragment_ViewBinding(final PurseInformFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // The debounced listener forwards the clicked view, so onClick must handle the rl_back id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurseInformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_total_money = null;

    // Removing the listener drops its captured reference to the fragment.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
