/*
 * Shows one short video as a page of a vertical pager, with its author, summary, topic tags, like,
 * comment and share controls. init reads a CommunityListItemBean from the arguments, fills the
 * views from it, builds the ShortPlayerView once in initVideo, and then asks the server for topic
 * and user info, which refills the tags and counts. Playback is driven from three places:
 * ListIjkEvent posts on EventBus (only the page whose position matches plays), the visibility
 * hint, and the lifecycle callbacks, which save currentPosition and seek back to it. Follow, like
 * and comment clicks send HTTP requests and update the views in their callbacks. Playback progress
 * is written to the database on pause and restored once, on first play.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.listener.OnGPRSPlayListener;
import com.dou361.ijkplayer.shortVideo.ShortPlayerView;
import com.dou361.ijkplayer.utils.NetworkUtils;
import com.dou361.ijkplayer.widget.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.plattysoft.leonids.ParticleSystem;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.TopicUserInfoBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.bean.event.FocusFriendRigEvent;
import tide.juyun.com.bean.event.ListIjkEvent;
import tide.juyun.com.bean.event.VideoScrollLastEvent;
import tide.juyun.com.bean.event.VideoScrollNextEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.view.CommentDialog;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.CustomSizeLimitTextView;
import tide.juyun.com.ui.view.ExpandTextView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.VerticalViewPager;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MediaUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/*
 * 列表点赞 评论刷新
 * */
public class NeoShortVideoIJKPlayerFragment2 extends BaseFragment {


    @BindView(R.id.click_video)
    View click_video;
    @BindView(R.id.rv_photos)
    RecyclerView rv_photos;
    /**
     * Root layout handed to ShortPlayerView in initVideo as the view the player attaches to.
     */
    @BindView(R.id.rootview)
    View headRootView;
    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.iv_focus_add)
    ImageView iv_focus_add;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_summary)
    ExpandTextView tv_summary;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout id_flowlayout;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;
    @BindView(R.id.tv_share_count)
    TextView tv_share_count;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    //虚拟键盘上评论
    private CommentDialog commentDialog;
    /**
     * Created lazily by initVideo and null until then, so the visibility hint, onResume, onPause
     * and onDestroy all check it before use.
     */
    private ShortPlayerView player;
    private VerticalViewPager vertical_viewpager;
    private String video_url;
    /**
     * Written before each pause and read by seekTo when playback resumes in onResume or on the
     * play/pause tap.
     */
    private int currentPosition;//当前播放器的进度
    /**
     * Bean passed in through getInstance; init copies its fields into the share, follow and
     * content fields below.
     */
    private CommunityListItemBean shortResult;
    /**
     * Set in initFlowLayout when a location tag is put at index 0, so the tag adapter and the
     * click listener treat index 0 as that location.
     */
    private boolean isLocation = false;
    ShareUtils shareUtils;
    private String shareUrl;
    private String share_title;
    private String share_image;
    private String share_content;
    private String bewatchuserid;
    private String userName;
    /**
     * Whether this page counts as playing; onResume resumes the player only when it is true, and
     * the tap on click_video2 flips it.
     */
    boolean isPlay = false;
    private String itemid = "";
    /**
     * This page's index, compared with the index carried by ListIjkEvent and with pos in initVideo
     * to decide which page plays.
     */
    private int position;
    /**
     * Second index from the arguments; initVideo starts playback at once only when it equals
     * position, and it is sent with the like EventBusBean.
     */
    private int pos;
    /**
     * Holds a single space until init copies the bean's contentid into it; the info request, the
     * like request and the playback-history keys all use it.
     */
    private String contentId = " ";
    private String commentContent;
    /**
     * Tag list shown by id_flowlayout; initFlowLayout replaces it with the server's topic list and
     * may put a location entry at index 0, and tag clicks index into it.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mSelectCategoryList = new ArrayList<>();
    private boolean isRemove = false;
    private String photo = "";
    /**
     * Floating "-1" text view that good shows when a like is withdrawn.
     */
    private GoodView mGoodView;

    /**
     * 创建Fragment实例
     */
    public static NeoShortVideoIJKPlayerFragment2 getInstance(CommunityListItemBean bean, int position, int pos) {
        NeoShortVideoIJKPlayerFragment2 videoIJKFragment = new NeoShortVideoIJKPlayerFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHORT_BEAN", bean);
        bundle.putInt("position",position);
        bundle.putInt("pos",pos);
        videoIJKFragment.setArguments(bundle);
        return videoIJKFragment;
    }


    @Override
    public void init() {
        mGoodView = new GoodView(getActivity());
        // When playMode is not -1, the floating ball is hidden and the notifier is switched to
        // pause; onDestroy shows them again if isFloatShow is set.
        if ( MyApplication.playMode != -1) {
            MyApplication.floatBallView.setVisibility(View.GONE);
            CustomNotifier.get().showPause(null, null, 1);
        }
        EventBus.getDefault().register(this);
        setStatusBar();
        commentDialog = new CommentDialog(getActivity());
        shareUtils = new ShareUtils(getActivity());
        shareUtils.hiddenCollection();
        shortResult = (CommunityListItemBean) getArguments().getSerializable("SHORT_BEAN");
        // Both indexes fall back to -1 when the arguments lack them.
        pos = getArguments().getInt("pos", -1);
        position = getArguments().getInt("position", -1);

        if (shortResult != null) {
            bewatchuserid = shortResult.getUserid();
            userName = shortResult.getName();
            itemid = shortResult.getContentid();
            share_content = shortResult.getContent();
            share_image = shortResult.getPhoto();
            shareUrl = shortResult.getShareurl();
            share_title = shortResult.getTitle();
            contentId = shortResult.getContentid();
            // The follow button is hidden when the logged-in user's stored userid equals the
            // author's id, so a user cannot follow themself.
            if(SharePreUtil.getString(mContext,"userid","").equals(shortResult.getUserid())){
                rl_add.setVisibility(View.GONE);
            }else{
                rl_add.setVisibility(View.VISIBLE);
            }
            // Haswatch 0 shows the add icon on the styled background; any other value shows the
            // followed icon on a grey fill, the same two states focusFriend switches between.
            if (shortResult.getHaswatch()==0){
                iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                AppStyleMananger.getInstance();
                AppStyleMananger.setBgShapeBottonRad(rl_add);
            } else {
                iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                // The background is cast to GradientDrawable so its fill colour can be changed in
                // place; a null background is left alone.
                GradientDrawable background = (GradientDrawable) rl_add.getBackground();
                if(background!=null){
                    background.setColor(Color.parseColor("#D0D0D0"));
                }
            }
            photo = shortResult.getPhoto();
            tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(shortResult.isZanstatus() ? R.drawable.ic_sv_zan_click_shadow : cn.aldavio.R.drawable.ic_sv_zan_shadow), null, null);
            tv_zan_count.setText(shortResult.getZancount()+"");
            // Width given to ExpandTextView for measuring the collapsed text: screen width minus
            // 100dp.
            tv_summary.initWidth(Utils.getScreenWidth(mContext) - Utils.dp2px(mContext,100));
            tv_summary.setMaxLines(2);//设置缩小时最大显示行数
            // Posted so the text is set after the view is attached and measured; setCloseText gets
            // the content in its collapsed two-line form.
            tv_summary.post(new Runnable() {
                @Override
                public void run() {
                    tv_summary.setText("");
                    tv_summary.setCloseText("" + shortResult.getContent());
                }
            });
            // Binds the comment dialog to this item's id before it is first opened.
            commentDialog.setListData(itemid);
            tv_comment_count.setText(shortResult.getCommentcount()+"");
            // Read by setPlaySource inside initVideo, which runs a few lines below.
            video_url = shortResult.getVideourl();
            ImageUtils.setMemoryCacheImage(shortResult.getAvatar(),riv_usericon);
            tv_name.setText("@"+ shortResult.getName());

        }
        initVideo();
        getTopicUserInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_shortvideo_ijk_neo;
    }

    @Override
    public void initView() {
        if (AppConfigUtils.getAppConfigStateInt("allowcomment")==1){
            tv_comment.setVisibility(View.VISIBLE);
            tv_comment_count.setEnabled(true);
        }else {
            tv_comment.setVisibility(View.INVISIBLE);
            tv_comment_count.setEnabled(false);
        }
        // A 0.8 stroke drawn with FILL_AND_STROKE makes the author name bolder than the font alone
        // would.
        TextPaint tp = tv_name.getPaint();
        tp.setStrokeWidth(0.8f);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);

        // The "is_font_defaut" preference defaults to true. When it is false, font padding is
        // dropped and the name's line spacing is tightened by 2dp.
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            tv_name.setLineSpacing(0f, 1.0f);
            tv_name.setIncludeFontPadding(true);
            tv_summary.setIncludeFontPadding(true);
            tv_open.setIncludeFontPadding(true);
            tv_close.setIncludeFontPadding(true);
        } else {
            tv_name.setLineSpacing(-Utils.dip2px(2), 1.0f);
            tv_name.setIncludeFontPadding(false);
            tv_summary.setIncludeFontPadding(false);
            tv_open.setIncludeFontPadding(false);
            tv_close.setIncludeFontPadding(false);
        }

        // One-shot listener that removes itself first, so the margin is set once, after ll_comment
        // has a measured height.
        ll_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Log.d("dca123", "----:"+ll_comment.getHeight());
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_right.getLayoutParams();
                if (AppConfigUtils.getAppConfigStateInt("allowcomment")==1){
                    tv_comment.setVisibility(View.VISIBLE);
                    ll_comment.setVisibility(View.VISIBLE);
                    // With comments on, the right column sits 55dp above the bottom; with them off
                    // it sits 110.5dp plus the comment bar's measured height above it.
                    lp.bottomMargin = Utils.dip2px(55);
                }else {
                    tv_comment.setVisibility(View.GONE);
                    ll_comment.setVisibility(View.GONE);
                    lp.bottomMargin = Utils.dp2px(Utils.getContext(),110.5f)+ll_comment.getHeight();
                }
                rl_right.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(player==null){
            return;
        }
        if (isVisibleToUser) {
            player.startPlay();
        } else {
            player.onPause();
        }
    }

    /**
     * 初始化标签
     *
     * @param itemBean
     */
    private void initFlowLayout(TopicUserBean itemBean) {
        mSelectCategoryList.clear();
        id_flowlayout.setVisibility(View.VISIBLE);
        if (itemBean != null && itemBean.getTopiclist() != null && itemBean.getTopiclist().size() > 0) {
            mSelectCategoryList = itemBean.getTopiclist();
        }
        if (itemBean.getLocaltion() != null && !itemBean.getLocaltion().isEmpty()) {//地址标签
            TopicCategoryBean.TopicCategoryItemBean.Child child = new TopicCategoryBean.TopicCategoryItemBean.Child();
            child.setTopictitle(itemBean.getLocaltion());
            mSelectCategoryList.add(0, child);
            isLocation = true;
        }
        // Server values here override the counts init took from the bean.
        tv_comment_count.setText(itemBean.getCommentcount()+"");
        // Zanstatus 0 shows the plain heart; any other value shows the clicked one.
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(itemBean.getZanstatus()==0 ? cn.aldavio.R.drawable.ic_sv_zan_shadow : R.drawable.ic_sv_zan_click_shadow), null, null);
        try {
            // The like count shown is the size of zanlist, not a count field. A null list, or any
            // exception while reading it, shows "0" with the plain heart.
            if (itemBean!=null&&itemBean.getZanlist() != null) {
                tv_zan_count.setText(itemBean.getZanlist().size() + "");
            } else {
                tv_zan_count.setText("0");
                tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(cn.aldavio.R.drawable.ic_sv_zan_shadow), null, null);
            }
        }catch (Exception e){
            tv_zan_count.setText("0");
            tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(cn.aldavio.R.drawable.ic_sv_zan_shadow), null, null);
        }

        // 创建对象
        final LayoutInflater mInflater = LayoutInflater.from(getContext());
        // A new adapter is made on each call, so the tags are rebuilt from the current
        // mSelectCategoryList.
        id_flowlayout.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(mSelectCategoryList) {
            @Override
            public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child s) {
                CustomSizeLimitTextView view = (CustomSizeLimitTextView) mInflater.inflate(R.layout.tv_community_tag_video,
                        id_flowlayout, false);
                // Only the first tag gets the location icon, and only when isLocation is set;
                // every other tag gets the topic icon.
                if (position == 0 && isLocation) {
                    view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_community_neo_location), null, null, null);
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_community_neo_topic), null, null, null);
                }
                // The limit of 22 is passed to CustomSizeLimitTextView before the text is set, so
                // it applies to this title.
                view.setLimit(22);
                view.setText(s.getTopictitle(), TextView.BufferType.SPANNABLE);
                return view;
            }
        });
    }

    @Override
    public void initListener() {
        // On expand, the close link replaces the open link and a newline is appended to the shown
        // text. onExpandVis switches the links back.
        tv_summary.setOnExpandListener(new ExpandTextView.OnExpandListener() {
            @Override
            public void onExpand() {
                tv_close.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.GONE);
                tv_summary.setText(tv_summary.getText()+"\n");
            }
            @Override
            public void onExpandVis() {
                tv_close.setVisibility(View.GONE);
                tv_open.setVisibility(View.VISIBLE);
            }
        });

        /**
         * 标签点击跳转
         */
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TopicCategoryBean.TopicCategoryItemBean.Child item = mSelectCategoryList.get(position);
                if (item != null) {
                    if (position == 0 && isLocation) {
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setTitle(item.getTopictitle());
                        categoryMore.setTopiccategory(item.getTopiccategory());
                        categoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                        categoryMore.setExlink(false);
                        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                        intent.putExtra("page_login", 30);
                        intent.putExtra("category_more", categoryMore);
                        startActivity(intent);
                    }

                }
                return true;
            }
        });

        // Submitting from the comment dialog needs a login and an authentication check with mode
        // 1. The text is stored in commentContent first, because submitComment reads it from that
        // field.
        commentDialog.setOnItemClickListener(new CommentDialog.ItemClickListener() {
            @Override
            public void OnItemClick(String content) {
                if (Utils.checkLogin()) {
                    if (!AuthenticationManager.checkAuthenticationState(NeoShortVideoIJKPlayerFragment2.this.getActivity(), 1)) {
                        return;
                    }
                    commentContent = content;
                    submitComment();
                } else {
                    Utils.setLoginDialog(getActivity());
                }

            }
        });
    }

    /**
     * Keeps the pager that hosts this page.
     */
    public void setViewPager(VerticalViewPager vertical_viewpager) {
        this.vertical_viewpager = vertical_viewpager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListIjkEvent videoPlayerEvent) {
        if(position == videoPlayerEvent.getPos()){
            if (player != null && videoPlayerEvent.getPos()!=0) {
                player.startPlay();
                isPlay = true;
            } else {
                initVideo();
                isPlay=true;
                player.startPlay();
            }
        }else {
            if(player != null){
                currentPosition = player.getCurrentPosition();
                player.onPause();
                isRemove = true;
            }
            isPlay = false;
        }
    }

    /**
     * 关注好友
     */
    private void focusFriend() {
        if (Utils.checkLogin()) {
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_FREIEND_WATCH)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("bewatchuserid", bewatchuserid)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // Errcode 1 means success; any other code leaves the views unchanged.
                            int errcode = Utils.getErrcode(response);
                            String errMsg = Utils.getErrMsg(response);
                            if (errcode == 1) {
                                // FocusFriendRigEvent(1) is posted on every successful toggle,
                                // follow or unfollow.
                                Utils.sendEventBus(new FocusFriendRigEvent(1));
                                RecordBehaviorController.follow(bewatchuserid,userName,"主播",!errMsg.contains("取消"));
                                if (errMsg.contains("取消")) {
                                    SuccessAnimaDialog.showDialog(getContext(),"取消关注");
                                    iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                                    AppStyleMananger.getInstance();
                                    AppStyleMananger.setBgShapeBottonRad(rl_add);
                                } else {
                                    SuccessAnimaDialog.showDialog(getContext(),"关注成功");
                                    iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                                    GradientDrawable background = (GradientDrawable)rl_add.getBackground();
                                    if(background!=null){
                                        background.setColor(Color.parseColor("#D0D0D0"));
                                    }
                                }
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(getActivity());
        }
    }


    /**
     * 获取用户信息
     */
    public void getTopicUserInfo() {
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_USER_INFO)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("contentid", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            Log.d("Short_Video_ijk", response);
                            TopicUserInfoBean topicUserInfoBean = Utils.fromJson(response, TopicUserInfoBean.class);
                            if (topicUserInfoBean.getCode() == 500) {
                                showToast(topicUserInfoBean.getMsg());
                                getActivity().finish();
                                return;
                            }
                            if (topicUserInfoBean != null && topicUserInfoBean.getData() != null) {
                                // The author id and name from the server replace the bean's
                                // values, so later follow requests use them.
                                bewatchuserid = topicUserInfoBean.getData().getUserid();
                                userName = topicUserInfoBean.getData().getName();
                            }
                            // All parse and view errors in this callback are caught and dropped.
                            initFlowLayout(topicUserInfoBean.getData());
                        }catch (Exception e){

                        }

                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        if(player!=null&&isPlay){
            player.onResume();
            player.seekTo(currentPosition);
        }
        MediaUtils.muteAudioFocus(mContext, false);

    }

    @OnClick({R.id.click_video2, R.id.ll_comment, R.id.tv_zan_count, R.id.ll_share, R.id.tv_comment,
            R.id.rl_add,R.id.rl_back,R.id.tv_close,R.id.iv_share})
    public void setClick(View view) {
        switch (view.getId()) {
            // Pausing saves the position after the player stops; resuming seeks back to it.
            case R.id.click_video2: //视频播放和暂停
                if (player != null) {
                    if (isPlay) {
                        player.onPause();
                        currentPosition = player.getCurrentPosition();
                        isPlay = false;
                    } else {
                        player.onResume();
                        player.seekTo(currentPosition);
                        isPlay = true;
                    }
                }
                break;
            case R.id.rl_add:
                focusFriend();
                break;
            case R.id.ll_share:
            case R.id.iv_share:
                // A null or empty shareUrl stops here with a toast, before doShare builds the
                // link.
                if (shareUrl == null || shareUrl.isEmpty()) {
                    showToast("分享连接为空");
                    return;
                }
                doShare();
                break;
            // The comment list dialog is rebound to itemid each time it opens.
            case R.id.ll_comment://评论
                commentDialog.setListData(itemid);
                commentDialog.show();
                break;
            // Opens the input popup pre-filled with commentContent, so unsent text comes back;
            // submitComment clears it only on success.
            case R.id.tv_comment://评论
                if (Utils.checkLogin()) {
                    if (!AuthenticationManager.checkAuthenticationState(NeoShortVideoIJKPlayerFragment2.this.getActivity(), 1)) {
                        return;
                    }
                    doComment(commentContent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            // Liking uses authentication mode 0 and passes contentId as both ids, with shortResult
            // as the bean to update.
            case R.id.tv_zan_count://点赞
                if (Utils.checkLogin()) {
                    if (!AuthenticationManager.checkAuthenticationState(NeoShortVideoIJKPlayerFragment2.this.getActivity(), 0)) {
                        return;
                    }
                    doDianZan(contentId, contentId, shortResult);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
            // Collapses the summary and switches the close link back to open.
            case R.id.tv_close:
                tv_summary.setClost();
                tv_close.setVisibility(View.GONE);
                tv_open.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            currentPosition = player.getCurrentPosition();
            player.onPause();
        }
        MediaUtils.muteAudioFocus(mContext, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }

        if (MyApplication.isFloatShow) {
            MyApplication.floatBallView.setVisibility(View.VISIBLE);
            CustomNotifier.get().showPlay(null, null,  MyApplication.playMode);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomNotifier.get().showPause(null, null, MyApplication.playMode);
                }
            }, 150);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the player only when none exists, so repeated calls do nothing. The anonymous
     * subclass flips the progress-bar orientation between portrait and landscape on toggle.
     */
    public void initVideo() {
        if (player == null) {
            player = new ShortPlayerView(getActivity(), headRootView) {
                //切换大小屏
                @Override
                public ShortPlayerView toggleProcessDurationOrientation() {
                    // The data-usage button is hidden while the screen is portrait.
                    hideSteam(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return setProcessDurationOrientation(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                @Override
                public ShortPlayerView setPlaySource(List<VideoijkBean> list) {
                    return super.setPlaySource(list);
                }
            }.setTitle("")//设置视频titile
                    .setProcessDurationOrientation(0)//设置横竖屏切换时底部进度条的显示方式
                    .setScaleType(1)
                    .forbidTouch(false)//禁止手势滑动改变声音，播放进度，亮度
                    .hideSteam(true)//隐藏流量按钮
                    .hideCenterPlayer(true)//隐藏中间播放按钮
                    .setIsVideoFirstPlay(SharePreUtil.getBoolean(mContext, "is_video_first_play", true))
                    .showThumbnail(ivThumbnail -> ImageUtils.setMemoryCacheImage(photo, ivThumbnail))//设置默认封面图
                    .showMyselfThum(ivMyselffThum -> ImageUtils.setMemoryCacheImage(photo, ivMyselffThum))//等待播放器准备量，最后显示的封面图
                    .setPlaySource(Utils.checkUrl(video_url))
                    .setChargeTie(false, 86400 * 60)
                    .setOnPlayTryAgain(isShowing -> {
                        initVideo();
                    }).setOnGPRSPlayListener(new OnGPRSPlayListener() {
                        @Override
                        public void gprsPlay(boolean isShowing) {
                            SharePreUtil.saveBoolean(mContext, "is_video_first_play", false);
                        }
                    });
            // The bottom bar is shown when NetworkUtils reports a network type other than 0.
            if (NetworkUtils.getNetworkType(mContext) != 0) {
                player.setPlayerBottomBarVisi(true);
            }
            // Only the page whose pos equals its position starts at once; the others wait for a
            // ListIjkEvent or the visibility hint.
            if (pos == position) {
                isPlay=true;
                player.startPlay();
            } else {
                isPlay=false;
            }
            Log.d("possdas", "--:"+pos);
            // Swipes past either end of the video are turned into EventBus events for the host to
            // handle.
            player.setOnScrollListenr(new ShortPlayerView.OnScrollListener() {
                @Override
                public void onPageNext() {
                    Utils.sendEventBus(
                            new VideoScrollNextEvent()
                    );
                }

                @Override
                public void onPageLast() {
                    Utils.sendEventBus(
                            new VideoScrollLastEvent()
                    );
                }
            });
            // These calls run after the builder chain, so they win over it: controls are hidden
            // and touch is forbidden, though forbidTouch(false) was set above.
            player.setMyselffThumImageVisi(false);
            player.hideControlPanl(true);
            player.forbidTouch(true);
            player.setNetWorkTypeTie(false);//关闭视频提示
            player.setOnPlayerStateListener(new PlayerView.OnPlayerStateListener() {
                // Saves the progress to the database on each pause, keyed by contentId and the
                // checked URL; an existing row is updated, otherwise one is inserted. It is
                // skipped when the duration is -1, no database controller exists, contentId is
                // "-1" or the position is 0.
                @Override
                public void onPause() {
                    if (player.getDuration() != -1 && MyApplication.getmDbController() != null
                            && !contentId.equals("-1")&&player.getCurrentPosition()!=0) {
                        VideoPlayInfo info = new VideoPlayInfo(null, contentId, Utils.checkUrl(video_url)
                                , player.getCurrentPosition());
                        List<VideoPlayInfo> list = MyApplication.getmDbController()
                                .searchByWhere(contentId, Utils.checkUrl(video_url));
                        if (list != null && list.size() > 0) {
                            MyApplication.getmDbController().update(info);
                        } else {
                            MyApplication.getmDbController().insert(info);
                        }
                    }
                }

                @Override
                public void onPlay() {
                    // isFirst lets the saved position be restored only on the first play; later
                    // plays keep their own progress.
                    if(isFirst){
                        historyPlay();
                        isFirst = false;
                    }
                }
            });
        }
    }
    private boolean isFirst = true;
    /**
     * Takes the last matching history row and seeks to its time 100ms later on the main looper. A
     * saved 42000 becomes seekTo(42000).
     */
    private void historyPlay(){
        if (MyApplication.getmDbController() != null) {
            List<VideoPlayInfo> list = MyApplication.getmDbController()
                    .searchByWhere(contentId, Utils.checkUrl(video_url));
            if (list != null && list.size() > 0) {
                long playTime = list.get(list.size() - 1).getVideoPlayTime();
                if (player != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(()->{
                        Log.d("z92s31s", "----:onPlay:--:"+shortResult.getContentid()+"---:"+playTime);
                        player.seekTo((int) playTime  );
                    },100);
                }
            }
        }
    }

    /**
     * Counts down over 3000ms with 1000ms ticks, showing millisUntilFinished/1000 + 1 with the
     * suffix: 2999 shows 3 and 1998 shows 2. onFinish shows 1.
     */
    private void setCustDownTime(final String suffix, final TextView mTv) {
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTv.setText(millisUntilFinished / 1000 + 1 + suffix);
            }

            @Override
            public void onFinish() {
                mTv.setText(1 + suffix);
            }

        };
        countDownTimer.start();
    }

    @Override
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getActivity().getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    /**
     * 给文章点赞
     */
    private void doDianZan(String globalid, String id, CommunityListItemBean bean) {
        // Empty ids stop the request; contentId's one-space default is not empty and passes this
        // check.
        if (TextUtils.isEmpty(globalid) || TextUtils.isEmpty(id)) {
            return;
        }
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_ZAN)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("点赞异常", e.toString());
                        Utils.showToast(mContext, "访问接口出错！");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // Any code other than 200 shows the server's message and leaves the bean
                        // and views unchanged.
                        if (Utils.getRequestCode(response) == 200) {
                            ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                            showToast(zanBean.getData().getMessage());
                            if (zanBean.getData().getType() == 1) {
                                bean.setCanzan(1);
                                bean.setZancount(zanBean.getData().getZan() + "");
                                if (bean.getZanlist() != null) {
                                    if (bean.getZanlist().size() == 7) {
                                        bean.getZanlist().remove(0);
                                    }
                                } else {
                                    // A missing list is started empty for the user's avatar.
                                    bean.setZanlist(new ArrayList<FavorBean2>());
                                }
                                bean.getZanlist().add(0, new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                                tv_zan_count.setText(bean.getZancount());
                                good2(tv_zan_count);
                                Utils.sendEventBus(new EventBusBean(1, response, pos));
                            } else {
                                bean.setCanzan(0);
                                bean.setZancount(zanBean.getData().getZan() + "");

                                tv_zan_count.setText(bean.getZancount());
                                good(tv_zan_count);
                                Utils.sendEventBus(new EventBusBean(1, response, pos));
                            }
                            // When shortResult has avatars, the text is taken from its zancount;
                            // for the click path bean is shortResult, so the value is the same.
                            if (shortResult.getZanlist() != null && shortResult.getZanlist().size() > 0) {
                                tv_zan_count.setText(shortResult.getZancount() + "");
                            }
                        } else {
                            showToast(Utils.getRequestMsg(response));
                        }
                    }
                });

    }



    /**
     * Puts back the unliked heart and floats a "-1" in the given colour at size 14 above the view.
     */
    public void good(View mView) {
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(cn.aldavio.R.drawable.ic_sv_zan_shadow), null, null);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 14);
        mGoodView.show(mView);
    }

    /**
     * Puts in the liked heart and fires one particle burst from the view, using five images, at
     * most 100 particles each living 800ms, angles 90 to 270 degrees, and a count from
     * Utils.getNum(4, 7).
     */
    private void good2(View view) {
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.ic_sv_zan_click_shadow), null, null);
        int[] avatars = new int[]{R.mipmap.ic_scattering_1, R.mipmap.ic_scattering_2, R.mipmap.ic_scattering_3, R.mipmap.ic_scattering_4, R.mipmap.ic_scattering_5};
        ParticleSystem ps = new ParticleSystem(getActivity(), 100, avatars, 800);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedModuleAndAngleRange(0.1f, 0.5f, 90, 270);
        ps.setAcceleration(0.0001f, 90);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200, new AccelerateInterpolator());
        ps.oneShot(view, Utils.getNum(4, 7), new DecelerateInterpolator());
    }


    /**
     * 分享
     */
    private void doShare() {
        // share_content is overwritten with two spaces here, so the item's content is not sent as
        // share text.
        share_content = "  ";
        // A shareUrl without "http" is treated as a path and prefixed with the home URL.
        shareUtils.setParams(share_title, share_content, share_image,
                shareUrl.contains("http") ? shareUrl : NetApi.getHomeURL() + shareUrl);
        shareUtils.shareWindow(false, itemid);
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {

            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String contentUrl) {
                // The MORE platform is ignored; every other platform goes to ShareUtilsNew.onShare
                // with the values from the dialog.
                if (platform == SHARE_MEDIA.MORE) {
                    return;
                }
                ShareUtilsNew.onShare(platform, mContext, mImage, mTitle, mContent, contentUrl);

            }
        });
    }


    /**
     * 显示评论框
     */
    private void doComment(String content) {
        CommentPuPopCommNoBG2 commentPuPopComm = new CommentPuPopCommNoBG2(getContext(), content, 0);
        commentPuPopComm.showWindow();
        commentPuPopComm.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {

            @Override
            public void OnItemClick(int postion, String mContent) {
                if (postion == 0) {
                    commentContent = mContent;
                    submitComment();
                }
            }
        });
    }

    /**
     * Text that is blank after trimming is refused with a toast. shareUrl is stripped of its
     * userid part before being sent as url, and itemid is sent as both itemid and item_gid.
     */
    private void submitComment() {

        if (!commentContent.trim().equals("")) {
            HashMap<String, Object> params = new HashMap<>();
            String urlWithoutUserId = Utils.getSubStringBySign(shareUrl, "userid");
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("title", share_title);
            params.put("url", urlWithoutUserId);
            params.put("itemid", itemid);
            params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
            params.put("username", SharePreUtil.getString(mContext, "username", ""));
            params.put("item_gid", itemid);
            params.put("content", commentContent);
            params.put("site", "53");
            Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).params(params).build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("评论失败");
                            getTopicUserInfo();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // On errcode 1, experience is added, the draft is cleared, success is
                            // posted and the dialog's list refreshed. The info refresh runs
                            // whatever the result.
                            int errcode = Utils.getErrcode(response);
                            String errMsg = Utils.getErrMsg(response);
                            showToast(errMsg);
                            if (errcode == 1) {
                                UserInfoManager.addExp("comment",itemid,"");
                                commentContent = "";
                                Utils.sendEventBus(new ComunityCommentSucEvent(1));
                                if (commentDialog != null) {
                                    commentDialog.onRefresh();
                                }
                            }
                            getTopicUserInfo();
                        }
                    });
            // The soft keyboard is toggled as soon as the request is queued, not when its response
            // arrives.
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }




}
