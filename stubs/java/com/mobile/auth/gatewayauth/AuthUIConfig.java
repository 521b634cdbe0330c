// Stand-in for the Aliyun one-key (phone number) login SDK (not served by any registry), written
// from the app's calls: the look of the authorization page. The stand-in shows no page, so the
// builder keeps only what the caller passes.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        /**
         * Each setter only records its arguments under a fixed key, and a later call with the same
         * key replaces the earlier value. Nothing reads these values, so in this stub they change
         * nothing on screen, unlike the Aliyun SDK, where these settings style its one-key login
         * authorization page.
         */
        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setPrivacyBefore(String text) { return put("privacyBefore", text); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }
        public Builder setProtocolAction(String action) { return put("protocolAction", action); }
        public Builder setPackageName(String packageName) { return put("packageName", packageName); }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return put("appPrivacyColor", new int[]{baseColor, protocolColor}); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setWebViewStatusBarColor(int color) { return put("webViewStatusBarColor", color); }
        public Builder setPrivacyOffsetY(int offset) { return put("privacyOffsetY", offset); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setNavColor(int color) { return put("navColor", color); }
        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setNavTextSizeDp(int size) { return put("navTextSizeDp", size); }
        public Builder setNavTextColor(int color) { return put("navTextColor", color); }
        public Builder setNavReturnImgPath(String path) { return put("navReturnImgPath", path); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
        public Builder setSwitchAccText(String text) { return put("switchAccText", text); }
        public Builder setSwitchAccTextColor(int color) { return put("switchAccTextColor", color); }
        public Builder setSwitchAccTextSizeDp(int size) { return put("switchAccTextSizeDp", size); }
        public Builder setSwitchOffsetY(int offset) { return put("switchOffsetY", offset); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setCheckboxHidden(boolean hidden) { return put("checkboxHidden", hidden); }
        public Builder setCheckedImgDrawable(Drawable drawable) { return put("checkedImgDrawable", drawable); }
        public Builder setUncheckedImgDrawable(Drawable drawable) { return put("uncheckedImgDrawable", drawable); }
        public Builder setLogBtnToastHidden(boolean hidden) { return put("logBtnToastHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setNumFieldOffsetY(int offset) { return put("numFieldOffsetY", offset); }
        public Builder setNumberSizeDp(int size) { return put("numberSizeDp", size); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setSloganText(String text) { return put("sloganText", text); }
        public Builder setSloganOffsetY(int offset) { return put("sloganOffsetY", offset); }
        public Builder setSloganTextSizeDp(int size) { return put("sloganTextSizeDp", size); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnOffsetY(int offset) { return put("logBtnOffsetY", offset); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnMarginLeftAndRight(int margin) { return put("logBtnMarginLeftAndRight", margin); }
        public Builder setLogBtnTextSizeDp(int size) { return put("logBtnTextSizeDp", size); }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return put("logBtnBackgroundDrawable", drawable); }
        public Builder setPageBackgroundPath(String path) { return put("pageBackgroundPath", path); }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("authPageActIn", new String[]{enterAnim, exitAnim}); }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return put("authPageActOut", new String[]{enterAnim, exitAnim}); }
        public Builder setDialogHeight(int height) { return put("dialogHeight", height); }
        public Builder setDialogBottom(boolean bottom) { return put("dialogBottom", bottom); }
        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
