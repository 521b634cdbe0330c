/*
 * Stores NewthingsOfMyFragment's RecyclerView and SwipeRefreshLayout, found by id in the given
 * root, into its fields. unbind nulls both and throws if called again.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds NewthingsOfMyFragment's list and its pull-to-refresh layout from news_list_layout; both are required.
 */
public class NewthingsOfMyFragment_ViewBinding implements Unbinder {
  private NewthingsOfMyFragment target;

  public NewthingsOfMyFragment_ViewBinding(NewthingsOfMyFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception when its id is absent or the view has a
    // different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewthingsOfMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which is what makes a second unbind throw.
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
