/*
 * Connects the reset fragment to its layout. The constructor looks up each required view by id,
 * assigns it to the fragment's fields, and routes taps on the back icon, code label and submit
 * button to the fragment's onClick. unbind reverses this: it nulls every field it assigned and
 * detaches the click listeners, and it may run only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class FindPasswordFragment_ViewBinding implements Unbinder {
  private FindPasswordFragment target;

  private View codeTvView;

  private View submitBtnView;

  private View ivBackView;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or has
   * the wrong type, so the layout must contain every view listed here.
   */
  public FindPasswordFragment_ViewBinding(final FindPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.tv_pwd_error = Utils.findRequiredViewAsType(source, R.id.tv_pwd_error, "field 'tv_pwd_error'", TextView.class);
    target.tv_code_error = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tv_code_error'", TextView.class);
    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
    target.line_phone_code = Utils.findRequiredView(source, R.id.line_phone_code, "field 'line_phone_code'");
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    target.line_msg_code = Utils.findRequiredView(source, R.id.line_msg_code, "field 'line_msg_code'");
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, which limits repeated
    // code requests and submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
    target.line_msg_pw = Utils.findRequiredView(source, R.id.line_msg_pw, "field 'line_msg_pw'");
    target.repassword_edit = Utils.findRequiredViewAsType(source, R.id.repassword_edit, "field 'repassword_edit'", EditText.class);
    target.line_msg_pw2 = Utils.findRequiredView(source, R.id.line_msg_pw2, "field 'line_msg_pw2'");
    target.tv_repw_error = Utils.findRequiredViewAsType(source, R.id.tv_repw_error, "field 'tv_repw_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field on the fragment. Only its listener is kept, so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pwd_error = null;
    target.tv_code_error = null;
    target.phone_edit = null;
    target.line_phone_code = null;
    target.code_edit = null;
    target.line_msg_code = null;
    target.code_tv = null;
    target.password_edit = null;
    target.line_msg_pw = null;
    target.repassword_edit = null;
    target.line_msg_pw2 = null;
    target.tv_repw_error = null;
    target.submit_btn = null;

    // The listeners capture the fragment, so detaching them lets the views stop referencing it.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
