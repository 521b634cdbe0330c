/*
 * Binds LoginNewActivity's layout to the activity: it looks up each view by id, stores it in the
 * matching field on the activity, and attaches click listeners to fourteen views, all of which
 * forward to the same target.onClick. The constructor must run after the activity's content view
 * exists, because every lookup searches the given root view. unbind() reverses the work once: it
 * nulls the activity fields, detaches every listener this class attached, and drops its own
 * references.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private LoginNewActivity target;

  /**
   * Each click-wired view is kept here so unbind() can remove its listener; for tv_register,
   * passwordlogin__findpassword, iv_close and role_tv2 these fields are the only references, since
   * the activity has no field for them.
   */
  private View phonecodeCodeTvView;

  private View haveReadChkView;

  private View phonecodeLoginBtnView;

  private View passwordloginBtnView;

  private View rlBackView;

  private View qqTvView;

  private View weixinTvView;

  private View weiboTvView;

  private View tvPasswordLoginView;

  private View roleTvView;

  private View tvRegisterView;

  private View passwordloginFindpasswordView;

  private View ivCloseView;

  private View roleTv2View;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window are found, but
   * only once the activity has set its content view; called earlier, every required lookup fails.
   */
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired… call throws IllegalStateException when the id is absent from source, and
   * each typed lookup throws when the view is not of the requested class, so binding stops at the
   * first mismatch between layout and fields.
   */
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.ll_phonecode = Utils.findRequiredViewAsType(source, R.id.ll_phonecode, "field 'll_phonecode'", LinearLayout.class);
    target.ll_passwordlogin = Utils.findRequiredViewAsType(source, R.id.ll_passwordlogin, "field 'll_passwordlogin'", LinearLayout.class);
    target.phonecode_phone_edit = Utils.findRequiredViewAsType(source, R.id.phonecode_phone_edit, "field 'phonecode_phone_edit'", EditText.class);
    // The view is fetched untyped first because it is both cast into a field and kept in
    // phonecodeCodeTvView for its listener; the description names the field and onClick, so a
    // failed lookup names both.
    view = Utils.findRequiredView(source, R.id.phonecode_code_tv, "field 'phonecode_code_tv' and method 'onClick'");
    target.phonecode_code_tv = Utils.castView(view, R.id.phonecode_code_tv, "field 'phonecode_code_tv'", TextView.class);
    phonecodeCodeTvView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread pass, so a double tap, or taps on two of these views
    // in the same frame, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view to the single onClick, so the activity must tell
        // the views apart itself, for example by p0's id.
        target.onClick(p0);
      }
    });
    target.phonecode_code_edit = Utils.findRequiredViewAsType(source, R.id.phonecode_code_edit, "field 'phonecode_code_edit'", EditText.class);
    target.passwordlogin_phone_edit = Utils.findRequiredViewAsType(source, R.id.passwordlogin_phone_edit, "field 'passwordlogin_phone_edit'", EditText.class);
    target.passwordlogin_password_edit = Utils.findRequiredViewAsType(source, R.id.passwordlogin_password_edit, "field 'passwordlogin_password_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.have_read_chk, "field 'have_read_chk' and method 'onClick'");
    target.have_read_chk = Utils.castView(view, R.id.have_read_chk, "field 'have_read_chk'", CheckedTextView.class);
    haveReadChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonecode_login_btn, "field 'phonecode_login_btn' and method 'onClick'");
    target.phonecode_login_btn = Utils.castView(view, R.id.phonecode_login_btn, "field 'phonecode_login_btn'", Button.class);
    phonecodeLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordlogin_btn, "field 'passwordlogin_btn' and method 'onClick'");
    target.passwordlogin_btn = Utils.castView(view, R.id.passwordlogin_btn, "field 'passwordlogin_btn'", Button.class);
    passwordloginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_third_login = Utils.findRequiredViewAsType(source, R.id.rl_third_login, "field 'rl_third_login'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qq_tv, "field 'qq_tv' and method 'onClick'");
    target.qq_tv = Utils.castView(view, R.id.qq_tv, "field 'qq_tv'", ImageView.class);
    qqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'weixin_tv' and method 'onClick'");
    target.weixin_tv = Utils.castView(view, R.id.weixin_tv, "field 'weixin_tv'", ImageView.class);
    weixinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_tv, "field 'weibo_tv' and method 'onClick'");
    target.weibo_tv = Utils.castView(view, R.id.weibo_tv, "field 'weibo_tv'", ImageView.class);
    weiboTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tv_password_login' and method 'onClick'");
    target.tv_password_login = Utils.castView(view, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
    tvPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four line_* views are stored as plain View, with no cast, so any view type with these
    // ids is accepted.
    target.line_phone_code = Utils.findRequiredView(source, R.id.line_phone_code, "field 'line_phone_code'");
    target.line_msg_code = Utils.findRequiredView(source, R.id.line_msg_code, "field 'line_msg_code'");
    target.line_phone_pw = Utils.findRequiredView(source, R.id.line_phone_pw, "field 'line_phone_pw'");
    target.line_msg_pw = Utils.findRequiredView(source, R.id.line_msg_pw, "field 'line_msg_pw'");
    target.tv_code_error = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tv_code_error'", TextView.class);
    target.tv_pw_error = Utils.findRequiredViewAsType(source, R.id.tv_pw_error, "field 'tv_pw_error'", TextView.class);
    target.tv_have_read_chk = Utils.findRequiredViewAsType(source, R.id.tv_have_read_chk, "field 'tv_have_read_chk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.role_tv, "field 'role_tv' and method 'onClick'");
    target.role_tv = Utils.castView(view, R.id.role_tv, "field 'role_tv'", TextView.class);
    roleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method: tv_register is looked up just to attach the
    // listener and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordlogin__findpassword, "method 'onClick'");
    passwordloginFindpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same listener-only binding as tv_register; role_tv2 and role_tv both forward to onClick, so
    // clicks on either reach the same method.
    view = Utils.findRequiredView(source, R.id.role_tv2, "method 'onClick'");
    roleTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields can still be nulled; a second
    // unbind() finds null and throws instead of running again.
    LoginNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views; any code that reads these
    // fields after unbind() gets null.
    target.ll_phonecode = null;
    target.ll_passwordlogin = null;
    target.phonecode_phone_edit = null;
    target.phonecode_code_tv = null;
    target.phonecode_code_edit = null;
    target.passwordlogin_phone_edit = null;
    target.passwordlogin_password_edit = null;
    target.have_read_chk = null;
    target.phonecode_login_btn = null;
    target.passwordlogin_btn = null;
    target.rl_back = null;
    target.rl_third_login = null;
    target.qq_tv = null;
    target.weixin_tv = null;
    target.weibo_tv = null;
    target.tv_password_login = null;
    target.line_phone_code = null;
    target.line_msg_code = null;
    target.line_phone_pw = null;
    target.line_msg_pw = null;
    target.tv_code_error = null;
    target.tv_pw_error = null;
    target.tv_have_read_chk = null;
    target.role_tv = null;

    // Removing each listener matters because the anonymous listeners capture target, so a view
    // that outlived the activity would otherwise keep it reachable.
    phonecodeCodeTvView.setOnClickListener(null);
    phonecodeCodeTvView = null;
    haveReadChkView.setOnClickListener(null);
    haveReadChkView = null;
    phonecodeLoginBtnView.setOnClickListener(null);
    phonecodeLoginBtnView = null;
    passwordloginBtnView.setOnClickListener(null);
    passwordloginBtnView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    qqTvView.setOnClickListener(null);
    qqTvView = null;
    weixinTvView.setOnClickListener(null);
    weixinTvView = null;
    weiboTvView.setOnClickListener(null);
    weiboTvView = null;
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
    roleTvView.setOnClickListener(null);
    roleTvView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    passwordloginFindpasswordView.setOnClickListener(null);
    passwordloginFindpasswordView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    roleTv2View.setOnClickListener(null);
    roleTv2View = null;
  }
}
