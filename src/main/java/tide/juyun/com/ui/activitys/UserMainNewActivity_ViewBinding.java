/*
 * Binds UserMainNewActivity's views from a root view. Clickable views are found, optionally cast
 * and stored on the activity, then given a debouncing listener that passes the tapped View to the
 * activity's single onClick. The rest are only found, cast and stored. Each clickable view is also
 * held in a View field here, so unbind can remove its listener after nulling the activity's
 * fields.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.ui.view.FixedRecyclerView;

import calberia.app.xmx.R;

/**
 * target is non-null from construction until unbind, which relies on that to refuse a second
 * release.
 */
public class UserMainNewActivity_ViewBinding implements Unbinder {
  private UserMainNewActivity target;

  /**
   * These eight fields hold the clickable views, including ones the activity does not store, so
   * unbind can detach every listener.
   */
  private View view2131298379;

  private View view2131298380;

  private View view2131297464;

  private View view2131298049;

  private View view2131297461;

  private View view2131297482;

  private View view2131297920;

  private View view2131297484;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * each required lookup throws.
   */
  public UserMainNewActivity_ViewBinding(UserMainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes Utils.findRequiredView throw IllegalStateException with the quoted text,
   * and a wrong type makes the cast throw. Layout mismatches therefore surface at bind time.
   */
  public UserMainNewActivity_ViewBinding(final UserMainNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_menu, "field 'top_menu' and method 'onClick'");
    target.top_menu = Utils.castView(view, R.id.top_menu, "field 'top_menu'", LinearLayout.class);
    view2131298379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // top_menu and top_menu_unlogin are both clickable and both forward to the same onClick, so
    // the activity must check the view id to know which header was tapped.
    view = Utils.findRequiredView(source, R.id.top_menu_unlogin, "field 'top_menu_unlogin' and method 'onClick'");
    target.top_menu_unlogin = Utils.castView(view, R.id.top_menu_unlogin, "field 'top_menu_unlogin'", LinearLayout.class);
    view2131298380 = view;
    // The listener holds the constructor's target parameter, which stays reachable through this
    // view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views, such as riv_usericon here and recyclerview and msgNumMe below, get no
    // listener and are not kept in this class.
    target.riv_usericon = Utils.findRequiredViewAsType(source, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_discuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tv_discuss'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_signin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tv_signin'", TextView.class);
    target.tv_signin_num = Utils.findRequiredViewAsType(source, R.id.tv_signin_num, "field 'tv_signin_num'", TextView.class);
    target.tv_sign_tab = Utils.findRequiredViewAsType(source, R.id.tv_sign_tab, "field 'tv_sign_tab'", TextView.class);
    target.rl_zuanshi = Utils.findRequiredViewAsType(source, R.id.rl_zuanshi, "field 'rl_zuanshi'", RelativeLayout.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", ScrollView.class);
    target.ll_liebiao = Utils.findRequiredViewAsType(source, R.id.ll_liebiao, "field 'll_liebiao'", LinearLayout.class);
    target.view_tubiao = Utils.findRequiredViewAsType(source, R.id.view_tubiao, "field 'view_tubiao'", FrameLayout.class);
    target.ll_home_msg = Utils.findRequiredViewAsType(source, R.id.ll_home_msg, "field 'll_home_msg'", LinearLayout.class);
    target.iv_to_user = Utils.findRequiredViewAsType(source, R.id.iv_to_user, "field 'iv_to_user'", ImageView.class);
    target.ll_user_msg = Utils.findRequiredViewAsType(source, R.id.ll_user_msg, "field 'll_user_msg'", LinearLayout.class);
    target.iv_photo_bg = Utils.findRequiredViewAsType(source, R.id.iv_photo_bg, "field 'iv_photo_bg'", ImageView.class);
    target.tv_my_collection = Utils.findRequiredViewAsType(source, R.id.tv_my_collection, "field 'tv_my_collection'", TextView.class);
    target.tv_read_history = Utils.findRequiredViewAsType(source, R.id.tv_read_history, "field 'tv_read_history'", TextView.class);
    target.tv_push_history = Utils.findRequiredViewAsType(source, R.id.tv_push_history, "field 'tv_push_history'", TextView.class);
    target.tv_message_center = Utils.findRequiredViewAsType(source, R.id.tv_message_center, "field 'tv_message_center'", TextView.class);
    // The layout's view must be a FixedRecyclerView, not just any RecyclerView, or the cast inside
    // findRequiredViewAsType throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", FixedRecyclerView.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);
    target.iv_to_unlogin = Utils.findRequiredViewAsType(source, R.id.iv_to_unlogin, "field 'iv_to_unlogin'", ImageView.class);
    // The remaining clickable views are bound for onClick only. They are never assigned to the
    // activity, and the field here is the one reference kept.
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_riv_usericon, "method 'onClick'");
    view2131298049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onClick'");
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push_history, "method 'onClick'");
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read_history, "method 'onClick'");
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After the first call, all of the activity's bound fields are null. A second call throws
   * because target was already cleared.
   */
  @Override
  public void unbind() {
    UserMainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only activity fields set in the constructor are cleared; the six click-only views were never
    // stored there.
    target.top_menu = null;
    target.top_menu_unlogin = null;
    target.riv_usericon = null;
    target.tv_username = null;
    target.tv_watch = null;
    target.tv_fans = null;
    target.tv_discuss = null;
    target.rl_top = null;
    target.tv_signin = null;
    target.tv_signin_num = null;
    target.tv_sign_tab = null;
    target.rl_zuanshi = null;
    target.ll_scroll = null;
    target.ll_liebiao = null;
    target.view_tubiao = null;
    target.ll_home_msg = null;
    target.iv_to_user = null;
    target.ll_user_msg = null;
    target.iv_photo_bg = null;
    target.tv_my_collection = null;
    target.tv_read_history = null;
    target.tv_push_history = null;
    target.tv_message_center = null;
    target.recyclerview = null;
    target.msgNumMe = null;
    target.iv_to_unlogin = null;

    // Clearing each listener drops the view's path back to the activity through the captured
    // target. Each clickable view in the constructor needs its pair of lines here.
    view2131298379.setOnClickListener(null);
    view2131298379 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
  }
}
