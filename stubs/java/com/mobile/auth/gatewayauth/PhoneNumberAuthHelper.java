// Stand-in for the Aliyun one-key (phone number) login SDK (not served by any registry), written
// from the app's calls. There is no carrier gateway here, so the environment check fails and a
// token request reports, on the main looper, the failure the SDK reports when one-key login is not
// available (a code other than the success, page-opened and user-cancel ones). It gives no token
// and signs nobody in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    /** One-key login is not available on this device (no carrier gateway). */
    public static final String CODE_ENV_UNAVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final String ret = new TokenRet().setCode(CODE_ENV_UNAVAILABLE)
                .setMsg("one-key login is not available: no carrier gateway").toJsonString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onTokenFailed(ret);
            }
        });
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    /**
     * This does nothing in this stub, which has no way to register custom views or XML layouts;
     * the SDK removes those registered for its authorization page.
     */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    /** No authorization page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }
}
