/*
 * Looks up the views of UserMainFragment's layout by resource id, stores them in the fragment's
 * fields, and wires twenty-four clickable views to the fragment's single onClick method. The
 * constructor does all the binding at once against the given root view. unbind reverses it by
 * nulling every fragment field and removing each click listener. The fragment reference and the
 * click-wired views are the only state kept between the two calls. unbind must come after the
 * constructor and run only once, because a second call finds the target already cleared and
 * throws.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds UserMainFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class UserMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared at the start of unbind, so
   * a null here marks bindings that are already released.
   */
  private UserMainFragment target;

  /**
   * Each of these fields holds a view that got a click listener and is kept only so unbind can
   * detach that listener later. Views that are also fragment fields are held here as well, because
   * unbind clears the fragment's copies first.
   */
  private View ivArrowView;
  private View llMyCollectionView;
  private View llReadHistoryView;
  private View rlSettingView;
  private View llPushHistoryView;
  private View llMessageCenterView;
  private View qqTvView;
  private View weixinTvView;
  private View weiboTvView;
  private View topMenuView;
  private View rlSuggestView;
  private View rlAccountmanageView;
  private View rlListenView;
  private View rlToMyreportView;
  private View rlToLiveView;
  private View rlIcondetailView;
  private View rlDailytaskView;
  private View rlShareappView;
  private View ivPhoneLoginView;
  private View rlGradeView;
  private View rlRivUsericonView;
  private View rlMypostView;
  private View rlThemeView;
  private View rlReadhistoryView;

  /**
   * Binds against source, the root of the fragment's inflated layout. Every lookup is required, so
   * a layout that lacks any of these ids, or holds one under a widget type other than the field's,
   * throws here instead of leaving a field null. The description strings only feed those exception
   * messages.
   */
  public UserMainFragment_ViewBinding(final UserMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. It holds the view between the lookup and the
    // listener assignment, then the next lookup overwrites it.
    View view;
    // Plain field bindings come first. Each lookup finds the id under source and casts it to the
    // field's type; for example, a TextView found for ll_home_msg would fail the LinearLayout cast
    // and throw.
    target.ll_home_msg = Utils.findRequiredViewAsType(source, R.id.ll_home_msg, "field 'll_home_msg'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.iv_to_user = Utils.findRequiredViewAsType(source, R.id.iv_to_user, "field 'iv_to_user'", ImageView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_root2 = Utils.findRequiredViewAsType(source, R.id.ll_root2, "field 'll_root2'", RelativeLayout.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", ScrollView.class);
    target.riv_usericon = Utils.findRequiredViewAsType(source, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    target.rl_login_reg = Utils.findRequiredViewAsType(source, R.id.rl_login_reg, "field 'rl_login_reg'", RelativeLayout.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_signin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tv_signin'", TextView.class);
    target.tv_signin_num = Utils.findRequiredViewAsType(source, R.id.tv_signin_num, "field 'tv_signin_num'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
    target.tv_discuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tv_discuss'", TextView.class);
    target.tv_sign_tab = Utils.findRequiredViewAsType(source, R.id.tv_sign_tab, "field 'tv_sign_tab'", TextView.class);
    target.iv_qq_login = Utils.findRequiredViewAsType(source, R.id.iv_qq_login, "field 'iv_qq_login'", ImageView.class);
    target.iv_sina_login = Utils.findRequiredViewAsType(source, R.id.iv_sina_login, "field 'iv_sina_login'", ImageView.class);
    target.iv_weixin_login = Utils.findRequiredViewAsType(source, R.id.iv_weixin_login, "field 'iv_weixin_login'", ImageView.class);
    target.tv_my_collection = Utils.findRequiredViewAsType(source, R.id.tv_my_collection, "field 'tv_my_collection'", TextView.class);
    target.tv_read_history = Utils.findRequiredViewAsType(source, R.id.tv_read_history, "field 'tv_read_history'", TextView.class);
    target.tv_push_history = Utils.findRequiredViewAsType(source, R.id.tv_push_history, "field 'tv_push_history'", TextView.class);
    target.tv_message_center = Utils.findRequiredViewAsType(source, R.id.tv_message_center, "field 'tv_message_center'", TextView.class);
    target.iv_photo_bg = Utils.findRequiredViewAsType(source, R.id.iv_photo_bg, "field 'iv_photo_bg'", ImageView.class);
    target.ll_third_login = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'll_third_login'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_user_msg = Utils.findRequiredViewAsType(source, R.id.ll_user_msg, "field 'll_user_msg'", LinearLayout.class);
    // From here on, each block finds a view, records it for unbind and gives it a listener. Views
    // bound only for clicks are never stored in the fragment, so the fragment reaches them only
    // through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    ivArrowView = view;
    // ButterKnife's debouncing listener drops a click that arrives before a previous click's
    // posted re-enable has run. All such listeners share that flag, so two taps on different views
    // in the same frame deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same fragment method with the clicked view, so onClick has to
        // tell the sources apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    llMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read_history, "method 'onClick'");
    llReadHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push_history, "method 'onClick'");
    llPushHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onClick'");
    llMessageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_tv, "method 'onClick'");
    qqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_tv, "method 'onClick'");
    weixinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_tv, "method 'onClick'");
    weiboTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // top_menu is both a field and a click source. The view is found once, cast into the field,
    // and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.top_menu, "field 'top_menu' and method 'onClick'");
    target.top_menu = Utils.castView(view, R.id.top_menu, "field 'top_menu'", LinearLayout.class);
    topMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'onClick'");
    rlSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accountmanage, "field 'rl_accountmanage' and method 'onClick'");
    target.rl_accountmanage = Utils.castView(view, R.id.rl_accountmanage, "field 'rl_accountmanage'", RelativeLayout.class);
    rlAccountmanageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_listen, "method 'onClick'");
    rlListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_myreport, "field 'rl_to_myreport' and method 'onClick'");
    target.rl_to_myreport = Utils.castView(view, R.id.rl_to_myreport, "field 'rl_to_myreport'", RelativeLayout.class);
    rlToMyreportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_live, "field 'rl_to_live' and method 'onClick'");
    target.rl_to_live = Utils.castView(view, R.id.rl_to_live, "field 'rl_to_live'", RelativeLayout.class);
    rlToLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_icondetail, "method 'onClick'");
    rlIcondetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dailytask, "method 'onClick'");
    rlDailytaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shareapp, "method 'onClick'");
    rlShareappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_login, "method 'onClick'");
    ivPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onClick'");
    target.rl_grade = Utils.castView(view, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_riv_usericon, "method 'onClick'");
    rlRivUsericonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mypost, "field 'rl_mypost' and method 'onClick'");
    target.rl_mypost = Utils.castView(view, R.id.rl_mypost, "field 'rl_mypost'", RelativeLayout.class);
    rlMypostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_theme, "method 'onClick'");
    rlThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_readhistory, "method 'onClick'");
    rlReadhistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings so the fragment holds no views once its view is gone.
   */
  @Override
  public void unbind() {
    UserMainFragment target = this.target;
    // A cleared target acts as the guard. Without it, a second call would null the fields again
    // and call setOnClickListener on references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call trips the check above even if a
    // step below throws.
    this.target = null;

    // Every field set in the constructor is nulled here, including the six that were also click
    // sources: top_menu, rl_accountmanage, rl_to_myreport, rl_to_live, rl_grade and rl_mypost.
    target.ll_home_msg = null;
    target.rl_top = null;
    target.iv_to_user = null;
    target.ll_login = null;
    target.top_menu = null;
    target.ll_root2 = null;
    target.ll_scroll = null;
    target.riv_usericon = null;
    target.rl_login_reg = null;
    target.tv_username = null;
    target.tv_signin = null;
    target.tv_signin_num = null;
    target.tv_fans = null;
    target.tv_watch = null;
    target.tv_discuss = null;
    target.tv_sign_tab = null;
    target.iv_qq_login = null;
    target.iv_sina_login = null;
    target.iv_weixin_login = null;
    target.tv_my_collection = null;
    target.tv_read_history = null;
    target.tv_push_history = null;
    target.tv_message_center = null;
    target.iv_photo_bg = null;
    target.rl_mypost = null;
    target.rl_to_live = null;
    target.rl_accountmanage = null;
    target.rl_to_myreport = null;
    target.rl_grade = null;
    target.ll_third_login = null;
    target.tv_money = null;
    target.ll_user_msg = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment, so a view
    // that outlives this binding no longer calls into it. The view reference is then dropped too.
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    llMyCollectionView.setOnClickListener(null);
    llMyCollectionView = null;
    llReadHistoryView.setOnClickListener(null);
    llReadHistoryView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    llPushHistoryView.setOnClickListener(null);
    llPushHistoryView = null;
    llMessageCenterView.setOnClickListener(null);
    llMessageCenterView = null;
    qqTvView.setOnClickListener(null);
    qqTvView = null;
    weixinTvView.setOnClickListener(null);
    weixinTvView = null;
    weiboTvView.setOnClickListener(null);
    weiboTvView = null;
    topMenuView.setOnClickListener(null);
    topMenuView = null;
    rlSuggestView.setOnClickListener(null);
    rlSuggestView = null;
    rlAccountmanageView.setOnClickListener(null);
    rlAccountmanageView = null;
    rlListenView.setOnClickListener(null);
    rlListenView = null;
    rlToMyreportView.setOnClickListener(null);
    rlToMyreportView = null;
    rlToLiveView.setOnClickListener(null);
    rlToLiveView = null;
    rlIcondetailView.setOnClickListener(null);
    rlIcondetailView = null;
    rlDailytaskView.setOnClickListener(null);
    rlDailytaskView = null;
    rlShareappView.setOnClickListener(null);
    rlShareappView = null;
    ivPhoneLoginView.setOnClickListener(null);
    ivPhoneLoginView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    rlRivUsericonView.setOnClickListener(null);
    rlRivUsericonView = null;
    rlMypostView.setOnClickListener(null);
    rlMypostView = null;
    rlThemeView.setOnClickListener(null);
    rlThemeView = null;
    rlReadhistoryView.setOnClickListener(null);
    rlReadhistoryView = null;
  }
}
