/*
 * Drives a password-reset screen with four inputs: phone, SMS code, new password and its
 * confirmation. Every edit re-runs a silent check that enables the submit button, and focus
 * changes recolor the underline beneath each field. Tapping the code label checks only the phone,
 * requests an SMS code and, when the server accepts, starts a countdown that blocks repeat
 * requests. Submitting runs the full validation, posts the reset, and then either finishes the
 * activity and posts an event, or shows the server's message under the confirmation field. The
 * validate methods cache the trimmed inputs in fields that both requests read.
 */
package tide.juyun.com.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getSmsCode;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class FindPasswordFragment extends BaseFragment {

    /**
     * The view fields below are assigned by FindPasswordFragment_ViewBinding and reset to null by
     * its unbind, so callbacks that can run later null-check them.
     */
    @BindView(R.id.phone_edit)
    EditText phone_edit;
    @BindView(R.id.code_edit)
    EditText code_edit;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.password_edit)
    EditText password_edit;
    @BindView(R.id.repassword_edit)
    EditText repassword_edit;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.tv_pwd_error)
    TextView tv_pwd_error;
    @BindView(R.id.tv_code_error)
    TextView tv_code_error;
    @BindView(R.id.tv_repw_error)
    TextView tv_repw_error;
    @BindView(R.id.line_phone_code)
    View line_phone_code;
    @BindView(R.id.line_msg_code)
    View line_msg_code;
    @BindView(R.id.line_msg_pw)
    View line_msg_pw;
    @BindView(R.id.line_msg_pw2)
    View line_msg_pw2;

    private static final String TAG = "FindPasswordFragment";
    /**
     * Created in initView and started only after the server accepts a code request. It is
     * cancelled in onDestroy so that no tick touches views after teardown.
     */
    private TimeCount mTimer;
    /**
     * These fields hold the trimmed inputs as of the last call to validate, validate2 or
     * validateChangeState. findPassword and getCode send these fields, not the live text, so a
     * validate call must come first.
     */
    private String mPhone = "";
    private String mCode = "";
    private String mPassword = "";
    private String mRePassword = "";

    public FindPasswordFragment() {

    }

    public static FindPasswordFragment getInstance() {
        return new FindPasswordFragment();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_findpassword;
    }

    @Override
    public void initView() {
        // The total is 61000 ms with a tick every 1000 ms. The first tick sees about 61000, which
        // onTick turns into 61 - 1 = 60, so the label counts down from 60.
        mTimer = new TimeCount(61000, 1000);// 构造CountDownTimer对象
    }

    @Override
    public void initData() {
        // The button stays disabled until myWatcher finds all four fields filled and the phone
        // exactly 11 characters long.
        submit_btn.setEnabled(false);
    }

    @Override
    public void initListener() {

        // Each focus listener paints its field's underline in the theme color while focused and
        // #E7E7E7 when unfocused. The null check covers a focus event that arrives after the
        // bindings are cleared.
        phone_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (line_phone_code != null) {
                    if (hasFocus) {
                        line_phone_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                    } else {
                        line_phone_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
                    }
                }
            }
        });

        code_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (line_msg_code != null) {
                    if (hasFocus) {
                        // While the code error label is visible, the focused underline uses
                        // #E61414 instead of the theme color.
                        if (tv_code_error.getVisibility() == View.VISIBLE) {
                            line_msg_code.setBackgroundColor(Color.parseColor("#E61414"));
                        } else {
                            line_msg_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                        }
                    } else {
                        line_msg_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
                    }
                }
            }
        });

        password_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (line_msg_pw != null) {
                    if (hasFocus) {
                        line_msg_pw.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                    } else {
                        line_msg_pw.setBackgroundColor(Color.parseColor("#E7E7E7"));
                    }
                }
            }
        });

        repassword_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (line_msg_pw2 != null) {
                    if (hasFocus) {
                        if (tv_repw_error.getVisibility() == View.VISIBLE) {
                            line_msg_pw2.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                        }
                    } else {
                        line_msg_pw2.setBackgroundColor(Color.parseColor("#E7E7E7"));
                    }
                }
            }
        });

        // A single watcher serves all four fields, so an edit in any of them re-evaluates the
        // whole form.
        phone_edit.addTextChangedListener(myWatcher);
        code_edit.addTextChangedListener(myWatcher);
        password_edit.addTextChangedListener(myWatcher);
        repassword_edit.addTextChangedListener(myWatcher);
    }

    @OnClick({R.id.iv_back, R.id.code_tv, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.code_tv:
                // Requesting a code needs only a valid phone. validate2 also stores mPhone, which
                // getCode then sends.
                if (!validate2()) {
                    return;
                }
                getCode();
                break;
            case R.id.submit_btn:
                // validate refreshes all four cached fields, so findPassword sends exactly what
                // was just checked.
                if (!validate()) {
                    return;
                }
                findPassword();
                break;
        }
    }

    private void findPassword() {
        // The dialog opens before the request and is dismissed in both callbacks. The isShowing
        // check avoids dismissing it twice.
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.show();
        // The jtoken value is whatever is stored under "token" in shared preferences, or "" if
        // nothing is stored.
        Utils.OkhttpPost()
                .url(NetApi.USER_FINDPASSWORD)
                .addParams("site", "53")
                .addParams("phone", mPhone)
                .addParams("yzm", mCode)
                .addParams("password", mPassword)
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，注册失败");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        //根据JSON格式获取数据
                        try {
                            // The response must carry integer "code" and string "msg". A missing
                            // key or malformed JSON throws, and the catch below shows the
                            // exception message as a toast.
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 200) {
                                JSONObject data_json = json.getJSONObject("data");

                                // data.status arrives as a string and is parsed with
                                // Integer.parseInt. A non-numeric value throws
                                // NumberFormatException, which the same catch handles.
                                int status = Integer.parseInt(data_json.getString("status"));
                                String message = data_json.getString("message");
                                // Only status 200 counts as success. Status 0 with a non-empty
                                // message shows that message under the confirmation field, and any
                                // other status leaves the screen unchanged with no feedback.
                                if (status == 200) {
                                    showToast(message);
                                    Utils.sendEventBus(new LoginEventBean("find_password",""));
                                    getActivity().finish();
                                } else if (status == 0&&!TextUtils.isEmpty(message)) {
                                    tv_repw_error.setText(message);
                                    tv_repw_error.setVisibility(View.VISIBLE);
                                    line_msg_pw2.setBackgroundColor(Color.parseColor("#E7E7E7"));
                                }
                            } else {
                                // A non-200 outer code means the request failed at the envelope
                                // level. The toast shows msg, and the code and msg are logged
                                // together.
                                showToast(msg);
                                Log.e("接口报错", NetApi.USER_FINDPASSWORD + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            showToast(e.getMessage());
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Assumes mPhone was set by validate2. A request token derived from the phone is sent with it.
     */
    public void getCode() {
        String token;
        try {
            // If the encoding is unsupported, the token falls back to "" and the request is still
            // sent.
            token = getSmsCode.getCode(mPhone);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            token = "";
        }

        Utils.OkhttpGet()
                .url(NetApi.URL_GET_CODE)
                .addParams("phone", mPhone)
                .addParams("token", token)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，获取验证码失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG, "获取验证码返回的数据:" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 200) {
                                String data = json.getString("data");
                                // Any status produces a toast with the message extracted from
                                // data. Only status 1 disables the label and starts the cooldown.
                                int status = Utils.getErrcode(data);
                                showToast(Utils.getErrMsg(data));
                                if (status == 1) {
                                    // The label is disabled so further taps do nothing until
                                    // TimeCount.onFinish re-enables it.
                                    code_tv.setEnabled(false);
                                    mTimer.start();
                                }
                            } else {
                                showToast(msg);
                            }
                        } catch (Exception e) {
                            Log.e("SEND_CODE", e.toString());
                        }
                    }
                });
    }

    /**
     * Checks only that the trimmed phone is non-empty and exactly 11 characters long. The
     * characters themselves are not checked, so "13800000000" and "abcdefghijk" both pass, while a
     * 10-character entry fails.
     */
    private boolean validate2() {
        mPhone = phone_edit.getText().toString().trim();
        if ("".equals(mPhone)) {
            CustomToast.makeText(mContext, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            phone_edit.requestFocus();
            return false;
        }
        if (mPhone.length() != 11) {
            CustomToast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            phone_edit.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Error labels and underlines are cleared first, so a server message from an earlier attempt
     * disappears on retry. The checks run in a fixed order and the first failure wins. Because
     * passwords are trimmed before comparison, "abc " and "abc" count as equal.
     */
    private boolean validate() {
        mPhone = phone_edit.getText().toString().trim();
        mCode = code_edit.getText().toString().trim();
        mPassword = password_edit.getText().toString().trim();
        mRePassword = repassword_edit.getText().toString().trim();
        tv_code_error.setVisibility(View.INVISIBLE);
        tv_repw_error.setVisibility(View.INVISIBLE);
        line_msg_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
        line_msg_pw.setBackgroundColor(Color.parseColor("#E7E7E7"));
        line_msg_pw2.setBackgroundColor(Color.parseColor("#E7E7E7"));
        if (TextUtils.isEmpty(mPhone)) {
            CustomToast.makeText(getActivity(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mPhone.length() != 11) {
            CustomToast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            phone_edit.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mCode)) {
            CustomToast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            CustomToast.makeText(getActivity(), "密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mRePassword)) {
            CustomToast.makeText(getActivity(), "二次确认密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!mPassword.equals(mRePassword)) {
            tv_repw_error.setText("两次密码输入不一致，请检查后重新输入");
            tv_repw_error.setVisibility(View.VISIBLE);
            repassword_edit.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Unlike validate, this sets no error labels, because it runs on every keystroke. The
     * phone-length toast can appear only once both phone and code are non-empty, and it reappears
     * on each edit while the length is wrong.
     */
    private boolean validateChangeState() {

        mPhone = phone_edit.getText().toString().trim();
        mCode = code_edit.getText().toString().trim();
        mPassword = password_edit.getText().toString().trim();
        mRePassword = repassword_edit.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            return false;
        }
        if (TextUtils.isEmpty(mCode)) {
            return false;
        }
        if (mPhone.length() != 11) {
            CustomToast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            return false;
        }
        if (TextUtils.isEmpty(mRePassword)) {
            return false;
        }
        return true;
    }

    private TextWatcher myWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The enabled and selected flags and the background always change together, so the
            // button's look matches whether it can be tapped.
            if (validateChangeState()) {
                submit_btn.setEnabled(true);
                submit_btn.setSelected(true);
                submit_btn.setBackgroundResource(R.drawable.shape_bind_phone2);
                AppStyleMananger.setBgShapeBottonRad(submit_btn);
            } else {
                submit_btn.setEnabled(false);
                submit_btn.setSelected(false);
                submit_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


    /**
     * Counts down the SMS-code cooldown on the code label and restores the label text when time
     * runs out.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            // code_tv is null once the bindings are cleared, so a late callback must not touch it.
            if (code_tv != null) {
                code_tv.setText("获取验证码");
                code_tv.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示

            if (code_tv != null) {
                // Shows (int) millis / 1000 - 1. For example, 45300 gives 45 - 1 = 44 seconds.
                // Under 1000 ms the label already shows its original text, ahead of onFinish.
                if (millisUntilFinished >= 1000) {
                    code_tv.setText((int) millisUntilFinished / 1000 - 1 + "秒后重发");
                } else {
                    code_tv.setText("获取验证码");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from firing after the fragment is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (phone_edit != null) {
            phone_edit.clearFocus();
        }
        if (code_edit != null) {
            code_edit.clearFocus();
        }
        if (password_edit != null) {
            password_edit.clearFocus();
        }
        if (repassword_edit != null) {
            repassword_edit.clearFocus();
        }
        MyApplication.getInstance().unregisterActivity(getActivity());
    }

    @Override
    public void init() {

    }
}
