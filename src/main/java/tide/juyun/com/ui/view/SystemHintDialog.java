/*
 * Shows a centered confirmation dialog with an optional title, a message and confirm/cancel
 * buttons whose labels can be replaced. onCreate reads the fields set by the constructors and
 * setTitleAndContent once, when the dialog is first created, so they must be set before it is
 * shown. If a listener is registered, both buttons only call it. Without one, cancel just
 * dismisses, and confirm clears a stored preference entry and Glide's caches, then shows a "done"
 * toast a second later through mHandler. In forced-update mode the cancel button is hidden and the
 * dialog cannot be dismissed by back or by touching outside.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Description 系统提示弹窗
 */

public class SystemHintDialog extends Dialog {

    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_title;
    private TextView tv_content;
    /**
     * The title row is visible by default, so the one-argument constructor shows it.
     */
    private boolean isShowTitle = true;
    private String content;
    private String title;
    private String strAgree, strCannel;
    private boolean isHintCancel = false;   //是否隐藏掉取消按钮
    private boolean isForcedUpdate = false; //是否是强制更新弹窗


    /**
     * Both values are applied only when the title row is visible and neither value is empty;
     * otherwise the layout's own text stays.
     */
    public void setTitleAndContent(String title, String content) {
        this.title = title;
        this.content = content;
    }


    public SystemHintDialog(Context context) {
        super(context, R.style.MyDilogTheme);
    }

    public SystemHintDialog(Context context, boolean isShowTitle, String content) {
        super(context, R.style.MyDilogTheme);
        this.isShowTitle = isShowTitle;
        this.content = content;
    }

    public SystemHintDialog(Context context, boolean isShowTitle, String content, String strAgree, String strCannel) {
        super(context, R.style.MyDilogTheme);
        this.isShowTitle = isShowTitle;
        this.content = content;
        this.strAgree = strAgree;
        this.strCannel = strCannel;
    }

    //是否是强制更新弹窗,以及自定义文字提示
    public SystemHintDialog(Context context, boolean isShowTitle, boolean isForcedUpdate, String strAgree, String strCannel) {
        super(context, R.style.MyDilogTheme);
        this.isShowTitle = isShowTitle;
        this.strAgree = strAgree;
        this.strCannel = strCannel;
        this.isForcedUpdate = isForcedUpdate;
    }

    public interface OnDialogClickListener {
        void onCancel();

        void onAgree();
    }

    /**
     * When this is set, the buttons do not dismiss the dialog themselves, so the listener must
     * call dismiss if it should close.
     */
    private OnDialogClickListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_system_hint);
        // Forced update forces the cancel button to be hidden (applied at the end of onCreate) and
        // blocks dismissal by the back key.
        if (isForcedUpdate) {
            isHintCancel = true;
            setCancelable(false);
        }

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);


        // The "确认" label is set only when the message is applied as well, so an empty message
        // keeps the layout's default button text.
        if (isShowTitle) {
            tv_title.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                tv_title.setText(title);
                tv_content.setText(content);
                tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_confirm.setText("确认");
            }
        } else {
            tv_title.setVisibility(View.GONE);
            // With the title hidden, 20dp of top padding is added to the message.
            tv_content.setPadding(0, Utils.dip2px(20), 0, 0);
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
                tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_confirm.setText("确认");
            }
        }
        // These run after the branches above, so custom labels override the "确认" set there.
        if (!TextUtils.isEmpty(strAgree)) {
            tv_confirm.setText(strAgree);
        }
        if (!TextUtils.isEmpty(strCannel)) {
            tv_cancel.setText(strCannel);
        }
        //自定义主题颜色
        GradientDrawable myGrad = (GradientDrawable) tv_confirm.getBackground();
        myGrad.setColor(AppStyleMananger.getInstance().getThemeColor());
        tv_confirm.setBackground(myGrad);


        tv_cancel.setOnClickListener(v -> {
            if (listener == null) {
                dismiss();
            } else {
                listener.onCancel();
            }
        });

        tv_confirm.setOnClickListener(v -> {
            if (listener == null) {
                // Default confirm action: clear the cached app data entry, queue the toast, clear
                // Glide's caches and close.
                SharePreUtil.saveObj(MyApplication.getContext(), "app_cache_data", null);
                mHandler.sendEmptyMessageDelayed(0, 1000);
                // Glide requires clearDiskCache to run off the main thread and clearMemory to run
                // on it, hence the split.
                new Thread(() -> Glide.get(getContext()).clearDiskCache()).start();
                Glide.get(getContext()).clearMemory();
                dismiss();
            } else {
                listener.onAgree();
            }
        });

        // Runs last so the bottom-corner drawable replaces the themed background on the now
        // full-width confirm button.
        if (isHintCancel) {
            tv_cancel.setVisibility(View.GONE);
            tv_confirm.setBackgroundResource(R.drawable.bottom_corner12_main_blue);
        }
    }

    //提示cacha清理完毕
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0, queued one second after confirm, shows the toast; it arrives after
            // the dialog has been dismissed.
            if (msg.what == 0) {
                CustomToast.makeText(getContext(), "清理完成", Toast.LENGTH_SHORT).show();
            }
        }
    };


    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
