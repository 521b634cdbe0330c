/*
 * Binds twenty-two fields of the fragment's layout, including a SmartRefreshLayout, a pager with
 * its MagicIndicator, an app bar and four FixedRecyclerViews. Six of those views are also tap
 * targets that all call the fragment's one onClick. Every lookup happens first and the listeners
 * are attached in a block at the end. A missing or mistyped view therefore throws before any
 * listener is set. unbind nulls every field, then detaches and drops the six listener views.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds CoordCommunityFragment's views and click handlers, as ButterKnife's processor would.
 */
public class CoordCommunityFragment_ViewBinding implements Unbinder {
  private CoordCommunityFragment target;

  /**
   * These six references duplicate fields on the fragment, so unbind can remove the listeners even
   * after those fields have been nulled.
   */
  private View view_btn_topic_publish;

  private View view_btn_hot_publish;

  private View view_ll_hottopic;

  private View view_ll_hotpost;

  private View view_tv_search;

  private View view_btn_upload;

  public CoordCommunityFragment_ViewBinding(final CoordCommunityFragment target, View source) {
    this.target = target;
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
    // Dual-use view: found once as a plain View, cast to Button for the field and kept for the
    // listener attached further down.
    view = Utils.findRequiredView(source, R.id.btn_topic_publish, "field 'btn_topic_publish' and method 'onClick'");
    target.btn_topic_publish = Utils.castView(view, R.id.btn_topic_publish, "field 'btn_topic_publish'", android.widget.Button.class);
    view_btn_topic_publish = view;
    // The field viewpager is bound from the id view_pager; the names differ, so renaming either
    // one means updating this line.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", androidx.viewpager.widget.ViewPager.class);
    // MagicIndicator is this app's own class in tide.juyun.com.indicator, not a framework view.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", tide.juyun.com.indicator.MagicIndicator.class);
    target.rl_magic_indicator = Utils.findRequiredViewAsType(source, R.id.rl_magic_indicator, "field 'rl_magic_indicator'", android.widget.RelativeLayout.class);
    target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", androidx.coordinatorlayout.widget.CoordinatorLayout.class);
    target.big_title_tv1 = Utils.findRequiredViewAsType(source, R.id.big_title_tv1, "field 'big_title_tv1'", android.widget.TextView.class);
    target.big_title_tv2 = Utils.findRequiredViewAsType(source, R.id.big_title_tv2, "field 'big_title_tv2'", android.widget.TextView.class);
    target.divider_hottopic = Utils.findRequiredViewAsType(source, R.id.divider_hottopic, "field 'divider_hottopic'", android.view.View.class);
    target.divider_hotpost = Utils.findRequiredViewAsType(source, R.id.divider_hotpost, "field 'divider_hotpost'", android.view.View.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", android.widget.FrameLayout.class);
    // Same dual pattern as btn_topic_publish; the description mentions both the field and the
    // method so a missing-view error names both uses.
    view = Utils.findRequiredView(source, R.id.btn_hot_publish, "field 'btn_hot_publish' and method 'onClick'");
    target.btn_hot_publish = Utils.castView(view, R.id.btn_hot_publish, "field 'btn_hot_publish'", android.widget.Button.class);
    view_btn_hot_publish = view;
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'onClick'");
    // btn_upload is an ImageView despite the btn_ prefix; the cast throws if the layout uses
    // another type.
    target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", android.widget.ImageView.class);
    view_btn_upload = view;
    // Four lists share the FixedRecyclerView type, so each id in the layout must use that class
    // rather than a plain RecyclerView.
    target.rv_hotpost = Utils.findRequiredViewAsType(source, R.id.rv_hotpost, "field 'rv_hotpost'", tide.juyun.com.ui.view.FixedRecyclerView.class);
    target.rv_hottopic = Utils.findRequiredViewAsType(source, R.id.rv_hottopic, "field 'rv_hottopic'", tide.juyun.com.ui.view.FixedRecyclerView.class);
    target.rv_plate = Utils.findRequiredViewAsType(source, R.id.rv_plate, "field 'rv_plate'", tide.juyun.com.ui.view.FixedRecyclerView.class);
    target.rv_anchors = Utils.findRequiredViewAsType(source, R.id.rv_anchors, "field 'rv_anchors'", tide.juyun.com.ui.view.FixedRecyclerView.class);
    target.ll_anchors = Utils.findRequiredViewAsType(source, R.id.ll_anchors, "field 'll_anchors'", android.widget.LinearLayout.class);
    // ll_hottopic and ll_hotpost are layouts used as tap targets as well as fields, cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_hottopic, "field 'll_hottopic' and method 'onClick'");
    target.ll_hottopic = Utils.castView(view, R.id.ll_hottopic, "field 'll_hottopic'", android.widget.LinearLayout.class);
    view_ll_hottopic = view;
    view = Utils.findRequiredView(source, R.id.ll_hotpost, "field 'll_hotpost' and method 'onClick'");
    target.ll_hotpost = Utils.castView(view, R.id.ll_hotpost, "field 'll_hotpost'", android.widget.LinearLayout.class);
    view_ll_hotpost = view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", com.google.android.material.appbar.AppBarLayout.class);
    // tv_search is the last lookup; after it every view exists and the listeners can be attached.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", android.widget.TextView.class);
    view_tv_search = view;
    // Listeners are attached only once all lookups succeed, so a failed binding never leaves live
    // listeners calling into a half-bound fragment.
    view_btn_topic_publish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each debouncing listener suppresses repeated taps within a frame and passes the tapped view
    // to onClick, which must branch on it.
    view_btn_hot_publish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_ll_hottopic.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_ll_hotpost.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view_tv_search.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sixth and last listener; every tap target in this binding calls the same onClick.
    view_btn_upload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoordCommunityFragment target = this.target;
    // Rejects a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then listeners; the order is free because the listener views are
    // held separately here.
    target.refreshLayout = null;
    target.btn_topic_publish = null;
    target.viewpager = null;
    target.magic_indicator = null;
    target.rl_magic_indicator = null;
    target.coordinator_layout = null;
    target.big_title_tv1 = null;
    target.big_title_tv2 = null;
    target.divider_hottopic = null;
    target.divider_hotpost = null;
    target.topLayout = null;
    target.btn_hot_publish = null;
    target.btn_upload = null;
    target.rv_hotpost = null;
    target.rv_hottopic = null;
    target.rv_plate = null;
    target.rv_anchors = null;
    target.ll_anchors = null;
    target.ll_hottopic = null;
    target.ll_hotpost = null;
    target.appBarLayout = null;
    target.tv_search = null;

    // The listener fields are the only way back to those views once the fragment's fields are
    // null, so each is detached before its reference is dropped.
    view_btn_topic_publish.setOnClickListener(null);
    view_btn_topic_publish = null;
    view_btn_hot_publish.setOnClickListener(null);
    view_btn_hot_publish = null;
    view_ll_hottopic.setOnClickListener(null);
    view_ll_hottopic = null;
    view_ll_hotpost.setOnClickListener(null);
    view_ll_hotpost = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_btn_upload.setOnClickListener(null);
    view_btn_upload = null;
  }
}
