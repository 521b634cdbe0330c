/*
 * Binds the fragment's swipe layout and recycler from its layout, and sends taps on bt_formal_back
 * to the fragment's OnClick. unbind detaches that listener and nulls the fields.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds the fragment's view fields and its click handlers from the layout; unbind may run only once.
 */
public class CommentVideoCastFragment_ViewBinding implements Unbinder {
  private CommentVideoCastFragment target;

  /**
   * Kept only for unbind, because bt_formal_back has no field on the fragment to reach it through.
   */
  private View btFormalBackView;

  public CommentVideoCastFragment_ViewBinding(final CommentVideoCastFragment target, View source) {
    this.target = target;

    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The description string names OnClick, matching the method called below; it only shows up in
    // the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_formal_back, "method 'OnClick'");
    btFormalBackView = view;
    // DebouncingOnClickListener ignores further taps until the current main-thread frame is done,
    // so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentVideoCastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.recyclerview = null;

    // The listener is detached before the reference is dropped, because it captures the fragment
    // that unbind is releasing.
    btFormalBackView.setOnClickListener(null);
    btFormalBackView = null;
  }
}
