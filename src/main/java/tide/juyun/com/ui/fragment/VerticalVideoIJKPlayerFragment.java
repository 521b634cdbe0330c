/*
 * Shows one short video inside a vertically paged feed. It reads a NewsBean from its arguments and
 * fills the author, like, comment and follow views from it. It builds a ShortPlayerView that
 * starts on its own only when its page index matches the page chosen to autoplay. After that,
 * playback is driven by visibility hints, lifecycle callbacks and ListIjkEvent broadcasts on
 * EventBus: the page whose position matches the event plays, and every other page pauses. Likes,
 * follows, comments and shares go through the app's manager and utility classes, and like and
 * comment changes are sent back to the list as EventBus events. Playback progress is saved to the
 * local database on pause and restored with a seek on the first play.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.shortVideo.ShortPlayerView;
import com.dou361.ijkplayer.utils.NetworkUtils;
import com.dou361.ijkplayer.widget.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.plattysoft.leonids.ParticleSystem;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.bean.event.ListIjkEvent;
import tide.juyun.com.bean.event.VideoScrollLastEvent;
import tide.juyun.com.bean.event.VideoScrollNextEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listener.ResponseListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.CompanyWatchManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.ResponseDataBean;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.view.CommentDialog;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG;
import tide.juyun.com.ui.view.ExpandTextView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MediaUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.DeviceInfoUtils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * init reads the Bundle that getInstance writes without checking whether it exists, so instances
 * should be created through that factory.
 */
public class VerticalVideoIJKPlayerFragment extends BaseFragment {

    /**
     * Floating text popup used by good(View); it is created at the start of init.
     */
    private GoodView mGoodView;

    @BindView(R.id.likeButton)
    LikeView likeButton;

    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_summary)
    ExpandTextView tv_summary;

    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;

    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;

    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    @BindView(R.id.iv_focus_add)
    ImageView iv_focus_add;

    @BindView(R.id.rl_usericon)
    RelativeLayout rl_usericon;

    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.rl_right)
    RelativeLayout rl_right;

    @BindView(R.id.id_flowlayout)
    TagFlowLayout id_flowlayout;

    @BindView(R.id.click_video)
    View click_video;

    @BindView(R.id.rootview)
    View headRootView;

    @BindView(R.id.tv_open)
    TextView tv_open;

    @BindView(R.id.tv_close)
    TextView tv_close;

    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;

    /**
     * Index of the page that should start playing as soon as the player is built; initVideo
     * compares it with position. It is -1 when the argument is missing.
     */
    private int pos;
    /**
     * This fragment's own index in the feed. It is matched against ListIjkEvent.getPos() and sent
     * with EventBusBean and CompanyHomeEvent so the list can update the matching row.
     */
    private int position;
    private NewsBean shortResult;

    /**
     * Built lazily by initVideo and null until then. Callers check for null, except the matching
     * branch of onEventMainThread, which calls initVideo first.
     */
    private ShortPlayerView player;
    private String video_url;
    /**
     * Must be true before a click on the first topic tag opens the topic list.
     */
    private boolean isLocation = false;
    /**
     * Whether this page is meant to be playing. initVideo, the play/pause tap and ListIjkEvent set
     * it; onResume reads it so pages that are off screen are not resumed.
     */
    boolean isPlay = false;
    /**
     * Id used for likes, comments, the comment list and the share window. init sets it from the
     * first of parent, contentID and globalID that is neither empty nor "0", and otherwise from
     * the numeric id.
     */
    private String itemid = "";
    /**
     * Key for saved playback progress, chosen by the same chain as itemid but without parent.
     * Until init replaces it, the value is a single space, which passes the non-empty check in the
     * pause listener.
     */
    private String contentId = " ";

    private CommentDialog commentDialog;
    /**
     * Backing list for the topic tags. The tag click handler reads it by the clicked index, so
     * that index must exist in this list.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mSelectCategoryList = new ArrayList<>();
    /**
     * Set when a ListIjkEvent for another page pauses this player.
     */
    private boolean isRemove = false;
    private String photo = "";

    private final boolean isReStart = false;
    /**
     * Seeded from the item's comment count and increased by one on each successful submitComment
     * response.
     */
    private int commentCount = 0;
    private String userName, share_content, share_title, shareUrl;
    private String share_image;
    private boolean isVideo = false;
    /**
     * Company id sent to the follow toggle and carried in CompanyHomeEvent.
     */
    private String bewatchuserid;
    /**
     * Makes historyPlay run only on the first onPlay callback of this fragment, so later resumes
     * do not seek back.
     */
    private boolean isFirst = true;
    /**
     * Pending comment text. It is passed as the hint when the popup opens and cleared only after a
     * submit that returns status 1.
     */
    private String commentContent;
    /**
     * Last playback position, captured just before each pause.
     */
    private int currentPosition;

    /**
     * Example: getInstance(bean, 3, 3, false) starts playback as soon as initVideo builds the
     * player, while getInstance(bean, 3, 2, false) stays paused until a ListIjkEvent with pos 3
     * arrives.
     */
    public static VerticalVideoIJKPlayerFragment getInstance(NewsBean bean,
                                                    int position, int pos, boolean isVideo) {
        VerticalVideoIJKPlayerFragment shortFragment = new VerticalVideoIJKPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHORT_BEAN", bean);
        bundle.putInt("position", position);
        bundle.putInt("pos", pos);
        bundle.putBoolean("isVideo", isVideo);
        shortFragment.setArguments(bundle);
        return shortFragment;
    }

    /**
     * Runs with views already bound, because it writes to them directly. It reads the arguments,
     * fills the UI, and either builds the player at once or waits for the article-info request to
     * finish.
     */
    @Override
    public void init() {
        mGoodView = new GoodView(getActivity());
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        likeButton.setIconSize(30, 30, cn.aldavio.R.drawable.ic_sv_zan_shadow, R.drawable.ic_sv_zan_click_shadow);
        // When MyApplication.playMode is not -1, the custom notifier is switched to its paused
        // state before this video starts.
        if (MyApplication.playMode != -1) {
            CustomNotifier.get().showPause(null, null, 1);
        }
        // Paired with unregister in onDestroy. ListIjkEvent is delivered to this page only while
        // it is registered.
        EventBus.getDefault().register(this);
        setStatusBar();

        // The comment dialog and share helper are created before the arguments are read, because
        // later code in init calls setListData on the dialog.
        commentDialog = new CommentDialog(getActivity(), true);
        shareUtils = new ShareUtils(getActivity());
        shareUtils.hiddenCollection();
        shortResult = (NewsBean) getArguments().getSerializable("SHORT_BEAN");
        pos = getArguments().getInt("pos", -1);
        position = getArguments().getInt("position", -1);
        isVideo = getArguments().getBoolean("isVideo");

        if (shortResult != null) {
            userName = shortResult.getName();
            bewatchuserid = shortResult.getJuxian_companyid();
            // Example: parent "0", contentID "812" and globalID "99" give itemid "812". If all
            // three are empty or "0", the numeric id is used.
            if (!TextUtils.isEmpty(shortResult.getParent()) && !shortResult.getParent().equals("0")) {
                itemid = shortResult.getParent();
            } else if (!TextUtils.isEmpty(shortResult.getContentID()) && !shortResult.getContentID().equals("0")) {
                itemid = shortResult.getContentID();
            } else if (!TextUtils.isEmpty(shortResult.getGlobalID()) && !shortResult.getGlobalID().equals("0")) {
                itemid = shortResult.getGlobalID();
            } else {
                itemid = String.valueOf(shortResult.getId());
            }
            share_content = shortResult.getContent();
            share_image = shortResult.getPhoto();
            share_title = shortResult.getTitle();
            // The share link falls back from shareurl to sharewapurl to sharepicurl. It may stay
            // empty, which the share click checks for.
            if (!TextUtils.isEmpty(shortResult.getShareurl())) {
                shareUrl = shortResult.getShareurl();
            } else if (!TextUtils.isEmpty(shortResult.getSharewapurl())) {
                shareUrl = shortResult.getSharewapurl();
            } else {
                shareUrl = shortResult.getSharepicurl();
            }
            if (!TextUtils.isEmpty(shortResult.getContentID()) && !shortResult.getContentID().equals("0")) {
                contentId = shortResult.getContentID();
            } else if (!TextUtils.isEmpty(shortResult.getGlobalID())
                    && !shortResult.getGlobalID().equals("0")) {
                contentId = shortResult.getGlobalID();
            } else {
                contentId = String.valueOf(shortResult.getId());
            }

            // parseInt has no try/catch here, so a non-numeric count throws out of init.
            if (!TextUtils.isEmpty(shortResult.getCommentcount())) {
                commentCount = Integer.parseInt(shortResult.getCommentcount());
            }

            // showcompany takes priority over showcompanyinfo. Only the value "1" shows the avatar
            // and the follow button; any other value, or none, hides both.
            String showCompany = "";
            if (TextUtils.isEmpty(shortResult.getShowcompany())) {
                if (!TextUtils.isEmpty(shortResult.getShowcompanyinfo())) {
                    showCompany = shortResult.getShowcompanyinfo();
                }
            } else {
                showCompany = shortResult.getShowcompany();
            }

            if (!TextUtils.isEmpty(showCompany)) {
                if (showCompany.equals("1")) {
                    rl_usericon.setVisibility(View.VISIBLE);
                    rl_add.setVisibility(View.VISIBLE);
                    ImageUtils.setMemoryCacheImage(shortResult.getCompany_photo(),
                            riv_usericon);
                    tv_name.setText("@" + shortResult.getCompany_title());
                    // Status 0 shows the add icon with the styled background. Any other value
                    // shows the followed icon on a grey background.
                    if (shortResult.getStatus() == 0) {
                        //未关注
                        iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                        AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
                    } else {
                        //已关注
                        iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                        // The background is cast to GradientDrawable so only its fill colour
                        // changes and its shape is kept. A null background is skipped.
                        GradientDrawable myGrad = (GradientDrawable) rl_add.getBackground();
                        if (myGrad != null) {
                            myGrad.setColor(Color.parseColor("#D0D0D0"));
                        }
                    }
                } else {
                    //隐藏信息
                    rl_usericon.setVisibility(View.GONE);
                    rl_add.setVisibility(View.GONE);
                }
            } else {
                //隐藏信息
                rl_usericon.setVisibility(View.GONE);
                rl_add.setVisibility(View.GONE);
            }
            photo = shortResult.getPhoto();

            // Only zanstatus 1 counts as liked.
            likeButton.setLike(shortResult.getZanstatus() == 1);
            if (!TextUtils.isEmpty(shortResult.getZancount())) {
                tv_zan_count.setText("" + shortResult.getZancount());
            }

            // The expandable summary is given its width (screen width minus 100dp) so it can
            // measure line breaks. The text is set in post() so that it runs after the view is
            // laid out.
            tv_summary.initWidth(Utils.getScreenWidth(mContext) - Utils.dp2px(mContext, 100));
            tv_summary.setMaxLines(2);
            if (!TextUtils.isEmpty(shortResult.getTitle())) {
                tv_summary.post(() -> {
                    tv_summary.setText("");
                    tv_summary.setCloseText(shortResult.getTitle() + "");
                });
            }

            // Points the comment dialog at itemid so it can load that item's comments before the
            // user opens it.
            commentDialog.setListData(itemid);
            if (!TextUtils.isEmpty(shortResult.getCommentcount())) {
                tv_comment_count.setText("" + shortResult.getCommentcount());
            }

            video_url = shortResult.getVideourl();
        }

        // For videos, the article-info request supplies the latest URL, counts and follow state,
        // and initVideo runs only inside the response. If the request fails or parsing throws,
        // this path builds no player; a later ListIjkEvent for this position still builds it
        // through initVideo.
        if (isVideo) {
            String newsid;
            if (!TextUtils.isEmpty(shortResult.getContentID()) && !shortResult.getContentID().equals("0")) {
                newsid = shortResult.getContentID();
            } else if (!TextUtils.isEmpty(shortResult.getGlobalID()) && !shortResult.getGlobalID().equals("0")) {
                newsid = shortResult.getGlobalID();
            } else {
                newsid = String.valueOf(shortResult.getId());
            }
            // The view is recorded with newsid before the empty-to-"0" fallback below is applied.
            UserInfoManager.addExp("view_video", newsid, "");

            // Each query value falls back to "0" when empty, so every parameter is always sent.
            if (TextUtils.isEmpty(newsid)) {
                newsid = "0";
            }
            String parents = "0";
            if (!TextUtils.isEmpty(shortResult.getParent())) {
                parents = shortResult.getParent();
            }
            String juxian_liveid = "0";
            if (!TextUtils.isEmpty(shortResult.getJuxian_liveid())) {
                juxian_liveid = shortResult.getJuxian_liveid();
            }
            String juxian_companyid = "0";
            if (!TextUtils.isEmpty(shortResult.getJuxian_companyid())) {
                juxian_companyid = shortResult.getJuxian_companyid();
            }
            Utils.OkhttpGet().url(NetApi.GET_ARTICAL_INFO)
                    .addParams("globalids", newsid)
                    .addParams("parents", parents)
                    .addParams("juxian_liveid", juxian_liveid)
                    .addParams("juxian_companyid", juxian_companyid)
                    .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {

                                // Only the first result is used. An empty list throws inside the
                                // try, and the catch only prints the trace.
                                Log.e("TAG", "滚动获取文章信息 :::" + response);
                                ArticalInfoResponse infoResponse = Utils.fromJson(response, ArticalInfoResponse.class);
                                ArrayList<ArticalInfoResponse.ArticalInfoBean> list = infoResponse.getData().getResult();
                                ArticalInfoResponse.ArticalInfoBean bean = list.get(0);

                                if (!TextUtils.isEmpty
                                        (infoResponse.getData().getResult().get(0).getTitle())) {
                                    tv_name.setText("@" + infoResponse.getData().getResult().get(0).getTitle());
                                }

                                // The server URL replaces the one from the bean only when it is
                                // non-empty, so initVideo below plays the newest known URL.
                                if (!TextUtils.isEmpty(bean.getVideo_url())) {
                                    video_url = bean.getVideo_url();
                                }
                                likeButton.setLike(bean.getZanstatus() == 1);

                                tv_zan_count.setText("" + bean.getZancount());
                                tv_comment_count.setText(bean.getCommentnum());

                                ImageUtils.setMemoryCacheImage(bean.getPhoto(),
                                        riv_usericon);
                                // Same follow styling rule as in init, now based on the server's
                                // watch status.
                                if (bean.getWatchStatus() == 0) {
                                    //未关注
                                    iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                                    AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
                                } else {
                                    //已关注
                                    iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                                    GradientDrawable myGrad = (GradientDrawable) rl_add.getBackground();
                                    if (myGrad != null) {
                                        myGrad.setColor(Color.parseColor("#D0D0D0"));
                                    }
                                }

                                // Called after video_url is updated so the player is built with
                                // the server's URL.
                                initVideo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            // Non-video items record the view with itemid and build the player immediately,
            // without a network round trip.
            UserInfoManager.addExp("view_video", itemid, "");
            initVideo();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_shortvideo_ijk_neo;
    }

    /**
     * Gives the author name a faux-bold look by stroking its glyphs. The font preference
     * "is_font_defaut" (true by default) keeps font padding; otherwise padding is removed and the
     * name's line spacing is reduced by 2dp.
     */
    @Override
    public void initView() {
        TextPaint tp = tv_name.getPaint();
        tp.setStrokeWidth(0.8f);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            tv_name.setLineSpacing(0, 1.0f);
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

        // The listener removes itself on its first call, so the block runs once, after ll_comment
        // has been measured and getHeight is valid.
        ll_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rl_right.getLayoutParams();
                // Comments show only when the app config allowcomment is 1 and the item's
                // allowcomment is "1". When they are hidden, the right column's bottom margin
                // becomes 110.5dp plus the comment bar's measured height instead of 55dp.
                if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                    if (!TextUtils.isEmpty(shortResult.getAllowcomment()) && shortResult.getAllowcomment().equals("1")) {
                        tv_comment.setVisibility(View.VISIBLE);
                        ll_comment.setVisibility(View.VISIBLE);
                        param.bottomMargin = Utils.dip2px( 55);
                    } else {
                        tv_comment.setVisibility(View.GONE);
                        ll_comment.setVisibility(View.GONE);
                        param.bottomMargin = Utils.dp2px( Utils.getContext(), 110.5f) + ll_comment.getHeight();
                    }
                } else {
                    tv_comment.setVisibility(View.GONE);
                    ll_comment.setVisibility(View.GONE);
                    param.bottomMargin = Utils.dp2px( Utils.getContext(), 110.5f) + ll_comment.getHeight();
                }
                rl_right.setLayoutParams(param);
            }
        });
    }

    /**
     * Returns early until initVideo has built the player. On becoming visible it refreshes the
     * follow state and starts playback; on becoming hidden it pauses.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (player == null) {
            return;
        }
        if (isVisibleToUser) {
            getCompanyWatchStatus();
            player.startPlay();
        } else {
            player.onPause();
        }
    }

    @Override
    public void initListener() {
        // LikeView calls these callbacks. doZan sends the like only after the authentication check
        // with type 0 passes, and dong plays the burst animation.
        likeButton.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            @Override
            public void doZan(int flag) {
                //点赞
                if (AuthenticationManager.checkAuthenticationState(getContext(), 0)) {
                    doDianZan(itemid, itemid, shortResult);
                }

            }

            @Override
            public void dong() {
                // Example: a 100×100 button at screen (900, 1500) with the like layout's top at
                // screen y 0 gives x 950 and y 1550, so launch(750, 1790) is called.
                int[] locationLike = new int[2];
                int[] superLocation = new int[2];
                likeButton.getLocationOnScreen(locationLike);
                superLikeLayout.getLocationOnScreen(superLocation);
                int like_center_x = locationLike[0] + likeButton.getWidth() / 2;
                int super_center_y = locationLike[1] - superLocation[1] + likeButton.getHeight() / 2;
                superLikeLayout.launch(like_center_x - 200, super_center_y + 240);
            }
        });

        // Expanding shows the close link and appends a newline to the text. onExpandVis shows the
        // open link instead.
        tv_summary.setOnExpandListener(new ExpandTextView.OnExpandListener() {
            @Override
            public void onExpand() {
                tv_close.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.GONE);
                tv_summary.setText(tv_summary.getText() + "\n");
            }

            @Override
            public void onExpandVis() {
                tv_close.setVisibility(View.GONE);
                tv_open.setVisibility(View.VISIBLE);
            }
        });

        /** 话题 Item 点击事件 **/
        id_flowlayout.setOnTagClickListener((view, position, parent) -> {
            TopicCategoryBean.TopicCategoryItemBean.Child itemBean = mSelectCategoryList.get(position);
            if (itemBean != null) {
                if (position == 0) {
                    if (isLocation) {

                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setTitle(itemBean.getTopictitle());
                        categoryMore.setTopiccategory(itemBean.getTopiccategory());
                        categoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                        categoryMore.setExlink(false);

                        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                        intent.putExtra("page_login", 30);
                        intent.putExtra("category_more", categoryMore);
                        startActivity(intent);
                    }
                }
            }
            return true;
        });

        // The submitted text is stored in commentContent before submitComment runs, because
        // submitComment reads that field rather than taking an argument. Login is checked first,
        // then authentication with type 1.
        commentDialog.setOnItemClickListener(content -> {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)) {
                    commentContent = content;
                    submitComment();
                }
            } else {
                Utils.setLoginDialog(getActivity());
            }
        });

    }

    /**
     * Runs only when logged in, using the stored session and token. It changes the follow styling
     * only when the response has code 200 and status 1. Network errors and parse failures are
     * ignored. It is called on resume and whenever the page becomes visible.
     */
    private void getCompanyWatchStatus() {
        if (Utils.checkLogin()) {
            Utils.OkhttpGet().url(NetApi.COMPANY_WATC_STATUS)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("bewatchuserid", shortResult.getJuxian_companyid())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.getInt("code") == 200) {
                                    String jsonData = jsonObject.getString("data");

                                    int status = Utils.getOtherMeg(jsonData, "status");
                                    int watchStatus = Utils.getOtherMeg(jsonData, "watchstatus");
                                    if (status == 1) {

                                        if (watchStatus == 0) {
                                            //未关注
                                            iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                                            AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
                                        } else {
                                            //已关注
                                            iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                                            GradientDrawable myGrad = (GradientDrawable) rl_add.getBackground();
                                            if (myGrad != null) {
                                                myGrad.setColor(Color.parseColor("#D0D0D0"));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }

    /**
     * Example: with position 2, an event with pos 2 restarts an existing player. Pos 0, or a
     * player not yet built, goes through initVideo first and then starts. An event for any other
     * pos saves the current position and pauses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListIjkEvent topAdvertisEvent) {
        if (position == topAdvertisEvent.getPos()) {
            if (player != null && topAdvertisEvent.getPos() != 0) {
                player.startPlay();
                isPlay = true;
            } else {
                initVideo();
                isPlay = true;
                player.startPlay();
            }
        } else {
            if (player != null) {
                currentPosition = player.getCurrentPosition();
                player.onPause();
                isRemove = true;
            }
            isPlay = false;
        }

    }

    /**
     * 关注媒体
     */
    private void focusWatch() {
        CompanyWatchManager.companyWatch(getActivity(), bewatchuserid, userName, new ResponseListener<ResponseDataBean>() {
            @Override
            public void dataSuccess(ResponseDataBean data) {
                int status = data.getStatus();
                String message = data.getMessage();
                if (status == 1) {
                    if (message.contains("取消")) {
                        SuccessAnimaDialog.showDialog(getContext(), "取消关注");
                        iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                        AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
                    } else {
                        SuccessAnimaDialog.showDialog(getContext(), "关注成功");
                        iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                        GradientDrawable myGrad = (GradientDrawable) rl_add.getBackground();
                        if (myGrad != null) {
                            myGrad.setColor(Color.parseColor("#D0D0D0"));
                        }
                    }

                    Utils.sendEventBus(new CompanyHomeEvent(position, bewatchuserid, !message.contains("取消")));
                } else {
                    showToast(message);
                }
            }

            @Override
            public void dataFailure(int errCode, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Resumes the player only when isPlay is set, so neighbouring pages stay paused. It releases
     * audio muting and refreshes the follow state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null && isPlay) {
            player.onResume();
        }

        MediaUtils.muteAudioFocus(mContext, false);
        getCompanyWatchStatus();
    }

    @OnClick({R.id.rl_add, R.id.rl_back, R.id.tv_comment, R.id.rl_usericon,
            R.id.ll_comment, R.id.iv_share, R.id.tv_close, R.id.click_video2, R.id.ll_share})
    public void setClick(View view) {
        switch (view.getId()) {

            // Toggles play and pause. When pausing, onPause runs before the position is read.
            case R.id.click_video2:
                if (player != null) {
                    if (isPlay) {
                        player.onPause();
                        currentPosition = player.getCurrentPosition();
                        isPlay = false;
                    } else {
                        player.startPlay();
                        isPlay = true;
                    }
                }
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
            // Opens the company home page through ARouter with the company id. greenChannel skips
            // ARouter interceptors.
            case R.id.rl_usericon:
                ARouter.getInstance()
                        .build("/app/detail/CompanyHomeActivity")
                        .withString("company", shortResult.getJuxian_companyid())
                        .greenChannel()
                        .navigation();
                break;
            // Collapses the summary and swaps the close link back to the open link, matching the
            // listener's onExpandVis state.
            case R.id.tv_close:
                tv_summary.setClost();
                tv_close.setVisibility(View.GONE);
                tv_open.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                // A null or empty share link shows a toast and returns before the share window
                // opens.
                if (shareUrl == null || shareUrl.isEmpty()) {
                    showToast("分享连接为空");
                    return;
                }
                doShare();
                break;
            case R.id.rl_add:
                //媒体关注
                focusWatch();
                break;
            // Rebinds the dialog to itemid before showing it.
            case R.id.ll_comment:
                commentDialog.setListData(itemid);
                commentDialog.show();
                break;
            case R.id.tv_zan_count:
                //点赞
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(getActivity(), 0)) {
                        doDianZan(itemid, itemid, shortResult);
                    }
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            // Opens the comment popup with any unsent draft as its hint; the draft is null before
            // the first comment.
            case R.id.tv_comment:
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)) {
                        doComment(commentContent);
                    }
                } else {
                    Utils.setLoginDialog(getActivity());
                }

                break;
        }

    }

    /**
     * Reads the position before pausing, then mutes audio focus; onResume releases it.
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
     * Releases the player. If a floating player is showing, the notifier is switched to play and,
     * 150 ms later on the main looper, back to pause. Unregistering last stops further
     * ListIjkEvent delivery.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
        if (MyApplication.isFloatShow) {
            MyApplication.isFlashAudio = false;
            MyApplication.isFloatShow = true;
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
     * Builds the player at most once. Later calls, including the retry callback, do nothing while
     * player is non-null. The builder chain configures the listeners, the thumbnail and the
     * source, then autoplays only when pos equals position.
     */
    public void initVideo() {
        if (player == null) {
            player = new ShortPlayerView(getActivity(), headRootView) {
                @Override
                public ShortPlayerView toggleProcessDurationOrientation() {
                    hideSteam(getScreenOrientation() == 1);
                    return setProcessDurationOrientation(getScreenOrientation() == 1 ? 0 : 1);
                }

                //设置播放地址
                @Override
                public ShortPlayerView setPlaySource(List<VideoijkBean> playSource) {
                    return super.setPlaySource(playSource);

                }
            }.setTitle("").setOnPlayerStateListener(new PlayerView.OnPlayerStateListener() {
                @Override
                public void onPause() {
                    //这里保存播放进度
                    if (player.getDuration() != -1 &&
                            MyApplication.getmDbController() != null &&
                            !TextUtils.isEmpty(contentId) &&
                            !contentId.equals("-1") &&
                            player.getCurrentPosition() != 0) {
                        VideoPlayInfo playInfo = new VideoPlayInfo(null, contentId, Utils.checkUrl(video_url), player.getCurrentPosition());
                        List<VideoPlayInfo> all = MyApplication.getmDbController().searchByWhere(contentId, Utils.checkUrl(video_url));
                        if (all != null && all.size() > 0) {
                            MyApplication.getmDbController().update(playInfo);
                        } else {
                            MyApplication.getmDbController().insert(playInfo);
                        }
                    }
                }

                @Override
                public void onPlay() {
                    // Restores saved progress only on the first onPlay callback.
                    if (isFirst) {
                        historyPlay();
                        isFirst = false;
                    }
                }
            }).hiddenLoading().setProcessDurationOrientation(0).setScaleType(1).forbidTouch(false)
                    .hideSteam(true).hideCenterPlayer(true)
                    .setIsVideoFirstPlay(SharePreUtil.getBoolean(mContext, "is_video_first_play", true))
                    .showMyselfThum(ivMyselffThum -> ImageUtils.setMemoryCacheImage(photo, ivMyselffThum))
                    .setPlaySource(Utils.checkUrl(video_url)).setChargeTie(false, 3600 * 24 * 60)
                    .setOnPlayTryAgain(isNetWorkTie -> {
                        initVideo();
                    }).setOnGPRSPlayListener(isFirstPlay -> SharePreUtil.saveBoolean(mContext, "is_video_first_play", false));
            // The bottom bar is shown only when NetworkUtils reports a network type other than 0.
            if (NetworkUtils.getNetworkType(mContext) != 0) {
                player.setPlayerBottomBarVisi(true);
            }

            if (pos == position) {
                isPlay = true;
                player.startPlay();
            } else {
                isPlay = false;
            }

            // Forwards swipe gestures from the player to the feed as EventBus events, so the pager
            // decides which page to show.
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

            // Applied after the builder chain, so forbidTouch(true) here overrides the earlier
            // forbidTouch(false).
            player.setMyselffThumImageVisi(false);
            player.hideControlPanl(true);
            player.forbidTouch(true);
            player.setNetWorkTypeTie(false);
        }
    }

    /**
     * Uses the last row matching contentId and URL. The seek is posted 100 ms later on the main
     * looper, after the first frame has started.
     */
    private void historyPlay() {
        //这里进行历史播放
        if (MyApplication.getmDbController() != null) {
            List<VideoPlayInfo> all = MyApplication.getmDbController().searchByWhere(contentId, Utils.checkUrl(video_url));
            if (all != null && all.size() > 0) {

                long time = all.get(all.size() - 1).getVideoPlayTime();
                if (player != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Log.d("z92s31s", "----:onPlay:--:" + shortResult.getContentID() + "---:" + time);
                        player.seekTo((int) time);
                    }, 100);
                }
            }
        }
    }

    /**
     * Counts down over 3 s in 1 s steps, showing the remaining whole seconds rounded up. Ticks
     * near 2999, 1998 and 997 ms show "3", "2" and "1", and onFinish writes "1" again.
     */
    private void setCustDownTime(final String mSubfix, final TextView mTv) {
        CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                mTv.setText((l / 1000 + 1) + mSubfix);
            }

            @Override
            public void onFinish() {
                mTv.setText("1" + mSubfix);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void setStatusBar() {
        // From Lollipop on, content is laid out behind a transparent status bar. On KitKat the
        // translucent-status flag is OR'd into the window's attributes object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getActivity().getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | localLayoutParams.flags;
        }
    }

    /**
     * 点赞
     */
    private void doDianZan(String id, String jxId, final NewsBean bean) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(jxId)) {
            return;
        }

        UserInfoManager.userLike(id, new ResponseListener<String>() {
            @Override
            public void dataSuccess(String data) {
                String json = Utils.getErrData(data);
                int count = 0;
                if (!TextUtils.isEmpty(tv_zan_count.getText().toString())) {
                    count = Integer.parseInt(tv_zan_count.getText().toString());
                }
                if (json.contains("取消")) {
                    bean.setZanstatus(0);
                    bean.setZancount((count - 1) + "");
                    tv_zan_count.setText((count - 1) + "");
                    likeButton.setLike(false);

                    // Only non-video items send the type-5 EventBusBean with "0" or "1", so the
                    // list row can update its like state.
                    if (!isVideo) {
                        Utils.sendEventBus(new EventBusBean(5, "0", position, itemid));
                    }
                } else {

                    if (!isVideo) {
                        Utils.sendEventBus(new EventBusBean(5, "1", position, itemid));
                    }
                    bean.setZanstatus(1);
                    bean.setZancount((count + 1) + "");

                    // When the like list holds exactly 7 entries, its first entry is removed.
                    if (bean.getZanlist() != null && bean.getZanlist().size() == 7) {
                        bean.getZanlist().remove(0);
                    }

                    tv_zan_count.setText((count + 1) + "");
                    likeButton.setLike(true);
                }
            }

            @Override
            public void dataFailure(int errCode, String msg) {
                LogUtil.e("点赞异常", msg);
                Utils.showToast(mContext, "访问接口出错！");
            }
        });
    }

    /**
     * Shows the unliked icon above the count and floats a "-1" label in a red tone from the given
     * view.
     */
    public void good(View view) {
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(cn.aldavio.R.drawable.ic_sv_zan_shadow), null, null);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 14);
        mGoodView.show(view);
    }

    /**
     * Sets the liked icon, then fires a one-shot burst from the view: up to 100 particles using
     * five scattering images with an 800 ms lifetime, emitted at angles 90–270 and fading out over
     * the last 200 ms. The burst size comes from Utils.getNum(4, 7).
     */
    private void good2(View view) {
        // 点赞动画
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sv_zan_click_shadow), null, null);
        int[] drawable = new int[]{
                R.mipmap.ic_scattering_1, R.mipmap.ic_scattering_2, R.mipmap.ic_scattering_3, R.mipmap.ic_scattering_4,
                R.mipmap.ic_scattering_5};
        ParticleSystem ps = new ParticleSystem(getActivity(), 100, drawable, 800);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedModuleAndAngleRange(0.1f, 0.5f, 90, 270);
        ps.setAcceleration(0.0001f, 90);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200, new AccelerateInterpolator());
        ps.oneShot(view, Utils.getNum(4, 7), new DecelerateInterpolator());
    }

    /**
     * Created in init, where the collection option is also hidden. doShare fills it with the
     * current item's values.
     */
    ShareUtils shareUtils;


    /**
     * The share text is replaced with two spaces before sharing. A link without "http" is prefixed
     * with NetApi.getHomeURL(), so "/a/1.html" becomes the home URL followed by "/a/1.html". The
     * MORE platform is ignored; every other platform goes to ShareUtilsNew.onShare.
     */
    private void doShare() {
        //分享
        share_content = "  ";
        shareUtils.setParams(share_title, share_content, share_image, shareUrl.contains("http") ?
                shareUrl : (NetApi.getHomeURL()) + shareUrl);
        shareUtils.shareWindow(false, itemid);
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA type, String mImageUrl, String mTitle, String mContent, String mUrl) {
                if (type == SHARE_MEDIA.MORE) {
                } else {
                    ShareUtilsNew.onShare(type, mContext, mImageUrl, mTitle, mContent, mUrl);
                }
            }
        });
    }

    /**
     * Only popup item 0 counts as a submit; its text becomes commentContent before submitComment
     * runs.
     */
    private void doComment(String hint) {
        CommentPuPopCommNoBG shortVideo = new CommentPuPopCommNoBG((AppCompatActivity) getActivity(), hint, 0);
        shortVideo.showWindow();
        shortVideo.setOnItemClickListener(new CommentPuPopCommNoBG.ItemClickListener() {
            @Override
            public void OnItemClick(int position, String name) {
                if (position == 0) {
                    commentContent = name;
                    submitComment();
                }
            }
        });
    }

    /**
     * Whitespace-only text shows a toast and nothing is sent. The local count and the type-6
     * EventBusBean are updated on every dataSuccess, while the draft is cleared and the dialog
     * refreshed only on status 1. The soft keyboard toggles right after the request is sent,
     * without waiting for the reply.
     */
    private void submitComment() {
        if (!commentContent.trim().equals("")) {
            UserInfoManager.submitComment(getActivity(), itemid, share_title, shareUrl, commentContent, "", "", false, new ResponseListener<ResponseDataBean>() {
                @Override
                public void dataSuccess(ResponseDataBean data) {

                    showToast(data.getMessage());

                    commentCount += 1;
                    tv_comment_count.setText(commentCount + "");
                    Utils.sendEventBus(new EventBusBean(6, commentCount + "", position, itemid));

                    if (data.getStatus() == 1) {
                        commentContent = "";
                        if (commentDialog != null) {
                            commentDialog.onRefresh();
                        }
                    }
                }

                @Override
                public void dataFailure(int errCode, String msg) {
                    showToast("评论失败");
                }
            });
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
