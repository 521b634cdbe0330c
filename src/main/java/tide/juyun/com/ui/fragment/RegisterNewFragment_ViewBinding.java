/*
 * Connects RegisterNewFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the fragment's fields, and sends clicks from seven views to target.onClick
 * through DebouncingOnClickListener. Each clickable view is also kept in its own field so unbind()
 * can remove its listener later. unbind() nulls every fragment field and listener and works once;
 * a second call throws IllegalStateException.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class RegisterNewFragment_ViewBinding implements Unbinder {
  private RegisterNewFragment target;

  /**
   * These references exist only so unbind() can detach the click listeners. They hold the same
   * View objects the fragment fields point to.
   */
  private View view7f0902ba;

  private View view7f0905e9;

  private View view7f090649;

  private View view7f090741;

  private View view7f090742;

  private View view7f090348;

  private View view7f090680;

  public RegisterNewFragment_ViewBinding(final RegisterNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from source. The quoted description names the
    // field, and the handler method, used in that failure message.
    target.phonecode_phone_edit = Utils.findRequiredViewAsType(source, R.id.phonecode_phone_edit, "field 'phonecode_phone_edit'", EditText.class);
    target.phonecode_code_edit = Utils.findRequiredViewAsType(source, R.id.phonecode_code_edit, "field 'phonecode_code_edit'", EditText.class);
    // The same view is both cast into have_read_chk and wired to onClick. The shared local is
    // reused for each view that needs both.
    view = Utils.findRequiredView(source, R.id.have_read_chk, "field 'have_read_chk' and method 'onClick'");
    target.have_read_chk = Utils.castView(view, R.id.have_read_chk, "field 'have_read_chk'", CheckedTextView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonecode_code_tv, "field 'phonecode_code_tv' and method 'onClick'");
    target.phonecode_code_tv = Utils.castView(view, R.id.phonecode_code_tv, "field 'phonecode_code_tv'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
    target.register_btn = Utils.castView(view, R.id.register_btn, "field 'register_btn'", Button.class);
    view7f090649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider lines are looked up as plain Views with no cast, because the fragment only
    // changes their background colour.
    target.line_phone_code = Utils.findRequiredView(source, R.id.line_phone_code, "field 'line_phone_code'");
    target.line_msg_code = Utils.findRequiredView(source, R.id.line_msg_code, "field 'line_msg_code'");
    target.tv_code_error = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tv_code_error'", TextView.class);
    target.tv_have_read_chk = Utils.findRequiredViewAsType(source, R.id.tv_have_read_chk, "field 'tv_have_read_chk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.role_tv, "field 'role_tv' and method 'onClick'");
    target.role_tv = Utils.castView(view, R.id.role_tv, "field 'role_tv'", TextView.class);
    view7f090741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // role_tv2, iv_close and rl_back have no matching fragment field. They are looked up only to
    // route their clicks into onClick.
    view = Utils.findRequiredView(source, R.id.role_tv2, "method 'onClick'");
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f090348 = view;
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
    RegisterNewFragment target = this.target;
    // The target reference doubles as the bound flag. Nulling it first makes any second unbind
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's focus listeners and timer callbacks skip their view
    // updates through their null checks.
    target.phonecode_phone_edit = null;
    target.phonecode_code_edit = null;
    target.have_read_chk = null;
    target.phonecode_code_tv = null;
    target.register_btn = null;
    target.line_phone_code = null;
    target.line_msg_code = null;
    target.tv_code_error = null;
    target.tv_have_read_chk = null;
    target.role_tv = null;

    // Each listener is removed before its reference is dropped, so no view still calls into the
    // fragment after unbind.
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f090649.setOnClickListener(null);
    view7f090649 = null;
    view7f090741.setOnClickListener(null);
    view7f090741 = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
  }
}
