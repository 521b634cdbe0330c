/*
 * Logs a host user into the module using a token and a username. start prepares xUtils and
 * ImageLoader, then checkPermission signs the request and sends it through ApiService. The sign
 * comes from getSign, which base64-encodes the joined fields, changes characters at positions
 * named by the digits, and hashes the result twice with MD5. On a 200 reply the user's session
 * fields are saved through LoginUtils and the home screen opens; any other reply or a failure
 * shows a centered toast. The three listener fields are public static and are set here only
 * through their setters.
 */
package com.calberia.juxian;

import android.app.Activity;

import com.calberia.juxian.api.ApiService;
import com.calberia.juxian.bean.AutoLoginBean;
import com.calberia.juxian.bean.ResponseData;
import com.calberia.juxian.listener.OnJXRegisterMsgCallBack;
import com.calberia.juxian.listener.OnJXShareClickCallBack;
import com.calberia.juxian.listener.OnPwdRegisterListener;
import com.calberia.juxian.manager.JumpManager;
import com.calberia.juxian.network.MyObserver;
import com.calberia.juxian.network.ResponseListener;
import com.calberia.juxian.network.RetrofitApi;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.utils.Util;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JxEntryManager {

    /**
     * Public static, so they outlive any Activity and keep their value until a setter replaces
     * them; each stays null until its setter is called.
     */
    public static OnJXRegisterMsgCallBack mJxListener;
    public static OnJXShareClickCallBack mJxShare;
    public static OnPwdRegisterListener mJxPwdRegister;

    /**
     * The Activity's Application is used for xUtils, and the token and username are passed on
     * unchanged to checkPermission.
     */
    public static void start(Activity mActivity, String token, String uname) {
        // The module's screens load over xUtils and show pictures through ImageLoader.
        x.Ext.init(mActivity.getApplication());
        // The guard stops a second start call from configuring ImageLoader again, while xUtils
        // init runs again on every call.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mActivity.getApplicationContext()));
        }
        checkPermission(mActivity, token, uname);
    }

    /**
     * 请求服务器校验信息是否合法
     */
    private static void checkPermission(final Activity mActivity, final String token, final String uname) {
        // Seconds since the epoch; the same value is both signed and sent as a string, so the two
        // match.
        final int timestamp = (int) (System.currentTimeMillis() / 1000);
        // Field names and values are joined in a fixed order with no separators: token "t1" and
        // uname "u" at timestamp 100 give "juxiantokent1timestamp100unameu".
        String s = "juxiantoken" + token + "timestamp" + timestamp + "uname" + uname;
        String sign = getSign(s);
        // Network work runs on the io scheduler and the callbacks run on the main thread, so the
        // toast, the LoginUtils writes and the jump all happen on the UI thread.
        RetrofitApi.Companion.getInstance().createRetrofit(ApiService.class).baseApi(uname, sign, token, String.valueOf(timestamp)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver(new ResponseListener<ResponseData<AutoLoginBean>>() {

            @Override
            public void data(ResponseData<AutoLoginBean> o) {
                // Any status other than 200 counts as a rejection; the server's message is shown
                // and nothing is saved.
                if (o.getStatus() != 200) {
                    ToastUtils.displayCenterToast(mActivity, o.getMessage());
                } else {
                    AutoLoginBean data = o.getResult();
                    // The token stored is the caller's own, not one from the reply, and every
                    // field is written before jumpToHome runs.
                    LoginUtils.setLogin(mActivity, true);
                    LoginUtils.setUserId(mActivity, data.getUserid());
                    LoginUtils.setUsername(mActivity, data.getNickname());
                    LoginUtils.setUserToken(mActivity, token);
                    LoginUtils.setUserSession(mActivity, data.getSessionid());
                    LoginUtils.setUserPhone(mActivity, data.getPhone());
                    LoginUtils.setUserAvatar(mActivity, data.getAvatar());
                    LoginUtils.setUserCompany(mActivity, data.getCompany());
                    LoginUtils.setUserCompanyId(mActivity, data.getCompany_id());
                    JumpManager.jumpToHome(mActivity);
                }
            }

            @Override
            public void dataFailure(int code, String message) {
                // The code is not used; only the message is shown.
                ToastUtils.displayCenterToast(mActivity, message);
            }
        }));
    }

    /**
     * Returns an empty string if any step throws, because the exception is only printed.
     */
    private static String getSign(String str) {
        String result = "";
        try {
            String s = Util.base64(str);
            // Padding '=' becomes '|' before the digit scan, so it can be changed by the position
            // step below.
            if (s.contains("=")) {
                s = s.replaceAll("=", "|");
            }

            // 取出 base64 串中的数字 1-9，去掉重复，只保留每个数字最后一次出现
            Pattern compile = Pattern.compile("[^1-9]");
            Matcher matcher = compile.matcher(s);
            String trim = matcher.replaceAll("").trim();
            // Drops every character that appears again later, so each digit is kept only at its
            // last occurrence: "313" becomes "13".
            String regex = "(?s)(.)(?=.*\\1)";
            String replace = trim.replaceAll(regex, "");

            // 以这些数字为位置（从 1 开始），翻转该位置上非数字字符的大小写
            char[] chars = s.toCharArray();
            // Positions run from 1 to 9 only, because 0 was filtered out. With "13" and s =
            // "aB3c...", chars[0] 'a' becomes 'A', and chars[2] '3' is a digit and stays.
            for (int i = 0; i < replace.length(); i++) {
                int i1 = Integer.parseInt(String.valueOf(replace.charAt(i)));
                // Skips a position that lies past the end of a short string.
                if (chars.length >= i1) {
                    if (!Character.isDigit(chars[i1 - 1])) {
                        if (chars[i1 - 1] >= 'a' && chars[i1 - 1] <= 'z') {
                            chars[i1 - 1] = (char) (chars[i1 - 1] - ('a' - 'A'));
                        } else {
                            chars[i1 - 1] = (char) (chars[i1 - 1] + ('a' - 'A'));
                        }
                    }
                }
            }
            String s1 = String.valueOf(chars);
            // MD5 applied twice to the changed string gives the sign.
            result = Util.getMD5(Util.getMD5(s1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each setter replaces the stored listener; passing null clears it.
     */
    public static void setOnRegisterReplyMsg(OnJXRegisterMsgCallBack listener) {
        mJxListener = listener;
    }

    public static void setOnShareClickReplyMsg(OnJXShareClickCallBack listener) {
        mJxShare = listener;
    }

    public static void setOnPwdRegisterListener(OnPwdRegisterListener listener) {
        mJxPwdRegister = listener;
    }

}
