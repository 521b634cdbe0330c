/*
 * Wires a LoginBottomDialog to its layout. The constructor looks up each required view in the
 * source tree, stores typed references in the dialog's fields, and attaches a debouncing click
 * listener that forwards every click to target.setClick. Because all clicks reach that one method,
 * it must tell the views apart by the View it receives. Views that are clicked but never read by
 * the dialog are kept only in this class's own fields, so their listeners can be detached later.
 * unbind undoes both steps and may run only once per binding.
 */
package tide.juyun.com.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class LoginBottomDialog_ViewBinding implements Unbinder {

    /**
     * Dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private LoginBottomDialog target;

    /**
     * Each of these fields holds a view that received a click listener, kept only so unbind can
     * remove that listener; several of them (such as iv_login_cancel and tv_register) have no
     * matching field on the dialog.
     */
    private View view7f0905ea;
    private View view7f0905e9;
    private View view7f0902ba;
    private View view7f090741;
    private View view7f090626;
    private View view7f090aee;
    private View view7f090aec;
    private View view7f09038b;
    private View view7f09095c;
    private View view7f090994;
    private View view7f090742;
    private View view7f09046d;
    private View view7f0902da;

    /**
     * Binds against the dialog window's decor view, so the dialog's content view must already be
     * set; otherwise the required lookups below fail.
     */
    public LoginBottomDialog_ViewBinding(LoginBottomDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: findRequiredView throws IllegalStateException, naming the
     * field or method from its description string, if an id is absent from source, and castView or
     * findRequiredViewAsType throw if the view has a different type.
     */
    public LoginBottomDialog_ViewBinding(final LoginBottomDialog target, View source) {
        this.target = target;

        View view;
        target.line_phone_code = Utils.findRequiredView(source, R.id.line_phone_code, "field 'line_phone_code'");
        target.line_msg_code = Utils.findRequiredView(source, R.id.line_msg_code, "field 'line_msg_code'");
        // Pattern for views that are both a field and a click target: find the view once as a
        // plain View, cast it for the typed field, remember it for unbind, then attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.phonecode_login_btn, "field 'phonecode_login_btn' and method 'setClick'");
        target.phonecode_login_btn = Utils.castView(view, R.id.phonecode_login_btn, "field 'phonecode_login_btn'", Button.class);
        view7f0905ea = view;
        // Clicks on a debouncing listener are ignored until the main thread has handled the
        // previous one, so a rapid double tap reaches setClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.phonecode_phone_edit = Utils.findRequiredViewAsType(source, R.id.phonecode_phone_edit, "field 'phonecode_phone_edit'", EditText.class);
        target.phonecode_code_edit = Utils.findRequiredViewAsType(source, R.id.phonecode_code_edit, "field 'phonecode_code_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.phonecode_code_tv, "field 'phonecode_code_tv' and method 'setClick'");
        target.phonecode_code_tv = Utils.castView(view, R.id.phonecode_code_tv, "field 'phonecode_code_tv'", TextView.class);
        view7f0905e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        // tv_code_error and the similar lookups without a listener are read by the dialog but are
        // not click targets.
        target.tv_code_error = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tv_code_error'", TextView.class);
        view = Utils.findRequiredView(source, R.id.have_read_chk, "field 'have_read_chk' and method 'setClick'");
        // have_read_chk is a CheckedTextView, which does not toggle itself on click, so any change
        // to its checked state has to happen inside setClick.
        target.have_read_chk = Utils.castView(view, R.id.have_read_chk, "field 'have_read_chk'", CheckedTextView.class);
        view7f0902ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.ll_login_check = Utils.findRequiredViewAsType(source, R.id.ll_login_check, "field 'll_login_check'", LinearLayout.class);
        target.ll_third_login = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'll_third_login'", LinearLayout.class);
        target.tv_have_read_chk = Utils.findRequiredViewAsType(source, R.id.tv_have_read_chk, "field 'tv_have_read_chk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.role_tv, "field 'role_tv' and method 'setClick'");
        target.role_tv = Utils.castView(view, R.id.role_tv, "field 'role_tv'", TextView.class);
        view7f090741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_tv, "field 'qq_tv' and method 'setClick'");
        target.qq_tv = Utils.castView(view, R.id.qq_tv, "field 'qq_tv'", ImageView.class);
        view7f090626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'weixin_tv' and method 'setClick'");
        target.weixin_tv = Utils.castView(view, R.id.weixin_tv, "field 'weixin_tv'", ImageView.class);
        view7f090aee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weibo_tv, "field 'weibo_tv' and method 'setClick'");
        target.weibo_tv = Utils.castView(view, R.id.weibo_tv, "field 'weibo_tv'", ImageView.class);
        view7f090aec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        target.ll_phonecode = Utils.findRequiredViewAsType(source, R.id.ll_phonecode, "field 'll_phonecode'", LinearLayout.class);
        target.ll_register_phone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'll_register_phone'", LinearLayout.class);
        target.tv_phonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tv_phonenum'", TextView.class);
        // From here on the views are click targets only: the description string names just the
        // method, and no dialog field receives them.
        view = Utils.findRequiredView(source, R.id.iv_login_cancel, "method 'setClick'");
        view7f09038b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'setClick'");
        view7f09095c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'setClick'");
        view7f090994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.role_tv2, "method 'setClick'");
        view7f090742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_phonecode, "method 'setClick'");
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
        // Last listener; all thirteen click targets end up calling the same setClick.
        view = Utils.findRequiredView(source, R.id.httso_login_btn, "method 'setClick'");
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginBottomDialog target = this.target;
        // Reading target into a local and clearing the field before any other work means a second
        // call throws instead of touching an already released dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the dialog's fields lets its views be collected even while the dialog object
        // itself is still referenced.
        target.line_phone_code = null;
        target.line_msg_code = null;
        target.phonecode_login_btn = null;
        target.phonecode_phone_edit = null;
        target.phonecode_code_edit = null;
        target.phonecode_code_tv = null;
        target.tv_code_error = null;
        target.have_read_chk = null;
        target.ll_login_check = null;
        target.ll_third_login = null;
        target.tv_have_read_chk = null;
        target.role_tv = null;
        target.qq_tv = null;
        target.weixin_tv = null;
        target.weibo_tv = null;
        target.ll_phonecode = null;
        target.ll_register_phone = null;
        target.tv_phonenum = null;

        // Removing each listener breaks the reference from the view back to the dialog held by the
        // anonymous listener, and the saved view field is dropped afterwards.
        view7f0905ea.setOnClickListener(null);
        view7f0905ea = null;
        view7f0905e9.setOnClickListener(null);
        view7f0905e9 = null;
        view7f0902ba.setOnClickListener(null);
        view7f0902ba = null;
        view7f090741.setOnClickListener(null);
        view7f090741 = null;
        view7f090626.setOnClickListener(null);
        view7f090626 = null;
        view7f090aee.setOnClickListener(null);
        view7f090aee = null;
        view7f090aec.setOnClickListener(null);
        view7f090aec = null;
        view7f09038b.setOnClickListener(null);
        view7f09038b = null;
        view7f09095c.setOnClickListener(null);
        view7f09095c = null;
        view7f090994.setOnClickListener(null);
        view7f090994 = null;
        view7f090742.setOnClickListener(null);
        view7f090742 = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
    }
}
