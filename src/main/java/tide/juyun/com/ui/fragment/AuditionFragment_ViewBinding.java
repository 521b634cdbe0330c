/*
 * Binds the fragment's view fields: the constructor looks up each view by id in the inflated root
 * and stores it in the matching package-visible field, and unbind clears those fields again.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or the view has another
 * type, so the layout must contain every one of these ids.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import calberia.app.xmx.R;

public class AuditionFragment_ViewBinding implements Unbinder {
  private AuditionFragment target;

  public AuditionFragment_ViewBinding(AuditionFragment target, View source) {
    // The target is kept so that unbind can reach the same fragment later.
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.channel_add_im = Utils.findRequiredViewAsType(source, R.id.channel_add_im, "field 'channel_add_im'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_home_top_title = Utils.findRequiredViewAsType(source, R.id.tv_home_top_title, "field 'tv_home_top_title'", TextView.class);
    target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
    target.rl_home_top = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rl_home_top'", RelativeLayout.class);
    target.ll_top_new = Utils.findRequiredViewAsType(source, R.id.ll_top_new, "field 'll_top_new'", LinearLayout.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AuditionFragment target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so the fragment's code must not touch them once its view
    // is gone.
    target.tablayout = null;
    target.channel_add_im = null;
    target.viewPager = null;
    target.tv_home_top_title = null;
    target.iv_home_top = null;
    target.rl_home_top = null;
    target.ll_top_new = null;
    target.view_status = null;
    target.view_line = null;
    target.textView = null;
    target.rl_tab = null;
  }
}
