/*
 * Plays a broadcast or TV item, either as audio through AudioPlayer or as video in an
 * AliyunVodPlayerView, above a three-tab pager (programme list, channel picker, chat room) with
 * like, collect, share and comment actions. `init` reads the NewsBean extra and derives contentId,
 * mUrl and photo. `initView` then calls `getVideoUrl`, whose response fills the detail fields and
 * hands over to `initRelativeInfo`. That method either starts playback and builds the tabs at
 * once, or first resolves a live stream address in `getLiveUrl`. A new item from `onNewIntent` or
 * a JMDChangeEvent runs the same chain again. contentId is the shared key for the like, collect
 * and comment requests, and the `audio` flag "1" picks the audio path throughout.
 */
package tide.juyun.com.ui.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.JMDChangeEvent;
import tide.juyun.com.bean.event.RefreshChatHomeEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.ScaleTransitionPagerTitleView;
import tide.juyun.com.indicator.SimplePagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.OnPlayerEventListener;
import tide.juyun.com.listenjuxian.SystemUtils;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.fragment.ChatRoomFragment;
import tide.juyun.com.ui.fragment.ProgramFragment;
import tide.juyun.com.ui.fragment.RecyViewMorHeadVideoCastFrag;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.ScreenUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.VolumeChangeObserver;
import tide.juyun.com.utils.getLiveUrl;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class JMDCanSwitchActivity extends BaseActivity implements VolumeChangeObserver.VolumeChangeListener {

    /**
     * Tag used by the LogUtil and Log calls in this class.
     */
    private static final String TAG = "JMDCanSwitchActivity";
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.magic_indicator4)
    MagicIndicator magicIndicator;
    @BindView(R.id.iv_indictor_bg)
    ImageView iv_indictor_bg;
    @BindView(R.id.video_view_ali)
    AliyunVodPlayerView video_view_ali;
    @BindView(R.id.ll_edit_content)
    RelativeLayout ll_edit_content;
    @BindView(R.id.iv_player_start)
    ImageView iv_player_start;
    @BindView(R.id.play_seek)
    SeekBar sbVolume;
    @BindView(R.id.music_duration_played)
    TextView tvCurrentTime;
    @BindView(R.id.music_duration)
    TextView tvTotalTime;
    @BindView(R.id.play_audio)
    View play_audio;
    @BindView(R.id.myself_audio_thum)
    ImageView myself_audio_thum;
    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_indicator)
    LinearLayout rl_indicator;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.ll_switch_bc)
    RelativeLayout ll_switch_bc;
    @BindView(R.id.iv_dianzan)
    ImageView iv_dianzan;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_jmdcanswitch_zan)
    TextView tv_jmdcanswitch_zan;
    /**
     * Created only by initAliVideo on the video path, so it stays null for audio items; onResume,
     * onPause and onDestroy check it for null for that reason.
     */
    public PlayerListenerManager playerListenerManager;

    private ChannelsAdapter mAdapter;

    private ProgressDialog dialog;

    /**
     * Position at which the time labels were last redrawn; onPublish compares each new position
     * against it to throttle label updates.
     */
    private long mLastProgress;//当前播放进度

    /**
     * True while the user holds the seek bar thumb, so that onPublish does not move the thumb away
     * from under the finger.
     */
    private boolean isDraggingProgress;

    private OnPlayerEventListener audioListener;//音频播放监听，重新加载时替换，退出时移除

    private boolean is_artical_collect;//记录文章是否已收藏

    /**
     * Floating "+1/-1" style animation shown over the like icon by good and good2.
     */
    private GoodView mGoodView;

    /**
     * Share panel helper; it also carries the collected/not-collected toggle shown in the panel
     * and the poster info.
     */
    private ShareUtils shareUtils;


    //由上个页面传过来的数据
    private String contentId = "";
    private String mUrl;//详情地址
    private String share_content;
    private String share_title;
    private String photo;
    private int mMediaType;//获取mediatype
    private String juxian_companyid;
    private String mVideoUrl;//视频链接
    /**
     * Filled only from a successful live-address response and passed to ProgramFragment; stays ""
     * for items without td_liveid.
     */
    private String mTss = "";
    /**
     * Comes from the detail JSON; "1" selects audio playback everywhere in this class, and it is
     * null until the first detail response arrives.
     */
    private String audio;
    private String autor;
    private String time;
    private String video_summary;
    /**
     * Address actually handed to the player; initVideo copies mVideoUrl into it and playVideo
     * overwrites it.
     */
    private String mCurrentPath = "";
    private String videoTitle;
    private NewsBean mNewBean;
    /**
     * 0 means the switch bar is hidden; 1 means it is shown, and onPause then leaves the video
     * running.
     */
    private int play_state = 0;//切换播放器用
    /**
     * Intent extra copied into MyApplication.totalUrl when audio playback starts.
     */
    private String totalurl;
    /**
     * A non-empty value marks a live item and makes initRelativeInfo resolve the stream through
     * getLiveUrl.
     */
    private String td_liveid;
    private int zanCount;
    private String shareUrl;//记录网页地址
    /**
     * Initial text for the comment popup; nothing in this class changes it from "".
     */
    private String commentContent = "";
    private boolean isShowCommentBox = false;//是否显示评论框
    /**
     * Set by the first getVideoUrl network error, so that error toast appears at most once per
     * activity instance.
     */
    private boolean isToast = false;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    /**
     * Runs before initView and only prepares fields; no network request starts here.
     */
    @Override
    public void init() {
        Utils.hiddenShare(iv_share);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_title_word_color));
        mGoodView = new GoodView(this);
        MyApplication.getInstance().registerActivity(this);
        mNewBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        shareUtils = new ShareUtils(this);
        shareUtils.isShowPoster(true);//显示海报按钮
        shareUtils.watchHiddenCollection();
        // The poster uses getPhoto and falls back to getPhoto1; this happens before the host
        // prefix is added below.
        String coverPhoto = mNewBean.getPhoto() != null ? mNewBean.getPhoto() : mNewBean.getPhoto1();
        shareUtils.setPosterInfo(coverPhoto, mNewBean.getDocfrom());
        source = getIntent().getStringExtra("source");
        // contentId falls back to the numeric id turned into a string when getContentID is null.
        contentId = mNewBean.getContentID() != null ? mNewBean.getContentID() : (mNewBean.getId() + "");
        // Items opened from the collection list carry the content id in the parent field, so that
        // value replaces the one above.
        if (source != null && source.equals("collect")) {//收藏是用parent字段
            contentId = mNewBean.getParent();
        }
        if (mNewBean != null) {
            mMediaType = mNewBean.getMediatype();
            juxian_companyid = mNewBean.getJuxian_companyid();
        }
        totalurl = getIntent().getStringExtra("totalurl");
        shareUrl = mNewBean.getContentUrl();
        share_title = mNewBean.getTitle();
        // Runs after the earlier setColor call, so black with light status text is what remains.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        Utils.setStatusTextColor(false, this);
        // The bean's photo replaces the getPhoto1 fallback only when it is non-empty.
        if (!TextUtils.isEmpty(mNewBean.getPhoto())) {
            coverPhoto = mNewBean.getPhoto();
        }
        // mUrl prefers contentUrl and falls back to url. For example, "/a/b.json" becomes
        // NetApi.getHomeURL() + "/a/b.json", while any value containing "http" anywhere is kept as
        // it is.
        mUrl = mNewBean.getContentUrl() != null && !TextUtils.isEmpty(mNewBean.getContentUrl()) ? mNewBean.getContentUrl() : mNewBean.getUrl();
        if (!TextUtils.isEmpty(mUrl) && !mUrl.contains("http")) {
            mUrl = NetApi.getHomeURL() + mUrl;
        }
        if (coverPhoto != null && !coverPhoto.contains("http")) {
            coverPhoto = NetApi.getHomeURL() + coverPhoto;
        }
        photo = coverPhoto;
    }

    private String source;

    /**
     * Puts the configured "tv_background_photo" image, or the default mipmap, behind the tabs. It
     * then starts the detail load and the like and collect status queries, all of which run
     * asynchronously.
     */
    @Override
    public void initView() {
        String url = AppConfigUtils.getAppConfigStateString("tv_background_photo", false);
        if (TextUtils.isEmpty(url)) {
            iv_indictor_bg.setImageResource(R.mipmap.ic_videocast_default_bg);
        } else {
            ImageUtils.setMemoryCacheImage(url, iv_indictor_bg);
        }
        if (!TextUtils.isEmpty(mUrl)) {
            // Without mUrl nothing plays and no tabs are built; only the like and collect queries
            // below still run.
            getVideoUrl(mUrl);
        } else {
            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
        }
        queryArticalDianzan(contentId);
        queryArticalColl(contentId);
    }

    /**
     * Only the bean is replaced here; init does not run again, so source, totalurl and mMediaType
     * keep the values from the first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NewsBean newsBean = (NewsBean) intent.getSerializableExtra("newsBean");
        mNewBean = newsBean;
        switchFragment(newsBean);
    }

    /**
     * 获取vidoe的地址
     *
     * @param weburl
     */
    private void getVideoUrl(String weburl) {
        // Relative addresses get the home host prefix, the same way init prefixes mUrl.
        if (!weburl.startsWith("http")) {
            weburl = NetApi.getHomeURL() + weburl;
        }
        // The dialog is created once and reused on reloads; initRelativeInfo and the getLiveUrl
        // callbacks dismiss it.
        if (dialog == null) {
            dialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中", true);
        }
        if (dialog.isShowing()) {
            dialog.show();
        }
        // The response must be a JSON array whose first object has every key read below. getString
        // throws when a key is missing, which skips initRelativeInfo and shows the error toast
        // instead.
        Utils.OkhttpGet().url(weburl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(TAG, "onError()失败");
                if (!isToast) {
                    isToast = true;
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                    mVideoUrl = jsonObject.getString("videourl");
                    share_title = jsonObject.getString("title");
                    share_content = jsonObject.getString("summary");
                    autor = jsonObject.getString("autor");
                    shareUrl = jsonObject.getString("wapurl");
                    videoTitle = jsonObject.getString("title");
                    audio = jsonObject.getString("audio");
                    time = jsonObject.getString("time");
                    video_summary = jsonObject.getString("summary");
                    juxian_companyid = jsonObject.getString("juxian_companyid");
                    td_liveid = jsonObject.getString("td_liveid");
                    // An empty summary makes the share text fall back to the title.
                    if (TextUtils.isEmpty(share_content)) {
                        share_content = share_title;
                    }
                    // Continues the load chain once all detail fields are set, because the
                    // playback and tab code read them.
                    initRelativeInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getVideoUrl()失败");
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            }
        });
    }

    @OnClick({R.id.tv_video_cancel, R.id.app_video_finish, R.id.tv_chat, R.id.iv_player_start, R.id.iv_dianzan, R.id.iv_share})
    public void onClick(View view) {
        // The six ids bound in @OnClick are handled here; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_video_cancel:
                ll_switch_bc.setVisibility(View.GONE);
                // Resetting play_state to 0 lets onPause pause the video again.
                play_state = 0;
                break;
            case R.id.iv_player_start:
                // Toggles play/pause. The icon changes later through onPlayerStart and
                // onPlayerPause in the listener set up by initVideo.
                AudioPlayer.get().playTypeChagne();
                break;
            case R.id.app_video_finish:
                finish();
                break;
            case R.id.tv_chat:
                // Commenting only needs the authentication check with type 1; liking below needs
                // login first and then the check with type 0.
                if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                    doComment(commentContent);
                }
                break;
            case R.id.iv_dianzan://点赞
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 0)) {
                        doDianZan(iv_dianzan, tv_jmdcanswitch_zan, contentId, NetApi.ARTICAL_ZAN_DOC);
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.iv_share:
                doShare();
                break;
        }
    }

    /**
     * 显示评论窗口
     *
     * @param contentStr
     */
    private void doComment(final String contentStr) {
        // Opens the popup preloaded with contentStr. Only item 0 (submit) is acted on, and other
        // indices are ignored.
        CommentPuPopCommNoBG2 commentPupouWindows = new CommentPuPopCommNoBG2(mContext, contentStr, "发表评论…");
        commentPupouWindows.showWindow();
        commentPupouWindows.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int v, String commentContent) {
                if (v == 0) {//提交
                    LogUtil.e(TAG, "content==" + commentContent);
                    submitComment(commentContent);
                }
            }
        });
    }

    /**
     * 点赞iv_dianzan
     */
    private void doDianZan(final View view, final TextView textView, String id, String url) {
        // The same endpoint toggles the like. A server message containing "取消" means the like was
        // removed. The count text is then adjusted locally instead of being read back from the
        // server.
        Utils.OkhttpGet().url(url).addParams("id", id).addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("serial", DeviceInfoUtils.getDeviceId(this))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                String errMsg = Utils.getErrData(response);
                if (errMsg.contains("取消")) {
                    good2(view);
                    // Unlike example: "3" becomes "2", and "1" or an empty label becomes ""
                    // because a zero count is shown blank.
                    if (TextUtils.isEmpty(textView.getText()) || textView == null || Integer.parseInt(textView.getText().toString().trim()) <= 1) {
                        textView.setText("");
                    } else {
                        textView.setText((Integer.parseInt(textView.getText().toString().trim()) - 1) + "");
                    }
                } else {
                    good(view);
                    // Like example: an empty label becomes "1", and "4" becomes "5".
                    if (TextUtils.isEmpty(textView.getText()) || textView == null) {
                        textView.setText("1");
                    } else {
                        textView.setText((Integer.parseInt(textView.getText().toString().trim()) + 1) + "");
                    }
                }
            }
        });
    }


    /**
     * Unlike feedback: restores the plain icon and floats a red "-1" text.
     */
    public void good2(View view) {
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Like feedback: sets the filled icon and floats the same filled icon as the animation.
     */
    public void good(View view) {
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        mGoodView.setImage(getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
        mGoodView.show(view);
    }

    /**
     * 查询文章是否已收藏
     *
     * @param mItemId
     */
    private void queryArticalColl(String mItemId) {
        // Does nothing for an empty id or when not logged in; network errors are ignored silently.
        if (TextUtils.isEmpty(mItemId)) {
            return;
        }
        if (Utils.checkLogin()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("GlobalID", mItemId);
            params.put("site", "53");
            Utils.OkhttpGet()
                    .url(NetApi.ARTICAL_IS_COLLECTION)
                    .params(params)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        int code = Utils.getRequestCode(response);
                        String msg = Utils.getRequestMsg(response);

                        if (code == 200) {
                            int errcode = Utils.getErrcode(obj.getString("data"));
                            // errcode 1 inside data means collected. The flag and the share panel
                            // toggle are always updated together so doCollect picks the right
                            // branch.
                            if (errcode == 1) {
                                is_artical_collect = true;
                                shareUtils.setCollectTrue(is_artical_collect);
                            } else {
                                is_artical_collect = false;
                                shareUtils.setCollectTrue(false);
                            }

                        } else {
                            Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + msg);
                        }
                    } catch (Exception e) {
                        Log.e("报错", e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 显示分享弹窗
     */
    private void doShare() {
        // Also reached from the player's share button through initAliVideo. The SHARE_MEDIA.MORE
        // slot of the panel is used as the collect toggle, and every other platform goes to
        // ShareUtilsNew.
        shareUtils.setParams(share_title, share_content, photo, shareUrl);
        shareUtils.shareWindow(false,contentId);
        shareUtils.setOnClickSharePlatform((type, mImage, mTitle, mContent, url) -> {
            if (type == SHARE_MEDIA.MORE) {
                doCollect();
            } else {
                ShareUtilsNew.onShare(type, JMDCanSwitchActivity.this, mImage, mTitle, mContent, url);
            }
        });
    }

    /**
     * 文章收藏
     */
    private void doCollect() {
        // Removal does not check login, while adding requires it; the branch depends entirely on
        // is_artical_collect as last synced.
        if (is_artical_collect) {
            //删除收藏
            deleteCollect();
        } else {
            if (Utils.checkLogin()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", contentId);
                params.put("url", mUrl);
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("title", share_title);
                if (CommonUtils.isNull(contentId)) {
                    contentId = "1167996";
                }
                // contentId is sent as both item_gid and channelid.
                params.put("channelid", contentId);
                params.put("site", "53");
                Utils.OkhttpPost().url(NetApi.URL_FAVOR).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("收藏失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if (code == 200) {
                                String data = obj.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String errmsg = Utils.getErrMsg(data);
                                // Any errcode other than 1 leaves the item marked as not
                                // collected, and RecordBehaviorController records the outcome
                                // either way.
                                if (errcode == 1) {//收藏成功
                                    is_artical_collect = true;
                                    shareUtils.setCollectTrue(true);
                                    RecordBehaviorController.collect(contentId, share_title, "", "", true);
                                } else {
                                    is_artical_collect = false;
                                    shareUtils.setCollectTrue(false);
                                    RecordBehaviorController.collect(contentId, share_title, "", "", false);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析出错", e.toString());
                        }
                    }
                });
            } else {
                Utils.setLoginDialog(this);
            }
        }

    }

    /**
     * 删除收藏
     */
    private void deleteCollect() {
        // Sends contentId as both item_gid and gid. Only errcode 1 clears the collected state; any
        // other result leaves it unchanged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("item_gid", contentId);
        params.put("gid", contentId);
        params.put("site", "53");
        Utils.OkhttpPost().url(NetApi.DELETE_COLLECT_URL).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("删除收藏失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.getInt("code");
                    String msg = obj.getString("msg");
                    if (code == 200) {
                        int errcode = Utils.getErrcode(obj.getString("data"));
                        if (errcode == 1) {
                            is_artical_collect = false;
                            shareUtils.setCollectTrue(false);
                            RecordBehaviorController.collect(contentId, share_title, "", "", false);
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }

    /**
     * 文章评论
     *
     * @param content
     */
    private void submitComment(final String content) {
        // An empty comment returns early, before the keyboard toggle at the end of this method.
        if (TextUtils.isEmpty(content)) {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Utils.checkLogin()) {
            // When sensitive-word checking is on app-wide, the text is checked first. A flagged
            // word is replaced everywhere in the text by String.replace, so "abc bad bad" with
            // word "bad" is posted as "abc xxx xxx".
            if (MyApplication.isHaveSensitiveWord()) {
                RecordBehaviorController.keyWordClick("评论");
                Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("word", content).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("评论失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if (code == 200) {
                                CheckWordBean checkWordBean = Utils.fromJson(obj.getString("data"), CheckWordBean.class);
                                // Code 200 with type 0 means the text passed and is posted
                                // unchanged.
                                if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {
                                    subComment(content);
                                } else {
                                    String orginWord = "";
                                    orginWord = checkWordBean.getWord();
                                    subComment(content.replace(orginWord, "xxx"));
                                }
                            } else {
                                Log.e("接口报错", NetApi.CHECK_WORD + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析出错", e.toString());
                        }
                    }
                });
            } else {
                subComment(content);
            }
        } else {
            /***评论登录-1*/
            Utils.setLoginDialog(this);
        }
        //收起键盘
        Utils.toggleSoftInput(this);
    }

    private void subComment(final String content) {
        // The behaviour record is sent before the request, so it is logged even if posting fails.
        RecordBehaviorController.customComment(contentId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("title", share_title);
        // The url parameter is shareUrl passed through Utils.getSubStringBySign with the sign
        // "userid".
        params.put("url", Utils.getSubStringBySign(shareUrl, "userid"));
        params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
        params.put("item_gid", contentId);
        params.put("content", content);
        params.put("site", "53");
        Utils.OkhttpPost().url(NetApi.URL_COMMENT)
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("评论失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.getInt("code");
                    String msg = obj.getString("msg");
                    if (code == 200) {
                        // Experience is added for any code-200 reply, before errcode is checked.
                        // The server's errmsg is always toasted, and errcode 1 also posts
                        // RefreshChatHomeEvent(1) on the event bus.
                        UserInfoManager.addExp("comment", contentId, "");

                        String data = obj.getString("data");
                        int errcode = Utils.getErrcode(data);
                        String errmsg = Utils.getErrMsg(data);
                        showToast(errmsg);
                        if (errcode == 1) {
                            /***评论登录-2*/
                            Utils.sendEventBus(new RefreshChatHomeEvent(1));
                        }
                    } else {
                        Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.toString());
                }
            }
        });
    }

    //格式化时间
    private String formatTime(long time) {
        // Formats an audio position for the two time labels with the "mm:ss" pattern of
        // SystemUtils.
        return SystemUtils.formatTime("mm:ss", time);
    }

    /**
     * Tab model shared by ChannelsAdapter and the CommonNavigatorAdapter; initMagicIndicator
     * rebuilds it on every load.
     */
    public List<CategoryMore> newsList = new ArrayList<>();

    /**
     * 刷新MagicIndicator内容
     */
    private void initMagicIndicator() {
        // Builds the three tabs in a fixed order: programme list at 0, channel picker at 1, chat
        // room at 2. The page listener below hard-codes index 2 for the comment box, so reordering
        // the tabs moves that box.
        newsList.clear();
        CategoryMore category = new CategoryMore();
        category.setContentID(contentId);
        category.setTitle("节目单");
        newsList.add(category);
        category = new CategoryMore();
        category.setContentID(contentId);
        // audio is non-null here because the detail response always sets it before this method
        // runs. "1" points the channel picker at the broadcast list, and anything else at the
        // television list.
        if (audio.equals("1")) {
            category.setListUrl(NetApi.getHomeURL() + "/broadcast/tv_broadcast_list.shtml");
        } else {
            category.setListUrl(NetApi.getHomeURL() + "/television/list_1_0.shtml");
        }
        category.setTitle("选台");
        category.setTv(true);
        newsList.add(category);
        category = new CategoryMore();
        category.setContentID(contentId);
        category.setTitle("聊天室");
        category.setTv(true);
        newsList.add(category);
        mAdapter = new ChannelsAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        // With only three pages, a limit of 5 keeps every fragment alive while switching tabs.
        viewpager.setOffscreenPageLimit(5);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The comment box appears only on the chat room tab and only when the
                // "allowcomment" config equals 1. Both scroll and select update it so the box
                // follows a swipe.
                if (position == 2) {
                    int isCommentAcess = AppConfigUtils.getAppConfigStateInt("allowcomment");
                    if (isCommentAcess == 1) {
                        ll_edit_content.setVisibility(View.VISIBLE);
                        isShowCommentBox = true;
                    }
                } else {
                    ll_edit_content.setVisibility(View.GONE);
                    isShowCommentBox = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    int isCommentAcess = AppConfigUtils.getAppConfigStateInt("allowcomment");
                    if (isCommentAcess == 1) {
                        ll_edit_content.setVisibility(View.VISIBLE);
                        isShowCommentBox = true;
                    }
                } else {
                    ll_edit_content.setVisibility(View.GONE);
                    isShowCommentBox = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The indicator reads newsList directly, so it always shows the same count as the
                // pager adapter.
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setText(newsList.get(index).getTitle());
                // A false "is_font_defaut" preference selects the custom typeface; onResume uses
                // the same preference to choose a 42 dp instead of 36 dp strip height.
                if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ViewPagerHelper.selePos is recorded before the pager moves, so a tapped
                        // tab is known to the helper.
                        ViewPagerHelper.selePos = index;
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtil.dip2px(context, 4));
                indicator.setLineWidth(ScreenUtil.dip2px(context, 20));
                indicator.setRoundRadius(ScreenUtil.dip2px(context, 6));
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    /**
     * 跳转fragment
     */
    public void switchFragment(NewsBean newsBean) {
        // Returns to the first tab and reloads the detail and like status for the new bean.
        // contentId comes only from getContentID here, without the id/parent fallbacks used in
        // init, and the collect status is not queried again.
        photo = newsBean.getPhoto();
        viewpager.setCurrentItem(0);
        contentId = newsBean.getContentID();
        getVideoUrl(!TextUtils.isEmpty(newsBean.getContentUrl()) ? newsBean.getContentUrl() : newsBean.getUrl());
        queryArticalDianzan(contentId);
        mNewBean = newsBean;
    }


    @Override
    public void onVolumeChanged(int volume) {
        // Ignores the volume value and just calls setCurrentVolume(false) on the video view.
        if (video_view_ali != null) {
            video_view_ali.setCurrentVolume(false);
        }
    }

    /**
     * Maps each tab to a fragment: an exlink channel first, then by title, with everything else
     * (the channel picker) falling to the list fragment. ProgramFragment receives mTss, td_liveid
     * and mVideoUrl as they are when it is created, which is why the tabs are built only after
     * those fields are set.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            CategoryMore channel = newsList == null ? null : newsList.get(position);
            if (channel == null) {
                return null;
            }
            boolean exlink = channel.isExlink();
            channel.isCommunity();
            boolean iswatch = channel.isWatch();
            String title = channel.getTitle();
            // Watch channels have their list URL replaced with the company watch list before the
            // fragment is made.
            if (iswatch) {
                channel.setListUrl(NetApi.COMPANY_WATCH_LIST);
            }
            if (exlink) {
                return RecyViewMorHeadVideoCastFrag.getInstance(channel, mNewBean);
            } else if (title.equals("节目单")) {
                return ProgramFragment.getInstance(mMediaType, contentId, mTss, td_liveid, mVideoUrl);
            } else if (title.equals("聊天室")) {
                return ChatRoomFragment.getInstance(mNewBean, false);
            }
            return RecyViewMorHeadVideoCastFrag.getInstance(channel, mNewBean);
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, otherwise the list size.
            return newsList == null || newsList.size() == 0 ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab text shown on screen comes from getTitle in the navigator, not from this
            // method.
            return newsList != null ? newsList.get(position).getChannelName() + "" : "";
        }
    }

    /**
     * An empty td_liveid means on-demand content, so it plays and builds the tabs at once.
     * Otherwise the live address is resolved first, and getLiveUrl's callbacks do the remaining
     * steps.
     */
    private void initRelativeInfo() {
        try {
            if (TextUtils.isEmpty(td_liveid)) {
                dialog.dismiss();
                initVideo();
                initMagicIndicator();
            } else {
                getLiveUrl(td_liveid, "jushilive");
            }
        } catch (UnsupportedEncodingException e) {
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    public void getLiveUrl(String channelid, String appid) throws UnsupportedEncodingException {
        // If token creation fails, the toast is shown but the request still goes out with an empty
        // token.
        String liveToken = "";
        try {
            liveToken = getLiveUrl.getLiveToken(channelid, appid);
        } catch (Exception e) {
            Log.d("getLiveUrl", "---:" + e);
            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
        }
        // The success path runs initVideo and then the tabs. onError only plays whatever mVideoUrl
        // the detail JSON gave, without tabs. A non-200 code does neither.
        Utils.OkhttpGet().url(NetApi.M3U8).addParams("token", String.valueOf(liveToken)).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dialog.dismiss();
                initVideo();
                Utils.showToastCenter("内容加载遇到问题，请稍后再试");
            }

            @Override
            public void onResponse(Call call, String response) {
                dialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.getInt("code");
                    String msg = obj.getString("msg");
                    if (code == 200) {
                        String data = obj.getString("data");
                        String errMsg = Utils.getErrMsg(data);
                        // Only a message containing "成功" replaces mVideoUrl with the live address,
                        // adding the PHP host when it lacks "http". Other messages play the detail
                        // URL.
                        if (errMsg.contains("成功")) {
                            String address = Utils.getOtherMegString(data, "address");
                            mVideoUrl = address;
                            if (!mVideoUrl.contains("http")) {
                                mVideoUrl = NetApi.getPHPURL() + mVideoUrl;
                            }
                            mTss = Utils.getOtherMegString(data, "tss");
                            initVideo();
                        } else {
                            initVideo();
                        }
                        // For a live item the tab strip is built only after a live-URL response
                        // with code 200, because the tabs need audio, td_liveid, mVideoUrl and
                        // mTss to be filled in first.
                        initMagicIndicator();
                    } else {
                        Log.e("接口报错", NetApi.M3U8 + code + msg);
                        Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                    }
                } catch (Exception e) {
                    Log.e("解析出错", e.toString());
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            }
        });
    }

    //初始化界面
    public void initVideo() {
        //跑回来可能是要播放其他的
        mCurrentPath = mVideoUrl;
        // Audio path. The previous listener is removed before a new one is added, so repeated
        // loads keep a single listener on the shared AudioPlayer.
        if (audio.equals("1")) {//播放音频
            AudioPlayer.get().removeOnPlayEventListener(audioListener);
            AudioPlayer.get().addOnPlayEventListener(audioListener = new OnPlayerEventListener() {
                @Override
                public void onChange(Music item, boolean isDeleted) {
                    // Stores the playing item's album id under "playing_music_id" whenever the
                    // player reports a change.
                    if (item != null) {
                        /**记录ID*/
                        SharePreUtil.saveString(mContext, "playing_music_id", item.getAlbumId() + "");
                    }
                }

                @Override
                public void onPlayerStart() {
                    iv_player_start.setSelected(true);
                    iv_player_start.setImageResource(R.drawable.ic_vl_play);
                    CustomNotifier.get().showPlay(MyApplication.playMode);
                }

                @Override
                public void onPlayerPause() {
                    iv_player_start.setSelected(false);
                    iv_player_start.setImageResource(R.drawable.ic_vl_pause);
                    CustomNotifier.get().showPause(MyApplication.playMode);
                }

                @Override
                public void onPublish(long position, long duration) {
                    // Streams that report no length (duration <= 0) hide the seek bar and both
                    // time labels.
                    if (duration <= 0) {
                        tvTotalTime.setVisibility(View.INVISIBLE);
                        tvCurrentTime.setVisibility(View.INVISIBLE);
                        sbVolume.setVisibility(View.INVISIBLE);
                    } else {
                        tvTotalTime.setVisibility(View.VISIBLE);
                        tvCurrentTime.setVisibility(View.VISIBLE);
                        sbVolume.setVisibility(View.VISIBLE);
                    }
                    if (!isDraggingProgress) {
                        try {
                            // The thumb is a percentage: position 30000 of duration 120000 gives
                            // 25. A zero duration throws on the division, and the empty catch
                            // swallows it.
                            sbVolume.setProgress((int) (100L * position / duration));
                        } catch (Exception e) {

                        }
                    }
                    // The labels redraw only after the position has moved at least 1000 from the
                    // last drawn one, for example at 0 and then at 1000, but not at 999.
                    if (Math.abs(position - mLastProgress) >= 1000) {
                        tvCurrentTime.setText(formatTime(position));
                        tvTotalTime.setText(formatTime(duration));
                        mLastProgress = position;
                    }
                }

                @Override
                public void onBufferingUpdate(int precent) {
                    // Buffer percent maps directly onto the 0 to 100 range set by setMax below.
                    sbVolume.setSecondaryProgress(precent);
                }
            });
            AudioPlayer.get().setOnPrepareListener(mp -> {

            });
            // The listener only reports changes, so the icon and notification are set from the
            // player's current state here.
            if (AudioPlayer.get().isPlaying()) {
                iv_player_start.setSelected(true);
                iv_player_start.setImageResource(R.drawable.ic_vl_play);
                CustomNotifier.get().showPlay(MyApplication.playMode);
            } else {
                iv_player_start.setSelected(false);
                iv_player_start.setImageResource(R.drawable.ic_vl_pause);
                CustomNotifier.get().showPause(MyApplication.playMode);
            }
            tv_title.setText(videoTitle);
            sbVolume.setMax(100);
            ImageUtils.setMemoryCacheImage(photo,myself_audio_thum);
            //关闭广播
            AudioPlayer.get().deleteAll();
            Music music = new Music();
            music.setType(1);
            music.setPath(mCurrentPath);
            music.setFileName(videoTitle);
            // contentId must parse as a long here, or Long.parseLong throws NumberFormatException.
            music.setAlbumId(Long.parseLong(contentId));
            music.setCoverPath(photo);
            music.setTitle(videoTitle);
            music.setArtist(autor);
            music.setPrice("0");
            music.setNeturl(mCurrentPath);
            AudioPlayer.get().addMusic(music);
            //开始播放
            AudioPlayer.get().play(0);
            play_audio.setVisibility(View.VISIBLE);
            video_view_ali.setVisibility(View.GONE);
            MyApplication.totalUrl = totalurl;
            // The notification starts in the playing state with type 1, whatever the player state
            // was above.
            CustomNotifier.get().showPlay(share_title, photo, 1);//首次通知栏都显示为播放状态
            //广播播放状态状态
            MyApplication.playMode = 1;
            MyApplication.isNotifiPlaying = true;
            //隐藏floatBall
            MyApplication.floatBallView.setVisibility(View.GONE);
            // On a first notification play the float flag is also cleared.
            if (MyApplication.isNotifiFirstPlay) {
                MyApplication.isFloatShow = false;
            }
        } else {//视频
            // Video path. The floating ball is hidden here as well, so MyApplication.floatBallView
            // must already exist on both paths.
            play_audio.setVisibility(View.GONE);
            video_view_ali.setVisibility(View.VISIBLE);
            MyApplication.floatBallView.setVisibility(View.GONE);
            initAliVideo();//点播目前用这个
        }
    }

    /**
     * 改播放器代码
     */
    private void initAliVideo() {
        // A new PlayerListenerManager is made on each call. It gets the cover, title, player type
        // 3 and share bean before play, then the share, switch, back and start callbacks.
        video_view_ali.setMute(false);//非静音播放
        playerListenerManager = new PlayerListenerManager(video_view_ali, this);
        playerListenerManager.closeGravitySensor();
        playerListenerManager.setVideoPhoto(Utils.checkUrl(photo));
        playerListenerManager.setVideoTitle(videoTitle);
        playerListenerManager.setPlayerType(3);//设置播放器类型
        playerListenerManager.setShareParams(mNewBean);
        playerListenerManager.play(Utils.checkUrl(mCurrentPath));
        playerListenerManager.setShareListener(() -> {
            doShare();
        });
        playerListenerManager.setOnSwitchVideoListener(() -> {
            //视频可切换
            if (!audio.equals("1")) {
                if (play_state == 1) {//取消切换播放
                    play_state = 0;
                    ll_switch_bc.setVisibility(View.GONE);
                    //停止播放
                    CustomNotifier.get().cancelAll();
                } else {//切换播放
                    video_view_ali.changeScreenMode(AliyunScreenMode.Small, false);
                    ll_switch_bc.setVisibility(View.VISIBLE);
                    play_state = 1;
                    //播放音频
                    CustomNotifier.get().showPlay(videoTitle, photo, 4);//播放状态
                }
            }
        });
        video_view_ali.setOnBackListener(new AliyunVodPlayerView.OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        // 设置视频开始回调
        playerListenerManager.setOnVideoStartListener(() -> {
            //停止播放语音
            CustomNotifier.get().showPause(MyApplication.playMode);
            // 暂停悬浮窗播放
            pauseFloatingWindow();
        });
    }

    /**
     * 播放视频
     *
     * @param videourl 视频url
     */
    public void playVideo(String videourl) {
        // Changes the stream in place. The audio branch enqueues like initVideo but reuses the
        // existing listener, and the video branch needs playerListenerManager, so initVideo must
        // already have run the video path.
        mCurrentPath = videourl;//保存视频url
        if (audio.equals("1")) {//语音
            AudioPlayer.get().deleteAll();
            Music music = new Music();
            music.setType(1);
            music.setPath(mCurrentPath);
            music.setFileName(videoTitle);
            music.setAlbumId(Long.parseLong(contentId));
            music.setCoverPath(photo);
            music.setTitle(videoTitle);
            music.setArtist(autor);
            music.setPrice("0");
            music.setNeturl(mCurrentPath);
            AudioPlayer.get().addMusic(music);
            //开始播放
            AudioPlayer.get().play(0);
        } else {//视频
            playerListenerManager.changeResource(mCurrentPath);
            playerListenerManager.resume();
        }
    }

    @Override
    protected void onResume() {
        // Hides the floating ball and resumes video whenever the page returns to the foreground.
        super.onResume();
        //隐藏floatBall
        MyApplication.floatBallView.setVisibility(View.GONE);
        if (playerListenerManager != null) {
            playerListenerManager.resume();
        }
        if (SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
            ViewGroup.LayoutParams params = rl_indicator.getLayoutParams();
            // The strip is 36 dp with the default font and 42 dp with the custom typeface chosen
            // in getTitleView.
            params.height = Utils.dip2px(36);
            rl_indicator.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = rl_indicator.getLayoutParams();
            params.height = Utils.dip2px(42);
            rl_indicator.setLayoutParams(params);
        }
    }


    private void queryArticalDianzan(String contentId) {
        // Does nothing for an empty id and ignores errors. A zancount of 0 is shown as an empty
        // label, matching the display rule in doDianZan, and errcode 1 shows the liked icon.
        if (!TextUtils.isEmpty(contentId)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("id", contentId);
            params.put("site", "53");
            params.put("deviceid", DeviceInfoUtils.getDeviceId(mContext));//要加设备id，才能查找担保有没有点赞
            Utils.OkhttpGet()
                    .url(NetApi.ARTICAL_ZAN_STATUS)
                    .params(params)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        int code = obj.getInt("code");
                        String msg = obj.getString("msg");
                        if (code == 200) {
                            String status = obj.getString("data");
                            int errcode = Utils.getErrcode(status);
                            zanCount = Utils.getOtherMeg(status, "zancount");
                            if (zanCount == 0) {
                                tv_jmdcanswitch_zan.setText("");
                            } else {
                                tv_jmdcanswitch_zan.setText(zanCount + "");
                            }
                            if (errcode == 1) {
                                iv_dianzan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
                            } else {
                                iv_dianzan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
                            }
                        } else {
                            Log.e(TAG, NetApi.ARTICAL_ZAN_STATUS + "接口报错: " + code + msg);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "解析错误+" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Delivered on the main thread; it does the same reload as switchFragment but ignores events
     * without a bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(JMDChangeEvent event) {
        if (event.getNewsBean() != null) {
            photo = event.getNewsBean().getPhoto();
            viewpager.setCurrentItem(0);
            contentId = event.getNewsBean().getContentID();
            getVideoUrl(!TextUtils.isEmpty(event.getNewsBean().getContentUrl()) ? event.getNewsBean().getContentUrl() : event.getNewsBean().getUrl());
            queryArticalDianzan(contentId);
            mNewBean = event.getNewsBean();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the switch bar is shown (play_state 1) the video keeps playing in the background.
        if (playerListenerManager != null && play_state == 0) {
            playerListenerManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // audio is null when no detail response ever arrived, and then the notification step is
        // skipped.
        super.onDestroy();
        if (playerListenerManager != null) {
            playerListenerManager.release();
        }
        AudioPlayer.get().removeOnPlayEventListener(audioListener);
        if (audio != null) {
            if (audio.equals("1")) {
                // For audio items the notification is told the page is closing via backCheck with
                // the share title, and the first-play flag is cleared.
                CustomNotifier.get().backCheck(share_title);
                //取消第一次通知的调用
                if (MyApplication.isNotifiFirstPlay) {
                    MyApplication.isNotifiFirstPlay = false;
                }
            }
        }
        MyApplication.getInstance().unregisterActivity(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_jmdcanswitch_primeval;
    }

    @Override
    public void initListener() {
        // The bar shows audio progress as a percentage. Releasing it seeks to progress × max /
        // 100, so 25 with a maximum of 200000 seeks to 50000. When the player is neither playing
        // nor paused, the thumb snaps back to 0.
        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("更新的进度是多少", "progress" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar == sbVolume) {
                    isDraggingProgress = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == sbVolume) {
                    isDraggingProgress = false;
                    if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPausing()) {
                        long progress = seekBar.getProgress();
                        long maxposition = AudioPlayer.get().getMaxAudioposition();
                        try {
                            long seek = progress * maxposition / 100;
                            AudioPlayer.get().seekTo((int) seek);
                        } catch (Exception e) {

                        }
                    } else {
                        seekBar.setProgress(0);
                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status spacer and the comment box. Portrait shows the spacer again
        // and shows the box only if the chat room tab had it showing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view_status.setVisibility(View.GONE);
            ll_edit_content.setVisibility(View.GONE);
        } else {
            view_status.setVisibility(View.VISIBLE);
            if (isShowCommentBox) {
                ll_edit_content.setVisibility(View.VISIBLE);
            }
        }
        updatePlayerViewMode();
    }

    /**
     * 设置播放器显示模式，解决横竖屏切换时，黑边问题
     */
    private void updatePlayerViewMode() {
        // Portrait uses a 16:9 height, width × 0.5625, so a 1080-wide screen gives (int) 607.5 =
        // 607. Landscape fills the screen, and the fullscreen flags are skipped on devices where
        // PlayerListenerManager.isStrangePhone returns true.
        if (video_view_ali != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //切换为竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                video_view_ali.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                RelativeLayout.LayoutParams videoViewparams = (RelativeLayout.LayoutParams) video_view_ali.getLayoutParams();
                videoViewparams.height = (int) (Utils.getScreenWidth(this) * 0.5625);
                videoViewparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换为横屏
                if (!PlayerListenerManager.isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    video_view_ali.setSystemUiVisibility(5894);
                }
                RelativeLayout.LayoutParams videoViewparams = (RelativeLayout.LayoutParams) video_view_ali.getLayoutParams();
                videoViewparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoViewparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }
}
