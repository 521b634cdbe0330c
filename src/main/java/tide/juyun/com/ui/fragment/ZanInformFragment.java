/*
 * Shows a paged list of notifications in a pull-to-refresh list. onSubLoadFirst parses the
 * inherited string response into mList and turns it into a loading-page state. initView then wraps
 * mList in the adapter. Pulling down runs onStartRefreshing, which reloads page 1 and replaces the
 * adapter's rows. The adapter's load-more callback runs onLoadMoreRequested, which fetches the
 * next page and appends it. Both requests read the url field that setUrl fills and share the page
 * counter, and load-more ends in showLoadCompleteView whenever no further rows can be added.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.ZanInformAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.ZanInformBean;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NeoMainActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ZanInformFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "MyMessageFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;

    /**
     * Holds the rows parsed by onSubLoadFirst until initView hands them to the adapter; refresh
     * later points it at the server's new result list.
     */
    private ArrayList<ZanInformBean.ZanInformItemBean> mList = new ArrayList<>();
    private ZanInformAdapter zanInformAdapter;
    /**
     * End-of-list footer, inflated once by showLoadCompleteView and reused after that.
     */
    private View notLoadingView;
    /**
     * Number of the last page requested. Refresh resets it to 1, and load-more raises it before
     * sending and lowers it again when the reply cannot be used.
     */
    private int page=1;
    /**
     * Empty until setUrl fills it; refresh and load-more send their requests here, so they rely on
     * setUrl having run first.
     */
    private String url="";



    /**
     * Creates the fragment with the given flag stored in its arguments under the key "type".
     */
    public static ZanInformFragment getInstance(boolean isBig){
        ZanInformFragment fragment = new ZanInformFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type",isBig);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Clears the shared Constants.ISHASHEAD flag before asking the base class to hide its header.
     */
    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public void initData() {

    }

    /**
     * Stores the endpoint in url as well as returning it, because the later refresh and load-more
     * requests read the field.
     */
    @Override
    public String setUrl() {
        url =  NetApi.TOPIC_MSGMYZAN_LIST;
        return url;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_community;
    }

    /**
     * Maps the inherited string response to a page state. Code 200 with status 1 and at least one
     * item fills mList and gives STATE_SUCCESSED. Status 1 with no items, or any other status,
     * gives STATE_EMPTY. Any other code, or any exception while parsing (bad JSON, a missing code,
     * msg or data key, a null bean), gives STATE_ERROR.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try{
            JSONObject object = new JSONObject(string);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if(code == 200){
                ZanInformBean bean = Utils.fromJson(object.getString("data"), ZanInformBean.class);
                if (bean.status == 1) {
                    if (bean.getResult() != null && bean.getResult().size() > 0) {
                        mList = bean.getResult();
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无通知");
                        // Only the status-1 empty case gets a tap handler. With CLEAR_TOP and
                        // SINGLE_TOP, an existing NeoMainActivity in the task is brought back and
                        // the activities above it are closed, instead of a new one being stacked.
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                Intent maintent = new Intent(mContext, NeoMainActivity.class);
                                maintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(maintent);
                            }
                        });
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    // A status other than 1 shows the same empty hint, but without a tap handler.
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无通知");
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            }else{
                Log.e(TAG,url+"接口报错: "+code+msg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        }catch (Exception e){
            LogUtil.e(TAG,"解析异常");
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }

    @Override
    public void init() {
        // Posts a MessageEvent carrying "1" on the event bus; its effect depends on the
        // subscribers.
        Utils.sendEventBus(new MessageEvent("1"));
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        zanInformAdapter = new ZanInformAdapter(mList);
        // Switches on load-more with the first page's item count as its size argument, so an empty
        // first load passes 0.
        zanInformAdapter.openLoadMore(mList.size());
        zanInformAdapter.closeLoadAnimation();
        recyclerview.setAdapter(zanInformAdapter);
    }

    @Override
    public void initListener() {
        // Pull-down goes to onStartRefreshing, and the adapter's end-of-list callback goes to
        // onLoadMoreRequested.
        recyclerview.setOnRefreshListener(this);
        zanInformAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onStartRefreshing() {
        // Refresh starts over at page 1 and sends the same token, session and site parameters as
        // load-more.
        page=1;
        Utils.OkhttpGet().url(url)
                .addParams("jtoken", SharePreUtil.getString(mContext,"token",""))
                .addParams("session", SharePreUtil.getString(mContext,"session_id",""))
                .addParams("page",""+page)
                .addParams("site","53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
                recyclerview.completeRefresh();
            }

            @Override
            public void onResponse(Call call, String response) {
                // The spinner stops before parsing, so it also ends when the body cannot be
                // parsed.
                recyclerview.completeRefresh();
                try{
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if(code == 200){
                        ZanInformBean bean = Utils.fromJson(object.getString("data"), ZanInformBean.class);
                        if (bean.status == 1) {
                            // The old list is cleared before mList is switched to the new result,
                            // which setNewData then shows. The footer is dropped because the list
                            // starts over at page 1.
                            mList.clear();
                            mList = bean.getResult();
                            zanInformAdapter.setNewData(mList);
                            zanInformAdapter.removeAllFooterView();
                        } else if(bean.status == 0){
                            mList.clear();
                            zanInformAdapter.setNewData(mList);
                            zanInformAdapter.removeAllFooterView();
                        }
                    }else{
                        // A non-200 code is only logged, and the current rows stay.
                        Log.e(TAG,url+"接口报错: "+code+msg);
                    }
                }catch (Exception e){
                    LogUtil.e(TAG,"解析异常"+e.getMessage());
                }

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
       // Raised before the request so that the call asks for the next page; after the first page
       // it goes from 1 to 2.
       page++;
        Utils.OkhttpGet().url(url)
                .addParams("jtoken", SharePreUtil.getString(mContext,"token",""))
                .addParams("session", SharePreUtil.getString(mContext,"session_id",""))
                .addParams("page",""+page)
                .addParams("site","53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed request shows the end footer and steps page back. From 2 it returns to
                // 1, so the next attempt asks for page 2 again.
                showLoadCompleteView();
                page--;
            }

            @Override
            public void onResponse(Call call, String response) {

                try{
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if(code == 200){
                        ZanInformBean bean = Utils.fromJson(object.getString("data"), ZanInformBean.class);
                        if (bean.status == 1) {
                            // Status 1 with items appends them. Status 1 with none keeps page at
                            // its new value and shows the end footer.
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                zanInformAdapter.addData(bean.getResult());
                            } else {
                                showLoadCompleteView();
                            }
                        } else {
                            // Any other status undoes the increment before showing the footer.
                            page--;
                            showLoadCompleteView();
                        }
                    }else{
                        // A non-200 code, like a parse failure below, ends loading with the
                        // footer.
                        Log.e(TAG,url+"接口报错: "+code+msg);
                        showLoadCompleteView();
                    }
                }catch (Exception e){
                    LogUtil.e(TAG,"解析异常"+e.getMessage());
                    showLoadCompleteView();
                }
            }
        });

    }

    /**
     * Stops the adapter's loading indicator and shows the end-of-list footer. The footer is
     * inflated once, using the list's parent for layout parameters without attaching to it. A View
     * can have only one parent, so the footer is detached from any earlier parent before it is
     * added again. With no activity and no footer yet, only loadComplete runs.
     */
    private void showLoadCompleteView() {
        zanInformAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        if (notLoadingView == null) {
            return;
        }
        zanInformAdapter.removeAllFooterView();
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
           ((ViewGroup)parent).removeView(notLoadingView);
        }
        zanInformAdapter.addFooterView(notLoadingView);
    }

}
