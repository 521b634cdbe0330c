/*
 * Shows the detail page of one submitted tip: a header with the reporter's avatar, name, location,
 * title, time, a review-status badge and either one large photo or a grid of up to five, followed
 * by a paged list of comments, a comment-count badge and a collect icon. The tip arrives as a
 * serialized bean in the launching intent, and its content id keys every network request.
 * onRefresh loads page 1 of the comments, and onLoadMoreRequested appends later pages; both share
 * the page counter and the adapter built in initHeadData. Posting a comment goes through
 * doComment's popup into submitComment, which on success sets isSubmitRefresh so the next refresh
 * scrolls to the first comment. Login and logout events re-query the collect state.
 */
package tide.juyun.com.ui.activitys;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter;
import tide.juyun.com.adapter.CommentSecondadapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.CommentPuPopPhotodetail;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 用途：爆料的详情
 */

public class ReportDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    private static final String TAG = "ReportDetailActivity";
    /**
     * Inflated in initView and handed to the comment adapter as its header, so it scrolls with the
     * comments instead of sitting above them.
     */
    private View headView;//头部view
    /**
     * downImageView is the large single-photo view; downImageView1 to downImageView5 form the
     * multi-photo grid, and initHeadData shows one or the other.
     */
    private RoundedImageView downImageView, downImageView1, downImageView2, downImageView3, downImageView4, downImageView5;
    private CirclePhoto iv_icon;
    private TextView tv_name, tv_location, tv_title, tv_report_time, tv_sign, tv_report_comment_count;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    @BindView(R.id.news_detail_top_title)
    TextView title_name;

    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    ShareUtils shareUtils;


    /**
     * Tip passed in through the intent; stays null when the extra is absent, and initHeadData then
     * returns before building anything.
     */
    private NewthingsBeanx newthingsBeanx;
    /**
     * Mirrors the last collect-state answer and is pushed into shareUtils at the same time as the
     * icon.
     */
    private boolean is_artical_collect;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ChatHomeAdapter chatHomeAdapter;

    /**
     * Holds the tip's own comment list only when the bean carries a non-empty one; otherwise it
     * stays the empty list created here.
     */
    private ArrayList<FavorBean2> mCommentList = new ArrayList<>();
    private GoodView mGoodView;
    /**
     * Taken from the bean in init and sent as globalid, item_gid, globalids or GlobalID in every
     * request, so it must be set before initView runs the queries.
     */
    private String contentId;
    /**
     * Page number of the comment list last requested; onRefresh resets it to 1 and
     * onLoadMoreRequested moves it up, or back down on failure.
     */
    private int page = 1;
    private LinearLayoutManager mLinearLayoutManager;
    //二级评论
    private String secondComment = "";
    private LinearLayout ll_second_comment;
    private FixedRecyclerView rv_second_comment;
    /**
     * "No more comments" footer, inflated on first need in loadCompleteView and reused afterwards.
     */
    private View notLoadingView;
    private LinearLayout ll_photos;
    private LinearLayout ll_second;
    private final String commentName = "";
    /**
     * True only between a successful post and the refresh response that scrolls to the first
     * comment; that response clears it.
     */
    private boolean isSubmitRefresh = false;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 爆料详情 界面");
        mGoodView = new GoodView(this);
        // Reads the tip under the key report_item_extra; the cast holds only if the caller stored
        // a NewthingsBeanx there.
        newthingsBeanx = (NewthingsBeanx) getIntent().getSerializableExtra("report_item_extra");
        if (newthingsBeanx != null) {
            contentId = newthingsBeanx.getContentid();
            // Replaces the list reference only for a non-empty comment list, so a null or empty
            // list in the bean leaves mCommentList as an empty list.
            if (newthingsBeanx != null && newthingsBeanx.getCommentlist() != null && newthingsBeanx.getCommentlist().size() > 0) {
                mCommentList.clear();
                mCommentList = newthingsBeanx.getCommentlist();
            }
        }
        shareUtils = new ShareUtils(this);
    }

    @Override
    public void initView() {
        // Tints the pull-to-refresh spinner with the app's theme color.
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());

        headView = View.inflate(mContext, R.layout.head_reportdetail, null);
        tv_name = (TextView) headView.findViewById(R.id.tv_name);
        iv_icon = (CirclePhoto) headView.findViewById(R.id.iv_icon);
        tv_location = (TextView) headView.findViewById(R.id.tv_location);
        tv_title = (TextView) headView.findViewById(R.id.tv_title);
        downImageView = (RoundedImageView) headView.findViewById(R.id.downImageView);
        tv_report_time = (TextView) headView.findViewById(R.id.tv_report_time);
        ll_second_comment = (LinearLayout) headView.findViewById(R.id.ll_second_comment);
        rv_second_comment = (FixedRecyclerView) headView.findViewById(R.id.rv_second_comment);

        tv_sign = (TextView) headView.findViewById(R.id.tv_sign);

        // The inline comment list in the header needs its own layout manager before an adapter is
        // set on it in initHeadData.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        rv_second_comment.setLayoutManager(linearLayoutManager1);

        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams)
                downImageView.getLayoutParams();
        // Gives the large photo a 16:9 box across the screen width minus a 20dp margin; for a
        // 1080px screen where the margin converts to 60px, the height is (1080 - 60) * 9 / 16 =
        // 573 after integer division.
        headerParams.height = (Utils.getScreenWidth(mContext) - Utils.dip2px(20)) * 9 / 16;
        downImageView.setLayoutParams(headerParams);


        ll_photos = (LinearLayout) headView.findViewById(R.id.ll_photos);
        downImageView1 = (RoundedImageView) headView.findViewById(R.id.downImageView1);
        downImageView2 = (RoundedImageView) headView.findViewById(R.id.downImageView2);
        downImageView3 = (RoundedImageView) headView.findViewById(R.id.downImageView3);
        downImageView4 = (RoundedImageView) headView.findViewById(R.id.downImageView4);
        downImageView5 = (RoundedImageView) headView.findViewById(R.id.downImageView5);
        ll_second = (LinearLayout) headView.findViewById(R.id.ll_second);




        // initHeadData must run before onRefresh, because the non-submit path of onRefresh's
        // response calls chatHomeAdapter.setNewData without checking the adapter for null.
        initHeadData();
        // Collect state and comment count are fetched independently of the comment list; each
        // updates only its own view.
        queryArticalColl(contentId);
        queryArticalComment(contentId);

        onRefresh();

    }

    /**
     * Fills the header from the intent bean and then creates the comment adapter with the header
     * attached, so without a bean neither the header nor the adapter exists.
     */
    private void initHeadData() {
        if (newthingsBeanx == null) {
            LogUtil.e(TAG, "newthingsBeanx==null");
            return;
        }
        // A non-empty second photo switches to the grid: photos 1 and 2 always show, and photos 3
        // to 5 appear only when their URLs are present.
        if (!TextUtils.isEmpty(newthingsBeanx.getPhoto2())) {
            //多张图片时显示图片区域
            ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto(), downImageView1);
            ll_photos.setVisibility(View.VISIBLE);
            ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto2(), downImageView2);

            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto3())) {
                downImageView3.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto3(), downImageView3);

            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the images beside it
                // keep their place in the row.
                downImageView3.setVisibility(View.INVISIBLE);
            }


            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto4())) {
                ll_second.setVisibility(View.VISIBLE);
                downImageView4.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto4(), downImageView4);
            } else {
                downImageView4.setVisibility(View.INVISIBLE);
                // Without a fourth photo the whole second row is removed, so an empty fifth slot
                // cannot leave a blank row.
                ll_second.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto5())) {
                downImageView5.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto5(), downImageView5);
            } else {
                downImageView5.setVisibility(View.INVISIBLE);
            }

            // In grid mode the large single image is hidden; the else branch does the reverse for
            // a lone photo.
            downImageView.setVisibility(View.GONE);
        } else {
            ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto(), downImageView);
            ll_photos.setVisibility(View.GONE);
            downImageView.setVisibility(View.VISIBLE);
        }

        // A server-supplied status description takes priority; only when it is empty is the text
        // picked from the status code, and a code other than 0, 1 or 2 leaves the badge text as
        // laid out.
        if (TextUtils.isEmpty(newthingsBeanx.getBaoliaostatusdesc())) {


          /*  baoliaostatus 状态描述值：0=审核中，1=已通过，2=未通过*/
            if (newthingsBeanx.getBaoliaostatus() == 0) {
                tv_sign.setText("审核中");
            } else if (newthingsBeanx.getBaoliaostatus() == 1) {
                tv_sign.setText("已通过");
            } else if (newthingsBeanx.getBaoliaostatus() == 2) {
                tv_sign.setText("未通过");
            }

        } else {
            tv_sign.setText(newthingsBeanx.getBaoliaostatusdesc());
        }

        // The badge background always follows the numeric status, even when the text came from the
        // description.
        if (newthingsBeanx.getBaoliaostatus() == 0) {  //审核中
            tv_sign.setBackground(mContext.getDrawable(R.drawable.shape_report_shenhezhong));

        } else if (newthingsBeanx.getBaoliaostatus() == 1) {  //已通过
            tv_sign.setBackground(mContext.getDrawable(R.drawable.shape_report_yitongguo));

        } else if (newthingsBeanx.getBaoliaostatus() == 2) { //未通过
            tv_sign.setBackground(mContext.getDrawable(R.drawable.shape_report_weitongguo));

        }

        ImageUtils.setMemoryCacheImage(newthingsBeanx.getAvatar(), iv_icon);
        ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto(), downImageView);
        if (!TextUtils.isEmpty(newthingsBeanx.getName())) {
            tv_name.setText(newthingsBeanx.getName());
        }
        if (!TextUtils.isEmpty(newthingsBeanx.getUser_location())) {
            tv_location.setText(newthingsBeanx.getUser_location());
        }
        if (!TextUtils.isEmpty(newthingsBeanx.getTitle())) {
            tv_title.setText(newthingsBeanx.getTitle());
        }
        if (!TextUtils.isEmpty(newthingsBeanx.getTime())) {
            tv_report_time.setText(newthingsBeanx.getTime());
        }

        // When the tip carries comments, the header's inline list is given an adapter over them.
        if (newthingsBeanx.getCommentlist() != null && newthingsBeanx.getCommentlist().size() > 0) {
            ll_second_comment.setVisibility(View.GONE);
            CommentSecondadapter commentSecondadapter = new CommentSecondadapter(newthingsBeanx.getCommentlist());
            rv_second_comment.setAdapter(commentSecondadapter);
        } else {
            ll_second_comment.setVisibility(View.GONE);
        }

        // The adapter starts with no rows; comments come from onRefresh, and openLoadMore(10)
        // turns on the adapter's load-more trigger that calls onLoadMoreRequested.
        chatHomeAdapter = new ChatHomeAdapter(null);
        chatHomeAdapter.openLoadMore(10);
        LogUtil.e(TAG, "list集合为空了----");

        chatHomeAdapter.closeLoadAnimation();
        chatHomeAdapter.setOnLoadMoreListener(this);

        //设置管理者
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        //设置Adapter
        recyclerview.setAdapter(chatHomeAdapter);
        // A view can have only one parent, so the header is detached from any earlier parent
        // before addHeaderView, which would otherwise throw.
        ViewParent parent = headView.getParent();
        if (parent != null)
            ((ViewGroup) parent).removeView(headView);
        LogUtil.e(TAG, "addHeaderView");
        chatHomeAdapter.addHeaderView(headView);
    }

    @Override
    public void initData() {
        // Loads the first comment page; initView also calls onRefresh, so each call sends its own
        // request for page 1.
        onRefresh();

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_reportdetail;

    }

    @Override
    public void initListener() {
        // Pull-to-refresh calls onRefresh through this activity.
        swipeLayout.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        page = 1;
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("globalid", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The spinner is stopped on failure as well as on success, so a failed
                        // refresh never leaves it spinning.
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        swipeLayout.setRefreshing(false);
                        try {
                            JSONObject result = new JSONObject(response);
                            int code = result.getInt("code");
                            String msg = result.getString("msg");
                            // Only code 200 changes the list; any other code is logged and the
                            // current rows stay.
                            if (code == 200) {
                                String data_result = result.getString("data");
                                FavorBean2Response favorBean2Response = Utils.fromJson(data_result, FavorBean2Response.class);
                                // Every level of the parsed response is null-checked so that an
                                // absent or empty list falls through to load more instead of
                                // throwing.
                                if (favorBean2Response != null && favorBean2Response.getResult() != null && favorBean2Response.getResult().getList() != null && favorBean2Response.getResult().getList().size() > 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    // After a post the adapter may be created here from the
                                    // response if it does not exist yet; otherwise both branches
                                    // replace the data and drop footers the same way.
                                    if (isSubmitRefresh) {
                                        if (chatHomeAdapter == null) {
                                            chatHomeAdapter = new ChatHomeAdapter(mContext, favorBean2Response.getResult().getList(), false, false, false);
                                            chatHomeAdapter.openLoadMore(favorBean2Response.getResult().getList().size());
                                            chatHomeAdapter.closeLoadAnimation();
                                            recyclerview.setAdapter(chatHomeAdapter);
                                            chatHomeAdapter.setOnLoadMoreListener(ReportDetailActivity.this);
                                        } else {
                                            chatHomeAdapter.setNewData(favorBean2Response.getResult().getList());
                                            // The size of this page is passed to openLoadMore,
                                            // which sets how many rows count as a full page for
                                            // the adapter.
                                            chatHomeAdapter.openLoadMore(favorBean2Response.getResult().getList().size());
                                            // Removing footers clears any "no more comments"
                                            // footer left by earlier paging, since a refreshed
                                            // list may have more pages again.
                                            chatHomeAdapter.removeAllFooterView();
                                        }
                                    } else {
                                        recyclerview.setVisibility(View.VISIBLE);
                                        chatHomeAdapter.setNewData(favorBean2Response.getResult().getList());
                                        chatHomeAdapter.closeLoadAnimation();
                                        chatHomeAdapter.openLoadMore(favorBean2Response.getResult().getList().size());
                                        chatHomeAdapter.removeAllFooterView();
                                    }
                                    // Position 1 is the first comment because the header view
                                    // occupies position 0 in the adapter.
                                    if (isSubmitRefresh && chatHomeAdapter.getItemCount() > 0) {
                                        Utils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                recyclerview.scrollToPosition(1);
                                                isSubmitRefresh = false;
                                            }
                                        });
                                    }
                                } else {
                                    // An empty first page goes straight to load more: page becomes
                                    // 2, and if that page is empty too the "no more comments"
                                    // footer appears.
                                    onLoadMoreRequested();
                                }
                            } else {
                                Log.e("接口报错", NetApi.COMMENT_LIST + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        page++;

        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Undoes the increment so the next attempt asks for the same page again;
                        // if page 3 fails, page goes back to 2.
                        page--;
                        chatHomeAdapter.loadComplete();
                        loadCompleteView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG, "加载更多的数据:" + response);
                        try {
                            JSONObject result = new JSONObject(response);
                            int code = result.getInt("code");
                            String msg = result.getString("msg");
                            if (code == 200) {
                                String data_result = result.getString("data");
                                FavorBean2Response favorBean2Response = Utils.fromJson(data_result, FavorBean2Response.class);
                                if (favorBean2Response != null && favorBean2Response.getResult() != null && favorBean2Response.getResult().getList() != null && favorBean2Response.getResult().getList().size() > 0) {
                                    // A non-empty page is appended after the existing rows.
                                    chatHomeAdapter.addData(favorBean2Response.getResult().getList());
                                } else {
                                    // An empty page, a non-200 code or a parse error all end
                                    // paging the same way: the adapter is told loading finished
                                    // and the no-more footer is shown.
                                    chatHomeAdapter.loadComplete();
                                    loadCompleteView();
                                }
                            } else {
                                Log.e("接口报错", NetApi.COMMENT_LIST + ": " + code + msg);
                                chatHomeAdapter.loadComplete();
                                loadCompleteView();
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            chatHomeAdapter.loadComplete();
                            loadCompleteView();
                        }
                    }
                });
    }

    //没有更多了
    private void loadCompleteView() {
        // Inflated with the RecyclerView's parent for layout params but not attached, since the
        // adapter adds it as a footer.
        if (notLoadingView == null) {
            notLoadingView = getLayoutInflater()
                    .inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
        }
        // Clearing footers first keeps at most one no-more footer even when this runs several
        // times.
        chatHomeAdapter.removeAllFooterView();
        // Detached from an old parent before re-adding, as with the header, since the same view
        // instance is reused.
        ViewParent parent = notLoadingView.getParent();
        if (parent != null)
            ((ViewGroup) parent).removeView(notLoadingView);
        chatHomeAdapter.addFooterView(notLoadingView);
    }

    private void submitComment(String content) {
        // Empty content only shows a toast; otherwise the comment action is recorded for the
        // content id before the login check, so it is recorded even when the user is then asked to
        // log in.
        if (!TextUtils.isEmpty(content)) {
            RecordBehaviorController.customComment(contentId);
            if (Utils.checkLogin()) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                param.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                param.put("title", newthingsBeanx.getTitle());
                param.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                param.put("item_gid", contentId);

                if (!TextUtils.isEmpty(commentName) && content.startsWith(commentName)) {
                    content = content.substring(content.indexOf(":") + 1);
                }

                param.put("content", content);
                // An empty parent value makes this a top-level comment.
                param.put("parent", secondComment);//子评论，二级评论
                param.put("site", "53");

                // Posted with the current token and session from shared preferences; a network
                // failure only shows a toast and leaves the input text in place.
                Utils.OkhttpPost().url(NetApi.URL_COMMENT).params(param).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("评论失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject result = new JSONObject(response);
                            int code = result.getInt("code");
                            String msg = result.getString("msg");
                            if (code == 200) {
                                UserInfoManager.addExp("comment", contentId, "");
                                String data = result.getString("data");
                                et_comment.setText("");
                                et_comment.clearFocus();
                                Utils.hideSoftInput(ReportDetailActivity.this, et_comment);

                                // The HTTP-level code only says the call went through; the outcome
                                // of posting is in the errcode and message inside data, and the
                                // message is shown whatever errcode is.
                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                showToast(errMsg);
                                // Only errcode 1 refreshes the list and broadcasts
                                // CommentSucEvent; other values leave the list unchanged.
                                if (errcode == 1) {
                                    secondComment = "";
                                    onRefresh();
                                    // The flag is set after onRefresh() is called, but it is read
                                    // only inside that request's response callback.
                                    isSubmitRefresh = true;
                                    Utils.sendEventBus(new CommentSucEvent(1));
                                }
                                // The comment-count badge is re-queried after any 200 response,
                                // whether or not the post was accepted.
                                queryArticalComment(contentId);

                            } else {
                                Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
            } else {
                // A logged-out user gets the login dialog and no request is sent.
                Utils.setLoginDialog(this);
            }
            // Runs for both the logged-in and the logged-out path, once the request is sent or the
            // dialog shown.
            Utils.toggleSoftInput(this);

        } else {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the content's info to fill the comment-count badge; the badge is hidden on network
     * failure, on a count of "0" or empty, and on any parse problem.
     */
    private void queryArticalComment(String itemid) {
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", itemid)
                .addParams("parents", "0")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        tv_message_count.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ArticalInfoResponse articalInfoResponse = Utils.fromJson(response, ArticalInfoResponse.class);

                            // Only the first result entry is read; a missing data object or an
                            // empty result list throws and lands in the catch, which hides the
                            // badge.
                            if (articalInfoResponse.getData().getResult().get(0) != null && !TextUtils.isEmpty(articalInfoResponse.getData().getResult().get(0).getCommentnum()) && !articalInfoResponse.getData().getResult().get(0).getCommentnum().equals("0")) {
                                tv_message_count.setVisibility(View.VISIBLE);
                                tv_message_count.setText(articalInfoResponse.getData().getResult().get(0).getCommentnum() + "");
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            tv_message_count.setVisibility(View.GONE);

                            Log.e("报错", e.getMessage());
                        }
                    }
                });
    }


    private void queryArticalColl(String mItemId) {
        // Without a content id or a logged-in user no query is made, and the icon and
        // is_artical_collect keep their current values.
        if (TextUtils.isEmpty(mItemId)) {
            return;
        }
        if (!Utils.checkLogin()) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        param.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        param.put("GlobalID", mItemId);
        param.put("site", "53");

        // The code is read through Utils from the raw response, while data is read through the
        // JSONObject built from the same response.
        Utils.OkhttpGet().url(NetApi.ARTICAL_IS_COLLECTION).params(param).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    int requestCode = Utils.getRequestCode(response);
                    String requestMsg = Utils.getRequestMsg(response);
                    if (requestCode == 200) {
                        String data = result.getString("data");
                        int errcode = Utils.getErrcode(data);
                        // errcode 1 means the content is already collected; any other value marks
                        // it as not collected in the field, in shareUtils and in the icon.
                        if (errcode == 1) {
                            is_artical_collect = true;
                            shareUtils.setCollectTrue(is_artical_collect);
                            iv_collect.setImageResource(R.mipmap.collection_choosed);
                        } else {
                            is_artical_collect = false;
                            shareUtils.setCollectTrue(false);
                            iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                        }
                    } else {
                        Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + requestMsg);
                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());
                }
            }
        });
    }


    @OnClick({R.id.rl_back, R.id.rl_search})
    public void onClick(View view) {
        // rl_back closes the screen; rl_search opens the comment popup for a logged-in user and
        // the login dialog otherwise.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search://评论
                LogUtil.e(TAG, "rl_search");

                if (Utils.checkLogin()) {
                    doComment("");
                } else {
                    Utils.setLoginDialog(this);
                }
                break;

        }
    }

    /**
     * Creates a new popup on each call; only its send action, which == 0, reaches submitComment,
     * and other actions are ignored.
     */
    private void doComment(String commentName) {
        final CommentPuPopPhotodetail mCPPPhotoDetail = new CommentPuPopPhotodetail(mContext);
        mCPPPhotoDetail.showWindow();

        mCPPPhotoDetail.setOnItemClickListener(new CommentPuPopPhotodetail.ItemClickListener() {
            @Override
            public void OnItemClick(int which, String mContent) {
                if (which == 0) {
                    LogUtil.e(TAG, "content==" + mContent);

                    submitComment(mContent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 爆料详情 界面");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean messageEvent) {
        if ("login_success".equals(messageEvent.getMsg()) || "logout_success".equals(messageEvent.getMsg())) {
            queryArticalColl(contentId);
        }
    }

}
