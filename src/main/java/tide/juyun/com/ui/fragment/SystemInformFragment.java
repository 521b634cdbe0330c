/*
 * Shows a paged list of system notices in a pull-to-refresh list. onSubLoadFirst parses the
 * inherited string field, fills mList and picks the loading-page state, and initView builds the
 * adapter over whatever mList holds at that point. Pull-to-refresh reloads page 1 and replaces the
 * adapter data. Load-more requests the next page and appends it, and shows a "no more" footer when
 * a page is empty or fails. Tapping an item opens the detail activity with the item's title,
 * summary and date.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import tide.juyun.com.adapter.SystemInformAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.SystemInformBean;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NeoMainActivity;
import tide.juyun.com.ui.activitys.SystemInformDetailActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class SystemInformFragment extends NetworkBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The last page requested. Load-more raises it before sending and lowers it again on failure,
     * and refresh sets it back to 1.
     */
    private int page = 1;
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    SystemInformAdapter systemInformAdapter;
    /**
     * Filled only when setUrl runs; the refresh and load-more requests both read this field, so
     * they rely on setUrl having been called first.
     */
    private String url = "";
    private View notLoadingView;
    /**
     * Starts empty and is reassigned to the response's list on a successful first load or refresh,
     * rather than having items copied into it.
     */
    List<SystemInformBean.Array> mList = new ArrayList<>();

    @Override
    public String setUrl() {
        url = NetApi.TOPIC_MSGSYSTEM_LIST;
        return NetApi.TOPIC_MSGSYSTEM_LIST;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            final SystemInformBean systemBean = Utils.fromJson(string, SystemInformBean.class);
            // A first load counts as successful only with status 200 and a non-empty array; any
            // other status shows the same empty hint without the click action, and a parse failure
            // or null bean gives the error state.
            if (systemBean.getStatus()==200) {
                final List<SystemInformBean.Array> beanList = systemBean.getArray();
                if (beanList != null && beanList.size() > 0) {
                    mList = systemBean.getArray();
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                } else {
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无通知");
                    // On an empty list, tapping the empty page brings NeoMainActivity back to the
                    // front and clears the activities above it, instead of starting a new copy.
                    onSetSubEmptyClick(() -> {
                        Intent intent = new Intent(mContext, NeoMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mContext.startActivity(intent);
                    });
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                setEmptyHintImage(R.mipmap.bg_content_null);
                setEmptyHintText("暂无通知");
                return LoadingPage.ResultState.STATE_EMPTY;
            }
        } catch (Exception e) {
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }


    /**
     * The isBig flag is stored under the "type" key of the fragment arguments.
     */
    public static SystemInformFragment getInstance(boolean isBig) {
        SystemInformFragment systemInformFragment = new SystemInformFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", isBig);
        systemInformFragment.setArguments(bundle);
        return systemInformFragment;
    }

    @Override
    public void init() {
        Utils.sendEventBus(new MessageEvent("1"));
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        systemInformAdapter = new SystemInformAdapter(mList);
        systemInformAdapter.openLoadMore(mList.size());
        systemInformAdapter.closeLoadAnimation();
        recyclerview.setAdapter(systemInformAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        systemInformAdapter.setOnLoadMoreListener(this);
        //刷新
        recyclerview.setOnRefreshListener(() -> {
            // Refresh always starts again from page 1, discarding however far load-more had got.
            page = 1;

            Utils.OkhttpGet().url(url).addParams("siteid", "53").addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("page", "" + page).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("刷新失败");
                            recyclerview.completeRefresh();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            recyclerview.completeRefresh();
                            SystemInformBean systemInformBean = Utils.fromJson(s, SystemInformBean.class);
                            // Status 1 replaces the list with the response array, or keeps the
                            // cleared list if the array is null; status 0 shows an empty list; any
                            // other status leaves the current data in place. Both handled cases
                            // drop the "no more" footer.
                            if (systemInformBean.getStatus() == 1) {
                                mList.clear();
                                // After clear(), mList is pointed at the new response list when there
                                // is one. The adapter is then given that same list through setNewData.
                                mList = systemInformBean.getArray() != null ? systemInformBean.getArray() : mList;
                                systemInformAdapter.setNewData(mList);
                                systemInformAdapter.removeAllFooterView();
                            } else if (systemInformBean.getStatus() == 0) {
                                mList.clear();
                                systemInformAdapter.setNewData(mList);
                                systemInformAdapter.removeAllFooterView();
                            }
                        }
                    });

        });

        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to SystemInformBean.Array, and the date is passed under the extra
                // named "data".
                Object object = adapter.getItem(position);
                if (object != null) {
                    SystemInformBean.Array array = (SystemInformBean.Array) object;
                    Intent intent = new Intent(mContext, SystemInformDetailActivity.class);
                    intent.putExtra("title", array.getTitle());
                    intent.putExtra("summary", array.getSummary());
                    intent.putExtra("data", array.getDate());
                    SystemInformFragment.this.startActivity(intent);
                }
            }
        });


    }

    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_community;
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number goes up before the request and back down on a network error or on a
        // status other than 1, so the same page is requested next time; an empty page with status
        // 1 keeps the raised number.
        page++;
        Utils.OkhttpGet().url(url).addParams("siteid", "53").addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("page", "" + page).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showLoadCompleteView();
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        SystemInformBean systemInformBean = Utils.fromJson(s, SystemInformBean.class);
                        if (systemInformBean.getStatus() == 1) {
                            if (systemInformBean.getArray() != null && systemInformBean.getArray().size() > 0) {
                                systemInformAdapter.addData(systemInformBean.getArray());
                            } else {
                                showLoadCompleteView();
                            }
                        } else {
                            page--;
                            showLoadCompleteView();
                        }
                    }
                });
    }

    private void showLoadCompleteView() {
        // Ends the adapter's load-more state first, and only then swaps in the single reused
        // footer.
        systemInformAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            // The footer is inflated once and reused. It stays null if there is no activity the
            // first time, and the footer is then skipped.
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        if (notLoadingView == null) {
            return;
        }
        systemInformAdapter.removeAllFooterView();
        // The footer is detached from any earlier parent before it is added again, because an
        // Android view can have only one parent.
        ViewParent vp = notLoadingView.getParent();
        if (vp != null) {
            ViewGroup viewGroup = (ViewGroup) vp;
            viewGroup.removeView(notLoadingView);
        }
        systemInformAdapter.addFooterView(notLoadingView);
    }
}
