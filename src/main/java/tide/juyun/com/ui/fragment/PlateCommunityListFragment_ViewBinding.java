/*
 * Connects the fragment's four view fields to views found by id in the inflated layout and clears
 * them again on unbind. A missing id or a view of the wrong type fails at bind time with a message
 * naming the field.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tide.juyun.com.indicator.MagicIndicator;

import calberia.app.xmx.R;

public class PlateCommunityListFragment_ViewBinding implements Unbinder {
  private PlateCommunityListFragment target;

  public PlateCommunityListFragment_ViewBinding(PlateCommunityListFragment target, View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.rv_topic_channel = Utils.findRequiredViewAsType(source, R.id.rv_topic_channel, "field 'rv_topic_channel'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    target.rv_empty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rv_empty'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlateCommunityListFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.rv_topic_channel = null;
    target.viewpager = null;
    target.rv_empty = null;
  }
}
