/*
 * Provides the base for configuring the one-key phone-number login page driven by
 * PhoneNumberAuthHelper. The init factory returns a DialogBottomConfig for type 0 and null for any
 * other type. A subclass implements configAuthPage, normally calling updateScreenSize first so
 * that mScreenWidthDp and mScreenHeightDp hold the dp sizes its layout math needs. The toNormal
 * methods hand control to another login flow through an optional AliOneKeyLoginListener.
 */
package tide.juyun.com.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import tide.juyun.com.utils.AliOneKeyLoginListener;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public abstract class BaseUIConfig {
    /**
     * These values line up with init's switch: DIALOG_BOTTOM (0) produces a config, while
     * CUSTOM_XML (1) has no case and yields null.
     */
    public class UIConstant {
        public static final int DIALOG_BOTTOM = 0; // 弹窗样式
        public static final int CUSTOM_XML = 1;
    }
    public Activity mActivity;
    public PhoneNumberAuthHelper mAuthHelper;

    public Context mContext;
    /**
     * Screen size in dp for the current orientation. It stays 0 until updateScreenSize succeeds.
     */
    public int mScreenWidthDp;
    public int mScreenHeightDp;
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper helper) {

        switch (type) {
            case 0:
                return new DialogBottomConfig(activity, helper);
            default:
                return null;
        }
    }

    private AliOneKeyLoginListener loginListener;

    public void setLoginListener(AliOneKeyLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * mContext is the application context when an activity is given. Otherwise it stays null until
     * updateScreenSize fills it from Utils.getContext.
     */
    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper helper) {
        this.mActivity = activity;
        if (activity != null) {
            mContext = activity.getApplicationContext();
        }
        this.mAuthHelper = helper;
    }


    public void onResume() {
    }


    /**
     * Returns a TextView, horizontally centered and 50 dp high, with a top margin of mPaddingTop
     * dp; the caller adds it to a layout. Both mActivity and mContext must be non-null here.
     */
    protected View initSwitchView(int mPaddingTop) {
        TextView mTextView = new TextView(mActivity);
        // layoutParams设置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                CommonUtils.dp2px(mActivity, 50));
        layoutParams.setMargins(0, CommonUtils.dp2px(mContext, mPaddingTop), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mTextView.setText(R.string.switch_phone);
        mTextView.setTextColor(mActivity.getResources().getColor(R.color.color_373737));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setLayoutParams(layoutParams);
        return mTextView;
    }

    public abstract void configAuthPage();


    /**
     * Returns early, leaving the sizes unchanged, when no context can be found; mActivity must be
     * non-null. A requested portrait orientation forces ROTATION_180, which keeps width and height
     * as measured. A requested landscape orientation forces ROTATION_90, which swaps them. Any
     * other orientation keeps the display's real rotation. Example: measured 360 x 780 dp with a
     * landscape request gives width 780 and height 360. BEHIND is first replaced by the activity's
     * own requested orientation.
     */
    protected void updateScreenSize(int orientation) {
        if (mContext == null) {
            mContext = Utils.getContext();
            if (mContext == null) {
                return;
            }
        }
        int screenHidth = Utils.getScreenHeight(mContext);
        int screenWidth = Utils.getScreenWidth(mContext);
        screenHidth = Utils.px2dp(mContext, screenHidth);
        screenWidth = Utils.px2dp(mContext, screenWidth);
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = mActivity.getRequestedOrientation();
        }
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT: {
                rotation = Surface.ROTATION_180;
                break;
            }
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE: {
                rotation = Surface.ROTATION_90;
                break;
            }
            default:
                break;
        }
        switch (rotation) {
            case Surface.ROTATION_0:
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHidth;
                break;
            case Surface.ROTATION_90:
                mScreenWidthDp = screenHidth;
                mScreenHeightDp = screenWidth;
                break;
            case Surface.ROTATION_180:
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHidth;
                break;
            case Surface.ROTATION_270:
                mScreenWidthDp = screenHidth;
                mScreenHeightDp = screenWidth;
                break;
            default:
                break;
        }
    }

    /**
     * 打开普通弹窗登录页面
     */
    public void toNormalLoginDialog() {
        // 0 asks the listener for the dialog-style login and 1 for the full-page login. Without a
        // listener, nothing happens.
        if (loginListener != null) {
            loginListener.otherLogin(0);
        }
    }

    /**
     * 打开普通全屏登录页面
     */
    public void toNormalLoginPage() {
        if (loginListener != null) {
            loginListener.otherLogin(1);
        }
    }
}
