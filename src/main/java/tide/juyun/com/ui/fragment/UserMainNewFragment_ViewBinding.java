/*
 * Binds the user-page fragment to its inflated layout. The constructor looks up each view by
 * resource id into the fragment's fields and hooks seven views to the fragment's single onClick
 * handler; unbind reverses both steps. Two of those seven clickable views are also fragment
 * fields, and five are bound only for clicks. Each clickable view is kept in this object so unbind
 * can remove its listener. unbind may be called only once after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;

import tide.juyun.com.ui.view.FixedRecyclerView;

import calberia.app.xmx.R;

public class UserMainNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private UserMainNewFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view in the constructor.
   */
  private View topMenuView;

  private View topMenuUnloginView;

  private View llMyCollectionView;

  private View rlRivUsericonView;

  private View llMessageCenterView;

  private View llPushHistoryView;

  private View llReadHistoryView;

  /**
   * findRequiredView and its typed forms throw, naming the quoted field or method, when the id is
   * missing from source or the view has another class. The layout must therefore contain every id
   * listed here.
   */
  public UserMainNewFragment_ViewBinding(final UserMainNewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_menu, "field 'top_menu' and method 'onClick'");
    target.top_menu = Utils.castView(view, R.id.top_menu, "field 'top_menu'", LinearLayout.class);
    topMenuView = view;
    // Every listener forwards to the one target.onClick, which must tell views apart by the View
    // it receives. The debouncing listener drops a tap that arrives while an earlier click is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_menu_unlogin, "field 'top_menu_unlogin' and method 'onClick'");
    target.top_menu_unlogin = Utils.castView(view, R.id.top_menu_unlogin, "field 'top_menu_unlogin'", LinearLayout.class);
    topMenuUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: each is assigned to its field after a type check, with no listener.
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
    target.ll_user_msg = Utils.findRequiredViewAsType(source, R.id.ll_user_msg, "field 'll_user_msg'", LinearLayout.class);
    target.ll_home_msg = Utils.findRequiredViewAsType(source, R.id.ll_home_msg, "field 'll_home_msg'", LinearLayout.class);
    target.iv_to_user = Utils.findRequiredViewAsType(source, R.id.iv_to_user, "field 'iv_to_user'", ImageView.class);
    target.iv_photo_bg = Utils.findRequiredViewAsType(source, R.id.iv_photo_bg, "field 'iv_photo_bg'", ImageView.class);
    target.tv_my_collection = Utils.findRequiredViewAsType(source, R.id.tv_my_collection, "field 'tv_my_collection'", TextView.class);
    target.tv_read_history = Utils.findRequiredViewAsType(source, R.id.tv_read_history, "field 'tv_read_history'", TextView.class);
    target.tv_push_history = Utils.findRequiredViewAsType(source, R.id.tv_push_history, "field 'tv_push_history'", TextView.class);
    target.tv_message_center = Utils.findRequiredViewAsType(source, R.id.tv_message_center, "field 'tv_message_center'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", FixedRecyclerView.class);
    target.msgNumMe = Utils.findRequiredViewAsType(source, R.id.msgNumMe, "field 'msgNumMe'", TextView.class);
    target.iv_to_unlogin = Utils.findRequiredViewAsType(source, R.id.iv_to_unlogin, "field 'iv_to_unlogin'", ImageView.class);
    // From here on the views are looked up only to attach click listeners; the fragment holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
    llMyCollectionView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onClick'");
    llMessageCenterView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_read_history, "method 'onClick'");
    llReadHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserMainNewFragment target = this.target;
    // A second call fails here, because the first one nulled this.target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references into the view tree while the
    // fragment object itself lives on.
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
    target.ll_user_msg = null;
    target.ll_home_msg = null;
    target.iv_to_user = null;
    target.iv_photo_bg = null;
    target.tv_my_collection = null;
    target.tv_read_history = null;
    target.tv_push_history = null;
    target.tv_message_center = null;
    target.recyclerview = null;
    target.msgNumMe = null;
    target.iv_to_unlogin = null;

    // Each listener's closure captures the fragment, so removing the listeners breaks the last
    // link from these views back to it.
    topMenuView.setOnClickListener(null);
    topMenuView = null;
    topMenuUnloginView.setOnClickListener(null);
    topMenuUnloginView = null;
    llMyCollectionView.setOnClickListener(null);
    llMyCollectionView = null;
    rlRivUsericonView.setOnClickListener(null);
    rlRivUsericonView = null;
    llMessageCenterView.setOnClickListener(null);
    llMessageCenterView = null;
    llPushHistoryView.setOnClickListener(null);
    llPushHistoryView = null;
    llReadHistoryView.setOnClickListener(null);
    llReadHistoryView = null;
  }
}
