/*
 * Configures the one-key login page as a bottom dialog and handles the ways out of it. The dialog
 * height is 386.5/812 of screen height, and the other elements sit at the same fractions of that
 * height as in the design. onClick switches to another login or closes the page. thirdLogin posts
 * a third-party identity to the server and then either opens phone binding or finishes through
 * successLogin. successLogin stores the session in SharedPreferences, notifies other components
 * and closes the auth page. configAuthPage first clears earlier registrations, then measures the
 * screen, then builds the UI config.
 */
package tide.juyun.com.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.live.tidemedia.juxian.impl.CallBackUtils;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.utils.UMLoginListener;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class DialogBottomConfig extends BaseUIConfig implements View.OnClickListener, UMLoginListener {
    public DialogBottomConfig(Activity activity, PhoneNumberAuthHelper helper) {
        super(activity, helper);
    }

    @Override
    public void configAuthPage() {
        // Removes previously registered XML and custom views so that views from an earlier
        // configuration do not remain on the page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // On API 26 exactly, the orientation stays BEHIND, which updateScreenSize resolves to the
        // activity's requested orientation; other versions use sensor portrait.
        // setScreenOrientation at the end receives the same choice, so the measured size matches
        // the page.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { // 8.0适配
            updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else {
            updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        int unit = ((int) (mScreenHeightDp * 0.55F) - 50) / 10;
        // Scales a 386.5-high design dialog on an 812-high design screen. A 780 dp screen gives
        // 780 × 386.5 / 812 ≈ 371.27, truncated to 371 dp.
        int mDialogHeightDp = (int) (mScreenHeightDp * 386.5 / 812);
        // A double copy keeps the later offset divisions in floating point before they are
        // truncated.
        double mDialogHeightDouble = mDialogHeightDp;

        // 勾选框和登录按钮背景着主题色
        Drawable mCheckedImgDrawable = Utils.getDrawable(R.mipmap.ic_login_check);
        // SRC_ATOP keeps each drawable's shape and alpha and replaces its color with the theme
        // color.
        mCheckedImgDrawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
        Drawable mLogBtnBackgroundDrawable = Utils.getDrawable(R.drawable.shape_bind_phone3);
        mLogBtnBackgroundDrawable.setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);

        // Each Y offset is the design offset scaled by dialog height over 386.5. With a 371 dp
        // dialog: privacy 266.5 gives 255, switch text 181.5 gives 174, number field 49.5 gives
        // 47. The login button's offset multiplies the int height by 104 before dividing, giving
        // 38584 / 386.5 ≈ 99. The protocol web action is the package name plus ".protocolWeb".
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder().setPrivacyBefore("已阅读并同意").
                setAppPrivacyOne("用户隐私协议", NetApi.USER_REGISTER_PROTOCAL).
                setAppPrivacyTwo("用户协议", NetApi.USER_AGREEMENT)
                .setProtocolAction(mActivity.getPackageName() + ".protocolWeb")
                .setPackageName(mActivity.getPackageName())
                .setAppPrivacyColor(Color.parseColor("#8D8D8D"), Color.parseColor("#343434"))
                .setPrivacyTextSize(12)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setPrivacyOffsetY((int) (mDialogHeightDouble * 266.5 / 386.5))
                .setVendorPrivacyPrefix("")
                .setVendorPrivacySuffix("")
                .setNavHidden(false)
                .setNavColor(Color.parseColor("#000000"))
                .setNavText("登录享受精彩资讯生活")
                .setNavTextSizeDp(Utils.px2dp(mActivity, Utils.sp2px(mActivity, 19)))
                .setNavTextColor(Utils.getColor(R.color.main_title))
                .setNavReturnImgPath("ic_login_close")
                .setSwitchAccHidden(false)
                .setSwitchAccText("其它方式登录 >")
                .setSwitchAccTextColor(Color.parseColor("#373737"))
                .setSwitchAccTextSizeDp(Utils.px2dp(mActivity, Utils.sp2px(mActivity, 14)))
                .setSwitchOffsetY((int) (181.5 * mDialogHeightDouble / 386.5))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setCheckedImgDrawable(mCheckedImgDrawable)
                .setUncheckedImgDrawable(mActivity.getDrawable(R.mipmap.ic_login_uncheck))
                .setLogBtnToastHidden(false)
                .setLogoHidden(true)
                .setNumFieldOffsetY((int) (49.5 * mDialogHeightDouble / 386.5))
                .setNumberSizeDp(25)
                .setNumberColor(mActivity.getResources().getColor(R.color.black))
                .setSloganText(" ")
                .setSloganOffsetY(0)
                .setSloganTextSizeDp(0)
                .setLogBtnText("本机号一键登录")
                .setLogBtnOffsetY((int) (mDialogHeightDp * 104 / 386.5))
                .setLogBtnHeight(55)
                .setLogBtnMarginLeftAndRight(34)
                .setLogBtnTextSizeDp(Utils.px2dp(mActivity, Utils.sp2px(mActivity, 14)))
                .setLogBtnBackgroundDrawable(mLogBtnBackgroundDrawable)
                .setPageBackgroundPath("shape_top_rad23")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setDialogHeight(mDialogHeightDp)
                .setDialogBottom(true)
                .setScreenOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .create());
    }


    @Override
    public void onClick(View v) {
        // The switch-login id calls the listener with 1 before quitting, so the other login starts
        // while the auth page is still open. The close id only quits.
        switch (v.getId()) {
            // 本机号验证切到其它登录方式
            case R.id.ll_change_phonecode:
                toNormalLoginPage();
                mAuthHelper.quitLoginPage();
                break;
            // 登录页面点击关闭按钮关闭一键登录页面
            case R.id.iv_login_cancel:
                mAuthHelper.quitLoginPage();
                break;
            default:
                break;
        }
    }

    /**
     * Passed as the third and fourth values of the LoginEventBean that successLogin posts; nothing
     * in this class assigns them.
     */
    private String itegid;
    private String options;

    @Override
    public void thirdLogin(String openid, String usename, String thumbImg, String from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("openid", openid);
        map.put("nick_name", usename);
        map.put("photo", TextUtils.isEmpty(thumbImg) ? "photo" : thumbImg);
        map.put("platform", from);
        map.put("site", "53");
        Utils.OkhttpPost().url(Constants.Third.URL).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mActivity, "绑定失败 " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String body) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(body);
                    // Only an outer code of 200 goes on; any other code, or any exception while
                    // parsing, ends with no message. Inside, "请绑定" opens phone binding whatever
                    // the inner code. Otherwise a nonzero errcode counts as a successful login and
                    // goes to successLogin, while errcode 0 only shows its message.
                    if (Integer.parseInt(jsonObject.getString("code")) == 200) {
                        String data = jsonObject.getString("data");
                        int code = Utils.getErrcode(data);
                        String errMsg = Utils.getErrMsg(data);
                        Intent thintent = new Intent(mContext, PublicUseFirstActivity.class);
                        thintent.putExtra("page_login", 10);
                        thintent.putExtra("openid", openid);
                        thintent.putExtra("thirdusername", usename);
                        thintent.putExtra("thirdavatar", thumbImg);
                        thintent.putExtra("fromplat", from);
                        // The activity is started from the application context rather than an
                        // Activity, so a new task flag is required.
                        thintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (code != 0) {
                            if (errMsg.equals("请绑定")) {//第三方未绑定，提示绑定手机号
                                Utils.showToast(mActivity, errMsg);
                                mContext.startActivity(thintent);
                                mAuthHelper.quitLoginPage();
                            } else {
                                successLogin(data);//正常登录
                            }
                        } else {
                            if (errMsg.equals("请绑定")) {//第三方未绑定，提示绑定手机号
                                Utils.showToast(mActivity, errMsg);
                                mContext.startActivity(thintent);
                                mAuthHelper.quitLoginPage();
                            } else {
                                Utils.showToast(mActivity, errMsg);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Parses data into a LoginResponse and saves the session, profile and token, one after
     * another. The user id is also saved under PHONE_NUMBER, and set as the push alias, only when
     * non-empty. Then come the external callback, the "login_success" event, the topic-message
     * fetch and the page quit. An exception, such as a null result, stops at that step: values
     * already saved remain, and the auth page stays open.
     */
    private void successLogin(String data) {
        try {
            Utils.showToast(Utils.getContext(), Utils.getErrMsg(data));
            final LoginResponse loginResponse = Utils.fromJson(data, LoginResponse.class);
            SharePreUtil.saveString(mContext, "session_id", loginResponse.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);
            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, loginResponse.getResult().getMobile());
            SharePreUtil.saveString(mContext, "userid", loginResponse.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", loginResponse.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", loginResponse.getResult().getAvatar());
            SharePreUtil.saveString(mContext, "token", loginResponse.getResult().getToken());
            SharePreUtil.saveString(mContext, "PublishDate", loginResponse.getResult().getPublishDate());
            //保存最新的id
            if (!TextUtils.isEmpty(loginResponse.getResult().getUserid())) {
                SharePreUtil.saveString(mContext, Constants.PHONE_NUMBER, loginResponse.getResult().getUserid());
                Utils.savePushAlias(mActivity, loginResponse.getResult().getUserid());
            }
            CallBackUtils.doCallBackMethod(loginResponse.getResult()
                    .getUsername(), loginResponse.getResult().getAvatar()
                    , loginResponse.getResult().getUserid());
            Utils.sendEventBus(new LoginEventBean("login_success", loginResponse.getResult().getSessionid(), itegid, options));
            AppManager.getUserTopicMsg();
            mAuthHelper.quitLoginPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
