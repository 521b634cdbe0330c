/*
 * Binds VideoCastFragment's list and its pull-to-refresh container from the inflated layout, and
 * unbind nulls both again.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds the fragment's view fields from the layout; unbind may run only once.
 */
public class VideoCastFragment_ViewBinding implements Unbinder {
  private VideoCastFragment target;

  public VideoCastFragment_ViewBinding(final VideoCastFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another type, throws here instead of
    // leaving the field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoCastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
