/*
 * Binds RegisterFragment's four input fields, the code_tv text and the have_read_chk check box,
 * and sends clicks on regButton, code_tv, role_tv and have_read_chk to one onClick(View). code_tv
 * and have_read_chk are each looked up once and used both as a field and as a click source. The
 * four click views are kept in private fields so that unbind can detach their listeners after
 * nulling the target's fields. Binding fails at once if any id is missing or has the wrong type.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import calberia.app.xmx.R;

/**
 * Binds RegisterFragment's @BindView fields and @OnClick methods to the views of its layout (what ButterKnife's
 * processor would write for it).
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Kept only for unbind; regButton and role_tv have no field in the target.
   */
  private View regButtonView;
  private View codeTvView;
  private View roleTvView;
  private View haveReadChkView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // The EditTexts are plain fields with no listeners, so unbind only nulls them.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.repassword = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'repassword'", EditText.class);
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    // The string names the member in the error raised if regButton is missing.
    view = Utils.findRequiredView(source, R.id.regButton, "method 'onClick'");
    regButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debounced listener passes the clicked view, so onClick tells the four sources apart by
      // id.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
    // castView fails with an exception if code_tv is not a TextView.
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // role_tv is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.role_tv, "method 'onClick'");
    roleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_read_chk, "field 'have_read_chk' and method 'onClick'");
    // Stored as a CheckedTextView; the click reaches onClick, and this binding never toggles the
    // check itself.
    target.have_read_chk = Utils.castView(view, R.id.have_read_chk, "field 'have_read_chk'", CheckedTextView.class);
    haveReadChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second call throws at the check.
    this.target = null;

    target.email = null;
    target.password = null;
    target.repassword = null;
    target.code_edit = null;
    target.code_tv = null;
    target.have_read_chk = null;

    // Each listener captures the target, so removing it stops the views from keeping the fragment
    // reachable.
    regButtonView.setOnClickListener(null);
    regButtonView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    roleTvView.setOnClickListener(null);
    roleTvView = null;
    haveReadChkView.setOnClickListener(null);
    haveReadChkView = null;
  }
}
