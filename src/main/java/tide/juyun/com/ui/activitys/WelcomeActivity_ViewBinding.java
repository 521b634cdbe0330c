/*
 * Looks up eight views of WelcomeActivity by resource id into the activity's fields and clears
 * them again on unbind. Nothing is clickable in this binding, so there are no listeners to store
 * or remove.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.CustomVideoView;
import tide.juyun.com.ui.view.ResizableWidthImageView;

import calberia.app.xmx.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Searches the window's decor view, so the activity must already have set its content view or
   * the required lookups throw.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.ivWelcomeBg = Utils.findRequiredViewAsType(source, R.id.iv_welcome_bg, "field 'ivWelcomeBg'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_top_jump = Utils.findRequiredViewAsType(source, R.id.tv_top_jump, "field 'tv_top_jump'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    // view_divider is bound as a TextView, so the layout element with this id must be a TextView
    // or a subclass of it, otherwise the typed lookup throws.
    target.view_divider = Utils.findRequiredViewAsType(source, R.id.view_divider, "field 'view_divider'", TextView.class);
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", CustomVideoView.class);
    target.ll_cache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'll_cache'", LinearLayout.class);
    target.iv_welcome_gif = Utils.findRequiredViewAsType(source, R.id.iv_welcome_gif, "field 'iv_welcome_gif'", ResizableWidthImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelcomeBg = null;
    target.ll_top = null;
    target.tv_top_jump = null;
    target.tv_top = null;
    target.view_divider = null;
    target.videoview = null;
    target.ll_cache = null;
    target.iv_welcome_gif = null;
  }
}
