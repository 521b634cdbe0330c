/*
 * Binds seven views of the fragment into its fields: the tab strip, the pager, parts of the top
 * bar and the add-channel image. There are no click handlers. unbind nulls the same seven fields.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds CommunityFragment's views, as ButterKnife's processor would.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Every lookup is required. If any id is missing or has the wrong type, the constructor throws,
   * and fields set before that point stay set because nothing is rolled back.
   */
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;
    // Types are written fully qualified instead of imported; TabLayout is from Material Components
    // and ViewPager from AndroidX.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", com.google.android.material.tabs.TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
    target.rl_home_top = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rl_home_top'", android.widget.RelativeLayout.class);
    target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", android.widget.LinearLayout.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", android.widget.ImageView.class);
    target.channel_add_im = Utils.findRequiredViewAsType(source, R.id.channel_add_im, "field 'channel_add_im'", android.widget.ImageView.class);
    target.tv_home_top_title = Utils.findRequiredViewAsType(source, R.id.tv_home_top_title, "field 'tv_home_top_title'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    // Same guard as the other bindings: target is both the fragment and the has-run flag.
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to detach, unbind only nulls fields, so their order has no effect.
    target.tablayout = null;
    target.viewPager = null;
    target.rl_home_top = null;
    target.ll_top_new = null;
    target.iv_home_top = null;
    target.channel_add_im = null;
    target.tv_home_top_title = null;
  }
}
