/*
 * Lets a user bind a phone number to the current account through two server calls: requesting an
 * SMS code, then submitting the bind. Clicks on the code label and on the bind button both pass
 * through valid, which copies the trimmed phone and code into the Tel and verifactionCode fields
 * that getCode and toRegthird then read. While the phone and code fields are edited,
 * validateChangeState enables the bind button or turns it grey. A TimerCount created in init
 * drives the code label's countdown. A successful bind stores the phone, posts a bind_success
 * event and closes the host activity.
 */
package tide.juyun.com.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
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
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.CommonUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getSmsCode;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 绑定手机号
 */

public class BindPhoneNewFragment extends BaseFragment {
    private static final String TAG = "BindPhoneNewFragment";
    /**
     * Rebuilt on each toRegthird call and sent as the bind request's form parameters.
     */
    HashMap<String, Object> params;
    @BindView(R.id.phone)
    EditText PhoneNumber;        //手机号
    @BindView(R.id.code_edit)
    EditText mCode; //验证码
    @BindView(R.id.new_phone)
    EditText new_phone; //新手机号
    @BindView(R.id.code_tv)
    TextView CodeTimeButton;     //获取验证码
    @BindView(R.id.regButton)
    Button regButton;//绑定
    SharedPreferences prefs;
    /**
     * Tel and verifactionCode are refreshed from the inputs by valid and validateChangeState;
     * toRegthird reads them, so it relies on valid having just run.
     */
    private String Tel;
    private String verifactionCode;
    private String openid = "", username = "", avatar = "", fromplat = "";

    @BindView(R.id.tv_bind_hint)
    TextView tv_bind_hint;//绑定该手机号
    /**
     * Created once in init with 61000 ms in total and 1000 ms steps, and started only from
     * getCode's response handler.
     */
    private TimerCount TimeCount;
    /**
     * Set from the getInstance argument in init, then overwritten with the new_phone text whenever
     * validateChangeState runs.
     */
    private String mNewPhone;//传入的手机号


    /**
     * Stores the phone under the "mNewPhone" key, which init reads back; a null or empty value
     * leaves the phone field blank in initView.
     */
    public static BindPhoneNewFragment getInstance(String mNewPhone) {
        BindPhoneNewFragment fragment = new BindPhoneNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mNewPhone", mNewPhone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // getArguments() must be non-null here, so the fragment is expected to be created through
        // getInstance.
        mNewPhone = getArguments().getString("mNewPhone");
        TimeCount = new TimerCount(61000, 1000);
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(mNewPhone)) {
            PhoneNumber.setText(mNewPhone);
        }
    }

    /**
     * Both targets pass through valid first: the code label checks only the phone (isSub false),
     * while the bind button also requires a code (isSub true).
     */
    @OnClick({R.id.code_tv, R.id.regButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_tv:
                if (valid(false)) {
                    getCode();
                }
                break;
            case R.id.regButton:
                if (valid(true)) {
                    toRegthird();
                }
                break;
        }
    }

    /**
     * Sends a GET with the trimmed phone, a fixed site value and a token computed from the phone;
     * the response handler shows the server's message and may start the countdown.
     */
    public void getCode() {
        String code = "";
        try {
            code = getSmsCode.getCode(PhoneNumber.getText().toString().trim());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Utils.OkhttpGet()
                .url(NetApi.URL_GET_CODE)
                .addParams("site", "53")
                .addParams("phone", PhoneNumber.getText().toString().trim())
                .addParams("token", code)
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
                            // Only a top-level code of 200 is inspected further; any other code
                            // just shows msg. Parsing errors, such as a missing key, are logged
                            // and swallowed by the catch below.
                            if (code == 200) {
                                String data = json.getString("data");
                                int errcode = Utils.getErrcode(data);
                                showToast(Utils.getErrMsg(data));
                                // The label is disabled and the countdown started only when the
                                // errcode read from data is non-zero; an errcode of 0 leaves the
                                // label clickable.
                                if (errcode != 0) {
                                    if (CodeTimeButton != null) {
                                        CodeTimeButton.setEnabled(false);
                                    }
                                    TimeCount.start();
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
     * Posts the bind request with the stored session and token, plus Tel and verifactionCode as
     * captured by the last valid call.
     */
    private void toRegthird() {
        params = new HashMap<String, Object>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("phone", Tel);
        params.put("code", verifactionCode);
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        // Putting "session" again replaces the same key with the same value, so the map holds one
        // session entry.
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("site", "53");
        Utils.OkhttpPost()
                .url(NetApi.BIND_PHONE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("绑定失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            showToast(msg);
                            // The msg toast is shown for every parsed reply; success also needs
                            // code 200 and a LoginResponse message, parsed from data, that
                            // contains 成功.
                            if (code == 200) {
                                String data = json.getString("data");
                                LoginResponse loginResponse = Utils.fromJson(data, LoginResponse.class);
                                if (loginResponse.getMessage().contains("成功")) {
                                    SharePreUtil.saveString(mContext, "userphone", Tel);
                                    Utils.sendEventBus(new LoginEventBean("bind_success"));
                                    // This runs in an asynchronous reply; if getActivity() returns
                                    // null here, the resulting exception is caught and logged by
                                    // the catch below.
                                    getActivity().finish();
                                }
                            } else {
                                Log.e(TAG, NetApi.BIND_PHONE + "接口报错: " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "解析错误+" + e.getMessage());

                        }
                    }
                });
    }

    /**
     * Copies the trimmed phone and code into Tel and verifactionCode, then checks in order: phone
     * not empty, phone accepted by CommonUtil.isMobileNO, and, only when isSub is true, code not
     * empty. The first failed check shows its toast and returns false.
     */
    public boolean valid(boolean isSub) {
        Tel = PhoneNumber.getText().toString().trim();
        verifactionCode = mCode.getText().toString().trim();
        if (Tel.length() == 0) {
            CustomToast.makeText(getActivity(), "请输入您的手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!CommonUtil.isMobileNO(Tel)) {
            CustomToast.makeText(getActivity(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return false;
        } else if (isSub && verifactionCode.length() == 0) {
            CustomToast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 绑定按钮是否可用
     * @param isPhonePassword true 校验新手机号   false 校验验证码
     */
    private boolean validateChangeState(boolean isPhonePassword) {
        // Unlike valid, this shows no toasts and only tests that the phone has exactly 11
        // characters; for example, a 10-digit entry keeps the bind button disabled. With
        // isPhonePassword false, as both watchers pass, the code field must also be non-empty.
        Tel = PhoneNumber.getText().toString().trim();
        // Also overwrites mNewPhone and refreshes Tel and verifactionCode as a side effect.
        mNewPhone = new_phone.getText().toString().trim();
        verifactionCode = mCode.getText().toString().trim();
        if ("".equals(Tel)) {
            return false;
        } else if (Tel.length() != 11) {
            return false;
        } else if (isPhonePassword) {
            if ("".equals(mNewPhone)) {
                return false;
            }
        } else {
            if ("".equals(verifactionCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both watchers re-evaluate on every edit, so typing in either field can switch the bind
        // button between the enabled themed style and the grey disabled style.
        PhoneNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (validateChangeState(false)) {
                    regButton.setEnabled(true);
                    regButton.setSelected(true);
                    regButton.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(regButton);
                } else {
                    regButton.setEnabled(false);
                    regButton.setSelected(false);
                    regButton.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same logic as the phone watcher, so clearing the code field disables the button again.
        mCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (validateChangeState(false)) {
                    regButton.setEnabled(true);
                    regButton.setSelected(true);
                    regButton.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(regButton);
                } else {
                    regButton.setEnabled(false);
                    regButton.setSelected(false);
                    regButton.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.bind_phone_new_layout;
    }


    /**
     * Shows a seconds countdown on the code label and re-enables the label on finish; the null
     * checks cover the label being unbound while the timer still runs.
     */
    public class TimerCount extends CountDownTimer {
        public TimerCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长, 和计时的时间间隔
        }

        @Override
        public void onFinish() {
            if (null != CodeTimeButton) {
                CodeTimeButton.setText("获取验证码");
                CodeTimeButton.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != CodeTimeButton) {
                if (millisUntilFinished >= 1000) {
                    // The cast applies to millisUntilFinished before the division, and one is
                    // subtracted: with 5400 ms left, 5400 / 1000 = 5, minus 1 shows 4秒后重新获取.
                    CodeTimeButton.setText((int) millisUntilFinished / 1000 - 1 + "秒后重新获取");
                } else {
                    // With under one second left, the idle label is shown before onFinish runs.
                    CodeTimeButton.setText("获取验证码");
                }
            }
        }
    }

}
