/*
 * Drives a verification-code button through a countdown. While ticking, the button is disabled,
 * grayed, and shows the seconds left. When time runs out, it is re-enabled with the get-code
 * label. The caller must still call start() inherited from CountDownTimer.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import calberia.app.xmx.R;

public class MyCountDownTimer extends CountDownTimer {
    private TextView mButton;
	private Context mContext;

    public MyCountDownTimer(TextView button, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        mButton = button;
        mContext = context;
    }

    @Override
    public void onFinish() {
        setButtonEnable();
        this.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        setButtonUnEnable(millisUntilFinished);
    }

    private void setButtonEnable() {
        // Only the enabled state and text are reset here; the text color stays as onTick left it.
        mButton.setEnabled(true);
        mButton.setText("获取验证码");
    }

    public void setButtonUnEnable(long millisUntilFinished) {
        mButton.setEnabled(false);
		mButton.setTextColor(mContext.getResources().getColor(R.color.text_color_9A9A9A));
        // Integer division floors the seconds, so 59999 ms shows 59s and anything under 1000 ms
        // shows 0s.
        mButton.setText("重新获取·" + millisUntilFinished / 1000 + "s");
    }
}
