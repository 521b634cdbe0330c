/*
 * Fills NeoNewsFragmentIndicator's view fields from the source view and routes clicks on seven
 * views to its single onClick(View). Each click view is also kept in a private field here, because
 * unbind must clear those listeners as well as null the target's fields. The constructor runs
 * every lookup at once, so a layout missing any id fails at binding time. unbind may run once; the
 * cleared target makes a later call throw.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds NeoNewsFragmentIndicator's views and click handlers, as ButterKnife's processor would.
 */
public class NeoNewsFragmentIndicator_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private NeoNewsFragmentIndicator target;

  /**
   * These hold the click views only so that unbind can remove their listeners; several of them are
   * not target fields at all.
   */
  private View view_ll_channel;
  private View view_ll_channel2;
  private View view_btn_home_top_search;
  private View view_rl_search;
  private View view_iv_home_top;
  private View view_iv_home_top_new_mine;
  private View view_iv_home_hot;

  public NeoNewsFragmentIndicator_ViewBinding(final NeoNewsFragmentIndicator target, View source) {
    this.target = target;
    // Reused for each click lookup in turn, and its value is copied into the matching view_ field
    // before it is overwritten.
    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has a
    // different type, so each id must exist in the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", tide.juyun.com.indicator.MagicIndicator.class);
    // ll_channel is looked up twice, once here as a field and once below for its click listener;
    // both lookups return the same view.
    target.ll_channel = Utils.findRequiredViewAsType(source, R.id.ll_channel, "field 'll_channel'", android.widget.LinearLayout.class);
    target.ll_channel2 = Utils.findRequiredViewAsType(source, R.id.ll_channel2, "field 'll_channel2'", android.widget.LinearLayout.class);
    target.ll_ml = Utils.findRequiredViewAsType(source, R.id.ll_ml, "field 'll_ml'", android.widget.LinearLayout.class);
    target.tv_title_tab = Utils.findRequiredViewAsType(source, R.id.tv_title_tab, "field 'tv_title_tab'", android.widget.TextView.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", android.widget.TextView.class);
    target.msgNumMe2 = Utils.findRequiredViewAsType(source, R.id.msgNumMe2, "field 'msgNumMe2'", android.widget.TextView.class);
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", android.view.View.class);
    target.view_bg2 = Utils.findRequiredViewAsType(source, R.id.view_bg2, "field 'view_bg2'", android.view.View.class);
    target.view_bg3 = Utils.findRequiredViewAsType(source, R.id.view_bg3, "field 'view_bg3'", android.view.View.class);
    target.view_status = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'view_status'", android.widget.TextView.class);
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", tide.juyun.com.ui.view.ResizableImageView.class);
    target.newsHeadView = Utils.findRequiredViewAsType(source, R.id.news_head_view, "field 'newsHeadView'", tide.juyun.com.ui.view.NewsHeadView.class);
    target.channel_add_im = Utils.findRequiredViewAsType(source, R.id.channel_add_im, "field 'channel_add_im'", android.widget.ImageView.class);
    target.rl_channel_add = Utils.findRequiredViewAsType(source, R.id.rl_channel_add, "field 'rl_channel_add'", android.widget.RelativeLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", android.widget.ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", android.widget.RelativeLayout.class);
    target.tv_search_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tv_search_hint'", android.widget.TextView.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", android.widget.ImageView.class);
    target.iv_scan_gray = Utils.findRequiredViewAsType(source, R.id.iv_scan_gray, "field 'iv_scan_gray'", android.widget.ImageView.class);
    target.iv_home_hot = Utils.findRequiredViewAsType(source, R.id.iv_home_hot, "field 'iv_home_hot'", android.widget.ImageView.class);
    target.iv_home_top_new_mine = Utils.findRequiredViewAsType(source, R.id.iv_home_top_new_mine, "field 'iv_home_top_new_mine'", android.widget.ImageView.class);
    target.channel_total = Utils.findRequiredViewAsType(source, R.id.channel_total, "field 'channel_total'", android.widget.RelativeLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", android.view.View.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", com.google.android.material.appbar.AppBarLayout.class);
    // The string names the member for the error message raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_channel, "method 'onClick'");
    view_ll_channel = view;
    // DebouncingOnClickListener drops a second click arriving before the first is handled, then
    // forwards the view so that onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel2, "method 'onClick'");
    view_ll_channel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_home_top_search has no field in the target; this listener and view_btn_home_top_search
    // are its only references here.
    view = Utils.findRequiredView(source, R.id.btn_home_top_search, "method 'onClick'");
    view_btn_home_top_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view_rl_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like btn_home_top_search, iv_home_top is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_home_top, "method 'onClick'");
    view_iv_home_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also bound above as a field, so this view appears both in the target and in
    // view_iv_home_top_new_mine.
    view = Utils.findRequiredView(source, R.id.iv_home_top_new_mine, "method 'onClick'");
    view_iv_home_top_new_mine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_hot, "method 'onClick'");
    view_iv_home_hot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeoNewsFragmentIndicator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, so a repeated call throws at the check above instead of
    // doing the work twice.
    this.target = null;

    // All 26 target fields are nulled, including those that also have click listeners.
    target.viewPager = null;
    target.tablayout = null;
    target.ll_channel = null;
    target.ll_channel2 = null;
    target.ll_ml = null;
    target.tv_title_tab = null;
    target.msgNumMe = null;
    target.msgNumMe2 = null;
    target.view_bg = null;
    target.view_bg2 = null;
    target.view_bg3 = null;
    target.view_status = null;
    target.iv_home_bg = null;
    target.newsHeadView = null;
    target.channel_add_im = null;
    target.rl_channel_add = null;
    target.imageView3 = null;
    target.rl_search = null;
    target.tv_search_hint = null;
    target.iv_search_gray = null;
    target.iv_scan_gray = null;
    target.iv_home_hot = null;
    target.iv_home_top_new_mine = null;
    target.channel_total = null;
    target.layout_empty = null;
    target.app_bar_layout = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable after unbind.
    view_ll_channel.setOnClickListener(null);
    view_ll_channel = null;

    view_ll_channel2.setOnClickListener(null);
    view_ll_channel2 = null;

    view_btn_home_top_search.setOnClickListener(null);
    view_btn_home_top_search = null;

    view_rl_search.setOnClickListener(null);
    view_rl_search = null;

    view_iv_home_top.setOnClickListener(null);
    view_iv_home_top = null;

    view_iv_home_top_new_mine.setOnClickListener(null);
    view_iv_home_top_new_mine = null;

    view_iv_home_hot.setOnClickListener(null);
    view_iv_home_hot = null;
  }
}
