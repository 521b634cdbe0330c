/*
 * Reads app settings cached in shared preferences under two keys: a serialized AppconfigBean under
 * "APP_CONFIG_" and the raw config JSON under "APP_CONFIG_JSON". The typed getters parse that JSON
 * again on every call and look up a single key. They fall back to a default (false, 0, or
 * resultString) when the JSON is empty, the key is missing or null, or its value is empty.
 * getAppConfigThird and startTongJi read fields of the cached bean instead, and nothing here
 * writes either cache.
 */
package tide.juyun.com.controller;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.AppconfigBean;
import tide.publiclib.utils.SharePreUtil;

public class AppConfigUtils {

    //获取当前的App设置
    public static AppconfigBean getAppConfig() {
        // Returns null when nothing is cached under the key; otherwise the object is fetched a
        // second time for the return value.
        if (SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null) != null) {
            return (AppconfigBean) SharePreUtil.getObj(MyApplication.getContext(), "APP_CONFIG_", null);
        }
        return null;
    }

    //获取开关状态
    public static boolean getAppConfigStateBoolean(String keyString) {
        boolean isOpen = false;
        String configJson = SharePreUtil.getString(MyApplication.getContext(), "APP_CONFIG_JSON", "");
        if (TextUtils.isEmpty(configJson)) {
            return isOpen;
        }

        try {
            JSONObject jsonObject = new JSONObject(configJson);
            if (jsonObject.isNull(keyString)) {
                return isOpen;
            }

            String result = jsonObject.getString(keyString);
            if (TextUtils.isEmpty(result)) {
                return isOpen;
            }

            // Only the number 1 yields true; "0", "2" or any other number yields false.
            isOpen = Integer.parseInt(jsonObject.getString(keyString)) == 1;
        } catch (JSONException e) {
            Log.e("TAG", "AppConfig  e:" + e.getMessage());
        }
        return isOpen;
    }

    //获取开关状态
    public static int getAppConfigStateInt(String keyString) {
        int state = 0;
        String configJson = SharePreUtil.getString(MyApplication.getContext(), "APP_CONFIG_JSON", "");
        if (TextUtils.isEmpty(configJson)) {
            return state;
        }

        try {
            JSONObject jsonObject = new JSONObject(configJson);
            if (jsonObject.isNull(keyString)) {
                return state;
            }

            String result = jsonObject.getString(keyString);
            if (TextUtils.isEmpty(result)) {
                return state;
            }

            // The stored string is converted as it stands, so "3" gives 3; a missing, null or
            // empty value leaves the default 0.
            state = Integer.parseInt(jsonObject.getString(keyString));
        } catch (JSONException e) {
            Log.e("TAG", "AppConfig  e:" + e.getMessage());
        }
        return state;
    }


    //获取string
    public static String getAppConfigStateString(String keyString, boolean isColor) {
        String content;
        String configJson = SharePreUtil.getString(MyApplication.getContext(), "APP_CONFIG_JSON", "");
        if (TextUtils.isEmpty(configJson)) {
            // Every fallback path, including a JSON parse error below, returns
            // resultString(isColor): "#FFFFFF" when a colour is asked for, otherwise "".
            return resultString(isColor);
        }

        try {
            JSONObject jsonObject = new JSONObject(configJson);
            if (jsonObject.isNull(keyString)) {
                return resultString(isColor);
            }

            String result = jsonObject.getString(keyString);
            if (TextUtils.isEmpty(result)) {
                return resultString(isColor);
            }

            content = jsonObject.getString(keyString);
        } catch (JSONException e) {
            Log.e("TAG", "AppConfig  e:" + e.getMessage());
            return resultString(isColor);
        }
        return content;
    }


    /**
     * 是否有第三方登陆的权限
     */
    public static boolean getAppConfigThird(int third_type) {
        // False when no bean is cached. Otherwise the match is a String.contains test on the
        // decimal form of third_type, so type 3 against a third_option of "2,3" gives true.
        if (getAppConfig() == null) {
            return false;
        }
        String configString = String.valueOf(third_type);
        return getAppConfig().third_option.contains(configString);
    }


    /**
     * 根据AppConfig里面的开关来决定是否开启统计插件
     */
    public static void startTongJi(AppconfigBean configBean) {
        if (!TextUtils.isEmpty(configBean.baidu_tongji)) {

        }

        boolean bugly = false;
        String bugly_open = configBean.bugly;
        // A null or empty bugly field counts as "0"; only a parsed value of 1 starts Bugly through
        // the application instance.
        int bugly_state = Integer.parseInt(TextUtils.isEmpty(bugly_open) ? "0" : bugly_open);
        if (bugly_state == 1) {
            bugly = true;
        }
        if (bugly) {
            MyApplication.getInstance().startBugly();
        }
    }

    /**
     * Shared fallback for getAppConfigStateString: isLong true gives the white colour string,
     * false gives an empty string.
     */
    public static String resultString(boolean isLong) {
        return isLong ? "#FFFFFF" : "";
    }

}
