/*
 * Shows a paged list of posts for one activity, whose id comes from the "id" intent extra, with
 * pull-down refresh and pull-up load-more. getDataFromServer sends the list request and
 * processData parses "result.top" and "result.message", puts pinned items first, and either
 * replaces mData or appends to it. Two counters are shared: `page` counts pages loaded here and
 * picks replace or append, while `mPage` holds the page number the server returned and is sent
 * back on the next load. The add button opens a popup whose entries start editor screens for a
 * result; returning with data reloads the first page. Adapter callbacks either pin an item locally
 * or post a pin/unpin request and then reload.
 */
package com.calberia.juxian.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.adapter.DynamicManAdapter;
import com.calberia.juxian.bean.DynamicBean;
import com.calberia.juxian.bean.MessageBean;
import com.calberia.juxian.bean.TopBean;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.pulltorefresh.PullToRefreshBase;
import com.calberia.juxian.utils.CacheUtils;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DynamicManActivity extends BaseFragmentActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>, DynamicManAdapter.MySetTopInterface {
    DynamicManActivity mActivity = DynamicManActivity.this;

    private TextView topback;
    private TextView toptitle;
    private TextView addLive;

    private View mEmptyView;//空数据布局


    private PopupWindow popupWindow;//弹出框
    private ListView pullToRefreshListView;//列表控件
    private DynamicManAdapter dynamicManAdapter;//适配器
    private ArrayList<MessageBean> mData;//数据
    private ArrayList<TopBean> mTopData;//数据
    private boolean mIsRefresh;//是否是刷新操作
    private String session;
    /**
     * Null until getDataFromServerTop creates a progress dialog; each adapter receives the value
     * current when it is constructed, so the adapter built in init gets null.
     */
    private ProgressDialog mDialog = null;
    private PtrClassicFrameLayout mPtrFrame;

    /**
     * Sent as "id" on list requests and forwarded to each editor screen; defaults to 0 when the
     * extra is absent.
     */
    private int actId;//活动id

    /**
     * Local page counter: 1 means the next parsed response replaces the list, and any higher value
     * means it is appended; it grows by one after each successful parse.
     */
    private int page;
    private LoadingView loadingView;
    private String TAG = "DynamicManActivity-->";
    /**
     * Page number reported by the last response; -1 makes the request omit the page parameter.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_dynamic_man);
        actId = getIntent().getIntExtra("id", 0);
        init();
        setListener();
        // Start on page 1 with no page parameter so the first response fills the list from
        // scratch.
        page = 1;
        mPage = -1;
        Log.e("onResume------------>", "onResume");
        // The loading view stays up until the request callback switches it to success or failure.
        loadingView.loading();
        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {


        // A popup is built here so popupWindow is non-null before showPopwindow runs, because
        // onClick and onDestroy dereference it; showPopwindow replaces it with a new one each
        // time.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.juxian_popwindow_layout, null);

        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                LogUtils.i(TAG + "加载更多操作:", "PULL_FROM_END");
                // A server page of 0 is sent as page 1.
                if (mPage == 0) {
                    mPage = 1;
                }
                getDataFromServer(mPage, 0);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                LogUtils.i(TAG + "刷新操作:", "PULL_FROM_START");
                // -1 drops the page parameter, so the server returns its first page, and page = 1
                // makes processData replace the list.
                mPage = -1;

                getDataFromServer(mPage, 0);

            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks the list view instead of the frame's content view, so load-more starts
                // only when the list itself is scrolled to its end.
                return super.checkCanDoLoadMore(frame, pullToRefreshListView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, pullToRefreshListView, header);
            }

        });
        // The header must be pulled to 1.2 times its height to refresh; with
        // setPullToRefresh(false) the refresh starts on release, and the header stays visible
        // during it.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        pullToRefreshListView = (ListView) findViewById(R.id.pull_dynamic_list_view);
        loadingView = (LoadingView) findViewById(R.id.dynamic_loading_view);
        topback = (TextView) findViewById(R.id.my_top_back);
        topback.setTypeface(IconfontUtils.getTypeface(mActivity));
        toptitle = (TextView) findViewById(R.id.my_top_title);
        toptitle.setText("动态管理");
        addLive = (TextView) findViewById(R.id.my_add_live);
        addLive.setTypeface(IconfontUtils.getTypefaceHome(mActivity));
        addLive.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
        addLive.setVisibility(View.VISIBLE);

        session = LoginUtils.getUserSession(mActivity);

        // The adapter holds this same list, so later clear and addAll calls followed by
        // notifyDataSetChanged update the screen.
        mData = new ArrayList<>();
        //创建适配器
        dynamicManAdapter = new DynamicManAdapter(mData, mActivity, mDialog);
        pullToRefreshListView.setAdapter(dynamicManAdapter);
    }

    private void setListener() {
        topback.setOnClickListener(this);
        addLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindow();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.my_top_back) {
            if (popupWindow != null || popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            finish();
        } else if (id == R.id.my_add_live) {
            // handled by the dedicated listener set in setListener()
        } else if (id == R.id.ll_picture_up) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Request codes are 2 for picture, 1 for video and 0 for header; onActivityResult
            // reloads the list for 1, 2 and 3 only.
            Intent picIntent = new Intent(mActivity, PicTextActivity.class);
            picIntent.putExtra("id", actId);
            startActivityForResult(picIntent, 2);
        } else if (id == R.id.ll_video_up) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            Intent videoIntent = new Intent(mActivity, VideoActivity.class);
            videoIntent.putExtra("id", actId);
            startActivityForResult(videoIntent, 1);
        } else if (id == R.id.ll_head_up) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            Intent headSetIntent = new Intent(mActivity, HeadSetActivity.class);
            headSetIntent.putExtra("id", actId);
            startActivityForResult(headSetIntent, 0);
        }
    }

    private void initdata() {
        //获取网络数据填充界面
        getDataFromServer(DEFAULT_PAGE, 0);
    }

    /**
     * Page value that makes getDataFromServer omit the page parameter.
     */
    private final static int DEFAULT_PAGE = -1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor returned an Intent; a result without data leaves the list
        // as is.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    break;
                case 1:
                    page = 1;
                    loadingView.loading();
                    getDataFromServer(-1, 0);
                    break;
                case 2:
                    page = 1;
                    loadingView.loading();
                    getDataFromServer(-1, 0);
                    break;
                case 3:
                    page = 1;
                    loadingView.loading();
                    getDataFromServer(-1, 0);
                    break;
            }
        }
    }

    /**
     * 联网获取数据
     */
    private void getDataFromServer(int page, final int action) {
        // Sends sessionid and the activity id, plus page when it is not -1; the response is
        // handled on the xUtils callback.
        RequestParams params = new RequestParams(Constants.URL_ACT_DYNAMIC);
        params.addBodyParameter("sessionid",LoginUtils.getUserSession(mActivity));
        params.addBodyParameter("id", "" + actId);
        if (page != -1) {
            params.addBodyParameter("page", "" + page);
        }
        CommonUtils.getRequestParameters(params, TAG + "请求参数：");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingView.loadSuccess();
                LogUtils.i(TAG, "请求地址：" + Constants.URL_ACT_DYNAMIC + "\n请求结果：" + result.toString());
                processData(result);
                // Action 1 comes from the pin/unpin flow and shows the unpinned toast after the
                // list has been reloaded.
                if (1 == action){
                    ToastUtils.displayToast(mActivity, "已取消置顶");
                }
                //将数据添加到缓存
                CacheUtils.setCache(Constants.URL_ACT_DYNAMIC,result,mActivity);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingView.loadFailed();
            }

            @Override
            public void onFinished() {
                // onFinished runs after success or failure, so the pull indicator always stops and
                // the pin request's progress dialog closes here.
                mPtrFrame.refreshComplete();
                dismissDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
        // The retry listener is set again on every request and asks for page 0 explicitly, leaving
        // the page counter unchanged.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(0, 0);
            }
        });
    }

    private void processData(String data) {
        try {
            // A missing "message", "result", "message" array or "top" array throws JSONException,
            // which is caught below and leaves the list untouched.
            JSONObject obj = new JSONObject(data);
            String msg = obj.getString("message");
            int errno = obj.optInt("code");
            JSONObject resultobject = obj.getJSONObject("result");
            JSONArray message = resultobject.getJSONArray("message");
            JSONArray top = resultobject.getJSONArray("top");
            // The empty check comes before the code check; on page 1 the list is cleared so the
            // empty view can show, while on later pages the loaded items stay.
            if (message.length() == 0 && top.length() == 0) {
                if (page == 1) {
                    mData.clear();
                    dynamicManAdapter.notifyDataSetChanged();
                }
                showEmptyLayout();
            } else {
                LogUtils.i(TAG, "resultobject:" + resultobject.toString());
                if (errno == 200) {
                    //联网成功
                    DynamicBean dynamicBean = DynamicBean.objectFromData(resultobject.toString());
                    List<MessageBean> messageBeen = dynamicBean.getMessage();
                    List<MessageBean> topBeen = dynamicBean.getTop();
                    // Number of pinned items, used below to work out where the appended batch
                    // begins.
                    int size = topBeen.size();
                    for (int i = 0; i <  messageBeen.size(); i++) {
                        messageBeen.get(i).setSetTop(false);
                    }
                    for (int i = 0; i < topBeen.size(); i++) {
                        topBeen.get(i).setSetTop(true);
                    }
                    // Pinned items go first, followed by the regular messages.
                    topBeen.addAll(messageBeen);
                    if (page == 1) {
                        mData.clear();
                        mData.addAll(topBeen);


                        dynamicManAdapter.setMySetTopInterface(this);
                        dynamicManAdapter.notifyDataSetChanged();
                        pullToRefreshListView.setSelection(0);
                        mPage =  dynamicBean.getPage();
                    } else {
                        // Later pages append only regular messages, so pinned items are not
                        // repeated; the list then jumps to (page - 1) * 10 + size, for example
                        // page 2 with 3 pinned gives 13, the first appended row after 3 pinned
                        // plus 10 messages.
                        mData.addAll(messageBeen);
                        dynamicManAdapter = new DynamicManAdapter(mData, mActivity, mDialog);
                        dynamicManAdapter.setMySetTopInterface(this);
                        pullToRefreshListView.setAdapter(dynamicManAdapter);
                        pullToRefreshListView.setSelection((page - 1) * 10 + size);

                        mPage =  dynamicBean.getPage();
                    }
                    // Advanced only after a code-200, non-empty response, so a failed or empty
                    // load does not skip a page.
                    page++;

                } else {
                    // Any other code shows the server's message and keeps the current list.
                    ToastUtils.displayToast(mActivity, msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh popup on each open and routes its three entries to onClick.
     */
    private void showPopwindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.juxian_popwindow_layout, null);

        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);


        LinearLayout ll_picture_up = (LinearLayout) contentView.findViewById(R.id.ll_picture_up);
        LinearLayout ll_video_up = (LinearLayout) contentView.findViewById(R.id.ll_video_up);
        LinearLayout ll_head_up = (LinearLayout) contentView.findViewById(R.id.ll_head_up);
        ll_picture_up.setOnClickListener(this);
        ll_video_up.setOnClickListener(this);
        ll_head_up.setOnClickListener(this);
        // Giving the popup a background lets a touch outside it or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(addLive);

    }

    /**
     * 刷新操作
     *
     * @param refreshView
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        mIsRefresh = true;
        //当前刷新模式
        PullToRefreshBase.Mode mode = refreshView.getCurrentMode();
        switch (mode) {
            case PULL_FROM_START:
                page = 1;
                LogUtils.i(TAG + "刷新操作:", "PULL_FROM_START");
                mPage = -1;
                getDataFromServer(mPage, 0);
                break;
            case PULL_FROM_END:
                LogUtils.i(TAG + "加载更多操作:", "PULL_FROM_END");
                if (mPage == 0) {
                    mPage = 1;
                }
                getDataFromServer(mPage, 0);
                break;
        }
    }

    /**
     * 展示空布局
     */
    private void showEmptyLayout() {
        // The empty view is inflated and added to the list's parent only once; afterwards the list
        // shows or hides it as its adapter becomes empty or not.
        if (mEmptyView != null) {
            return;
        }
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.juxian_empty_layout, null);
        TextView emptyTv = (TextView) mEmptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无动态");
        ImageView emptyImg = (ImageView) mEmptyView.findViewById(R.id.empty_img);
        emptyImg.setImageResource(R.mipmap.juxian_ic_list_empty);
        ((ViewGroup) pullToRefreshListView.getParent()).addView(mEmptyView);
        pullToRefreshListView.setEmptyView(mEmptyView);
    }


    @Override
    public void onClickSetTop(View view, int position) {
       setTop(position);
    }

    @Override
    public void onClickCancleTop(int action,int positon) {
        setCancleTop(action,positon);
    }

    /**
     * Called by the adapter; autoRefresh fires onRefreshBegin after 100 ms and reloads the first
     * page.
     */
    @Override
    public void onSuccess() {
        mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Pins locally without a server call: for position 4, add(0) shifts the item to index 5, and
     * remove(5) drops that old copy.
     */
    private void setTop(int position) {
        MessageBean messageBean = mData.get(position);
        messageBean.setSetTop(true);
        mData.add(0, messageBean);
        mData.remove(position + 1);
        dynamicManAdapter.notifyDataSetChanged();
        pullToRefreshListView.setSelection(0);
    }

    /**
     * The first argument is sent as the request's "id" with action 2; the counters are reset so
     * the reload that follows replaces the list.
     */
    private void setCancleTop(int page,int positon) {
        mPage = -1;
        this.page = 1;
        getDataFromServerTop(page,2);
        // This scroll happens at once, before the reload has finished.
        pullToRefreshListView.setSelection(positon);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != popupWindow || popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 提交后台数据置顶/取消置顶
     *
     * @param position
     */
    private void getDataFromServerTop(int position, final int action) {
        // Kept in mDialog so dismissDialog can close it when the follow-up reload finishes.
        mDialog = ProgressDialogUtils.creatUpdateProgressDialog(mActivity, true);
        RequestParams params = new RequestParams(Constants.URL_TOTOP);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(mActivity));
        params.addBodyParameter("id", "" + position);
        params.addBodyParameter("action", "" + action);
        CommonUtils.getRequestParameters(params, TAG + "请求参数：");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "请求地址：" + Constants.URL_TOTOP + "\n请求结果：" + result.toString());
                try {
                    JSONObject object = new JSONObject(result);
                    String msg = object.getString("message");
                    int errno = object.optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onFinished() {
                // Runs whether the request succeeded or failed; mPage is -1 here, so the first
                // page is reloaded, and action 1 shows the unpinned toast.
                getDataFromServer(mPage,1);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
    }

    //销毁dialog
    public void dismissDialog(){
        // Safe to call with no dialog; it closes only a dialog that is currently showing.
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
}
