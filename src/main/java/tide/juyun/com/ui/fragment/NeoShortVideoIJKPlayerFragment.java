/*
 * Shows one short video page inside a vertical pager, with its player, author, like, comment,
 * follow, share and topic-tag controls. init reads the TopicUserBean packed by getInstance, fills
 * the views from it, builds the ShortPlayerView through initVideo and then calls getTopicUserInfo,
 * whose reply overwrites the author fields and rebuilds the tags through initFlowLayout. Playback
 * is driven by ListIjkEvent over EventBus: only the fragment whose position matches the event
 * plays, and the others pause and keep their offset in currentPosition, which onResume and the tap
 * toggle seek back to. Play progress is saved to the app database when the player pauses and
 * restored on its first play. Likes, follows and comments are HTTP calls that read the token and
 * session from SharePreUtil and update the counters when the reply arrives.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.shortVideo.ShortPlayerView;
import com.dou361.ijkplayer.utils.NetworkUtils;
import com.dou361.ijkplayer.widget.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.plattysoft.leonids.ParticleSystem;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.TopicUserInfoBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.bean.event.EventBusBean;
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
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.VerticalViewPager;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MediaUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * One instance is made per pager page; isPlay and currentPosition are shared by the lifecycle
 * callbacks, the EventBus handler and the tap handler, so each of them must keep both in step with
 * the player.
 */
public class NeoShortVideoIJKPlayerFragment extends BaseFragment {
    @BindView(R.id.rootview)
    View headRootView;

    /**
     * Filled from the bean in init; doShare replaces share_content with blanks before sharing, so
     * only title, image and URL carry item data.
     */
    private String share_content, share_title, share_image, shareUrl;

    /**
     * Stored by setViewPager for the hosting pager.
     */
    private VerticalViewPager vertical_viewpager;
    private TopicUserBean shortResult;

    /**
     * Page index from the "position" argument, or -1 when absent; it is compared with the event
     * index in onEventMainThread and with pos in initVideo.
     */
    private int position;
    private CommentDialog commentDialog;

    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;
    /**
     * Whether this page is meant to be playing; onResume only restarts the player when it is true,
     * and the tap on click_video2 flips it.
     */
    boolean isPlay = false;
    private ShortPlayerView player;
    private String video_url;
    /**
     * Both this and contentId take the bean's content id in init; contentId starts as a single
     * space so it is non-empty before then.
     */
    private String itemid = "";
    private String contentId = " ";

    @BindView(R.id.tv_summary)
    ExpandTextView tv_summary;

    @BindView(R.id.tv_open)
    TextView tv_open;

    @BindView(R.id.tv_close)
    TextView tv_close;

    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;

    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.id_flowlayout)
    TagFlowLayout id_flowlayout;
    /**
     * Backs the tag flow; initFlowLayout replaces it with the bean's topic list and may insert a
     * location entry at index 0.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child > mSelectCategoryList = new ArrayList<>();
    /**
     * Set once a location tag is prepended; the tag view and the tag click both treat index 0 as
     * the location only while this is true, and nothing shown sets it back to false.
     */
    private boolean isLocation = false;

    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;

    private boolean isRemove = false;
    /**
     * Playback offset taken from the player on pause, on a tap and when another page becomes
     * active, and passed to seekTo on resume.
     */
    private int currentPosition;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    @BindView(R.id.iv_focus_add)
    ImageView iv_focus_add;

    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Seeded from the bean in init and overwritten by each getTopicUserInfo reply; focusFriend
     * sends it as the user to follow.
     */
    private String bewatchuserid;
    private String userName;

    @BindView(R.id.likeButton)
    LikeView likeButton;
    /**
     * Cover image URL used for both thumbnails in initVideo, so it must be set before initVideo
     * runs.
     */
    private String photo = "";
    /**
     * Index from the "pos" argument, or -1 when absent; initVideo starts playback at once only
     * when it equals position, and doDianZan sends it in its EventBusBean.
     */
    private int pos;

    @BindView(R.id.rl_right)
    RelativeLayout rl_right;

    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    /**
     * isReStart is final, so this constructor is where its value is fixed.
     */
    public NeoShortVideoIJKPlayerFragment() {
        isReStart = false;
    }
    /**
     * Packs the bean and both indices into the arguments that init reads back; the bean goes in
     * with putSerializable, so it must be Serializable. A fragment built without these arguments
     * makes init fail at getArguments().
     */
    public static NeoShortVideoIJKPlayerFragment getInstance(TopicUserBean itemBean, int position, int pos) {
        NeoShortVideoIJKPlayerFragment fragment = new NeoShortVideoIJKPlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable("SHORT_BEAN", itemBean);
        args.putInt("position", position);
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }
    private final boolean isReStart;
    /**
     * 是否第一次初始化该界面
     */
    private boolean isFirst = true;

    /**
     * Order matters: video_url and photo come from the bean before initVideo uses them, and
     * contentId is set before getTopicUserInfo sends it. With no bean, those fields keep their
     * defaults and the player is still built.
     */
    @Override
    public void init() {
        mGoodView = new GoodView(getActivity());
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        likeButton.setIconSize(30, 30, cn.aldavio.R.drawable.ic_sv_zan_shadow, R.drawable.ic_sv_zan_click_shadow);

        // When another audio mode is active, its floating ball is hidden and the notifier shows
        // the paused state; onDestroy shows the ball again when isFloatShow is set.
        if (MyApplication.playMode != -1) {
            MyApplication.floatBallView.setVisibility(View.GONE);
            CustomNotifier.get().showPause(null, null, 1);
        }
        // Required for onEventMainThread to receive ListIjkEvent; it is paired with the unregister
        // at the end of onDestroy.
        EventBus.getDefault().register(this);
        setStatusBar();
        commentDialog = new CommentDialog(getActivity());

        shareUtils = new ShareUtils(getActivity());
        shareUtils.hiddenCollection();
        shortResult = (TopicUserBean) getArguments().getSerializable("SHORT_BEAN");
        pos = getArguments().getInt("pos", -1);
        position = getArguments().getInt("position", -1);
        if( shortResult != null){
            bewatchuserid = shortResult.getUserid();
            userName = shortResult.getName();
            itemid = shortResult.getContentid();
            share_content = shortResult.getContent();
            share_image = shortResult.getPhoto();
            shareUrl = shortResult.getShareurl();

            share_title = shortResult.getTitle();
            contentId = shortResult.getContentid();
            // Hides the follow button when the stored user id matches the author, so users cannot
            // follow themselves.
            if(SharePreUtil.getString(mContext,"userid","").equals(shortResult.getUserid())){
                rl_add.setVisibility(View.GONE);
            }else{
                rl_add.setVisibility(View.VISIBLE);
            }
            // A haswatch of 0 shows the add icon on the themed background; any other value shows
            // the followed icon and recolours the background, which is cast to GradientDrawable
            // and must be one. initFlowLayout repeats this with fresh server data.
            if(shortResult.getHaswatch() == 0){
                iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
            }else{
                iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                GradientDrawable background = (GradientDrawable) rl_add.getBackground();
                if (background != null){
                    background.setColor(Color.parseColor("#D0D0D0"));//设置图片颜色
                }
            }
            photo = shortResult.getPhoto();

            likeButton.setLike(shortResult.getZanstatus() == 1 );
            tv_zan_count.setText(""+shortResult.getZancount());
            // Gives the summary a width of the screen minus 100 dp; for example, if 100 dp comes
            // to 300 px, a 1080 px screen gives 780 px.
            tv_summary.initWidth(Utils.getScreenWidth(mContext)-Utils.dp2px(mContext,100));
            tv_summary.setMaxLines(2);
            // The post runs the text setup after the view is laid out, and the if guards only that
            // post, so an empty content leaves the summary untouched.
            if(!TextUtils.isEmpty(shortResult.getContent()))
                tv_summary.post(()->{
                    tv_summary.setText("");
                    tv_summary.setCloseText(""+shortResult.getContent());
                });


            // The dialog loads comments for this item; the ll_comment click sets it again before
            // showing.
            commentDialog.setListData(itemid);
            tv_comment_count.setText(""+shortResult.getCommentcount());

            video_url = shortResult.getVideourl();
            ImageUtils.setMemoryCacheImage(shortResult.getAvatar(),riv_usericon);
            tv_name.setText("@"+shortResult.getName());

        }
        // The player is created before the user-info request starts, so the video does not wait on
        // the network reply.
        initVideo();
        getTopicUserInfo();
    }

    /**
     * Applies the comment-bar layout once, after ll_comment has been measured, and sets the
     * author-name and summary font style.
     */
    @Override
    public void initView() {
        ll_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //监听到卡片view已经绘制完毕 所以要把这个监听去掉
                //不然会一直回调的

                ll_comment.getViewTreeObserver()  .removeOnGlobalLayoutListener(this);

                Log.d("dca123","----:" + ll_comment.getHeight());
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) rl_right.getLayoutParams();
                // With "allowcomment" equal to 1, the comment bar stays and the right column sits
                // 55 dp above the bottom; otherwise the bar is hidden and the column drops to
                // 110.5 dp plus the bar's measured height.
                if(AppConfigUtils.getAppConfigStateInt("allowcomment") == 1){
                    tv_comment.setVisibility(View.VISIBLE);
                    ll_comment.setVisibility(View.VISIBLE);
                    params1.bottomMargin = Utils.dip2px(55);
                }else{
                    tv_comment.setVisibility(View.GONE);
                    ll_comment.setVisibility(View.GONE);
                    // getHeight still returns the last laid-out height here, because hiding the
                    // bar only takes effect at the next layout pass.
                    params1.bottomMargin = Utils.dp2px(Utils.getContext(),110.5f) + ll_comment.getHeight();
                }
                rl_right.setLayoutParams(params1);
            }
        });
        // A stroke of 0.8 with FILL_AND_STROKE thickens the glyphs of the author name.
        TextPaint tp = tv_name.getPaint();
        tp.setStrokeWidth(0.8f);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        // The "is_font_defaut" setting defaults to true and keeps the font padding; when it is
        // false, the name's line spacing is tightened by 2 dp and padding is removed from all four
        // texts.
        if(SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)){
            tv_name.setLineSpacing(0,1);
            tv_name.setIncludeFontPadding(true);
            tv_summary.setIncludeFontPadding(true);
            tv_open.setIncludeFontPadding(true);
            tv_close.setIncludeFontPadding(true);
        }else{
            tv_name.setLineSpacing(-Utils.dip2px(2),1);
            tv_name.setIncludeFontPadding(false);
            tv_summary.setIncludeFontPadding(false);
            tv_open.setIncludeFontPadding(false);
            tv_close.setIncludeFontPadding(false);
        }
    }

    /**
     * This can be called before init has built the player, hence the null check; hiding the page
     * only pauses the player and does not record currentPosition.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (player == null) {
            return;
        }
        if (isVisibleToUser) {
            player.startPlay();
        } else {
            player.onPause();
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_shortvideo_ijk_neo;
    }

    @Override
    public void initData() {


    }
    /**
     * Rebuilds the tags and the follow, like and comment widgets from the server copy of the item.
     * When the bean has topics, the list field points to the bean's own list, so the location
     * entry is inserted into that same list.
     */
    private void initFlowLayout(TopicUserBean itemBean){
        mSelectCategoryList.clear();
        id_flowlayout.setVisibility(View.VISIBLE);
        if(itemBean!= null && itemBean.getTopiclist() != null && itemBean.getTopiclist().size() > 0){
            mSelectCategoryList = itemBean.getTopiclist();
        }
        // A non-empty location becomes a synthetic tag at index 0, ahead of the topics; for
        // example, location "A" with topics [T1, T2] gives [A, T1, T2].
        if(itemBean.getLocaltion() != null && !itemBean.getLocaltion().isEmpty()){
            TopicCategoryBean.TopicCategoryItemBean.Child categoryItemBean = new TopicCategoryBean.TopicCategoryItemBean.Child();
            categoryItemBean.setTopictitle(itemBean.getLocaltion());
            mSelectCategoryList.add(0,categoryItemBean);
            isLocation = true;
        }

        if(itemBean.getHaswatch() == 0){
            iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
            AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
        }else{
            iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
            GradientDrawable background = (GradientDrawable) rl_add.getBackground();
            if (background != null){
                background.setColor(Color.parseColor("#D0D0D0"));//设置图片颜色
            }
        }
        tv_comment_count.setText("" + itemBean.getCommentcount());
        likeButton.setLike(itemBean.getZanstatus() == 1 );

        // An empty count string leaves the value shown earlier in place.
        if(!TextUtils.isEmpty(itemBean.getZancount())){
            tv_zan_count.setText(""+itemBean.getZancount());
        }

        // A missing like list overrides the lines above, showing "0" and an unliked heart whatever
        // count the server sent.
        try {
            if(itemBean == null || itemBean.getZanlist() == null ){
                tv_zan_count.setText("0");
                likeButton.setLike(false);
            }
        } catch (Exception e) {
            tv_zan_count.setText("0");
            likeButton.setLike(false);
        }


        final LayoutInflater mInflater = LayoutInflater.from(getContext());
        // The adapter is built over the list as it stands now, so any later replacement needs a
        // new adapter.
        id_flowlayout.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(mSelectCategoryList) {


            @Override
            public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child t) {
                CustomSizeLimitTextView tv = (CustomSizeLimitTextView) mInflater.inflate(R.layout.tv_community_tag_video,
                        id_flowlayout, false);
                // Only the first tag gets the location icon, and only when a location was
                // prepended; every other tag gets the topic icon.
                if(position == 0 && isLocation){
                    Drawable drawableLeft = getResources().getDrawable(
                            R.mipmap.ic_community_neo_location);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }else{
                    Drawable drawableLeft = getResources().getDrawable(
                            R.mipmap.ic_community_neo_topic);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }
                // Caps the tag text through CustomSizeLimitTextView before setting it as
                // spannable.
                tv.setLimit(22);
                tv.setText(t.getTopictitle(), TextView.BufferType.SPANNABLE);
                return tv;
            }
        });
    }
    /**
     * Wires the like button, summary expansion, tag clicks and comment-dialog submission.
     */
    @Override
    public void initListener() {
        likeButton.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            @Override
            public void doZan(int type) {
                // The content id goes in as both arguments, and shortResult receives the new like
                // state and count.
                if (AuthenticationManager.checkAuthenticationState(getContext(), 0)){
                    doDianZan(contentId, contentId, shortResult);
                }

            }

            // Places the burst at the like button's centre: x is the screen-absolute centre and y
            // is relative to the burst layout's top. For example, a 100 px button at screen (900,
            // 1500) over a layout starting at y 0 gives (950, 1550), launched at (750, 1790).
            @Override
            public void dong() {
                int locations[] = new int[2];
                int locations1[] = new int[2];
                likeButton.getLocationOnScreen(locations);
                superLikeLayout.getLocationOnScreen(locations1);

                int x = locations[0] + likeButton.getWidth() / 2 ;
                int y = (locations[1] - locations1[1]) + likeButton.getHeight() / 2 ;
                superLikeLayout.launch(x - 200, y + 240);

            }
        });
        // On expand, the close label appears and a newline is appended to the text; onExpandVis
        // restores the open label.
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


        // Only the location tag opens a page, a category list with "page_login" 30 built from the
        // tag's title and category. Other tags do nothing, but the click is still consumed by
        // returning true.
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {

                TopicCategoryBean.TopicCategoryItemBean.Child child = mSelectCategoryList.get(position);
                if(child != null){
                    if(position == 0 && isLocation){
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setTitle(child.getTopictitle());
                        categoryMore.setTopiccategory(child.getTopiccategory());
                        categoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                        categoryMore.setExlink(false);
                        Intent it2 = new Intent(mContext, PublicUseFirstActivity.class);
                        it2.putExtra("page_login", 30);
                        it2.putExtra("category_more", categoryMore);
                        startActivity(it2);
                    }
                }

                return true;
            }
        });
        // A comment sent from the dialog needs a login and authentication level 1; the text is
        // stored in commentContent because submitComment reads it from there.
        commentDialog.setOnItemClickListener((content) -> {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)){
                    commentContent = content;
                    submitComment();
                }

            } else {
                Utils.setLoginDialog(getActivity());
            }
        });
    }
    /**
     * Called by the host to give this page its pager.
     */
    public void setViewPager(VerticalViewPager vertical_viewpager){
        this.vertical_viewpager = vertical_viewpager;
    }
    // 只播放与事件位置对应的页面，其余页面暂停
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListIjkEvent event){

        // For example, with pages 0 to 2 and an event for 1, page 1 plays while pages 0 and 2
        // store their offsets and pause.
        if(position == event.getPos()){
            // At index 0, or when no player exists yet, initVideo runs first; it only builds a
            // player when none exists, so player is non-null for the startPlay below.
            if(player != null && event.getPos() != 0){
                player.startPlay();
                isPlay = true;
            }else{
                initVideo();
                isPlay = true;
                player.startPlay();

            }
        }else{
            if(player != null){
                currentPosition = player.getCurrentPosition();
                player.onPause();
                isRemove = true;

            }
            isPlay = false;

        }




    }

    /**
     * Toggles following; the server decides whether this is a follow or an unfollow. Success and
     * error both call getTopicUserInfo, whose reply redraws the follow button from the fresh
     * haswatch value.
     */
    private void focusFriend() {
        if (Utils.checkLogin()) {
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_FREIEND_WATCH)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("bewatchuserid",bewatchuserid)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            getTopicUserInfo();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            int code;
                            try {
                                JSONObject obj = new JSONObject(response);
                                code = obj.getInt("code");
                                String errMsg = Utils.getErrMsg(obj.getString("data"));
                                if (code == 200) {
                                    // A reply message containing "取消" is taken as an unfollow; any
                                    // other message is taken as a follow.
                                    if(errMsg.contains("取消")){
                                        SuccessAnimaDialog.showDialog(getContext(),"取消关注");
                                    }else{
                                        SuccessAnimaDialog.showDialog(getContext(),"关注成功");
                                    }
                                    // Logs the follow action, with the last argument true for a
                                    // follow and false for an unfollow.
                                    RecordBehaviorController.follow(bewatchuserid,userName,"主播",!(errMsg.contains("取消")));

                                    getTopicUserInfo();
                                }

                            } catch (Exception e) {
                                Log.e("解析异常",e.getMessage());
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(getActivity());
        }
    }

    /**
     * Fetches the item by contentId and pushes the reply into the author widgets and
     * initFlowLayout. A reply code of 500 shows its message and closes the activity. Any
     * exception, including a reply without data, is swallowed and leaves the current UI unchanged.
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
                    public void onResponse(Call call, String response) {
                        try {
                            Log.d("Short_Video_ijk", response);
                            TopicUserInfoBean itemBean = Utils.fromJson(response, TopicUserInfoBean.class);
                            if (itemBean.getCode() == 500) {
                                showToast(itemBean.getMsg());
                                getActivity().finish();
                                return;
                            }
                            if(itemBean != null && itemBean.getData() != null){
                                bewatchuserid = itemBean.getData().getUserid();
                                userName = itemBean.getData().getName();
                            }
                            ImageUtils.setMemoryCacheImage(itemBean.getData().getAvatar(),riv_usericon);
                            tv_name.setText("@"+itemBean.getData().getName());
                            initFlowLayout(itemBean.getData());

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    /**
     * The offset is restored only for the page marked as playing, so pages paused by the event
     * stay paused. Audio focus is unmuted here and muted again in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (player != null) {
            if(isPlay){
                player.onResume();
                player.seekTo(currentPosition);
            }
        }
        MediaUtils.muteAudioFocus(mContext, false);
    }

    /**
     * Routes clicks on the bound view ids.
     */
    @OnClick({R.id.tv_comment,R.id.click_video2,R.id.ll_share,R.id.iv_share,
            R.id.tv_close,R.id.rl_usericon,R.id.rl_back,R.id.ll_comment})
    public void setClick(View view) {
        switch (view.getId()) {

            case R.id.rl_usericon:
                focusFriend();
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.tv_zan_count:
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(getActivity(), 0)){
                        doDianZan(contentId, contentId, shortResult);
                    }

                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.ll_comment:
                commentDialog.setListData(itemid);
                commentDialog.show();

                break;
            //取消展开
            case R.id.tv_close:
                tv_summary.setClost();
                tv_close.setVisibility(View.GONE);
                tv_open.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_share:
            case R.id.iv_share:
                // A share needs a non-empty URL; otherwise a toast is shown.
                if (shareUrl != null && !shareUrl.isEmpty()) {
                    Log.d("9527123", "---1:" + shareUrl);
                    doShare();
                } else {
                    showToast("分享连接为空");
                }

                break;
            // The tap toggles play and pause; pausing stores the offset and resuming seeks back to
            // it, so isPlay and currentPosition change together.
            case R.id.click_video2:
                if(player != null){
                    if(isPlay){
                        player.onPause();
                        currentPosition = player.getCurrentPosition();
                        isPlay = false;
                    }else{
                        player.onResume();
                        player.seekTo(currentPosition);
                        isPlay = true;
                    }
                }
                break;
            // The popup opens with the last draft, which submitComment clears only after the
            // server accepts a comment.
            case R.id.tv_comment:
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)){
                        doComment(commentContent);
                    }


                } else {
                    Utils.setLoginDialog(getActivity());
                }

                break;
        }
    }

    /**
     * The offset is read before the pause so that onResume can seek back to it.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (player != null) {
            currentPosition = player.getCurrentPosition();
            player.onPause();
        }
        MediaUtils.muteAudioFocus(mContext, true);
    }

    /**
     * Releases the player and, if a floating player was showing, shows its ball again and
     * refreshes the notifier first to play and then, 150 ms later, to pause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.onDestroy();
        }
        if (MyApplication.isFloatShow) {
            MyApplication.floatBallView.setVisibility(View.VISIBLE);
            CustomNotifier.get().showPlay(null, null, MyApplication.playMode);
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
     * Builds the player only while none exists, so repeated calls from the event handler and the
     * retry callback are harmless. Autoplay happens only when pos equals position.
     */
    public void initVideo() {
        if(player == null){
            player = new ShortPlayerView(getActivity(),headRootView) {
                @Override
                public ShortPlayerView toggleProcessDurationOrientation() {
                    // Portrait hides the stream switcher and uses layout 0; landscape shows it and
                    // uses layout 1.
                    hideSteam(getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT ? true : false);
                    return setProcessDurationOrientation(getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT ? 0 : 1);
                }

                @Override
                public ShortPlayerView setPlaySource(List<VideoijkBean> urlList) {
                    return super.setPlaySource(urlList);
                }
            }
                    .setTitle("")
                    .setProcessDurationOrientation(0)

                    .setScaleType(1)
                    .forbidTouch(false)
                    .hideSteam(true)
                    .hideCenterPlayer(true)
                    .setIsVideoFirstPlay(SharePreUtil.getBoolean(mContext,"is_video_first_play",true))
                    .showThumbnail(ivThumbnail -> {
                        ImageUtils.setMemoryCacheImage(photo,ivThumbnail);
                    })
                    .showMyselfThum(ivMyselffThum -> ImageUtils.setMemoryCacheImage(photo,ivMyselffThum))
                    .setPlaySource(Utils.checkUrl(video_url)).setChargeTie(false,5184000).setOnPlayTryAgain((isShowing)->{
                        initVideo();
                    }).setOnGPRSPlayListener(isShowing -> {
                        // Once the mobile-data prompt has been shown, the flag is saved as false
                        // and later players are built with it off.
                        SharePreUtil.saveBoolean(mContext,"is_video_first_play",false);
                    });
            // The bottom bar is shown for any network type other than 0.
            if(NetworkUtils.getNetworkType(mContext) != 0){
                player.setPlayerBottomBarVisi(true);
            }
            // For example, a list opened at index 3 autoplays only the fragment built with
            // position 3; the others wait for a ListIjkEvent.
            if(pos == position){
                isPlay = true;
                player.startPlay();
            }else{
               isPlay = false;
            }

            Log.d("possdas","--:" + pos);
            // Swipes inside the player are rebroadcast as EventBus events for whatever component
            // moves the pager.
            player.setOnScrollListenr(new ShortPlayerView.OnScrollListener() {
                @Override
                public void onPageNext() {
                    Utils.sendEventBus(new VideoScrollNextEvent());
                }

                @Override
                public void onPageLast() {
                    Utils.sendEventBus(new VideoScrollLastEvent());

                }
            });
            // The player's own control panel and touch handling are turned off for this page.
            player.setMyselffThumImageVisi(false);
            player.hideControlPanl(true);
            player.forbidTouch(true);
            player.setNetWorkTypeTie(false);
            player.setOnPlayerStateListener(new PlayerView.OnPlayerStateListener() {
                @Override
                public void onPause() {
                    // Progress is saved only when the duration is known, the id is not "-1" and
                    // the offset is non-zero. An existing record for this id and URL is updated;
                    // otherwise a new one is inserted.
                    if (player.getDuration() != -1) {
                        if (MyApplication.getmDbController() != null && !contentId.equals("-1") && player.getCurrentPosition() != 0) {
                            VideoPlayInfo info = new VideoPlayInfo(null, contentId, Utils.checkUrl(video_url), player.getCurrentPosition());

                            List<VideoPlayInfo> infos = MyApplication.getmDbController().searchByWhere(contentId,Utils.checkUrl(video_url));
                            if (infos != null && infos.size() > 0) {
                                MyApplication.getmDbController().update(info);
                            } else {
                                MyApplication.getmDbController().insert(info);
                            }
                        }
                    }
                }

                @Override
                public void onPlay() {
                    // isFirst limits the history restore to the first play, so later resumes use
                    // currentPosition instead.
                    if(isFirst) {
                        historyPlay();

                        isFirst = false;
                    }
                }
            });
        }

    }
    /**
     * Seeks to the last stored offset for this id and URL; for example, a latest record of 42000
     * gives seekTo(42000). The seek is posted 100 ms later on the main thread, after the play
     * callback returns.
     */
    private void historyPlay() {
        if (MyApplication.getmDbController() != null) {
            List<VideoPlayInfo> list = MyApplication
                    .getmDbController().searchByWhere(contentId, Utils.checkUrl(video_url));
            if (list != null && list.size() > 0){

                /*
                 *如果该ID有视频播放记录
                 */

                long videoPlayTime = list.get(list.size() - 1).getVideoPlayTime();
                if(player != null){
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Log.d("z92s31s","----:onPlay:--:"+shortResult.getContentid() + "---:" + videoPlayTime);
                        player.seekTo((int) videoPlayTime);
                    }, 100);

                }

            }
        }
    }

    /**
     * Counts down a 3-second label, showing 3, 2 and then 1 followed by suffix; for example with suffix
     * "s" the text goes "3s", "2s", "1s".
     */
    private void setCustDownTime(final String suffix, final TextView mTv) {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left plus one, for example 2990 ms gives 3, 1990 gives 2
                // and 990 gives 1.
                mTv.setText((millisUntilFinished / 1000 + 1) +suffix);
            }

            public void onFinish() {
                mTv.setText("1"+suffix);
            }
        }.start();
    }
    /**
     * On API 21 and above, the content is laid out under a transparent status bar; on API 19 and
     * 20, the translucent-status flag is set in the window attributes.
     */
    @Override
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //21表示5.0
            View decorView = getActivity().getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            decorView.setSystemUiVisibility(option);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = getActivity().getWindow().getAttributes();
            //19表示4.4
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
    }

    /**
     * Toggles the like and returns early when either id is empty. The reply's type decides the
     * direction: 1 means liked and anything else means unliked. The broadcast event carries the
     * raw reply and pos.
     */
    private void doDianZan(String globalid, final String id, final TopicUserBean itemBean) {//点赞
        if (TextUtils.isEmpty(globalid) || TextUtils.isEmpty(id))
            return;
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
                        LogUtil.e("点赞异常",e.toString());
                        Utils.showToast(mContext,"访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        int code = Utils.getRequestCode(response);
                        if (code == 200) {
                            final int num;
                            ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                            // The new count is worked out from the displayed text plus or minus
                            // one, for example "12" becomes 13 on like, 11 on unlike; text that is
                            // not a number counts as 0.
                            if(!TextUtils.isEmpty(tv_zan_count.getText().toString()))
                                num = Utils.parseIntOrZero(tv_zan_count.getText().toString());
                            else
                                num = 0;
                            if (zanBean.getData().getType() == 1) {
                                itemBean.setCanzan(1);
                                itemBean.setZancount("" + zanBean.getData().getZan());
                                // When the like list holds exactly 7 entries, its first entry is
                                // removed.
                                if(itemBean.getZanlist() != null && itemBean.getZanlist().size() == 7){
                                    itemBean.getZanlist().remove(0);
                                }

                                tv_zan_count.setText("" + (num + 1));
                                likeButton.setLike(true);

                                Utils.sendEventBus(new EventBusBean(1,response,pos));
                            } else {
                                itemBean.setCanzan(0);
                                itemBean.setZancount("" +  zanBean.getData().getZan());

                                tv_zan_count.setText("" + (num - 1));
                                likeButton.setLike(false);

                                Utils.sendEventBus(new EventBusBean(1,response,pos));
                            }
                            // When the item has likes listed, the displayed count is replaced by
                            // the server count just stored; because shortResult is the bean passed
                            // in, this overrides the plus-or-minus-one value. For example, a
                            // server count of 15 shows 15 even if the text went from 12 to 13.
                            if(shortResult.getZanlist() != null && shortResult.getZanlist().size() > 0){
                                tv_zan_count.setText(""+shortResult.getZancount());
                            }

                        } else {
                            showToast(Utils.getRequestMsg(response));
                        }

                    }
                });
    }

    /**
     * Created in init and used by good to float a "-1" label over a view.
     */
    private GoodView mGoodView;
    public void good(View view) {
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(cn.aldavio.R.drawable.ic_sv_zan_shadow), null, null);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 14);
        mGoodView.show(view);
    }

    /**
     * Swaps in the clicked like icon and fires a one-shot burst from the five scattering icons,
     * with up to 100 particles living 800 ms each.
     */
    private void good2(View view) {
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sv_zan_click_shadow), null, null);
        int[] icons = new int[5];
        icons[0] = R.mipmap.ic_scattering_1;
        icons[1] = R.mipmap.ic_scattering_2;
        icons[2] = R.mipmap.ic_scattering_3;
        icons[3] = R.mipmap.ic_scattering_4;
        icons[4] = R.mipmap.ic_scattering_5;

        ParticleSystem ps = new ParticleSystem(getActivity(), 100, icons, 800);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedModuleAndAngleRange(0.1f, 0.5f, 90, 270);
        ps.setAcceleration(0.0001f, 90);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200, new AccelerateInterpolator());
        ps.oneShot(view, Utils.getNum(4,7), new DecelerateInterpolator());
    }
    ShareUtils shareUtils;
    /**
     * A relative share URL is prefixed with the home URL, for example "/a/1.html" becomes the home
     * URL plus "/a/1.html", while a URL containing "http" is used as is. Choosing the MORE
     * platform does nothing.
     */
    private void doShare() {

        share_content = "  ";
        shareUtils.setParams(share_title, share_content, share_image, shareUrl.contains("http") ? shareUrl : NetApi.getHomeURL()+shareUrl);
        shareUtils.shareWindow(false,itemid);
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform(){
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent,
                                        String url) {
                if (platform == SHARE_MEDIA.MORE)
                    return;
                ShareUtilsNew.onShare(platform, mContext, mImage, mTitle, mContent, url);
            }
        });
    }
    /**
     * Opens the input popup with the draft; only a result with which equal to 0 stores the text
     * and submits it.
     */
    private void doComment(String content) {// 评论
        final CommentPuPopCommNoBG2 commentPuPopComm = new CommentPuPopCommNoBG2(getContext(), content, 0);
        commentPuPopComm.showWindow();
        commentPuPopComm.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int which, String value) {
                if (which == 0) {
                    commentContent = value;
                    submitComment();
                }
            }
        });
    }
    /**
     * Shared by the comment dialog and the popup, which both write it before calling
     * submitComment.
     */
    private String commentContent;
    /**
     * Text that trims to empty is rejected with a toast; otherwise the comment is posted with the
     * item, the user and a URL built from shareUrl.
     */
    private void submitComment() {
        if (!commentContent.trim().equals("")) {
            HashMap<String, Object> params = new HashMap<>();
            String urlWithoutUserId = Utils.getSubStringBySign(shareUrl, "userid");
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("session",SharePreUtil.getString(mContext, "session_id", ""));
            params.put("title",share_title);
            params.put("url",urlWithoutUserId);
            params.put("itemid", itemid);
            params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
            params.put("username", SharePreUtil.getString(mContext, "username", ""));
            params.put("item_gid", itemid);
            params.put("content", commentContent);
            params.put("site", "53");
            Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).params(params).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    showToast("评论失败");
                    getTopicUserInfo();
                }

                @Override
                public void onResponse(Call call, String response) {
                    int code;
                    try {
                        JSONObject obj = new JSONObject(response);
                        code = obj.getInt("code");
                        String message = obj.getString("msg");
                        // On a 200 reply, the data's message is shown. Only an errcode of 1 clears
                        // the draft, broadcasts ComunityCommentSucEvent and refreshes the dialog,
                        // while user info is reloaded in either case to update the counts.
                        if (code == 200) {
                            UserInfoManager.addExp("comment",itemid,"");
                            String data = obj.getString("data");
                            int errcode = Utils.getErrcode(data);
                            String msg = Utils.getErrMsg(data);
                            showToast(msg);
                            if(errcode == 1){
                                commentContent = "";
                                Utils.sendEventBus(new ComunityCommentSucEvent(1));
                                if(commentDialog != null){
                                    commentDialog.onRefresh();
                                }
                            }
                            getTopicUserInfo();
                        } else {
                            Log.e("接口报错",NetApi.TOPIC_COMMENT+": " + code + message);
                        }
                    } catch (Exception e) {
                        Log.e("解析错误",e.getMessage());
                    }
                }
            });
            // The keyboard is toggled as soon as the request is sent, without waiting for the
            // reply.
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
