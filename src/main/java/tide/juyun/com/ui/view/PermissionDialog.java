/*
 * Two-button dialog that shows a message from the caller, with optional replacement captions for
 * its cancel and confirm buttons. Either button first reports to the optional OnItemClickListener
 * and then dismisses the dialog, and tapping outside does not close it.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class PermissionDialog extends Dialog {
    private String content;
    private String cancel;
    private String confim;

    public PermissionDialog(Context context, String content) {
        super(context, R.style.MyDilogTheme);
        this.content = content;
    }

    /**
     * Null or empty cancel and confirm arguments keep the captions defined in dialog_permission;
     * the two-argument constructor always keeps them.
     */
    public PermissionDialog(Context context, String content, String cancel, String confim) {
        super(context, R.style.MyDilogTheme);
        this.content = content;
        this.cancel = cancel;
        this.confim = confim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission);

        // The message view id is taken from cn.aldavio.R, while the buttons use the app's own R.
        TextView tvContent = (TextView) findViewById(cn.aldavio.R.id.tv_content);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvContent.setText(content);
        if (cancel != null && !cancel.isEmpty()) {
            tvCancel.setText(cancel);
        }
        if (confim != null && !confim.isEmpty()) {
            tvConfirm.setText(confim);
        }
        // The listener runs before dismiss, and the dialog is dismissed even when no listener is
        // set.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onCancel();
                }
                PermissionDialog.this.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onConfirm();
                }
                PermissionDialog.this.dismiss();
            }
        });
    }

    /**
     * Read at tap time, so it may be set before or after the dialog is shown.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }
    public interface OnItemClickListener{
        void onCancel();
        void onConfirm();
    }
}
