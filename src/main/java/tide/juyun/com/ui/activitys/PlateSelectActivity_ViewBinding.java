/*
 * Binds PlateSelectActivity's rv_plate and routes rl_back clicks to its onClick. The back view is
 * kept so unbind can remove the listener.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds PlateSelectActivity's views and click handlers, as ButterKnife's processor would.
 */
public class PlateSelectActivity_ViewBinding implements Unbinder {
  private PlateSelectActivity target;

  private View view_rl_back;

  public PlateSelectActivity_ViewBinding(final PlateSelectActivity target, View source) {
    this.target = target;
    View view;
    // Throws during binding if rv_plate is missing from the layout or is not a FixedRecyclerView.
    target.rv_plate = Utils.findRequiredViewAsType(source, R.id.rv_plate, "field 'rv_plate'", tide.juyun.com.ui.view.FixedRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view_rl_back = view;
    view_rl_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlateSelectActivity target = this.target;
    // Calling unbind twice throws; after the first call the activity's field and the listener are
    // both released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_plate = null;

    view_rl_back.setOnClickListener(null);
    view_rl_back = null;
  }
}
