/*
 * Binds FlashAduioListDialog's views. The constructor finds the required views in the source view
 * and puts the RecyclerView into the dialog's field. It sends iv_back clicks to setClick through a
 * debouncing listener. unbind clears the field and the listener and may run only once.
 */
package tide.juyun.com.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calberia.app.xmx.R;

/**
 * Binds the audio list dialog's recyclerview and routes iv_back clicks to setClick; views are
 * looked up from the dialog's decor view.
 */
public class FlashAduioListDialog_ViewBinding implements Unbinder {
    private FlashAduioListDialog target;

    private View ivBackView;

    public FlashAduioListDialog_ViewBinding(FlashAduioListDialog target) {
        // The dialog's window must already hold its content, because a required view that can't be
        // found makes the lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public FlashAduioListDialog_ViewBinding(final FlashAduioListDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'setClick'");
        ivBackView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FlashAduioListDialog target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
