/*
 * Shows the signed-in user's uploaded videos in a pull-to-refresh list, pages them from the
 * server, lets the user multi-select and delete them, and overlays live progress for the upload
 * tracked by UploadVideoManager. Data flows from initData's HTTP request into processData, which
 * fills mSourceBeanList and rebuilds MyVideoAdapter. Every mode change (delete mode, select all,
 * cancel) also rebuilds the adapter, because the adapter reads isMulChoice only in its
 * constructor. Row taps and select-all fill mSelectedList, which deleteCheckedItem removes from
 * the list and sends to the server. getView registers one MyObserver on the upload manager for the
 * matching row, replacing the previous one, and onDestroy detaches it.
 */
package com.calberia.juxian.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.SourceVideo;
import com.calberia.juxian.bean.Truck;
import com.calberia.juxian.manager.UploadVideoManager;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.pulltorefresh.PullToRefreshBase;
import com.calberia.juxian.pulltorefresh.PullToRefreshListView;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.ImageUtil;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.task.Priority;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as its own click and pull-to-refresh listener; setListeners wires the toolbar buttons, the
 * delete bar and the list to onClick and onRefresh.
 */
public class MyVideoActivity extends BaseFragmentActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener<ListView> {

    private MyVideoActivity mActivity = this;

    private String TAG = "MyVideoActivity";
    private TextView mBackIv;//返回
    private TextView mTitleTv;//标题
    private ImageView mDeleteIv;//删除
    private TextView mCancelTv;//取消
    private LinearLayout mDeleteLayout;// 删除和全选
    private TextView mSelectAllTv;//全选
    private TextView mDeleteTv;// 删除
    private LoadingView loadingView;

    private PullToRefreshListView mListView;
    /**
     * Backing list for every adapter built here: pages are appended to it and deleted items are
     * removed from it, and each adapter is handed this same instance.
     */
    private List<SourceVideo> mSourceBeanList = new ArrayList<>();
    /**
     * Videos marked for deletion in multi-choice mode; row taps and select-all fill it, and it is
     * cleared whenever delete mode is entered or left.
     */
    private List<SourceVideo> mSelectedList;
    private View mEmptyView; //listview empty
    /**
     * Next page to request: processData increments it after each non-empty page, and a pull from
     * the top or a successful activity result resets it to 1.
     */
    private int mPage = 1;
    private MyVideoAdapter mAdapter;
    /**
     * Read by MyVideoAdapter's constructor to set checkbox visibility, and by the row tap handler
     * to decide whether a tap toggles selection.
     */
    private boolean isMulChoice = false; //首先是不选择

    private ProgressDialog mDialog = null;

    /**
     * Tracks which label the select-all button shows, so the next press either selects every item
     * or clears them all.
     */
    private boolean isSelectAll = false;

    /**
     * The upload manager last fetched in getView; removeUploadObserver uses it together with
     * mUploadObserver, the single observer this activity has registered on it.
     */
    private UploadVideoManager observable;
    private Observer mUploadObserver;
    private static final int RESULT_BACK = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_my_video);

        // Views are looked up before the first request because initData attaches a retry listener
        // to loadingView synchronously, and the request callbacks later use mListView.
        initViews();
        initData(1);
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        removeUploadObserver();
        super.onDestroy();
    }

    /**
     * Detaches this activity's observer and drops the reference, so a repeat call does nothing.
     * getView calls it before each new registration, and onDestroy calls it so the manager stops
     * updating this screen's views.
     */
    private void removeUploadObserver() {
        if (observable != null && mUploadObserver != null) {
            observable.deleteObserver(mUploadObserver);
        }
        mUploadObserver = null;
    }

    /**
     * Binds the toolbar, delete bar and list views, and puts the loading view into its loading
     * state until the first request answers.
     */
    private void initViews() {
        mSelectedList = new ArrayList<SourceVideo>();
        mBackIv = (TextView) findViewById(R.id.my_top_back);
        mBackIv.setTypeface(IconfontUtils.getTypeface(mActivity));
        mTitleTv = (TextView) findViewById(R.id.my_top_title);
        mDeleteIv = (ImageView) findViewById(R.id.my_top_delete);
        mCancelTv = (TextView) findViewById(R.id.my_top_store);
        mDeleteLayout = (LinearLayout) findViewById(R.id.my_delete_layout);
        mSelectAllTv = (TextView) findViewById(R.id.my_select_all_tv);
        mDeleteTv = (TextView) findViewById(R.id.my_delete_tv);
        mListView = (PullToRefreshListView) findViewById(R.id.live_list_view);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        loadingView.loading();

        mTitleTv.setText(R.string.juxian_my_video);
        mCancelTv.setText("取消");
        mDeleteIv.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        mBackIv.setOnClickListener(this);
        mDeleteIv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
        mSelectAllTv.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);

        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports positions one higher than indexes into mSourceBeanList, so
                // position 1 maps to the first video.
                SourceVideo sourceBean = mSourceBeanList.get(position - 1);
                if (sourceBean.isChecked()) {
                    sourceBean.setChecked(false);
                } else {
                    sourceBean.setChecked(true);
                }
                // getView applies the bean's checked flag to the checkbox last, so notifying the
                // adapter redraws the toggled row.
                mAdapter.setChecks(mSourceBeanList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_delete) {//删除
            showLayoutToDelete();
        } else if (id == R.id.my_top_store) {//取消
            showLayoutNormal();
        } else if (id == R.id.my_select_all_tv) {//全选
            if (!isSelectAll) {
                mSelectAllTv.setText("撤销");
                selectAllItem();
            } else {
                mSelectAllTv.setText("全选");
                cancelAllItem();
            }
        } else if (id == R.id.my_delete_tv) {//删除选择项
            deleteCheckedItem();
        }
    }


    /**
     * 删除从列表和服务器
     */
    public void deleteCheckedItem() {
        // An empty selection only shows a toast, which also guarantees that deleteServerData gets
        // at least one id to join.
        if (mSelectedList.size() == 0) {
            ToastUtils.displayCenterToast(mActivity, "请您先选择要删除的视频!");
            return;
        }
        isMulChoice = false;
        /**
         * 从列表中删除
         */
        for (int i = 0; i < mSelectedList.size(); i++) {
            // Each selected video is removed from mSourceBeanList by matching source id before the
            // server call, so the list shrinks whatever the request's outcome.
            for (int j = 0; j < mSourceBeanList.size(); j++) {
                if (mSelectedList.get(i).getSourceid() == mSourceBeanList.get(j).getSourceid()) {
                    mSourceBeanList.remove(j);
                }
            }
        }

        /**
         * 从服务器中删除
         */
        deleteServerData(mSelectedList);
        // The request parameters were already built from mSelectedList, so clearing it here does
        // not change what is sent. The rebuilt adapter shows the shortened list without
        // checkboxes.
        showLayoutNormal();
    }

    /**
     * Clears every bean's checked flag and the selection, then rebuilds the adapter so rows redraw
     * unchecked. It expects mAdapter to exist, which happens only once processData has shown a
     * page.
     */
    private void cancelAllItem() {
        for (SourceVideo sourceBean : mSourceBeanList) {
            sourceBean.setChecked(false);
        }
        mSelectedList.clear();
        mAdapter.setChecks(mSourceBeanList);
        mAdapter = new MyVideoAdapter(mSourceBeanList, mActivity);
        mListView.setAdapter(mAdapter);
        isSelectAll = false;
    }

    /**
     * Marks every bean checked and adds it to the selection, then rebuilds the adapter.
     * isMulChoice is still true here, so the new adapter keeps every checkbox visible.
     */
    public void selectAllItem() {
        for (SourceVideo sourceBean : mSourceBeanList) {
            sourceBean.setChecked(true);
            // Items already picked one by one before select-all are not appended again.
            if (!mSelectedList.contains(sourceBean)) {
                mSelectedList.add(sourceBean);
            }
        }
        mAdapter.setChecks(mSourceBeanList);
        mAdapter = new MyVideoAdapter(mSourceBeanList, mActivity);
        mListView.setAdapter(mAdapter);
        isSelectAll = true;
    }

    /**
     * Enters delete mode. isMulChoice must be set before the new adapter is built, because its
     * constructor reads the flag to make every checkbox visible. Flags and the selection are reset
     * so no earlier ticks carry over.
     */
    private void showLayoutToDelete() {
        isMulChoice = true;
        mSelectedList.clear();
        for (SourceVideo sourceBean : mSourceBeanList) {
            sourceBean.setChecked(false);
        }
        mDeleteIv.setVisibility(View.GONE);
        mCancelTv.setVisibility(View.VISIBLE);
        mDeleteLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < mSourceBeanList.size(); i++) {
            mAdapter.visiblecheck.put(i, 0);
        }
        mAdapter = new MyVideoAdapter(mSourceBeanList, mActivity);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Leaves delete mode: with isMulChoice false, the rebuilt adapter hides every checkbox. The
     * toolbar shows the delete icon again, and the row tap handler checks that icon to tell normal
     * mode apart.
     */
    private void showLayoutNormal() {
        isMulChoice = false;
        mSelectedList.clear();
        mAdapter = new MyVideoAdapter(mSourceBeanList, mActivity);
        mListView.setAdapter(mAdapter);
        mDeleteLayout.setVisibility(View.GONE);
        mDeleteIv.setVisibility(View.VISIBLE);
        mCancelTv.setVisibility(View.GONE);
    }


    /**
     * Shows a progress dialog, sends the delete request, and lets onFinished dismiss the dialog
     * whatever the outcome. The caller has already trimmed the local list, so the response only
     * decides which toast appears.
     */
    private void deleteServerData(List<SourceVideo> list) {
        //Loading
        mDialog = ProgressDialogUtils.creatProgressDialog(mActivity, "正在删除...", true);

        RequestParams params = new RequestParams(Constants.URL_DELETE_SOURCE);
        String sessionid = LoginUtils.getUserSession(mActivity);
        LoginUtils.getUserToken(mActivity);
        // Ids are joined with commas and the last one is cut: ids 5 and 7 build "5,7," and are
        // sent as "5,7".
        String deleteid = "";
        for (int i = 0; i < list.size(); i++) {
            deleteid += list.get(i).getSourceid() + ",";
        }
        params.addBodyParameter("sourceid", deleteid.substring(0, deleteid.length() - 1));
        params.addBodyParameter("sessionid", sessionid);
        params.addBodyParameter("type", "2");
        getRequestParameters(params);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "请求地址:" + Constants.URL_DELETE_SOURCE + "\n请求结果:" + result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing message field throws JSONException before the status is read, and
                    // then only the stack trace is printed. A status of 200 shows the success
                    // toast; any other status shows the server's message.
                    String message = jsonObject.getString("message");
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        ToastUtils.displayCenterToast(mActivity, "删除成功!");
                    } else {
                        ToastUtils.displayCenterToast(mActivity, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }


    /**
     * Dismisses the delete dialog only if it exists and is still showing, so calling it from
     * onFinished after the dialog has closed does nothing.
     */
    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * Requests one page of the user's videos at UI_TOP priority. Success hands the body to
     * processData, failure switches loadingView to its failed state, and both end the
     * pull-to-refresh animation.
     */
    private void initData(final int page) {
        RequestParams params = new RequestParams(Constants.URL_VIDEO_LIST);
        String sessionid = LoginUtils.getUserSession(mActivity);
        params.setPriority(Priority.UI_TOP);
        params.addBodyParameter("sessionid", sessionid);
        params.addBodyParameter("page", page + "");
        CommonUtils.getRequestParameters(params, TAG + "我的视频请求参数:");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mListView.onRefreshComplete();
                loadingView.loadSuccess();
                LogUtils.i(TAG, "请求地址:" + Constants.URL_VIDEO_LIST + "\n请求结果:" + result.toString());
                processData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                mListView.onRefreshComplete();
                loadingView.loadFailed();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
        // Re-registered on every call; a tap on the failed view always asks for page 1.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData(1);
            }
        });
    }


    /**
     * Parses the list response. A total of "0" installs the empty view and hides the delete icon.
     * A status of 200 with a non-empty list either replaces the backing list (mPage 1) or extends
     * it, and then advances mPage.
     */
    private void processData(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.getString("message");
            int status = jsonObject.optInt("status");
            JSONObject result1 = jsonObject.getJSONObject("result");
            String total = result1.getString("total");
            // This check runs before the status is read, so the empty view is set up even when the
            // response reports an error.
            if ("0".equals(total)) {
                showEmptyLayout();
                mDeleteIv.setVisibility(View.INVISIBLE);
            }
            JSONArray jsonArray = result1.getJSONArray("list");
            LogUtils.i(TAG, "JSONArray:" + jsonArray.length());
            if (status == 200) {
                List<SourceVideo> sourceVideos = SourceVideo.arraySourceVideoFromData(jsonArray.toString());
                // An empty page leaves mPage unchanged, so the next pull from the end asks for the
                // same page again.
                if (sourceVideos == null || sourceVideos.isEmpty()) {
                    LogUtils.i(TAG, "aaaaaaaaaaaaaaaaaaaaaaaa");
                    return;
                } else {
                    LogUtils.i(TAG, "bbbbbbbbbbbbbbbbb");
                    // mPage, not initData's page argument, decides between replacing and
                    // appending. A pull from the top resets mPage to 1 before requesting, so that
                    // response replaces the list.
                    if (mPage == 1) {
                        mSourceBeanList.clear();
                        mSourceBeanList.addAll(sourceVideos);
                        mAdapter = new MyVideoAdapter(mSourceBeanList, mActivity);
                        mListView.setAdapter(mAdapter);
                    } else {
                        mSourceBeanList.addAll(sourceVideos);
                        mAdapter = new MyVideoAdapter(mSourceBeanList, mActivity);
                        mListView.setAdapter(mAdapter);
                        // Scrolls to (mPage - 1) * 10 - 3. When page 2 arrives mPage is still 2,
                        // which gives row 7: three rows above the first appended item when a page
                        // holds ten.
                        mListView.getRefreshableView().setSelection((mPage - 1) * 10 - 3);
                    }
                    // Only a non-empty page reaches here and advances mPage.
                    mPage++;
                }
            } else {
                // A non-200 status shows the server message as a toast and leaves the list as it
                // was.
                ToastUtils.displayToast(mActivity, message); //提示信息
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * empty layout
     */
    private void showEmptyLayout() {
        // Builds the empty-list view and gives it to the inner ListView, which shows it whenever
        // the adapter has no rows.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.juxian_empty_layout, null);
        TextView emptyTv = (TextView) mEmptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("您暂无回传记录");
        ImageView emptyImg = (ImageView) mEmptyView.findViewById(R.id.empty_img);
        emptyImg.setImageResource(R.mipmap.juxian_ic_list_empty);
        mListView.getRefreshableView().setEmptyView(mEmptyView);
    }




    /**
     * Binds SourceVideo rows, caching each inflated row by position in mView instead of reusing
     * convertView. Checkbox visibility comes from isMulChoice as it was when the adapter was
     * built. Because the activity rebuilds the adapter on every mode change, the row cache and the
     * maps start empty each time.
     */
    class MyVideoAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private List<SourceVideo> list;
        private MyVideoActivity activity;
        private ImageLoader imageLoader;
        /**
         * Row views keyed by position: each position's view is inflated once per adapter instance
         * and returned on every later bind.
         */
        private HashMap<Integer, View> mView;
        public HashMap<Integer, Integer> visiblecheck;// 用来控制CheckBox的显示状况
        public HashMap<Integer, Boolean> ischeck;// 用来控制CheckBox的选中状况
        /**
         * Views of the latest MyObserver. Each new observer's constructor overwrites these fields,
         * so updateProgress always draws into the row registered most recently.
         */
        private ProgressBar mProgress;
        private TextView mProgressText;
        private TextView oLoadSuccess;
        private TextView oLoading;
        private TextView oLoadFail;

        public MyVideoAdapter(List<SourceVideo> list, MyVideoActivity context) {
            this.list = list;
            this.activity = context;
            imageLoader = ImageLoader.getInstance();
            inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            this.mView = new HashMap<Integer, View>();
            visiblecheck = new HashMap<Integer, Integer>();
            ischeck = new HashMap<Integer, Boolean>();

            // Both branches start every row unchecked; only checkbox visibility depends on the
            // mode.
            if (isMulChoice) {
                for (int i = 0; i < list.size(); i++) {
                    ischeck.put(i, false);
                    visiblecheck.put(i, View.VISIBLE);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    ischeck.put(i, false);
                    visiblecheck.put(i, View.INVISIBLE);
                }
            }
        }

        /**
         * Swaps in the list the adapter reads; callers pass mSourceBeanList, the instance the
         * adapter already holds.
         */
        public void setChecks(List<SourceVideo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public SourceVideo getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is ignored; a cached row for this position is reused, and it keeps its
            // ViewHolder in its tag.
            View view = mView.get(position);
            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.juxian_view_list_my_video_item, null);
                holder.mDeleteCb = (CheckBox) view.findViewById(R.id.my_image_text_cb);
                holder.mImage = (ImageView) view.findViewById(R.id.view_my_image_iv);
                holder.mVideoFlag= (ImageView) view.findViewById(R.id.view_video_flag);
                holder.mTitle = (TextView) view.findViewById(R.id.view_my_title_tv);
                holder.mNumber = (TextView) view.findViewById(R.id.view_my_number_tv);
                holder.mState = (TextView) view.findViewById(R.id.view_my_state_tv);
                holder.mViews = (TextView) view.findViewById(R.id.view_my_views_tv);
                holder.mLoadSuccess = (TextView) view.findViewById(R.id.view_list_upload_success_tv);
                holder.mLoading = (TextView) view.findViewById(R.id.view_list_upload_ing_tv);
                holder.mLoadFail = (TextView) view.findViewById(R.id.view_list_upload_fail_tv);
                holder.verticalProgressBar = (ProgressBar) view.findViewById(R.id.civ);
                holder.verticalProgressTextView = (TextView) view.findViewById(R.id.progress_text);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final ViewHolder finalHolder = holder;
            holder.mVideoFlag.setVisibility(View.VISIBLE);
            // The checkbox first takes the map's value and is then overwritten further down by the
            // bean's own flag, so SourceVideo.isChecked decides what the row shows.
            holder.mDeleteCb.setChecked(ischeck.get(position));
            if (visiblecheck.get(position) == View.VISIBLE) {
                holder.mDeleteCb.setVisibility(View.VISIBLE);
            } else {
                holder.mDeleteCb.setVisibility(View.INVISIBLE);
            }

            final SourceVideo bean = list.get(position);
            holder.mTitle.setText("" + bean.getTitle());
            holder.mViews.setText(bean.getViews()+"人观看");

            LogUtils.i(TAG, "bean.getTitle():" + bean.getTitle() + ",bean.getViews():" + bean.getViews());

            final ImageView mImg = holder.mImage;
            final TextView mLoadSuccess = holder.mLoadSuccess;

            final int state = bean.getState();

            // State 0 means an upload in progress, 1 success and 2 failure. With no network, a
            // state-0 row is labelled as failed, and a toast appears on each such bind.
            if (state == 0) {
                mLoadSuccess.setText("正在回传");
                Drawable drawable = getResources().getDrawable(R.drawable.juxian_shape_live_list_tv);
                mLoadSuccess.setBackground(drawable);
                boolean networkAvailable = CommonUtils.isNetworkAvailable(mActivity);
                if (!networkAvailable) {
                    ToastUtils.displayCenterToast(mActivity,"请检查网络设置!");
                    mLoadSuccess.setText("回传失败");
                    Drawable failDrawable = getResources().getDrawable(R.drawable.juxian_shape_live_list_fail_tv);
                    mLoadSuccess.setBackground(failDrawable);

                }
            } else if (state == 1) {
                mLoadSuccess.setText("回传成功");
                Drawable drawable = getResources().getDrawable(R.drawable.juxian_shape_live_list_success_tv);
                mLoadSuccess.setBackground(drawable);
                // A successful upload never shows the progress overlay.
                holder.verticalProgressBar.setVisibility(View.INVISIBLE);
                holder.verticalProgressTextView.setVisibility(View.INVISIBLE);

            } else if (state == 2) {
                mLoadSuccess.setText("回传失败");
                Drawable drawable = getResources().getDrawable(R.drawable.juxian_shape_live_list_fail_tv);
                mLoadSuccess.setBackground(drawable);
            }

            // The thumbnail is fetched through the image loader. It is set into the captured
            // ImageView only when CommonUtils.isNull reports the photo address as not null.
            imageLoader.loadImage(bean.getPhoto(), ImageUtil.getNormalImageOptions(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    if (!CommonUtils.isNull(bean.getPhoto())){
                        mImg.setImageBitmap(loadedImage);
                    }
                }
            });

            if (bean.isChecked()) {
                holder.mDeleteCb.setChecked(true);
            } else {
                holder.mDeleteCb.setChecked(false);
            }
            mView.put(position, view);

            final int sourceid = bean.getSourceid();

            // Every bound row whose source id matches the tracked upload adds a new observer after
            // the previously added one is removed.
            observable = UploadVideoManager.getObservable();
            int id = observable.getId();
            Bitmap bitmap = observable.getBitmap();
            // Only the row whose source id equals the manager's current id gets the overlay, a
            // thumbnail reduced from the manager's bitmap and the current progress; rows that do
            // not match have the overlay hidden.
            if (id == sourceid) {
                holder.verticalProgressBar.setVisibility(View.VISIBLE);
                holder.verticalProgressTextView.setVisibility(View.VISIBLE);
                if (bitmap != null) {
                    Bitmap bitmap1 = CommonUtils.bigBitmapToSmall(bitmap);
                    holder.mImage.setImageBitmap(bitmap1);
                }
                int progress = observable.getProgress();
                // The bar fills inversely to progress: at 30 percent it is set to 70 and the text
                // reads 30%, so the overlay shrinks as the upload advances.
                holder.verticalProgressBar.setProgress(100 - progress);
                holder.verticalProgressTextView.setText(progress + "%");
                MyVideoAdapter.MyObserver observer = new MyVideoAdapter.MyObserver(
                        holder.verticalProgressBar,
                        holder.verticalProgressTextView,
                        holder.mLoadSuccess,
                        holder.mLoading,
                        holder.mLoadFail);
                removeUploadObserver();
                observable.addObserver(observer);
                mUploadObserver = observer;
                // At 100 the overlay is hidden, while the observer stays registered.
                if (progress == 100) {
                    holder.verticalProgressBar.setVisibility(View.GONE);
                    holder.verticalProgressTextView.setVisibility(View.GONE);
                }
            } else {
                holder.verticalProgressBar.setVisibility(View.GONE);
                holder.verticalProgressTextView.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // In delete mode a tap toggles the checkbox, the bean flag and membership in
                    // mSelectedList together, so deleteCheckedItem sees the same selection the
                    // screen shows.
                    if (isMulChoice) {
                        if (finalHolder.mDeleteCb.isChecked()) {
                            finalHolder.mDeleteCb.setChecked(false);
                            bean.setChecked(false);
                            mSelectedList.remove(list.get(position));
                        } else {
                            finalHolder.mDeleteCb.setChecked(true);
                            bean.setChecked(true);
                            mSelectedList.add(list.get(position));
                        }
                    }

                    int truckId = bean.getSourceid();

                    if (state != 1) {//书否是回传成功 是,不做处理
                        if (lastTruckId == truckId) { //重复点击，不处理
                            return;
                        }
                        // Resuming runs only in normal mode, which the code recognises by the
                        // delete icon being visible.
                        if (mDeleteIv.getVisibility() == View.VISIBLE) {

                            List<Truck> truck = bean.getTrunk();//获取分片列表
                            lastTruckId = truckId;//更新id
                            String filePath = bean.getPath();//获取文件路径

                            // Collects 1-based chunk numbers for chunks still in state 0 or 3:
                            // chunk states [1, 0, 3] give ["2", "3"].
                            List<String> failList = new ArrayList<>();
                            for (int i = 0; i < truck.size(); i++) {
                                Truck truck1 = truck.get(i);
                                int states = truck1.getState();
                                if (states == 0 || states == 3) { //等于0正在回传，等于3未提交清求
                                    failList.add(i + 1 + "");
                                }
                            }
                            // Returning here still leaves lastTruckId set to this row, so the
                            // check above ignores later taps on it.
                            if (failList.size() == 0) {
                                return;
                            }

                            finalHolder.verticalProgressBar.setVisibility(View.VISIBLE);
                            finalHolder.verticalProgressTextView.setVisibility(View.VISIBLE);
                            // A manager progress of exactly 1 is replaced by the value
                            // LoginUtils.getProgress returns before the overlay is drawn.
                            int progress = observable.getProgress();
                            if (progress == 1) {
                                progress = LoginUtils.getProgress(mActivity);
                            }
                            finalHolder.verticalProgressBar.setProgress(100 - progress);
                            finalHolder.verticalProgressTextView.setText(progress + "%");
                            finalHolder.mLoadSuccess.setText("正在回传");
                            Drawable drawable = getResources().getDrawable(R.drawable.juxian_shape_live_list_tv);
                            finalHolder.mLoadSuccess.setBackground(drawable);

                            LogUtils.i(TAG, "开启上传服务UploadVideoService开始续传视频文件");
                            LogUtils.i(TAG, "断点续传参数:truckId:" + truckId + ",filePath" + filePath + ",failList" + failList.toString());
                            LogUtils.i(TAG + "onItemClick:", truck.toString());

                            failList.clear();
                        }
                    }

                    if (state == 1) {
                        if (mDeleteIv.getVisibility() == View.VISIBLE) {
                        }
                    }
                }
            });
            return view;
        }


        /**
         * Bridges the upload manager to one row's views. Construction stores that row's views in
         * the adapter's shared fields, and each notification forwards the progress value to
         * updateProgress.
         */
        class MyObserver implements Observer {
            public MyObserver(ProgressBar progress,
                              TextView progressText,
                              TextView success,
                              TextView loading,
                              TextView fail) {
                mProgress = progress;
                mProgressText = progressText;
                oLoadSuccess = success;
                oLoading = loading;
                oLoadFail = fail;
            }

            @Override
            public void update(Observable o, Object arg) {
                // The manager must pass an Integer as the notification argument; the cast unboxes
                // it, and any other type or null throws here.
                int progress = (int) arg;
                updateProgress(progress);
            }
        }

        /**
         * Draws progress into the views of the most recently built MyObserver. At 100 the overlay
         * disappears; otherwise the status label is reset to the in-progress text and background.
         */
        public void updateProgress(int progress) {
            mProgress.setProgress(100 - progress);
            mProgressText.setText(progress + "%");
            if (progress == 100) {
                mProgress.setVisibility(View.GONE);
                mProgressText.setVisibility(View.GONE);
                LogUtils.i("progress == 100---->", "回传成功了");
            } else {
                oLoadSuccess.setText("正在回传");
                Drawable drawable = getResources().getDrawable(R.drawable.juxian_shape_live_list_tv);
                oLoadSuccess.setBackground(drawable);
            }
            LogUtils.i("我的视频列表进度条", "" + progress);
        }
    }


    /**
     * 封装一些View，提高效率
     */
    class ViewHolder {
        /**
         * getView fills these lookups once per inflated row and keeps them as the row's tag, so
         * later binds of the same cached row reuse them.
         */
        CheckBox mDeleteCb;
        ImageView mImage, mVideoFlag;
        TextView mTitle;
        TextView mNumber;
        TextView mState;
        TextView mViews;
        TextView mLoadSuccess;
        TextView mLoading;
        TextView mLoadFail;
        ImageView mLoadStateSuccess;
        ImageView mLoadStateFail;
        ProgressBar verticalProgressBar;
        TextView verticalProgressTextView;
    }

    /**
     * Logs the request's string parameters as key=value pairs joined by "&", cutting the final
     * separator: pairs a=1 and b=2 log as a=1&b=2.
     */
    private void getRequestParameters(RequestParams rp) {
        List<KeyValue> strings = rp.getStringParams();
        StringBuffer sb = new StringBuffer();
        for (KeyValue keyValue : strings) {
            sb.append(keyValue.key);
            sb.append("=");
            sb.append(keyValue.getValueStr());
            sb.append("&");
        }
        String subSb = sb.toString().substring(0, sb.toString().length() - 1);
        LogUtils.i(TAG, "请求参数" + subSb);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        PullToRefreshBase.Mode mode = refreshView.getCurrentMode();
        switch (mode) {
            case PULL_FROM_START:
                mPage = 1;
                LogUtils.i(TAG + "刷新操作:", "PULL_FROM_START");
                initData(mPage);
                break;
            case PULL_FROM_END:
                LogUtils.i(TAG + "加载更多操作:", "PULL_FROM_END");
                initData(mPage);
                break;
        }
    }

    /**
     * Source id of the last row whose resume branch ran. It starts at 0, and only the row tap
     * handler writes it, which then ignores repeated taps on that id.
     */
    int lastTruckId = 0;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returning RESULT_OK reloads from page 1 and replaces the list; other results
        // leave the list as it is.
        if (resultCode == RESULT_OK) {
            mPage = 1;
            LogUtils.i(TAG + "onActivityResult", "刷新");
            initData(mPage);
        }
    }
}
