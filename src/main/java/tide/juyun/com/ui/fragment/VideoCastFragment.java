/*
 * A fragment holding a vertical list and a swipe-refresh layout, created with a URL path through
 * getInstance. init reads that path from the arguments, gives the list a vertical
 * LinearLayoutManager and calls getFirstData, which puts the home address from NetApi in front of
 * a non-empty path.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.http.NetApi;

import calberia.app.xmx.R;

public class VideoCastFragment extends BaseFragment {
    private LinearLayoutManager mCartLinearLayoutManager;
    private String url = "";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    public static VideoCastFragment getInstance(String url) {
        VideoCastFragment fragment = new VideoCastFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // getArguments() is taken to be non-null, which holds when the fragment comes from
        // getInstance.
        url = getArguments().getString("url");
        mCartLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mCartLinearLayoutManager);

        getFirstData();
    }

    public void getFirstData() {
        // An empty or null path stays as it is; a path "list.json" becomes NetApi.getHomeURL() +
        // "list.json".
        if (!TextUtils.isEmpty(url)) {
            url = NetApi.getHomeURL() + url;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_videocast;
    }


}
