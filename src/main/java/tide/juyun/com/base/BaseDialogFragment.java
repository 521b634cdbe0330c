/*
 * Base for bottom-anchored dialogs. onCreateView inflates the subclass layout and hands it to
 * bindView. onStart then makes the window background transparent, sets a light dim and applies
 * size and gravity from getLayoutParams.
 */
package tide.juyun.com.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that slides in at the bottom of the screen: subclasses give the layout and bind its
 * views; getLayoutParams can change the window's size and place.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Skipped when there is no dialog; requestWindowFeature must run before the dialog's
        // content is set, which is why it sits here rather than in onStart.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings wait for onStart, when the dialog window exists; a fragment with no
        // dialog or window returns early unchanged.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.2f;
        window.setAttributes(getLayoutParams(params));
    }

    /**
     * Receives the window's current attributes and must return them, changed or not, because the
     * result goes straight to setAttributes. The defaults are full width, content height and
     * bottom gravity.
     */
    protected WindowManager.LayoutParams getLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        return lp;
    }

    protected abstract int getLayoutRes();

    protected abstract void bindView(View v);
}
