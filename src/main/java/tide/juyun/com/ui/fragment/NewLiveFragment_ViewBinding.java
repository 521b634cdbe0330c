/*
 * Binds NewLiveFragment's recyclerview to the required FixedRecyclerView in the source view.
 * unbind clears it and throws on a second call.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.FixedRecyclerView;

import calberia.app.xmx.R;

/**
 * Binds the fragment's view fields from the layout; unbind may run only once.
 */
public class NewLiveFragment_ViewBinding implements Unbinder {
  private NewLiveFragment target;

  public NewLiveFragment_ViewBinding(final NewLiveFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not a FixedRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", FixedRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
