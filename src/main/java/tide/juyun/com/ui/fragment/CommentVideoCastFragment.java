/*
 * Shows a paged, pull-to-refresh list of comments for one news item, in either topic-comment or
 * ordinary-comment mode, chosen by a boolean argument. setUrl reads the arguments, fixes the mode,
 * endpoint and item id, and returns the first-page address. onSubLoadFirst then parses the
 * inherited response string into mlist and total, and initView builds the adapter for that mode.
 * Refresh and load-more reuse url and itemid, with page tracking the last requested page. Like
 * taps hand the tapped bean and its count view to the asynchronous callback through fields, and a
 * successful like posts ChangeCommentListEvent, which changeList answers by reloading page one.
 */
package tide.juyun.com.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatVideoCastAdapter;
import tide.juyun.com.adapter.ComunityTopicListdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.DianZanEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.ui.activitys.CommentSecDetailActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Only one of the two adapters is ever created, so every later branch on isTopicComment must use
 * the adapter that initAdaper built; the other one stays null.
 */
public class CommentVideoCastFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "CommentFirDetailActivity";
    ShareUtils shareUtils;

    /**回复数量*/
    private int total ;
    private ChatVideoCastAdapter chatHomeAdapter;
    private LinearLayoutManager mLinearlayoutManager;
    /**刷新控件*/
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**列表*/
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the first page parsed by onSubLoadFirst and is passed to the adapter when it is
     * created; refresh and load-more work through the adapter and never reassign this field.
     */
    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    /**话题回复的适配器*/
    private ComunityTopicListdapter comunityTopicListdapter;
    /**    页面  */
    private int page = 1;
    /**    发送评论内容   */
    private String content = "";
    /** 是否登录的标识符  */
    private boolean login_state = false;
    private String shareUrl = "";
    private String share_title = "";
    private String mUrl = "";
    private String share_content = "";
    private String autor = "";
    private RelativeLayout rl_back;
    private boolean is_artical_collect = false;
    /**进度条框*/
    private ProgressDialog dialog;
    /**点击二级回复的id*/
    private String secondComment = "";
    /**回复那位的名字*/
    private String commentName = "";
    private String source = "";
    /**
     * Content id of the news item, or in topic mode its global id when the content id is empty; it
     * is sent as globalid on every list request.
     */
    private String itemid = "";
    /**列表请求地址*/
    private String url = "";
    /**我的赞*/
    private TextView myZanView;
    /**
     * Bean whose like button was tapped last, paired with myZanView; both are set just before
     * doDianZan so that its callback updates that row, and a later tap overwrites both.
     */
    private FavorBean2 mSelectFavorBean;
    /**
     * End-of-list footer, inflated from not_more_comment the first time it is needed and reused by
     * every later error or empty page.
     */
    private View notLoadingView;
    /**新闻bean类*/
    private NewsBean newsBean;
    /**话题评论的标识*/
    private boolean isTopicComment;


    /**
     * Stores the bean with putSerializable and the mode flag under the keys "newsBean" and
     * "isTopComment", which setUrl reads back.
     */
    public static CommentVideoCastFragment getInstance(NewsBean bean, boolean isTopComment){

        CommentVideoCastFragment fragment = new CommentVideoCastFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsBean", bean);
        bundle.putBoolean("isTopComment", isTopComment);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public String setUrl() {

        // The arguments are read here, so isTopicComment and itemid are only valid after setUrl
        // has run; initAdaper and initListener both branch on that flag.
        newsBean = (NewsBean) getArguments().getSerializable("newsBean");
        itemid = newsBean.getContentID();
        isTopicComment = getArguments().getBoolean("isTopComment");

        if (isTopicComment){
            url = NetApi.TOPIC_COMMENT_LIST;
            // Only the topic branch falls back to the global id; a bean with an empty content id
            // and global id G yields TOPIC_COMMENT_LIST + "?globalid=G".
            if (TextUtils.isEmpty(itemid)) {
                itemid = newsBean.getGlobalID();
            }
            return url + "?globalid=" + itemid;
        } else {

            // url is also stored so that onRefresh and onLoadMoreRequested can reuse the endpoint,
            // passing globalid and page as parameters instead of in the query string.
            url = NetApi.COMMENT_LIST;
            return NetApi.COMMENT_LIST + "?globalid=" + itemid;
        }


    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {

        try {

            // Outcomes: status 0 gives an empty page with the server message; code 200 with a
            // non-empty list stores total and the list and succeeds; a null or empty list gives an
            // empty page; any other code gives an error.
            JSONObject jsonobject = new JSONObject(string);
            int code = jsonobject.getInt("code");
            String msg = jsonobject.getString("msg");
            if (code == 200) {
                String results = jsonobject.getString("data");
                FavorBean2Response favorBean2Response = Utils.fromJson(results, FavorBean2Response.class);

                // The status check runs before getResult is touched, so a status-0 reply is
                // reported as empty without reading its list.
                if (favorBean2Response.status==0){
                    setEmptyHintText(favorBean2Response.message);
                    return LoadingPage.ResultState.STATE_EMPTY;
                }

                //赋值总条数
                if (favorBean2Response.getResult().getList()!=null&&favorBean2Response.getResult().getList().size()>0){
                    total=favorBean2Response.getResult().getTotal();
                    mlist=favorBean2Response.getResult().getList();
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                }else {

                    setEmptyHintText(favorBean2Response.message);
                    return LoadingPage.ResultState.STATE_EMPTY;
                }

            } else {
                //失败报错
                Log.e("接口报错", NetApi.COMMENT_LIST + ": " + code+msg);

                return LoadingPage.ResultState.STATE_ERROR;

            }
        } catch (Exception e) {
            //出现错误
            Log.e("解析错误", e.getMessage());

        }

        // Reached only when parsing throws, so any malformed response shows the error state.
        return LoadingPage.ResultState.STATE_ERROR;
    }

    @Override
    public void initData() {
        
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_commentvideocast;
    }

    @Override
    public void init() {

        // The layout manager is set here, while the adapter is attached later in initView.
        shareUtils = new ShareUtils(getActivity());
        //默认的线性的布局服务
        mLinearlayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearlayoutManager);

    }

    @Override
    public void initView() {

        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());

        initAdaper();

    }


    /**
     * 初始化适配器
     */
    private void initAdaper() {

        // Depends on isTopicComment from setUrl; mlist is whatever onSubLoadFirst stored, or the
        // initial empty list.
        if (isTopicComment){

            comunityTopicListdapter = new ComunityTopicListdapter(mContext, mlist);
            // total is zero here if the first load produced no list, because it is only assigned
            // on success.
            comunityTopicListdapter.setTotalCount(total);
            comunityTopicListdapter.openLoadAnimation();
            // openLoadMore receives the count of first-page items as they stand when the adapter
            // is built.
            comunityTopicListdapter.openLoadMore(mlist.size());
            recyclerview.setAdapter(comunityTopicListdapter);
        }else {
            chatHomeAdapter = new ChatVideoCastAdapter(getActivity(), mlist, true, true);
            chatHomeAdapter.openLoadAnimation();
            chatHomeAdapter.openLoadMore(mlist.size());
            recyclerview.setAdapter(chatHomeAdapter);

        }




    }

    @Override
    public void initListener() {

        swipeLayout.setOnRefreshListener(this);
        // A single touch listener handles both row clicks and child-view clicks for whichever
        // adapter is active.
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

               FavorBean2 bean = null;
               // Rows whose reply field is null or empty are ignored, so the second-level detail
               // screen opens only for comments that have replies.
               if (isTopicComment){
                   if (comunityTopicListdapter==null
                           ||comunityTopicListdapter.getData()==null
                           ||comunityTopicListdapter.getData().get(position)==null
                           ||CommonUtils.isNullEmpty(comunityTopicListdapter.getData().get(position).getReply())){
                       return;
                   }
                   bean = comunityTopicListdapter.getData().get(position);
               }else {
                   if (chatHomeAdapter==null||chatHomeAdapter.getData()==null||chatHomeAdapter.getData().get(position)==null || CommonUtils.isNullEmpty(chatHomeAdapter.getData().get(position).getReply())){
                       return;
                   }
                   bean = chatHomeAdapter.getData().get(position);
               }

                // The detail screen receives the row position, the share url and title fields, the
                // comment's global id as secondComment, and the whole bean.
                Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
                intent.putExtra("position",position);//点击第几个跳转
                intent.putExtra("url",shareUrl);
                intent.putExtra("title",share_title);
                intent.putExtra("secondComment",bean.getGlobalID());
                intent.putExtra("favorBean2", bean);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);

                FavorBean2 bean = null;
                // Same null guards as the row click, but without the reply check, since the like
                // and reply buttons apply to any comment.
                if (isTopicComment){
                    if (comunityTopicListdapter==null
                            ||comunityTopicListdapter.getData()==null
                            ||comunityTopicListdapter.getData().get(position)==null
                            ){
                        return;
                    }
                    bean = comunityTopicListdapter.getData().get(position);
                }else {
                    if (chatHomeAdapter==null||chatHomeAdapter.getData()==null||chatHomeAdapter.getData().get(position)==null
                            ){
                        return;
                    }
                    bean = chatHomeAdapter.getData().get(position);
                }

                switch (view.getId()){

                    case R.id.iv_video_zan:
                        //点赞

                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(getActivity(),0)){

                                // The count view is looked up through the like icon's parent, so
                                // tv_zan_count must sit in the same parent layout as iv_video_zan.
                                myZanView = (TextView) ((View)view.getParent()).findViewById(R.id.tv_zan_count);
                                mSelectFavorBean = bean;
                                doDianZan(view, bean.getGlobalID(), bean.getId());

                            }

                        } else {
                            Utils.setLoginDialog(getActivity());
                        }
                        break;
                    case R.id.tv_replay:


                        // For a username u, commentName becomes "@u:"; together with secondComment
                        // it marks which comment a reply targets.
                        secondComment = bean.getGlobalID();
                        commentName = "@" + bean.getUsername() + ":";

                        break;
                }

            }



        });
        // initAdaper must already have run, because the load-more listener is set on the adapter
        // it created.
        if (isTopicComment){
            comunityTopicListdapter.setOnLoadMoreListener(this);
        }else {
            chatHomeAdapter.setOnLoadMoreListener(this);
        }


    }

    /**
     * 点赞点赞按钮
     */
    private void doDianZan(final View view, String globalid, String id) {

        // Sends the comment's global id as id and its plain id as docid, plus session and token
        // from preferences (empty strings when absent), the device id, and a fixed site value.
        Utils.OkhttpGet().url(NetApi.DIANZHAN).addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", id)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e) {

                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(okhttp3.Call call, String response) {

                try {

                    JSONObject jsonobject = new JSONObject(response);
                    int code = jsonobject.getInt("code");
                    String msg = jsonobject.getString("msg");

                    if (code == 200) {

                        String results = jsonobject.getString("data");
                        // DianZanEvent is posted for every successful reply, before the row is
                        // updated, whether the action was a like or an unlike.
                        Utils.sendEventBus(new DianZanEvent("success"));

                        // A data string containing "取消" is treated as an unlike: the icon resets
                        // and the count drops. Otherwise it is a like: exp is awarded, the icon is
                        // filled and the count rises.
                        if (results.contains("取消")) {
                            ((ImageView)view).setImageResource(R.mipmap.ic_dianzan);

                            // The count changes only when the view already shows text: with
                            // zancount 5 shown as "5", an unlike shows 4. An empty view stays
                            // empty on unlike.
                            if(!TextUtils.isEmpty(myZanView.getText())){
                                mSelectFavorBean.setZancount(mSelectFavorBean.getZancount() - 1);
                                // When the descriptive count contains "w", that desc string is
                                // shown unchanged instead of the adjusted number, because only
                                // zancount is updated here.
                                if (!TextUtils.isEmpty(mSelectFavorBean.getZancount_desc()) && mSelectFavorBean.getZancount_desc().contains("w")) {
                                    myZanView.setText("" + mSelectFavorBean.getZancount_desc());
                                } else {
                                    myZanView.setText("" + mSelectFavorBean.getZancount());
                                }

                            }else {

                                myZanView.setText("");
                            }
                        } else {
                            UserInfoManager.addExp("topic_zan", globalid, "");
                            ((ImageView)view).setImageResource(R.mipmap.ic_zan_done);

                            if(!TextUtils.isEmpty(myZanView.getText())){
                                // Liking a row shown as "5" sets zancount to 6 and shows "6"; an
                                // empty view jumps straight to "1" without touching zancount.
                                mSelectFavorBean.setZancount(mSelectFavorBean.getZancount() + 1);
                                if (!TextUtils.isEmpty(mSelectFavorBean.getZancount_desc()) && mSelectFavorBean.getZancount_desc().contains("w")) {
                                    myZanView.setText("" + mSelectFavorBean.getZancount_desc());
                                } else {
                                    myZanView.setText("" + mSelectFavorBean.getZancount());
                                }

                            }else {

                                myZanView.setText("1");
                            }
                        }


                        // changeList subscribes to this event and calls onRefresh, so the local
                        // count edits are soon replaced by server data for page one.
                        EventBus.getDefault().post(new ChangeCommentListEvent());

                    } else {

                        //提示错误
                        showToast(msg);

                        //失败报错
                        Log.e("接口报错", NetApi.DIANZHAN + ": " + code+msg);
                    }
                } catch (Exception e) {

                    //出现错误
                    Log.e("解析错误", e.getMessage());

                }

            }
        });
    }

    @Override
    public void onRefresh() {

        //当下拉刷新开始后，赋值为第一页
        page = 1;

        // Requests page 1 from the same endpoint; every branch, including errors and parse
        // failures, stops the refresh spinner.
        Utils.OkhttpGet().url(url).addParams("globalid", itemid)
                .addParams("page", "" + page)
                .addParams("site", "53").build().execute(new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e) {

                showToast("网络异常，刷新失败");
                //停止刷新
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(okhttp3.Call call, String response) {

                try {
                    JSONObject jsonobject = new JSONObject(response);
                    int code = jsonobject.getInt("code");
                    String msg = jsonobject.getString("msg");
                    if (code == 200) {
                        String results = jsonobject.getString("data");
                        FavorBean2Response favorBean2Response = Utils.fromJson(results, FavorBean2Response.class);
                        // A null or empty list leaves the current rows untouched and only stops
                        // the spinner.
                        if (favorBean2Response!=null&&favorBean2Response.getResult().getList()!=null&&favorBean2Response.getResult().getList().size()>0){

                            recyclerview.setVisibility(View.VISIBLE);
                            //刷新控件
                            if (isTopicComment){
                                comunityTopicListdapter.setNewData(favorBean2Response.getResult().getList());
                                comunityTopicListdapter.openLoadMore(favorBean2Response.getResult().getList().size());
                                // Removing the footers clears any end-of-list footer a previous
                                // load-more added, so paging can resume after a refresh.
                                comunityTopicListdapter.removeAllFooterView();

                            }else {
                                chatHomeAdapter.setNewData(favorBean2Response.getResult().getList());
                                chatHomeAdapter.openLoadMore(favorBean2Response.getResult().getList().size());
                                chatHomeAdapter.removeAllFooterView();

                            }
                            //停止刷新
                            swipeLayout.setRefreshing(false);

                        }else {
                            //停止刷新
                            swipeLayout.setRefreshing(false);
                        }

                    } else {
                        //失败报错
                        Log.e("接口报错", url + ": " + code+msg);
                        //停止刷新
                        swipeLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    //出现错误
                    Log.e("解析错误", e.getMessage());
                    //停止刷新
                    swipeLayout.setRefreshing(false);
                }

            }
        });

    }





    @Override
    public void onLoadMoreRequested() {

        // The page is advanced before the request, so after the first page the first load-more
        // asks for page 2.
        page++;

        Utils.OkhttpGet().url(url).addParams("globalid", itemid)
                .addParams("page", "" + page)
                .addParams("site", "53").build().execute(new StringCallback() {


            @Override
            public void onError(okhttp3.Call call, Exception e) {


                // Rolled back so the failed page is asked for again: if page 3 fails, page returns
                // to 2 and the next load-more requests 3.
                page--;

                // Ends loading on the adapter that matches the current mode.
                if (isTopicComment){
                    comunityTopicListdapter.loadComplete();
                }else {
                    chatHomeAdapter.loadComplete();
                }
                // Without an attached activity nothing can be inflated, so the footer is skipped;
                // loadComplete has already run above.
                if (null == getActivity()) {//没有上下文
                    return;
                }

                if (null == notLoadingView && null != getActivity()) {
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_more_comment,
                            (ViewGroup) recyclerview.getParent(), false);
                }

                // A View can have only one parent, so the reused footer is detached from any
                // earlier parent before addFooterView.
                ViewParent parent = notLoadingView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(notLoadingView);

                }
                //显示刷新到底
                if (isTopicComment){
                    comunityTopicListdapter.removeAllFooterView();
                    comunityTopicListdapter.addFooterView(notLoadingView);
                }else {
                    chatHomeAdapter.removeAllFooterView();
                    chatHomeAdapter.addFooterView(notLoadingView);

                }

            }

            @Override
            public void onResponse(okhttp3.Call call, String response) {
                LogUtil.e(TAG,"加载更多的数据:"+response);
                try {

                    JSONObject jsonobject = new JSONObject(response);
                    // Code and message come from the Utils helpers here, while jsonobject is still
                    // used to read the data field.
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);


                    if (code == 200) {

                        String results = jsonobject.getString("data");
                        FavorBean2Response favorBean2Response = Utils.fromJson(results, FavorBean2Response.class);

                        // A non-empty page is appended. An empty one means no more comments, so
                        // the footer is shown, and page stays at that empty page number.
                        if (favorBean2Response!=null&&favorBean2Response.getResult().getList()!=null&&favorBean2Response.getResult().getList().size()>0){

                            //加载跟多
                            if (isTopicComment){
                                comunityTopicListdapter.addData(favorBean2Response.getResult().getList());
                            }else {
                                chatHomeAdapter.addData(favorBean2Response.getResult().getList());

                            }

                        } else {

                            if (null == getActivity()) {//没有上下文
                                return;
                            }

                            if (null == notLoadingView && null != getActivity()) {
                                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_more_comment,
                                        (ViewGroup) recyclerview.getParent(), false);
                            }

                            //显示刷新到底
                            if (isTopicComment){
                                comunityTopicListdapter.loadComplete();
                                comunityTopicListdapter.removeAllFooterView();
                                comunityTopicListdapter.addFooterView(notLoadingView);
                            }else {
                                chatHomeAdapter.loadComplete();
                                chatHomeAdapter.removeAllFooterView();
                                chatHomeAdapter.addFooterView(notLoadingView);

                            }
                        }

                    } else {
                        // A non-200 code is only logged.
                        Log.e("接口报错", url + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());

                    // Parse failures end paging the same way an empty page does, by showing the
                    // end-of-list footer.
                    if (null == notLoadingView && null != getActivity()) {
                        notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_more_comment,
                                (ViewGroup) recyclerview.getParent(), false);
                    }

                    //显示刷新到底
                    if (isTopicComment){
                        comunityTopicListdapter.loadComplete();
                        comunityTopicListdapter.removeAllFooterView();
                        comunityTopicListdapter.addFooterView(notLoadingView);
                    }else {
                        chatHomeAdapter.loadComplete();
                        chatHomeAdapter.removeAllFooterView();
                        chatHomeAdapter.addFooterView(notLoadingView);

                    }
                }


            }
        });
    }

    @Override
    public void isSubHideHead() {


        // Calls subHideHead(true) and subHideHeadBack(false) and records the state in the static
        // flags ISHASHEAD=false and ISHASHEADBACK=true, which other code can read.
        subHideHead(true);
        Constants.ISHASHEAD = false;
        subHideHeadBack(false);
        Constants.ISHASHEADBACK = true;
    }

    /**
     * Each share callback shows or closes the dialog through SocializeUtils' safe helpers and
     * toasts the outcome: success, failure or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            SocializeUtils.safeShowDialog(dialog);

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {


            SocializeUtils.safeCloseDialog(dialog);
            showToast("分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            SocializeUtils.safeCloseDialog(dialog);
            showToast("分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

            SocializeUtils.safeCloseDialog(dialog);
            showToast("分享取消");

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the social SDK can finish share flows that return
        // through an activity result.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.bt_formal_back})
    public void OnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.bt_formal_back:


                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent event){
        onRefresh();

    }


}
