/*
 * Shows the page of one account whose id arrives in the "company" extra. The page has a collapsing
 * header with avatar, summary and counts, a follow button, and a tab strip whose pages are chosen
 * by the server's option codes. requestPersonMsg is called on each resume, on two EventBus events,
 * on the player's video callback and on a special back press. The first successful reply builds
 * newsList and the pager adapter, and later replies refresh only the header, follow state and
 * title. A second path picks or shoots a photo, crops it, uploads it through uploadPhotoHandler
 * and then posts the returned file as the "avatar" profile field.
 */
package tide.juyun.com.ui.activitys;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CompanyHomeBean;
import tide.juyun.com.bean.Response;
import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.FocusFriendLeftEvent;
import tide.juyun.com.bean.event.FocusFriendRigEvent;
import tide.juyun.com.bean.event.PhotoNitifyEventBean;
import tide.juyun.com.bean.event.SexChangeEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.ColorTransitionPagerTitleView;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.SimplePagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.ImageFactory;
import tide.juyun.com.ui.fragment.CommunityListFragmentPopNoBG;
import tide.juyun.com.ui.fragment.CompanyShortVideoFragment;
import tide.juyun.com.ui.fragment.HelpCompanyFragment;
import tide.juyun.com.ui.fragment.MyPhotosFragmentNoSwipe;
import tide.juyun.com.ui.fragment.RecyMoreHeadNoSwipeFrag;
import tide.juyun.com.ui.view.CameraAlbumDialog;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.slideback.SlidingLayout;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.ScreenUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Views are bound by Butter Knife to ids in activity_companyhome. The private fields hold the
 * latest server reply and the upload state shared by the photo callbacks.
 */
public class CompanyHomeActivity extends BaseActivity {
    private static final String TAG = "CompanyHomeActivity";
    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.tv_username)
    TextView tv_my_username;
    @BindView(R.id.iv_media_focus_view)
    ImageView iv_media_focus_view;
    @BindView(R.id.tv_media_focus_view)
    TextView tv_media_focus_view;
    @BindView(R.id.ll_media_focus_view)
    LinearLayout ll_media_focus_view;
    @BindView(R.id.report_img)
    ImageView report_img;
    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_popularity)
    TextView tv_popularity;
    @BindView(R.id.tv_fans_before)
    TextView tv_fans_before;
    @BindView(R.id.tv_popularity_before)
    TextView tv_popularity_before;
    @BindView(R.id.tv_articleCount)
    TextView tv_articleCount;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.toolbarTab)
    TabLayout toolbarTab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_playCount)
    TextView tv_playCount;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout coordinator_Layout;
    @BindView(R.id.iv_photo_bg)
    ImageView iv_photo_bg;
    /**
     * Sent as "company" when loading the page and as "bewatchuserid" when following. It also goes
     * into the live and fans-list URLs and into every CompanyHomeEvent.
     */
    private String company;    // 媒体号id
    /**
     * Empty until a reply carries a share URL, so doShare before the first reply passes the empty
     * string.
     */
    private String shareurl = "";
    /**
     * Tab descriptors in display order. Both ChannelsAdapter and the navigator adapter read it by
     * index, so it is rebuilt only in updateUIFirst, right before initMagicIndicator creates fresh
     * adapters that size themselves from it.
     */
    public List<CategoryMore> newsList = new ArrayList<CategoryMore>();
    /**
     * Read from the "type" extra with default 0. The sign-in tap opens the address book only while
     * it is 0.
     */
    private int mType = 0;
    private ChannelsAdapter mAdapter;
    /**
     * Last AppBarLayout offset: 0 when fully expanded and more negative as the bar collapses.
     * updateUISecond reads it to reapply the title without waiting for a scroll.
     */
    private int mVerticalOffset;
    /**
     * Set in init to NetApi.COMPANY_HOME_LIST before any request can run.
     */
    private String mTopUrl = "";   // 请求网络 顶部 列表 网址
    private String userId = "";
    /**
     * Avatar address, with the home URL prefixed when it lacks "http". For example, "/img/a.png"
     * becomes NetApi.getHomeURL() + "/img/a.png". It is used for the full-size preview and as the
     * share image.
     */
    private String avater = "";
    /**
     * Crop output width and height in pixels, passed to the crop activity as outputX and outputY.
     */
    private int size_x = 320;
    private int size_y = 320;
    private File cutFile;
    /**
     * Crop destination. It is set in startPhotoZoom just before the crop starts and read back in
     * dealZoomPhoto; null there means no crop was started by this instance.
     */
    private Uri uritempFile;
    /**
     * Request code for the gallery pick. In onActivityResult the camera uses 1 and the crop uses
     * 5.
     */
    private final static int ALBUM = 2;
    /**
     * One cache file shared by the crop output and the re-compressed bitmap, so each new crop
     * overwrites the previous one.
     */
    private static final String IMAGE_SAVE_PATH = Constants.CACHE_DIR+ "demo.jpg";
    /**
     * Created lazily by showProgressDialog and reused for every upload.
     */
    private ProgressDialog mUploadDialog;
    /**
     * Holds a single entry in the avatar flow, because dealZoomPhoto clears it before adding the
     * cropped file.
     */
    private ArrayList<UploadEntity> mPathList = new ArrayList<UploadEntity>();//待上传的文件
    private ArrayList<UploadEntity> mUploadPathList = new ArrayList<UploadEntity>();//上传成功的文件
    /**
     * Compared with mPathList.size() in isPhotosAllUploaded. It is reset to 0 at the start of each
     * submit.
     */
    private int mAlreadyUpload = 0; //已经上传几个文件了
    private String compressStr;
    private String mClumnTitleSubs;
    private int mClumnTitleLength;
    /**
     * Server user id of the account. It is the owner id for the post, photo and short-video tabs.
     */
    private int userid;
    /**
     * Starts from the "name" extra and is replaced by the server title only when that title is
     * non-empty. It feeds the collapsed title and the share title and text.
     */
    private String name = "";  // 标题 名称
    /**
     * Copied from each reply. It goes into the circle and short-video tab descriptors and to the
     * publish screen opened from report_img, together with topicplate.
     */
    private int topiccategory;
    private String currentPosition = "0";
    /**
     * Comma-separated tab codes from the server, such as "1,3,4". They decide which tabs appear
     * and in what order.
     */
    private String option = "";
    private int topicplate = 0;
    /**
     * True until the first successful reply is applied. It selects updateUIFirst, which builds
     * tabs, over updateUISecond.
     */
    private boolean isFirst = true;
    /**
     * Index of the last tab whose channel type is "listenbook", or -1 when none matches. It is
     * handed to ViewPagerHelper.bind.
     */
    int selepos = -1;
    private int maxlength = 0;

    /**
     * Runs the base slide-back setup, then binds a new SlidingLayout to this activity.
     */
    @Override
    public void setSlideBack() {
        super.setSlideBack();
        SlidingLayout rootView = new SlidingLayout(this);
        rootView.bindActivity(this);
    }

    /**
     * Runs the base status bar setup, then logs the system type, device model and SDK values.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        LogUtil.e(TAG,"手机系统--"+DeviceInfoUtils.getSystem()+"===Product Model: "+ android.os.Build.MODEL+","+android.os.Build.VERSION.SDK+","+ android.os.Build.VERSION.RELEASE);
        DeviceInfoUtils.getSystem().equals("sys_miui");
    }

    @Override
    public void initData() {

    }

    /**
     * 设置透明状态栏
     */
    private void setTranslucentStatus(boolean on) {
        Window win = this.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Reads the extras, records the page visit and loads an optional background from the app
     * config "photo" entry. It then wires the toolbar, the collapse listener and the TabLayout
     * link. No data request is made here; header and tabs come from requestPersonMsg.
     */
    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 媒体号主页 界面");
        Utils.setStatusBar(this,false,false);
        Utils.setStatusTextColor(false,this);
        mType = getIntent().getIntExtra("type", 0);
        company = getIntent().getStringExtra("company");
        name = getIntent().getStringExtra("name");
        mTopUrl = NetApi.COMPANY_HOME_LIST;
        RecordBehaviorController.jumpContent("媒体号主页", company, "", "", true);
        // Only a non-empty configured photo replaces iv_photo_bg, after passing through
        // Utils.checkUrl. Otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(AppConfigUtils.getAppConfigStateString("photo",false))){
            ImageUtils.setMemoryCacheImage(Utils.checkUrl(AppConfigUtils.getAppConfigStateString("photo",false)),iv_photo_bg);
        }
        setToolBarReplaceActionBar();
        setTitleToCollapsingToolbarLayout();
        setTabBindViewPager();
        toolbarTab.setSelectedTabIndicatorColor(AppStyleMananger.getInstance().getThemeColor());
    }

    @Override
    public void initView() {
        // Tints the follow icon with the theme color so it matches the text color used in the
        // not-followed state.
        iv_media_focus_view.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
    }

    /**
     * Registers a callback on the global player manager that re-runs requestPersonMsg, so the
     * header counts are fetched again whenever that manager fires its add-video-pv callback.
     */
    @Override
    public void initListener() {
        GlobalAliPlayerManager.getInstance().setAddVideoPvListener(()->requestPersonMsg());
    }

    @Override
    public boolean needOtherstatusbarSet() {
        return true;
    }

    @Override
    public boolean needUserDefinedStatusBar() {
        return true;
    }

    /**
     * Loads the account page using session and token from SharePreUtil, the company id and site
     * 53. On code 200 it parses "data" into CompanyHomeBean, normalises avatar and share URL, and
     * copies ids and option into fields. It then calls updateUIFirst on the first success and
     * updateUISecond afterwards. Non-200 codes are only logged and parse errors are printed,
     * leaving the screen as it was.
     */
    private void requestPersonMsg() {
        Utils.OkhttpGet().url(mTopUrl)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext,"token",""))
                .addParams("company",company)
                .addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Only a toast; isFirst stays true, so the next successful call still builds the
                // tabs.
                showToast("网络异常，获取个人数据失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                Log.d("SSSSSSS",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        CompanyHomeBean personInfoBean = Utils.fromJson(jsonObject.getString("data"), CompanyHomeBean.class);
                        if (personInfoBean != null) {
                            // A null photo becomes "", and because "" does not contain "http" it
                            // then gets the home URL prefix, giving the bare home URL.
                            avater = personInfoBean.getResult().getPhoto() == null ? "" : personInfoBean.getResult().getPhoto();
                            if (!avater.contains("http"))
                                avater = NetApi.getHomeURL() + avater;
                            userid = personInfoBean.getResult().getUserid();
                            topiccategory = personInfoBean.getResult().getTopiccategory();
                            option = personInfoBean.getResult().getOption();
                            // The server title wins only when non-empty. An empty title keeps the
                            // value from the intent or the previous reply.
                            name = TextUtils.isEmpty(personInfoBean.getResult().getTitle()) == true ? name : personInfoBean.getResult().getTitle();
                            topicplate =  personInfoBean.getResult().getTopicplate();
                            /** 是否显示 热度 */
                            if (personInfoBean.getResult().getPopularity() == 1){
                                // A popularity value of 1 shows the label and its caption; any
                                // other value hides both.
                                tv_popularity.setVisibility(View.VISIBLE);
                                tv_popularity_before.setVisibility(View.VISIBLE);
                            }else{
                                tv_popularity.setVisibility(View.GONE);
                                tv_popularity_before.setVisibility(View.GONE);
                            }
                            // Article and read counts are always set, with the localized caption
                            // in front of the raw number.
                            tv_articleCount.setText(getString(R.string.article_auto)+":  "+personInfoBean.getResult().getArticleCount());
                            tv_playCount.setText(getString(R.string.read_auto)+":  "+personInfoBean.getResult().getPlayCount());
                            // Example: "/s/home.html" gets the home URL prefix and, having no "?",
                            // becomes "…/s/home.html?site=53". "x.html?id=3" becomes
                            // "x.html?id=3&site=53". A URL that already contains "site" anywhere
                            // gets no extra parameter.
                            if (personInfoBean.getResult() != null && !TextUtils.isEmpty(personInfoBean.getResult().getShareurl())) {
                                shareurl = personInfoBean.getResult().getShareurl();
                                if (!shareurl.contains("http")) {
                                    shareurl = NetApi.getHomeURL() +shareurl;
                                }
                                if (shareurl.contains("?")) {
                                    if (!shareurl.contains("site")) {
                                        shareurl = shareurl + "&site=53";
                                    }
                                } else {
                                    if (!shareurl.contains("site")) {
                                        shareurl = shareurl + "?site=53";
                                    }
                                }
                            }
                            // isFirst flips only after updateUIFirst returns. An exception inside
                            // it is caught below, so the next reply tries the first-time path
                            // again.
                            if (isFirst){ // 首次请求
                                updateUIFirst(true,personInfoBean);
                                isFirst = false;
                            }else{
                                updateUISecond(true,personInfoBean);
                            }
                        }
                    } else {
                        Log.e(TAG, mTopUrl+"接口报错: " + code+ msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * 刷新 UI
     *
     * @param uiisFirst
     * @param personInfoBean
     */
    private void updateUIFirst(boolean uiisFirst, CompanyHomeBean personInfoBean) {
        // Fills the header, rebuilds newsList from option, sets the follow look and then calls
        // initMagicIndicator to create the pager adapter and tab strip. Example: option "1,3,4"
        // with a non-null dynamic URL gives the tabs 动态 (type 0), 帖子 (type 2) and 相册 (type 3) in
        // that order.
        if (TextUtils.isEmpty(personInfoBean.getResult().getPhoto())) {
            riv_usericon.setImageResource(R.drawable.ic_normal_user);
        } else
            ImageUtils.setAvatarLoad(personInfoBean.getResult().getPhoto(), riv_usericon);
        if (!TextUtils.isEmpty(personInfoBean.getResult().getTitle())) {
            tv_my_username.setText(personInfoBean.getResult().getTitle());
        }
        if (!TextUtils.isEmpty(personInfoBean.getResult().getSummary())) {
            tv_summary.setText("简介："+personInfoBean.getResult().getSummary());
        } else {
            tv_summary.setText("简介：暂无介绍");
        }
        // An empty watch count or the value "-1" hides the fans label. Any other value shows the
        // caption plus the count.
        if (TextUtils.isEmpty(personInfoBean.getResult().getWatchcount()) || personInfoBean.getResult().getWatchcount().equals("-1")){
            tv_fans.setVisibility(View.GONE);
        }else{
            String wCount =  TextUtils.isEmpty(personInfoBean.getResult().getWatchcount()) ? "0" : (personInfoBean.getResult().getWatchcount()+"");
            tv_fans.setText(getString(R.string.company_fans_auto) + ":  " + wCount);
        }
        // Cleared first so tabs from an earlier call are not stacked.
        newsList.clear();
        try {
            // Each known code adds one tab, and unknown codes add nothing. Codes 1, 5, 6 and 7 add
            // their tab only when the matching URL is non-null. Type "0" tabs open
            // RecyMoreHeadNoSwipeFrag with their listUrl, while types 1, 2, 3, 10 and 11 pick
            // dedicated fragments in ChannelsAdapter.
            for (String s: option.split(",")){
                switch (s){
                    case "1":
                        if (personInfoBean.getResult().getDynamic() != null) {
                            CategoryMore yuanzi = new CategoryMore();
                            yuanzi.setChannelName("动态");
                            yuanzi.setType("0");
                            yuanzi.setListUrl(personInfoBean.getResult().getDynamic());
                            newsList.add(yuanzi);
                        }
                        break;
                    case "2":
                        CategoryMore twoCategoryMore = new CategoryMore();
                        twoCategoryMore.setTopiccategory(topiccategory+"");
                        twoCategoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                        twoCategoryMore.setExlink(false);
                        twoCategoryMore.setType("1");
                        twoCategoryMore.setChannelName("朋友圈");
                        newsList.add(twoCategoryMore);
                        break;
                    case "3":
                        CategoryMore category = new CategoryMore();
                        category.setChannelName("帖子");
                        category.setListUrl(NetApi.POST_OTHER);
                        category.setId(userid + "");
                        category.setType("2");
                        newsList.add(category);
                        break;
                    case "4":
                        CategoryMore photo_category = new CategoryMore();
                        photo_category.setChannelName("相册");
                        photo_category.setType("3");
                        newsList.add(photo_category);
                        break;
                    case "5":
                        if (personInfoBean.getResult().getLive_list() != null) {
                            CategoryMore live = new CategoryMore();
                            live.setChannelName("直播");
                            live.setType("0");
                            live.setLinkType("1");
                            // A null or "0" juxian user id falls back to the cid=company form.
                            // Both live URLs carry site 53 and the current session id.
                            if (personInfoBean.getResult().getJuxian_userid() != null && !personInfoBean.getResult().getJuxian_userid().equals("0")){
                                live.setListUrl(NetApi.getHomeURL()+"share/anchor-live.html?uid="
                                        + personInfoBean.getResult().getJuxian_userid()+"&site="+53+"&session="+SharePreUtil.getString(mContext, "session_id", ""));
                            }else{
                                live.setListUrl(NetApi.getHomeURL()+"share/anchor-live.html?&site="+53+"&session="+SharePreUtil.getString(mContext, "session_id", "")+"&cid="+company);
                            }
                            newsList.add(live);
                        }
                        break;
                    case "6":
                        if (personInfoBean.getResult().getVideo_list() != null) {
                            CategoryMore shortVideo = new CategoryMore();
                            shortVideo.setType("0");
                            shortVideo.setChannelName("视频");
                            shortVideo.setListUrl(personInfoBean.getResult().getVideo_list());
                            newsList.add(shortVideo);
                        }
                        break;
                    case "7":
                        if (personInfoBean.getResult().getTextimage_list() != null) {
                            CategoryMore textImage = new CategoryMore();
                            textImage.setType("0");
                            textImage.setChannelName("图文");
                            textImage.setListUrl(personInfoBean.getResult().getTextimage_list());
                            newsList.add(textImage);
                        }
                        break;
                    case "8":
                        CategoryMore card_url = new CategoryMore();
                        card_url.setType("0");
                        card_url.setChannelName("主持人名片");
                        // The card tab is added even without a card URL; it then has neither a
                        // list URL nor a link type.
                        if (personInfoBean.getResult().getCard_url() != null && !personInfoBean.getResult().getCard_url().isEmpty()) {
                            card_url.setLinkType("1");
                            card_url.setListUrl(personInfoBean.getResult().getCard_url());
                        }
                        newsList.add(card_url);
                        break;
                    case "9":
                        CategoryMore fansRankCategoryMore = new CategoryMore();
                        fansRankCategoryMore.setType("0");
                        fansRankCategoryMore.setLinkType("1");
                        fansRankCategoryMore.setChannelName("粉丝榜");
                        // Fans list URL built from NetApi.LIVE_FANS with the company id, site 53
                        // and the current session id.
                        fansRankCategoryMore.setListUrl(NetApi.LIVE_FANS+"?id="+company+"&site=53&session="+SharePreUtil.getString(mContext, "session_id", ""));
                        newsList.add(fansRankCategoryMore);
                        break;
                    case "10"://短视频
                        CategoryMore shortVideoCategoryMore = new CategoryMore();
                        shortVideoCategoryMore.setTopiccategory(topiccategory + "");
                        shortVideoCategoryMore.setListUrl(NetApi.POST_OTHER);
                        shortVideoCategoryMore.setExlink(false);
                        shortVideoCategoryMore.setType("10");
                        shortVideoCategoryMore.setChannelName("短视频");
                        newsList.add(shortVideoCategoryMore);
                        break;
                    case "11":// 帮忙
                        CategoryMore helpCategoryMore = new CategoryMore();
                        helpCategoryMore.setTopiccategory(topiccategory + "");
                        helpCategoryMore.setListUrl(NetApi.TOPIC_LIST);
                        helpCategoryMore.setExlink(false);
                        helpCategoryMore.setType("11");
                        helpCategoryMore.setChannelName("帮忙");
                        newsList.add(helpCategoryMore);
                        break;
                }
            }
        } catch (Exception e) {
            // 逐项解析失败时，按包含关系补充栏目
            if (!TextUtils.isEmpty(option) && option.contains("5")) {
                // Reached when the loop above throws. Tabs are added in a fixed order (5, 8, 10,
                // 2, 9, 1, 3, 4, 6, 7) rather than the order in option. If option is null, split
                // throws before any tab is added, and every check here sees an empty option, so
                // newsList stays empty.
                if (personInfoBean.getResult().getLive_list() != null) {
                    CategoryMore live = new CategoryMore();
                    live.setChannelName("直播");
                    live.setType("0");
                    live.setLinkType("1");
                    if (personInfoBean.getResult().getJuxian_userid() != null && !personInfoBean.getResult().getJuxian_userid().equals("0")){
                        live.setListUrl(NetApi.getHomeURL()+"share/anchor-live.html?uid="
                                + personInfoBean.getResult().getJuxian_userid()+"&site="+53+"&session="+SharePreUtil.getString(mContext, "session_id", ""));
                    }else{
                        live.setListUrl(NetApi.getHomeURL()+"share/anchor-live.html?&site="+53+"&session="+SharePreUtil.getString(mContext, "session_id", "")+"&cid="+company);
                    }
                    newsList.add(live);
                }
            }
            /** 名片 */
            if (!TextUtils.isEmpty(option) && option.contains("8")){
                CategoryMore card_url = new CategoryMore();
                card_url.setType("0");
                card_url.setChannelName("主持人名片");
                if (personInfoBean.getResult().getCard_url() != null && !personInfoBean.getResult().getCard_url().isEmpty()) {
                    card_url.setLinkType("1");// 跳转外部链接
                    card_url.setListUrl(personInfoBean.getResult().getCard_url());
                }
                newsList.add(card_url);
            }
            /** 短视频 */
            if (!TextUtils.isEmpty(option) && option.contains("10")){
                CategoryMore shortVideoCategoryMore = new CategoryMore();
                shortVideoCategoryMore.setTopiccategory(topiccategory + "");
                shortVideoCategoryMore.setListUrl(NetApi.POST_OTHER);
                shortVideoCategoryMore.setExlink(false);
                shortVideoCategoryMore.setType("10");
                shortVideoCategoryMore.setChannelName("短视频");
                newsList.add(shortVideoCategoryMore);
            }

            /** 朋友圈 */
            if (!TextUtils.isEmpty(option) && option.contains("2")){
                CategoryMore twoCategoryMore = new CategoryMore();
                twoCategoryMore.setTopiccategory(topiccategory + "");
                twoCategoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                twoCategoryMore.setExlink(false);
                twoCategoryMore.setType("1");
                twoCategoryMore.setChannelName("朋友圈");
                newsList.add(twoCategoryMore);
            }
            /** 粉丝榜 */
            if (!TextUtils.isEmpty(option) && option.contains("9")){
                CategoryMore fansRankCategoryMore = new CategoryMore();
                fansRankCategoryMore.setType("0");
                fansRankCategoryMore.setLinkType("1");
                fansRankCategoryMore.setChannelName("粉丝榜");
                fansRankCategoryMore.setListUrl(NetApi.LIVE_FANS+"?id="+company+"&site=53&session="
                                                    +SharePreUtil.getString(mContext, "session_id", ""));
                newsList.add(fansRankCategoryMore);
            }
            /** 动态 */
            if (!TextUtils.isEmpty(option) && option.contains("1")){
                if (personInfoBean.getResult().getDynamic() != null) {
                    CategoryMore yuanzi = new CategoryMore();
                    yuanzi.setChannelName("动态");
                    yuanzi.setType("0");
                    yuanzi.setListUrl(personInfoBean.getResult().getDynamic());
                    newsList.add(yuanzi);
                }
            }
            /** 帖子 */
            if (!TextUtils.isEmpty(option) && option.contains("3")){
                CategoryMore category = new CategoryMore();
                category.setChannelName("帖子");
                category.setListUrl(NetApi.POST_OTHER);
                category.setId(userid + "");
                category.setType("2");
                newsList.add(category);
            }
            /** 相册 */
            if (!TextUtils.isEmpty(option) && option.contains("4")){
                CategoryMore photo_category = new CategoryMore();
                photo_category.setChannelName("相册");
                photo_category.setType("3");
                newsList.add(photo_category);
            }
            /** 视频 */
            if (!TextUtils.isEmpty(option) && option.contains("6")){
                if (personInfoBean.getResult().getVideo_list() != null) {
                    CategoryMore shortVideo = new CategoryMore();
                    shortVideo.setType("0");
                    shortVideo.setChannelName("视频");
                    shortVideo.setListUrl(personInfoBean.getResult().getVideo_list());
                    newsList.add(shortVideo);
                }
            }
            /** 图文 */
            if (!TextUtils.isEmpty(option) && option.contains("7")){
                if (personInfoBean.getResult().getTextimage_list() != null) {
                    CategoryMore textImage = new CategoryMore();
                    textImage.setType("0");
                    textImage.setChannelName("图文");
                    textImage.setListUrl(personInfoBean.getResult().getTextimage_list());
                    newsList.add(textImage);
                }
            }
        }

        /** 是否 关注 */
        setFocusStatus(personInfoBean.getResult().getWatchstatus().equals("0") ? true : false);
        // Watch status "0" means not followed and selects the "关注" look. The indicator is built
        // last so it sees the finished newsList.
        initMagicIndicator();
    }

    /**
     * Switches the follow button between two looks. notFocused true gives theme-colored "关注" on
     * white with iv_media_focus_view visible; false gives grey "已关注" on light grey with the icon
     * gone. Every call, including plain refreshes, also posts CompanyHomeEvent(true, company). The
     * button background must be a GradientDrawable, or the cast throws.
     */
    private void setFocusStatus(boolean notFocused){
        Utils.sendEventBus(new CompanyHomeEvent(true, company));
        GradientDrawable effectiveFocus_gradientDrawable = (GradientDrawable) ll_media_focus_view.getBackground();
        if (notFocused) {
            tv_media_focus_view.setText("关注");
            tv_media_focus_view.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (effectiveFocus_gradientDrawable != null) {
                effectiveFocus_gradientDrawable.setColor(Color.parseColor("#ffffff"));
            }
            iv_media_focus_view.setVisibility(View.VISIBLE);
        } else {
            tv_media_focus_view.setText("已关注");
            tv_media_focus_view.setTextColor(Color.parseColor("#939393"));
            if (effectiveFocus_gradientDrawable != null) {
                effectiveFocus_gradientDrawable.setColor(Color.parseColor("#ececec"));
            }
            iv_media_focus_view.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新 UI
     *
     * @param uiisFirst
     * @param personInfoBean
     */
    private void updateUISecond(boolean uiisFirst, CompanyHomeBean personInfoBean) {
        // Refreshes avatar, name, summary, fans count and follow state without touching newsList
        // or the pager. Since isFirst is never set back to true here, option changes are not
        // reflected while this instance lives. The fans label in this path shows the bare count,
        // without the caption.
        if (TextUtils.isEmpty(personInfoBean.getResult().getPhoto())) {
            riv_usericon.setImageResource(R.drawable.ic_normal_user);
        } else
            ImageUtils.setAvatarLoad(personInfoBean.getResult().getPhoto(), riv_usericon);
        if (!TextUtils.isEmpty(personInfoBean.getResult().getTitle())) {
            tv_my_username.setText(personInfoBean.getResult().getTitle());
        }
        if (!TextUtils.isEmpty(personInfoBean.getResult().getSummary())) {
            tv_summary.setText("简介："+personInfoBean.getResult().getSummary());
        } else {
            tv_summary.setText("简介：暂无介绍");
        }
        if (TextUtils.isEmpty(personInfoBean.getResult().getWatchcount()) || personInfoBean.getResult().getWatchcount().equals("-1")){
            tv_fans.setVisibility(View.GONE);
        }else{
            String wCount =  TextUtils.isEmpty(personInfoBean.getResult().getWatchcount()) ? "0" : (personInfoBean.getResult().getWatchcount()+"");
            tv_fans.setText(wCount);
        }
        // Posts FocusFriendLeftEvent(1) on every refresh, the same event focusFriend sends after a
        // follow change.
        Utils.sendEventBus(new FocusFriendLeftEvent(1));
        /** 是否 关注 */
        setFocusStatus(personInfoBean.getResult().getWatchstatus().equals("0") ? true : false);
        // The offset listener fires only on scroll, so the title is re-derived from the stored
        // offset to show a changed name at once. Example: rl_top 600 px high gives a threshold of
        // -300; an offset of -320 shows "<name>的主页", while -100 clears the title.
        if (mVerticalOffset <= -(rl_top.getHeight() / 2)) {
            if (!TextUtils.isEmpty(name)) {
                collapsingToolbarLayout.setTitle(name+ "的主页");
            } else {
                collapsingToolbarLayout.setTitle("企业主页");
            }
            collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
            collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
        } else {
            collapsingToolbarLayout.setTitle("");
        }
    }

    private void setToolBarReplaceActionBar() {
        setSupportActionBar(toolbar);
    }

    /**
     * Stores each offset and switches between two looks at half the height of rl_top. Collapsed
     * shows the name title, black back and menu icons, and passes true to
     * Utils.setStatusTextColor. Expanded clears the title, uses white icons and passes false.
     */
    private void setTitleToCollapsingToolbarLayout() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                mVerticalOffset = verticalOffset;
                if (verticalOffset <= -(rl_top.getHeight() / 2)) {
                    LogUtil.e(TAG,"name=="+name+"--mVerticalOffset=="+mVerticalOffset);
                    if (!TextUtils.isEmpty(name)) {
                        collapsingToolbarLayout.setTitle(name+ "的主页");
                        btnRight.setImageResource(R.mipmap.ic_yuandian_black);
                    } else {
                        collapsingToolbarLayout.setTitle("企业主页");
                        btnRight.setImageResource(R.mipmap.ic_yuandian_black);
                    }
                    iv_back.setBackgroundResource(R.drawable.ic_black_back);
                    Utils.setStatusTextColor(true,CompanyHomeActivity.this);
                    // The expanded title color is transparent, so only the collapsed title is
                    // visible.
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
                } else {
                    collapsingToolbarLayout.setTitle("");
                    iv_back.setBackgroundResource(cn.aldavio.R.drawable.ic_back_white);
                    btnRight.setImageResource(R.mipmap.ic_yuandian);
                    Utils.setStatusTextColor(false,CompanyHomeActivity.this);
                }
            }
        });
    }

    /**
     * Maps each newsList entry to a page fragment by its type string. It reads newsList at call
     * time, so the list must keep the size this adapter was created with.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Types "0" and any unknown type give RecyMoreHeadNoSwipeFrag with the descriptor. "1"
            // gives the circle list, "2" the post list for userid, "3" the photos for userid, "10"
            // the short videos by topiccategory and userid, and "11" the help list for company. A
            // null entry returns null.
            CategoryMore mChannel = null;
            if (newsList != null) {
                mChannel = newsList.get(position);
            }
            if (mChannel == null) {
                System.out.println("这里返回为空");
                return null;
            }
            String type = mChannel.getType();
            if (type.equals("0")) {
                return RecyMoreHeadNoSwipeFrag.getInstance(mChannel);
            } else if (type.equals("1")) {
// 朋友圈
                return CommunityListFragmentPopNoBG.getInstance(mChannel);
            } else if (type.equals("2")) {
// 帖子 列表
                return CommunityListFragmentPopNoBG.getInstance(mChannel, userid+"", false);
            } else if (type.equals("3")) {
// 照片 列表
                return MyPhotosFragmentNoSwipe.getInstance(1, userid+"");
            } else if (type.equals("10")) {
                //短视频  列表
                return CompanyShortVideoFragment.getInstance(mChannel.getTopiccategory(),userid+"");
            }else if (type.equals("11")) {
                //帮忙  列表
                return HelpCompanyFragment.getInstance(true,company);
            } else {
                return RecyMoreHeadNoSwipeFrag.getInstance(mChannel);
            }
        }

        @Override
        public int getCount() {
            // An empty newsList gives no pages, for example when option lists no known code.
            if (newsList == null || newsList.size() == 0)
                return 0;
            return newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsList != null ? ("" + newsList.get(position).getChannelName()) : ("");
        }
    }

    /**
     * Links toolbarTab and mViewPager both ways: swipes move the tab selection and tab taps change
     * the page.
     */
    private void setTabBindViewPager() {
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    /**
     * 设置动态频道Titile菜单
     */
    private void initMagicIndicator() {
        // Sets a new ChannelsAdapter on the pager and builds a CommonNavigator whose titles and
        // line indicator come from newsList, with a 5 dp gap between titles. It must run after
        // newsList is complete, since both adapters size themselves from it. The page listener
        // added at the end drives report_img and currentPosition.
        mAdapter = new ChannelsAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator4);
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.65f);
        // Scans every entry, so the last "listenbook" entry wins; with no match selepos keeps its
        // previous value, -1 on the first call.
        for (int i = 0; i < newsList.size(); i++) {
            if (newsList.get(i).getChannelType() != null) {
                if (newsList.get(i).getChannelType().equals("listenbook")) {
                    selepos = i;
                }
            }
        }
        // Horizontal padding computed once from the navigator and the channel names, then applied
        // on both sides of every title.
        final int finalWidth = Utils.getChanngelTextPadding(navigator, newsList);
        final int finalSelepos = selepos;
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                simplePagerTitleView.setPadding(finalWidth, 0, finalWidth, 0);
                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                // When "is_font_defaut" is false the face from MyApplication.getJianSongTypeFace()
                // is used; otherwise the default face.
                if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)){
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                }else {
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                // report_img is shown when the 朋友圈 title is built and hidden for any other title.
                // The page listener below sets it again on each page selection.
                if (!ListUtil.isEmpty(newsList) && newsList.get(index).getChannelName().equals("朋友圈")){
                    report_img.setVisibility(View.VISIBLE);
                }else{
                    report_img.setVisibility(View.GONE);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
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
        LinearLayout titleContainer = navigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with a 5 dp intrinsic width acts as the divider, and SHOW_DIVIDER_MIDDLE
        // places it only between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return Utils.dip2px(5);
            }
        });
        // Strip and pager are bound with finalSelepos, which is -1 when no "listenbook" tab
        // exists.
        ViewPagerHelper.bind(finalSelepos, this, magicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the 朋友圈 page shows report_img. currentPosition keeps the selected index as
                // a string.
                if (!ListUtil.isEmpty(newsList) && newsList.get(position).getChannelName().equals("朋友圈")){
                    report_img.setVisibility(View.VISIBLE);
                }else{
                    report_img.setVisibility(View.GONE);
                }
                currentPosition = position + "";
            }
        });
    }

    /**
     * Handles every bound tap in one switch. The AddressBookActivity intent is built for each tap
     * but started only for ll_signin when mType is 0, with position 1.
     */
    @OnClick({R.id.btnRight, R.id.iv_takephoto, R.id.report_img, R.id.riv_usericon,
            R.id.rl_back, R.id.ll_media_focus_view, R.id.ll_signin})
    public void onClick(View v) {
        Intent intent = new Intent(mContext, AddressBookActivity.class);
        switch (v.getId()) {

            case R.id.ll_media_focus_view:
                focusFriend();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_signin:
                if (mType == 0) {
                    intent.putExtra("position", 1);
                    startActivity(intent);
                }
                break;
            case R.id.iv_takephoto:
                // Camera and file permission are requested first; the picker dialog opens from the
                // granted callback.
                PermissionManager.requestCameraAndFilePermission(this, new PermissionManager.OnCameraFileListener() {
                    @Override
                    public void setCameraFile() {
                        showCameraAlbumDialog();
                    }
                });
                break;
            case R.id.report_img:
                // Opens PuplishTopicActivity with this account's topicplate, topiccategory and
                // start_type 1 when logged in; otherwise shows the login dialog.
                if (Utils.checkLogin()) {
                    Intent intent1 = new Intent(mContext, PuplishTopicActivity.class);
                    intent1.putExtra("topicplate", topicplate);
                    intent1.putExtra("topiccategory", topiccategory);
                    intent1.putExtra("start_type",1);
                    startActivity(intent1);
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.riv_usericon:
                // avater normally already carries the prefix from requestPersonMsg. Before the
                // first reply it is "", which becomes the bare home URL here.
                String photoUrl = avater.contains("http") ? avater : NetApi.getHomeURL() + avater;
                toPreviewPhoto(riv_usericon, photoUrl);
                break;
            case R.id.btnRight:
                doShare();
                break;
            default:
                break;
        }
    }

    /**
     * 分享
     */
    private void doShare() {
        // Uses name as both title and content, avater as the image and shareurl as the link. The
        // MORE choice is dropped, and every other platform is passed to ShareUtilsNew.onShare with
        // the values the share window hands back.
        final ShareUtils shareUtils = new ShareUtils(mContext);
        shareUtils.setParams(name, name, avater, shareurl);
        shareUtils.shareWindow(false ,"");
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA share_media, String image, String title, String content, String url) {
                if(share_media == SHARE_MEDIA.MORE){
                    return;
                }
                ShareUtilsNew.onShare(share_media,CompanyHomeActivity.this,image, title, content, url);
            }
        });
    }

    /**
     * 关注好友
     */
    private void focusFriend() {
        // When logged in, sends a follow toggle for company and sets the button from the reply's
        // message. A message containing "取消" means the follow was removed, so the button returns
        // to "关注". Any other message with errcode 1 counts as followed, adds "media_watch"
        // experience and shows the success dialog. When not logged in, only the login dialog
        // opens.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet().url(NetApi.COMPANY_WATCH)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("bewatchuserid", company)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            String data = jsonObject.getString("data");
                            int errcode = Utils.getErrcode(data);
                            String errMsg = Utils.getErrMsg(data);
                            if (errcode == 1) {
                                // The behavior record, the left-list event and CompanyHomeEvent
                                // all carry the same followed flag, which is true unless the
                                // message contains "取消".
                                RecordBehaviorController.follow(company, name, "融合号",!errMsg.contains("取消"));
                                Utils.sendEventBus(new FocusFriendLeftEvent(1));
                                Utils.sendEventBus(new CompanyHomeEvent(-1, company,!errMsg.contains("取消")));
                                if (errMsg.contains("取消")) {
                                    setFocusStatus(true);
                                    SuccessAnimaDialog.showDialog(CompanyHomeActivity.this, "取消关注");
                                } else {
                                    setFocusStatus(false);
                                    UserInfoManager.addExp("media_watch","","");
                                    SuccessAnimaDialog.showDialog(CompanyHomeActivity.this, "关注成功");
                                }
                            } else {
                                // A non-1 errcode whose message mentions "绑定" opens
                                // PublicUseFirstActivity on the phone page with hasbindphone
                                // false. Other failures show nothing.
                                if (errMsg.contains("绑定")) {
                                    Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                                    intent.putExtra("hasbindphone", false);
                                    intent.putExtra("page_login", R.id.rl_phone);
                                    startActivity(intent);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "解析错误+" + e.getMessage());
                    }
                }
            });
        } else {
            Utils.setLoginDialog(this);
        }
    }


    /**
     * 显示相机相册dialog
     */
    private void showCameraAlbumDialog() {
        // Widens the dialog to the full screen width with no padding. Item 0 starts
        // ACTION_IMAGE_CAPTURE with request 1, item 1 starts a gallery pick with ALBUM, and any
        // other item does nothing.
        CameraAlbumDialog albumDialog = new CameraAlbumDialog(mContext, false);
        android.view.Window win = albumDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0f;
        win.setAttributes(lp);
        win.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        albumDialog.setOnItemClickListener(new CameraAlbumDialog.ItemClickListener() {

            @Override
            public void OnItemClick(int position) {
                switch (position) {
                    case 0:
                        //摄像头
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent1, 1);
                        break;
                    case 1:
                        //从相册中去获取
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, ALBUM);
                        break;
                    default:
                        break;
                }
            }
        });
        albumDialog.show();
    }

    /**
     * Only RESULT_OK results go on. Camera (1) and gallery (ALBUM) results are both sent to the
     * crop activity, and the crop result (5) goes to dealZoomPhoto. A cancelled step ends the flow
     * silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e(TAG, "requestCode" + requestCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //拍照获取的内容
                    LogUtil.e(TAG, "拍照回来的intent："+data.toString());
                    // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data"
                    // extra. It is inserted into MediaStore so the crop activity can open it
                    // through the returned URI.
                    Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    String url = MediaStore.Images.Media.insertImage(
                            getContentResolver(),
                            thumbnail,
                            "title",
                            null);
                    startPhotoZoom(Uri.parse(url));
                    break;
                //相册回来的uri
                case ALBUM:
                    // A null intent or a null data URI ends the flow without a message.
                    if (data != null) {
                        Uri originalUri = data.getData();        //获得图片的uri
                        LogUtil.e(TAG, "相册回来的uri:" + originalUri);
                        if (originalUri != null) {
                            startPhotoZoom(originalUri);    //系统裁剪功能
                        }
                    }

                    break;
                case 5:
                    //处理裁剪回来的图片
                    dealZoomPhoto();
                    break;
            }
        }
    }

    /**
     * 处理裁剪的照片
     */
    private void dealZoomPhoto() {
        // Decodes the crop result from uritempFile, re-compresses it into IMAGE_SAVE_PATH and
        // makes it the only entry of mPathList. It then passes the path to initDisplay, which
        // shows and uploads it. A null decode shows "裁剪失败", and any exception is printed and stops
        // the flow.
        LogUtil.e(TAG, "裁剪回来");
        try {
            if (uritempFile != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                if (bitmap != null) {
                    String filePath = IMAGE_SAVE_PATH;
                    // filePath is the fixed cache path, so the steps below run whatever this call
                    // returns; the result only affects the log line.
                    if (Utils.compressBitmap2file(bitmap, filePath)){  //保存成功
                        LogUtil.e("剪裁之后图片地址", filePath);
                    }
                    if (!CommonUtils.isNull(filePath)) {
                        if (null != mPathList) {
                            mPathList.clear();
                        }
                        UploadEntity entity = new UploadEntity();
                        entity.setVideo(false);
                        entity.setPath(filePath);
                        mPathList.add(entity);
                        initDisplay(filePath);
                    }
                }else{
                    CustomToast.makeText(this,"裁剪失败",Toast.LENGTH_SHORT).show();
                }
            } else {
                LogUtil.e(TAG, "uritempFile为空");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示图片
     */
    private void initDisplay(String path) {

        // Shows the new image in the avatar view before the upload starts, then calls submit.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        riv_usericon.setImageBitmap(bitmap);
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // validate
        if (validate()) {
            // Runs only after validate passes; without login the dialog opens and nothing is sent.
            // With entries, it resets the counters and, for each entry, compresses the file and
            // queues a non-video upload on uploadPhotoHandler after 600 ms. With no entries it
            // goes straight to report, which returns while mUploadPathList is empty.
            if (null == mPathList || mPathList.isEmpty()) {
                showProgressDialog();
                report();
            } else {
                mAlreadyUpload = 0;
                mUploadPathList.clear();
                for (UploadEntity req : mPathList) {
                    // Called once per entry, but showProgressDialog shows the dialog only when it
                    // is not already showing.
                    showProgressDialog();
                    File file = null;
                    try {
                        File f = new File(req.getPath());
                        Bitmap bm = ImageFactory.getCompressBtimap(f.getAbsolutePath());
                        compressStr = ImageFactory.getCompressPath(bm, f);
                        bm.recycle();
                        file = new File(compressStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (req.isVideo()) {
                        Utils.OkhttpPost()
                                .url(NetApi.URL_UPLOAD_FILE)
                                .addFile(
                                        "file",
                                        "network_head.jpeg",
                                        file)
                                .addParams("site", "53")
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("网络错误，上传图片失败");
                            }

                            @Override
                            public void onResponse(Call call, String response) {

                            }
                        });

                    } else {
                        // Only the entry's path travels in obj; the handler builds the upload from
                        // it.
                        Message msg = Message.obtain();
                        msg.obj = req.getPath();
                        uploadPhotoHandler.sendMessageDelayed(msg, 600);
                    }
                }
            }
        }
    }


    /**
     * 上传 状态
     */
    private Handler uploadPhotoHandler = new Handler(new Handler.Callback() {
        // The handler is created with the activity, so it runs on the main thread's looper. Each
        // message uploads one file to URL_UPLOAD_FILE with session, token and site 53. Any reply
        // closes the dialog; on code 200 the server message is toasted, and status 1 passes the
        // returned entity to uploadPhotoVideoBack.
        @Override
        public boolean handleMessage(Message msg) {
            String imagePath = (String) msg.obj;
            // A path rejected by CommonUtils.isNull is consumed without any upload.
            if (CommonUtils.isNull(imagePath))
                return true;
            Utils.OkhttpPost()
                    .url(NetApi.URL_UPLOAD_FILE)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addFile("file", "network_head.jpeg", new File(imagePath))
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            dismiss();
                            showToast("网络错误");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 200) {
                                    Response mResponse = Utils.fromJson(jsonObject.getString("data"), Response.class);
                                    showToast(mResponse.getMessage());
                                    if (mResponse.getStatus() == 1) {
                                        uploadPhotoVideoBack(mResponse);

                                    }
                                } else {
                                    showToast(msg);
                                }
                            } catch (Exception e) {
                                Log.e("解析出错", e.toString());
                            }
                        }
                    });
            return true;
        }
    });

    /**
     * 上报
     */
    private void report() {
        // Sends the first uploaded entry as the avatar: its path, or its url when the path is
        // empty. For example, an entry with path "" and url "u" sends "u". No entries means
        // nothing is sent.
        int uploadCount = mUploadPathList != null ? mUploadPathList.size() : 0;
        if (uploadCount <= 0)
            return;
        String path = mUploadPathList.get(0).getPath();
        path = TextUtils.isEmpty(path) ? mUploadPathList.get(0).getUrl() : path;
        commitPersonalInfo(R.id.riv_usericon, path);
    }

    /**
     * 提交个人资料
     *
     * @param switchtype
     * @param text
     */
    private void commitPersonalInfo(int switchtype, String text) {
        // Builds one profile update. Each listed id sends session, token and site 53, plus nick
        // for the username id, sex for the gender ids and avatar for riv_usericon. Ids outside the
        // list send nothing. A 200 reply toasts the server message, posts PhotoNitifyEventBean(1)
        // when errcode is 1, and asks GlobalNIManager to refresh user info.
        switch (switchtype) {
            case R.id.tv_popwindow_order_female:
            case R.id.tv_popwindow_order_male:
            case R.id.tv_popwindow_username_confirm:
            case R.id.riv_usericon:
                HashMap<String, Object> params = new HashMap<>();
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));

                if (switchtype == R.id.tv_popwindow_username_confirm) {
                    params.put("nick", text);
                }

                if (switchtype == R.id.tv_popwindow_order_female || switchtype == R.id.tv_popwindow_order_male) {
                    // Only the exact text "男" maps to sex "1"; any other text sends "2".
                    if (text.equals("男")) {
                        params.put("sex", "1");
                    } else {
                        params.put("sex", "2");
                    }
                }
                params.put("site", "53");
                if (switchtype == R.id.riv_usericon) {
                    params.put("avatar", text);
                }

                Utils.OkhttpPost()
                        .url(NetApi.NOTIFY_USERINFO)
                        .params(params)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                    String data = jsonObject.getString("data");
                                    int errcode = Utils.getErrcode(data);
                                    String errMsg = Utils.getErrMsg(data);
                                    showToast(errMsg);
                                    if (errcode == 1) {
                                        Utils.sendEventBus(new PhotoNitifyEventBean(1));
                                    }
                                    GlobalNIManager.getInstance().refreshUserInfomation();
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
                break;
        }
    }

    /**
     * 上传图片 视频 之后
     *
     * @param response
     */
    private void uploadPhotoVideoBack(Response response) {
        // Counts a finished upload and keeps the returned entity unless an equal one is already
        // listed. When the count reaches the size of mPathList, the dialog closes and report sends
        // the avatar, or "提交失败" is shown for an empty result list. Example: one cropped file and
        // one successful reply give count 1 against size 1, so report runs.
        mAlreadyUpload++;
        UploadEntity req = response.getResult();
        if (!mUploadPathList.contains(req))
            mUploadPathList.add(req);

        LogUtil.e(TAG,"到这了。。。。");
        if (isPhotosAllUploaded()) {
            LogUtil.e(TAG,"到这了。。。。isPhotosAllUploaded");
            dismiss();
            if (!mUploadPathList.isEmpty()) {
                report();
            } else {
                dismiss();
                showToast("提交失败");
            }
        }
    }

    /**
     * 是否都上传了
     *
     * @return
     */
    private boolean isPhotosAllUploaded() {
        // Failed uploads never raise the count, so a single failure keeps this false for the rest
        // of that submit.
        return mPathList != null && mPathList.size() == mAlreadyUpload;
    }

    /**
     * Creates the dialog on first use and shows it only when hidden, so repeated calls leave a
     * single dialog on screen.
     */
    protected void showProgressDialog() {
        if (mUploadDialog == null) {
            mUploadDialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中...", false);
        }
        if (mUploadDialog != null && !mUploadDialog.isShowing()) {
            mUploadDialog.show();
        }
    }

    protected void dismiss() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }

    /**
     * 验证是否登录
     *
     * @return
     */
    private boolean validate() {
        // Returns false and opens the login dialog when not logged in; callers send nothing in
        // that case.
        if (!Utils.checkLogin()) {
            Utils.setLoginDialog(this);
            return false;
        }
        return true;
    }



    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        // Starts the system crop action with a 1:1 ratio and size_x by size_y output written as
        // JPEG to IMAGE_SAVE_PATH, under request code 5. uritempFile is set before launch so
        // dealZoomPhoto reads the same file. A device without a crop activity gets a toast
        // instead.
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            // 进行裁剪
            intent.putExtra("aspectX", 1);    //X方向上的比例
            intent.putExtra("aspectY", 1);    //Y方向上的比例
            intent.putExtra("outputX", size_x);    //裁剪区的宽
            intent.putExtra("outputY", size_y);    //裁剪区的高
            uritempFile = Uri.parse("file:///" + IMAGE_SAVE_PATH);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile); //将剪切的图片保存到目标Uri中
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, 5);
        }catch (ActivityNotFoundException e){
            CustomToast.makeText(this, "Your device doesn't support the crop action!", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void crop(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        // 创建输出文件
        cutFile = new File(Constants.TAKE_PICTURE_PATH);
        if (!cutFile.exists()) {
            try {
                cutFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cutFile)); //指定裁剪后的图片存放路径
        intent.putExtra("outputFormat", "JPEG");// 图片格式
        startActivityForResult(intent, 5);
    }

    /**
     * 预览图片
     *
     * @param view
     * @param photo
     */
    private void toPreviewPhoto(final ImageView view, String photo) {
        // Opens PreviewActivity with a one-item list holding the photo URL, starting at position
        // 0.
        ArrayList<String> list = new ArrayList<String>();
        list.add(photo);
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("selected_path_extra", list);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_companyhome;
    }

    /**
     * Unregisters from the default EventBus so the two subscriber methods below stop receiving
     * events once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        LogUtil.i("activity_start_tag", "退出 媒体号主页 界面");
        super.onDestroy();
        EventBus.getDefault().unregister(this);// 释放 相关
    }

    /**
     * 关注 好友 event
     *
     * @param follow_event_bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FocusFriendRigEvent follow_event_bean) {
        // Follow changes reported from elsewhere reload the page data on the main thread.
        requestPersonMsg();
    }

    /**
     * 性别 改变 event
     *
     * @param follow_event_bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SexChangeEvent follow_event_bean) {
        // Gender change events also reload the page data on the main thread.
        requestPersonMsg();
    }


    @Override
    public void onPause() {
        LogUtil.e(TAG,"onPause");
        super.onPause();
    }

    /**
     * Reloads the page each time the screen comes to the foreground. Because init makes no
     * request, this reload is what first fills the header and tabs.
     */
    @Override
    public void onResume() {
        LogUtil.e(TAG,"onResume");
        requestPersonMsg();
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e(TAG,"onRestart");
    }

    /**
     * 点击 返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the global player is shown in vertical mode leaves that mode, reloads the
        // page data and consumes the key. Other keys, and back in any other state, go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (GlobalAliPlayerManager.getInstance().isShow() && GlobalAliPlayerManager.getInstance().isVerticalVideo()) {
                GlobalAliPlayerManager.getInstance().outOfVerticalScreen();
                requestPersonMsg();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
