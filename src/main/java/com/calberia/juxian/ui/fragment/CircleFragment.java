/*
 * Shows a paged list of circle posts fetched over HTTP, with pull-down refresh and pull-up
 * load-more handled by a PtrClassicFrameLayout around the list. onViewCreated sets up the views,
 * reads login data and requests page 1, and every request goes through getDataFromServer, whose
 * success callback hands the JSON to processData. mPage is shared state: refresh resets it to 1,
 * and processData increments it after each non-empty page, so the next load-more asks for the
 * following page. A LoadingView covers the list until the first response and offers a retry on
 * failure. One instance is kept in a static field and handed out by getCircleFragment.
 */
package com.calberia.juxian.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.calberia.juxian.R;
import com.calberia.juxian.adapter.CircleAdapter;
import com.calberia.juxian.bean.CircleBean;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.pulltorefresh.PullToRefreshBase;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @description 圈子fragment
 */
public class CircleFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener{
    private static final String TAG = "CircleFragment" ;
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Lazily created by getCircleFragment; every later call returns this same instance.
     */
    private static CircleFragment circleFragment;
    private PtrClassicFrameLayout mPtrFrame;
	private HomeActivityN mActivity;
	private CircleAdapter mAdapter;
    private ListView mListView;

	/**
	 * Next page to request: starts at 1, is reset to 1 on refresh and on view creation, and is
	 * advanced only by processData after a non-empty page.
	 */
	private int mPage = 1;
	private View mEmptyView;
	private String userToken;
	private String session;
	private boolean mIsRefresh;
	/**
	 * Holds rows across pages: page 1 replaces its contents and later pages append, and each new
	 * adapter is built over this list.
	 */
	private ArrayList<CircleBean> mData;
    private LoadingView loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, reapply the hidden flag that onSaveInstanceState wrote under the same
        // key, hiding or showing this fragment through its own transaction.
        if (null != savedInstanceState) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    public static CircleFragment getCircleFragment(){
        if (null == circleFragment){
            circleFragment = new CircleFragment();
        }
        return circleFragment;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mActivity = (HomeActivityN) getActivity();
		View contentView = inflater.inflate(R.layout.juxian_fragment_circle,
				container, false);
        LogUtils.i(TAG,"onCreateView");
        // Reset on each new view, since the instance and its page count can outlive its view.
        mPage = 1;
		return contentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        LogUtils.i(TAG,"onViewCreated");
		mPage = 1;
		// Order matters: initData's callbacks use loadingView and mPtrFrame, and setListener needs
		// mListView, so initViews must run first.
		initViews(view);
		initData();
		setListener();


	}

	private void initViews(View view) {
        mPtrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
        mPtrFrame.setLastUpdateTimeRelateObject(CircleFragment.this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                LogUtils.i(TAG + "加载更多操作:","PULL_FROM_END");
                // Load-more requests mPage as it stands; after page 1 loads, processData has
                // already moved it to 2.
                getDataFromServer(mPage);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                LogUtils.i(TAG + "刷新操作:","PULL_FROM_START");
                getDataFromServer(mPage);
            }

            // Both checks pass mListView instead of the given content view, so whether the list is
            // at its top or end is judged on the list itself.
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, mListView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                return super.checkCanDoRefresh(frame, mListView, header);
            }
        });

        // Tuning: pull resistance 1.7, the header must be pulled to 1.2 times its height to
        // trigger, and it closes over 1000 ms.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(1000);
        // With false, refresh fires on release rather than while still pulling; the header then
        // stays visible during the refresh.
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

		mListView = (ListView) view.findViewById(R.id.circle_list_view);
        mListView.setLayerType(View.LAYER_TYPE_HARDWARE,null);

        loadingView = view.findViewById(R.id.loading_view);
        // Loading state stays until a request answers; onSuccess and onError switch it.
        loadingView.loading();
	}

	private void initData() {
		// Stored in fields, but getDataFromServer reads the session again from LoginUtils on each
		// call.
		userToken = LoginUtils.getUserToken(mActivity);
		session = LoginUtils.getUserSession(mActivity);
		mData = new ArrayList<>();
		// The first load always asks for page 1, matching mPage set in onViewCreated.
		getDataFromServer(1);
	}

	private void setListener() {
		mListView.setOnItemClickListener(this);
	}

	private void getDataFromServer(int page) {
		RequestParams params = new RequestParams(Constants.URL_DYNAMIC_NEW);
        params.addBodyParameter("sessionid", LoginUtils.getUserSession(mActivity));
        params.addBodyParameter("page", page+"");
        CommonUtils.getRequestParameters(params, TAG + "请求参数：");
        // Asynchronous: the page number travels with the request, but processData reads mPage when
        // the answer comes back.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Any response body counts as success here, even one with an error status;
                // processData checks the status afterwards.
                loadingView.loadSuccess();
                LogUtils.e(TAG, "请求地址：" + Constants.URL_DYNAMIC_NEW + "\n请求结果：" + result.toString());
                processData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("出错的原因",ex.toString());
                loadingView.loadFailed();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the header or footer animation always
                // stops.
                mPtrFrame.refreshComplete();
            }
        });

        // Registered again on every request. Tapping retry requests the page that failed.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataFromServer(page);
            }
        });
	}

	private void processData(String result) {
		try {
			// A missing message or result key, or malformed JSON, throws JSONException, which is
			// caught below and only printed, leaving the list unchanged.
			JSONObject object = new JSONObject(result);
			String message = object.getString("message");
            int code = object.optInt("status");
            JSONArray resultArray = object.getJSONArray("result");
            LogUtils.i("CircleFragment","resultArray:" + resultArray.length());
            // Checked before the status, so an empty result array shows the empty layout whatever
            // the status, and mPage is not advanced.
            if (resultArray.length() == 0){
                showEmptyLayout();
                return;
            }
            if (code == 200){
                ArrayList<CircleBean> circleBeans = (ArrayList<CircleBean>) CircleBean.arrayCircleBeanFromData(resultArray.toString());
                // A null or empty parse result leaves mData, the adapter and mPage as they were.
                if (null != circleBeans && !circleBeans.isEmpty()){
                    // mPage still holds the page just requested, because it is incremented only at
                    // the end of this block.
                    if (mPage == 1){
                        mData.clear();
                        mData.addAll(circleBeans);
                        mAdapter = new CircleAdapter(mData,mActivity);
                        mListView.setAdapter(mAdapter);
                        mListView.setSelection(0);
                    }else {
                        mData.addAll(circleBeans);
                        // A new adapter is set for every page rather than updating the old one,
                        // which returns the list to its top; setSelection then places it.
                        mAdapter = new CircleAdapter(mData,mActivity);
                        mListView.setAdapter(mAdapter);
                        // Jumps to near the end of the previous page: when page 2 arrives mPage is
                        // 2 and row 8 is selected; for page 3, row 18.
                        mListView.setSelection((mPage - 1) * 10 - 2);
                    }
                    // Advanced only after rows were added, so an empty or failed load asks for the
                    // same page next time.
                    mPage++;
                }
            }else {
                // Non-200 status: toast the server's message and keep the current data.
                ToastUtils.displayToast(mActivity,message);
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

    private void showEmptyLayout(){
        // Inflated without a parent, then attached to the list's parent so the ListView can switch
        // between itself and this view.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.juxian_empty_layout, null);
        TextView tipsView = (TextView) mEmptyView.findViewById(R.id.empty_tv);
        tipsView.setText("暂无数据");
        ImageView emptyImageView = (ImageView) mEmptyView.findViewById(R.id.empty_img);
        emptyImageView.setImageResource(R.mipmap.juxian_ic_list_empty);
        ((ViewGroup)mListView.getParent()).addView(mEmptyView);
        // ListView shows mEmptyView and hides itself while its adapter is null or empty.
        mListView.setEmptyView(mEmptyView);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Same mapping as the Ptr handler for a PullToRefreshBase source: pull from start resets
        // to page 1, pull from end requests the current mPage, and other modes do nothing.
        mIsRefresh = true;
        PullToRefreshBase.Mode mode = refreshView.getCurrentMode();
        if (mode == PullToRefreshBase.Mode.PULL_FROM_START) {
            mPage = 1;
            LogUtils.i("CircleFragment刷新操作:","PULL_FROM_START");
            getDataFromServer(mPage);
        }else if (mode == PullToRefreshBase.Mode.PULL_FROM_END){
            LogUtils.i("CircleFragment加载更多操作:","PULL_FROM_END");
            getDataFromServer(mPage);
        }
    }

	/**
	 * Item taps are received but ignored.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

}
