/*
 * Confirms an account cancellation by SMS. The phone number stored under "userphone" is shown
 * masked, a code is requested for it, and the code the user types is posted together with the
 * saved session and token. After a code request is accepted, a countdown locks the code button. A
 * cancel reply with errcode 1 sets the REQUEST_CA result and closes the page; any other reply
 * shows its message. The countdown timer is the one piece of state shared between the request
 * callback and onDestroy, which cancels it.
 */
package tide.juyun.com.ui.activitys;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getSmsCode;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 注销账号-验证手机号: the bound phone gets an SMS code; with it the cancel request goes out, and
 * a cancelled account answers CancelAccountActivity with REQUEST_CA, which logs out.
 */
public class CancelPhoneActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CancelPhoneActivity";
    private TextView tv_phone;
    private EditText code_edit;
    private TextView code_tv;
    private TextView tv_confirm;
    /**
     * Read once in init and empty if nothing is saved; in that case the masking is skipped and the
     * code request sends an empty phone.
     */
    private String phone;
    /**
     * Holds the latest countdown only; onDestroy cancels that one.
     */
    private CountDownTimer timer;

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 注销账号-验证手机号 界面");
        phone = SharePreUtil.getString(mContext, "userphone", "");
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("注销账号");
        tv_phone = findViewById(R.id.tv_phone);
        code_edit = findViewById(R.id.code_edit);
        code_tv = findViewById(R.id.code_tv);
        tv_confirm = findViewById(R.id.tv_confirm);
        // The middle four digits are hidden, as CancelAccountActivity lets only 11-digit numbers in.
        tv_phone.setText(phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        code_tv.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.code_tv:
                getCode();
                break;
            case R.id.tv_confirm:
                // The code is trimmed, and an empty code is refused locally with no request sent.
                String code = code_edit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    cancelAccount(code);
                }
                break;
        }
    }

    private void getCode() {
        // If getSmsCode.getCode throws an encoding error, the token stays empty and the request
        // still goes out.
        String token = "";
        try {
            token = getSmsCode.getCode(phone);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Utils.OkhttpGet().url(NetApi.URL_GET_CODE)
                .addParams("site", "53")
                .addParams("phone", phone)
                .addParams("token", token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，获取验证码失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // An outer code of 200 only means the call got through; the real outcome is
                    // inside the data string, read by Utils.getErrMsg and Utils.getErrcode.
                    if (json.getInt("code") == 200) {
                        String data = json.getString("data");
                        showToast(Utils.getErrMsg(data));
                        // As in the other code forms, a non-zero errcode means the code was sent.
                        if (Utils.getErrcode(data) != 0) {
                            startCountDown();
                        }
                    } else {
                        showToast(json.getString("msg"));
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "获取验证码解析错误" + e.getMessage());
                }
            }
        });
    }

    private void startCountDown() {
        // The button is disabled so no second request can start while the countdown runs.
        code_tv.setEnabled(false);
        // Runs 61000 ms with 1000 ms ticks. Integer division floors, so a first tick just under
        // 61000 ms shows "60s", then "59s" and so on until onFinish.
        timer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                code_tv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The button becomes usable again only when the countdown ends, or never if the
                // page closes first.
                code_tv.setEnabled(true);
                code_tv.setText("重新获取");
            }
        }.start();
    }

    private void cancelAccount(String code) {
        Utils.OkhttpPost().url(NetApi.ACCOUNT_CANCEL)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("phone", phone)
                .addParams("code", code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getInt("code") == 200) {
                        String data = json.getString("data");
                        // Here only errcode 1 counts as cancelled, unlike the code request, where
                        // any non-zero errcode counts as sent.
                        if (Utils.getErrcode(data) == 1) {
                            // REQUEST_CA goes back as the result code itself; no data intent is
                            // attached.
                            setResult(CancelAccountActivity.REQUEST_CA);
                            finish();
                        } else {
                            showToast(Utils.getErrMsg(data));
                        }
                    } else {
                        showToast(json.getString("msg"));
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "注销账号解析错误" + e.getMessage());
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_cancel_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }
}
