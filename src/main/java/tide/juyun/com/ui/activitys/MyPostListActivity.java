/*
 * Shows a user's profile page: a collapsing header with avatar, name, summary and counters above a
 * two-tab pager holding a posts list and a photo list. The profile is either the signed-in user's
 * (type 0) or another user's, taken from the launching intent. init reads the intent, picks the
 * profile endpoint, starts the profile request and builds the tabs; the response fills the header
 * through updateUI, and the app-bar offset listener switches the collapsed title, status-bar text
 * and back icon. A separate avatar path runs camera or album, then crop, local file, upload
 * through a Handler, and finally a profile update request. A follow tap calls the watch endpoint
 * and posts an event that this class also subscribes to, which fetches the profile again.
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
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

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
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.Response;
import tide.juyun.com.bean.UploadEntity;
import tide.juyun.com.bean.event.FocusFriendLeftEvent;
import tide.juyun.com.bean.event.FocusFriendRigEvent;
import tide.juyun.com.bean.event.PhotoNitifyEventBean;
import tide.juyun.com.bean.event.SexChangeEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.ViewController;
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
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.ImageFactory;
import tide.juyun.com.ui.fragment.CommunityListFragmentPopNoBG;
import tide.juyun.com.ui.fragment.MyPhotosFragment;
import tide.juyun.com.ui.view.CameraAlbumDialog;
import tide.juyun.com.ui.view.slideback.SlidingLayout;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ProgressDialogUtils;
import tide.juyun.com.utils.ScreenUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Profile screen activity; fields under here hold the mode, the profile user, and the state of the
 * avatar crop-and-upload sequence, all touched on the main thread by view callbacks.
 */
public class MyPostListActivity extends BaseActivity {
    private static final String TAG = "MyPostListActivity";


    /**
     * These view fields are assigned by ButterKnife binding against the layout from setLayoutId,
     * not by this class, so they must not be read before binding has taken place.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTab)
    MagicIndicator toolbarTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout coordinator_Layout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_edit_view)
    TextView tv_edit_view;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.riv_usericon)
    RoundedImageView riv_usericon;
    @BindView(R.id.tv_grade)
    TextView tv_grade;

    @BindView(R.id.tv_sign_tab)
    TextView tv_sign_tab;
    @BindView(R.id.tv_signin)
    TextView tv_signin;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_my_username)
    TextView tv_my_username;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.ll_media_focus_view)
    LinearLayout ll_media_focus_view;
    @BindView(R.id.rl_zuanshi)
    RelativeLayout rl_zuanshi;
    @BindView(R.id.rl_my_post)
    RelativeLayout rl_my_post;
    @BindView(R.id.rl_my_post_null)
    RelativeLayout rl_my_post_null;
    @BindView(R.id.rl_null)
    RelativeLayout rl_null;
    @BindView(R.id.iv_photo_bg)
    ImageView iv_photo_bg;
    @BindView(R.id.iv_takephoto)
    ImageView iv_takephoto;


    /**
     * Last offset reported by the listener from setTitleToCollapsingToolbarLayout: 0 when the
     * header is fully expanded and more negative as it collapses. updateUI reads it so a profile
     * that arrives while the page is already scrolled still gets the collapsed title.
     */
    private int mVerticalOffset;
    /**
     * Tab titles and tab fragments, index for index: position 0 is the posts list and position 1
     * is the photo list. The adapter and navigator keep these exact list objects.
     */
    private List<String> mTitleList;
    private ArrayList<Fragment> mFragmentList;
    private MyPostAdapter mAdapter;

    /**
     * 0 标识我的帖子 1 标识别人的帖子
     */
    private int mType = 0;

    /**
     * Profile endpoint chosen in init: the own-profile URL for type 0, the other-user URL for
     * every other type value.
     */
    private String mTopUrl = "";

    /**
     * User whose profile is shown. For type 0 it is the stored "userid" preference; otherwise it
     * comes from the intent bean and stays "" when no bean was passed.
     */
    private String userId = "";

    /**
     * Avatar URL from the latest successful profile response, handed to the preview screen when
     * the avatar is tapped; "" until a response arrives.
     */
    private String avater = "";

    /**
     * Bean passed in the intent extra "communityListItemBean"; only its user id is read here.
     */
    private CommunityListItemBean communityListItemBean;
    /**
     * Crop output size in pixels that startPhotoZoom asks the crop activity for, so new avatars
     * come back as 320 by 320 squares.
     */
    private int size_x = 320;
    private int size_y = 320;
    /**
     * Local files waiting to be uploaded. dealZoomPhoto replaces the contents with exactly one
     * cropped image before submit runs.
     */
    private ArrayList<UploadEntity> mPathList = new ArrayList<UploadEntity>();
    /**
     * Entities returned by the server for each successful upload; report takes the first one as
     * the new avatar value.
     */
    private ArrayList<UploadEntity> mUploadPathList = new ArrayList<UploadEntity>();
    /**
     * Number of successful uploads in the current batch. submit resets it to 0,
     * uploadPhotoVideoBack increments it, and the batch is complete when it equals
     * mPathList.size().
     */
    private int mAlreadyUpload = 0;
    /**
     * Progress dialog created on first use and reused by submit and the upload callbacks.
     */
    private ProgressDialog mUploadDialog;
    private String compressStr;
    //拍照
    private static final int CAMERA = 1;
    //相册
    private static final int ALBUM = 2;
    /**
     * File URI that the crop activity writes into. startPhotoZoom sets it and dealZoomPhoto reads
     * it; it is null until a crop has been started.
     */
    private Uri uritempFile;
    /**
     * Target file for the alternative crop() flow; set there before the crop activity is launched.
     */
    private File cutFile;
    /**
     * Fixed cache file for the cropped avatar; every new crop and recompression overwrites the
     * same file.
     */
    private static final String IMAGE_SAVE_PATH = Constants.CACHE_DIR + "demo.jpg";
    /**
     * Name shown in the collapsed toolbar title. It is the profile's name field, or its nick when
     * the name is empty; "" means the "企业主页" title is used.
     */
    private String name = "";


    @Override
    public void setStatusBar() {
        super.setStatusBar();
    }

    /**
     * Runs the base slide-back setup, then attaches a SlidingLayout to this activity for
     * swipe-to-close.
     */
    @Override
    public void setSlideBack() {
        super.setSlideBack();
        new SlidingLayout(MyPostListActivity.this).bindActivity(MyPostListActivity.this);
    }


    @Override
    public boolean needOtherstatusbarSet() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_post_list;
    }

    @Override
    public void init() {
        // The jumpContent call with true here is paired with the call with false in onDestroy,
        // marking entry and exit of the profile page.
        LogUtil.i("activity_start_tag", "进入 个人主页 界面");
        RecordBehaviorController.jumpContent("个人主页", "", "", "", true);
        // Status bar text starts in the non-dark setting to match the expanded header image; the
        // offset listener switches it to true once the header has collapsed.
        Utils.setStatusBar(MyPostListActivity.this, false, false);
        //设置沉浸式
        Utils.setStatusTextColor(false, this);
        // The "is_font_defaut" preference defaults to true. The bundled font is installed as the
        // Calligraphy default only when the user has switched the default font off, and the tab
        // titles check the same key.
        if(!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)){
            //配置默认  设置默认字体
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }
        // A missing "type" extra gives -1. Only 0 is tested anywhere, so -1 follows the other-user
        // branches.
        mType = getIntent().getIntExtra("type", -1);
        communityListItemBean = (CommunityListItemBean) getIntent().getSerializableExtra("communityListItemBean");
        if (mType == 0) {
            userId = SharePreUtil.getString(mContext, "userid", "");
        } else {
            // With no bean, userId stays "" and the profile request is sent with an empty userid.
            if (communityListItemBean != null) {
                userId = communityListItemBean.getUserid();
            }
        }
        tv_edit_view.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        // Own profile hides the follow button and shows the account entry; another user's profile
        // does the reverse. The take-photo button is hidden in both modes.
        if (mType == 0) {
            mTopUrl = NetApi.TOPIC_MINE_MSG;
            tv_focus.setVisibility(View.GONE);
            ll_media_focus_view.setVisibility(View.VISIBLE);
            //我的帖子

            iv_takephoto.setVisibility(View.GONE);

        } else {
            mTopUrl = NetApi.TOPIC_OTHER_MSG;
            tv_focus.setVisibility(View.VISIBLE);
            ll_media_focus_view.setVisibility(View.GONE);
            iv_takephoto.setVisibility(View.GONE);

        }
        // The header background is loaded before the profile data, independently of the request.
        ViewController.getInstance().loadBackPhoto(iv_photo_bg);
        // requestPersonMsg is asynchronous, so the header fills in later. initFragments must run
        // before setViewPagerAdapter because the adapter keeps the list references it is given,
        // and setTitleToCollapsingToolbarLayout registers the listener that keeps mVerticalOffset
        // current.
        requestPersonMsg();
        initFragments();
        setToolBarReplaceActionBar();
        setTitleToCollapsingToolbarLayout();
        setViewPagerAdapter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }


    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit, leaving every other window flag as it
     * was.
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // |= turns the bit on and &= ~bits turns it off; the attributes only take effect once
            // they are passed back through setAttributes.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 请求个人信息
     */
    private void requestPersonMsg() {
        // GET to the endpoint chosen in init, with site "53", the stored token and session, and
        // the profile's userid.
        Utils.OkhttpGet().url(mTopUrl)
                .addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("userid", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure only a toast is shown; the header keeps whatever it
                        // showed before.
                        showToast("网络异常，获取个人数据失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            // Two levels of status: the outer envelope must carry code 200, then
                            // the parsed data carries its own status, where 0 means failure and
                            // anything else means success.
                            if (code == 200) {
                                LoginResponse personInfoBean = Utils.fromJson(jsonObject.getString("data"), LoginResponse.class);
                                if(personInfoBean != null){
                                    // Failure shows both empty placeholders and hides the scroll
                                    // content.
                                    if (personInfoBean.getStatus() == 0) {
                                        //State：0 失败 1成功
                                        rl_my_post_null.setVisibility(View.VISIBLE);
                                        nestedScrollView.setVisibility(View.GONE);
                                        rl_null.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_my_post_null.setVisibility(View.GONE);
                                        // For the title, name is preferred and nick is the
                                        // fallback. updateUI picks its own label in a different
                                        // order: username, then nick, then name.
                                        avater = personInfoBean.getResult().getAvatar();
                                        if(TextUtils.isEmpty(personInfoBean.getResult().getName())){
                                            name = personInfoBean.getResult().getNick();
                                        }else{
                                            name = personInfoBean.getResult().getName();
                                        }
                                        updateUI(true, personInfoBean);
                                    }
                                }

                            } else {
                                // A non-200 code is only logged, so the screen stays as it was.
                                Log.e("接口报错", mTopUrl + code + msg);
                            }

                        } catch (Exception e) {
                            // Any parse failure, such as a missing key or a null result object, is
                            // caught and logged here, which leaves the header unchanged.
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                        }

                    }
                });
    }


    /**
     * 更新用户信息
     */
    private void updateUI(boolean notify, LoginResponse infoRes) {
        // Fills the header from one profile response. An empty avatar URL shows the default user
        // drawable; otherwise the URL is loaded into the round image.
        if (TextUtils.isEmpty(infoRes.getResult().getAvatar())) {
            riv_usericon.setImageResource(R.drawable.ic_normal_user);
        } else {
            ImageUtils.setAvatarLoad(infoRes.getResult().getAvatar(), riv_usericon);
        }
        // The label falls back from username to nick to name; name is shown even when it is empty
        // too.
        if (!TextUtils.isEmpty(infoRes.getResult().getUsername())) {
            tv_my_username.setText(infoRes.getResult().getUsername());
        } else {
            if (!TextUtils.isEmpty(infoRes.getResult().getNick())) {
                tv_my_username.setText(infoRes.getResult().getNick());
            } else {
                tv_my_username.setText(infoRes.getResult().getName());
            }

        }
        // The summary uses INVISIBLE rather than GONE, so its space in the layout is kept when
        // there is no summary.
        if (infoRes.getResult().getUser_summary() == null || infoRes.getResult().getUser_summary().isEmpty()) {
            tv_summary.setVisibility(View.INVISIBLE);
        } else {
            tv_summary.setText("简介：" + infoRes.getResult().getUser_summary());
            tv_summary.setVisibility(View.VISIBLE);
        }
        // An empty watch count gives empty text, but the view stays visible.
        tv_grade.setText(TextUtils.isEmpty(infoRes.getResult().getWatch()) ? "" : "关注：" + infoRes.getResult().getWatch());
        // A fans value of "-1" or empty hides the fan count. Any other value, for example "12",
        // shows "粉丝：12".
        if (TextUtils.isEmpty(infoRes.getResult().getFriends()) || infoRes.getResult().getFriends().equals("-1")) {
            tv_signin.setVisibility(View.GONE);

        } else {
            tv_signin.setText("粉丝：" + infoRes.getResult().getFriends());

        }
        tv_money.setText(TextUtils.isEmpty(infoRes.getResult().getScore()) ? "" : "经验值：" + infoRes.getResult().getScore());
        // Gender 0 hides the icon and 1 shows the male icon; every other value, such as 2, shows
        // the female icon.
        if (infoRes.getResult().getGender() == 0) {
            iv_sex.setVisibility(View.GONE);
        } else if (infoRes.getResult().getGender() == 1) {
            iv_sex.setVisibility(View.VISIBLE);
            iv_sex.setImageResource(R.mipmap.ic_sign_man);
        } else {
            iv_sex.setVisibility(View.VISIBLE);
            iv_sex.setImageResource(R.mipmap.ic_sign_female);
        }
        // haswatch 0 means not followed; any other value shows the followed text. The selected
        // state drives the button's styling.
        if (infoRes.getResult().getHaswatch() == 0) {
            tv_focus.setText("关注");
            tv_focus.setSelected(false);
        } else {
            tv_focus.setText("已关注");
            tv_focus.setSelected(true);
        }
        // The level badge is only made visible here. An empty level leaves it in whatever
        // visibility it already had.
        if (!TextUtils.isEmpty(infoRes.getResult().getLevel())) {
            rl_zuanshi.setVisibility(View.VISIBLE);
            tv_sign_tab.setText(infoRes.getResult().getLevel());
        }

        // Same threshold as the offset listener: collapsed once the offset reaches minus half of
        // rl_my_post's height. With a height of 480 the limit is -240, so -300 is collapsed and
        // -100 is not. An unmeasured height of 0 gives a limit of 0, and the starting offset 0
        // then also counts as collapsed.
        if (mVerticalOffset <= -rl_my_post.getHeight() / 2) {
            if (!TextUtils.isEmpty(name)) {
                collapsingToolbarLayout.setTitle(name + "的主页");
            } else {
                collapsingToolbarLayout.setTitle("企业主页");
            }
            collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
            collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
            Utils.setStatusTextColor(true, this);
            iv_back.setBackgroundResource(R.drawable.ic_black_back);
        } else {
            collapsingToolbarLayout.setTitle("");
            Utils.setStatusTextColor(false, this);
            iv_back.setBackgroundResource(cn.aldavio.R.drawable.ic_back_white);
        }
    }


    /**
     * 初始化Fragment
     */
    private void initFragments() {

        // Earlier lists are emptied before new ones replace them, so anything still holding the
        // old references sees no stale entries.
        if (mTitleList != null) {
            mTitleList.clear();
        }

        if (mFragmentList != null) {
            mFragmentList.clear();
        }

        mTitleList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        CategoryMore categoryMore = new CategoryMore();
        // Both modes create the same two tab titles; only the channel name and the list URL of the
        // posts tab differ.
        if (mType == 0) {
            categoryMore.setChannelName("我的帖子");
            mTitleList.add("帖子");
            mTitleList.add("相册");

            categoryMore.setListUrl(NetApi.POST_MINE);
        } else {

            categoryMore.setChannelName("帖子");
            mTitleList.add("帖子");
            mTitleList.add("相册");
            categoryMore.setListUrl(NetApi.POST_OTHER);
        }
        categoryMore.setExlink(false);
        // The posts tab gets userId both as its category id and as an argument, so an empty userId
        // lists with an empty id.
        categoryMore.setId(userId);
        categoryMore.setCommunity(false);
        // Fragments are added in the same order as the titles above: posts first, then photos.
        mFragmentList.add(CommunityListFragmentPopNoBG.getInstance(categoryMore, userId, false, true));
        mFragmentList.add(MyPhotosFragment.getInstance(mType, userId));


    }


    @Override
    public void initListener() {
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            }
        });

        // This listener only logs the offset; the title and icon switching is registered
        // separately in setTitleToCollapsingToolbarLayout.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtil.e(TAG, "verticalOffset" + verticalOffset);
            }
        });
    }

    private void setToolBarReplaceActionBar() {
        // Making the toolbar the action bar lets the CollapsingToolbarLayout title appear on it
        // when collapsed.
        setSupportActionBar(toolbar);

    }

    /**
     * Registers the listener that drives the collapsed look. AppBarLayout reports 0 when fully
     * expanded and negative values down to minus its scroll range as it collapses.
     */
    private void setTitleToCollapsingToolbarLayout() {
        appBarLayout.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The offset is stored first so that updateUI can repeat the same decision
                        // when profile data arrives later.
                        mVerticalOffset = verticalOffset;
                        // Collapsed state: the title is the name plus "的主页", or "企业主页" without a
                        // name. The expanded title is made transparent, the status-bar text dark
                        // and the back icon black.
                        if (verticalOffset <= -rl_my_post.getHeight() / 2) {
                            if (!TextUtils.isEmpty(name)) {
                                collapsingToolbarLayout.setTitle(name + "的主页");
                            } else {
                                collapsingToolbarLayout.setTitle("企业主页");
                            }
                            collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                            collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
                            Utils.setStatusTextColor(true, MyPostListActivity.this);
                            iv_back.setBackgroundResource(R.drawable.ic_black_back);
                        } else {
                            // Expanded state: empty title, light status-bar text, white back icon.
                            // This branch runs on every offset change, not only on crossing the
                            // threshold.
                            collapsingToolbarLayout.setTitle("");
                            Utils.setStatusTextColor(false, MyPostListActivity.this);
                            iv_back.setBackgroundResource(cn.aldavio.R.drawable.ic_back_white);

                        }

                    }
                }
        );
    }


    private void setViewPagerAdapter() {
        try {
            // The adapter wraps the lists built by initFragments. Any exception during setup is
            // logged and leaves the pager without an adapter.
            mAdapter = new MyPostAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
            mViewPager.setAdapter(mAdapter);
            // With only two pages, a limit of 2 keeps both tabs attached, so switching tabs does
            // not rebuild either fragment.
            mViewPager.setOffscreenPageLimit(2);
            // The indicator is built after the adapter is set so that it can be bound to a pager
            // that already has pages.
            initIndicatorZomm();


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("MyPostListActivity", "initAdapter出错");
        }
    }


    private void initIndicatorZomm() {
        // Adjust mode spreads the titles across the full width; the line indicator is drawn above
        // the titles rather than below.
        toolbarTab.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setIndicatorOnTop(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The number of titles decides how many tab views are created; null counts as 0.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                // Uses the same font preference as init: the bundled font only when the default
                // font is switched off.
                if(!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)){
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                }else{
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                // Tapping a title moves the pager to that tab's index.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        toolbarTab.setNavigator(commonNavigator);
        // Binding makes page swipes move the indicator and update the selected title.
        ViewPagerHelper.bind(toolbarTab, mViewPager);


    }


    /**
     * State pager adapter over a fixed list. Fragments come from the list, so the same instances
     * are handed out again instead of new ones being created.
     */
    private class MyPostAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> mFragmentList = null;
        private int currentPageIndex = 0;
        private List<String> titles = null;

        public MyPostAdapter(FragmentManager mFragmentManager, ArrayList<Fragment> mFragmentList, List<String> titles) {
            super(mFragmentManager);
            this.mFragmentList = mFragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // A position beyond the list returns the first fragment instead of throwing.
            return (position < mFragmentList.size()) ? mFragmentList.get(position) : mFragmentList.get(0);
        }

        @Override
        public int getCount() {
            // Reports 0 pages for a null or empty list.
            return (mFragmentList != null && mFragmentList.size() != 0) ? mFragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Without titles this falls back to the superclass title. Otherwise the titles list
            // must be at least as long as the fragment list.
            if (titles == null || titles.size() <= 0) {
                return super.getPageTitle(position);
            } else {
                return titles.get(position);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the fragment's root view is removed from the container; the fragment instance
            // stays in mFragmentList so getItem can return it again.
            container.removeView(mFragmentList.get(position).getView());
        }


    }

    private void setTabBindViewPager() {


    }


    private void loadBlurAndSetStatusBar() {
        StatusBarUtil.setColor(MyPostListActivity.this, getResources().getColor(R.color.main_title_word_color), 0);
    }


    /**
     * Single click handler for the header views.
     */
    @OnClick({R.id.iv_back, R.id.riv_usericon, R.id.tv_focus, R.id.tv_grade, R.id.tv_signin, R.id.iv_takephoto, R.id.ll_media_focus_view, R.id.tv_money})
    public void onClick(View v) {
        // This intent is built for every click but started only by the watch count (position 0)
        // and fan count (position 1) branches, and only on one's own profile.
        Intent intent = new Intent(mContext, AddressBookActivity.class);
        switch (v.getId()) {
            case R.id.iv_takephoto:
                // The camera and file permission is requested first; the picker dialog opens only
                // from the permission callback.
                PermissionManager.requestCameraAndFilePermission(MyPostListActivity.this, new PermissionManager.OnCameraFileListener() {
                    @Override
                    public void setCameraFile() {
                        showCameraAlbumDialog();
                    }
                });
                break;
            case R.id.ll_media_focus_view:

                // The account screen needs a signed-in user; otherwise only a toast is shown.
                if (Utils.checkLogin()) {
                    Intent accountIntent = new Intent(mContext, AccountManageActivity.class);
                    startActivity(accountIntent);
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.riv_usericon:
                // Opens the full-size avatar URL from the last profile response, which is ""
                // before the response arrives.
                toPreviewPhoto(riv_usericon, avater);
                break;
            case R.id.rl_back:
                finish();
                break;
            // Following is toggled on the server; see focusFriend.
            case R.id.tv_focus:
                //关注
                focusFriend();

                break;
            case R.id.tv_grade:
                // Only one's own watch and fan lists can be opened; on another user's profile
                // these taps do nothing.
                if (mType == 0) {
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            // The rank page opens as a web news item with comments disallowed. Users who are not
            // signed in get the login dialog instead.
            case R.id.tv_money:
                //gradedetail
                if (Utils.checkLogin()) {
                    Intent signInIntent = new Intent(mContext, NewsDetailX5WebActivity.class);
                    signInIntent.putExtra("intentnewsBean", true);
                    NewsBean newsBean = new NewsBean();
                    newsBean.setContentUrl(NetApi.MY_RANK);
                    newsBean.setTitle("我的等级");
                    newsBean.setAllowcomment("0");
                    newsBean.setExlink(true);
                    signInIntent.putExtra("newsBean", newsBean);
                    signInIntent.putExtra("user_main", true);
                    signInIntent.putExtra("code", "MemberLevel");
                    startActivity(signInIntent);
                } else {
                    Utils.setLoginDialog(this);
                }


                break;
            case R.id.tv_signin:
                if (mType == 0) {
                    intent.putExtra("position", 1);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Makes the picker dialog span the screen: zero decor padding, MATCH_PARENT width and a
     * minimum width equal to the display width. Position 0 starts the camera with request code 1,
     * position 1 the gallery with code 2.
     */
    private void showCameraAlbumDialog() {
        CameraAlbumDialog cameraAlbumDialog = new CameraAlbumDialog(mContext, false);
        Window window = cameraAlbumDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0f;
        window.setAttributes(lp);
        window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        cameraAlbumDialog.setOnItemClickListener(new CameraAlbumDialog.ItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Intent intent = null;
                switch (position) {
                    //拍照
                    case 0:
                        // No EXTRA_OUTPUT is given, so the camera returns only a small thumbnail
                        // bitmap in the "data" extra, which onActivityResult reads.
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, CAMERA);
                        break;
                    //相册中选择
                    case 1:
                        // The gallery pick returns a content URI through data.getData().
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, ALBUM);
                        break;
                }

            }
        });
        cameraAlbumDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("MyPostListActivity","requestCode" + requestCode);
        // Cancelled or failed results are ignored. Request codes: 1 camera, 2 gallery, 5 crop.
        if (resultCode == RESULT_OK) {
            //相机返回
            if (requestCode == CAMERA) {
                LogUtil.e("MyPostListActivity","拍照回来的intent：" + data.toString());
                // The thumbnail is saved into MediaStore, which returns a content URI string; that
                // URI is then handed to the crop step.
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                String pathName = android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
                startPhotoZoom(Uri.parse(pathName));
            }
            //相册
            else if (requestCode == ALBUM) {
                if (data != null) {
                    // A missing intent or a null URI from the gallery ends the flow without a
                    // message.
                    Uri selectedImage = data.getData();
                    LogUtil.e("MyPostListActivity","相册回来的uri:" +  selectedImage);
                    if (selectedImage != null) {
                        startPhotoZoom(selectedImage);
                    }
                }
            } else if (requestCode == 5) {
                //裁剪回来
                dealZoomPhoto();
            }

        }
    }

    /**
     * Reads the crop result from uritempFile, recompresses it into IMAGE_SAVE_PATH, queues it as
     * the only upload and shows it. Any exception is printed and ends the flow.
     */
    private void dealZoomPhoto() {
        LogUtil.e("MyPostListActivity","裁剪回来");
        try {
            // uritempFile is only set once startPhotoZoom has run; without it there is nothing to
            // read.
            if (uritempFile != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
                if (bitmap != null) {
                    // Recompression writes back into the same fixed file that the crop wrote, so
                    // the path stays the same whether or not this succeeds.
                    if(Utils.compressBitmap2file(bitmap, IMAGE_SAVE_PATH)){
                        LogUtil.e("剪裁之后图片地址", IMAGE_SAVE_PATH);
                    }
                    if (!CommonUtils.isNull(IMAGE_SAVE_PATH)) {
                        if (mPathList != null) {
                            // Clearing keeps exactly one entity in the list, so
                            // isPhotosAllUploaded completes after a single successful upload.
                            mPathList.clear();
                        }
                        UploadEntity entity = new UploadEntity();
                        entity.setVideo(false);
                        entity.setPath(IMAGE_SAVE_PATH);
                        mPathList.add(entity);

                        initDisplay(IMAGE_SAVE_PATH);
                    }

                } else {
                    // A null bitmap means the crop output could not be decoded.
                    CustomToast.makeText(MyPostListActivity.this, "裁剪失败", Toast.LENGTH_SHORT).show();
                }
            }else{
                LogUtil.e("MyPostListActivity","uritempFile为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The local file is shown in the header immediately, before the server has confirmed the new
     * avatar, and then the upload starts.
     */
    private void initDisplay(String imgPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        riv_usericon.setImageBitmap(bitmap);
        submit();
    }


    /**
     * Without a login, validate shows the login dialog and nothing is uploaded. An empty queue
     * goes straight to report, which does nothing until at least one upload result exists.
     */
    private void submit() {
        if (validate()) {
            if (mPathList == null || mPathList.isEmpty()) {
                showProgressDialog();
                report();
            } else {
                // Resetting the counter and the results keeps an earlier batch from counting
                // toward the completion check.
                mAlreadyUpload = 0;
                mUploadPathList.clear();
                for (int i = 0; i < mPathList.size(); i++) {
                    UploadEntity entity = mPathList.get(i);
                    showProgressDialog();
                    File file = null;

                    // Each file is compressed to a new path. On any failure the exception is
                    // printed and file stays null.
                    try {
                        File inputFile = new File(entity.getPath());
                        Bitmap bitmap = ImageFactory.getCompressBtimap(inputFile.getAbsolutePath());
                        String compressedPath = ImageFactory.getCompressPath(bitmap, inputFile);
                        compressStr = compressedPath;
                        bitmap.recycle();
                        file = new File(compressedPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Video entities are posted directly. Entities queued by dealZoomPhoto are
                    // never videos, so avatars take the Handler branch below.
                    if (entity.isVideo()) {
                        //视频
                        Utils.OkhttpPost()
                                .url(NetApi.URL_UPLOAD_FILE)
                                .addParams("site", "53")
                                .addFile("file", "network_head.jpeg", file)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e) {
                                        showToast("网络错误，上传图片失败");
                                    }

                                    @Override
                                    public void onResponse(Call call, String response) {
                                    }
                                });

                    } else {
                        // The entity's own path goes to uploadPhotoHandler, which starts the
                        // upload 600 ms later on the main looper.
                        Message message = Message.obtain();
                        message.obj = entity.getPath();
                        uploadPhotoHandler.sendMessageDelayed(message, 600);
                    }
                }
            }

        }
    }

    /**
     * Created through Handler(Callback), so it uses the looper of the thread that builds the
     * activity, the main thread. An empty path is dropped; otherwise the file is posted with the
     * session and site "53". Returning true marks the message as handled.
     */
    private Handler uploadPhotoHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String imagePath = (String) msg.obj;
            if (CommonUtils.isNull(imagePath)) {
                return true;
            }


            Utils.OkhttpPost()
                    .url(NetApi.URL_UPLOAD_FILE)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("site", "53")
                    .addFile("file", "network_head.jpeg", new File(imagePath))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // The progress dialog is closed on both outcomes.
                            dismiss();
                            showToast("网络错误");
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dismiss();
                            try {
                                JSONObject json = new JSONObject(response);
                                int code = json.getInt("code");
                                String codemsg = json.getString("msg");
                                // After an outer code 200, the inner Response message is always
                                // shown. Only status 1 counts as an uploaded file; any other
                                // status leaves the counter short, so report is not reached for
                                // that batch.
                                if (code == 200) {
                                    String data = json.getString("data");
                                    Response responseBean = Utils.fromJson(data, Response.class);
                                    showToast(responseBean.getMessage());
                                    if(responseBean.getStatus()==1)
                                    {
                                        uploadPhotoVideoBack(responseBean);

                                    }

                                } else {
                                    showToast(codemsg);
                                }
                            } catch (Exception ex) {
                                Log.e("解析出错", ex.toString());
                            }
                        }
                    });
            return true;
        }
    });

    /**
     * Uses the first upload result as the avatar value: its path, or its URL when the path is
     * empty. Does nothing when no result has arrived.
     */
    private void report() {
        if (mUploadPathList == null || mUploadPathList.isEmpty()) return;
        String imageUrl = mUploadPathList.get(0).getPath();
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = mUploadPathList.get(0).getUrl();
        }
        commitPersonalInfo(R.id.riv_usericon, imageUrl);
    }




    /**
     * Shared profile-update request keyed by the id of the view that triggered the edit. Only
     * these four ids send anything. Every request carries session, jtoken and site "53", plus one
     * field for the edit.
     */
    private void commitPersonalInfo(final int editId, String value) {
        switch (editId) {
            case R.id.tv_popwindow_username_confirm:
            case R.id.tv_popwindow_order_male:
            case R.id.tv_popwindow_order_female:
            case R.id.riv_usericon:
                HashMap<String, Object> map = new HashMap<>();
                map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                if (editId == R.id.tv_popwindow_username_confirm) {
                    map.put("nick", value);
                }

                // Gender edits map the text "男" to "1" and any other value to "2".
                if (editId == R.id.tv_popwindow_order_female || editId == R.id.tv_popwindow_order_male) {
                    if (value.equals("男")) {
                        map.put("sex", "1");
                    } else {
                        map.put("sex", "2");
                    }
                }
                map.put("site", "53");
                if (editId == R.id.riv_usericon) {
                    map.put("avatar", value);
                }

                Utils.OkhttpPost()
                        .url(NetApi.NOTIFY_USERINFO)
                        .params(map)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("网络错误");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject json = new JSONObject(response);
                                    int code = json.getInt("code");
                                    json.getString("msg");
                                    // For an outer 200, the data is parsed for errcode and message
                                    // and the message is shown. errcode 1 also broadcasts
                                    // PhotoNitifyEventBean(1). The cached user info is refreshed
                                    // for every 200 response, whatever the errcode.
                                    if (code == 200) {
                                        String result = json.getString("data");
                                        int errcode = Utils.getErrcode(result);
                                        String msg = Utils.getErrMsg(result);
                                        showToast(msg);
                                        if (errcode == 1) {
                                            //提交成功
                                            Utils.sendEventBus(new PhotoNitifyEventBean(1));
                                        }
                                        // 收到状态，修改本地缓存
                                        GlobalNIManager.getInstance().refreshUserInfomation();

                                    }
                                } catch (Exception ex) {
                                    Log.e("解析错误", ex.getMessage());
                                }
                            }
                        });
                break;
        }
    }


    /**
     * Counts one successful upload and stores its result. Example: one queued avatar gives a
     * counter of 1, equal to mPathList.size() of 1, so the dialog closes and report sends the
     * avatar update.
     */
    private void uploadPhotoVideoBack(Response response) {
        mAlreadyUpload++;
        UploadEntity entity = response.getResult();
        // contains uses equals, so an equal result is stored only once while the counter still
        // increases.
        if (!mUploadPathList.contains(entity)) {
            mUploadPathList.add(entity);
        }
        LogUtil.e("MyPostListActivity","到这了。。。。");
        if (isPhotosAllUploaded()) {
            LogUtil.e("MyPostListActivity","到这了。。。。isPhotosAllUploaded");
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
     * True only when the queue exists and every queued file has reported success; a null queue is
     * never complete.
     */
    private boolean isPhotosAllUploaded() {
        return mPathList != null && mPathList.size() == mAlreadyUpload;
    }


    /**
     * The dialog is created on first use and shown only when it is not already showing, so
     * submit's call for each file does not stack dialogs.
     */
    protected void showProgressDialog() {
        if (mUploadDialog == null) {
            mUploadDialog = ProgressDialogUtils.creatProgressDialog(mContext, "加载中...", false);
        }
        if (mUploadDialog != null) {
            if (!mUploadDialog.isShowing()) {
                mUploadDialog.show();
            }
        }
    }

    /**
     * Does nothing when no dialog exists or none is showing.
     */
    protected void dismiss() {
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
    }


    /**
     * Returns true for a signed-in user; otherwise shows the login dialog and returns false.
     */
    private boolean validate() {
        if (Utils.checkLogin()) {

        } else {
            Utils.setLoginDialog(this);
            return false;
        }

        return true;
    }


    /**
     * Launches the system crop activity with a 1:1 aspect ratio and 320 by 320 output into
     * IMAGE_SAVE_PATH, under request code 5 so that dealZoomPhoto handles the result. Devices
     * without a crop activity get a toast.
     */
    private void startPhotoZoom(Uri uri) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");

            // aspectX , aspectY :宽高的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // outputX , outputY : 裁剪图片宽高
            intent.putExtra("outputX", size_x);
            intent.putExtra("outputY", size_y);
            // uritempFile is assigned inside this call, so it is set before the crop activity
            // starts and dealZoomPhoto can read the same URI afterwards.
            intent.putExtra("output", uritempFile = Uri.parse("file:///" + IMAGE_SAVE_PATH));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());


            startActivityForResult(intent, 5);
        } catch (ActivityNotFoundException e) {
            CustomToast.makeText(MyPostListActivity.this, "Your device doesn't support the crop action!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alternative crop request: 250 by 250, face detection off, result bitmap also requested in
     * the returned data, output into TAKE_PICTURE_PATH. It uses request code 5 like
     * startPhotoZoom.
     */
    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置X方向上缩放比例
        intent.putExtra("aspectX", 1);
        //设置Y方向上缩放比例
        intent.putExtra("aspectY", 1);
        //outputX，outputY表示生成结果图片的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        //这个属性action 表示忽略面部检测结果
        intent.putExtra("noFaceDetection", true);
        // The output file is created empty when it does not yet exist, so the crop activity has an
        // existing file to write into; a creation failure is only printed.
        intent.putExtra("return-data", true);
        File pictureFile = new File(Constants.TAKE_PICTURE_PATH);
        if (!pictureFile.exists()) {
            try {
                pictureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        cutFile = pictureFile;
        //利用uri来决定裁剪结果图片的保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cutFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 5);
    }


    /**
     * 关注好友
     */

    private void focusFriend() {
        // A signed-in user is required; otherwise the login dialog opens. The watch endpoint
        // toggles the follow state of bewatchuserid on the server, and a network error leaves the
        // button unchanged.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_FREIEND_WATCH)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("bewatchuserid", userId)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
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
                                    if (errcode == 1) {
                                        // On success a FocusFriendRigEvent is posted. This
                                        // activity's own subscriber also receives it and fetches
                                        // the profile again, which updates the fan count.
                                        Utils.sendEventBus(new FocusFriendRigEvent(1));
                                        // The new state is read from the envelope msg text: a
                                        // message containing "取消" means the user is no longer
                                        // followed; any other message means now followed. The
                                        // tracking call records the same direction.
                                        if (msg.contains("取消")) {
                                            tv_focus.setText("关注");
                                            tv_focus.setSelected(false);
                                            RecordBehaviorController.follow(userId, tv_my_username.getText().toString(), "主播" , false);
                                        } else {
                                            tv_focus.setText("已关注");
                                            tv_focus.setSelected(true);
                                            RecordBehaviorController.follow(userId, tv_my_username.getText().toString(), "主播" , true);
                                        }
                                    }
                                }


                            } catch (Exception e) {
                                Log.e("解析异常", e.getMessage());
                            }

                        }
                    });

        } else {
            Utils.setLoginDialog(this);
        }
    }


    /**
     * Opens the preview screen with a one-item list, the given avatar URL, starting at index 0.
     */
    private void toPreviewPhoto(ImageView imageview, String avater) {
        ArrayList<String> images = new ArrayList<>();
        images.add(avater);
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("selected_path_extra", images);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    /**
     * Records the page exit to match the entry in init and unregisters from EventBus, so no
     * subscriber below runs after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 个人主页 界面");
        RecordBehaviorController.jumpContent("个人主页", "", "", "", false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of these three subscribers runs on the main thread and fetches the profile again after
     * a follow change or a gender change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FocusFriendRigEvent loginEventBean) {
        requestPersonMsg();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SexChangeEvent loginEventBean) {
        requestPersonMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FocusFriendLeftEvent loginEventBean) {
        requestPersonMsg();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
