/*
 * Looks up ten views in MainActivityBgImg's layout, casts each to the field's type and stores it
 * on the activity, then clears those fields on unbind(); no click listeners are attached. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set.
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

public class MainActivityBgImg_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind() is detected.
   */
  private MainActivityBgImg target;

  public MainActivityBgImg_ViewBinding(MainActivityBgImg target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityBgImg_ViewBinding(MainActivityBgImg target, View source) {
    this.target = target;

    // The bottomBar id fills the mMainBottomBar field; each lookup throws IllegalStateException if
    // its id is missing or the view has a different class, so a layout lacking any of these ten
    // ids fails here.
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
    MainActivityBgImg target = this.target;
    // A second call throws rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every one of these fields on the activity reads as null.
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
