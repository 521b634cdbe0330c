/*
 * Builds styled progress dialogs that are already on screen when returned. The caller owns each
 * returned dialog and must dismiss it.
 */
package com.calberia.juxian.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.calberia.juxian.R;

/**
 * Shows the module's waiting dialogs: one with a message (juxian_loading_dialog) and one with only
 * a spinner (juxian_update_loading_dialog). Each is shown at once and returned for dismissing.
 */
public class ProgressDialogUtils {

    public static ProgressDialog creatProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.juxian_CustomProgressDialog);
        dialog.setCancelable(cancelable);
        // Taps outside never close the dialog; cancelable only governs the back key.
        dialog.setCanceledOnTouchOutside(false);
        // The layout is set after show. show runs the dialog's onCreate, which installs the
        // default progress view, so a layout set earlier would be replaced.
        dialog.show();
        dialog.setContentView(R.layout.juxian_loading_dialog);
        TextView messageTv = dialog.findViewById(R.id.message_tv);
        // The null check lets a layout without message_tv still show, just without the text.
        if (messageTv != null) {
            messageTv.setText(message);
        }
        return dialog;
    }

    public static ProgressDialog creatUpdateProgressDialog(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.juxian_CustomProgressDialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(R.layout.juxian_update_loading_dialog);
        return dialog;
    }
}
