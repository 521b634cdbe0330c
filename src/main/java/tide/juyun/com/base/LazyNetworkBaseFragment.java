/*
 * Network-loading base fragment built on the lazy LoadingPage. onSubLoad fetches setUrl() with a
 * blocking OkHttp GET that carries version and token headers, keeps the body in string, and lets
 * the subclass turn it into a page state through onSubLoadFirst. onCreateSubSuccessedView then
 * inflates setLayoutId(), binds it and runs init, initView, initData and initListener in order.
 * Pages that set needLogin skip the request for logged-out users and return onSubLoadNotLogged's
 * state. A separate flag pair gates a one-shot lazyFetchData on visibility and view readiness.
 */
package tide.juyun.com.base;

import android.content.Context;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

/**
 * 从网络加载的基类
 */
public abstract class LazyNetworkBaseFragment extends LazyNetworkSuperFragment {
    protected View rootView;
    protected Context mContext;
    protected Unbinder unbinder;
    protected boolean needLogin=false;
    /**
     * Static, so one result is shared by every instance of every subclass, and the latest load
     * overwrites it.
     */
    protected static LoadingPage.ResultState state;
    /**
     * Holds the raw response body for onSubLoadFirst to parse.
     */
    protected String string;
    protected static OkHttpClient client;
    private final String TAG=getClass().getSimpleName();
    private static final String tag = "NetworkBaseFragment";

    //是否已被加载过一次，第二次就不再去请求数据了
    private boolean hasFetchData;
    //标志位，标志Fragment的view已经初始化完成。
    private boolean isViewPrepared;

    @Override
    public LoadingPage.ResultState onSubLoad() {
        // needLogin is false unless a subclass sets it. When it is set and the user is logged out,
        // no request is sent and onSubLoadNotLogged's state (STATE_UNLOAD by default) is returned.
        if(needLogin){
            if(!Utils.getLoginStatus()){
                //未登录时显示该页面
              return   onSubLoadNotLogged();
            }
        }
        client = new OkHttpClient();
        client.newBuilder().connectTimeout(3, TimeUnit.SECONDS);
        String s = setUrl();
        if (s != null) {
           // Request.Builder defaults to GET; the headers send version 1 and the current user
           // token.
           Request request=new Request.Builder()
                    .url(s).addHeader("version","1").addHeader("token",Utils.getToken())
                    .build();
            try {
               // execute() blocks the calling thread until the response arrives or an IOException
               // lands in the catch below.
               Response response= client.newCall(request).execute();
                if (response.isSuccessful()){
                    string = response.body().string();
                    if (string != null) {
                        // A body of exactly "Access Denied" is an error; any other body goes to
                        // onSubLoadFirst, which reads it from string.
                        if ("Access Denied".equals(string)) {
                            state = LoadingPage.ResultState.STATE_ERROR;
                        } else {
                            state = onSubLoadFirst();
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
        // A non-2xx response sets state to STATE_ERROR, so no earlier result from the static
        // field is returned for it.
        return state;
    }

    @Override
    public View onCreateSubSuccessedView() {
        // mContext comes from onAttach, so the fragment must be attached before this runs.
        rootView = View.inflate(mContext, setLayoutId(), null);
        // This binds this fragment's fields against rootView, so views in this fragment's
        // layout are found.
        unbinder = ButterKnife.bind(this, rootView);
        // The hooks run after binding, so bound fields are already set when each one runs.
        init();
        initView();
        initData();
        initListener();
        return rootView;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(getClass(),"------>onAttach");
        // Falls back to the hosting activity when no context is passed.
        if(context!=null){
            mContext=context;
        }else {
            mContext = getActivity();
        }
    }


    public <T> T findView(int id) {
        // rootView exists only after onCreateSubSuccessedView; calling this earlier throws
        // NullPointerException.
        return (T) rootView.findViewById(id);
    }

    public abstract String setUrl();

    public abstract int setLayoutId();

    public abstract void init();

    public abstract LoadingPage.ResultState onSubLoadFirst();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
    public void showToast(CharSequence charSequence) {
        Utils.showToast(mContext, charSequence);
    }
    //用于未登录情况的处理
    public  LoadingPage.ResultState onSubLoadNotLogged(){
        // Default for logged-out pages; subclasses override it to return another state.
        return LoadingPage.ResultState.STATE_UNLOAD;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if the success view was never built, hence the check.
        if(unbinder!=null)
        unbinder.unbind();
    }
    /**
     * 当view初始化在isVisibleToUser之后，在setUserVisibleHint()中会出现因findViewById为null的异常<br>
     * 所以这里添加两个标志位<br>
     * Fragment数据的懒加载 在ViewPager里，当前页面和左右两个相邻页面都是已经加载好数据的。也就是onResume()的。<br>
     * 那么对于第一次加载，我们要如何控制显示数据的变化显示在这个时候，所以我们需要增加一个变量，用来控制是否是第一次加载 <br>
     * 并且这个方法的执行其实是优于Fragment的生命周期的，所以我这里判断了如果，第一次加载的数据没有初始化好，直接返回<br>
     * 数据未加载，调用加载数据，下面的if判断里面就是用来使用网络请求数据，调用接口的代码  <br>
     * 经过一个标志变量 把数据是否加载完毕的状态保存起来 <br>
     * 当 页面再次可见的时候，从下面的if中进行判断，不再进行数据加载，直接使用原来已经加载好的数据
     */
    protected void lazyFetchData() {
        Log.v(TAG,getClass().getName()+"------>lazyFetchData");
    }

    private void lazyFetchDataIfPrepared() {
        // 用户可见fragment && 没有加载过数据 && 视图已经准备完毕
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            // Set before the call, so each instance fetches at most once even if lazyFetchData
            // fails.
            hasFetchData = true;
            lazyFetchData();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass call first runs LazyNetworkSuperFragment's lazyLoad or onInvisible; this
        // override then adds the one-shot fetch for the visible case.
        super.setUserVisibleHint(isVisibleToUser);
        //在ViewPager中，若setOffscreenPageLimit=1,则page总是会缓存1个页面
        //例如：当前显示page1，则page0，page2总是已经被实例化并且视图结构已被创建
        //所以，在加上isViewPrepared判断，防止用户在滑动到page2后立即滑回到page1而出现的空指针异常
        //isViewPrepared为true确保了在initViews之后，再调用lazyFetchDataIfPrepared
        Log.v(TAG,getClass().getName()+"------>isVisibleToUser = "+isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }
}
