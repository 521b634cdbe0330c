/*
 * Base for the app's activities that pins the text scale to 1, optionally installs a bundled font
 * through Calligraphy, styles the status bar and binds the layout with ButterKnife. It then calls
 * the subclass hooks init, initView, initData and initListener in that order. For the activity's
 * life it starts NotifiPlayService and holds a binding to PlayService. playService stays null
 * until the connection callback fires, after which onServiceBound runs. A FontTypeEvent delivered
 * on the main thread recreates the activity unless canRecreate is false. Permission results go to
 * PermissionManager, and a refused unknown-sources install permission closes the update dialog.
 */
package tide.juyun.com.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.bean.event.FontTypeEvent;
import tide.juyun.com.interfaces.UiOperation;
import tide.juyun.com.listenjuxian.PlayService;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.service.NotifiPlayService;
import tide.juyun.com.utils.FitStateUI;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.UpdateUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends BaseFloatActivity implements UiOperation {
    protected String Tag = getClass().getSimpleName();
    protected View rootView = null;
    protected Activity mContext;
    protected Bundle mSavedInstanceState;
    protected Unbinder unbinder;
    protected Bundle savedInstanceState = null;
    //切换字体时是否重建界面
    protected boolean canRecreate = true;
    /**
     * Null until PlayServiceConnection receives the binder, so read it only from onServiceBound or
     * later.
     */
    protected PlayService playService;
    private ServiceConnection serviceConnection;
    private static final String TAG = "BaseActivity";
    //固定字体缩放比例为 1，不跟随系统设置
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (resources != null && configuration.fontScale != 1) {
            // The configuration object returned by getConfiguration is changed in place. On API
            // 17+ a configuration context then supplies resources at scale 1, and scaledDensity is
            // recomputed so sp matches dp: with density 2.0 and a system scale of 1.3 it becomes
            // 2.0 instead of 2.6.
            configuration.fontScale = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                resources = createConfigurationContext(configuration).getResources();
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            } else {
                // Before API 17 the existing resources are updated in place instead.
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContext=this;
        boolean is_font_sys = SharePreUtil.getBoolean(this, "is_font_defaut", true);
        // The setting defaults to the system font; only a stored false installs the bundled font
        // as Calligraphy's default, and this runs before setContentView so the first inflation
        // already uses it.
        if (!is_font_sys) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }
       // Fills the activity's ARouter-injected fields from the launching Intent before any
       // subclass hook reads them.
       ARouter.getInstance().inject(this);
        // Both are empty hooks here and run before the layout is set.
        setStatusBar();
        setSlideBack();
        setContentView(setLayoutId());
        startService(new Intent(this, NotifiPlayService.class));
        // When a subclass asks for other handling, it gets the title color unless it styles the
        // bar itself. Otherwise API 23+ uses immersion mode, and older versions fall back to the
        // title color with any failure ignored.
        if(needOtherstatusbarSet()){
            if(!needUserDefinedStatusBar()){
                StatusBarUtil.setColor(mContext,getResources().getColor(R.color.main_title_word_color));
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FitStateUI.setImmersionStateMode(mContext);
            } else {
                try{
                    StatusBarUtil.setColor(mContext, getResources().getColor(R.color.main_title_word_color));
                }catch (Exception e){

                }
            }
        }
        rootView = getLayoutInflater().inflate(setLayoutId(), null);
        // Binds against the content view set above, so it must stay after setContentView.
        unbinder = ButterKnife.bind(this);
        // Hardware volume keys adjust media volume while this activity is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Binding completes asynchronously, so the init hooks below run before playService is
        // available.
        bindService();
        init();
        initView();
        initData();
        initListener();
    }
    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        serviceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE creates PlayService if it is not running; the connection is kept so
        // onDestroy can unbind with the same object.
        bindService(intent, serviceConnection, this.BIND_AUTO_CREATE);
    }

    private class PlayServiceConnection implements ServiceConnection {
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is PlayService's own PlayBinder, so the service object is taken from it
            // directly before subclasses are told through onServiceBound.
            playService = ((PlayService.PlayBinder)service).getService();
            onServiceBound();
        }
        public void onServiceDisconnected(ComponentName name) {
            Log.e(getClass().getSimpleName(),"service disconnected");
        }

    }
    public <T> T findView (int id) {
        // Unchecked cast: the caller's target type decides T, so a wrong type fails with
        // ClassCastException where the result is assigned.
        return (T) findViewById(id);
    }
    public   void showToast(CharSequence charSequence) {
        Utils.showToast(getApplicationContext(), charSequence);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FontTypeEvent event) {
        // Recreation reruns onCreate, which reads the font setting again; with canRecreate false
        // the event is ignored.
        if (canRecreate)
            this.recreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate through the same connection object.
        unbindService(serviceConnection);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply the configured font to views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    public void setStatusBar() {
    }
    public void setSlideBack() {

    }
    protected boolean enableSliding() {
        return false;
    }
    public boolean needOtherstatusbarSet(){
        return false;
    };
    /**
     * 是否需要自定义 statuBar title 颜色
     */
    public boolean needUserDefinedStatusBar(){
        return false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework call, PermissionManager gets the request code and grant results to
        // run its follow-up.
        PermissionManager.doNext(this, requestCode, grantResults, permissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the install-permission request is handled. On API 26+, if the user still has not
        // allowed installs from this app, the update dialog is closed.
        if(requestCode == UpdateUtils.REQUEST_INSTALL_PERMISSION){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = getPackageManager().canRequestPackageInstalls();
                if(b){
                    //安装未知应用
                }else {
                    UpdateUtils.getInstance(this).dismissUpdateDialog();
                }
            }
        }

    }
    /**
     * Empty hook, called each time PlayServiceConnection receives the service.
     */
    protected void onServiceBound(){};
}
