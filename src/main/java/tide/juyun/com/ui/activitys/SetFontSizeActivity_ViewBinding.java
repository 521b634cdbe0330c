/*
 * Binds SetFontSizeActivity's back bar and title text to their views when it is constructed, and
 * clears both on unbind. It attaches no click handlers, so any listeners on these views are set by
 * the activity itself.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;

/**
 * Binds SetFontSizeActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class SetFontSizeActivity_ViewBinding implements Unbinder {
  private SetFontSizeActivity target;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public SetFontSizeActivity_ViewBinding(SetFontSizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetFontSizeActivity_ViewBinding(final SetFontSizeActivity target, View source) {
    this.target = target;

    View view;
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SetFontSizeActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.title_name = null;
  }
}
