/*
 * Username-and-password and third-party login screen. Tapping the login button runs validate, then
 * loginService posts the trimmed credentials; successLoginOperate checks the reply at two levels
 * before successLogin saves the session and profile to shared preferences, posts a login event and
 * closes the screen. Third-party buttons start authorisation through umManager, which calls back
 * thirdLogin; its reply either opens a binding page or goes through the same successLogin path.
 * The activity registers with the application in init and unregisters in onDestroy.
 */
package tide.juyun.com.ui.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.theme.ColorTextView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.UMAuthManager;
import tide.juyun.com.utils.UMLoginListener;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class LoginActivity extends BaseActivity implements
        UMLoginListener {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.title_name)
    ColorTextView title_name;
    @BindView(R.id.unlogin_layout)
    LinearLayout unlogin_layout;
    @BindView(R.id.password_edit)
    EditText password_edit;
    @BindView(R.id.name_edit)
    EditText name_edit;
    @BindView(R.id.login_layout)
    LinearLayout login_layout;
    @BindView(R.id.login_name_tv)
    TextView login_name_tv;
    @BindView(R.id.findpass_tv)
    TextView findpass_tv;

    /**
     * Filled by validate with the trimmed input; loginService reads the edit fields again instead
     * of these.
     */
    private String sUserName = "";
    private String sPassword = "";
    /**
     * Closed in onActivityResult once control returns from a third-party authorisation screen.
     */
    private ProgressDialog dialog;

    /**
     * Replaced by a new dialog on every login request and dismissed in both the error and the
     * response callback.
     */
    private ProgressDialog progressdialog;

    private UMAuthManager umManager;
    private boolean isSuccessLogin = false;
    @BindView(R.id.login_btn)
    Button login_btn;
    @BindView(R.id.logoff_btn)
    Button logoff_btn;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        MyApplication.getInstance().registerActivity(this);
        dialog = new ProgressDialog(mContext);
        title_name.setText("登录");
        findpass_tv.setTextColor(AppStyleMananger.getInstance()
                .getThemeColor());
        logoff_btn.setTextColor(AppStyleMananger.getInstance()
                .getThemeColor());
        // Passes this activity as the listener, so a completed third-party authorisation arrives
        // in thirdLogin.
        umManager = new UMAuthManager(this, this);
    }

    @Override
    protected void onRestart() {
        // Reapplies the rounded themed background to the login button each time the screen comes
        // back from the stopped state.
        initView();
        super.onRestart();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        AppStyleMananger.setBgShapeBottonRad(login_btn);
    }

    @OnClick({R.id.weibo_tv, R.id.qq_tv, R.id.weixin_tv,
            R.id.rl_back, R.id.register_tv, R.id.login_btn, R.id.findpass_tv})
    public void onClick(View view) {
        // Only the register and find-password cases use this intent; both open the same activity
        // and tell it which page to show by putting the clicked view's id in page_login.
        Intent intent = new Intent(this, PublicUseFirstActivity.class);
        switch (view.getId()) {
            case R.id.weixin_tv:
                umManager.doAuth(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.weibo_tv:
                umManager.doAuth(SHARE_MEDIA.SINA);
                break;
            case R.id.qq_tv:
                umManager.doAuth(SHARE_MEDIA.QQ);
                break;
            case R.id.register_tv:
            case R.id.findpass_tv:
                intent.putExtra("page_login", view.getId());
                startActivity(intent);
                break;
            case R.id.login_btn:
                // Returning here skips the request; validate has already shown the toast.
                if (!validate()) {
                    return;
                }
                loginService();

                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }



    /**
     * Trims both fields and checks the username first, so with both empty only the username
     * message appears; whitespace-only input counts as empty.
     */
    private boolean validate() {
        sUserName = name_edit.getText().toString().trim();
        sPassword = password_edit.getText().toString().trim();
        if ("".equals(sUserName)) {
            CustomToast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(sPassword)) {
            CustomToast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void loginService() {
        // The dialog is shown before the request and dismissed in either callback before the reply
        // is handled.
        progressdialog = new ProgressDialog(this);
        progressdialog.show();
        // Sends oauth "0" and site "53" with the credentials, which are read and trimmed from the
        // edit fields again.
        Utils.OkhttpPost().url(NetApi.USER_LOGIN)
                .addParams("username", name_edit.getText().toString().trim())
                .addParams("password", password_edit.getText().toString().trim())
                .addParams("oauth", "0")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，登陆失败");
                        if (progressdialog.isShowing()) {
                            progressdialog.dismiss();
                        }
                    }


                    @Override
                    public void onResponse(Call call, String response) {
                        // 返回数据含会话信息，不写入日志
                        LogUtil.e(TAG, "登陆返回的数据已接收");
                        if (progressdialog.isShowing()) {
                            progressdialog.dismiss();
                        }
                        successLoginOperate(response);

                    }
                });
    }

    /**
     * The reply passes two checks: the top-level code must be 200, and the errcode inside data
     * must be 1. For example, code 200 with errcode 0 shows Utils.errmsg; code 500 is only logged,
     * with no message to the user; a reply that is not JSON ends in the catch and is logged.
     */
    private void successLoginOperate(String result) {
        try {
            JSONObject jsobject = new JSONObject(result);
            int mCode = Utils.getRequestCode(result);
            String mMsg = Utils.getRequestMsg(result);
            if (mCode == 200) {
                String mData = jsobject.getString("data");
                if (Utils.getErrcode(mData) == 1) {
                    successLogin(mData);
                } else {
                    showToast(Utils.errmsg);
                }
            } else {
                Log.e("接口报错", NetApi.USER_LOGIN + ": " + mMsg);
            }
        } catch (Exception e) {
            Log.e("报错", NetApi.USER_LOGIN + ": " + e.getMessage());
        }
    }

    /**
     * Reached from both password and third-party login with the data part of the reply. Values are
     * saved one by one, so an exception part way, such as a missing result, leaves earlier keys
     * stored, logs the error and keeps the screen open.
     */
    private void successLogin(String data) {
        try {
            showToast(Utils.getErrMsg(data));
            LoginResponse bean = Utils.fromJson(data, LoginResponse.class);
            SharePreUtil.saveString(mContext, "session_id", bean.getResult().getSessionid());
            SharePreUtil.saveBoolean(mContext, "login_state", true);
            Utils.setLoginStatus(true);
            SharePreUtil.saveString(mContext, "userid", bean.getResult().getUserid());
            SharePreUtil.saveString(mContext, "username", bean.getResult().getUsername());
            SharePreUtil.saveString(mContext, "avatar", bean.getResult().getAvatar());

            SharePreUtil.saveString(mContext, Constants.NEW_PHONE_NUMBER, bean.getResult().getMobile());

            SharePreUtil.saveString(mContext, "token", bean.getResult().getToken());
            SharePreUtil.saveString(mContext, "PublishDate", bean.getResult().getPublishDate());

            if (!TextUtils.isEmpty(bean.getResult().getUserid())) {
                // 用户id不为空时绑定推送别名
                LogUtil.e(TAG, "手机号不为空了......");
                Utils.savePushAlias(mContext, bean.getResult().getUserid());
            }
            isSuccessLogin = true;
            // Listeners receive the session id through the event before the screen finishes.
            Utils.sendEventBus(new LoginEventBean("login_success", bean.getResult().getSessionid()));
            finish();
        } catch (Exception e) {
            Log.e("报错", NetApi.USER_LOGIN + ": " + e.getMessage());
        }

    }

    @Override
    public void thirdLogin(final String openId, final String userName, final String avatar, final String fromPlate) {
        // An empty or null avatar is sent as the literal text "photo".
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("openid", openId);
        maps.put("nick_name", userName);
        maps.put("photo", TextUtils.isEmpty(avatar) ? "photo" : avatar);
        maps.put("platform", fromPlate);
        maps.put("site", "53");
        Utils.OkhttpPost().url(Constants.Third.URL).params(maps).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("绑定失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The code is read as a string and parsed; a missing or non-numeric code ends
                    // in the catch below with no message, and any code other than 200 also
                    // produces no message.
                    int resultCode = Integer.parseInt(jsonObject.getString("code"));
                    if (resultCode == 200) {//流程正常执行
                        String data = jsonObject.getString("data");
                        int resultErrcode = Utils.getErrcode(data);
                        String errMsg = Utils.getErrMsg(data);
                        // This intent carries the third-party profile to the binding page, marked
                        // by page_login 10; it is started only when the message equals the bind
                        // prompt.
                        Intent mIntent = new Intent(mContext, PublicUseFirstActivity.class);
                        mIntent.putExtra("page_login", 10);
                        mIntent.putExtra("openid", openId);
                        mIntent.putExtra("thirdusername", userName);
                        mIntent.putExtra("thirdavatar", avatar);
                        mIntent.putExtra("fromplat", fromPlate);
                        // For errcode 0, the bind prompt opens binding and any other message is
                        // just shown; for a non-zero errcode, the bind prompt also opens binding
                        // and any other message is treated as a successful login.
                        if (resultErrcode == 0) {
                            if (errMsg.equals("请绑定")) {
                                //对应的第三方没有绑定资讯的账号,需要先绑定资讯的账号之后再做登陆
                                showToast(errMsg);
                                mContext.startActivity(mIntent);
                                finish();
                            } else {
                                showToast(errMsg);
                            }
                        } else {
                            if (errMsg.equals("请绑定")) {
                                //对应的第三方没有绑定资讯的账号,需要先绑定资讯的账号之后再做登陆
                                showToast(errMsg);
                                mContext.startActivity(mIntent);
                                finish();
                            } else {
                                successLogin(data);
                            }
                        }

                    }

                } catch (Exception e) {

                }


            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SocializeUtils.safeCloseDialog(dialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks allow for the binding's unbind having already cleared these fields.
        if (password_edit != null) {
            password_edit.clearFocus();
        }
        if (name_edit != null) {
            name_edit.clearFocus();
        }
        // Pairs with the registration in init.
        MyApplication.getInstance().unregisterActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
