/*
 * Runs the sign-in screen, where a user logs in with phone and password, with phone and SMS code,
 * or through a third-party OAuth provider. The flag is_ll_phonecode_show decides which of the two
 * form panels is visible, which phone field is read and where error text is shown. Text watchers
 * call validateChangeState to enable the login buttons. A click runs validate and isAgree, then
 * loginService posts the fields and hands the reply to successLoginOperate. On success,
 * successLogin stores the session and profile, reports the login, notifies listeners and closes
 * the screen. The third-party route goes from umManager to thirdLogin, which either opens the
 * binding screen or reuses successLogin.
 */
package tide.juyun.com.ui.activitys;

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
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.tidemedia.juxian.impl.CallBackUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.LoginEntity;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.RegisterEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.login.LoginView;
import tide.juyun.com.ui.view.LoginDialog;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.UMAuthManager;
import tide.juyun.com.utils.UMLoginListener;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getSmsCode;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Screen controller for all login modes; init must run before initView because initView reads
 * toCodeLogin, which init copies from the launch intent.
 */
public class LoginNewActivity extends BaseActivity implements LoginView,UMLoginListener{
    private static final String TAG = "LoginNewActivity";
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.passwordlogin_btn)
    Button passwordlogin_btn;
    @BindView(R.id.passwordlogin_phone_edit)
    EditText passwordlogin_phone_edit;
    @BindView(R.id.passwordlogin_password_edit)
    EditText passwordlogin_password_edit;
    @BindView(R.id.phonecode_code_tv)
    TextView phonecode_code_tv;
    @BindView(R.id.phonecode_login_btn)
    Button phonecode_login_btn;
    @BindView(R.id.phonecode_phone_edit)
    EditText phonecode_phone_edit;
    @BindView(R.id.phonecode_code_edit)
    EditText phonecode_code_edit;
    @BindView(R.id.weibo_tv)
    ImageView weibo_tv;
    @BindView(R.id.weixin_tv)
    ImageView weixin_tv;
    @BindView(R.id.qq_tv)
    ImageView qq_tv;
    @BindView(R.id.ll_phonecode)
    LinearLayout ll_phonecode;
    @BindView(R.id.ll_passwordlogin)
    LinearLayout ll_passwordlogin;
    @BindView(R.id.role_tv)
    TextView role_tv;//协议和隐私协议
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.tv_pw_error)
    TextView tv_pw_error;
    @BindView(R.id.tv_code_error)
    TextView tv_code_error;
    @BindView(R.id.line_msg_pw)
    View line_msg_pw;
    @BindView(R.id.line_msg_code)
    View line_msg_code;
    @BindView(R.id.line_phone_pw)
    View line_phone_pw;
    @BindView(R.id.line_phone_code)
    View line_phone_code;
    @BindView(R.id.tv_have_read_chk)
    TextView tv_have_read_chk;
    @BindView(R.id.have_read_chk)
    CheckedTextView have_read_chk;
    @BindView(R.id.rl_third_login)
    RelativeLayout rl_third_login;

    /**
     * Created again by every loginService call; both request callbacks dismiss it only if it is
     * still showing.
     */
    private ProgressDialog progressdialog;
    /**
     * Built once in init as a non-cancelable wait dialog; onActivityResult closes it.
     */
    private ProgressDialog dialog;
    /**
     * Built in init with this activity as both context and listener, so a finished authorization
     * comes back through thirdLogin.
     */
    private UMAuthManager umManager;

    /**
     * Countdown that locks the get-code text after a code request; onDestroy cancels it so no tick
     * touches a finished screen.
     */
    private TimeCount mTimer;
    /**
     * Shared input values. validate and validateChangeState overwrite them, and
     * validateChangeState does so on every keystroke; loginService, getCode and successLogin read
     * whatever the last pass left.
     */
    private String  sPhone = "";
    private String  sPassword = "";
    private String  sCode = "";
    //true表示验证码登录，false表示密码登录
    private boolean is_ll_phonecode_show = false;

    @Override
    public void init() {
        LogUtil.i("activity_start_tag","进入 登录 界面");
        RecordBehaviorController.jumpContent("登录","","","",true);
        MyApplication.getInstance().registerActivity(this);
        // Defaults apply when an extra is absent: the success event is posted unless the caller
        // passes false, and the screen opens in password mode unless toCodeLogin is true.
        isLoginSuccessCallback = getIntent().getBooleanExtra("isLoginSuccessCallback", true);
        itegid = getIntent().getStringExtra("itegid");
        options = getIntent().getStringExtra("options");
        toCodeLogin = getIntent().getBooleanExtra("toCodeLogin", false);

        // The third-party row is shown if any of the three config flags is on; inside it, flag 3
        // controls the QQ icon, flag 1 WeChat and flag 2 Weibo. Each icon is set individually, so
        // a disabled provider stays hidden.
        if (AppConfigUtils.getAppConfigThird(3) || AppConfigUtils.getAppConfigThird(1) || AppConfigUtils.getAppConfigThird(2)) {
            rl_third_login.setVisibility(View.VISIBLE);
            if (AppConfigUtils.getAppConfigThird(3)) {
                qq_tv.setVisibility(View.VISIBLE);
            } else {
                qq_tv.setVisibility(View.GONE);
            }
            if (AppConfigUtils.getAppConfigThird(1)) {
                weixin_tv.setVisibility(View.VISIBLE);
            } else {
                weixin_tv.setVisibility(View.GONE);
            }
            if (AppConfigUtils.getAppConfigThird(2)) {
                weibo_tv.setVisibility(View.VISIBLE);
            } else {
                weibo_tv.setVisibility(View.GONE);
            }
        } else {
            rl_third_login.setVisibility(View.GONE);
        }
        // With the stored is_font_defaut preference missing or true, both agreement labels have no
        // padding; otherwise they get 0.5dp of bottom padding.
        if(SharePreUtil.getBoolean(this,"is_font_defaut",true)){
            tv_have_read_chk.setPadding(0,0,0,0);
            role_tv.setPadding(0,0,0,0);
        }else {
            tv_have_read_chk.setPadding(0,0,0, Utils.dip2px(0.5f));
            role_tv.setPadding(0,0,0,Utils.dip2px(0.5f));
        }
        //友盟第三方授权
        umManager = new UMAuthManager(this,this);

        dialog = new ProgressDialog(mContext);
        dialog.setMessage("正在加载，请稍候");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // 61 seconds with 1-second ticks; onTick subtracts one from the whole seconds left, so
        // 60998 ms left shows 59, and a value between 1000 and 1999 shows 0 before the reset text.
        mTimer = new TimeCount(61000, 1000);
    }

    @Override
    public void initView() {
        // Callers can open the screen directly on the SMS-code panel.
        if (toCodeLogin) {
            setSwitchView();
        }
    }

    /**
     * Switches to the SMS-code panel, carries the number typed in the password panel across and
     * clears any old code; the flag is set first because validation reads the phone from whichever
     * panel it names.
     */
    private void setSwitchView() {
        is_ll_phonecode_show = true;
        phonecode_phone_edit.setText(TextUtils.isEmpty(passwordlogin_phone_edit.getText().toString()) ? "" : passwordlogin_phone_edit.getText().toString());
        phonecode_code_edit.setText("");
        ll_phonecode.setVisibility(View.VISIBLE);
        ll_passwordlogin.setVisibility(View.GONE);
        tv_password_login.setText("密码登录");
    }

    @Override
    public void initData() {
        // Both buttons start disabled; only the text watchers below enable them, once
        // validateChangeState passes.
        phonecode_login_btn.setEnabled(false);
        passwordlogin_btn.setEnabled(false);
    }

    @Override
    public void initListener() {
        //聚焦验证码登陆手机号
        phonecode_phone_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // The underline takes the theme colour while focused and falls back to light
                    // grey on blur; clearing focus before login relies on this to reset the lines.
                    line_phone_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                }else {
                    line_phone_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
                }
            }
        });
        //聚焦验证码登陆验证码
        phonecode_code_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    line_msg_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                    // Entering the code field hides the last server error so stale text does not
                    // sit beside new input.
                    if(tv_code_error.getVisibility()==View.VISIBLE){
                        tv_code_error.setVisibility(View.INVISIBLE);
                    }
                }else {
                    line_msg_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
                }
            }
        });

        phonecode_phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passing false checks phone plus SMS code. The phone itself comes from the panel
                // named by is_ll_phonecode_show, not from this argument.
                if(validateChangeState(false)){
                    phonecode_login_btn.setEnabled(true);
                    phonecode_login_btn.setSelected(true);
                    // The enabled shape resource is set first and then restyled by the theme
                    // helper; the disabled branch only restores the grey shape.
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(phonecode_login_btn);
                }else {
                    phonecode_login_btn.setEnabled(false);
                    phonecode_login_btn.setSelected(false);
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
                //如果手机验证码登录的错误码没有隐藏,则输入事件的时候吧错误码隐藏
                if(tv_code_error.getVisibility()==View.VISIBLE){
                    tv_code_error.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phonecode_code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same enable rule as the phone watcher, so the button reacts to edits in either
                // field.
                if(validateChangeState(false)){
                    phonecode_login_btn.setEnabled(true);
                    phonecode_login_btn.setSelected(true);
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(phonecode_login_btn);
                }else {
                    phonecode_login_btn.setEnabled(false);
                    phonecode_login_btn.setSelected(false);
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //聚焦密码登陆手机号
        passwordlogin_phone_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // Same underline rule as the code panel, applied to the password panel's phone
                    // field.
                    line_phone_pw.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                }else {
                    line_phone_pw.setBackgroundColor(Color.parseColor("#E7E7E7"));
                }
            }
        });
        //聚焦密码登陆密码
        passwordlogin_password_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    line_msg_pw.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                    // Focusing the password field hides the previous password-login error.
                    if(tv_pw_error.getVisibility()==View.VISIBLE){
                        tv_pw_error.setVisibility(View.INVISIBLE);
                    }
                }else {
                    line_msg_pw.setBackgroundColor(Color.parseColor("#E7E7E7"));
                }
            }
        });

        passwordlogin_phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passing true checks phone plus password; the button is styled the same way as
                // the SMS button.
                if(validateChangeState(true)){
                    passwordlogin_btn.setEnabled(true);
                    passwordlogin_btn.setSelected(true);
                    passwordlogin_btn.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(passwordlogin_btn);
                }else {
                    passwordlogin_btn.setEnabled(false);
                    passwordlogin_btn.setSelected(false);
                    passwordlogin_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordlogin_password_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Password edits re-run the same check, so deleting the password disables the
                // button again.
                if(validateChangeState(true)){
                    passwordlogin_btn.setEnabled(true);
                    passwordlogin_btn.setSelected(true);
                    passwordlogin_btn.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(passwordlogin_btn);
                }else {
                    passwordlogin_btn.setEnabled(false);
                    passwordlogin_btn.setSelected(false);
                    passwordlogin_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copied from the launch intent in init and sent back unchanged inside the login success
     * event.
     */
    private String itegid;
    private String options;
    /**
     * Account label and login method used when reporting the attempt; loginService and thirdLogin
     * set them before each request.
     */
    private String account;
    private String login_method;
    private boolean is_success;

    /**
     * When false, successLogin still stores the session and closes the screen but posts no login
     * event.
     */
    private boolean isLoginSuccessCallback = true;

    private boolean toCodeLogin = false;
    @OnClick({
            R.id.tv_password_login,
            R.id.tv_register,
            R.id.passwordlogin__findpassword,
            R.id.have_read_chk,
            R.id.role_tv,
            R.id.role_tv2,
            R.id.phonecode_code_tv,
            R.id.rl_back,
            R.id.weibo_tv,
            R.id.weixin_tv,
            R.id.qq_tv,
            R.id.iv_close,
            R.id.phonecode_login_btn,
            R.id.passwordlogin_btn
    })
    public void onClick(View view) {
        // One intent to PublicUseFirstActivity is prepared up front; the register and
        // find-password branches pass the clicked view id as "page_login" so the target can tell
        // which page to show.
        Intent intent = new Intent(LoginNewActivity.this,PublicUseFirstActivity.class);
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_register:
                intent.putExtra("page_login", view.getId());
                startActivity(intent);
                break;

            case R.id.passwordlogin__findpassword:
                intent.putExtra("page_login", view.getId());
                startActivity(intent);
                break;
            case R.id.phonecode_code_tv:
                // checkPhone returns null on bad input, which TextUtils.isEmpty treats as empty;
                // getCode then reads the number from sPhone, so it must be assigned here first.
                sPhone = checkPhone();
                if (TextUtils.isEmpty(sPhone)) {
                    return;
                } else {
                    getCode();
                }
                break;
            case R.id.weibo_tv:
                // Each provider button starts authorization only after the agreement box is
                // ticked; otherwise isAgree shows its notice and nothing else happens.
                if(isAgree()) {
                    umManager.doAuth(SHARE_MEDIA.SINA);
                }
                break;
            case R.id.weixin_tv:
                if(isAgree()) {
                    umManager.doAuth(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.qq_tv:
                if(isAgree()) {
                    umManager.doAuth(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.tv_password_login://密码登录与免密登录切换
                // Errors and underline colours are reset before the panels swap, so no message
                // from one mode shows in the other.
                tv_code_error.setVisibility(View.INVISIBLE);
                tv_pw_error.setVisibility(View.INVISIBLE);
                line_msg_pw.setBackgroundColor(Color.parseColor("#E7E7E7"));
                line_msg_code.setBackgroundColor(Color.parseColor("#E7E7E7"));

                // Each toggle copies the phone number into the panel being shown and empties the
                // password or code field there.
                if (is_ll_phonecode_show) {
                    is_ll_phonecode_show = false;
                    passwordlogin_phone_edit.setText(TextUtils.isEmpty(phonecode_phone_edit.getText().toString()) ? "" : phonecode_phone_edit.getText().toString());
                    passwordlogin_password_edit.setText("");
                    ll_phonecode.setVisibility(View.GONE);
                    ll_passwordlogin.setVisibility(View.VISIBLE);
                    tv_password_login.setText("免密登录");
                } else {
                    is_ll_phonecode_show = true;
                    phonecode_phone_edit.setText(TextUtils.isEmpty(passwordlogin_phone_edit.getText().toString()) ? "" : passwordlogin_phone_edit.getText().toString());
                    phonecode_code_edit.setText("");
                    ll_phonecode.setVisibility(View.VISIBLE);
                    ll_passwordlogin.setVisibility(View.GONE);
                    tv_password_login.setText("密码登录");
                }
                break;
            case R.id.tv_phonecode://切换至验证码登录
                setSwitchView();
                break;
            case R.id.passwordlogin_btn://密码登录
                // validate already ends with isAgree, so passing it means agreement is set and the
                // second check shows no dialog. Clearing focus fires the focus listeners, which
                // turn the underlines grey before the request.
                if (!validate(true)) {
                    return;
                }
                if (isAgree()) {
                    passwordlogin_phone_edit.clearFocus();
                    passwordlogin_password_edit.clearFocus();
                    phonecode_code_edit.clearFocus();
                    phonecode_phone_edit.clearFocus();
                    loginService();
                }
                break;
            case R.id.phonecode_login_btn://短信登录
                // Same sequence as the password button, but validate(false) requires an SMS code;
                // loginService sends code or password depending on the visible panel.
                if (!validate(false)) {
                    return;
                }
                if (isAgree()) {
                    passwordlogin_phone_edit.clearFocus();
                    passwordlogin_password_edit.clearFocus();
                    phonecode_code_edit.clearFocus();
                    phonecode_phone_edit.clearFocus();
                    loginService();
                }
                break;
            case R.id.role_tv: // 用户协议
                // Both agreement links open the same web activity, with a different address passed
                // in the "url" extra.
                Intent intent4 = new Intent(mContext, CommonWebActivity.class);
                intent4.putExtra("url", NetApi.USER_REGISTER_PROTOCAL);
                startActivity(intent4);
                break;
            case R.id.role_tv2: // 隐私协议
                Intent intent5 = new Intent(mContext, CommonWebActivity.class);
                intent5.putExtra("url", NetApi.USER_AGREEMENT);
                startActivity(intent5);
                break;
            case R.id.have_read_chk:// 阅读
                // Flips the agreement flag and its icon together; the checked icon is tinted with
                // the theme colour using SRC_ATOP, so only its drawn pixels take the colour.
                if (isPrivateAgree) {
                    have_read_chk.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ic_login_uncheck), null, null, null);
                } else {
                    Drawable checkDrawable = getDrawable(R.mipmap.ic_login_check);
                    checkDrawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
                    have_read_chk.setCompoundDrawablesWithIntrinsicBounds(checkDrawable, null, null, null);
                }
                isPrivateAgree = !isPrivateAgree;
                break;
        }
    }

    /**
     * Accepts any trimmed text of exactly 11 characters and does not check for digits. For
     * example, a 10-character entry gets the "enter a correct number" toast and null.
     */
    private String checkPhone() {
        String phone = phonecode_phone_edit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
            return null;
        } else if (phone.length() != 11) {
            showToast("请输入正确的手机号");
            return null;
        } else {
            return phone;
        }
    }

    /**
     * Requests an SMS code for sPhone. The token comes from getSmsCode.getCode; if that throws an
     * encoding error, the token stays empty and the request is still sent.
     */
    public void getCode() {
        String token = "";
        try {
            token = getSmsCode.getCode(sPhone);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Sends site "53", the phone number and the token as query parameters.
        Utils.OkhttpGet()
                .url(NetApi.URL_GET_CODE)
                .addParams("site", "53")
                .addParams("phone", sPhone)
                .addParams("token", token)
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
                            JSONObject jsonObject =  new JSONObject(response);
                            int requestCode = jsonObject.getInt("code");
                            String requestMsg = jsonObject.getString("msg");
                            // The outer code 200 only means the call went through. The inner
                            // errcode in "data" decides the rest: its message is always toasted,
                            // and a non-zero errcode locks the get-code text and starts the
                            // countdown.
                            if (requestCode == 200) {
                                String data = jsonObject.getString("data");

                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                showToast(errMsg);
                                if (errcode != 0) {
                                    phonecode_code_tv.setEnabled(false);
                                    mTimer.start();
                                }
                            } else {
                                showToast(requestMsg);
                            }
                        } catch (Exception e) {
                            Log.e("SEND_CODE", e.toString());
                        }
                    }
                });
    }



    public void loginService() {
        // A new dialog is made on each call, so the callbacks below dismiss the one made by this
        // request.
        progressdialog = new ProgressDialog(LoginNewActivity.this);
        progressdialog.show();

        Map<String, Object> params = new HashMap<String, Object>();
        // Fixed values oauth "0" and site "53" go with every password or code login. Which secret
        // is sent follows the visible panel, using the values that validate just stored.
        params.put("oauth", "0");
        params.put("site", "53");
        if (is_ll_phonecode_show) {
            params.put("username", sPhone);
            params.put("code", sCode);
        } else {
            params.put("username", sPhone);
            params.put("password", sPassword);
        }

        // Set before the request because successLoginOperate and successLogin report with them.
        // The report flag !login_method.equals("手机") is true for code logins and false for
        // password logins.
        account = sPhone;
        if (is_ll_phonecode_show)
            login_method = "账号";// 验证码
        else
            login_method = "手机";

        Utils.OkhttpPost(params, mContext)
                .url(NetApi.USER_LOGIN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On network failure only a toast is shown and the dialog closed; the
                        // entered fields stay as they were.
                        showToast("网络异常，登陆失败");
                        if (progressdialog.isShowing())
                            progressdialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // 返回内容含会话和令牌，不写入日志
                        LogUtil.e(TAG, "登陆返回的数据已接收");
                        // The dialog is closed before the reply is parsed, so it is gone whether
                        // the login succeeds or fails.
                        if (progressdialog.isShowing())
                            progressdialog.dismiss();
                        successLoginOperate(response);
                    }
                });
    }

    /**
     * Reads all three fields into the shared values, then checks in order: phone present, phone 11
     * characters, then password or code depending on the argument. It finishes with isAgree, which
     * may show the agreement notice. E.g. "13800138000" with an empty password in password mode
     * returns false with the empty-password toast.
     */
    private boolean validate(boolean isPhonePassword) {
        if (is_ll_phonecode_show){
            sPhone = phonecode_phone_edit.getText().toString().trim();
        }else {
            sPhone = passwordlogin_phone_edit.getText().toString().trim();
        }
        sCode = phonecode_code_edit.getText().toString().trim();
        sPassword = passwordlogin_password_edit.getText().toString().trim();

        if ("".equals(sPhone)) {
            CustomToast.makeText(LoginNewActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (sPhone.length() != 11) {
            CustomToast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            // On a wrong-length number, focus moves to the code panel's phone field whichever
            // panel is showing.
            phonecode_phone_edit.requestFocus();
            return false;
        }
        if(isPhonePassword){
            if ("".equals(sPassword)) {
                CustomToast.makeText(LoginNewActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        }else {
            if ("".equals(sCode)) {
                CustomToast.makeText(LoginNewActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return isAgree();
    }

    /**
     * Same checks as validate but silent: no toast, no focus change and no agreement check, so a
     * button can turn active before the box is ticked.
     */
    private boolean validateChangeState(boolean isPhonePassword){
        if (is_ll_phonecode_show){
            sPhone = phonecode_phone_edit.getText().toString().trim();
        }else {
            sPhone = passwordlogin_phone_edit.getText().toString().trim();
        }
        sCode = phonecode_code_edit.getText().toString().trim();
        sPassword = passwordlogin_password_edit.getText().toString().trim();

        if ("".equals(sPhone)) {
            return false;
        }
        if (sPhone.length() != 11) {
            return false;
        }
        if(isPhonePassword){
            if ("".equals(sPassword)) {
                return false;
            }
        }else {
            if ("".equals(sCode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two levels of result: the outer request code from the whole reply, then errcode and message
     * from its "data" string. Only errcode 1 counts as a successful login here.
     */
    private void successLoginOperate(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int requestCode = Utils.getRequestCode(response);
            String requestMsg = Utils.getRequestMsg(response);
            if (requestCode == 200) {
                String data = jsonObject.getString("data");

                int errcode = Utils.getErrcode(data);
                String errMsg = Utils.getErrMsg(data);
                if (errcode == 1) {
                    successLogin(data);
                } else {
                    // A rejected login is reported as failed and its message is shown under the
                    // panel in use, with the other panel's label hidden.
                    RecordBehaviorController.appLogin(account, login_method, !login_method.equals("手机"), false, errMsg);
                    if(!is_ll_phonecode_show){
                        tv_code_error.setVisibility(View.INVISIBLE);
                        tv_pw_error.setText(errMsg);
                        tv_pw_error.setVisibility(View.VISIBLE);
                    }else {
                        tv_code_error.setText(errMsg);
                        tv_code_error.setVisibility(View.VISIBLE);
                        tv_pw_error.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // A non-200 outer code is reported, toasted and logged with the login address.
                RecordBehaviorController.appLogin(account, login_method, !login_method.equals("手机"), false, requestMsg);
                showToast(requestMsg);
                Log.e("接口报错", NetApi.USER_LOGIN + ": " + requestMsg);
            }
        } catch (Exception e) {
            // Parse failures are reported with the exception message; the user gets no toast on
            // this path.
            RecordBehaviorController.appLogin(account, login_method, !login_method.equals("手机"), false, e.getMessage());
            Log.e("报错", NetApi.USER_LOGIN + ": " + e.getMessage());
        }
    }

    /**
     * Receives the "data" string, not the full reply. It toasts the server message, maps the
     * result to LoginResponse and writes session id, login flag and profile fields to shared
     * preferences before reporting and closing.
     */
    private void successLogin(String response) {
        try {
            showToast(Utils.getErrMsg(response));
            LoginResponse loginResponse = Utils.fromJson(response, LoginResponse.class);
            //返回sessionid,用于cookie的存储
            SharePreUtil.saveString(mContext, "session_id", loginResponse.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);

            SharePreUtil.saveString(mContext,"userid", loginResponse.getResult().getUserid());
            SharePreUtil.saveString(mContext,"username", loginResponse.getResult().getUsername());
            SharePreUtil.saveString(mContext,"avatar", loginResponse.getResult().getAvatar());
            SharePreUtil.saveString(mContext, "token", loginResponse.getResult().getToken());
            SharePreUtil.saveInt(mContext,"usersex", loginResponse.getResult().getSex());
            SharePreUtil.saveString(mContext, "PublishDate", loginResponse.getResult().getPublishDate());
            //用户账号或默认显示的手机号
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, sPhone);
            // Only when the server returns a non-empty user id is it stored under PHONE_NUMBER and
            // used as the push alias.
            if (!TextUtils.isEmpty(loginResponse.getResult().getUserid())) {
                LogUtil.e(TAG,"手机号不为空了......");
                SharePreUtil.saveString(mContext, Constants.PHONE_NUMBER, loginResponse.getResult().getUserid());
                //设置推送的别名
                Utils.savePushAlias(mContext,loginResponse.getResult().getUserid());
            }
            LoginEntity loginResult = loginResponse.getResult();

            // The report falls back to sPhone when account is empty; thirdLogin sets account to
            // the openid, so either field can fill it.
            if(TextUtils.isEmpty(account)) {
                RecordBehaviorController.appLogin(sPhone, login_method, !login_method.equals("手机"), true, "");
            } else {
                RecordBehaviorController.appLogin(account, login_method, !login_method.equals("手机"), true, "");
            }

            String sex = "未知";
            // Sex code 1 maps to male and 2 to female; any other value, 0 included, gives the
            // unknown label.
            if (loginResult.getSex() == 1) {
                sex = "男";
            } else if (loginResult.getSex() == 2) {
                sex = "女";
            } else {
                sex = "未知";
            }

            RecordBehaviorController.setUserInfo(loginResult.getUserid(),loginResult.getUsername(), sex,
                    "", "", "", sPhone, "");

            CallBackUtils.doCallBackMethod(loginResponse.getResult().getUsername(),loginResponse.getResult().getAvatar(),loginResponse.getResult().getUserid());

            // The event carries the session id plus the itegid and options the caller passed in;
            // the screen closes whether or not it is sent.
            if (isLoginSuccessCallback)
                Utils.sendEventBus(new LoginEventBean("login_success", loginResponse.getResult().getSessionid(), itegid, options));
            finish();

        } catch (Exception e) {
            // If parsing or storing fails part way, earlier preference writes stay, no event is
            // sent and the screen stays open.
            Log.e("报错", NetApi.USER_LOGIN + ": " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void loginSuccess(String json) {
    }

    //OAuth登陆 微博微信登陆的操作
    @Override
    public void thirdLogin(final String openid, final String username, final String headpic, final String frompla) {
        // Third-party reply from the auth manager. openid and platform become the reported account
        // and method, and an empty avatar is sent as the literal text "photo".
        Map<String, Object> params = new HashMap<String, Object>();
        account = openid;
        login_method = frompla;
        params.put("openid", openid);
        params.put("nick_name", username);
        params.put("photo", TextUtils.isEmpty(headpic) ? "photo" : headpic);
        params.put("platform", frompla);
        params.put("site", "53");
        Utils.OkhttpPost()      //登陆
                .url(Constants.Third.URL)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("绑定失败");
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        try {
                            JSONObject jsonObject =  new JSONObject(response);
                            // The code is read as a string and parsed, so a non-numeric value goes
                            // to the catch block and shows the generic failure toast.
                            int requestCode = Integer.parseInt(jsonObject.getString("code"));
                            if (requestCode == 200) {
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                // Prepared binding intent: page 10 of PublicUseFirstActivity with
                                // the provider identity, used only when the server asks for
                                // binding.
                                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                                intent.putExtra("page_login", 10);
                                intent.putExtra("openid", openid);
                                intent.putExtra("thirdusername", username);
                                intent.putExtra("thirdavatar", headpic);
                                intent.putExtra("fromplat", frompla);

                                // The message "请绑定" opens binding and closes this screen whatever
                                // errcode is. Otherwise errcode 0 is shown as an error under the
                                // current panel, and any other errcode is treated as success and
                                // handed to successLogin.
                                if (errcode == 0) {
                                    if (errMsg.equals("请绑定")) {
                                        showToast(errMsg);
                                        mContext.startActivity(intent);
                                        finish();
                                    } else {
                                        if(!is_ll_phonecode_show){
                                            tv_code_error.setVisibility(View.INVISIBLE);
                                            tv_pw_error.setText(errMsg);
                                            tv_pw_error.setVisibility(View.VISIBLE);
                                        }else {
                                            tv_code_error.setText(errMsg);
                                            tv_code_error.setVisibility(View.VISIBLE);
                                            tv_pw_error.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                } else {
                                    if (errMsg.equals("请绑定")) {
                                        showToast(errMsg);
                                        mContext.startActivity(intent);
                                        finish();
                                    } else
                                        successLogin(data);
                                }
                            } else {
                                showToast(Utils.getRequestMsg(response));
                            }

                        } catch (Exception e) {
                            showToast("登陆失败");
                            Log.e("报错", Constants.Third.URL + ": " + e.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the wait dialog whenever any started activity returns, including the provider's
        // authorization screen.
        SocializeUtils.safeCloseDialog(dialog);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag","退出 登录 界面");
        // Stops the countdown so its callbacks do not write to the get-code text after the screen
        // is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (phonecode_phone_edit != null) {
            phonecode_phone_edit.clearFocus();
        }
        if (phonecode_code_edit != null) {
            phonecode_code_edit.clearFocus();
        }
        // Balances the registerActivity call made in init.
        MyApplication.getInstance().unregisterActivity(this);
    }

    /*倒计时的操作*/
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {                        //计时完毕时触发
            // Views may already be unbound when the timer fires, hence the null checks.
            if (phonecode_code_tv != null) {
                phonecode_code_tv.setText("获取验证码");
                phonecode_code_tv.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {      //计时过程显示
            if (phonecode_code_tv != null) {
                if (millisUntilFinished >= 1000) {
                    // The cast applies to the remaining milliseconds before the division, so 30500
                    // ms gives 30 minus 1, shown as 29.
                    phonecode_code_tv.setText((int) millisUntilFinished / 1000 - 1 + "秒后重发");
                } else {
                    phonecode_code_tv.setText("获取验证码");
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(RegisterEvent loginEventBean) {
        // A registration event closes this screen as well; isFinishing prevents a second finish
        // call.
        if (!isFinishing())
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back from the SMS panel returns to the password panel with the number carried over. Back
        // from the password panel closes the screen. The key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(is_ll_phonecode_show){
                is_ll_phonecode_show = false;
                passwordlogin_phone_edit.setText(TextUtils.isEmpty(phonecode_phone_edit.getText().toString()) ? "" : phonecode_phone_edit.getText().toString());
                passwordlogin_password_edit.setText("");
                ll_phonecode.setVisibility(View.GONE);
                ll_passwordlogin.setVisibility(View.VISIBLE);
                tv_password_login.setText("免密登录");
            }else {
                is_ll_phonecode_show = true;
                finish();
            }
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dataFailure(int key, String response) {

    }

    /**
     * Created with the activity, so it posts to the thread that built it; used only to auto-close
     * the agreement notice.
     */
    Handler handler=new  Handler();
    /**
     * Starts false and is toggled only by the agreement checkbox; every login path checks it
     * through isAgree.
     */
    private boolean isPrivateAgree = false;
    private LoginDialog noticeDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_loginnew;
    }


    /**
     * Builds a new notice dialog on every call, even when agreement is given. Without agreement it
     * shows the privacy notice and schedules a dismiss after 3000 ms. The runnable reads the field
     * when it runs, so it dismisses the most recently created dialog.
     */
    private boolean isAgree(){
        noticeDialog = new LoginDialog(LoginNewActivity.this);
        if(!isPrivateAgree){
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
