/*
 * Binds CollectHistoryActivity's indicator, pager and title fields to views under a root view.
 * Taps on the back control and the delete label both go to the same onClick, which tells them
 * apart by view id. unbind nulls the fields, removes both listeners, and may run only once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.indicator.MagicIndicator;

/**
 * Binds CollectHistoryActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class CollectHistoryActivity_ViewBinding implements Unbinder {
  private CollectHistoryActivity target;

  /**
   * Both views are kept so unbind can remove their listeners.
   */
  private View rlBackView;
  private View tvDeleteView;

  public CollectHistoryActivity_ViewBinding(CollectHistoryActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CollectHistoryActivity_ViewBinding(final CollectHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, at bind time.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_delete is both a field and a click target, so one lookup serves both: castView checks its
    // type for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectHistoryActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.tv_delete = null;
    target.tv_title = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
