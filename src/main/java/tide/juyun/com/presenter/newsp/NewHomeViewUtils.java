/*
 * View-side helpers for the home feed. They configure the feed RecyclerView and attach reusable
 * header views to the NewsAdapterHeadN adapter. They also fill the "watch" header from
 * NewHomePresenter's result. A null MyWatchBean switches that header to an empty state, which
 * shows either a login prompt or a logged-in message and loads company recommendations. A non-null
 * bean shows a horizontal list of followed companies.
 */
package tide.juyun.com.presenter.newsp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;

import tide.juyun.com.adapter.CompanyRecommendAdapter;
import tide.juyun.com.adapter.MyWatchAdapter;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.bean.CompanyRecommendBean;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.ui.activitys.CompanyHomeActivity;
import tide.juyun.com.ui.view.autoRecycler.CenterLayoutManager;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class NewHomeViewUtils {

    /**
     * Sets the watch flag and host activity on the adapter before it is attached. The cast
     * requires mActivity to be an AppCompatActivity.
     */
    public static void initViews(Activity mActivity, PullToRefreshRecyclerView mRecyclerView, NewsAdapterHeadN mNewsAdapter, boolean isWatch, CenterLayoutManager mLinearLayoutManager) {
        mNewsAdapter.setWatch(isWatch);
        mRecyclerView.setItemAnimator(new MyItemAnimator());
        mNewsAdapter.setActivity((AppCompatActivity) mActivity);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The animator was just set, so this branch runs whenever MyItemAnimator is used. The cast
        // requires it to extend SimpleItemAnimator. Turning off change animations keeps item
        // updates from cross-fading.
        if (mRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setAdapter(mNewsAdapter);
    }

    public static void initWatchView(NewsAdapterHeadN mNewsAdapter, View mWatchView) {
        // An Android view can have only one parent. Detaching it first lets the same header view
        // be re-added without an IllegalStateException.
        ViewParent parent = mWatchView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(mWatchView);
        }
        mNewsAdapter.addHeaderView(mWatchView);
    }

    /**
     * Looks up every child view on each call, and sets a fresh layout manager on the
     * recommendation list each time.
     */
    public static void setWatchView(Activity mContext, boolean isLogin, MyWatchBean myWatchBean, View mWatchView) {
        LinearLayout ll_watch_null = mWatchView.findViewById(R.id.ll_watch_null);
        LinearLayout ll_watch = mWatchView.findViewById(R.id.ll_watch);
        RecyclerView rv_company_recommend = mWatchView.findViewById(R.id.rv_company_recommend);
        rv_company_recommend.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayout ll_login = mWatchView.findViewById(R.id.ll_login);
        LinearLayout ll_unlogin = mWatchView.findViewById(R.id.ll_unlogin);
        TextView tv_login = mWatchView.findViewById(R.id.tv_login);
        RecyclerView rv_my_watch = mWatchView.findViewById(R.id.rv_my_watch);
        RelativeLayout rl_tv_recommend = mWatchView.findViewById(R.id.rl_tv_recommend);
        // A null bean covers not logged in, a failed request and zero followed companies. isLogin
        // picks which message panel is visible.
        if (myWatchBean == null) {
            ll_watch_null.setVisibility(View.VISIBLE);
            ll_watch.setVisibility(View.GONE);
            if (isLogin) {
                ll_unlogin.setVisibility(View.GONE);
                ll_login.setVisibility(View.VISIBLE);
            } else {
                ll_unlogin.setVisibility(View.VISIBLE);
                ll_login.setVisibility(View.GONE);
                AppStyleMananger.setBgShapeBottonRad(tv_login);
                // The login button opens the login dialog. Its background shape is styled each
                // time this branch runs.
                tv_login.setOnClickListener(v -> {
                    Utils.setLoginDialog(mContext);
                });
            }
            // Recommendations are loaded only for the empty state, so a user who follows nothing
            // still sees companies to follow.
            getCompanyRecommend(mContext, true, rv_company_recommend);
        } else {
            rv_my_watch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            MyWatchAdapter myWatchAdapter = new MyWatchAdapter();
            // A new adapter is built on every call, replacing the previous list in full rather
            // than merging with it.
            myWatchAdapter.setNewInstance(myWatchBean.getData().getList());
            // Opens the company home page through ARouter, passing the company id of the tapped
            // item read from the adapter's current data.
            myWatchAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", myWatchAdapter.getData().get(position).getCompanyid()).greenChannel().navigation());
            rl_tv_recommend.setOnClickListener(v -> {
                ARouter.getInstance().build("/app/detail/MyWatchActivity").greenChannel().navigation();
            });
            rv_my_watch.setAdapter(myWatchAdapter);
            ll_watch_null.setVisibility(View.GONE);
            ll_watch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the empty header to the logged-in message without touching either list, for use
     * when login state changes without reloading data.
     */
    public static void setWatchLoginView(View mWatchView) {
        LinearLayout ll_login = mWatchView.findViewById(R.id.ll_login);
        LinearLayout ll_unlogin = mWatchView.findViewById(R.id.ll_unlogin);
        ll_login.setVisibility(View.VISIBLE);
        ll_unlogin.setVisibility(View.GONE);
    }

    /**
     * The recommendation list is filled asynchronously through GlobalNIManager. isShowPop is
     * forwarded to that manager unchanged.
     */
    private static void getCompanyRecommend(Activity mContext, boolean isShowPop, RecyclerView rv_company_recommend) {
        GlobalNIManager.getInstance().getCompanyRecommend(isShowPop, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String body) {
                try {
                    // Any exception while parsing or binding is caught and dropped. Fetch errors
                    // reach an empty onError, so on failure the list keeps whatever it showed
                    // before.
                    CompanyRecommendBean myWatchBean = Utils.fromJson(body, CompanyRecommendBean.class);
                    CompanyRecommendAdapter adapter = new CompanyRecommendAdapter(mContext);
                    rv_company_recommend.setAdapter(adapter);
                    adapter.setNewInstance(myWatchBean.getData());
                    // Tapping a recommendation starts CompanyHomeActivity directly with the
                    // "company" extra. This uses the same key as the ARouter route used for
                    // followed companies.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        Intent intent1 = new Intent(mContext, CompanyHomeActivity.class);
                        intent1.putExtra("company", adapter.getData().get(position).getCompanyid());
                        mContext.startActivity(intent1);
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Reuses the detach-then-add pattern so the same empty view can be shown again as a header
     * after an earlier attach.
     */
    public static void showEmptyPage(Activity activity, NewsAdapterHeadN mNewsAdapter, boolean mIsWatch, View emptyView) {
        ViewParent parent = emptyView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(emptyView);
        }
        mNewsAdapter.addHeaderView(emptyView);
    }
}
