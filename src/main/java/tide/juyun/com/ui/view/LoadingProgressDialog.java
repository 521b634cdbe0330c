/*
 * Modal loading dialog built from its own style and layout, centred in the window, and not
 * dismissed by touches outside it.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import calberia.app.xmx.R;

public class LoadingProgressDialog extends Dialog {
    public LoadingProgressDialog(Context context){
        super(context, R.style.LoadingProgressDialog);
        setContentView(R.layout.loadingprogressdialog);
        getWindow().getAttributes().gravity= Gravity.CENTER;
        setCanceledOnTouchOutside(false);
    }
}
