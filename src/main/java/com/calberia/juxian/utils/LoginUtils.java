/*
 * Keeps the app's login state, account details, share settings, registration and password-reset
 * flags, call-service settings and a dark-mode flag in the app's default SharedPreferences, using
 * one fixed string key per value. Every method is static and takes a Context. Each lazily fills a
 * shared cached preferences handle, either directly or through isLogin, before reading or writing.
 * Setters write a single key and commit at once. Account getters return their value only while
 * "login_state" is true and otherwise fall back to null with a toast, an empty string, or a
 * sentinel int, while the registration, reset and service getters read the key without checking
 * login.
 */
package com.calberia.juxian.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LoginUtils {
/**
 * Shared by every method and set from whichever Context first reaches a null check. Later calls
 * reuse it and ignore their own Context, which works because the default preferences file is the
 * same for the whole app.
 */
private static SharedPreferences prefs=null;

/**
 * 判断用户是否登录
 * 
 * @param context
 * @return
 */
public static boolean isLogin(Context context) {

	// This lazy fill is what lets the login-gated getters below use prefs right after calling
	// isLogin, without a null check of their own.
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	// Nothing has been written before the first setLogin call, so a fresh install reads as logged
	// out.
	return prefs.getBoolean("login_state", false);

}

/**
 * 设置用户登录状态
 * 
 * @param context
 * @param isLogin
 */
public static void setLogin(Context context, boolean isLogin) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	// commit() writes to disk before returning, so a getter called straight after setLogin sees
	// the new state.
	SharedPreferences.Editor editor = prefs.edit();
	editor.putBoolean("login_state", isLogin);
	editor.commit();
}

/**
 * 获取用户的id
 * 
 * @param context
 * @return
 */
public static String getUserId(Context context) {
	// isLogin runs first and fills prefs, so the read below cannot hit a null field. If the user
	// is logged in but no id was ever saved, the result is "", which differs from the null
	// returned when logged out.
	if (isLogin(context)) {
		return prefs.getString("id", "");
	} else {
		// Callers get null here and a toast is shown, so any caller that dereferences the result
		// must check for null first.
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}

public static void setUserId(Context context, String id) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("id", id);
	editor.commit();
}
public static void setUserRongToken(Context context, String token) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("rong", token);
	editor.commit();
}
/**
 * 获取登录用户的token
 * 
 * @param context
 * @return
 */
public static String getUserRongToken(Context context) {
	// Unlike getUserId, this token getter returns an empty string with no toast when logged out,
	// so callers cannot tell "logged out" from "logged in but no token saved".
	if (isLogin(context)) {
		return prefs.getString("rong", "");
	} else {
		return "";
	}
}
public static String getUsername(Context context) {
	if (isLogin(context)) {
		return prefs.getString("username", "");
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}

/**
 * 保存用户名
 * 
 * @param context
 * @param username
 */
public static void setUsername(Context context, String username) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("username", username);
	editor.commit();
}

/**
 * 获取用户的token
 * 
 * @param context
 * @return
 */
public static String getUserToken(Context context) {
	// Logged out and "token never saved" both come back as "", the same behaviour as
	// getUserRongToken.
	if (isLogin(context)) {
		return prefs.getString("token", "");
	} else {
		return "";
	}
}

public static void setUserToken(Context context, String token) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("token", token);
	editor.commit();
}
/**
 * 获取用户的session
 * 
 * @param context
 * @return
 */
public static String getUserSession(Context context) {
	// Follows the same empty-string, no-toast rule as the other token getters. For example, a
	// logged-out user gets "" even if "session_id" still holds an older value.
	if (isLogin(context)) {
		return prefs.getString("session_id", "");
	} else {
		return "";
	}
}

public static void setUserSession(Context context, String session_id) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("session_id", session_id);
	editor.commit();
}

/**
 *  获取用户的电话号码
 */
public static String getUserPhone(Context context) {
	// Returns "" with no toast when logged out, unlike getUserAvatar and getUserEmail, which
	// return null.
	if(isLogin(context)){
		return prefs.getString("phone", "");

	}else {
		return "";
	}
}



/**
 * 设置软件的标题
 * 
 * @param context
 * @param title
 */
public static void setUserTitle(Context context, String title) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// The share setters (title, url, logo, summary) do not check login, but their getters do, so
	// values saved while logged out only become readable after setLogin(context, true).
	editor.putString("sharetitle", title);
	editor.commit();
}

/**
 * 设置软件的url
 * 
 * @param context
 * @param url
 */
public static void setUserUrl(Context context, String url) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("shareurl", url);
	editor.commit();
}

/**
 * 设置软件的logo
 * 
 * @param context
 * @param Logo
 */
public static void setUserLogo(Context context, String Logo) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("sharelogo", Logo);
	editor.commit();
}

/**
 * 设置软件的Summary
 * 
 * @param context
 * @param Summary
 */
public static void setUserSummary(Context context, String Summary) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("sharesummary", Summary);
	editor.commit();
}
/**
 * 获取用户的url
 * 
 * @param context
 * @return
 */
public static String getUserurl(Context context) {
	if (isLogin(context)) {
		// Returns "" when logged in but no url has been saved, and null with a toast when logged
		// out.
		return prefs.getString("shareurl", "");
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}
/**
 * 获取用户的logo
 * 
 * @param context
 * @return
 */
public static String getUserLogo(Context context) {
	if (isLogin(context)) {
		return prefs.getString("sharelogo", "");
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}
/**
 * 获取用户的Summary
 * 
 * @param context
 * @return
 */
public static String getUserSummary(Context context) {
	if (isLogin(context)) {
		return prefs.getString("sharesummary", "");
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}
/**
 * 获取用户的Title
 * 
 * @param context
 * @return
 */
public static String getUserTitle(Context context) {
	if (isLogin(context)) {
		return prefs.getString("sharetitle", "");
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}
/**
 *  设置用户的电话号码
 */
public static void setUserPhone(Context context, String phone) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("phone", phone);
	editor.commit();
}

/**
 *  获取用户的头像
 */
public static String getUserAvatar(Context context) {
	if(isLogin(context)){
		// Follows the null-plus-toast rule when logged out, so avatar-loading code has to handle
		// null separately from "".
		return prefs.getString("avatar", "");
	}else {
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}

/**
 *  设置用户的头像
 */
public static void setUserAvatar(Context context, String avatar) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("avatar", avatar);
	editor.commit();
}

/**
 *  获取用户的密码 (密码不存到本地, 见setUserPwd)
 */
public static String getUserPwd(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	// This read is not gated by login. Because setUserPwd removes the "password" key, the result
	// is "" after any setUserPwd call, whatever password was passed.
	return prefs.getString("password", "");
}

/**
 *  保存用户的注册时填写的企业名称, 用来显示和修改
 */
public static void setUserCompanyRegisterName(Context context,String name ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("rename",name );
	editor.commit();
}

/**
 *  获取用户的注册时填写的企业名称
 */
public static String getUserCompanyRegisterName(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	// Registration values like this one are read without a login check, so they can be used on
	// screens shown before the user has logged in.
	return prefs.getString("rename", "");
}

/**
 *  保存接收短信验证码返回的token,
 */
public static void setUserCreateCodeName(Context context,String token ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// The key "createcode" is shared with getUserCreateCodeToken, so this setter and that getter
	// pair up even though their method names differ.
	editor.putString("createcode",token );
	editor.commit();
}

/**
 *  获取用接收短信验证码返回的token,
 */
public static String getUserCreateCodeToken(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getString("createcode", "");
}

/**
 *  保存企业注册已经审核通过了的 token
 */
public static void setUserCompanyToken(Context context,String token ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// Kept under its own key, apart from "token", so a company-registration token never overwrites
	// the login token.
	editor.putString("companytoken",token );
	editor.commit();
}

/**
 *  获取用企业注册已经审核通过了的 token
 */
public static String getUserCompanyToken(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getString("companytoken", "");
}

/**
 *   保存企业注册忘记密码重新提交之前是否通过了审核
 */
public static void setUserCompanyIsShow(Context context,boolean isShow ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// The company, personal and password-reset flags use three separate keys ("reshow", "peshow",
	// "pwdshow"), and each one defaults to false until it is set.
	editor.putBoolean("reshow",isShow );
	editor.commit();
}

/**
 *  获取用企业注册忘记密码重新提交之前是否通过了审核
 */
public static boolean getUserCompanyIsShow(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getBoolean("reshow", false);
}

/**
 *  保存个人注册忘记密码重新提交之前是否通过了审核
 */
public static void setUserPersonIsShow(Context context,boolean isShow ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putBoolean("peshow",isShow );
	editor.commit();
}

/**
 * 获取用个人注册忘记密码重新提交之前是否通过了审核
 */
public static boolean getUserpersonIsShow(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getBoolean("peshow", false);
}

/**
 *   保存忘记密码重新提交之前是否通过了审核
 */
public static void setUserPwdIsShow(Context context,boolean isShow ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putBoolean("pwdshow",isShow );
	editor.commit();
}

/**
 * 获取用忘记密码重新提交之前是否通过了审核
 */
public static boolean getUserPwdIsShow(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getBoolean("pwdshow", false);
}



/**
 *   保存用户注册的用户名称
 */
public static void setUserPersonalRegisterName(Context context,String Name ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("pename",Name );
	editor.commit();
}

/**
 * 获取用个人注册的用户名称
 */
public static String getUserPersonalRegisterName(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getString("pename", "");
}

/**
 *   保存用忘记密码的用户名
 */
public static void setUserForgetPwdName(Context context,String Name ) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// Kept separate from "username" and "pename", so the forgot-password name does not disturb the
	// logged-in or registered names.
	editor.putString("pwdname",Name );
	editor.commit();
}

/**
 * 获取用忘记密码的用户名
 */
public static String getUserForgetPwdName(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getString("pwdname", "");
}

/**
 * 是否打开了来电服务
 */
public static void setIsOpenService(Context context,boolean isOpen) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putBoolean("service",isOpen);
	editor.commit();
}

/**
 * 获取服务是否打开了
 */
public static boolean getServiceIsOpen(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	// Defaults to false, so the call service counts as off until setIsOpenService(context, true)
	// has been committed.
	return prefs.getBoolean("service", false);
}

/**
 * 保存当前来电服务联系人的名字
 */
public static void setServiceContractName(Context context , String name) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("servicename", name);
	editor.commit();
}

/**
 * 获取当前来电服务联系人的名字
 */
public static String getServiceContractName(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	return prefs.getString("servicename", "");
}
/**
 * 设置更多里面的callback按钮时候显示
 */
public static void setIsShowCallBack(Context context,boolean isShowCallBack) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putBoolean("callback", isShowCallBack);
	editor.commit();
}

/**
 * 获取更多里面的callback按钮时候显示
 */
public static boolean getcallbackshow(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	// Unset means hidden, because the default here is false.
	return prefs.getBoolean("callback", false);
}

/**
 * 设置当前来电的名字
 */
public static void setCallBackName(Context context, String name) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("callbackname", name);
	editor.commit();
}

/**
 * 设置是否是黑夜模式
 */
public static void setDarkColor(Context context,boolean isDark) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putBoolean("dark", isDark);
	editor.commit();
}

/**
 * 获取是否黑夜模式
 */
public static String isDarkColor(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	// Returns a tri-state string so callers can tell "never chosen" apart from an explicit choice.
	// For example, with no "dark" key the result is "". After setDarkColor(ctx, false) it is
	// "false", and after setDarkColor(ctx, true) it is "true".
	return prefs.contains("dark") ? String.valueOf(prefs.getBoolean("dark", false)) : "";
}

/**
 * 获取当前来电的名字
 */
public static String getCallbackName(Context context) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	// Shares the "callbackname" key with setCallBackName and is readable without a login check.
	return prefs.getString("callbackname", "");
}

/**
 * 设置用户的密码: 密码不存到本地, 只清除以前存下的明文密码
 */
public static void setUserPwd(Context context, String pwd) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// Only the key is removed; the pwd argument is never written. A later getUserPwd therefore
	// falls back to its "" default.
	editor.remove("password");
	editor.commit();
}

/**
 *  获取用户的邮箱,如果登录了的话
 */
public static String getUserEmail(Context context) {
	if (isLogin(context)) {
		return prefs.getString("email", "");
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return null;
	}
}

/**
 * 设置用户的邮箱
 */
public static void setUserEmail(Context context, String email) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("email", email);
	editor.commit();
}

/**
 *  获取用户的公司名称
 */
public static String getUserCompany(Context context) {
	if (isLogin(context)) {
		// Follows the token-style rule: "" when logged out, with no toast.
		return prefs.getString("company", "");
	} else {
		return "";
	}
}
/**
 *  获取用户的公司id
 */
public static int getUserCompanyid(Context context) {
	if (isLogin(context)) {
		// The literal 00000 is just 0. A logged-in user with no saved company id gets 0, while a
		// logged-out user gets -1 and a toast, so callers can treat -1 as "not logged in".
		return prefs.getInt("companyid", 00000);
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return -1;
	}
}

/**
 * 设置用户的公司名字
 */

public static void setUserCompany(Context context, String company) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("company", company);
	editor.commit();
}

public static void setUserPass(Context context, String pass) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// Writes the "pass" key, which is a different key from the "password" key that getUserPwd
	// reads and setUserPwd removes.
	editor.putString("pass", pass);
	editor.commit();
}
/**
 * 设置用户的公司id
 */

public static void setUserCompanyId(Context context, int companyid) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// Stored with putInt, so it must be read with getInt, as getUserCompanyid does. Reading this
	// key with getString would throw a ClassCastException.
	editor.putInt("companyid", companyid);
	editor.commit();
}

/**
 * 设置当前栏目id
 */

public static void setcolumnId(Context context, int columnid) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// Saved without a login check, but getcolumnId only returns it while logged in.
	editor.putInt("columnid", columnid);
	editor.commit();
}


/**
 * 设置当前活动的id
 */

public static void setActId(Context context, int actId) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	editor.putInt("actId", actId);
	editor.commit();
}

/**
 * 获取当前栏目id
 */

public static int getcolumnId(Context context) {
	if (isLogin(context)) {
		// A logged-in user with no saved column gets 1. A logged-out user gets -1 and a toast
		// asking them to pick a column, not the "not logged in" text the other getters use.
		return prefs.getInt("columnid", 1);
	} else {
		ToastUtils.displayToast(context, "请选择栏目");
		return -1;
	}
}

/**
 * 获取进度
 */

public static int getProgress(Context context) {
	if (isLogin(context)) {
		// Both "logged in but never set" and "logged out" return 1, so the value alone cannot show
		// which case happened; only the toast differs.
		return prefs.getInt("progress", 1);
	} else {
		ToastUtils.displayToast(context, "您尚未登录");
		return 1;
	}
}

/**
 *
 * 设置进度
 */
public static void setProgress(Context context, int progress) {
	if (prefs == null) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	SharedPreferences.Editor editor = prefs.edit();
	// Overwrites any earlier progress, whatever the login state, and becomes visible through
	// getProgress only while logged in.
	editor.putInt("progress", progress);
	editor.commit();
}

}
