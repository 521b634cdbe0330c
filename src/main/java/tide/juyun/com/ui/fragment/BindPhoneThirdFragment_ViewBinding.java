/*
 * Binds the views of a phone-binding fragment's layout to that fragment's fields and sends taps on
 * the code view and the register button to its onClick. unbind later undoes all of this. The
 * constructor looks up each view by id with ButterKnife's required lookups, which throw if a view
 * is missing or has the wrong type. The two clickable views are also kept in this object so that
 * unbind can detach their listeners. unbind works only once, because a second call throws.
 */
package tide.juyun.com.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class BindPhoneThirdFragment_ViewBinding implements Unbinder {
  private BindPhoneThirdFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the code view.
   */
  private View codeTvView;

  private View regButtonView;

  public BindPhoneThirdFragment_ViewBinding(final BindPhoneThirdFragment target, View source) {
    this.target = target;

    View view;
    target.PhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone, "field 'PhoneNumber'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'CodeTimeButton' and method 'onClick'");
    target.CodeTimeButton = Utils.castView(view, R.id.code_tv, "field 'CodeTimeButton'", TextView.class);
    codeTvView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a fast double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'mCode'", EditText.class);
    target.iv_bind_photo = Utils.findRequiredViewAsType(source, R.id.iv_bind_photo, "field 'iv_bind_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.regButton, "field 'regButton' and method 'onClick'");
    target.regButton = Utils.castView(view, R.id.regButton, "field 'regButton'", Button.class);
    regButtonView = view;
    // The register button shares the fragment's single onClick, which must tell the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail on the check above.
    this.target = null;

    target.PhoneNumber = null;
    target.et_password = null;
    target.CodeTimeButton = null;
    target.mCode = null;
    target.iv_bind_photo = null;
    target.regButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment along with
    // the view.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    regButtonView.setOnClickListener(null);
    regButtonView = null;
  }
}
