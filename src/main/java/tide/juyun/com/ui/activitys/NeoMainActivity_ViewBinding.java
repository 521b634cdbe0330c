/*
 * Binds ten views of the main screen's layout to the activity's fields by id and type, with no
 * click handlers, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view; the two-argument one searches a root the caller passes.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import tide.juyun.com.ui.view.MainBottomBar;

/**
 * Binds NeoMainActivity's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class NeoMainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks the binding as released.
   */
  private NeoMainActivity target;

  public NeoMainActivity_ViewBinding(NeoMainActivity target) {
    // The decor view contains the layout only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  public NeoMainActivity_ViewBinding(final NeoMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a MainBottomBar, and
    // names the field in the message.
    target.mMainBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mMainBottomBar'", MainBottomBar.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.rl_fourth = Utils.findRequiredViewAsType(source, R.id.rl_fourth, "field 'rl_fourth'", RelativeLayout.class);
    target.tv_space1 = Utils.findRequiredViewAsType(source, R.id.tv_space1, "field 'tv_space1'", TextView.class);
    target.tv_space2 = Utils.findRequiredViewAsType(source, R.id.tv_space2, "field 'tv_space2'", TextView.class);
    target.rl_sixth = Utils.findRequiredViewAsType(source, R.id.rl_sixth, "field 'rl_sixth'", RelativeLayout.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);
    target.msgNumOrder = Utils.findRequiredViewAsType(source, R.id.msgNumOrder, "field 'msgNumOrder'", TextView.class);
    target.msgNumID = Utils.findRequiredViewAsType(source, R.id.msgNumID, "field 'msgNumID'", TextView.class);
  }

  @Override
  public void unbind() {
    NeoMainActivity target = this.target;
    // Prevents clearing twice. With no listeners to remove, unbind only nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainBottomBar = null;
    target.ll_second = null;
    target.ll_third = null;
    target.rl_fourth = null;
    target.tv_space1 = null;
    target.tv_space2 = null;
    target.rl_sixth = null;
    target.msgNumMe = null;
    target.msgNumOrder = null;
    target.msgNumID = null;
  }
}
