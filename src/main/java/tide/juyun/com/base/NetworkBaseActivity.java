/*
 * Activity base that loads its data before showing content. onSubLoad sends a blocking GET to
 * setUrl() through Utils.OkhttpGet(), with the stored session id and site 53 as parameters. It
 * keeps the body in string and asks onSubLoadFirst for the resulting page state.
 * onCreateSubSuccessedView builds the content: it applies the optional bundled font, inflates and
 * binds setLayoutId(), styles the status bar, and runs init, initView, initData and initListener
 * in that order. Calligraphy wraps the base context so inflated views can use the configured font.
 */
package tide.juyun.com.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.FitStateUI;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class NetworkBaseActivity extends NetworkSuperActivity {
    protected View rootView;
    protected Unbinder unbinder;
    protected LoadingPage.ResultState state = null;
    protected String string;
    protected OkHttpClient client;
    protected Activity mContext;
    @Override
    public LoadingPage.ResultState onSubLoad() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("version", "1");
        headers.put("token", Utils.getToken());
        Map<String, Object> params = new HashMap<>();
        // Sends an empty string when no session id has been stored.
        params.put("session", SharePreUtil.getString(this, "session_id", ""));
        params.put("site", "53");
        String s = setUrl();
        // TextUtils.isEmpty treats null and "" alike, so both give STATE_ERROR without a request.
        if (!TextUtils.isEmpty(s)) {
            try {
                Response response = Utils.OkhttpGet()
                        .url(s).params(params)
                        .build().execute();
                if (response.isSuccessful()) {
                    string = response.body().string();
                    // A body of exactly "Access Denied" is an error; any other body goes to
                    // onSubLoadFirst, which reads it from string.
                    if ("Access Denied".equals(string)) {
                        state = LoadingPage.ResultState.STATE_ERROR;
                    } else {
                        state = onSubLoadFirst();
                    }
                } else state = LoadingPage.ResultState.STATE_ERROR;
            } catch (IOException e) {
                state = LoadingPage.ResultState.STATE_ERROR;
                e.printStackTrace();
            }
        } else state = LoadingPage.ResultState.STATE_ERROR;
        return state;
    }

    @Override
    public View onCreateSubSuccessedView() {
        // mContext is set only when the success view is built; onSubLoad reads the session
        // through the activity itself.
        mContext=this;
        // Only a stored false installs the bundled font, and it does so before inflation so the
        // new views use it.
        boolean is_font_sys = SharePreUtil.getBoolean(this, "is_font_defaut", true);
        if (!is_font_sys) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }
        rootView = View.inflate(this, setLayoutId(), null);
        // Binds this activity's fields to views inside rootView, not to the window content.
        unbinder = ButterKnife.bind(this, rootView);
        // When a subclass asks for other handling, the title color is used unless it styles the
        // bar itself. Otherwise API 23+ uses immersion mode, and older versions try the title
        // color and ignore any failure.
        if (needOtherstatusbarSet()) {
            if (!needUserDefinedStatusBar()) {
                StatusBarUtil.setColor(mContext, getResources().getColor(R.color.main_title_word_color));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FitStateUI.setImmersionStateMode(this);
            } else {
                try {
                    StatusBarUtil.setColor(mContext, getResources().getColor(R.color.main_title_word_color));
                } catch (Exception e) {
                }
            }
        }
        init();
        initView();
        initData();
        initListener();
        return rootView;
    }

    public <T> T findView(int id) {
        // rootView exists only after onCreateSubSuccessedView; calling this earlier throws
        // NullPointerException.
        return (T) rootView.findViewById(id);
    }

    public abstract int setLayoutId();

    public abstract void init();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract LoadingPage.ResultState onSubLoadFirst();

    public abstract String setUrl();

    public void showToast(CharSequence charSequence) {
        Utils.showToast(this, charSequence);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets Calligraphy apply the configured font to views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    public boolean needOtherstatusbarSet() {
        return false;
    }

    ;

    /**
     * 是否需要自定义 statuBar title 颜色
     */
    public boolean needUserDefinedStatusBar() {
        return false;
    }
}
