/*
 * Shows the detail page of one help request: a header with the poster, the replying account, the
 * @-linked body, media and topic tags, followed by a paged comment list in a RecyclerView. The
 * item comes either from a serialized CommunityListItemBean in the arguments or, when none is
 * passed, from a TopicDataPresenter fetch by topicgid that answers in dataSuccess. Both paths end
 * in initDetailsView, which fills the header and then starts getCommentList and getZanCount.
 * initHeadView must run before initDetailsView and the focus listener, because it fills the header
 * fields they read. Like, follow and comment actions send HTTP requests, patch counters in place
 * and post EventBus events keyed by helpPos so the list screen can stay in sync.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.plattysoft.leonids.ParticleSystem;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.MyGridViewAdapter;
import tide.juyun.com.adapter.NeoCommentListAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.CompanyBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.ZanPhotoBean;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.bean.event.HelpZanEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.TopicDataPresenter;
import tide.juyun.com.presenter.TopicDataView;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.NeoShortVideoIjkPlayerActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.CustomSizeLimitTextView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.MyGridView;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Implements TopicDataView so the presenter created in init can return the help-detail response
 * through dataSuccess and dataFailure.
 */
public class HelpDetailsFragment extends BaseFragment implements TopicDataView {
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;
    @BindView(R.id.et_comment)
    TextView et_comment;
    @BindView(R.id.super_like_layout)
    SuperLikeLayout super_like_layout;
    @BindView(R.id.bt_share_pop)
    Button bt_share_pop;
    /**
     * Like control for the help post itself; getZanCount sets its initial state and
     * doCommunityDianZan flips it after each toggle.
     */
    @BindView(R.id.iv_like_view)
    LikeView ivLikeView;
    /**
     * Comment list; the adapter's header row holds the whole post detail, so the first comment
     * sits at adapter position 1.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Hidden together with the share button when the viewer's own help request is still
     * unresolved.
     */
    @BindView(R.id.bottom_comment_gray)
    View bottom_comment_gray;
    /**
     * Adapter of FavorBean2 comment rows; getData() is what the row click handler and doDianZan
     * index by position.
     */
    private NeoCommentListAdapter chatHomeAdapter;
    /**
     * Item on display; null until the arguments or dataSuccess supply it, so tap handlers check it
     * before use.
     */
    private CommunityListItemBean mBean;
    /**
     * Background of the media follow button, captured in initDetailsView and recoloured by the
     * follow listener; it stays null when the media block was never filled, hence the null checks.
     */
    GradientDrawable gradientDrawable;
    private TagFlowLayout id_flowlayout;
    private RoundedImageView rvUserAvatar,riv_media_img;
    private TextView tv_user_details_focus,tvReply,tvUserName,tvUserDate,tvTitle,tv_media_title,tv_media_time;
    private ImageView iv_help_user_focus,iv_pic_pause;
    ImageView iv_media_focus;
    private RoundedImageView iv_pic_big;
    private MyGridView rv_photos;
    private LinearLayout ll_user_details_focus,ll_media_focus;
    TextView tv_media_focus;
    private TopicDataPresenter topicDataPresenter;
    /**
     * Global id of the comment being replied to; an empty string means the next submission is a
     * top-level comment.
     */
    private String secondComment = "";
    private String commentName = "";
    /**
     * Despite the name this is the current page number of the comment list: getCommentList resets
     * it to 1 and each load-more step adds 1.
     */
    private int pageSize = 1;
    /**
     * Like-count TextView of the comment row last tapped; set just before doDianZan and read by
     * its callback and by good and good2.
     */
    private TextView myZanView;
    private GoodView mGoodView;
    /**
     * Id of the replying company (the entry marked isReply "1"); used by the follow request, the
     * share window and the media block tap. Empty until initDetailsView finds one.
     */
    String companyId ="";
    String companyName ="";
    private RelativeLayout rl_media_content;
    /**
     * Id used to fetch the help item when no bean was passed in the arguments.
     */
    private int topicgid = 0;
    /**
     * When true the adapter's help status is forced to 1 regardless of the item's approve status.
     */
    private boolean help_recommend = false;
    /**
     * Channel id and name passed unchanged to RecordBehaviorController.recordComment.
     */
    private String channelId ;
    private String channelName ;

    private View view_bottom_line;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_help_details;
    }

    /**
     * Packs every value under the keys init reads back; the key strings here and in init must stay
     * identical, and the bean travels as a Serializable.
     */
    public static HelpDetailsFragment newInstance(CommunityListItemBean bean, int topicgid,int helpPos,boolean isMyHelp,boolean help_recommend,String mId,String mName) {
        HelpDetailsFragment fragment = new HelpDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putInt("topicgid", topicgid);
        args.putInt("helpPos", helpPos);
        args.putBoolean("isMyHelp", isMyHelp);
        args.putBoolean("help_recommend", help_recommend);
        args.putString("channelId", mId);
        args.putString("channelName", mName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments into fields; missing values fall back to topicgid 0, helpPos -1 and
     * false flags, and the channel strings stay null.
     */
    @Override
    public void init() {
        // The presenter is created before the argument check so it exists even when the fragment
        // has no arguments.
        topicDataPresenter = new TopicDataPresenter(this);
        if (getArguments() == null) {
            return;
        }
        mBean = (CommunityListItemBean) getArguments().getSerializable("bean");
        topicgid = getArguments().getInt("topicgid",0);
        helpPos = getArguments().getInt("helpPos",-1);
        isMyHelp = getArguments().getBoolean("isMyHelp", false);
        help_recommend = getArguments().getBoolean("help_recommend", false);
        channelId = getArguments().getString("channelId");
        channelName = getArguments().getString("channelName");

    }

    /**
     * Sets up the like animation layout, swaps the collect icon for the like view, and builds the
     * comment adapter with its header.
     */
    @Override
    public void initView() {
        super_like_layout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        iv_collect.setVisibility(View.GONE);
        ivLikeView.setVisibility(View.VISIBLE);
        ivLikeView.setIconSize(24, 24, cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView = new GoodView(getContext());

        LinearLayoutManager verManager = new LinearLayoutManager(getContext());
        verManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(verManager);
        chatHomeAdapter = new NeoCommentListAdapter(true);
        chatHomeAdapter.setHelpCompany(true);
        // Must follow the adapter's creation because initHeadView ends by calling setHeaderView on
        // it.
        initHeadView();
        recyclerview.setAdapter(chatHomeAdapter);
        // Only these two row children are delivered to the item-child listener registered in
        // initListener.
        chatHomeAdapter.addChildClickViewIds(R.id.tv_replay,R.id.iv_video_zan);

    }

    /**
     * With a bean already present the page renders at once; otherwise the fetch result arrives
     * later in dataSuccess, which also calls initDetailsView.
     */
    @Override
    public void initData() {
        if(mBean!=null){
            initDetailsView();
        }else{
            topicDataPresenter.getHelpDetails(topicgid);
        }
    }

    /**
     * Position of this item in the list it was opened from, -1 by default; echoed back in
     * CompanyHomeEvent and HelpZanEvent.
     */
    int helpPos ;

    /**
     * Wires the post like button, the two comment row actions and the media follow button.
     */
    @Override
    public void initListener() {
        ivLikeView.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            @Override
            public void doZan(int likeState) {
                // The content id is passed as both arguments; doCommunityDianZan returns early
                // when either is empty.
                if(mBean==null)return;
                if(AuthenticationManager.checkAuthenticationState(getContext(),0)) {
                    doCommunityDianZan(mBean.getContentid(),mBean.getContentid());
                }
            }

            @Override
            public void dong() {
            }
        });

        // position indexes the adapter's data list; the guard drops taps when the adapter, its
        // data or the row bean is missing.
        chatHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (chatHomeAdapter == null || chatHomeAdapter.getData() == null || chatHomeAdapter.getData().get(position) == null )
                return;
            FavorBean2 dataListBean = chatHomeAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_replay: //评论回复
                    // Holding the row's global id makes submitComment send it as the reply parent;
                    // for username "user1" the prefix becomes "@user1:".
                    secondComment = dataListBean.getGlobalID();
                    commentName = "@" + dataListBean.getUsername() + ":";
                    if (!commentName.equals(""))
                        et_comment.setText(commentName);
                    if (Utils.checkLogin()) {
                        // Comment actions pass 1 to checkAuthenticationState, while like actions
                        // pass 0.
                        if (AuthenticationManager.checkAuthenticationState(getContext(),1)) {
                            doComment(commentName);
                        }
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                break;
                case R.id.iv_video_zan:
                    if (Utils.checkLogin()) {
                        if (AuthenticationManager.checkAuthenticationState(Utils.getContext(),0)) {
                            // The row's count text is a sibling of the tapped icon, so it is found
                            // through the icon's parent and kept in myZanView for the response
                            // callback.
                            View myRootView = (View) view.getParent();
                            myZanView = myRootView.findViewById(R.id.tv_zan_count);
                            doDianZan(view, dataListBean.getGlobalID(), dataListBean.getId(),position);
                        }
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                    break;
            }
        });

        // The server toggles the follow state for companyId; the reply's message tells whether it
        // now follows or unfollows, and the button is restyled to match.
        tv_media_focus.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                Utils.OkhttpGet()
                        .url(NetApi.COMPANY_WATCH)
                        .addParams("site", "53")
                        .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                        .addParams("bewatchuserid", companyId)
                        .addParams("session", SharePreUtil.getString(getContext(), "session_id", ""))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String data = jsonObject.getString("data");
                            // The data field is itself parsed twice, once for the message and once
                            // for the error code.
                            String errMsg = Utils.getErrMsg(data);
                            if (code == 200) {
                                tv_media_focus.setVisibility(View.VISIBLE);
                                int errcode = Utils.getErrcode(data);
                                // Keeps the theme colour's RGB and forces alpha 0x1A (26 of 255,
                                // about 10%); a theme of 0xFFD3283E becomes 0x1AD3283E, a faint
                                // tint behind the button.
                                int gradientColor = 0xffffff;
                                int styleColor = AppStyleMananger.getInstance().getThemeColor();
                                int color = (styleColor & gradientColor ) | 0x1A000000;
                                // errcode 1 is success; a message containing "取消" marks an
                                // unfollow and any other message a follow.
                                if (errcode == 1) {
                                    // Other screens receive the list position, company id and new
                                    // follow state so their rows can match this page.
                                    Utils.sendEventBus(new CompanyHomeEvent(helpPos, companyId, !errMsg.contains("取消")));
                                    RecordBehaviorController.follow(companyId, companyName,
                                            "融合号", !errMsg.contains("取消"));
                                    if (!errMsg.contains("取消")) {
                                        tv_media_focus.setText("已关注");
                                        tv_media_focus.setTextColor(Color.parseColor("#939393"));
                                        if (gradientDrawable != null)
                                            gradientDrawable.setColor(Color.parseColor("#ECECEC"));
                                        iv_media_focus.setVisibility(View.GONE);
                                        // Experience is only awarded when a follow is added, not
                                        // when one is removed.
                                        UserInfoManager.addExp("media_watch", "", "");
                                        SuccessAnimaDialog.showDialog(getActivity(), "关注成功");
                                    } else {
                                        tv_media_focus.setText("关注");
                                        tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                                        if (gradientDrawable != null)
                                            gradientDrawable.setColor(color);
                                        iv_media_focus.setVisibility(View.VISIBLE);
                                        SuccessAnimaDialog.showDialog(getActivity(), "取消关注");
                                    }
                                } else {
                                    // For any error code other than 1 the server message is shown
                                    // as is.
                                    showToast(errMsg);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            } else {
                Utils.setLoginDialog(getActivity());
            }
        });
    }

    /**
     * Handles the ButterKnife-bound taps on the comment field, share buttons, collect icon, back
     * button and message counter.
     */
    @OnClick({R.id.et_comment, R.id.iv_share, R.id.iv_collect, R.id.rl_back, R.id.bt_share_pop,R.id.rL_message_counnt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_comment:
                if(mBean==null)return;
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(getContext(),1)) {
                        // Clearing the reply target here makes a comment written from the bottom
                        // field top level even after an earlier reply tap.
                        secondComment = "";
                        doComment("");
                    }
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.bt_share_pop:
            case R.id.iv_share:
                if(mBean==null)return;
                String title = mBean.getTitle();
                String content = mBean.getContent();
                String shareurl = mBean.getShareurl();
                // The share image is the first company's photo, or an empty string when there is
                // no company.
                String imageUrl = (mBean.getCompanyList() == null || mBean.getCompanyList().size() == 0) ? "" :
                        mBean.getCompanyList().get(0).getPhoto();
                doShare(mBean.getContentid(),imageUrl,shareurl,title,content);
                break;
            case R.id.iv_collect:
                // The collect icon is hidden in initView but still bound; when tapped it performs
                // the same post like toggle as the like view.
                if(AuthenticationManager.checkAuthenticationState(getContext(),0)) {
                    doCommunityDianZan(mBean.getContentid(),mBean.getContentid());
                }
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.rL_message_counnt:
                // Position 1 is the first comment below the header; the offset call then aligns
                // that row to the top edge.
                recyclerview.scrollToPosition(1);
                ((LinearLayoutManager)recyclerview.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                break;
        }
    }


    /**
     * 求助详情
     */
    @Override
    public void dataSuccess(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 200) {
                CommunityListBean bean = Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                if(bean!=null&&bean.status==1){
                    if(bean.getResult()!=null&&bean.getResult().size()>0){
                        mBean = bean.getResult().get(0);
                        initDetailsView();
                    }
                }
            } else {
                Log.e("接口报错", NetApi.TOPIC_LIST + code + msg);
            }
        } catch (Exception e) {
            Log.e("解析异常", e.getMessage());
        }
    }

    boolean isMyHelp;
    /**
     * Sizes the image box to half the screen width less 20dp and derives the height from the
     * media's aspect ratio, capped at 340dp.
     */
    private void showImageSize(CommunityListItemBean mBean, ImageView img){
        ViewGroup.LayoutParams videoTitleParams = img.getLayoutParams();
        int newWidth = 0;
        int newHeight = 0;
        // doc_type 1 takes the thumbnail size fields; other types read the first photo's width and
        // height strings, leaving a dimension at 0 when its string is empty.
        if(mBean.getDoc_type()!=1){
            if (!TextUtils.isEmpty(mBean.getPhotos().get(0).getWidth()))
                newWidth = Integer.parseInt(mBean.getPhotos().get(0).getWidth());
            if (!TextUtils.isEmpty(mBean.getPhotos().get(0).getHeight()))
                newHeight = Integer.parseInt(mBean.getPhotos().get(0).getHeight());
        }else{
            newWidth = mBean.getThumbnail_width();
            newHeight = mBean.getThumbnail_height();
        }
        DisplayMetrics mDispMetrics = getContext().getResources().getDisplayMetrics();
        // On a 1080px-wide screen at density 3, 20dp is 60px, so the width is (1080 - 60) / 2 =
        // 510px; an 800x600 photo gives ratio 0.75 and a height of 382px.
        int rate = (mDispMetrics.widthPixels - CommonUtils.dip2px(MyApplication.getContext(), 20)) / 2;
        videoTitleParams.width = rate;
        float ratio = ((float) newHeight / (float) newWidth);
        newHeight = (int) (rate * ratio);
        // The 340dp cap stops tall images from taking over the header; at density 3 any height
        // above 1020px is clipped to 1020px.
        if (newHeight > Utils.dip2px(340))
            newHeight = Utils.dip2px(340);
        videoTitleParams.height = newHeight;
        img.setLayoutParams(videoTitleParams);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Loads the first comment page and replaces the list; it also runs after each successful
     * comment to refresh the list.
     */
    public void getCommentList(){
        pageSize = 1;
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_COMMENT_LIST)
                .addParams("globalid",mBean.getContentid())
                .addParams("page",""+pageSize)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On network failure a dummy row is appended as the placeholder, load-more is
                // marked failed and footers are removed.
                showToast("网络异常，刷新失败");
                FavorBean2 favorBean2 = new FavorBean2(null,null,null);
                favorBean2.setDummy(true);
                chatHomeAdapter.addData(favorBean2);
                chatHomeAdapter.getLoadMoreModule().loadMoreFail();
                chatHomeAdapter.removeAllFooterView();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        FavorBean2Response resultsBeans = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                        // Only a non-empty first page installs the load-more listener, so a topic
                        // without comments never tries to page.
                        if (resultsBeans != null && resultsBeans.getResult().getList()!= null&&resultsBeans.getResult().getList().size() >0) {
                            chatHomeAdapter.setNewData(resultsBeans.getResult().getList());
                            chatHomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new myOnLoadMoreListener());
                        } else {
                            // An empty result replaces the list with a single dummy row, so the
                            // adapter shows its placeholder instead of comments.
                            FavorBean2 favorBean2 = new FavorBean2(null,null,null);
                            favorBean2.setDummy(true);
                            List<FavorBean2> list = new ArrayList<>();
                            list.add(favorBean2);
                            chatHomeAdapter.setNewData(list);
                            chatHomeAdapter.getLoadMoreModule().loadMoreFail();
                            chatHomeAdapter.removeAllFooterView();
                        }
                    } else {
                        Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + msg);
                        // A non-200 code appends the dummy row to whatever the list already holds,
                        // rather than replacing it.
                        FavorBean2 favorBean2 = new FavorBean2(null,null,null);
                        favorBean2.setDummy(true);
                        chatHomeAdapter.addData(favorBean2);
                        chatHomeAdapter.getLoadMoreModule().loadMoreFail();
                        chatHomeAdapter.removeAllFooterView();
                    }
                } catch (Exception e) {
                    Log.e("报错",e.getMessage());
                    // A parsing failure replaces the list with the dummy row, the same way an
                    // empty result does.
                    FavorBean2 favorBean2 = new FavorBean2(null,null,null);
                    favorBean2.setDummy(true);
                    List<FavorBean2> list = new ArrayList<>();
                    list.add(favorBean2);
                    chatHomeAdapter.setNewData(list);
                    chatHomeAdapter.getLoadMoreModule().loadMoreFail();
                    chatHomeAdapter.removeAllFooterView();
                }
            }
        });
    }

    /**
     * Inner listener sharing the fragment's pageSize, mBean and adapter; getCommentList installs
     * it after the first page.
     */
    class myOnLoadMoreListener implements OnLoadMoreListener {

        @Override
        public void onLoadMore() {
            // The page number moves forward before the request, so the request asks for the next
            // page.
            pageSize++;
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_COMMENT_LIST)
                    .addParams("globalid",mBean.getContentid())
                    .addParams("page",""+pageSize)
                    .addParams("site", "53")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A network failure steps the page back, so a later load asks for the same
                    // page again; loadMoreEnd then stops further loads.
                    pageSize--;
                    chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                    chatHomeAdapter.removeAllFooterView();
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = Utils.getRequestCode(response);
                        String msg = Utils.getRequestMsg(response);
                        if (code == 200) {
                            FavorBean2Response resultsBeans = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                            if (resultsBeans != null && resultsBeans.getResult().getList()!= null&&resultsBeans.getResult().getList().size() >0) {
                                // New comments are appended and loadMoreComplete re-arms the next
                                // load; an empty page calls loadMoreEnd instead.
                                chatHomeAdapter.addData(resultsBeans.getResult().getList());
                                chatHomeAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + msg);
                            chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } catch (Exception e) {
                        Log.e("报错",e.getMessage());
                        chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            });
        }

    }



    /**
     * Opens the comment popup with hintText as its hint; only action id 0 submits the typed text,
     * and other ids are ignored.
     */
    private void doComment(String hintText) {
        CommentPuPopCommNoBG2 commentPuPopComm = new CommentPuPopCommNoBG2(getContext(), hintText, 0);
        commentPuPopComm.showWindow();
        commentPuPopComm.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int id, String content) {
                switch (id) {
                    case 0:
                       submitComment(content);
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * Posts a comment or a reply; blank text, including text that is only spaces, shows a toast
     * and nothing is sent.
     */
    private void submitComment( String content) {
        if (!content.trim().equals("")) {
            Map<String, Object> params = new HashMap<>();
            if(mBean!=null)
                RecordBehaviorController.recordComment(mBean.getContentid(), mBean.getTitle(), channelId, channelName);
            // A reply parent is only attached while a reply tap's target id is held (the "@name:"
            // prefix is only the window's hint); the comment field clears it, so a comment written
            // from there is top level.
            if (!"".equals(secondComment)) {
                params.put("parent", secondComment);
            }
            // The url parameter is the share URL as processed by Utils.getSubStringBySign with
            // "userid".
            String url = Utils.getSubStringBySign(mBean.getShareurl(),"userid");
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("title", mBean.getTitle());
            params.put("url", url);
            params.put("itemid", mBean.getContentid());
            params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
            params.put("username", SharePreUtil.getString(mContext, "username", ""));
            // Both itemid and item_gid carry the content id.
            params.put("item_gid", mBean.getContentid());
            // A reply's text loses everything up to its first colon when it starts with the held
            // prefix: with "@user1:" held, "@user1:thanks" is sent as "thanks".
            params.put("content",!"".equals(commentName) && content.startsWith(commentName) ? content.substring(content.indexOf(":") + 1) : content);
            // "parent" keeps the reply target set above; a plain comment is sent with an empty
            // parent.
            params.put("parent",params.containsKey("parent") ? secondComment : "");
            params.put("site","53");
            Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("评论失败");
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            // Coins and experience are awarded on any 200 code, before the inner
                            // error code is checked.
                            UserInfoManager.addCoins("comment",mBean.getContentid());
                            UserInfoManager.addExp("comment",mBean.getContentid(),"");
                            String data = jsonObject.getString("data");
                            int errCode = Utils.getErrcode(data);
                            String errMsg = Utils.getErrMsg(data);
                            showToast(errMsg);
                            // On errCode 1 the reply target is cleared, the list reloads from page
                            // 1 and other screens are told a comment succeeded.
                            if(errCode==1){
                                secondComment="";
                                getCommentList();
                                Utils.sendEventBus(new ComunityCommentSucEvent(1));
                            }
                        } else {
                            Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                        }
                    } catch (Exception e) {
                        Log.e("解析错误",e.getMessage());
                    }

                }
            });
            // The soft keyboard is toggled right after the request is queued, whatever the
            // outcome.
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Toggles the like on one comment row; the server decides the direction, and a data text
     * containing "取消" means the like was removed.
     */
    private void doDianZan(View tvView, String globalid, String id,final int pos) {
        Utils.OkhttpGet()
                .url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid",id)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext,"访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        // The row bean is taken at pos when the reply arrives, so its like flag
                        // and count are patched in the adapter's data list.
                        FavorBean2 mVideoDetailCommentBean = chatHomeAdapter.getData().get(pos);
                        boolean isCancel = jsonObject.getString("data").contains("取消");
                        if (isCancel) {
                            good(tvView);
                            if (TextUtils.isEmpty(myZanView.getText()) || myZanView == null) {
                                myZanView.setText("0");
                            } else if (Integer.parseInt(myZanView.getText().toString().trim()) > 1) {
                                int count = Integer.parseInt(myZanView.getText().toString().trim()) - 1;
                                myZanView.setText(""+count);
                            } else {
                                myZanView.setText("0");
                            }
                            myZanView.setTextColor(Color.parseColor("#383838"));
                            if(mVideoDetailCommentBean!=null) {
                                mVideoDetailCommentBean.setCanzan(0);
                                mVideoDetailCommentBean.setZancount(mVideoDetailCommentBean.getZancount() - 1);
                            }
                        } else {
                            // Adding a like awards experience and increments the shown count,
                            // starting from "1" when the text is empty.
                            UserInfoManager.addExp("topic_zan", globalid, "");
                            good2(tvView);
                            if (TextUtils.isEmpty(myZanView.getText()) || myZanView == null) {
                                myZanView.setText("1");
                            } else {
                                int count = Integer.parseInt(myZanView.getText().toString().trim()) + 1;
                                myZanView.setText(""+count);
                            }
                            myZanView.setTextColor(Color.parseColor("#D3283E"));
                            if(mVideoDetailCommentBean!=null) {
                                mVideoDetailCommentBean.setCanzan(1);
                                mVideoDetailCommentBean.setZancount(mVideoDetailCommentBean.getZancount() + 1);
                            }
                        }
                        // Passing the bean as payload lets the adapter rebind only the changed
                        // parts of that row.
                        if(mVideoDetailCommentBean!=null)
                        chatHomeAdapter.notifyItemChanged(pos, mVideoDetailCommentBean);
                    } else {
                        showToast(msg);
                        Log.e("接口报错", NetApi.DIANZHAN + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("报错",e.toString());
                }
            }
        });
    }




    /**
     * 发射点赞
     */
    private void doCommunityDianZan(String id,String bainuo) {
        // The current post like count is read from the counter text before the request, with empty
        // text counted as 0.
        int zan_count = 0;
        if (!TextUtils.isEmpty(tv_zan_count.getText().toString())) {
            zan_count = Integer.parseInt(tv_zan_count.getText().toString());
        }
        if(TextUtils.isEmpty(id)||TextUtils.isEmpty(bainuo)) return;
        if (Utils.checkLogin()) {
            // The anonymous callback can capture only an effectively final local, so the count is
            // copied into one.
            int finalZan_count = zan_count;
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("id", id)
                    .addParams("session", SharePreUtil.getString(mContext,"session_id", ""))
                    .addParams("serial", DeviceInfoUtils.getDeviceId(mContext))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("点赞异常",e.toString());
                    Utils.showToast(mContext,"访问接口出错！");
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        int code = Utils.getRequestCode(response);
                        String msg = Utils.getRequestMsg(response);
                        int zanType = 0;//取消点赞
                        if (code == 200) {
                            // The whole response is parsed as ZanBean; type 0 means the like was
                            // removed and any other type means it was added.
                            ZanBean zanBean = Utils.fromJson(response,ZanBean.class);
                            int type = zanBean.getData().getType();
                            int newZanCount;
                            if (type == 0) {
                                ivLikeView.setLike(false);
                                tv_zan_count.setTextColor(Color.parseColor("#383838"));
                                // The new count is the counter read before the request plus or
                                // minus one: with "12" shown, type 1 gives 13 and type 0 gives 11.
                                newZanCount = finalZan_count - 1;
                                tv_zan_count.setText(""+newZanCount);
                            } else {
                                newZanCount = finalZan_count + 1;
                                ivLikeView.setLike(true);
                                tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
                                tv_zan_count.setText(""+(newZanCount));
                                zanType = 1;
                            }
                            // The event carries the list position, like state (1 liked, 0 removed)
                            // and new count; the extra true flag is added only when opened from
                            // the viewer's own help list.
                            if (isMyHelp)
                                Utils.sendEventBus(new HelpZanEvent(helpPos, zanType, newZanCount,true));
                            else
                                Utils.sendEventBus(new HelpZanEvent(helpPos, zanType, newZanCount));

                        } else {
                            showToast(msg);
                        }
                    } catch (Exception e) {
                        Log.e("报错",e.getMessage());
                    }
                }
            });
        } else {
            Utils.setLoginDialog(getActivity());
        }

    }


    /**
     * Called from doDianZan with the tapped like icon, which is cast to ImageView; it also needs
     * myZanView to be set.
     */
    public void good(View view) {
        ((ImageView)view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        // This runs when a like is removed: the icon is reset to the normal like drawable, the
        // floating hint text shows "-1", and the counter color is set to #383838.
        myZanView.setTextColor(Color.parseColor("#383838"));
        mGoodView.setTextInfo("-1", Color.parseColor("#383838"), 14);
        mGoodView.show(view);
    }

    /**
     * Liked state of a comment row: the icon switches to the clicked drawable, the count turns red
     * and a particle burst plays from the icon.
     */
    private void good2(View view) {
        ((ImageView)view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);

        myZanView.setTextColor(Color.parseColor("#D3283E"));

        int[] ids = new int[]{R.mipmap.ic_scattering_1,
                R.mipmap.ic_scattering_2, R.mipmap.ic_scattering_3, R.mipmap.ic_scattering_4,
                R.mipmap.ic_scattering_5};
        // The burst is built over the five scattering drawables, with 100 and 800 passed as the
        // library's constructor limits.
        ParticleSystem particleSystem = new ParticleSystem(getActivity(), 100, ids, 800);
        particleSystem.setScaleRange(0.7f, 1.3f);//粒子大小
        // Angles from 200 to 340 degrees aim the particles upward, and the small acceleration at
        // 90 degrees pulls them gently back down.
        particleSystem.setSpeedModuleAndAngleRange(0.1f, 0.5f, 200, 340); //粒子速度、角度
        particleSystem.setAcceleration(0.0001f, 90);//加速
        particleSystem.setRotationSpeedRange(90, 180);//旋转
        particleSystem.setFadeOut(200, new AccelerateInterpolator());
        // The particle count comes from Utils.getNum(4, 7), and each particle slows down on a
        // decelerating curve.
        particleSystem.oneShot(view, Utils.getNum(4, 7), new DecelerateInterpolator());
    }


    /**
     * Fills the header from mBean and starts the comment and like requests; it needs mBean set and
     * the header views already found by initHeadView.
     */
    private void initDetailsView(){
        List<CompanyBean> mediaAndUseBeans = mBean.getCompanyList();
        tv_message_count.setText(mBean.getCommentcount());
        tv_message_count.setVisibility(View.VISIBLE);
        int status = 0;
        iv_help_user_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        // Approve status is parsed from its description string; an empty value leaves it at 0, the
        // unresolved state.
        if(!TextUtils.isEmpty(mBean.getApprove_status_desc()))
            status = Integer.parseInt(mBean.getApprove_status_desc());
        if(help_recommend)
            chatHomeAdapter.setHelpStatus(1);
        else
            chatHomeAdapter.setHelpStatus(status);


        // The badge background is the layout's GradientDrawable, recoloured in place for resolved
        // or unresolved states.
        GradientDrawable bg = (GradientDrawable) ll_user_details_focus.getBackground();
        // On the viewer's own request status 0 gives a red "未解决" badge and hides share and the
        // gray bar, while any other status gives a gray "已解决" badge; other viewers only get the
        // gray background.
        if(isMyHelp) {
            if(status==0){
                bt_share_pop.setVisibility(View.GONE);
                bottom_comment_gray.setVisibility(View.GONE);
                tv_user_details_focus.setText("未解决");
                tv_user_details_focus.setTextColor(Color.parseColor("#D3283E"));

                if(bg!=null)
                    bg.setColor(Color.parseColor("#1AD0021B"));
            }else {
                bottom_comment_gray.setVisibility(View.VISIBLE);
                bt_share_pop.setVisibility(View.VISIBLE);
                tv_user_details_focus.setText("已解决");
                tv_user_details_focus.setTextColor(Color.parseColor("#939393"));
                if (bg != null)
                    bg.setColor(Color.parseColor("#ECECEC"));
            }
            recyclerview.setVisibility(View.VISIBLE);
            getCommentList();
            getZanCount();
        }else{
            getCommentList();
            getZanCount();
            if(bg!=null)
                bg.setColor(Color.parseColor("#ECECEC"));
        }


        // The header's poster and media sections are filled only when the item lists at least one
        // company.
        if (mediaAndUseBeans != null && mediaAndUseBeans.size() != 0) {
            StringBuilder boldUse = new StringBuilder();
            String media="",mediaLogo = "";
            int watchstatus = 0;
            for (int i=0;i<mediaAndUseBeans.size();i++) {
                CompanyBean mediaAndUseBean = mediaAndUseBeans.get(i);
                // The replying company is the entry with isReply "1"; if several match, the last
                // one wins because each match overwrites the previous one.
                if (!TextUtils.isEmpty(mediaAndUseBean.getIsReply()) && mediaAndUseBean.getIsReply().equals("1")) {
                    media = mediaAndUseBean.getDTitle();
                    mediaLogo = mediaAndUseBean.getDPhoto();
                    companyId = mediaAndUseBean.getCompany_id();
                    companyName = mediaAndUseBean.getTitle();
                    watchstatus = mediaAndUseBean.getWatchstatus();
                }
                if(i==0){
                    boldUse.append("@");
                    boldUse.append(mediaAndUseBean.getDTitle());
                }else{
                    boldUse.append(" @");
                    boldUse.append(mediaAndUseBean.getDTitle());
                }
            }
            ImageUtils.setDiskCacheImage(mBean.getAvatar(),rvUserAvatar);
            tvUserName.setText(mBean.getName());
            tvTitle.setText(mBean.getReplyMessage());

            // For the viewer's own unresolved request the reply text, media block and divider are
            // hidden and only the date is shown.
            if(isMyHelp&&status==0) {
                tvTitle.setVisibility(View.GONE);
                rl_media_content.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.GONE);
                tvUserDate.setText(mBean.getDate());
            }else{
                tvTitle.setVisibility(View.VISIBLE);
                rl_media_content.setVisibility(View.VISIBLE);
                tv_media_title.setText(media);
                tv_media_time.setText(mBean.getReplyDate());
                tvUserDate.setText(mBean.getDate());
                int gradientColor = 0xffffff;
                int styleColor = AppStyleMananger.getInstance().getThemeColor();
                // Same tint as in the follow listener: theme RGB with alpha 0x1A for the "关注"
                // button background.
                int color = (styleColor & gradientColor ) | 0x1A000000;
                iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
                gradientDrawable = (GradientDrawable)ll_media_focus.getBackground();
                ImageUtils.setDiskCacheImage(mediaLogo,riv_media_img);
                // watchstatus 0 shows the follow button in theme colour with its plus icon; any
                // other value shows the gray followed state.
                if (watchstatus == 0 ) {
                    tv_media_focus.setText("关注");
                    tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                    if (gradientDrawable != null)
                        gradientDrawable.setColor(color);
                    iv_media_focus.setVisibility(View.VISIBLE);
                } else {
                    tv_media_focus.setText("已关注");
                    tv_media_focus.setTextColor(Color.parseColor("#939393"));
                    if (gradientDrawable != null)
                        gradientDrawable.setColor(Color.parseColor("#ECECEC"));
                    iv_media_focus.setVisibility(View.GONE);
                }
                tv_media_focus.setVisibility(View.VISIBLE);
            }

            String comment_content=mBean.getContent();

            // Builds HTML with one anchor per company for the first three; each href holds a
            // company id, not a URL, which setTextLink later reads back.
            String at1Str = "", at2Str="", at3Str="";
            String glob1="", glob2 = "", glob3 = "";
            String company_id1 = mediaAndUseBeans.get(0).getCompany_id();
            if(mediaAndUseBeans.size() == 1){
                // The last anchor is followed by a colon and the others by a space: for companies
                // A (id 11) and B (id 22) the result reads "@A @B:" followed by the body.
                at1Str = "<font color='#5c8cc1'><a href=" +company_id1 + ">@" + mediaAndUseBeans.get(0).getDTitle() + "</a>:</font>";
                glob1 = "@" + mediaAndUseBeans.get(0).getDTitle() + " ";
            } else {
                at1Str = "<font color='#5c8cc1'><a href=" +company_id1 + ">@" + mediaAndUseBeans.get(0).getDTitle() + "</a> </font>";
                glob1 = "@" + mediaAndUseBeans.get(0).getDTitle() + " ";
            }
            if (mediaAndUseBeans.size() > 1) {
                glob1 = mediaAndUseBeans.get(1).getDTitle() + " ";
                String company_id2 = mediaAndUseBeans.get(1).getCompany_id();
                if(mediaAndUseBeans.size() == 2){
                    at2Str = "<a style='color:#f77500; text-decoration:none' href=" +company_id2 + ">@" + mediaAndUseBeans.get(1).getDTitle() + "</a>:";
                } else {
                    at2Str = "<a style='color:#f77500; text-decoration:none' href=" +company_id2 + ">@" + mediaAndUseBeans.get(1).getDTitle() + "</a> ";
                }
            }
            if (mediaAndUseBeans.size() > 2) {
                glob2 = mediaAndUseBeans.get(2).getDTitle() + ": ";
                String company_id3 = mediaAndUseBeans.get(2).getCompany_id();
                at3Str = "<font color='#5c8cc1'><a style='color:#5c8cc1; text-decoration: none' href=" +company_id3 + ">@" + mediaAndUseBeans.get(2).getDTitle()  + "</a>:</font>";

            }
            int at1Len = glob1.length();
            int at2Len = glob2.length();
            int at3Len = glob3.length();
            // The body text is wrapped in an opaque black font tag after the anchors.
            String content = at1Str + at2Str + at3Str + "<font color='#FF000000'>"+comment_content+ "</font>";
            tvReply.setText(setTextLink(content));
            // LinkMovementMethod is needed for taps to reach the ClickableSpans that setTextLink
            // installs.
            tvReply.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // doc_type 1 shows one sized cover with the pause overlay; tapping it in initHeadView
        // opens the video player.
        if(mBean.getDoc_type()==1){
            iv_pic_big.setVisibility(View.VISIBLE);
            iv_pic_pause.setVisibility(View.VISIBLE);
            showImageSize(mBean,iv_pic_big);
            ImageUtils.loadingImage(iv_pic_big, Utils.checkUrl(mBean.getPhoto()));
        }else {
            // With no photos nothing is shown, one photo uses the large image, and two or more use
            // the grid.
            if (mBean.getPhotos() == null || mBean.getPhotos().size() == 0) {

            } else if (mBean.getPhotos().size() == 1) {
                iv_pic_big.setVisibility(View.VISIBLE);
                showImageSize(mBean, iv_pic_big);
                ImageUtils.loadingImage(iv_pic_big, Utils.checkUrl(mBean.getPhotos().get(0).getPhoto()));
            } else {
                rv_photos.setVisibility(View.VISIBLE);
                iv_pic_big.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams;
                // Four photos are laid out as a 2x2 grid, any other count in three columns; in
                // both cases the grid spans the full screen width.
                if (mBean.getPhotos().size() == 4) {
                    rv_photos.setNumColumns(2);
                    layoutParams = rv_photos.getLayoutParams();
                    layoutParams.width = Utils.getScreenWidth(getContext());
                    rv_photos.setLayoutParams(layoutParams);
                } else {
                    layoutParams = rv_photos.getLayoutParams();
                    layoutParams.width = Utils.getScreenWidth(getContext());
                    rv_photos.setLayoutParams(layoutParams);
                    rv_photos.setNumColumns(3);
                }
                MyGridViewAdapter adapter = new MyGridViewAdapter(getContext(),true, mBean.getPhotos());
                rv_photos.setAdapter(adapter);
                rv_photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the preview with every photo URL and the tapped index, so paging
                        // starts at the chosen photo.
                        if (position < mBean.getPhotos().size() && mBean.getPhotos() != null && mBean.getPhotos().size() > 0) {
                            ArrayList<String> photos = new ArrayList<>();
                            for (int i = 0; i < mBean.getPhotos().size(); i++) {
                                photos.add(mBean.getPhotos().get(i).getPhoto());
                            }
                            Intent intent = new Intent(getContext(), PreviewActivity.class);
                            intent.putExtra("selected_path_extra", photos);
                            intent.putExtra("position_extra", position);
                            startActivity(intent);
                        }
                    }
                });
            }
        }


        // Topic tags fill the flow layout only when the item has a theme list; otherwise it keeps
        // its layout visibility.
        ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mData = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        if (mBean.getThemenameList() == null || mBean.getThemenameList().size() == 0) {

        } else {
            id_flowlayout.setVisibility(View.VISIBLE);
            mData = mBean.getThemenameList();
            id_flowlayout.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(mData) {
                @Override
                public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child s) {
                    CustomSizeLimitTextView tv = (CustomSizeLimitTextView) mInflater.inflate(R.layout.tv_community_tag_video, id_flowlayout,false);
                    Drawable startDrawable = getResources().getDrawable(R.mipmap.ic_community_neo_topic);
                    tv.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
                    tv.setLimit(22);
                    GradientDrawable drawable = (GradientDrawable) tv.getBackground();
                    int gradientColor = Color.parseColor("#D8E5FF");
                    // Keeps #D8E5FF's RGB and sets alpha 0x4D (77 of 255, about 30%), giving a
                    // 0x4DD8E5FF pale blue chip.
                    drawable.setColor((gradientColor &0xffffff)| 0x4D000000);
                    tv.setTextColor(Color.parseColor("#454545"));
                    tv.setText(s.getTopictitle(), TextView.BufferType.SPANNABLE);
                    return tv;
                }
            });
        }


    }


    /**
     * Loads the post's like list; it returns early when no session id is stored, leaving the
     * counter hidden and the like view unchanged.
     */
    private void getZanCount(){
        if(TextUtils.isEmpty(SharePreUtil.getString(getActivity(),"session_id","")))
            return;
        String url = NetApi.TOPIC_ZAN_LIST;
        Utils.OkhttpGet()
                .url(url)
                .addParams("docid", mBean.getContentid())
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(getContext(),"session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        ZanPhotoBean mResultsBeans = Utils.fromJson(response,ZanPhotoBean.class);
                        tv_zan_count.setVisibility(View.VISIBLE);
                        // The like count is the number of entries returned, not a total field in
                        // the response.
                        tv_zan_count.setText(""+mResultsBeans.getData().size());
                        // When the stored user id appears in the list the like view starts liked
                        // and the count turns red; the loop stops at the first match.
                        for (ZanPhotoBean.ZanPhotoItemBean bean : mResultsBeans.getData()) {
                            String userId = SharePreUtil.getString(mContext, "userid", "");
                            if (bean.getUserid().equals(userId)) {
                                ivLikeView.setLike(true);
                                tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
                                break;
                            }
                        }
                    } else {
                        Log.e("接口报错", NetApi.TOPIC_ZAN_LIST + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("报错",e.getMessage());
                }
            }
        });
    }


    /**
     * Opens the share window with the company id; the window passes the chosen platform and
     * content back, and everything but MORE is sent through ShareUtilsNew.
     */
    private void doShare(String cid,String mImage,String mUrl,String mTitle,String mContent) {
        ShareUtils share = new ShareUtils(getActivity());
        share.setParams(cid,mTitle,mContent,mImage,Utils.checkUrl(mUrl));
        share.setCollectVisible(false);
        share.shareWindow(false,companyId);
        share.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform,String mImage,String mTitle,String mContent,String mUrl) {
                if(platform==SHARE_MEDIA.MORE)
                    return;
                ShareUtilsNew.onShare(platform,getActivity(),mImage,mTitle,mContent,mUrl);
            }
        });
    }

    /**
     * Empty: a failed detail fetch leaves the page unfilled.
     */
    @Override
    public void dataFailure(int failureMsg, String failure) {
    }




    /**
     * Parses the HTML and swaps each URLSpan for a ClickableSpan that opens the company home page
     * with the anchor's href as the company id.
     */
    private SpannableStringBuilder setTextLink(String answerstring) {
        if (TextUtils.isEmpty(answerstring)) {
            return new SpannableStringBuilder(answerstring);
        }
        // Html.fromHtml turns the anchors into URLSpans whose getURL returns the company id placed
        // in href.
        Spanned sp = Html.fromHtml(answerstring);
        if (sp instanceof SpannableStringBuilder) {

            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) sp;
            URLSpan[] urls = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
            if (urls == null || urls.length == 0) {
                return spannableStringBuilder;
            }
            for (Object span : urls) {

                // The span bounds must be read before removeSpan, because a removed span no longer
                // reports its start and end.
                int start = spannableStringBuilder.getSpanStart(span);
                int end = spannableStringBuilder.getSpanEnd(span);
                if (span instanceof URLSpan) {
                    final String url = ((URLSpan) span).getURL();
                    spannableStringBuilder.removeSpan(span);
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // greenChannel makes ARouter skip its interceptors for this
                            // navigation.
                            ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", url).greenChannel().navigation();
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Overriding the draw state drops the default underline and forces the
                            // link colour, whatever colour the font tags requested.
                            ds.setUnderlineText(false);
                            ds.setColor(Color.parseColor("#5c8cc1"));    //设置文字颜色
                        }
                    }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return spannableStringBuilder;
        }
        return new SpannableStringBuilder(answerstring);
    }


    /**
     * 跳转到求助评论列表
     */
    public void jumpToCommentDetail() {
        if(mBean==null)return;
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        intent.putExtra("istopiccomment", true);
        NewsBean newsBean = new NewsBean();
        newsBean.setContentID(mBean.getContentid());
        intent.putExtra("newsBean", newsBean);
        startActivity(intent);
    }



    /**
     * Inflates the header without a parent, stores its views in fields for initDetailsView, and
     * attaches it as the adapter's header row.
     */
    private void initHeadView() {
        View header = getLayoutInflater().inflate(R.layout.head_help_view,null,false);
        rl_media_content = header.findViewById(R.id.rl_media_content);
        tvTitle = header.findViewById(R.id.tv_help_details_title);
        tv_media_title = header.findViewById(R.id.tv_media_title);
        tv_media_time = header.findViewById(R.id.tv_media_time);
        tvUserDate = header.findViewById(R.id.tv_help_user_date);
        rvUserAvatar = header.findViewById(R.id.rv_help_details_user);
        tvUserName = header.findViewById(R.id.tv_help_user_name);
        iv_help_user_focus = header.findViewById(R.id.iv_help_user_focus);
        tvReply = header.findViewById(R.id.tv_help_details_replay);
        iv_media_focus = header.findViewById(R.id.iv_media_focus);
        ll_media_focus = header.findViewById(R.id.ll_media_focus);
        ll_user_details_focus = header.findViewById(R.id.ll_user_details_focus);
        tv_user_details_focus = header.findViewById(R.id.tv_user_details_focus);

        riv_media_img = header.findViewById(R.id.riv_media_img);
        tv_media_focus = header.findViewById(R.id.tv_media_focus);


        id_flowlayout = header.findViewById(R.id.id_flowlayout);

        iv_pic_pause = header.findViewById(R.id.iv_pic_pause);
        iv_pic_big = header.findViewById(R.id.iv_pic_big);
        rv_photos = header.findViewById(R.id.rv_photos);
        view_bottom_line = header.findViewById(R.id.view_bottom_line);
        // The media block starts visible; initDetailsView hides it for the viewer's own unresolved
        // request.
        rl_media_content.setVisibility(View.VISIBLE);

        // A doc_type 1 item opens the short video player with the whole bean; other types open the
        // photo preview at the first photo.
        iv_pic_big.setOnClickListener(v -> {
            if(mBean==null)return;
            if(mBean.getDoc_type()==1){
                Intent intent = new Intent(getContext(), NeoShortVideoIjkPlayerActivity.class);
                intent.putExtra("SHORT_BEAN", mBean);
                intent.putExtra("position", 0);
                intent.putExtra("Community", true);
                intent.putExtra("isPlateDetail", true);
                intent.putExtra("platePos", -1);
                mContext.startActivity(intent);
            }else{
                if (mBean.getPhotos() != null && mBean.getPhotos().size() > 0) {
                    ArrayList<String> photos = new ArrayList<>();
                    for (int i = 0; i < mBean.getPhotos().size(); i++) {
                        photos.add(mBean.getPhotos().get(i).getPhoto());
                    }
                    Intent intent = new Intent(getContext(), PreviewActivity.class);
                    intent.putExtra("selected_path_extra", photos);
                    intent.putExtra("position_extra", 0);
                    startActivity(intent);
                }
            }
        });
        // Opens the company home page with companyId as set by initDetailsView; before that it is
        // an empty string.
        rl_media_content.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", companyId).greenChannel().navigation();
        });

        // Attached as a header, it scrolls with the comments and shifts every comment one adapter
        // position down.
        chatHomeAdapter.setHeaderView(header);
    }
}
