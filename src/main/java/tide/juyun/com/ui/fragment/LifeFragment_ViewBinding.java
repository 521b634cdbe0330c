/*
 * Finds seven views in the fragment's layout by id, checks the type of each and stores them on the
 * fragment: the tab bar, the pager, the add icon, the status view, and the top row with its image
 * and title. No click listeners are set here. unbind clears its own target and then nulls all
 * seven fields.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds LifeFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class LifeFragment_ViewBinding implements Unbinder {
  private LifeFragment target;

  public LifeFragment_ViewBinding(final LifeFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.channel_add_im = Utils.findRequiredViewAsType(source, R.id.channel_add_im, "field 'channel_add_im'", ImageView.class);
    // view_status is bound as a TextView, so a layout element of any other type fails here.
    target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", TextView.class);
    target.rl_home_top = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rl_home_top'", RelativeLayout.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.tv_home_top_title = Utils.findRequiredViewAsType(source, R.id.tv_home_top_title, "field 'tv_home_top_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LifeFragment target = this.target;
    // Because the target is cleared right after this check, unbinding twice throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.channel_add_im = null;
    target.view_status = null;
    target.rl_home_top = null;
    target.iv_home_top = null;
    target.tv_home_top_title = null;
  }
}
