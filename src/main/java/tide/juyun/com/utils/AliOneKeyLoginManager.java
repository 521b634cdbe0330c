/*
 * Drives the phone-number one-key login flow through the auth helper held by Utils. The
 * constructor registers a token-result callback and builds the auth page config, so oneKeyLogin
 * can then check the environment, style the page and request a token. Results come back through
 * that callback. A token is handed to the listener on the UI thread, while failure codes or parse
 * errors close the page or send the user to another login mode.
 */
package tide.juyun.com.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

import tide.juyun.com.ui.BaseUIConfig;

public class AliOneKeyLoginManager  {
    private Activity activity;
    private ProgressDialog mProgressDialog;
    private AliOneKeyLoginListener listener;
    private BaseUIConfig mUIConfig;


    public AliOneKeyLoginManager(Activity activity, AliOneKeyLoginListener listener) {
        this.activity = activity;
        this.listener = listener;
        uiInit();
    }
    /**
     * Must run before oneKeyLogin, since it creates mUIConfig, and the constructor calls it. The
     * callback is set through Utils, not stored on this object.
     */
    public void uiInit() {
        Utils.setOnTokenResultListener(new Utils.OnTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Any error while parsing the result JSON is handled like a failure: the login
                // page closes and the listener gets TO_BOTTOM.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Per the log text, 600001 only means the auth page opened, while 600000
                    // carries the token that is passed on.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("AliOneKey","唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("AliOneKey","获取token成功：" + ret);
                        getResultWithToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    Log.e("AliOneKey",e.toString());
                    if (listener != null) {
                        Utils.getPhoneNumberAuthHelper().quitLoginPage();
                        listener.otherLogin(AliOneKeyLoginListener.LoginType.TO_BOTTOM );
                    }
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e("AliOneKey","获取token失败：" + ret);
                // 700000 just closes the page without notifying the listener. 700001 leaves the
                // page open and asks for TO_PAGE. Any other code sets Utils.phoneNumberAuthFail to
                // 1, closes the page and falls back to TO_BOTTOM.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("700000".equals(tokenRet.getCode())) {
                        Utils.getPhoneNumberAuthHelper().quitLoginPage();
                    } else if("700001".equals(tokenRet.getCode())){
                        if (listener != null) {
                            listener.otherLogin(AliOneKeyLoginListener.LoginType.TO_PAGE );
                        }
                    } else {
                        Utils.phoneNumberAuthFail = 1;
                        if (listener != null) {
                            Utils.getPhoneNumberAuthHelper().quitLoginPage();
                            listener.otherLogin(AliOneKeyLoginListener.LoginType.TO_BOTTOM );
                        }
                    }
                } catch (Exception e) {
                    Log.e("AliOneKey",e.toString());
                    if (listener != null) {
                        listener.otherLogin(AliOneKeyLoginListener.LoginType.TO_BOTTOM);
                    }
                }
            }
        });

        // Uses the same helper as getLoginToken, so this config and listener apply to the page
        // that call opens.
        mUIConfig = BaseUIConfig.init(0,activity, Utils.getPhoneNumberAuthHelper());
        mUIConfig.setLoginListener(listener);
    }
    public void oneKeyLogin() {
        Utils.getPhoneNumberAuthHelper().checkEnvAvailable();
        mUIConfig.configAuthPage();
        // Uses a fixed timeout of 5000. The outcome arrives only through the callback registered
        // in uiInit.
        getLoginToken(5000);
    }
    public void getLoginToken(int timeOut) {
        Utils.getPhoneNumberAuthHelper().getLoginToken(activity, timeOut);
    }
    public void getResultWithToken(final String token){
        // Moves to a worker through ExecutorManager and then back to the UI thread, so the
        // listener runs on the main thread. The listener is told before the login page is closed.
        ExecutorManager.run(() -> {
            activity.runOnUiThread(() -> {
                Log.e("阿里一键登陆成功：token", token);
                if (listener != null) {
                    listener.aliLogin(token);
                }
                Utils.getPhoneNumberAuthHelper().quitLoginPage();
            });
        });

    }
}
