/*
 * Wires a CompanyHomeActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches click listeners that all forward to
 * the activity's single onClick. unbind reverses this by nulling those fields and detaching the
 * listeners, so it must follow a completed construction and may run only once per instance. The
 * private View fields exist so unbind can still reach the clickable views after the activity's own
 * references are cleared.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import calberia.app.xmx.R;

public class CompanyHomeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here marks the binding as already released.
   */
  private CompanyHomeActivity target;

  /**
   * One such reference is kept for each view that gets a click listener. This includes rl_back,
   * which has no field on the activity, so unbind can remove every listener.
   */
  private View riv_usericonView;

  private View tv_popularityView;

  private View btnRightView;

  private View report_imgView;

  private View ll_media_focus_viewView;

  private View rl_backView;

  public CompanyHomeActivity_ViewBinding(CompanyHomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyHomeActivity_ViewBinding(final CompanyHomeActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted description if the id is missing or, for typed
    // lookups, if the view is of another class. When one throws, the fields after it stay unset.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The quoted text names both the field and the handler, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.riv_usericon, "field 'riv_usericon' and method 'onClick'");
    target.riv_usericon = Utils.castView(view, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    riv_usericonView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it.
    // The debouncing base class also drops a repeat click that arrives before its re-enable is
    // posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler here passes the tapped view to the same onClick, so that method must tell
        // the sources apart. For example, a tap on btnRight arrives with the btnRight view and its
        // id.
        target.onClick(p0);
      }
    });
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbarTab, "field 'toolbarTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.coordinator_Layout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinator_Layout'", CoordinatorLayout.class);
    // The field tv_my_username is bound from the layout id tv_username, so renaming either side
    // must keep this pairing.
    target.tv_my_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_my_username'", TextView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_popularity, "field 'tv_popularity' and method 'onClick'");
    target.tv_popularity = Utils.castView(view, R.id.tv_popularity, "field 'tv_popularity'", TextView.class);
    tv_popularityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_fans_before = Utils.findRequiredViewAsType(source, R.id.tv_fans_before, "field 'tv_fans_before'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", ImageView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_articleCount = Utils.findRequiredViewAsType(source, R.id.tv_articleCount, "field 'tv_articleCount'", TextView.class);
    target.tv_playCount = Utils.findRequiredViewAsType(source, R.id.tv_playCount, "field 'tv_playCount'", TextView.class);
    target.iv_photo_bg = Utils.findRequiredViewAsType(source, R.id.iv_photo_bg, "field 'iv_photo_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.report_img, "field 'report_img' and method 'onClick'");
    target.report_img = Utils.castView(view, R.id.report_img, "field 'report_img'", ImageView.class);
    report_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_popularity_before = Utils.findRequiredViewAsType(source, R.id.tv_popularity_before, "field 'tv_popularity_before'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_media_focus_view, "field 'll_media_focus_view' and method 'onClick'");
    target.ll_media_focus_view = Utils.castView(view, R.id.ll_media_focus_view, "field 'll_media_focus_view'", LinearLayout.class);
    ll_media_focus_viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_media_focus_view = Utils.findRequiredViewAsType(source, R.id.iv_media_focus_view, "field 'iv_media_focus_view'", ImageView.class);
    target.tv_media_focus_view = Utils.findRequiredViewAsType(source, R.id.tv_media_focus_view, "field 'tv_media_focus_view'", TextView.class);
    // Only a listener is attached here; the activity has no field for rl_back, so rl_backView is
    // the sole reference to it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rl_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyHomeActivity target = this.target;
    // Calling unbind a second time throws instead of silently passing; clearing target just below
    // is what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's hold on its views, even if the activity object itself
    // stays referenced.
    target.rl_top = null;
    target.toolbar = null;
    target.riv_usericon = null;
    target.toolbarTab = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.mViewPager = null;
    target.coordinator_Layout = null;
    target.tv_my_username = null;
    target.tv_summary = null;
    target.tv_popularity = null;
    target.tv_fans = null;
    target.tv_fans_before = null;
    target.btnRight = null;
    target.iv_back = null;
    target.tv_articleCount = null;
    target.tv_playCount = null;
    target.iv_photo_bg = null;
    target.report_img = null;
    target.tv_popularity_before = null;
    target.ll_media_focus_view = null;
    target.iv_media_focus_view = null;
    target.tv_media_focus_view = null;

    // Listeners are removed through the private references because the activity's fields were
    // nulled above and rl_back never had one.
    riv_usericonView.setOnClickListener(null);
    riv_usericonView = null;
    tv_popularityView.setOnClickListener(null);
    tv_popularityView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    report_imgView.setOnClickListener(null);
    report_imgView = null;
    ll_media_focus_viewView.setOnClickListener(null);
    ll_media_focus_viewView = null;
    rl_backView.setOnClickListener(null);
    rl_backView = null;
  }
}
