/*
 * Shows a transparent, bottom-anchored dialog offering two font choices and a cancel option.
 * onClick reports the system-font choice with id 0 or the other typeface with id 1 to the optional
 * listener, then dismisses; cancel only dismisses.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * @desc 字体类型选择器
 */

public class TextTypeDialog extends Dialog implements View.OnClickListener {
    private TextView tv_1, tv_2, mCancelTv;

    /**
     * Optional; with no listener set, the choices still close the dialog but report nothing.
     */
    private ItemClickListener mListener;

    //声明监听器
    public interface ItemClickListener {
        /**
         * Each choice has its own callback, and the id passed is fixed per choice: 0 here, 1 for
         * OnItemSongTypeface.
         */
        void OnItemSystemFont(int id);
        void OnItemSongTypeface(int id);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public TextTypeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.dialog_text_type);
        // The window is made transparent, bottom-aligned and full-size, so the layout decides
        // where the visible sheet sits; touching outside it cancels.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        mCancelTv = findViewById(R.id.cancel_tv);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        switch (view.getId()) {
            case R.id.tv_1:
                if (mListener != null) {
                    mListener.OnItemSystemFont(0);
                }
                dismiss();
                break;

            case R.id.tv_2:
                if (mListener != null) {
                    mListener.OnItemSongTypeface(1);
                }
                dismiss();
                break;

            case R.id.cancel_tv:
                dismiss();
                break;
            default:
                break;
        }
    }
}
