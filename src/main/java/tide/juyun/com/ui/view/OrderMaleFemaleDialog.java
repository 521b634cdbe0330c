/*
 * Bottom sheet for choosing male or female, built by reusing the camera/album pop-up layout: its
 * two secondary rows and their separators are hidden, and the two main rows are relabelled 男 and
 * 女. Choices reach the ItemClickListener as codes, 0 for male, 1 for female and 4 for the back
 * key, while the cancel row closes without any code. Each close path shown goes through the
 * overridden dismiss, which then notifies the optional OnDismissListener.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class OrderMaleFemaleDialog extends Dialog {

    private ItemClickListener mListener;
    private OrderMaleFemaleDialog.OnDismissListener ondismisslistener;

    public OrderMaleFemaleDialog(Context mContext) {
        super(mContext, R.style.ActionSheetDialogStyle3);
    }

    public void setOnItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBackPressed() {
        // With the dialog cancelable, super.onBackPressed cancels it, which runs the overridden
        // dismiss and the dismiss listener before code 4 is reported.
        super.onBackPressed();

        if (mListener != null) {
            mListener.OnItemClick(4);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.camera_album_pop_layout);

        // Tapping outside does nothing, so only the cancel row, a choice or the back key can close
        // the sheet.
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);

        //摄像头--男性
        TextView cameraTv = (TextView) findViewById(R.id.camera_tv);
        //相册--女性
        TextView albumTv = (TextView) findViewById(R.id.album_tv);
        //标签
        findViewById(R.id.line_2).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.camera_tv2)).setVisibility(View.GONE);

        findViewById(R.id.line_3).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.album_tv2)).setVisibility(View.GONE);

        cameraTv.setText("男");
        albumTv.setText("女");

        //摄像头 --男性
        cameraTv.setOnClickListener(v -> {
            // The callback runs before dismiss, so the item listener sees the choice before the
            // OnDismissListener fires.
            if (mListener != null) {
                mListener.OnItemClick(0);
            }

            dismiss();
        });
        //相册  --女性
        albumTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OnItemClick(1);
            }
            dismiss();
        });
        //取消
        findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            // Cancel reports no item code; only the dismiss listener learns of it.
            dismiss();

        });

    }

    public interface ItemClickListener {
        void OnItemClick(int position);
    }

    public interface OnDismissListener {
        void dismiss();
    }

    public void setOndismisslistener(OrderMaleFemaleDialog.OnDismissListener ondismisslistener) {
        this.ondismisslistener = ondismisslistener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (ondismisslistener != null) {
            ondismisslistener.dismiss();
        }
    }
}
