/*
 * Dialog that plays a Lottie animation above a text line and closes itself 200 ms after the
 * animation ends. showDialog builds and shows one in a single call.
 */
package tide.juyun.com.ui.view;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 成功的动画dialog
 */
public class SuccessAnimaDialog extends Dialog {
    private String content;
    public SuccessAnimaDialog(Context context,String content) {
        super(context, R.style.success_loading_dialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.dialog_success_anim);
        LottieAnimationView animationView = findViewById(R.id.animation_view);

        // The text view id is taken from the cn.aldavio R class, not the app's own.
        TextView tv_content = findViewById(cn.aldavio.R.id.tv_content);
        // The caption is set before playback starts, so it is visible for the whole animation.
        tv_content.setText(content);
        animationView.playAnimation();

        // Of the four listener methods, only onAnimationEnd acts, so a cancelled animation leaves
        // the dialog open.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dismiss is posted on the main looper with a 200 ms delay, which keeps the
                // final frame on screen briefly.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    dismiss();
                }, 200);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 显示
     */
    public static void showDialog(Context context, String content) {
        // The context must be able to host a dialog, because show() is called at once.
        new SuccessAnimaDialog(context, content).show();
    }
}
