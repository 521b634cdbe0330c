/*
 * Finds the share panel's views in the inflated layout, stores the grid and the cancel label on
 * ShareUtils' fields, and sends clicks on the panel root and on the cancel label to onClick.
 * unbind undoes every step and may run only once.
 */
package tide.juyun.com.share;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds ShareUtils' panel (share_layout_neo): the platform grid and the cancel button, and routes
 * the panel's root and the cancel button to ShareUtils.onClick.
 */
public class ShareUtils_ViewBinding implements Unbinder {
  private ShareUtils target;

  /**
   * Kept so unbind can take the listener off the root view.
   */
  private View shareView;

  private View tvCancleShareView;

  public ShareUtils_ViewBinding(final ShareUtils target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the layout lacks
    // this id or the view is of another type.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has handled the
    // previous one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_share, "field 'tv_cancle_share' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.tv_cancle_share = Utils.castView(view, R.id.tv_cancle_share, "field 'tv_cancle_share'", TextView.class);
    tvCancleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareUtils target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.tv_cancle_share = null;

    // Removing the listeners drops their reference to target, so a view that outlives the panel
    // does not hold on to ShareUtils.
    shareView.setOnClickListener(null);
    shareView = null;
    tvCancleShareView.setOnClickListener(null);
    tvCancleShareView = null;
  }
}
