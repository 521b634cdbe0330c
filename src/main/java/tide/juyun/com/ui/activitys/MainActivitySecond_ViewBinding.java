/*
 * Binds the same ten ids as the background-image main screen, here onto MainActivitySecond's
 * fields, and nulls them again on unbind(), with no click handling. Lookups start from the
 * window's decor view in the one-argument constructor, so binding must follow setting the content
 * view.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.MainBottomBar;

import calberia.app.xmx.R;

public class MainActivitySecond_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(); that null blocks a second unbind().
   */
  private MainActivitySecond target;

  public MainActivitySecond_ViewBinding(MainActivitySecond target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivitySecond_ViewBinding(MainActivitySecond target, View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class, throwing
    // IllegalStateException on a missing id or a class mismatch, so the layout must provide all
    // ten views.
    target.mMainBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mMainBottomBar'", MainBottomBar.class);
    target.msgNumID = Utils.findRequiredViewAsType(source, R.id.msgNumID, "field 'msgNumID'", TextView.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);
    target.msgNumOrder = Utils.findRequiredViewAsType(source, R.id.msgNumOrder, "field 'msgNumOrder'", TextView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.rl_fourth = Utils.findRequiredViewAsType(source, R.id.rl_fourth, "field 'rl_fourth'", RelativeLayout.class);
    target.rl_sixth = Utils.findRequiredViewAsType(source, R.id.rl_sixth, "field 'rl_sixth'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Taken into a local before this.target is nulled so the activity's fields can still be
    // cleared below.
    MainActivitySecond target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code touching these fields after unbind() sees null.
    target.mMainBottomBar = null;
    target.msgNumID = null;
    target.msgNumMe = null;
    target.msgNumOrder = null;
    target.rl_progress = null;
    target.tv_progress = null;
    target.ll_second = null;
    target.ll_third = null;
    target.rl_fourth = null;
    target.rl_sixth = null;
  }
}
