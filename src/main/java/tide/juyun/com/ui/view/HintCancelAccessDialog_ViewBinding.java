/*
 * Finds the dialog's button, assigns it to btn_enter, and routes its clicks to setClick through a
 * debouncing listener. unbind removes that listener and clears both references. The one-argument
 * constructor searches the dialog window's decor view, so the content view must already be set, as
 * the dialog's constructor does.
 */
package tide.juyun.com.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

public class HintCancelAccessDialog_ViewBinding implements Unbinder {
    private HintCancelAccessDialog target;

    /**
     * Kept so unbind can still detach the click listener after the target's field has been
     * cleared.
     */
    private View btnEnterView;

    public HintCancelAccessDialog_ViewBinding(HintCancelAccessDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public HintCancelAccessDialog_ViewBinding(final HintCancelAccessDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btn_enter' and method 'setClick'");
        target.btn_enter = Utils.castView(view, R.id.btn_enter, "field 'btn_enter'", TextView.class);
        btnEnterView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it resets, so a quick
        // double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HintCancelAccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_enter = null;

        btnEnterView.setOnClickListener(null);
        btnEnterView = null;
    }
}
