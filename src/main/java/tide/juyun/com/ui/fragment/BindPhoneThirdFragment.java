/*
 * Completes a third-party login by tying the platform account passed to getInstance to a phone
 * number and password. The platform icon is chosen from fromplat, valid gathers and checks the
 * phone, password and SMS code, getCode requests the code, and toRegthird posts everything along
 * with the openid, nickname, avatar and platform. When the reply's message contains 成功, it stores
 * the returned session, login state, username, avatar and phone, sets RESULT_OK, finishes the
 * activity and posts login_success and bind_success events. The code label counts down through
 * TimerCount after a code request whose errcode is non-zero.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * BindPhoneThirdFragment 第三方登录绑定手机号
 */

public class BindPhoneThirdFragment extends BaseFragment {
    private static final String TAG = "BindPhoneThirdFragment";
    HashMap<String, Object> params;
    @BindView(R.id.phone)
    EditText PhoneNumber;        //手机号
    @BindView(R.id.password)
    EditText et_password;        //密码
    @BindView(R.id.code_edit)
    EditText mCode; //验证码
    @BindView(R.id.code_tv)
    TextView CodeTimeButton;     //获取验证码
    @BindView(R.id.regButton)
    Button regButton;//绑定
    @BindView(R.id.iv_bind_photo)
    ImageView iv_bind_photo;//第三方平台图标
    SharedPreferences prefs;
    private String Tel, mPassword = "";
    private String verifactionCode;
    private String openid = "", username = "", avatar = "", fromplat = "";

    private TimerCount TimeCount;

    /**
     * Packs the platform's nickname, avatar, openid and platform name into the arguments that init
     * reads back; the nickname is stored under the "username" key.
     */
    public static BindPhoneThirdFragment getInstance(String thirdusername, String thirdavatar, String openid, String fromplat) {
        BindPhoneThirdFragment fragment = new BindPhoneThirdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("openid", openid);
        bundle.putString("username", thirdusername);
        bundle.putString("avatar", thirdavatar);
        bundle.putString("fromplat", fromplat);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Only openid gets a default; username, avatar and fromplat are null if their keys are
        // absent.
        openid = getArguments().getString("openid", "");
        username = getArguments().getString("username");
        avatar = getArguments().getString("avatar");
        fromplat = getArguments().getString("fromplat");
        // 61000 ms in total with 1000 ms ticks; the timer is started only from getCode's response
        // handler.
        TimeCount = new TimerCount(61000, 1000);
        regButton.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.setBgBordeShape1(regButton);
    }

    @Override
    public void initView() {
        // fromplat is dereferenced here, so it must be non-null; a value other than QQ, wechat or
        // weibo leaves whatever icon the layout provides.
        if (fromplat.equals("QQ")) {
            iv_bind_photo.setImageResource(R.mipmap.qq_popover);
        }
        if (fromplat.equals("wechat")) {
            iv_bind_photo.setImageResource(R.mipmap.weixin_popover);
        }
        if (fromplat.equals("weibo")) {
            iv_bind_photo.setImageResource(R.mipmap.weibo_popover);
        }
    }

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
     * Unlike BindPhoneNewFragment.getCode, this request carries only site and phone, with no
     * token.
     */
    public void getCode() {
        Utils.OkhttpGet()
                .url(NetApi.URL_GET_CODE)
                .addParams("site", "53")
                .addParams("phone", PhoneNumber.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，获取验证码失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("BindPhoneThirdFragment", "获取验证码返回的数据:" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 200) {
                                String data = json.getString("data");
                                int errcode = Utils.getErrcode(data);
                                showToast(Utils.getErrMsg(data));
                                // The countdown starts only when errcode is non-zero; an errcode
                                // of 0 leaves the label enabled.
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
     * Sends the platform identity from the arguments, plus Tel, mPassword and verifactionCode as
     * last captured by valid, which onClick runs just before.
     */
    private void toRegthird() {
        params = new HashMap<String, Object>();
        params.put("openid", openid);
        params.put("nick_name", username);
        params.put("avatar", avatar);
        params.put("phone", Tel);
        params.put("password", mPassword);
        params.put("code", verifactionCode);
        params.put("platform", fromplat);
        params.put("site", "53");
        Utils.OkhttpPost()
                .url(NetApi.URL_BINDING_PHONE_THIRD)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("绑定失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The whole response body is parsed as a LoginResponse rather than a data
                        // field; every reply shows its message as a toast, and only a message
                        // containing 成功 saves the login.
                        LoginResponse loginResponse = Utils.fromJson(response, LoginResponse.class);
                        showToast(loginResponse.getMessage());
                        if (loginResponse.getMessage().contains("成功")) {
                            SharePreUtil.saveString(mContext, "session_id", loginResponse.getResult().getSessionid());
                            SharePreUtil.saveBoolean(mContext, "login_state", true);
                            SharePreUtil.saveString(mContext, "username", loginResponse.getResult().getUsername());
                            SharePreUtil.saveString(mContext, "avatar", loginResponse.getResult().getPhoto());
                            SharePreUtil.saveString(mContext, "userphone", Tel);
                            // The result is set before finish so the caller receives RESULT_OK;
                            // both events are posted afterwards.
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                            Utils.sendEventBus(new LoginEventBean("login_success"));
                            Utils.sendEventBus(new LoginEventBean("bind_success"));
                        }
                    }
                });
    }

    public class TimerCount extends CountDownTimer {
        public TimerCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长, 和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Restores the idle text and re-enables the label; the null check covers the view
            // having been unbound.
            if (null != CodeTimeButton) {
                CodeTimeButton.setText("获取验证码");
                CodeTimeButton.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != CodeTimeButton) {
                // No one is subtracted here: with 5400 ms left, 5400 / 1000 = 5, which shows
                // 5秒后重新获取.
                CodeTimeButton.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }
        }
    }

    /**
     * Captures the trimmed phone, password and code, then returns false at the first failure:
     * empty phone, phone rejected by CommonUtil.isMobileNO, and, only when isSub is true, empty
     * password or empty code. Requesting a code (isSub false) needs only a valid phone.
     */
    public boolean valid(boolean isSub) {
        Tel = PhoneNumber.getText().toString().trim();
        mPassword = et_password.getText().toString().trim();
        verifactionCode = mCode.getText().toString().trim();
        if (Tel.length() == 0) {
            CustomToast.makeText(getActivity(), "请输入您的手机号", Toast.LENGTH_SHORT);
            return false;
        } else if (!CommonUtil.isMobileNO(Tel)) {
            CustomToast.makeText(getActivity(), "手机号码格式不正确", Toast.LENGTH_SHORT);
            return false;
        } else if (mPassword.length() == 0 && isSub) {
            CustomToast.makeText(getActivity(), "请设置您的密码", Toast.LENGTH_SHORT);
            return false;
        } else if (isSub && verifactionCode.length() == 0) {
            CustomToast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int setLayoutId() {
        // The layout must contain the password field and the platform icon view bound above,
        // alongside the phone, code and button views.
        return R.layout.bind_phone_layout;
    }

}
