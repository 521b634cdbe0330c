/*
 * Connects BindPhoneNewFragment to its inflated layout. The constructor looks up each required
 * view in source, stores it in the matching target field, and routes clicks on the code label and
 * the bind button to target.onClick. unbind may run only once; it nulls those fields and removes
 * both click listeners, so callbacks that still hold the fragment see null views afterwards.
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

public class BindPhoneNewFragment_ViewBinding implements Unbinder {
  private BindPhoneNewFragment target;

  private View codeTvView;

  private View regButtonView;

  public BindPhoneNewFragment_ViewBinding(final BindPhoneNewFragment target, View source) {
    this.target = target;

    target.PhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone, "field 'PhoneNumber'", EditText.class);
    // One lookup serves both the CodeTimeButton field and its click listener, and the view is kept
    // in codeTvView so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.code_tv, "field 'CodeTimeButton' and method 'onClick'");
    target.CodeTimeButton = Utils.castView(view, R.id.code_tv, "field 'CodeTimeButton'", TextView.class);
    codeTvView = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'mCode'", EditText.class);
    target.new_phone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'new_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regButton, "field 'regButton' and method 'onClick'");
    target.regButton = Utils.castView(view, R.id.regButton, "field 'regButton'", Button.class);
    regButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bind_hint = Utils.findRequiredViewAsType(source, R.id.tv_bind_hint, "field 'tv_bind_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneNewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PhoneNumber = null;
    target.CodeTimeButton = null;
    target.mCode = null;
    target.new_phone = null;
    target.regButton = null;
    target.tv_bind_hint = null;

    codeTvView.setOnClickListener(null);
    codeTvView = null;
    regButtonView.setOnClickListener(null);
    regButtonView = null;
  }
}
