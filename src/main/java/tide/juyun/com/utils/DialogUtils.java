/*
 * Builds and shows a confirmation dialog from dialog_layout and reports the user's choice to a
 * DialogDismissListener: 1 for OK and 0 for cancel. The dialog can't be dismissed by the back key
 * or by touching outside it, so it closes only through its two buttons.
 */
package tide.juyun.com.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tide.juyun.com.interfaces.DialogDismissListener;

import calberia.app.xmx.R;

public class DialogUtils {

    /**
     * 确认对话框
     */
    public static void showSinglePictureDialog(Context mContext, final DialogDismissListener listener, boolean isBaoliao) {

       View dialogView = View.inflate(mContext, R.layout.dialog_layout, null);
        TextView desc_tv = (TextView) dialogView.findViewById(R.id.desc_tv);
        // Only the delete-report case replaces the layout's default description text.
        if (isBaoliao) {
            desc_tv.setText("确认删除该爆料内容？");
        }
        Button ok_btn = (Button) dialogView.findViewById(R.id.ok_btn);
        Button cancle_btn = (Button) dialogView.findViewById(R.id.cancel_btn);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        //点击外部不消失
        dialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK dismisses before notifying, while cancel notifies before dismissing. The
                // listener is called without a null check, so it must not be null.
                dialog.dismiss();
                //回调
                listener.onDialogEvents(1);

            }
        });
        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //触发回调，告诉对方dialog关闭了
                listener.onDialogEvents(0);
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        // Uses a custom animation style for showing and hiding, set before show so it takes effect
        // when the dialog appears.
        dialog.getWindow().setWindowAnimations(R.style.dialog_in_out);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


}
