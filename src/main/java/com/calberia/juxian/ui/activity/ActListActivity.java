/*
 * Shows a paged list of activities for one list id, which comes from the launching intent's "code"
 * extra and is sent as the request's id. getDataFromServer fetches a page and processData parses
 * it. processData either replaces the list on page 1 or appends to it, then advances mPage. A pull
 * from the top of the frame resets mPage to 1, while a pull from the bottom asks for mPage as it
 * stands. Tapping a row opens ActDescActivity and the add button opens CreateLiveSetActivity; when
 * either returns data, the list id and title are replaced and a refresh reloads page 1 for the new
 * id. An empty first response swaps in an empty-state view.
 */
package com.calberia.juxian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.adapter.ActListAdapter;
import com.calberia.juxian.bean.ActLiveBean;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.pulltorefresh.PullToRefreshBase;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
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

/**
 * 活动列表界面
 */
public class ActListActivity extends BaseFragmentActivity implements PullToRefreshBase.OnRefreshListener<ListView>, View.OnClickListener {

    private static final String TAG = "ActListActivity";
    private PtrClassicFrameLayout mPtrFrame;
    /**
     * Page number of the next request. It is reset to 1 by a pull from the top or a retry tap, and
     * processData advances it only after a page with code 200 has been applied.
     */
    private int mPage = 1;
    private boolean mIsRefresh;
    private ActListAdapter mAdapter;
    private String session;
    private String userToken;
    private ArrayList<ActLiveBean> mData;
    private LoadingView loadingView;
    private ImageView addAct;
    private View mEmptyView;
    private String name;
    /**
     * Id of the activity list being shown. It is sent as the id parameter of every request and is
     * replaced by the lid returned from a child screen. It is -1 when the launching intent carries
     * no code extra.
     */
    private int code;
    private TextView topBack, toptitle;
    private TextView addlive;
    private int lidId;
    private ActListActivity mActivity = this;

    private ListView mListView;
    int code2;
    /**
     * Request codes: requestact (1) is used for the detail screen and request (2) for the create
     * screen. onActivityResult switches on these same literal values.
     */
    private int requestact = 1;
    private int request = 2;
    String lidname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_act_list);
        Intent intent = getIntent();
        code = intent.getIntExtra("code", -1);
        name = intent.getStringExtra("name");
        init();
        setListener();
        // Starting at page 1 makes processData treat the first response as a replacement rather
        // than an append.
        mPage = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        mListView = (ListView) findViewById(R.id.pull_column_list_view);
        mPtrFrame = (PtrClassicFrameLayout) this.findViewById(R.id.rotate_header_list_view_frame);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Pulls from the top restart at page 1. Pulls from the bottom request mPage, which already
        // points one past the last page applied.
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                LogUtils.i(TAG + "刷新操作:", "PULL_FROM_START");
                getDataFromServer(mPage);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                LogUtils.i(TAG + "加载更多操作:", "PULL_FROM_END");
                getDataFromServer(mPage);
            }

            // Passing mListView instead of the supplied content view lets the list's own scroll
            // position decide whether a pull may start.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, mListView, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, mListView, footer);
            }
        });
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        topBack = (TextView) findViewById(R.id.my_top_back);
        topBack.setTypeface(IconfontUtils.getTypeface(mActivity));

        addAct = (ImageView) findViewById(R.id.my_top_delete);


        toptitle = (TextView) findViewById(R.id.my_top_title);
        toptitle.setText(name);

        addlive = (TextView) findViewById(R.id.my_add_live);
        addlive.setTypeface(IconfontUtils.getTypefaceHome(mActivity));
        addlive.setTextColor(IconfontUtils.getColor(mActivity, R.color.juxian_theme_color));
        addlive.setVisibility(View.VISIBLE);

        loadingView = (LoadingView) findViewById(R.id.column_loading_view);
        session = LoginUtils.getUserSession(mActivity);
        mData = new ArrayList<>();
    }

    private void setListener() {
        topBack.setOnClickListener(this);
        addAct.setOnClickListener(this);
        addlive.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean comes from the adapter through getItemAtPosition. Its id and date go to
                // the detail screen together with a fixed id extra of 2.
                Intent intent = new Intent(mActivity, ActDescActivity.class);
                ActLiveBean bean = (ActLiveBean) parent.getItemAtPosition(position);
                int actid = bean.getId();
                String date = bean.getDate();
                intent.putExtra("actid", actid);
                intent.putExtra("date", date);
                intent.putExtra("id", 2);

                startActivityForResult(intent, requestact);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A return with no result intent carries null data and leaves the list and title
        // untouched.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    // Both request codes are handled the same way: the returned lid (0 if absent)
                    // becomes the list id and lidname becomes the title.
                    code2 = data.getIntExtra("lid", 0);
                    lidname = data.getStringExtra("lidname");

                    toptitle.setText(lidname);
                    code = code2;
                    // autoRefresh runs 100 ms later on the frame's message queue. It drives
                    // onRefreshBegin, which resets mPage to 1 and fetches with the new code, so
                    // the result replaces the old rows.
                    mPtrFrame.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPtrFrame.autoRefresh();
                        }
                    }, 100);
                    break;
                case 2:

                    code2 = data.getIntExtra("lid", 0);
                    lidname = data.getStringExtra("lidname");
                    toptitle.setText(lidname);
                    code = code2;
                    mPtrFrame.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPtrFrame.autoRefresh();
                        }
                    }, 100);
                    break;
            }

        }


    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Implements the PullToRefreshBase listener and mirrors the frame's handlers. Only a pull
        // from the start resets to page 1.
        mIsRefresh = true;
        PullToRefreshBase.Mode mode = refreshView.getCurrentMode();
        switch (mode) {
            case PULL_FROM_END:
                LogUtils.i(TAG + "加载更多操作:", "PULL_FROM_END");
                getDataFromServer(mPage);
                break;
            case PULL_FROM_START:
                mPage = 1;
                LogUtils.i(TAG + "刷新操作:", "PULL_FROM_START");
                getDataFromServer(mPage);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.my_top_back) {
            finish();
        } else if (viewId == R.id.my_add_live) {
            // The create screen receives the current title name and list id, and its result comes
            // back under request code 2.
            Intent intent = new Intent(mActivity, CreateLiveSetActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("lidid", code);
            startActivityForResult(intent, request);
        }
    }

    private void initData() {
        // The loading state is shown only for this first load; later pulls rely on the frame's own
        // header and footer.
        loadingView.loading();
        getDataFromServer(mPage);
    }

    private void getDataFromServer(int page) {
        // Parameters are the session id (read fresh on every call), the list id code and the page
        // number.
        RequestParams params = new RequestParams(Constants.URL_ACT_LIVE);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(mActivity));
        params.addBodyParameter("id", code + "");
        params.addBodyParameter("page", page + "");
        CommonUtils.getRequestParameters(params, TAG + "请求参数：");

        x.http().get(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // loadSuccess is called before parsing, so the loading view is dismissed
                        // even when the body fails to parse or carries a non-200 code.
                        loadingView.loadSuccess();
                        LogUtils.e(TAG, "请求地址：" + Constants.URL_ACT_LIVE + "\n" + "请求结果：" + result.toString());

                        processData(result);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtils.e(ex.getMessage());
                        loadingView.loadFailed();
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        // Runs after success and after error alike, so any header or footer opened
                        // by a pull is closed.
                        mPtrFrame.refreshComplete();
                    }
                }

        );
        // A tap on the failed view always reloads page 1. mPage is reset here too, so the result
        // replaces the list.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPage = 1;
                getDataFromServer(1);
            }
        });
    }

    private void processData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.getString("message");
            // This local code is the response status. Inside this method it shadows the list-id
            // field of the same name.
            int code = jsonObject.optInt("code");
            // A missing result array throws JSONException, which is caught below and leaves the
            // list and mPage unchanged.
            JSONArray array = jsonObject.getJSONArray("result");
            LogUtils.i(TAG, "resultArray:" + array.length());

            // This check runs before the status code is examined, so an empty first response shows
            // the empty view whatever the code is.
            if (array.length() == 0 && mData.isEmpty()) {
                showEmptyLayout();
                return;
            }

            if (code == 200) {
                List<ActLiveBean> list = ActLiveBean.arrayActLiveBeanFromData(array.toString());
                // Returns without advancing mPage when parsing yields null, or yields nothing
                // while the list is still empty, so the next pull asks for the same page.
                if (list == null) return;
                if (list.isEmpty() && mData.isEmpty()) return;
                // Page 1 clears the old rows before adding, so rows from an earlier list id or
                // from earlier pages are dropped.
                if (mPage == 1) {
                    mData.clear();
                    mData.addAll(list);
                    mAdapter = new ActListAdapter(mActivity, mData);
                    mListView.setAdapter(mAdapter);
                    mListView.setSelection(0);
                } else {
                    mData.addAll(list);
                    mAdapter = new ActListAdapter(mActivity, mData);
                    mListView.setAdapter(mAdapter);
                    // Rebuilds the adapter over the grown list and scrolls near the join between
                    // old and new rows. For mPage 2 the selection is (2 - 1) * 10 - 2 = 8, and for
                    // mPage 3 it is 18.
                    mListView.setSelection((mPage - 1) * 10 - 2);
                }
                // mPage is advanced only here, after a page has been applied, so a failed or
                // rejected page is retried under the same number.
                mPage++;
            } else {
                // A non-200 response shows the server message and changes neither the list nor the
                // page.
                ToastUtils.displayToast(mActivity, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 当服务器返回数据为空时，不显示LoadingView及显示异常，而是显示ListView一个空布局
     */
    private void showEmptyLayout() {
        // Each call inflates a new empty view, adds it to the list's parent and registers it with
        // the ListView. The empty view is then shown while the list has no adapter or an empty
        // one.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.juxian_empty_layout, null);
        TextView emptyTv = (TextView) mEmptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无活动");
        ImageView emptyImg = (ImageView) mEmptyView.findViewById(R.id.empty_img);
        emptyImg.setImageResource(R.mipmap.juxian_ic_list_empty);
        ViewGroup parent = (ViewGroup) mListView.getParent();
        parent.addView(mEmptyView);
        mListView.setEmptyView(mEmptyView);
    }
}
