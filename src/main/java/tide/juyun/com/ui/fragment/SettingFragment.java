/*
 * Drives the app's settings screen: it shows login, version, font and recommendation state, and
 * turns taps into navigation, preference writes, a logout, or an update check. initView and
 * onResume read stored preferences to fill the views, and onClick sends each tapped row to a
 * helper. The logout path reads the login snapshot taken in initView, asks the server to end the
 * session, wipes the stored user data and announces the change through EventBus and a broadcast.
 * The update check fetches version JSON and stores the download link in fields that downloadApk
 * and intallApk later read. init and onDestroy bracket the screen's visit in the behaviour
 * recorder.
 */
package tide.juyun.com.ui.fragment;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.ChannelEvent;
import tide.juyun.com.bean.event.FontTypeEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CancelAccountActivity;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.SetFontSizeActivity;
import tide.juyun.com.ui.activitys.SimpleNewsDetailActivity;
import tide.juyun.com.ui.view.DialogClearCache;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.SystemHintDialog;
import tide.juyun.com.ui.view.TextTypeDialog;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.NetworkDetector;
import tide.juyun.com.utils.UpdateUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class SettingFragment extends BaseFragment {

	private static final String TAG = "SettingFragment";
	/**
	 * Snapshot of the login flag, taken in initView from the "config" preferences; netOutLogin
	 * uses it to decide whether there is a session to clear.
	 */
	private boolean login_state = false;
	private SharedPreferences prefs;
	/**
	 * Stored username and session id, read with login_state in initView; if either is non-empty,
	 * the user counts as logged in even when the flag is false.
	 */
	private String username = "";
	private String session_id = "";
	private Dialog dialog;
	private JSONObject jsonObject;
	/**
	 * Set only by a successful update-check response; downloadApk relies on downLoadUrl being
	 * filled by that response before it runs.
	 */
	private String versioncode;
	private String downLoadUrl;
	@BindView(R.id.logout_btn)
	TextView logout_btn;// 退出登录按钮
	@BindView(R.id.tv_versionname)
	TextView tv_versionname;// 版本名称
	@BindView(R.id.recommend_switch)
	ImageView recommend_switch;// 个性化推荐开关
	/**
	 * Mirrors the "switch_recommend" preference (default true); loaded in initData and flipped in
	 * onClick.
	 */
	private boolean isRecommend = true;
	@BindView(R.id.tv_cancel_access)
	TextView tv_cancel_access;// 注销账户
	@BindView(R.id.tv_font)
	TextView tv_font;// 字体
	@BindView(R.id.tv_font_size)
	TextView tv_font_size;// 字号
	@BindView(R.id.tv_gxhtj)
	TextView tv_gxhtj;// 个性化推荐
	@BindView(R.id.tv_protocal2)
	TextView tv_protocal2;// 用户协议
	@BindView(R.id.tv_accountmanage)
	TextView tv_accountmanage;// 账号管理
	@BindView(R.id.tv_font_set)
	TextView tv_font_set;// 字体设置
	@BindView(R.id.tv_font_size_set)
	TextView tv_font_size_set;// 字号设置
	@BindView(R.id.tv_suggest)
	TextView tv_suggest;// 意见反馈
	@BindView(R.id.tv_protocal)
	TextView tv_protocal;// 协议
	@BindView(R.id.tv_readhistory)
	TextView tv_readhistory;// 阅读缓存
	private DialogClearCache dialogClearCache;

	/**
	 * Runs on the thread the fragment was created on; message code 0 shows the "clean finished"
	 * toast, and any other code is ignored.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				CustomToast.makeText(mContext, "清理完成", Toast.LENGTH_SHORT).show();
			}
		};
	};

	public static SettingFragment getInstance() {
		return new SettingFragment();
	}

	@Override
	public int setLayoutId() {
		return R.layout.fragment_setting;
	}

	@Override
	public void init() {
		// The final true marks entry to the screen; onDestroy makes the same call with false, so
		// the two bracket the visit.
		RecordBehaviorController.jumpContent("设置", "", "", "", true);
		dialogClearCache = new DialogClearCache(getActivity());
	}

	/**
	 * 设置字体类型
	 */
	private void setFontType() {
		// The label comes from the stored preference, but the typeface below comes from the static
		// MyApplication flag, so callers must update both before calling this, or the label and
		// the font can disagree.
		tv_font.setText(SharePreUtil.getBoolean(mContext, "is_font_defaut", true)?"系统字体":"宋体");
		Typeface typeface;
		if (MyApplication.isFontDefaut) {
			typeface = Typeface.DEFAULT;
		} else {
			typeface = MyApplication.getJianSongTypeFace();
		}
		logout_btn.setTypeface(typeface);
		tv_versionname.setTypeface(typeface);
		tv_cancel_access.setTypeface(typeface);
		tv_font.setTypeface(typeface);
		tv_font_size.setTypeface(typeface);
		tv_gxhtj.setTypeface(typeface);
		tv_protocal2.setTypeface(typeface);
		tv_accountmanage.setTypeface(typeface);
		tv_font_set.setTypeface(typeface);
		tv_font_size_set.setTypeface(typeface);
		tv_suggest.setTypeface(typeface);
		tv_protocal.setTypeface(typeface);
		tv_readhistory.setTypeface(typeface);
	}

	@Override
	public void initView() {
		// login_state, username and session_id are read here and held in fields, so netOutLogin
		// later sees this snapshot and not the live preference values.
		prefs = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		login_state = prefs.getBoolean("login_state", false);
		Utils.unsetAlias(getActivity());
		username = prefs.getString("username", "");
		session_id = prefs.getString("session_id", "");
		AppStyleMananger.setBgShapeBottonRad(logout_btn);
		// Only when every login signal is absent are the logout button and the cancel-account
		// entry hidden; a lone username or session id still shows the logout button.
		if (!login_state && TextUtils.isEmpty(session_id) && TextUtils.isEmpty(username)) {
			logout_btn.setEnabled(false);
			logout_btn.setText("已退出当前账号");
			logout_btn.setVisibility(View.GONE);
			tv_cancel_access.setVisibility(View.GONE);
			logout_btn.setTextColor(mContext.getResources().getColor(R.color.main_title));
		} else {
			logout_btn.setEnabled(true);
			logout_btn.setText("退出当前账号");
		}
		// Starts empty so that a failed version lookup leaves a blank label and the screen does
		// not crash.
		String versionName = "";
		try {
			versionName = CommonUtils.getVersionName(mContext);
		} catch (Exception e) {
			LogUtil.e(TAG, "解析错误1.。。");
			e.printStackTrace();
		}
		if (tv_versionname != null) {
			tv_versionname.setText(versionName);
		}
	}

	@Override
	public void initData() {
		// A missing key defaults to true, so a fresh install starts with personalised
		// recommendation on and the "open" icon.
		isRecommend = SharePreUtil.getBoolean(getContext(), "switch_recommend", true);
		recommend_switch.setImageResource(isRecommend ? R.drawable.ic_care_open : R.drawable.ic_care_close);
	}

	@Override
	public void initListener() {

	}

	@OnClick({R.id.logout_btn, R.id.rl_font_set, R.id.rl_font_size_set, R.id.rl_clearcache, R.id.rl_update, R.id.rl_aboutus, R.id.rl_protocal2,
			R.id.rl_protocal, R.id.rl_helpuser, R.id.recommend_switch, R.id.tv_cancel_access})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_font_size_set:
			startActivity(new Intent(mContext, SetFontSizeActivity.class));
			break;
		case R.id.tv_cancel_access:
			// Starts the account-cancel screen and waits for its result, which onActivityResult
			// handles.
			startActivityForResult(new Intent(mContext, CancelAccountActivity.class), CancelAccountActivity.REQUEST_CA);
			break;
		case R.id.rl_font_set: // 设置字体
			showActionDialogFont();
			break;
		case R.id.logout_btn:
			showLoginOutDialogFont();
			break;
		case R.id.recommend_switch: // 个性化推荐
			// Flips the flag; the icon, the stored preference and a ChannelEvent then all follow
			// the new value, so other screens can reload their channels.
			if (isRecommend) {
				isRecommend = false;
			} else {
				isRecommend = true;
			}
			recommend_switch.setImageResource(isRecommend ? R.drawable.ic_care_open : R.drawable.ic_care_close);
			SharePreUtil.saveBoolean(getActivity(), "switch_recommend", isRecommend);
			Utils.sendEventBus(new ChannelEvent("", true));
			break;
		case R.id.rl_clearcache: // 清理缓存
			// The clear-cache row only shows a SystemHintDialog built with the context alone; no
			// cache deletion runs in this method.
			SystemHintDialog hint = new SystemHintDialog(getContext());
			hint.show();
			break;
		case R.id.rl_update: // 更新
			updateVersion();
			break;
		case R.id.rl_aboutus: // 关于我们
			jumpToAboutUs(view.getId());
			break;
		case R.id.rl_helpuser: // 帮助中心
			jumpToHelp(view.getId());
			break;
		case R.id.rl_protocal: // 注册协议
			Intent intent = new Intent(mContext, CommonWebActivity.class);
			intent.putExtra("url", NetApi.USER_REGISTER_PROTOCAL);
			startActivity(intent);
			break;
		case R.id.rl_protocal2: // 用户协议
			Intent intentProto = new Intent(mContext, CommonWebActivity.class);
			intentProto.putExtra("url", NetApi.USER_AGREEMENT);
			startActivity(intentProto);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The host activity is finished whenever the returned result code equals
		// CancelAccountActivity.REQUEST_CA, whatever the request code was.
		if (resultCode == CancelAccountActivity.REQUEST_CA) {
			getActivity().finish();
		}
	}

	/**
	 * 选择字体对话框
	 */
	private void showActionDialogFont() {
		TextTypeDialog dialog = new TextTypeDialog(getContext());
		dialog.setOnItemClickListener(new TextTypeDialog.ItemClickListener() {
			@Override
			public void OnItemSystemFont(int item) {
				// Order matters: the preference and the static flag must both be set before
				// setFontType, because setFontType reads one for the label and the other for the
				// typeface.
				SharePreUtil.saveBoolean(mContext, "is_font_defaut", true);
				MyApplication.isFontDefaut = true;
				// An empty default font path is the system-font choice, while the Song option
				// below points Calligraphy at "font/jiansong.otf"; views already inflated keep
				// their old font, hence the restart hint.
				CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("").setFontAttrId(R.attr.fontPath).build());
				setFontType();
				MyApplication.firstNotice = null;
				Utils.sendEventBus(new FontTypeEvent());
				showToast("请重新启动APP，相关模块的字体切换方可成功");
			}

			@Override
			public void OnItemSongTypeface(int item) {
				// Same steps as the system-font choice, with the flag set to false first so
				// setFontType picks the Song typeface.
				MyApplication.isFontDefaut = false;
				MyApplication.firstNotice = null;
				SharePreUtil.saveBoolean(mContext, "is_font_defaut", false);
				CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("font/jiansong.otf").setFontAttrId(R.attr.fontPath).build());

				setFontType();
				Utils.sendEventBus(new FontTypeEvent());
				showToast("请重新启动APP，相关模块的字体切换方可成功");
			}
		});
		dialog.show();
	}

	/**
	 * 退出对话框
	 */
	private void showLoginOutDialogFont() {
		SystemHintDialog h = new SystemHintDialog(getContext(), false, "确定要退出登录吗？", "保持登录", "退出登录");
		h.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
			@Override
			public void onCancel() {
				// In this dialog the onCancel callback is the one that logs out, and onAgree only
				// closes the dialog.
				netOutLogin();
				h.dismiss();
			}

			@Override
			public void onAgree() {
				h.dismiss();
			}
		});
		h.show();
	}

	public void reStartApp() {
		// Looks up the app's own launch intent, and CLEAR_TOP brings that entry activity back to
		// the top.
		Intent i = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mContext.startActivity(i);
	}

	private void jumpToAboutUs(int id) {
		// Sends the page through a NewsBean so the SimpleNewsDetailActivity can load
		// NetApi.ABOUT_US under the given title.
		NewsBean newsBean = new NewsBean();
		newsBean.setContentUrl(NetApi.ABOUT_US);
		newsBean.setTitle("关于我们");
		Intent intent = new Intent(mContext, SimpleNewsDetailActivity.class);
		intent.putExtra("newsBean", newsBean);
		mContext.startActivity(intent);
	}

	private void jumpToHelp(int id) {
		NewsBean newsBean = new NewsBean();
		newsBean.setContentUrl(NetApi.HELP);
		newsBean.setTitle("帮助中心");
		Intent intent = new Intent(mContext, SimpleNewsDetailActivity.class);
		intent.putExtra("newsBean", newsBean);
		mContext.startActivity(intent);
	}

	// 弹出退出对话框
	private void showExitDialog() {
		// Builds a custom confirm dialog from the clear-cache layout, changing its text to an exit
		// prompt; confirm logs out, and cancel or only the buttons close it, since outside touches
		// are turned off.
		dialog = new Dialog(getActivity(), R.style.MyDilogTheme);
		View view = Utils.inflate(R.layout.dialog_sure_clearcache);
		dialog.setContentView(view);
		TextView tv_confirm_delete = view.findViewById(R.id.tv_confirm_delete);
		tv_confirm_delete.setText("确认退出?");
		TextView tv_confirm = view.findViewById(R.id.tv_confirm);
		TextView tv_cancel = view.findViewById(R.id.tv_cancel);
		tv_confirm.setTextColor(AppStyleMananger.getInstance().getThemeColor());
		tv_cancel.setTextColor(AppStyleMananger.getInstance().getThemeColor());
		tv_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				netOutLogin();
				dialog.dismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private void netOutLogin() {
		// The recorder's user info is cleared on every call, even when the snapshot below says
		// nobody is logged in.
		RecordBehaviorController.clearUserInfo();
		if (login_state || (!TextUtils.isEmpty(session_id) || !TextUtils.isEmpty(username))) {
			// Must run before the preference writes below, because it reads session_id and token
			// from preferences to build the server request; clearing them first would send empty
			// values.
			CancleLoginService();
			SharePreUtil.saveBoolean(mContext, "login_state", false);
			SharePreUtil.saveString(mContext, "userid", "");
			SharePreUtil.saveString(mContext, "username", "");
			SharePreUtil.saveString(mContext, "avatar", "");
			SharePreUtil.saveString(mContext, "session_id", "");

			SharePreUtil.saveString(getContext(), "token", "");
			SharePreUtil.saveString(getContext(), "userphone", "");
			SharePreUtil.saveString(getContext(), Constants.PHONE_NUMBER, "");
			SharePreUtil.removeAllDataZan(mContext);
			// Resets the cached user-information config to an empty entry (false, null), so later
			// reads find no profile.
			SharePreUtil.saveConfigObj(MyApplication.getContext(), NetApi.USER_IMFORMATION,new ConfigNetBean(false, null));
			SharePreUtil.removeAllDataWatch(mContext);
			// Other screens learn of the logout in two ways: the HidePointEvent on EventBus and
			// the "login_change_action" broadcast.
			Utils.sendEventBus(new HidePointEvent(true));
			// 发送登录状态切换的广播
			Intent intent = new Intent("login_change_action");
			getActivity().sendBroadcast(intent);
		}
	}

	/**
	 * 服务器退出登录
	 */
	void CancleLoginService() {
		String sessionId = SharePreUtil.getString(mContext, "session_id", "");
		// The query parameters are read when the request is built, before the caller wipes them,
		// so the asynchronous call still carries the old session.
		Utils.OkhttpGet().url(NetApi.LOGOUT).addParams("jtoken", SharePreUtil.getString(getContext(), "token", "")).addParams("session", sessionId).addParams("site", "53").build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						showToast("网络错误，稍后再试");
					}

					@Override
					public void onResponse(Call call, String response) {
						try {
							// The success dialog and the logout_success event fire for any
							// response; only errcode 1 additionally re-runs initView so the logout
							// button state is worked out again from preferences. Any exception in
							// this block is swallowed.
							SuccessAnimaDialog.showDialog(mContext, "退出成功");
							Utils.sendEventBus(new LoginEventBean("logout_success"));
							int errcode = Utils.getErrcode(response);
							if (errcode == 1) {
								initView();
							}
						} catch (Exception e) {

						}
					}
				});
	}

	private void updateVersion() {
		startService();
	}

	private void startService() {
		// The request is only attempted when a network is detected; otherwise the user is offered
		// the wireless settings.
		if (NetworkDetector.detect(mContext)) {
			Utils.OkhttpGet().url(NetApi.URL_UPDATE).build().execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e) {

				}

				@Override
				public void onResponse(Call call, String response) {
					LogUtil.e("SettingFragment", "检测版本返回的数据:" + response);
					try {
						JSONObject jsonObject = new JSONObject(response);
						// getString throws JSONException if a key is missing, which skips the rest
						// and only logs; versioncode and downLoadUrl stay in fields for the
						// download step.
						versioncode = jsonObject.getString("androidversion");
						// 下载地址
						downLoadUrl = jsonObject.getString("linkurl");
						String forceupdate = jsonObject.getString("forceupdate");

						String summary = jsonObject.getString("summary");
						if (!versioncode.equals("")) {
							// A positive result from Utils.updateCheck means a newer version is on
							// offer and opens the update dialog with the summary and force flag;
							// zero, a negative result or an empty version string all show "already
							// latest".
							if (Utils.updateCheck(versioncode) > 0) {
								UpdateUtils.getInstance(mContext, downLoadUrl, versioncode).showUpdateDialog(summary, forceupdate, getActivity());
							} else {
								CustomToast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
							}
						} else {
							CustomToast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						LogUtil.e("SettingFragment", "解析错误2.。。");
					}
				}
			});

		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("没有可用的网络");
			builder.setMessage("是否对网络进行设置?");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						Intent intent = null;
						// SDK levels above 10 open the standard wireless settings action; older
						// ones target the settings app's WirelessSettings component directly. For
						// example, SDK "21" parses to 21 and takes the first branch.
						if (Integer.valueOf(android.os.Build.VERSION.SDK.toString()) > 10) {
							intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
						} else {
							intent = new Intent();
							ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
							intent.setComponent(comp);
							intent.setAction("android.intent.action.VIEW");
						}
						startActivity(intent);
						// Finishes the host activity once settings is opened; a failure to start
						// settings is only printed, and then the activity stays.
						getActivity().finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.show();
		}
	}

	private void downloadApk() {

		// Uses the URL stored by the last update response; if no update check has filled
		// downLoadUrl, it is still null here.
		OkGo.get(downLoadUrl)
				.execute(new FileCallback() {
					@Override
					public void onSuccess(File file, Call call, Response response) {
						showToast("下载成功");
						LogUtil.e(TAG, file.getAbsolutePath());
						// Install starts straight from the saved file path once the download
						// completes.
						intallApk(file.getAbsolutePath());
					}

					@Override
					public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
						super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
						// Percent done by integer maths, for example 512 of 2048 bytes gives 25.
						long value = currentSize * 100 / totalSize;
					}

					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						showToast("下载失败");
					}
				});
	}

	private void intallApk(String absolutePath) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.setData(Uri.parse("file://" + absolutePath));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		tv_font.setText(SharePreUtil.getBoolean(mContext, "is_font_defaut", true)?"系统字体":"宋体");
		// The stored size (default 2) minus 1 becomes a string key: 2 gives "1" and "标准", 1 gives
		// "0" and "小", 4 gives "3" and "超大". A stored value outside 1 to 4 matches no case and
		// leaves the label unchanged.
		String fontSizeIndex = SharePreUtil.getInt(mContext, "font_size", 2)-1+"";
		switch (fontSizeIndex) {
			case "":
			case "1":
				tv_font_size.setText("标准");
				break;
			case "0":
				tv_font_size.setText("小");
				break;
			case "2":
				tv_font_size.setText("大");
				break;
			case "3":
				tv_font_size.setText("超大");
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the visit record that init opened with true.
		RecordBehaviorController.jumpContent("设置", "", "", "", false);
	}
}
