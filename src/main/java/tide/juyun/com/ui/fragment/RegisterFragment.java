/*
 * Runs phone-number registration. The user requests an SMS code, fills in the password fields and
 * ticks the agreement, and the form is then posted to the server. onClick dispatches the four
 * clickable views. The code button reads the phone through checkPhone and calls getCode. The
 * register button runs validate, which copies the trimmed inputs into sPhone, sPassword,
 * sRepassword and mCode, and register then sends those fields. A TimeCount countdown, created in
 * init and cancelled in onDestroy, keeps the code button disabled while it shows the seconds left.
 */
package tide.juyun.com.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class RegisterFragment extends BaseFragment {
    private static final String TAG = "RegisterFragment";
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.repassword)
    EditText repassword;
    @BindView(R.id.code_edit)
    EditText code_edit;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.have_read_chk)
    CheckedTextView have_read_chk;
    /**
     * Started by getCode after a code request; the button stays disabled until it finishes.
     */
    private TimeCount mTimer;
    /**
     * Filled by checkPhone or validate and read by getCode and register. They start as empty
     * strings, not null.
     */
    private String sPhone = "";
    private String sPassword = "";
    private String sRepassword = "";
    private String mCode = "";

    public static RegisterFragment getInstance() {
        return new RegisterFragment();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Runs 61 seconds with one-second ticks. onTick subtracts one from the whole seconds left,
        // so the label counts down from about 60.
        mTimer = new TimeCount(61000, 1000);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.regButton, R.id.code_tv, R.id.role_tv, R.id.have_read_chk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_tv:
                // checkPhone returns null after showing a toast, and TextUtils.isEmpty treats null
                // as empty, so no request is sent. The assignment also stores the phone that
                // getCode reads.
                if (TextUtils.isEmpty(sPhone = checkPhone())) return;
                getCode();
                break;
            case R.id.have_read_chk:
                // CheckedTextView does not change its checked state on click by itself, so the
                // toggle happens here; validate reads the result.
                have_read_chk.toggle();
                break;
            case R.id.role_tv:
                //用户注册协定
                Intent intent = new Intent(mContext, CommonWebActivity.class);
                intent.putExtra("url", NetApi.USER_REGISTER_PROTOCAL);
                startActivity(intent);
                break;
            case R.id.regButton:
                // validate must run first because it copies the inputs into the fields that
                // register sends.
                if (!validate()) return;
                register();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the trimmed phone or null. The only format rule is a length of exactly 11
     * characters.
     */
    private String checkPhone() {
        String phone = email.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
            return null;
        } else if (phone.length() != 11) {
            showToast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    public void getCode() {
        // Sends the phone stored by the click handler. The button stays enabled until a response
        // arrives.
        Utils.OkhttpGet().url(NetApi.URL_GET_CODE).addParams("phone", sPhone).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，获取验证码失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(TAG, "获取验证码返回的数据:" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    // A top-level code of 200 only means the call went through. The outcome sits
                    // in the data string, whose errcode and message Utils extracts.
                    if (code == 200) {
                        String data = object.getString("data");
                        int errcode = Utils.getErrcode(data);
                        showToast(Utils.getErrMsg(data));
                        // Only a non-zero errcode disables the button and starts the countdown.
                        // With zero, the message is shown and the button stays usable.
                        if (errcode != 0) {
                            code_tv.setEnabled(false);
                            mTimer.start();
                        }
                    } else {
                        showToast(msg);
                    }

                } catch (Exception e) {
                    // Malformed JSON or missing keys end up here and are only logged, so the user
                    // sees no toast.
                    Log.e("SEND_CODE", e.toString());
                }
            }
        });
    }

    private void register() {
        // Shown before the request and dismissed on both the error and the response path.
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.show();
        Utils.OkhttpPost().url(NetApi.USER_REGISTER)
                .addParams("phone", sPhone)
                .addParams("password", sPassword)
                .addParams("re_password", sRepassword)
                .addParams("yzm", mCode)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，注册失败");
                if (dialog.isShowing()) dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, String response) {
                if (dialog.isShowing()) dialog.dismiss();
                int resultCode = Utils.getErrcode(response);
                // 1 means registered: the message is shown and the host activity closes. Any other
                // value only shows the message and keeps the form open.
                if (resultCode == 1) {
                    showToast(Utils.getErrMsg(response));
                    // If the fragment is already detached, getActivity() returns null and there
                    // is no activity to close.
                    if (getActivity() != null) getActivity().finish();
                } else {
                    showToast(Utils.getErrMsg(response));
                }
            }
        });
    }

    /**
     * Runs the same checks as validate but without the code and agreement checks, and it also
     * moves focus to an empty phone field.
     */
    private boolean validate2() {
        sPhone = email.getText().toString().trim();
        sPassword = password.getText().toString().trim();
        sRepassword = repassword.getText().toString().trim();
        if ("".equals(sPhone)) {
            CustomToast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            email.requestFocus();
            return false;
        }
        if ("".equals(sPassword)) {
            CustomToast.makeText(getActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
            password.requestFocus();
            return false;
        }
        if ("".equals(sRepassword)) {
            CustomToast.makeText(getActivity(), "确认密码不能为空", Toast.LENGTH_SHORT).show();
            repassword.requestFocus();
            return false;
        }
        if (sPhone.length() != 11) {
            CustomToast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            email.requestFocus();
            return false;
        }
        if (!sPassword.equals(sRepassword)) {
            CustomToast.makeText(getActivity(), "密码与确认密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Stores the trimmed inputs in the shared fields before checking, so they are updated even
     * when a check fails. Checks run in a fixed order and stop at the first failure; for example,
     * an empty phone plus an empty code reports only the phone.
     */
    private boolean validate() {
        sPhone = email.getText().toString().trim();
        sPassword = password.getText().toString().trim();
        sRepassword = repassword.getText().toString().trim();
        mCode = code_edit.getText().toString().trim();
        if ("".equals(sPhone)) {
            CustomToast.makeText(getActivity(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(mCode)) {
            CustomToast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equals(sPassword)) {
            CustomToast.makeText(getActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
            password.requestFocus();
            return false;
        }
        if ("".equals(sRepassword)) {
            CustomToast.makeText(getActivity(), "确认密码不能为空", Toast.LENGTH_SHORT).show();
            repassword.requestFocus();
            return false;
        }
        // Emptiness is checked before length, so a blank phone gets the empty-field message rather
        // than the format one.
        if (sPhone.length() != 11) {
            CustomToast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            email.requestFocus();
            return false;
        }
        // Compared after trimming, so passwords that differ only in outer spaces count as equal.
        if (!sPassword.equals(sRepassword)) {
            CustomToast.makeText(getActivity(), "密码与确认密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The agreement box is checked last, after all field checks pass.
        if (!have_read_chk.isChecked()) {
            CustomToast.makeText(getActivity(), "请阅读并同意聚视用户条款及用户隐私条款", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //验证码倒计时类
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // The null check skips the update once the bound view field is no longer set.
            if (code_tv != null) {
                code_tv.setText("获取验证码");
                code_tv.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (code_tv != null) {
                // The cast binds to millisUntilFinished before the division, and one is then
                // subtracted: 45,500 ms left gives 45 - 1 = 44 seconds.
                code_tv.setText((int) millisUntilFinished / 1000 - 1 + "秒后重新获取");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick and onFinish do not touch the view after the fragment is
        // destroyed.
        if (mTimer != null) mTimer.cancel();
    }
}
