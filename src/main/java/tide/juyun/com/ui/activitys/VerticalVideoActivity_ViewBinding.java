/*
 * Binds the activity's vertical_viewpager field to the view with that id, searched in the window's
 * decor view unless a source view is given, and clears the field on unbind.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.VerticalViewPager2;

import calberia.app.xmx.R;

public class VerticalVideoActivity_ViewBinding implements Unbinder {
  private VerticalVideoActivity target;

  public VerticalVideoActivity_ViewBinding(VerticalVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerticalVideoActivity_ViewBinding(VerticalVideoActivity target, View source) {
    this.target = target;

    target.vertical_viewpager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'vertical_viewpager'", VerticalViewPager2.class);
  }

  @Override
  public void unbind() {
    VerticalVideoActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vertical_viewpager = null;
  }
}
