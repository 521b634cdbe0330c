/*
 * Connects LoginActivity's annotated view fields and its click handler to the inflated layout. The
 * constructor looks each view up by id under a root view, casts and assigns it, and gives the
 * seven clickable views a DebouncingOnClickListener that forwards to onClick. unbind undoes this
 * once: it nulls the fields, detaches every listener and throws if called again.
 */
package tide.juyun.com.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tide.juyun.com.ui.view.theme.ColorTextView;

import calberia.app.xmx.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These fields keep each clickable view only so unbind can remove its listener.
   */
  private View view7f090290;

  private View view7f090515;

  private View view7f09064a;

  private View view7f090626;

  private View view7f090aec;

  private View view7f090aee;

  private View view7f090680;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", ColorTextView.class);
    target.unlogin_layout = Utils.findRequiredViewAsType(source, R.id.unlogin_layout, "field 'unlogin_layout'", LinearLayout.class);
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", EditText.class);
    target.login_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'login_layout'", LinearLayout.class);
    target.login_name_tv = Utils.findRequiredViewAsType(source, R.id.login_name_tv, "field 'login_name_tv'", TextView.class);
    // findpass_tv and login_btn are both fields and click targets, so each is found once, cast
    // into its field and given a listener.
    view = Utils.findRequiredView(source, R.id.findpass_tv, "field 'findpass_tv' and method 'onClick'");
    target.findpass_tv = Utils.castView(view, R.id.findpass_tv, "field 'findpass_tv'", TextView.class);
    view7f090290 = view;
    // The debouncing listener drops clicks on any view bound this way until the current click has
    // been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // logoff_btn is bound as a field only; it gets no click listener here.
    target.logoff_btn = Utils.findRequiredViewAsType(source, R.id.logoff_btn, "field 'logoff_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'onClick'");
    target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", Button.class);
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining five views are click targets only and get no field.
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onClick'");
    view7f09064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_tv, "method 'onClick'");
    view7f090626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_tv, "method 'onClick'");
    view7f090aec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_tv, "method 'onClick'");
    view7f090aee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target null and throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.unlogin_layout = null;
    target.password_edit = null;
    target.name_edit = null;
    target.login_layout = null;
    target.login_name_tv = null;
    target.findpass_tv = null;
    target.logoff_btn = null;
    target.login_btn = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which reference the
    // activity.
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f09064a.setOnClickListener(null);
    view7f09064a = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f090aec.setOnClickListener(null);
    view7f090aec = null;
    view7f090aee.setOnClickListener(null);
    view7f090aee = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
  }
}
