/*
 * Connects MainBottomBar's annotated fields to the views in its inflated layout, and later
 * releases them. The constructor looks up each required view by id and assigns it to the matching
 * field. unbind nulls every field and can succeed only once, because it clears the stored target
 * before clearing the fields. ButterKnife.bind in MainBottomBar's constructor creates an instance
 * of this class.
 */
package tide.juyun.com.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class MainBottomBar_ViewBinding implements Unbinder {
  private MainBottomBar target;

  /**
   * Uses the bar itself as the root that is searched for the views, which works because the layout
   * is inflated into it.
   */
  public MainBottomBar_ViewBinding(MainBottomBar target) {
    this(target, target);
  }

  public MainBottomBar_ViewBinding(MainBottomBar target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The string
    // names the field so that the error shows which binding failed.
    target.btn_first = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'btn_first'", TextView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.iv_first = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'iv_first'", ImageView.class);
    target.btn_second = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'btn_second'", TextView.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.iv_second = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'iv_second'", ImageView.class);
    target.btn_third = Utils.findRequiredViewAsType(source, R.id.btn_third, "field 'btn_third'", TextView.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.iv_third = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'iv_third'", ImageView.class);
    target.btn_fourth = Utils.findRequiredViewAsType(source, R.id.btn_fourth, "field 'btn_fourth'", TextView.class);
    target.ll_fourth = Utils.findRequiredViewAsType(source, R.id.ll_fourth, "field 'll_fourth'", LinearLayout.class);
    target.iv_fourth = Utils.findRequiredViewAsType(source, R.id.iv_fourth, "field 'iv_fourth'", ImageView.class);
    target.btn_fifth = Utils.findRequiredViewAsType(source, R.id.btn_fifth, "field 'btn_fifth'", TextView.class);
    target.ll_fifth = Utils.findRequiredViewAsType(source, R.id.ll_fifth, "field 'll_fifth'", LinearLayout.class);
    target.iv_fifth = Utils.findRequiredViewAsType(source, R.id.iv_fifth, "field 'iv_fifth'", ImageView.class);
    target.btn_sixth = Utils.findRequiredViewAsType(source, R.id.btn_sixth, "field 'btn_sixth'", TextView.class);
    target.iv_sixth = Utils.findRequiredViewAsType(source, R.id.iv_sixth, "field 'iv_sixth'", ImageView.class);
    target.rl_sixth = Utils.findRequiredViewAsType(source, R.id.rl_sixth, "field 'rl_sixth'", RelativeLayout.class);
    // Bound as a plain View, so no type check is made beyond the view being present.
    target.btn_voice_order = Utils.findRequiredView(source, R.id.btn_voice_order, "field 'btn_voice_order'");
  }

  /**
   * The stored target is cleared before the fields are nulled. A second call finds the target null
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MainBottomBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_first = null;
    target.ll_first = null;
    target.iv_first = null;
    target.btn_second = null;
    target.ll_second = null;
    target.iv_second = null;
    target.btn_third = null;
    target.ll_third = null;
    target.iv_third = null;
    target.btn_fourth = null;
    target.ll_fourth = null;
    target.iv_fourth = null;
    target.btn_fifth = null;
    target.ll_fifth = null;
    target.iv_fifth = null;
    target.btn_sixth = null;
    target.iv_sixth = null;
    target.rl_sixth = null;
    target.btn_voice_order = null;
  }
}
