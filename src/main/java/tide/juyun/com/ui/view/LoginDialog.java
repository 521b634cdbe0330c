/*
 * Shows a modal prompt whose confirm button opens the login screen through ARouter, passing along
 * whether a callback should follow a successful login, while its cancel button only dismisses it.
 * noticePrivate reuses the same dialog as a narrower, centred notice about user privacy with its
 * buttons hidden. noticePrivate relies on the views found in onCreate, so it must be called after
 * the dialog has been shown.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;

import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 登录提示弹框
 *
 */

public class LoginDialog extends Dialog {
    /**
     * Kept for string lookup and dp conversion in noticePrivate.
     */
    private Context context;

    //登录成功后是否回调
    private boolean isLoginSuccessCallback = true;

    /**
     * These view fields stay null until onCreate runs.
     */
    private CardView cv_parent;
    private TextView tv_title, tv_content;
    private View view;
    private LinearLayout ll_btns;

    public LoginDialog(Context context) {
        super(context, R.style.MyDilogTheme);
        this.context = context;
    }

    public LoginDialog(Context context, boolean isLoginSuccessCallback) {
        super(context, R.style.MyDilogTheme);
        this.context = context;
        this.isLoginSuccessCallback = isLoginSuccessCallback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        // Outside touches are ignored by default, so only the two buttons or back close the
        // prompt; noticePrivate turns this back on.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_login);

        cv_parent = (CardView)findViewById(R.id.cv_parent);
        // These two ids are taken from the cn.aldavio R class, not the app's, so dialog_login must
        // contain views with those ids.
        tv_title = (TextView)findViewById(cn.aldavio.R.id.tv_title);
        tv_content = (TextView)findViewById(cn.aldavio.R.id.tv_content);
        view = findViewById(R.id.view);
        ll_btns = (LinearLayout)findViewById(R.id.ll_btns);

        TextView cancelBtn = (TextView) findViewById(R.id.tv_cancel);
        TextView confirmBtn = (TextView) findViewById(R.id.tv_confirm);
        confirmBtn.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());

        cancelBtn.setOnClickListener(view -> dismiss());
        // greenChannel skips ARouter interceptors for this navigation, and the dialog is dismissed
        // right after the login screen is requested.
        confirmBtn.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/my/LoginNewActivity")
                    .withBoolean("isLoginSuccessCallback",isLoginSuccessCallback)
                    .greenChannel()
                    .navigation();
            dismiss();
        });
    }

    public void noticePrivate() {
        this.setCanceledOnTouchOutside(true);
        // The cast requires cv_parent to sit inside a RelativeLayout. Its width becomes 245 dp
        // converted to pixels for the current density, for example 735 px at density 3.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)cv_parent.getLayoutParams();
        layoutParams.width = Utils.dp2px(context,245);
        cv_parent.setLayoutParams(layoutParams);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(context.getString(R.string.notifyTitle));
        tv_content.setText(context.getString(R.string.notice_userprivate));
        tv_content.setGravity(Gravity.CENTER);
        // With view and the button row gone, the notice can be closed only by an outside touch or
        // back.
        view.setVisibility(View.GONE);
        ll_btns.setVisibility(View.GONE);
    }


}
