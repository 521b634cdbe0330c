/*
 * Shows a bottom-sheet login dialog that signs a user in either with a phone number and SMS code
 * or through a third-party platform authorised by UMAuthManager. onCreate binds the views and
 * wires focus, text and keyboard listeners that enable the login button and hide or show the
 * agreement and third-party rows; setClick routes every tap by view id. For SMS login, checkPhone
 * then getCode request a code and start the resend countdown, and validate then loginService post
 * the credentials, whose reply goes through successLoginOperate. The platform path arrives in
 * thirdLogin, which either opens the binding page or calls successLogin. successLogin stores the
 * session and profile in SharePreUtil, records the login and posts a LoginEventBean before
 * dismissing.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.live.tidemedia.juxian.impl.CallBackUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.bean.LoginEntity;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.utils.SoftKeyBoardListener;
import tide.juyun.com.utils.UMAuthManager;
import tide.juyun.com.utils.UMLoginListener;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getSmsCode;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Also acts as the UMLoginListener handed to UMAuthManager in onCreate, so a completed platform
 * authorisation comes back to thirdLogin on this instance.
 */
public class LoginBottomDialog extends Dialog implements UMLoginListener {
    @BindView(R.id.qq_tv)
    ImageView qq_tv;
    @BindView(R.id.weixin_tv)
    ImageView weixin_tv;
    @BindView(R.id.weibo_tv)
    ImageView weibo_tv;

    @BindView(R.id.phonecode_login_btn)
    Button phonecode_login_btn;
    @BindView(R.id.role_tv)
    TextView role_tv;

    @BindView(R.id.ll_register_phone)
    LinearLayout ll_register_phone;
    @BindView(R.id.ll_phonecode)
    LinearLayout ll_phonecode;

    @BindView(R.id.phonecode_phone_edit)
    EditText phonecode_phone_edit;
    @BindView(R.id.phonecode_code_edit)
    EditText phonecode_code_edit;
    @BindView(R.id.have_read_chk)
    CheckedTextView have_read_chk;

    @BindView(R.id.line_phone_code)
    View line_phone_code;
    @BindView(R.id.line_msg_code)
    View line_msg_code;

    @BindView(R.id.tv_code_error)
    TextView tv_code_error;

    @BindView(R.id.phonecode_code_tv)
    TextView phonecode_code_tv;

    @BindView(R.id.tv_phonenum)
    TextView tv_phonenum;

    @BindView(R.id.tv_have_read_chk)
    TextView tv_have_read_chk;
    @BindView(R.id.ll_third_login)
    LinearLayout ll_third_login;
    @BindView(R.id.ll_login_check)
    LinearLayout ll_login_check;
    /**
     * Window alpha of the host activity saved by setAlpha(true, …) so that setAlpha(false, …) can
     * put it back.
     */
    private float mAlpha;

    /**
     * The host activity; its window, intents, toasts and soft-keyboard listener all go through it,
     * so the dialog must be built with the activity it overlays.
     */
    private Activity mContext;
    private UMAuthManager umManager;

    /**
     * Flipped only by the have_read_chk click; isAgree returns it, so while it is false no phone
     * or platform login request is sent.
     */
    private boolean isPrivateAgree = false;

    /**
     * Shared between steps: validate, validateChangeState and checkPhone overwrite these from the
     * edit fields, and loginService, getCode and successLogin read whatever they last held.
     */
    private String sPhone = "", sCode = "";
    /**
     * Set to "手机" by loginService or to the platform name by thirdLogin; the behaviour records
     * compare it with "手机" to mark a login as third-party, so it has to be set before any reply is
     * handled.
     */
    private String login_method;
    private String account;

    /**
     * True until either edit field first gains focus; only that first focus hides the agreement
     * and third-party rows, and later changes are left to the keyboard listener.
     */
    private boolean isFirst = true;
    /**
     * Passed unchanged, with options, into the LoginEventBean posted by successLogin.
     */
    private String itegid;
    private String options;
    /**
     * Resend countdown for the code button, created in onCreate and started only after getCode
     * receives errcode 1.
     */
    private TimeCount mTimer;


    /**
     * Uses the ActionSheetDialogStyle4 theme; the activity is kept separately because setAlpha and
     * the keyboard listener need it rather than the dialog's context.
     */
    public LoginBottomDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle4);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.view_login_bottom);
        ButterKnife.bind(this);
        // Registers this dialog as the auth callback, so authorisation started by the platform
        // buttons ends in thirdLogin.
        umManager = new UMAuthManager(mContext, this);
        // Sixty-one seconds in one-second ticks; TimeCount.onTick shows how the seconds on the
        // label are derived from this.
        mTimer = new TimeCount(61000L, 1000L);
        // The "is_font_defaut" preference, true by default, gives the agreement and protocol
        // labels zero bottom padding; otherwise they get half a dip at the bottom.
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            tv_have_read_chk.setPadding(0, 0, 0, 0);
            role_tv.setPadding(0, 0, 0, 0);
        } else {
            tv_have_read_chk.setPadding(0, 0, 0, Utils.dip2px(0.5f));
            role_tv.setPadding(0, 0, 0, Utils.dip2px(0.5f));
        }
        AppStyleMananger.setBgShapeBottonRad(tv_phonenum);
        // 1: WeChat, 2: Weibo, 3: QQ
        if (AppConfigUtils.getAppConfigThird(1)
                || AppConfigUtils.getAppConfigThird(2)
                || AppConfigUtils.getAppConfigThird(3)) {
            // The row is shown when at least one of the three platform flags is on, and each icon
            // is then shown or removed by its own flag; with all three off the whole row is gone.
            ll_third_login.setVisibility(View.VISIBLE);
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
            if (AppConfigUtils.getAppConfigThird(3)) {
                qq_tv.setVisibility(View.VISIBLE);
            } else {
                qq_tv.setVisibility(View.GONE);
            }
        } else {
            ll_third_login.setVisibility(View.GONE);
        }

        // Starts disabled; only the two TextWatchers below enable it, once validateChangeState
        // passes.
        phonecode_login_btn.setEnabled(false);
        // Theme colour on the underline marks the focused field, and #E7E7E7 restores it on blur.
        phonecode_phone_edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                line_phone_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                // The first focus on either field collapses the agreement and third-party rows;
                // isFirst is then cleared so later focus changes don't repeat it.
                if (isFirst) {
                    ll_login_check.setVisibility(View.GONE);
                    ll_third_login.setVisibility(View.GONE);
                }
                isFirst = false;
            } else {
                line_phone_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
            }
        });
        phonecode_phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every keystroke: an 11-character phone with any non-empty code enables
                // and selects the button, while a 10-character phone or an empty code disables it
                // and sets the grey shape.
                if (validateChangeState()) {
                    phonecode_login_btn.setEnabled(true);
                    phonecode_login_btn.setSelected(true);
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_bind_phone2);

                    AppStyleMananger.setBgShapeBottonRad(phonecode_login_btn);

                } else {
                    phonecode_login_btn.setEnabled(false);
                    phonecode_login_btn.setSelected(false);
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        phonecode_code_edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (isFirst) {
                    ll_login_check.setVisibility(View.GONE);
                    ll_third_login.setVisibility(View.GONE);
                }
                isFirst = false;
                line_msg_code.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                // Focusing the code field clears any error left by a failed login; INVISIBLE keeps
                // its space so the layout does not shift.
                if (tv_code_error.getVisibility() == View.VISIBLE) {
                    tv_code_error.setVisibility(View.INVISIBLE);
                }
            } else {
                line_msg_code.setBackgroundColor(Color.parseColor("#E7E7E7"));
            }
        });
        // Mirrors the phone watcher so that either field can complete the input, and also hides
        // the login error as soon as the code is edited.
        phonecode_code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (validateChangeState()) {
                    phonecode_login_btn.setEnabled(true);
                    phonecode_login_btn.setSelected(true);
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_bind_phone2);
                    AppStyleMananger.setBgShapeBottonRad(phonecode_login_btn);
                } else {
                    phonecode_login_btn.setEnabled(false);
                    phonecode_login_btn.setSelected(false);
                    phonecode_login_btn.setBackgroundResource(R.drawable.shape_itemdivider_2_gray);
                }
                if (tv_code_error.getVisibility() == View.VISIBLE) {
                    tv_code_error.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // After the first focus, keyboard visibility drives the two rows: they hide while it is up
        // and return when it goes down.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ll_login_check.setVisibility(View.GONE);
                ll_third_login.setVisibility(View.GONE);
            }

            // ll_login_check always comes back, but ll_third_login is removed again when no
            // platform is enabled, matching the check in onCreate.
            @Override
            public void keyBoardHide(int height) {
                ll_login_check.setVisibility(View.VISIBLE);
                ll_third_login.setVisibility(View.VISIBLE);
                if (AppConfigUtils.getAppConfigThird(1)
                        || AppConfigUtils.getAppConfigThird(2)
                        || AppConfigUtils.getAppConfigThird(3)) {
                } else {
                    ll_third_login.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick({R.id.iv_login_cancel, R.id.qq_tv, R.id.weibo_tv, R.id.weixin_tv, R.id.tv_password_login,
            R.id.tv_register, R.id.phonecode_login_btn, R.id.have_read_chk, R.id.ll_change_phonecode,
            R.id.role_tv,R.id.role_tv2, R.id.phonecode_code_tv, R.id.httso_login_btn})
    public void setClick(View view) {
        // One handler for every clickable view bound above, dispatched by resource id.
        switch (view.getId()) {
            case R.id.iv_login_cancel:
                dismiss();
                break;
            case R.id.httso_login_btn:
                isAgree();
                break;
            // Each platform button needs the agreement first; doAuth starts the platform flow
            // whose result comes back through thirdLogin.
            case R.id.qq_tv:
                if (isAgree()) {
                    umManager.doAuth(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.weixin_tv:
                if (isAgree()) {
                    umManager.doAuth(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.weibo_tv:
                if (isAgree()) {
                    umManager.doAuth(SHARE_MEDIA.SINA);
                }
                break;
            // Opens the password login page by route path, then closes this dialog.
            case R.id.tv_password_login:
                ARouter.getInstance().build("/app/my/LoginNewActivity").greenChannel().navigation();
                dismiss();
                break;
            case R.id.tv_register:
                // The clicked view's resource id is passed as "page_login"; thirdLogin sends 10
                // under the same key for the binding page.
                Intent i = new Intent(getContext(), PublicUseFirstActivity.class);
                i.putExtra("page_login", view.getId());
                getContext().startActivity(i);
                dismiss();
                break;
            // Makes both the code-login and phone layouts visible; nothing in this dialog hides
            // them again.
            case R.id.ll_change_phonecode:
                ll_phonecode.setVisibility(View.VISIBLE);
                ll_register_phone.setVisibility(View.VISIBLE);
                break;
            // validate already ends with isAgree, so without agreement the notice appears once and
            // this returns; when validate passes, the second isAgree is true and shows nothing.
            case R.id.phonecode_login_btn:
                if (!validate(false)) {
                    return;
                }
                if (isAgree()) {
                    // Clearing focus on both fields fires their focus listeners, which turn the
                    // underlines back to grey before the request goes out.
                    phonecode_phone_edit.clearFocus();
                    phonecode_code_edit.clearFocus();
                    loginService();
                }
                break;
            case R.id.role_tv:
                Intent intent4 = new Intent(mContext, CommonWebActivity.class);
                intent4.putExtra("url", NetApi.USER_REGISTER_PROTOCAL);
                getContext().startActivity(intent4);
                break;
            case R.id.role_tv2:
                Intent intent6 = new Intent(mContext, CommonWebActivity.class);
                intent6.putExtra("url", NetApi.USER_AGREEMENT);
                getContext().startActivity(intent6);
                break;
            // The icon is chosen from the old state and the flag flipped afterwards; the checked
            // icon is tinted with the theme colour using SRC_ATOP.
            case R.id.have_read_chk:
                if (isPrivateAgree) {
                    Drawable check = Utils.getDrawable(R.mipmap.ic_login_uncheck);
                    have_read_chk.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
                } else {
                    Drawable check = Utils.getDrawable(R.mipmap.ic_login_check);
                    check.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
                    have_read_chk.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
                }
                isPrivateAgree = !isPrivateAgree;
                break;
            // checkPhone puts the trimmed number into sPhone, or null after a toast, and getCode
            // reads sPhone, so the two calls must keep this order.
            case R.id.phonecode_code_tv:
                sPhone = checkPhone();
                if (TextUtils.isEmpty(sPhone)) {
                    return;
                }
                getCode();
                break;
        }

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * With b true it saves the activity window's current alpha into mAlpha and applies alphaValue;
     * with b false it restores mAlpha, so a false call only restores a value after a true call has
     * saved one.
     */
    private void setAlpha(boolean b, final float alphaValue) {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (b) {
            mAlpha = layoutParams.alpha;
            layoutParams.alpha = alphaValue;
        } else {
            layoutParams.alpha = mAlpha;

        }
        window.setAttributes(layoutParams);
    }

    /**
     * Reads both fields into sPhone and sCode, stops at the first failing rule with a toast, and
     * only then asks isAgree; an empty phone gives "手机号不能为空" (phone number cannot be empty) and
     * never reaches the code check.
     */
    private boolean validate(boolean isPhonePassword) {
        sPhone = phonecode_phone_edit.getText().toString().trim();
        sCode = phonecode_code_edit.getText().toString().trim();
        if ("".equals(sPhone)) {
            ToastUtils.show("手机号不能为空");
            return false;
        }
        // Only the length is checked, so any 11 characters pass; focus goes back to the phone
        // field.
        if (sPhone.length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            phonecode_phone_edit.requestFocus();
            return false;
        }

        if ("".equals(sCode)) {
            ToastUtils.show("验证码不能为空");
            return false;
        }
        return isAgree();

    }

    /**
     * Same rules as validate without toasts, focus moves or the agreement check, so it can run on
     * every keystroke; it still overwrites sPhone and sCode.
     */
    private boolean validateChangeState() {
        sPhone = phonecode_phone_edit.getText().toString().trim();
        sCode = phonecode_code_edit.getText().toString().trim();
        if ("".equals(sPhone)) {
            return false;
        }
        if (sPhone.length() != 11) {
            return false;
        }

        if ("".equals(sCode)) {
            return false;
        }
        return true;
    }

    /**
     * Bound to the looper of the thread that builds the dialog; in this class it only delays
     * closing the agreement notice.
     */
    Handler handler = new Handler();
    private LoginDialog noticeDialog;

    /**
     * Returns isPrivateAgree; when it is false, a LoginDialog shows the privacy notice and is
     * dismissed 3000 ms later through handler.
     */
    private boolean isAgree() {
        noticeDialog = new LoginDialog(mContext);
        if (!isPrivateAgree) {
            noticeDialog.show();
            noticeDialog.noticePrivate();
            handler.postDelayed(() -> noticeDialog.dismiss(), 3000);
        }
        return isPrivateAgree;
    }

    private ProgressDialog progressdialog;

    /**
     * Checks only the phone, since requesting a code needs no code yet, and returns null rather
     * than an empty string on failure.
     */
    private String checkPhone() {
        String phoneNum = phonecode_phone_edit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("手机号码不能为空");
            return null;
        }
        if (phoneNum.length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            return null;
        }
        return phoneNum;
    }

    /**
     * Expects validate to have filled sPhone and sCode; posts them with fixed oauth and site
     * fields to USER_LOGIN behind a progress dialog and hands the raw reply to
     * successLoginOperate. It also sets the method and account used when the outcome is recorded.
     */
    public void loginService() {
        progressdialog = new ProgressDialog(mContext);
        progressdialog.show();
        login_method = "手机";
        account = sPhone;
        Map<String, Object> params = new HashMap<>();
        params.put("username", sPhone);
        params.put("code", sCode);
        params.put("oauth", "0");
        params.put("site", "53");

        Utils.OkhttpPost(params, mContext)
                .url(NetApi.USER_LOGIN)
                .build()
                .execute(new StringCallback() {
                    // The progress dialog is closed on both outcomes; a network error only toasts,
                    // and the button stays enabled for another try.
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.show("网络异常，登陆失败");
                        if (progressdialog.isShowing())
                            progressdialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (progressdialog.isShowing())
                            progressdialog.dismiss();
                        successLoginOperate(response);
                    }
                });
    }


    /**
     * A token from getSmsCode.getCode(sPhone) is sent with the phone and site; if that helper
     * throws, the error is logged and the request still goes out with the empty token.
     */
    public void getCode() {
        String token = "";
        try {
            token = getSmsCode.getCode(sPhone);
        } catch (Exception e) {
            Log.e("getCode报错", e.toString());
        }

        Utils.OkhttpGet()
                .url(NetApi.URL_GET_CODE)
                .addParams("site", "53")
                .addParams("phone", sPhone)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.show("网络异常，获取验证码失败");
                    }

                    // Two levels of result: the outer "code" must be 200, then the "data" string
                    // carries its own errcode and message, and that message is toasted either way.
                    // Only errcode 1 disables the button and starts the countdown; any other
                    // errcode leaves it clickable, and a parse failure is only logged.
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int responseCode = jsonObject.getInt("code");
                            String responseMsg = jsonObject.getString("msg");
                            if (responseCode == 200) {
                                String result = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(result);
                                Utils.showToast(mContext, Utils.getErrMsg(result));
                                if (errcode == 1) {
                                    phonecode_code_tv.setEnabled(false);
                                    mTimer.start();
                                }
                            } else {
                                Log.e("接口报错", NetApi.URL_GET_CODE + ": " + responseCode + responseMsg);
                                Utils.showToast(mContext, responseMsg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    /**
     * Reached through UMLoginListener after platform authorisation; posts the platform identity to
     * Constants.Third.URL, and the reply either logs the user in or opens the binding page with
     * that identity. The platform becomes login_method and the openid becomes account.
     */
    @Override
    public void thirdLogin(String openid, String nickName, String photo, String platform) {
        HashMap<String, Object> params = new HashMap<>();
        login_method = platform;
        account = openid;
        params.put("openid", openid);
        params.put("nick_name", nickName);
        // An empty or null photo is sent as the literal text "photo".
        params.put("photo", TextUtils.isEmpty(photo) ? "photo" : photo);
        params.put("platform", platform);
        params.put("site", "53");
        // Final copies captured by the callback to fill the binding intent's extras.
        final String thirdUserName = nickName;
        final String thirdAvatar = photo;
        final String thirdID = openid;
        final String thirdPlat = platform;
        Utils.OkhttpPost()
                .url(Constants.Third.URL)
                .params(params)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e) {
                                 Utils.showToast(mContext, "绑定失败");
                             }

                             @Override
                             public void onResponse(Call call, String response) {
                                 try {
                                     JSONObject jsonObject = new JSONObject(response);
                                     // getString returns a numeric code as text as well, and
                                     // either form is then parsed to an int.
                                     int responseCode = Integer.parseInt(jsonObject.getString("code"));
                                     String responseMsg = jsonObject.getString("msg");
                                     if (responseCode == 200) {
                                         String result = jsonObject.getString("data");
                                         int errcode = Utils.getErrcode(result);
                                         String responseRealMsg = Utils.getErrMsg(result);
                                         // Built before the branch because both errcode branches
                                         // may open the binding page with it; page_login 10 marks
                                         // this entry.
                                         Intent i = new Intent(mContext, PublicUseFirstActivity.class);
                                         i.putExtra("page_login", 10);
                                         i.putExtra("openid", thirdID);
                                         i.putExtra("thirdusername", thirdUserName);
                                         i.putExtra("thirdavatar", thirdAvatar);
                                         i.putExtra("fromplat", thirdPlat);
                                         if (errcode == 0) { //获取数据结果错误
                                             // Whatever the errcode, the message "请绑定" (please
                                             // bind) sends the user to PublicUseFirstActivity with
                                             // the platform identity and closes this dialog; here
                                             // any other message is only toasted.
                                             if (responseRealMsg.equals("请绑定")) {
                                                 Utils.showToast(mContext, responseRealMsg);
                                                 mContext.startActivity(i);
                                                 dismiss();
                                             } else {
                                                 Utils.showToast(mContext, responseRealMsg);
                                             }
                                         } else { //获取数据结果正确
                                             if (responseRealMsg.equals("请绑定")) {
                                                 Utils.showToast(mContext, responseRealMsg);
                                                 mContext.startActivity(i);
                                                 dismiss();
                                                 return;
                                             }
                                             // Only a non-zero errcode with a message other than
                                             // "请绑定" reaches successLogin, which gets the raw data
                                             // string.
                                             successLogin(result);
                                         }
                                     }
                                 } catch (Exception e) {

                                 }
                             }
                         }
                );
    }


    /**
     * Counts down the resend delay on phonecode_code_tv; getCode disables the button before start
     * and onFinish restores its text and enables it.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔

        }

        @Override
        public void onFinish() {// 计时完毕时触发
            if (phonecode_code_tv != null) {
                phonecode_code_tv.setText("获取验证码");
                phonecode_code_tv.setEnabled(true);
            }
        }

        @Override
        public void onTick(long arg0) {// 计时过程显示
            if (phonecode_code_tv != null) {
                // The (int) cast binds to arg0 before the division, giving whole seconds left
                // minus one: 60998 ms gives 60 − 1 = 59 with "秒后重发" (resend in seconds), 1999 ms
                // gives 0, and below 1000 ms the default text returns before onFinish re-enables
                // the button.
                if (arg0 >= 1000) {
                    phonecode_code_tv.setText((int) arg0 / 1000 - 1 + "秒后重发");
                } else {
                    phonecode_code_tv.setText("获取验证码");
                }

            }
        }

    }

    /**
     * The outer code decides: 200 passes the "data" string to successLogin; otherwise the failure
     * is recorded with Utils.errmsg and the server message is shown under the code field, where
     * the next focus or edit there hides it. JSON errors are only logged.
     */
    private void successLoginOperate(String result) {
        try {
            final JSONObject jsonObject = new JSONObject(result);
            int responseCode = Utils.getRequestCode(result);
            String responseMsg = Utils.getRequestMsg(result);
            if (responseCode == 200) {
                successLogin(jsonObject.getString("data"));
            } else {
                // Only loginService leads here, so login_method is "手机" and the third-party flag
                // passed is false.
                RecordBehaviorController.appLogin(this.account, this.login_method, !this.login_method.equals("手机"), false, Utils.errmsg);
                tv_code_error.setText(responseMsg);
                tv_code_error.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("报错", NetApi.USER_LOGIN + ": " + e.getMessage());
        }
    }

    /**
     * Shared end of both login paths: result is the "data" JSON, whose message is toasted and
     * which is parsed into LoginResponse. Any exception is printed and leaves the dialog open.
     */
    private void successLogin(String result) {
        try {
            Utils.showToast(Utils.getContext(), Utils.getErrMsg(result));
            LoginResponse loginResponse = Utils.fromJson(result, LoginResponse.class);
            SharePreUtil.saveString(mContext, "session_id", loginResponse.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);
            // NEW_PHONE_NUMBER takes sPhone as it stands, which after a platform login is whatever
            // validate or checkPhone last read, or the initial empty string.
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, sPhone);
            SharePreUtil.saveString(mContext, "userid", loginResponse.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", loginResponse.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", loginResponse.getResult().getAvatar());
            SharePreUtil.saveString(mContext, "token", loginResponse.getResult().getToken());
            SharePreUtil.saveString(mContext, "PublishDate", loginResponse.getResult().getPublishDate());
            // PHONE_NUMBER and the push alias are both set from the user id, and only when that id
            // is non-empty.
            if (!TextUtils.isEmpty(loginResponse.getResult().getUserid())) {
                SharePreUtil.saveString(mContext, Constants.PHONE_NUMBER, loginResponse.getResult().getUserid());
                Utils.savePushAlias(mContext, loginResponse.getResult().getUserid());
            }
            LoginEntity loginEntity = loginResponse.getResult();
            // account holds the openid after a platform login and sPhone after a phone login;
            // sPhone is used when account is empty.
            if (TextUtils.isEmpty(this.account)) {
                RecordBehaviorController.appLogin(sPhone, this.login_method, !this.login_method.equals("手机"), true, "");

            } else {
                RecordBehaviorController.appLogin(this.account, this.login_method, !this.login_method.equals("手机"), true, "");
            }
            // Sex 1 gives "男" (male), 2 gives "女" (female), and any other value keeps "未知"
            // (unknown).
            String gender = "未知";
            if (loginEntity.getSex() == 1) {
                gender = "男";
            } else if (loginEntity.getSex() == 2) {
                gender = "女";
            }
            RecordBehaviorController.setUserInfo(loginEntity.getUserid(), loginEntity.getUsername(),
                    gender, "", "", "", sPhone, "");
            CallBackUtils.doCallBackMethod(loginResponse.getResult().getUsername(), loginResponse.getResult().getAvatar(), loginResponse.getResult().getUserid());
            // Posted after the preferences and the login status have been written.
            Utils.sendEventBus(new LoginEventBean("login_success", loginResponse.getResult().getSessionid(), itegid, options));
            AppManager.getUserTopicMsg();
            // Reached only when every step above finished without an exception.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
