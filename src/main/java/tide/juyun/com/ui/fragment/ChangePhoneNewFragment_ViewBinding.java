/*
 * Binds ChangePhoneNewFragment's five view fields from its layout and sends register-button taps
 * to the fragment's onClick. Each lookup is required, so a missing id or a wrong view type throws
 * during construction. unbind nulls the fields and detaches the listener, and it may be called
 * only once.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class ChangePhoneNewFragment_ViewBinding implements Unbinder {
  private ChangePhoneNewFragment target;

  /**
   * Kept only so that unbind can remove the listener set on the register button.
   */
  private View regButtonView;

  public ChangePhoneNewFragment_ViewBinding(final ChangePhoneNewFragment target, View source) {
    this.target = target;

    View view;
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regButton, "field 'regButton' and method 'onClick'");
    target.regButton = Utils.castView(view, R.id.regButton, "field 'regButton'", Button.class);
    regButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so a fast double tap submits the
    // change once.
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
    ChangePhoneNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call throws instead of running twice.
    this.target = null;

    target.ll_code = null;
    target.phone_edit = null;
    target.code_edit = null;
    target.regButton = null;
    target.tv_bind_hint = null;

    // Detaching the listener drops the reference to the fragment held by the anonymous listener.
    regButtonView.setOnClickListener(null);
    regButtonView = null;
  }
}
