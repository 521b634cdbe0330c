/*
 * Finds the vertical pager in the activity's window and stores it on the activity, then clears it
 * on unbind. The layout must be set before binding, since a missing or mistyped view throws.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.VerticalViewPager2;

import calberia.app.xmx.R;

public class ScrollShortVideoActivity_ViewBinding implements Unbinder {
  private ScrollShortVideoActivity target;

  public ScrollShortVideoActivity_ViewBinding(ScrollShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScrollShortVideoActivity_ViewBinding(ScrollShortVideoActivity target, View source) {
    this.target = target;

    target.vertical_viewpager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'vertical_viewpager'", VerticalViewPager2.class);
  }

  @Override
  public void unbind() {
    ScrollShortVideoActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vertical_viewpager = null;
  }
}
