/*
 * Looks up the views of a CommunitySecondFrag inside a root view, stores them in its fields and
 * routes clicks on four of them to its onClick. The constructor does all lookups and wiring at
 * once. unbind undoes it by clearing the fields and the listeners, and may run only once, because
 * it throws when target is already null. The four view fields exist only so unbind can detach the
 * listeners it set.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.lib.ChildViewPager;
import tide.juyun.com.ui.view.lib.CirclePageIndicator;
import tide.juyun.com.ui.view.nested.JudgeNestedScrollView;

import calberia.app.xmx.R;

public class CommunitySecondFrag_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a second call.
   */
  private CommunitySecondFrag target;

  private View view7f09049a;

  private View view7f090152;

  private View view7f090142;

  private View view7f09049b;

  public CommunitySecondFrag_ViewBinding(final CommunitySecondFrag target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source, and the quoted text names the
    // field or method in that error.
    View view;
    target.banner_indicator_news = Utils.findRequiredViewAsType(source, R.id.banner_indicator_news, "field 'banner_indicator_news'", CirclePageIndicator.class);
    target.banner_topTitle = Utils.findRequiredViewAsType(source, R.id.banner_topTitle, "field 'banner_topTitle'", TextView.class);
    target.banner_newsGallery = Utils.findRequiredViewAsType(source, R.id.newsGallery, "field 'banner_newsGallery'", ChildViewPager.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.rv_plate = Utils.findRequiredViewAsType(source, R.id.rv_plate, "field 'rv_plate'", FixedRecyclerView.class);
    target.rv_hotpost = Utils.findRequiredViewAsType(source, R.id.rv_hotpost, "field 'rv_hotpost'", FixedRecyclerView.class);
    target.rv_hottopic = Utils.findRequiredViewAsType(source, R.id.rv_hottopic, "field 'rv_hottopic'", FixedRecyclerView.class);
    target.scroll_swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.scroll_swipeRefreshLayout, "field 'scroll_swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.divider_hotpost = Utils.findRequiredView(source, R.id.divider_hotpost, "field 'divider_hotpost'");
    // ll_hotpost is both a bound field and a click target, so it is found once as a plain View,
    // cast into the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_hotpost, "field 'll_hotpost' and method 'onClick'");
    target.ll_hotpost = Utils.castView(view, R.id.ll_hotpost, "field 'll_hotpost'", LinearLayout.class);
    view7f09049a = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // one being handled, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.divider_hottopic = Utils.findRequiredView(source, R.id.divider_hottopic, "field 'divider_hottopic'");
    // This id comes from cn.aldavio.R rather than the app's own R.
    target.scrollView = Utils.findRequiredViewAsType(source, cn.aldavio.R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", CollapsingToolbarLayout.class);
    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", TabLayout.class);
    // The next three views are click targets only and have no field on the target; each is kept
    // just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_topic_publish, "method 'onClick'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_publish, "method 'onClick'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hottopic, "method 'onClick'");
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the check and the clearing use the
    // same instance.
    CommunitySecondFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_indicator_news = null;
    target.banner_topTitle = null;
    target.banner_newsGallery = null;
    target.topLayout = null;
    target.viewpager = null;
    target.tablayout = null;
    target.rv_plate = null;
    target.rv_hotpost = null;
    target.rv_hottopic = null;
    target.scroll_swipeRefreshLayout = null;
    target.divider_hotpost = null;
    target.ll_hotpost = null;
    target.divider_hottopic = null;
    target.scrollView = null;
    target.collapse = null;
    target.magicIndicatorTitle = null;

    // Removing the listeners drops their references to target, so a view that outlives the
    // fragment no longer keeps it reachable.
    view7f09049a.setOnClickListener(null);
    view7f09049a = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
  }
}
