/*
 * Connects UserMainFlexFragment to its layout. Fourteen views are stored straight into its fields,
 * and thirteen clickable views get a debounced listener that passes the tapped view to the
 * fragment's single onClick. Four of the clickable views, rl_back, riv_usericon, top_menu_unlogin
 * and top_menu, are also stored as fields. The binding keeps its own reference to every clickable
 * view so that unbind can remove each listener. unbind may run only once, and afterwards the
 * fragment's fields and the binding's references are all null.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds UserMainFlexFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class UserMainFlexFragment_ViewBinding implements Unbinder {
  private UserMainFlexFragment target;

  /**
   * Each clickable view is kept here, whether or not the fragment has a field for it, because
   * unbind needs it to detach the listener.
   */
  private View llMyCollectionView;
  private View llReadHistoryView;
  private View llPushHistoryView;
  private View llPointView;
  private View rlSettingsView;
  private View rlBackView;
  private View rivUsericonView;
  private View llExpView;
  private View llWatchView;
  private View llFansView;
  private View topMenuUnloginView;
  private View topMenuView;
  private View llMessageCenterView;

  public UserMainFlexFragment_ViewBinding(final UserMainFlexFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching reference
    // before the next lookup overwrites it.
    View view;
    // A lookup throws when the layout lacks the id or the view has another type, and the quoted
    // text names the field in that error, so a layout mismatch fails at bind time rather than
    // later.
    target.iv_to_unlogin = Utils.findRequiredViewAsType(source, R.id.iv_to_unlogin, "field 'iv_to_unlogin'", ImageView.class);
    target.iv_to_user = Utils.findRequiredViewAsType(source, R.id.iv_to_user, "field 'iv_to_user'", ImageView.class);
    target.ll_user_msg = Utils.findRequiredViewAsType(source, R.id.ll_user_msg, "field 'll_user_msg'", LinearLayout.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", ScrollView.class);
    target.rl_functions = Utils.findRequiredViewAsType(source, R.id.rl_functions, "field 'rl_functions'", RelativeLayout.class);
    target.tv_watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_jinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tv_jinbi'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_discuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tv_discuss'", TextView.class);
    target.tv_sign_tab = Utils.findRequiredViewAsType(source, R.id.tv_sign_tab, "field 'tv_sign_tab'", TextView.class);
    target.rl_zuanshi = Utils.findRequiredViewAsType(source, R.id.rl_zuanshi, "field 'rl_zuanshi'", RelativeLayout.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);
    // findRequiredView only checks that the view exists; its type does not matter because only a
    // click listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    llMyCollectionView = view;
    // The debouncing listener drops taps that follow too quickly. Every listener passes the tapped
    // view along, so the fragment's onClick has to tell the views apart by the view it receives.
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
    view = Utils.findRequiredView(source, R.id.ll_push_history, "method 'onClick'");
    llPushHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onClick'");
    llPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "method 'onClick'");
    rlSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    // castView checks that the view already found is a RelativeLayout before storing it, and the
    // same view then gets the listener, so the field and the click target are one object.
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_usericon, "field 'riv_usericon' and method 'onClick'");
    target.riv_usericon = Utils.castView(view, R.id.riv_usericon, "field 'riv_usericon'", RoundedImageView.class);
    rivUsericonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exp, "method 'onClick'");
    llExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watch, "method 'onClick'");
    llWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both menu bars get fields and listeners, so a tap on either one reaches onClick.
    view = Utils.findRequiredView(source, R.id.top_menu_unlogin, "field 'top_menu_unlogin' and method 'onClick'");
    target.top_menu_unlogin = Utils.castView(view, R.id.top_menu_unlogin, "field 'top_menu_unlogin'", LinearLayout.class);
    topMenuUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_menu, "field 'top_menu' and method 'onClick'");
    target.top_menu = Utils.castView(view, R.id.top_menu, "field 'top_menu'", LinearLayout.class);
    topMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the thirteen listeners; unbind detaches each of them in the order the fields are
    // declared.
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onClick'");
    llMessageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserMainFlexFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so that they no longer hold views after unbind; the
    // order differs from binding, but each field is cleared once.
    target.iv_to_unlogin = null;
    target.iv_to_user = null;
    target.ll_user_msg = null;
    target.ll_scroll = null;
    target.top_menu = null;
    target.top_menu_unlogin = null;
    target.riv_usericon = null;
    target.rl_functions = null;
    target.tv_watch = null;
    target.tv_fans = null;
    target.tv_username = null;
    target.tv_jinbi = null;
    target.recyclerview = null;
    target.rl_back = null;
    target.tv_discuss = null;
    target.tv_sign_tab = null;
    target.rl_zuanshi = null;
    target.msgNumMe = null;

    // Removing each listener drops the anonymous listener, and with it the captured target, from
    // the view, and the binding's own reference is then nulled.
    llMyCollectionView.setOnClickListener(null);
    llMyCollectionView = null;
    llReadHistoryView.setOnClickListener(null);
    llReadHistoryView = null;
    llPushHistoryView.setOnClickListener(null);
    llPushHistoryView = null;
    llPointView.setOnClickListener(null);
    llPointView = null;
    rlSettingsView.setOnClickListener(null);
    rlSettingsView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rivUsericonView.setOnClickListener(null);
    rivUsericonView = null;
    llExpView.setOnClickListener(null);
    llExpView = null;
    llWatchView.setOnClickListener(null);
    llWatchView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    topMenuUnloginView.setOnClickListener(null);
    topMenuUnloginView = null;
    topMenuView.setOnClickListener(null);
    topMenuView = null;
    // The constructor assigned every click view, so each of these calls has a view whose listener
    // it clears.
    llMessageCenterView.setOnClickListener(null);
    llMessageCenterView = null;
  }
}
