/*
 * Fragment base that loads data before building its content, using the Utils OkHttp helpers and
 * session parameters. For the two topic endpoints, onSubLoad appends session, jtoken and site to
 * the address and sends a GET. Every other address gets a POST with them as parameters, plus
 * collect_type once setFlashAudio has been called. The body is kept in string and onSubLoadFirst
 * turns it into a page state; an error becomes STATE_EMPTY when Utils.checkLogin() is false.
 * onCreateSubSuccessedView then inflates and binds setLayoutId() and runs the four init hooks in
 * order, and a flag pair gates a one-shot lazyFetchData on visibility.
 */
package tide.juyun.com.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/**
 * 從網絡加載的基類
 */
public abstract class NetworkBaseFragment extends NetworkSuperFragment {
    protected View rootView;  //緩存Fragment view
    protected Context mContext;
    protected Unbinder unbinder;
    /**
     * An instance field here, unlike the static one in LazyNetworkBaseFragment, so each fragment
     * keeps its own result.
     */
    public LoadingPage.ResultState state = null;
    protected String string;
    protected static OkHttpClient client;
    protected boolean needLogin = false;
    private final String TAG = getClass().getSimpleName();
    private static final String tag = "NetworkBaseFragment";
    private int collect_type=0;
    /**
     * collect_type is sent only while this is true; setFlashAudio turns it on and nothing here
     * turns it off.
     */
    private boolean isFlashAudio=false;
    //是否已被加載過一次，第二次就不再去請求數據了
    private boolean hasFetchData;
    //標志位，標志Fragment的view已經初始化完成。
    private boolean isViewPrepared;


    @Override
    public LoadingPage.ResultState onSubLoad() {
        // Reads the needLogin field, false by default, not the needLogin() method below.
        if (needLogin) {
            if (!Utils.getLoginStatus()) {
                //未登錄時顯示該頁面
                return onSubLoadNotLogged();
            }
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("version", "1");
        headers.put("token", Utils.getToken());
        Map<String, Object> params = new HashMap<>();
        String s = setUrl();
        // These two endpoints take their values in the address. Each piece starts with "&", so the
        // address must already carry a query: "...topic_zan_list?id=5" becomes
        // "...?id=5&session=S&jtoken=T&site=53".
        if (s != null && (s.contains("topic_zan_list")||s.contains("topic_watch_info"))) {
            // 這兩個接口的參數直接拼在地址後面
            String baseUrl = "&session=" + SharePreUtil.getString(mContext, "session_id", "") +
                    "&jtoken=" + SharePreUtil.getString(mContext, "token", "") +
                    "&site=" + "53";
            s += baseUrl;
        } else {
            // Every other address gets the same values as parameters, with the site value sent
            // under both site and siteid.
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("site", "53");
            params.put("siteid", "53");
            if(isFlashAudio){
                params.put("collect_type", collect_type);
            }
        }
        // A null address still passes through the parameter branch above but ends here as
        // STATE_ERROR.
        if (s != null) {
            try {
                Response response;
                // The same endpoint test picks GET for the two topic endpoints and POST for the
                // rest.
                if (s.contains("topic_zan_list")||s.contains("topic_watch_info")) {
                    response = Utils.OkhttpGet().url(s).params(params).build().execute();
                } else {
                    response = Utils.OkhttpPost().url(s).params(params).build().execute();
                }
                Log.d("onLoadMoreRequested","OkhttpPost---:"+s);
                // When the response is not successful, state becomes the error state.
                if (response.isSuccessful()) {
                    string = response.body().string();
                    if (string != null) {
                        // A body of exactly "Access Denied" is an error.
                        if ("Access Denied".equals(string)) {
                            state = LoadingPage.ResultState.STATE_ERROR;
                        } else {
                            // onSubLoadFirst can run twice: once to test for STATE_ERROR and,
                            // unless that error becomes STATE_EMPTY because Utils.checkLogin() is
                            // false, again for the stored result, so any parsing side effects
                            // repeat.
                            if ((onSubLoadFirst() == LoadingPage.ResultState.STATE_ERROR)&&!Utils.checkLogin()){
                                state = LoadingPage.ResultState.STATE_EMPTY;
                            }else {
                                state = onSubLoadFirst();
                            }
                        }
                    }
                } else {
                    state = LoadingPage.ResultState.STATE_ERROR;
                }
            } catch (IOException e) {
                state = LoadingPage.ResultState.STATE_ERROR;
                e.printStackTrace();
            }
        } else state = LoadingPage.ResultState.STATE_ERROR;
        return state;
    }


    public void setFlashAudio() {
        isFlashAudio=true;
    }

    /**
     * Defaults to 0; the value reaches the request only after setFlashAudio.
     */
    protected void setCollect_type(int collect_type) {
        this.collect_type = collect_type;
    }
    @Override
    public View onCreateSubSuccessedView() {
            // Needs mContext from onAttach; ButterKnife binds this fragment's fields to rootView
            // before the hooks run in order.
            rootView = View.inflate(mContext, setLayoutId(), null);
            unbinder = ButterKnife.bind(this, rootView);
            init();
            initView();
            initData();
            initListener();
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(getClass(), "------>onAttach");
        if (context != null) {
            // Falls back to the hosting activity when no context is passed.
            mContext = context;
        } else {
            mContext = getActivity();
        }
    }
    //切換字體
    private void initTypeFace(boolean isfontdefaut) {
        // Picks the system default or the app's bundled typeface, then overwrites the static
        // Typeface.MONOSPACE by reflection; any failure is only logged.
        Typeface face = Typeface.DEFAULT;
        if (isfontdefaut) {
            face = Typeface.DEFAULT;
        } else {
            face = MyApplication.getJianSongTypeFace();
        }
        //通過反射替換 MONOSPACE 字體
        try {
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, face);
        } catch (Exception e) {
            LogUtil.e(TAG, "initTypeFace---exception");
        }
    }

    public <T> T findView(int id) {
        // rootView exists only after onCreateSubSuccessedView; calling this earlier throws
        // NullPointerException.
        return (T) rootView.findViewById(id);
    }
    public boolean needLogin(){
       // Returns true whatever the needLogin field holds, and it is the field that onSubLoad
       // checks.
       return true;
    };
    public abstract int setLayoutId();

    public abstract void init();

    public abstract LoadingPage.ResultState onSubLoadFirst();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract String setUrl();

    public void showToast(CharSequence charSequence) {
        Utils.showToast(mContext, charSequence);
    }

    /**
     * 用于未登录情况的处理
     */
    public LoadingPage.ResultState onSubLoadNotLogged() {
        // Default for logged-out pages; subclasses override it to return another state.
        return LoadingPage.ResultState.STATE_UNLOAD;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if the success view was never built, hence the check.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * 当view初始化在isVisibleToUser之後，在setUserVisibleHint()中會出現因findViewById爲null的異常<br>
     * 所以這裏添加兩個標誌位<br>
     * Fragment數據的懶加載 在ViewPager裡，當前頁面和左右兩個相鄰頁面都是已經加載好數據的。也就是onResume()的。<br>
     * 那麼對於第一次加載，我們要如何控制顯示數據的變化顯示在這個時候，所以我們需要增加一個變量，用來控制是否是第一次加載 <br>
     * 並且這個方法的執行其實是優於Fragment的生命週期的，所以我這裏判斷了如果，第一次加載的數據沒有初始化好，直接返回<br>
     * 數據未加載，調用加載數據，下面的if判斷裏面就是用來使用網絡請求數據，調用接口的代碼  <br>
     * 經過一個標誌變量 把數據是否加載完畢的狀態保存起來 <br>
     * 當 頁面再次可見的時候，從下面的if中進行判斷，不再進行數據加載，直接使用原來已經加載好的數據
     */
    protected void lazyFetchData() {
        Log.v(TAG, getClass().getName() + "------>lazyFetchData");
    }

    private void lazyFetchDataIfPrepared() {
        // 用戶可見fragment && 沒有加載過數據 && 視圖已經准備完畢
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            // Set before the call, so each instance fetches at most once even if lazyFetchData
            // fails.
            hasFetchData = true;
            lazyFetchData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass call first runs its own visibility handling; this override then adds the
        // one-shot fetch for the visible case.
        super.setUserVisibleHint(isVisibleToUser);
        //在ViewPager中，若setOffscreenPageLimit=1,則page總是會緩存1個頁面
        //例如：當前顯示page1，則page0，page2總是已經被實例化並且視圖結構已被創建
        //所以，在加上isViewPrepared判斷，防止用戶在滑動到page2後立即滑回到page1而出現的空指針異常
        //isViewPrepared為true確保了在initViews之後，再調用lazyFetchDataIfPrepared
        Log.v(TAG, getClass().getName() + "------>isVisibleToUser = " + isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }
}
