/*
 * Shows a Weex page inside a fragment, reading its column, sizes and type from the arguments set
 * by getInstance. init reads those arguments. initView sizes the container, waits for the Weex
 * engine, renders the page URL asynchronously and sets the status bar text colour. The rendered
 * root view arrives through onViewCreated and replaces the container's content, and onDestroyView
 * destroys the instance. isInit turns true at the first onResume and is sent in a PageChangeEvent
 * each time the page becomes visible.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class WeexFragment extends BaseFragment implements IWXRenderListener {

    /**
     * Created only once the engine is ready and a context exists; null before that and after
     * onDestroyView.
     */
    private WXSDKInstance wxsdkInstance;
    private LinearLayout layout_fragment_weex;
    /**
     * Stays false until the first onResume, so a PageChangeEvent sent earlier reports that the
     * fragment has not resumed yet.
     */
    private boolean isInit = false;
    private int height = 0;
    private int height2 = 0;
    /**
     * Stays -1 only when there are no arguments. Bundle.getInt returns 0 for a missing key, so the
     * three-argument getInstance gives 0 and view_status is shown.
     */
    private int frag_type = -1;
    private int size;
    private boolean statusTextColorIsDark = true;
    private CategoryMore mCategoryMore;
    private String weexUrl;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;
    @BindView(R.id.tv_search_hint)
    TextView tv_search_hint;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.view_status)
    View view_status;

    private boolean isShow = true;

    /**
     * Leaves type and size unset, so init reads both as 0.
     */
    public static WeexFragment getInstance(CategoryMore column, int height, int h) {
        WeexFragment fragment = new WeexFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", column);
        bundle.putInt("height", height);
        bundle.putInt("height2", h);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WeexFragment getInstance(CategoryMore column, int height, int h, int type, int size) {
        WeexFragment fragment = new WeexFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", column);
        bundle.putInt("height", height);
        bundle.putInt("height2", h);
        bundle.putInt("type", type);
        bundle.putInt("size", size);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init() {
        // With no arguments, every field keeps its default and weexUrl stays null.
        if (getArguments() == null) {
            return;
        }
        size = getArguments().getInt("size");
        height = getArguments().getInt("height");
        height2 = getArguments().getInt("height2");
        frag_type = getArguments().getInt("type");
        mCategoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        // Drops the first eight characters of the list URL. A URL shorter than that throws
        // StringIndexOutOfBoundsException, and a null mCategoryMore throws NullPointerException.
        weexUrl = mCategoryMore.getListUrl().substring(8);
        if (frag_type == -1) {
            view_status.setVisibility(View.GONE);
        } else {
            view_status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        layout_fragment_weex = (LinearLayout) findView(R.id.layout_fragment_weex);
        layout_fragment_weex.setVisibility(View.VISIBLE);
        // A positive height sets the container to the screen height minus four times height: 1920
        // - 4 * 100 = 1520 pixels. Otherwise the container keeps its size and gets 20dp of top
        // padding.
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = layout_fragment_weex.getLayoutParams();
            layoutParams.height = Utils.getScreenHeight(getContext()) - height * 4;
            layout_fragment_weex.setLayoutParams(layoutParams);
        } else {
            layout_fragment_weex.setPadding(0, Utils.dip2px(20), 0, 0);
        }
        this.asyncLoadPages();
        // setTopTitle's result is inverted to choose dark status text. The choice is kept so
        // setUserVisibleHint and setStatusBar can apply it again.
        statusTextColorIsDark = !Utils.setTopTitle(getActivity(), rootView, size, frag_type, null);
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        isInit = true;
    }

    @Override
    public void onDestroyView() {
        // onActivityDestroy releases the Weex instance. Nulling the field stops the fragment from
        // touching a destroyed instance.
        if (wxsdkInstance != null) {
            wxsdkInstance.onActivityDestroy();
            wxsdkInstance = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    //实现IWXRenderListener的回调
    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // The old views are removed first, so a second render callback replaces the previous root
        // instead of stacking a new one on it.
        layout_fragment_weex.removeAllViews();
        layout_fragment_weex.addView(view);
    }

    // 等待Weex引擎初始化完成后再加载页面
    private void asyncLoadPages() {
        // Polls every millisecond on a Handler bound to the current thread's Looper until the
        // engine reports ready, then renders once.
        if (!WXSDKEngine.isInitialized()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    asyncLoadPages();
                }
            }, 1);
        } else {
            initWeex();
        }
    }

    private void initWeex() {
        // The fragment may have been detached while polling; in that case nothing is rendered.
        if (getContext() == null) {
            return;
        }
        wxsdkInstance = new WXSDKInstance(getContext());
        String packageName = getContext().getPackageName();
        // The package name is passed as the page name. APPEND_ASYNC renders asynchronously, and
        // the root view is delivered through onViewCreated.
        wxsdkInstance.renderByUrl(packageName, weexUrl, null, null, WXRenderStrategy.APPEND_ASYNC);
        wxsdkInstance.registerRenderListener(this);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.e(Tag, "isVisibleToUser");
        super.setUserVisibleHint(isVisibleToUser);
        // isShow keeps the latest visibility. The event carries the column and whether onResume
        // has run yet.
        isShow = isVisibleToUser;
        if (isVisibleToUser) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }
        if (isVisibleToUser) {
            PageChangeEvent pageChangeEvent = new PageChangeEvent(mCategoryMore, isInit);
            Utils.sendEventBus(pageChangeEvent);
        }
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_weex;
    }


}
