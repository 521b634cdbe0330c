/*
 * Wires UserMainActivity's layout to the activity. The constructor looks up each required view by
 * resource id under a root view and casts and stores the ones the activity keeps as fields. It
 * attaches a debouncing click listener to the ones that must answer taps. Every listener passes
 * the tapped View to the activity's single onClick method, so that method tells taps apart by view
 * id. Each view given a listener is also kept in one of this class's View fields, so that unbind
 * can later detach the listener and drop the references.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import calberia.app.xmx.R;

/**
 * target is set in the constructor and stays non-null until unbind runs, which uses a null target
 * to spot a second release.
 */
public class UserMainActivity_ViewBinding implements Unbinder {
  private UserMainActivity target;

  /**
   * These fields hold every view that gets a click listener, including views the activity never
   * stores itself. Each is set once in the constructor so that unbind can reach it.
   */
  private View view2131298379;

  private View view2131298015;

  private View view2131298081;

  private View view2131298080;

  private View view2131297914;

  private View view2131297265;

  private View view2131297195;

  private View view2131297226;

  private View view2131297973;

  private View view2131298044;

  private View view2131297464;

  private View view2131298072;

  private View view2131298059;

  private View view2131298049;

  private View view2131297461;

  private View view2131298063;

  private View view2131297174;

  private View view2131297082;

  private View view2131297482;

  private View view2131297920;

  private View view2131297484;

  private View view2131297992;

  private View view2131297982;

  private View view2131297947;

  /**
   * Searches the window's decor view, so every id must be in the window's view tree. If the
   * content view is not in place yet, the required lookups throw.
   */
  public UserMainActivity_ViewBinding(UserMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source rather than the window, so the binding works against any root holding
   * these ids. Utils.findRequiredView throws IllegalStateException naming the quoted field or
   * method when an id is missing. castView throws when the view has another type. Either way, a
   * layout that drops or retypes an id fails here at bind time, not later with a null field.
   */
  public UserMainActivity_ViewBinding(final UserMainActivity target, View source) {
    this.target = target;

    // view is reused for each lookup that also needs a listener. It is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.top_menu, "field 'top_menu' and method 'onClick'");
    target.top_menu = Utils.castView(view, R.id.top_menu, "field 'top_menu'", LinearLayout.class);
    view2131298379 = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target,
    // so the activity stays reachable from the view until unbind removes it.
    // DebouncingOnClickListener drops any click that comes before the re-enable posted by the
    // previous click has run. So two quick taps, even on different views, reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, here the same object stored in target.top_menu, so onClick
        // must switch on p0.getId() to pick an action.
        target.onClick(p0);
      }
    });
    // Views needed only as fields, with no click handling, are found and cast in one call and are
    // not kept in this class. unbind only nulls them on the activity.
    target.riv_usericon = Utils.findRequiredViewAsType(source, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.ll_root2 = Utils.findRequiredViewAsType(source, R.id.ll_root2, "field 'll_root2'", RelativeLayout.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.tv_watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_discuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tv_discuss'", TextView.class);
    // rl_mypost is both stored and clickable, so it takes the same four steps as top_menu: find,
    // cast, remember in view2131298015, attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_mypost, "field 'rl_mypost' and method 'onClick'");
    target.rl_mypost = Utils.castView(view, R.id.rl_mypost, "field 'rl_mypost'", RelativeLayout.class);
    view2131298015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_signin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tv_signin'", TextView.class);
    target.tv_signin_num = Utils.findRequiredViewAsType(source, R.id.tv_signin_num, "field 'tv_signin_num'", TextView.class);
    target.tv_sign_tab = Utils.findRequiredViewAsType(source, R.id.tv_sign_tab, "field 'tv_sign_tab'", TextView.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_myreport, "field 'rl_to_myreport' and method 'onClick'");
    target.rl_to_myreport = Utils.castView(view, R.id.rl_to_myreport, "field 'rl_to_myreport'", RelativeLayout.class);
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_live, "field 'rl_to_live' and method 'onClick'");
    target.rl_to_live = Utils.castView(view, R.id.rl_to_live, "field 'rl_to_live'", RelativeLayout.class);
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accountmanage, "field 'rl_accountmanage' and method 'onClick'");
    target.rl_accountmanage = Utils.castView(view, R.id.rl_accountmanage, "field 'rl_accountmanage'", RelativeLayout.class);
    view2131297914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_home_msg = Utils.findRequiredViewAsType(source, R.id.ll_home_msg, "field 'll_home_msg'", LinearLayout.class);
    target.iv_to_user = Utils.findRequiredViewAsType(source, R.id.iv_to_user, "field 'iv_to_user'", ImageView.class);
    target.ll_user_msg = Utils.findRequiredViewAsType(source, R.id.ll_user_msg, "field 'll_user_msg'", LinearLayout.class);
    // iv_weixin_login, iv_qq_login and iv_sina_login share the one onClick, and only their ids
    // tell them apart there.
    view = Utils.findRequiredView(source, R.id.iv_weixin_login, "field 'iv_weixin_login' and method 'onClick'");
    target.iv_weixin_login = Utils.castView(view, R.id.iv_weixin_login, "field 'iv_weixin_login'", ImageView.class);
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'iv_qq_login' and method 'onClick'");
    target.iv_qq_login = Utils.castView(view, R.id.iv_qq_login, "field 'iv_qq_login'", ImageView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sina_login, "field 'iv_sina_login' and method 'onClick'");
    target.iv_sina_login = Utils.castView(view, R.id.iv_sina_login, "field 'iv_sina_login'", ImageView.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_money, and later iv_photo_bg, are fields only, so taps on them are not routed to onClick
    // by this binding.
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onClick'");
    target.rl_grade = Utils.castView(view, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_photo_bg = Utils.findRequiredViewAsType(source, R.id.iv_photo_bg, "field 'iv_photo_bg'", ImageView.class);
    target.tv_my_collection = Utils.findRequiredViewAsType(source, R.id.tv_my_collection, "field 'tv_my_collection'", TextView.class);
    target.tv_read_history = Utils.findRequiredViewAsType(source, R.id.tv_read_history, "field 'tv_read_history'", TextView.class);
    target.tv_push_history = Utils.findRequiredViewAsType(source, R.id.tv_push_history, "field 'tv_push_history'", TextView.class);
    target.tv_message_center = Utils.findRequiredViewAsType(source, R.id.tv_message_center, "field 'tv_message_center'", TextView.class);
    // From here on, the clickable views are not activity fields. The description names only the
    // method, no cast is done, and the view field here is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rl_readhistory, "method 'onClick'");
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'onClick'");
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    view2131298059 = view;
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
    view = Utils.findRequiredView(source, R.id.rl_shareapp, "method 'onClick'");
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other login icons above, iv_phone_login is clickable but not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_phone_login, "method 'onClick'");
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    view2131297082 = view;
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
    view = Utils.findRequiredView(source, R.id.rl_listen, "method 'onClick'");
    view2131297992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_icondetail, "method 'onClick'");
    view2131297982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dailytask, "method 'onClick'");
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this returns, every bound field on the activity is null, so activity code that runs
   * afterwards must not touch them.
   */
  @Override
  public void unbind() {
    UserMainActivity target = this.target;
    // A second call finds target already null and throws, so callers must call this at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so even if a later line throws, a repeat call still
    // stops at the check above.
    this.target = null;

    // Only fields the constructor assigned on the activity are nulled here; click-only views were
    // never stored there.
    target.top_menu = null;
    target.riv_usericon = null;
    target.tv_username = null;
    target.ll_root2 = null;
    target.ll_login = null;
    target.tv_watch = null;
    target.tv_fans = null;
    target.tv_discuss = null;
    target.rl_mypost = null;
    target.rl_top = null;
    target.tv_signin = null;
    target.tv_signin_num = null;
    target.tv_sign_tab = null;
    target.ll_scroll = null;
    target.rl_to_myreport = null;
    target.rl_to_live = null;
    target.rl_accountmanage = null;
    target.ll_home_msg = null;
    target.iv_to_user = null;
    target.ll_user_msg = null;
    target.iv_weixin_login = null;
    target.iv_qq_login = null;
    target.iv_sina_login = null;
    target.rl_money = null;
    target.rl_grade = null;
    target.iv_photo_bg = null;
    target.tv_my_collection = null;
    target.tv_read_history = null;
    target.tv_push_history = null;
    target.tv_message_center = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target. Nulling the field alone would leave that path in place.
    view2131298379.setOnClickListener(null);
    view2131298379 = null;
    view2131298015.setOnClickListener(null);
    view2131298015 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
    view2131297914.setOnClickListener(null);
    view2131297914 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
    view2131298059.setOnClickListener(null);
    view2131298059 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297992.setOnClickListener(null);
    view2131297992 = null;
    view2131297982.setOnClickListener(null);
    view2131297982 = null;
    // A view given a listener in the constructor needs a matching pair of lines here, or its
    // listener keeps the activity reachable.
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
  }
}
