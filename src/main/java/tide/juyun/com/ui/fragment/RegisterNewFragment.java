/*
 * Drives a phone-number sign-in screen. The user enters an 11-character number, requests an SMS
 * code, ticks the privacy agreement and submits the number and code to NetApi.USER_LOGIN. A shared
 * TextWatcher enables the submit button only while both fields are filled and the number has 11
 * characters; validate() and isAgree() then gate the request itself. A successful code request
 * starts a TimeCount countdown that keeps the resend label disabled. The login response passes
 * through successLoginOperate() into successLogin(), which saves the session fields, posts login
 * events and finishes the host activity.
 */
package tide.juyun.com.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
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
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.RegisterEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.view.LoginDialog;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getSmsCode;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class RegisterNewFragment extends BaseFragment {
    private static final String TAG = "RegisterNewFragment";
    /**
     * A new LoginDialog replaces this on every isAgree() call. The delayed dismiss reads this
     * field when it runs, so it closes whichever dialog is current at that moment.
     */
    private LoginDialog noticeDialog;
    @BindView(R.id.phonecode_phone_edit)
    EditText phonecode_phone_edit;
    @BindView(R.id.phonecode_code_edit)
    EditText phonecode_code_edit;
    @BindView(R.id.have_read_chk)
    CheckedTextView have_read_chk;
    @BindView(R.id.phonecode_code_tv)
    TextView phonecode_code_tv;
    @BindView(R.id.register_btn)
    Button register_btn;
    @BindView(R.id.line_phone_code)
    View line_phone_code;
    @BindView(R.id.line_msg_code)
    View line_msg_code;
    @BindView(R.id.tv_code_error)
    TextView tv_code_error;
    @BindView(R.id.tv_have_read_chk)
    TextView tv_have_read_chk;
    @BindView(R.id.role_tv)
    TextView role_tv;
    /**
     * Created in init(), started only after a successful code request, and cancelled in
     * onDestroy().
     */
    private TimeCount mTimer;
    /**
     * Written by checkPhone() before a code request, and by validate() or validateChangeState() on
     * every submit or keystroke. Sent as "phone" for the code and as "username" for login.
     */
    private String sPhone = "";
    private String mCode = "";
    /**
     * Flipped only by tapping have_read_chk. It starts false, so the first submit always shows the
     * privacy notice.
     */
    private boolean isPrivateAgree = false;

    public static RegisterNewFragment getInstance() {
        return new RegisterNewFragment();
    }


    @Override
    public void init() {
        // 61000 ms with 1000 ms ticks: the first tick shows 61000/1000 - 1 = 60, so the label
        // counts down from 60 until onFinish re-enables it.
        mTimer = new TimeCount(61000, 1000);
    }

    @Override
    public void initView() {
        // The "is_font_defaut" flag is read with a default of true when unset. A non-default font
        // adds a 0.5 dp bottom padding to both agreement labels.
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            tv_have_read_chk.setPadding(0, 0, 0, 0);
            role_tv.setPadding(0, 0, 0, 0);

        } else {
            tv_have_read_chk.setPadding(0, 0, 0, Utils.dip2px(0.5f));
            role_tv.setPadding(0, 0, 0, Utils.dip2px(0.5f));
        }

    }

    @Override
    public void initData() {
        // The button starts disabled; only myWatcher enables it, once validateChangeState()
        // passes.
        register_btn.setEnabled(false);

    }

    @Override
    public void initListener() {
        phonecode_phone_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // unbind() nulls the bound views, so the focus listeners guard against running
                // after that.
                if (null != line_phone_code) {
                    if (hasFocus) {
                        line_phone_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());

                    } else {
                        line_phone_code.setBackgroundColor(Color.parseColor("#E7E7E7"));

                    }

                }
            }
        });
        phonecode_code_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (null != line_msg_code) {
                    if (hasFocus) {
                        line_msg_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                        // Focusing the code field hides any error text that successLoginOperate()
                        // showed for a rejected code.
                        if (tv_code_error.getVisibility() == View.VISIBLE) {
                            tv_code_error.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        line_msg_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
                    }
                }

            }
        });

        // The same watcher sits on both fields, so an edit to either one re-evaluates the button
        // state.
        phonecode_phone_edit.addTextChangedListener(myWatcher);
        phonecode_code_edit.addTextChangedListener(myWatcher);
    }

    @OnClick({R.id.have_read_chk, R.id.role_tv, R.id.phonecode_code_tv, R.id.register_btn, R.id.role_tv2, R.id.rl_back,R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.have_read_chk:
                // The current flag picks the icon for the new state before the flag flips. The
                // checked icon is tinted with the theme colour using SRC_ATOP.
                if (isPrivateAgree) {
                    have_read_chk.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.ic_login_uncheck), null, null, null);
                } else {
                    Drawable mDrawable = mContext.getDrawable(R.mipmap.ic_login_check);
                    mDrawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
                    have_read_chk.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                }
                isPrivateAgree = !isPrivateAgree;
                break;
            case R.id.register_btn:
                // validate() ends by returning isAgree(), showing the notice when agreement is
                // missing. Reaching the next check therefore means isPrivateAgree is true, and
                // that call shows no dialog.
                if (!validate()) {
                    return;
                }
                if (isAgree()) {
                    // Clearing focus on both fields returns their divider lines to grey before the
                    // progress dialog appears.
                    phonecode_code_edit.clearFocus();
                    phonecode_phone_edit.clearFocus();
                    loginService();
                }

                break;
            case R.id.phonecode_code_tv:
                // checkPhone() shows a toast and returns null for an empty or wrong-length number.
                // TextUtils.isEmpty treats null as empty, so no request is sent in that case.
                sPhone = checkPhone();
                if (TextUtils.isEmpty(sPhone)) {
                    return;
                }
                getCode();
                break;
            case R.id.role_tv://用户隐私协议
                Intent intent = new Intent(mContext, CommonWebActivity.class);
                intent.putExtra("url", NetApi.USER_REGISTER_PROTOCAL);
                startActivity(intent);
                break;
            case R.id.role_tv2://用户协议
                Intent intent1 = new Intent(mContext, CommonWebActivity.class);
                intent1.putExtra("url", NetApi.USER_AGREEMENT);
                startActivity(intent1);
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.iv_close:
                getActivity().finish();
                break;
            default:
                break;
        }
    }


    /**
     * Checks length only, not whether the characters are digits, and returns the trimmed number.
     */
    private String checkPhone() {
        String phoneNum = phonecode_phone_edit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            showToast("手机号码不能为空");
            return null;
        }
        if (phoneNum.length() != 11) {
            showToast("请输入正确的手机号");
            return null;
        }
        return phoneNum;
    }

    public void getCode() {


        // The token is derived from sPhone. If UnsupportedEncodingException is thrown, the token
        // stays "" and the request is still sent.
        String code = "";
        try {
            code = getSmsCode.getCode(sPhone);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Utils.OkhttpGet()
                .url(NetApi.URL_GET_CODE)
                .addParams("phone", sPhone)
                .addParams("token", code)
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
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            // Success needs an outer code of 200. The inner "data" string then
                            // supplies an errcode and a message through Utils, and that message is
                            // always shown.
                            if (code == 200) {//接口返回成功
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                //提示语
                                showToast(Utils.getErrMsg(data));
                                // The countdown starts only when errcode is non-zero. With errcode
                                // 0 the message appears, but the label stays enabled for another
                                // try.
                                if (errcode != 0) {
                                    //验证码发送状态
                                    phonecode_code_tv.setEnabled(false);
                                    mTimer.start();
                                }
                            } else {
                                showToast(msg);
                            }

                        } catch (Exception e) {
                            // Parse failures are only logged, and the user gets no feedback.
                            Log.e("SEND_CODE", e.toString());
                        }
                    }
                });
    }

    private void register() {
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.show();
        Utils.OkhttpPost()
                .url(NetApi.USER_LOGIN)
                .addParams("username", sPhone)
                .addParams("code", mCode)
                .addParams("oauth", "0")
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
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {//接口返回成功
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                if (errcode == 1) {
                                    showToast(Utils.getErrMsg(data));
                                    getActivity().finish();
                                } else {
                                    showToast(Utils.getErrMsg(data));
                                }
                            } else {
                                Log.e("接口报错", NetApi.USER_LOGIN + code + msg);
                            }

                        } catch (Exception e) {

                            Log.e("解析错误", NetApi.USER_LOGIN + e.getMessage());
                        }
                    }
                });
    }


    /**
     * Sends sPhone and mCode as validate() just left them. The text is re-read at submit, so the
     * number may differ from the one the code was requested for. Both callbacks dismiss the
     * progress dialog before any parsing.
     */
    public void loginService() {
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.show();
        Utils.OkhttpPost()
                .url(NetApi.USER_LOGIN)
                .addParams("username", sPhone)
                .addParams("code", mCode)
                .addParams("site", "53")
                .addParams("oauth", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，登陆失败");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG, "登陆返回的数据:" + response);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        successLoginOperate(response);
                    }
                });
    }

    /**
     * 访问成功之后的操作
     */
    private void successLoginOperate(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            // Outcomes: a code of 200 with errcode 1 leads to successLogin. Any other errcode
            // shows the server message under the code field until that field next gains focus. A
            // code other than 200 is only logged.
            if (code == 200) {//接口返回成功
                String data = jsonObject.getString("data");
                int errcode = Utils.getErrcode(data);
                String errMsg = Utils.getErrMsg(data);
                if (errcode == 1) {//登录成功
                    successLogin(data);
                } else {
                    tv_code_error.setText(errMsg);
                    tv_code_error.setVisibility(View.VISIBLE);
                }

            } else {
                Log.e("接口报错", NetApi.USER_LOGIN + code + msg);
            }

        } catch (Exception e) {

            Log.e("解析错误", NetApi.USER_LOGIN + e.getMessage());
        }
    }


    /**
     * Parses "data" into LoginResponse and saves each result field to shared preferences. A
     * non-empty userid is also stored under PHONE_NUMBER and registered as the push alias. The
     * method then posts RegisterEvent(1) and LoginEventBean and finishes the activity. An
     * exception at any step, for example a null result, skips every step after it, including the
     * events and the finish, and is only logged.
     */
    private void successLogin(String data) {
        showToast(Utils.getErrMsg(data));
        //登录成功，保存数据
        try {
            LoginResponse loginResponse = Utils.fromJson(data, LoginResponse.class);
            SharePreUtil.saveString(mContext, "session_id", loginResponse.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);
            SharePreUtil.saveString(mContext, "userid", loginResponse.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", loginResponse.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", loginResponse.getResult().getAvatar());
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, loginResponse.getResult().getMobile());
            SharePreUtil.saveString(mContext, "token", loginResponse.getResult().getToken());
            SharePreUtil.saveString(mContext, "PublishDate", loginResponse.getResult().getPublishDate());

            if (!TextUtils.isEmpty(loginResponse.getResult().getUserid())) {
                LogUtil.e(TAG, "手机号不为空了......");
                SharePreUtil.saveString(mContext, Constants.PHONE_NUMBER, loginResponse.getResult().getUserid());
                //设置别名
                Utils.savePushAlias(getActivity(), loginResponse.getResult().getUserid());
            }
            Utils.sendEventBus(new RegisterEvent(1));
            Utils.sendEventBus(new LoginEventBean("login_success", loginResponse.getResult().getSessionid()));
            getActivity().finish();
        } catch (Exception e) {
            LogUtil.e(TAG, "设置别名失败 ");
            e.printStackTrace();
        }
    }

    /**
     * Checks run in this order: empty number, length other than 11, empty code, then agreement.
     * Only the length failure moves focus back to the number field. sPhone and mCode are
     * overwritten as a side effect.
     */
    private boolean validate() {
        sPhone = phonecode_phone_edit.getText().toString().trim();
        mCode = phonecode_code_edit.getText().toString().trim();

        if (TextUtils.isEmpty(sPhone)) {
            CustomToast.makeText(getActivity(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (sPhone.length() != 11) {
            CustomToast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            phonecode_phone_edit.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(mCode)) {
            CustomToast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return isAgree();
    }

    /**
     * Empty fields fail silently. The length toast appears only when both fields are filled.
     * Because this runs on every keystroke, a 10-character number next to a typed code shows the
     * toast again with each edit.
     */
    private boolean validateChangeState() {
        sPhone = phonecode_phone_edit.getText().toString().trim();
        mCode = phonecode_code_edit.getText().toString().trim();

        if (TextUtils.isEmpty(sPhone)) {
            return false;
        }
        if (TextUtils.isEmpty(mCode)) {
            return false;
        }
        if (sPhone.length() != 11) {
            showToast("请输入正确长度手机号");
            return false;
        }
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_registernew;
    }

    /**
     * Cancelling the timer stops onTick and onFinish from writing to the label after teardown. The
     * host activity is also unregistered from MyApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mTimer) {
            mTimer.cancel();
        }
        if (null != phonecode_phone_edit) {
            phonecode_phone_edit.clearFocus();
        }
        if (null != phonecode_code_edit) {
            phonecode_code_edit.clearFocus();
        }
        MyApplication.getInstance().unregisterActivity(getActivity());
    }

    /**
     * The remaining-seconds text is written on each tick, and the label is re-enabled on finish.
     * Both skip when the label has already been unbound.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (null != phonecode_code_tv) {
                phonecode_code_tv.setText("获取验证码");
                phonecode_code_tv.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != phonecode_code_tv) {
                if (millisUntilFinished >= 1000) {
                    // The cast applies before the division. For example, 45300 ms gives (int)
                    // 45300 / 1000 - 1 = 44, shown as "44秒后重发".
                    phonecode_code_tv.setText((int) millisUntilFinished / 1000 - 1 + "秒后重发");
                } else {
                    // Below one second the default text shows even though the label stays disabled
                    // until onFinish.
                    phonecode_code_tv.setText("获取验证码");
                }
            }
        }
    }


    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    private final TextWatcher myWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (validateChangeState()) {
                register_btn.setEnabled(true);
                register_btn.setSelected(true);
                // Enabled style: shape_bind_phone2, then AppStyleMananger adjusts the button's
                // shape. The disabled branch restores the grey drawable.
                register_btn.setBackgroundResource(R.drawable.shape_bind_phone2);
                AppStyleMananger.setBgShapeBottonRad(register_btn);
            } else {

                register_btn.setEnabled(false);
                register_btn.setSelected(false);
                register_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);

            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. It
     * schedules the notice's automatic dismissal.
     */
    Handler handler = new Handler();

    /**
     * 隐私是否同意
     */
    private boolean isAgree() {
        // When the user has not agreed, this shows the privacy notice and dismisses it 3000 ms
        // later. It returns the flag either way, and the dialog is created even when it is not
        // shown.
        noticeDialog = new LoginDialog(mContext);
        if (!isPrivateAgree) {
            noticeDialog.show();
            noticeDialog.noticePrivate();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    noticeDialog.dismiss();
                }
            }, 3000);
        }
        return isPrivateAgree;
    }
}
