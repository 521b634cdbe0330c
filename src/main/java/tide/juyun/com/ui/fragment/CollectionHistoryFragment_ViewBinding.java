/*
 * Looks up the fragment's recycler, bottom bar and delete label in the inflated layout and stores
 * them in its fields. It also routes taps on the delete label and on tv_all to the fragment's
 * single onClick. The constructor does all the binding at once, and unbind reverses it. The target
 * field doubles as the flag that unbind has already run.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

/**
 * Binds CollectionHistoryFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class CollectionHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call throws instead of clearing everything twice.
   */
  private CollectionHistoryFragment target;

  private View tvDeleteView;
  private View tvAllView;

  public CollectionHistoryFragment_ViewBinding(final CollectionHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // tv_delete is both a field and a click source, so it is looked up once as a plain View, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_all has no field on the fragment; the view is stored only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ll_bottom = null;
    target.tv_delete = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
