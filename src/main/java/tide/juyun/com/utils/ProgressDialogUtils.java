/*
 * Builds indeterminate loading dialogs styled with CustomProgressDialog, whose content is replaced
 * by the loading_dialog2 layout, and lets callers change the message later. createProgressDialog
 * applies the shared flags. Each creator inflates the layout, fills message_tv, shows the dialog
 * and then installs the view. updateProgressMessage finds message_tv again through the dialog
 * window.
 */
package tide.juyun.com.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import calberia.app.xmx.R;

public class ProgressDialogUtils {

    public static ProgressDialog creatProgressDialog(Context context, String message,
            boolean cancle) {
        ProgressDialog progressDialog = createProgressDialog(context, cancle);

        View view = View.inflate(context,R.layout.loading_dialog2, null);
        TextView messageTv = view.findViewById(R.id.message_tv);
        messageTv.setText(message);

        // The view is installed after show, so the dialog's own progress layout, built when it is
        // first shown, is replaced by this one.
        progressDialog.show();
        progressDialog.setContentView(view);
        return progressDialog;
    }

    public static ProgressDialog creatProgressDialog(Context context, int message,
            boolean cancle) {
        ProgressDialog progressDialog = createProgressDialog(context, cancle);

        View view = View.inflate(context, R.layout.loading_dialog2, null);
        TextView messageTv = view.findViewById(R.id.message_tv);
        // Here message is a string resource id, so setText(int) looks up the text rather than
        // showing the number.
        messageTv.setText(message);
        progressDialog.show();
        progressDialog.setContentView(view);
        return progressDialog;
    }


    /**
     * Works only on dialogs built by this class, since it expects message_tv in the window; a null
     * dialog is ignored.
     */
    public static void updateProgressMessage(ProgressDialog pd, int messageId) {
        if (pd != null) {
            View view = pd.getWindow().getDecorView();
            TextView messageTv = view.findViewById(R.id.message_tv);
            messageTv.setText(messageId);
        }
    }

    private static ProgressDialog createProgressDialog(Context context, boolean cancle) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.CustomProgressDialog);
        // One flag controls both cancelling with the back key and cancelling on an outside touch.
        progressDialog.setCancelable(cancle);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(cancle);
        return progressDialog;
    }

}
