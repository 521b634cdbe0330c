/*
 * Shows one account's short videos as a two-column staggered grid, under a header line giving the
 * count or an empty hint. init reads the arguments set by getInstance and builds the grid,
 * initView adds the header, and initData loads page 1. initListener wires taps, load-more and
 * pull-to-refresh, and the load and refresh paths all funnel into getPage. Its callback updates
 * the adapter, the load-more state, the page counter and the header text together, so those stay
 * in step only through that method.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.Call;

import tide.juyun.com.adapter.CompanyShortVideoAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NeoShortVideoIjkPlayerActivity;
import tide.juyun.com.ui.view.CustomLoadMoreView2;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * @Description: 融合号主页的短视频: the short videos an account posted (topic_other_list with the
 * account's userid and its short-video topiccategory), two columns, paged, pull to refresh; a tap
 * opens the video in the short-video player.
 */
public class CompanyShortVideoFragment extends BaseFragment {
    private PullToRefreshRecyclerView rv_content;
    private CompanyShortVideoAdapter shortVideoAdapter;
    /**
     * Header above the grid (the adapter's like handler counts on exactly one header): the number
     * of videos, or the empty hint.
     */
    private TextView tv_short_video_hint;
    /**
     * Both come from the arguments and stay null if none were set; getPage then sends empty
     * strings for them.
     */
    private String topiccategory;
    private String userid;
    /**
     * Last page loaded successfully, advanced only in onResponse, so a failed load-more retries
     * the same number: page is 2, load-more asks for 3, it fails, and the next attempt asks for 3
     * again.
     */
    private int page = 1;

    /**
     * Stores both values under the keys init reads back; a fragment created any other way has null
     * topiccategory and userid.
     */
    public static CompanyShortVideoFragment getInstance(String topiccategory, String userid) {
        CompanyShortVideoFragment fragment = new CompanyShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topiccategory", topiccategory);
        bundle.putString("userid", userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_company_short_video;
    }

    @Override
    public void init() {
        // Without arguments the fields keep their defaults, and loading still goes ahead with
        // empty userid and topiccategory.
        if (getArguments() != null) {
            topiccategory = getArguments().getString("topiccategory");
            userid = getArguments().getString("userid");
        }
        rv_content = findView(R.id.rv_content);
        shortVideoAdapter = new CompanyShortVideoAdapter(getActivity(), false);
        // 10dp of horizontal padding on each side, none at top or bottom.
        rv_content.setPadding(Utils.dip2px(10), 0, Utils.dip2px(10), 0);
        // Two vertical columns; staggered layout lets tiles of different heights pack without row
        // alignment.
        rv_content.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_content.setAdapter(shortVideoAdapter);
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
        // Swaps the adapter's default loading footer for CustomLoadMoreView2.
        shortVideoAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView2());
    }

    @Override
    public void initView() {
        // Inflated with no parent, so the header gets default layout params rather than ones
        // resolved against the list.
        View head = getLayoutInflater().inflate(R.layout.head_company_short_video, null, false);
        // showHint writes to this view, so no load result may arrive before initView has run.
        tv_short_video_hint = head.findViewById(R.id.tv_short_video_hint);
        shortVideoAdapter.addHeaderView(head);
    }

    @Override
    public void initData() {
        getPage(1);
    }

    @Override
    public void initListener() {
        shortVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityListItemBean bean = shortVideoAdapter.getItem(position);
            Intent intent = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
            // The whole bean goes in as an extra, so CommunityListItemBean must be Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("SHORT_BEAN", bean);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        // Load-more always asks for one past the last successful page.
        shortVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getPage(page + 1));
        // Refresh reloads page 1, which onResponse uses to replace the grid instead of appending
        // to it.
        rv_content.setOnRefreshListener(() -> getPage(1));
    }

    /**
     * Loads one page: page 1 replaces the grid (first load and refresh), later pages are appended
     * and an empty page ends paging.
     */
    private void getPage(int newPage) {
        // Null ids go out as empty strings. jtoken and session are read from saved preferences
        // with empty defaults, so both parameters are sent even when nothing is stored.
        Utils.OkhttpGet().url(NetApi.POST_OTHER)
                .addParams("userid", userid == null ? "" : userid)
                .addParams("topiccategory", topiccategory == null ? "" : topiccategory)
                .addParams("page", newPage)
                .addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The refresh indicator is stopped on every outcome, including load-more calls
                // where it was not showing.
                rv_content.completeRefresh();
                // A first-page failure has no load-more state to mark as failed, so it sets the
                // header to the zero-count text instead.
                if (newPage > 1) {
                    shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    showHint(0);
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                rv_content.completeRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any code other than 200 is thrown here so it takes the same catch path as
                    // malformed JSON, with the server's msg in the log line.
                    if (jsonObject.getInt("code") != 200) {
                        throw new IllegalStateException(jsonObject.optString("msg"));
                    }
                    CommunityListBean bean = Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                    // A null result counts as an empty page, which ends paging below.
                    ArrayList<CommunityListItemBean> result = bean.getResult() == null ? new ArrayList<>() : bean.getResult();
                    page = newPage;
                    // Page 1 replaces the grid and later pages append. For example, page 1 with 10
                    // items gives a grid of 10 and hint 10; page 2 with 5 gives 15 and hint 15.
                    if (newPage == 1) {
                        shortVideoAdapter.setNewData(result);
                    } else {
                        shortVideoAdapter.addData(result);
                    }
                    // The hint counts everything loaded so far, not just this page.
                    showHint(shortVideoAdapter.getData().size());
                    // An empty page ends paging: after 15 items, an empty page 3 sets page to 3,
                    // leaves the hint at 15 and calls loadMoreEnd.
                    if (result.isEmpty()) {
                        shortVideoAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        shortVideoAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (Exception e) {
                    // Parse failures and non-200 codes land here; page is left unchanged, so the
                    // same page is requested next time.
                    Log.e(TAG, "解析出错 " + e);
                    if (newPage > 1) {
                        shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                    } else {
                        // On a bad first page the hint shows what is already in the grid: 0 on the
                        // first load, or the old count after a failed refresh.
                        showHint(shortVideoAdapter.getData().size());
                    }
                }
            }
        });
    }

    /**
     * count is the size of the adapter's data list; zero picks the empty text, anything else is
     * formatted into the count string.
     */
    private void showHint(int count) {
        tv_short_video_hint.setText(count == 0 ? getString(R.string.company_short_video_empty)
                : getString(R.string.company_short_video_count, count));
    }
}
