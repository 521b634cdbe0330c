/*
 * Connects MyPostListActivity to its layout: the constructor fills the activity's view fields from
 * a root view and routes clicks on eight views to the activity's single onClick method. The
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind clears the activity's fields, detaches those listeners and drops every stored reference.
 * The constructor must run before the activity reads any bound field, and unbind may run only
 * once.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.indicator.MagicIndicator;

import calberia.app.xmx.R;

public class MyPostListActivity_ViewBinding implements Unbinder {
  private MyPostListActivity target;

  /**
   * This and the seven View fields below each hold a view that received a click listener; they are
   * kept only so unbind can remove those listeners.
   */
  private View usericonView;

  private View takePhotoView;

  private View mediaFocusView;

  private View moneyView;

  private View gradeView;

  private View signinView;

  private View focusView;

  private View backView;

  /**
   * Uses the activity window's decor view as the search root, so every required view must already
   * be in the window's content or the lookup throws.
   */
  public MyPostListActivity_ViewBinding(MyPostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPostListActivity_ViewBinding(final MyPostListActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view: the view is looked up once, cast into the
    // activity field, stored for unbind and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method, so a missing-view error says what the
    // binding needed.
    view = Utils.findRequiredView(source, R.id.riv_usericon, "field 'riv_usericon' and method 'onClick'");
    target.riv_usericon = Utils.castView(view, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    usericonView = view;
    // Each listener here passes the clicked view to the same target.onClick, so that method must
    // tell the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_my_post = Utils.findRequiredViewAsType(source, R.id.rl_my_post, "field 'rl_my_post'", RelativeLayout.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbarTab, "field 'toolbarTab'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.coordinator_Layout = Utils.findRequiredViewAsType(source, R.id.coordinator_Layout, "field 'coordinator_Layout'", CoordinatorLayout.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_my_username = Utils.findRequiredViewAsType(source, R.id.tv_my_username, "field 'tv_my_username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_takephoto, "field 'iv_takephoto' and method 'onClick'");
    target.iv_takephoto = Utils.castView(view, R.id.iv_takephoto, "field 'iv_takephoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_edit_view = Utils.findRequiredViewAsType(source, R.id.tv_edit_view, "field 'tv_edit_view'", TextView.class);
    // The media-focus row is bound as a LinearLayout; a view of any other type under this ID makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.ll_media_focus_view, "field 'll_media_focus_view' and method 'onClick'");
    target.ll_media_focus_view = Utils.castView(view, R.id.ll_media_focus_view, "field 'll_media_focus_view'", LinearLayout.class);
    mediaFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onClick'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade' and method 'onClick'");
    target.tv_grade = Utils.castView(view, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin, "field 'tv_signin' and method 'onClick'");
    target.tv_signin = Utils.castView(view, R.id.tv_signin, "field 'tv_signin'", TextView.class);
    signinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields from here to rl_my_post_null are plain lookups with no listener.
    target.rl_null = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rl_null'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_sign_tab = Utils.findRequiredViewAsType(source, R.id.tv_sign_tab, "field 'tv_sign_tab'", TextView.class);
    target.rl_zuanshi = Utils.findRequiredViewAsType(source, R.id.rl_zuanshi, "field 'rl_zuanshi'", RelativeLayout.class);
    target.iv_photo_bg = Utils.findRequiredViewAsType(source, R.id.iv_photo_bg, "field 'iv_photo_bg'", ImageView.class);
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.rl_my_post_null = Utils.findRequiredViewAsType(source, R.id.rl_my_post_null, "field 'rl_my_post_null'", RelativeLayout.class);
    // The back view is looked up only for its click handler, and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the clears below run after the field itself has been nulled.
    MyPostListActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not use any bound field.
    target.toolbar = null;
    target.riv_usericon = null;
    target.rl_my_post = null;
    target.toolbarTab = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.mViewPager = null;
    target.coordinator_Layout = null;
    target.iv_sex = null;
    target.tv_my_username = null;
    target.iv_takephoto = null;
    target.tv_edit_view = null;
    target.ll_media_focus_view = null;
    target.tv_money = null;
    target.tv_grade = null;
    target.tv_signin = null;
    target.nestedScrollView = null;
    target.tv_focus = null;
    target.rl_null = null;
    target.iv_back = null;
    target.tv_sign_tab = null;
    target.rl_zuanshi = null;
    target.iv_photo_bg = null;
    target.tv_auth = null;
    target.tv_summary = null;
    target.rl_my_post_null = null;

    // Removing each listener drops the anonymous listener that captured the activity, and then the
    // stored view reference is dropped too.
    usericonView.setOnClickListener(null);
    usericonView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    mediaFocusView.setOnClickListener(null);
    mediaFocusView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    signinView.setOnClickListener(null);
    signinView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
