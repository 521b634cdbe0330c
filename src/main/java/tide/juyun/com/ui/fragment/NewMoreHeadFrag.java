/*
 * Shows one content channel, either as a web page or as a pull-to-refresh news list topped by an
 * optional banner carousel and, for the followed-accounts channel, a header of followed companies.
 * init reads the channel and position arguments and derives a URL prefix. initData,
 * setUserVisibleHint or a neighbour's ChannelInitDataEvent then start getDataList, whose presenter
 * answer arrives in dataSuccess. dataSuccess fetches per-article info and hands off to
 * getAdvertData, which merges dated ads into the slides and the list before the adapter gets them.
 * The pairs pagePos/bottomIndex, channelPos/channelIndex and lv2Pos/lv3Index decide in check()
 * whether this page is on screen and may play media.
 */
package tide.juyun.com.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldavio.JZUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.vodplayerview.utils.VolumeUpEvent;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.live.tidemedia.juxian.impl.JxSdkListenerUtils;
import com.live.tidemedia.juxian.interfaces.CommentPermissionListener;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.CompanyRecommendAdapter;
import tide.juyun.com.adapter.MyWatchAdapter;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.adapter.PicAdapter;
import tide.juyun.com.adapter.viewholder.WeexHolder;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.AdvertBean;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CacheDataBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CompanyRecommendBean;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.bean.event.ChannelChangeEvent;
import tide.juyun.com.bean.event.ChannelIndividuationEvent;
import tide.juyun.com.bean.event.ChannelInitDataEvent;
import tide.juyun.com.bean.event.CheckChannelColorEvent;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.FirstBannerEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.Lv3Event;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.bean.event.PageChangeTitleColorEvent;
import tide.juyun.com.bean.event.TitleColorEvent;
import tide.juyun.com.bean.event.VideoZanEvent;
import tide.juyun.com.bean.event.WeexEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.JavaScriptController;
import tide.juyun.com.controller.NewWeexUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.WeexUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AutoTitleColorManager;
import tide.juyun.com.manager.ChannelIndividuationManager;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.HomeDataPresenter;
import tide.juyun.com.presenter.newsp.NewHomePresenter;
import tide.juyun.com.presenter.newsp.NewHomeView;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.ui.activitys.AdvancedPlayActivity;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.ImageDisplayActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.UPPayActivity;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.MainBottomBar;
import tide.juyun.com.ui.view.ShortcutDialog;
import tide.juyun.com.ui.view.VerticalImageSpan;
import tide.juyun.com.ui.view.autoRecycler.CenterLayoutManager;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.NewSortComparator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class NewMoreHeadFrag extends BaseFragment implements NewHomeView, OnRefreshListener, OnLoadMoreListener, CommentPermissionListener {
    /**
     * Static, so one value is shared by every instance; the non-intercepting web client clears it
     * on the first URL it handles.
     */
    public static boolean isFirstFloorWeb=true;
    private final String TAG = "NewMoreHeadFrag";
    @BindView(R.id.webview)
    WebView mWebView;//web页面
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;

    @BindView(R.id.bottom_bar)
    RelativeLayout mBottomBar;//底部购物车
    /**
     * Share-page address for the channel whose name is tested in initView, kept without a session
     * so onResume can rebuild it with the current session id.
     */
    private String zbShowUrl = "";
    private CategoryMore categoryMore;//返回的页面标签对象
    private NewHomePresenter newHomePresenter;
    /**
     * Set with jumpUrl when the intercepting web client takes over a link; check() then reloads
     * the web view once the page is selected again.
     */
    private boolean isCanJump = false;
    private ShareItem mShareItem;//分享对象
    /**
     * Share item id taken from the page through shareData: gid, or globalid when gid is empty.
     */
    private String mItemId = "";
    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;
    @BindView(R.id.custom_loading)
    CustomLoadingView loadingView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    /**
     * Created by initH5JavaScript, which must run before it is registered under the name TideApp,
     * or a null object would be registered.
     */
    JavaScriptController javaScriptController;
    private LoopViewPager viewpager;
    private CircleIndicator indicator;
    private TextView textview;
    private NewsAdapterHeadN newsAdapterHead;
    /**
     * Match-parent parameters, used by showCustomView both for the fullscreen holder and for the
     * video view placed inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private RelativeLayout rl_tv_recommend2;
    private CenterLayoutManager mCartLinearLayoutManager;
    private MyWatchAdapter myWatchAdapter;
    private View headWatchView;
    private HomeDataPresenter homeDataPresenter;
    /**
     * One-based page being requested; refresh sets it back to 1 and onLoadMore raises it before
     * the page check.
     */
    private int pageData = 1;//当前页数
    /**
     * Set from the first page's pagecount only; onLoadMore stops fetching once pageData passes it.
     */
    private int pageCount = 1;//总页数
    private View headView;
    /**
     * Plain variant: no positions, so init falls back to pagePos and channelPos of -1 and
     * isChannelHide true, and banner title colouring is turned off.
     */
    public static NewMoreHeadFrag getInstance(CategoryMore categoryMore) {
        NewMoreHeadFrag newMoreHeadFrag = new NewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCanChangeTitleColor", false);
        newMoreHeadFrag.setArguments(bundle);
        return newMoreHeadFrag;
    }

    private RelativeLayout banner_framlayout;
    private CardView card_head;
    private View rl_banner_bg;
    private ImageView iv_banner_volume;
    private View view_banner_bg;
    /**
     * pagePos is the bottom-tab index this page belongs to and channelPos its second-level channel
     * index; check() compares them with bottomIndex and channelIndex to tell whether the page is
     * on screen.
     */
    private int pagePos, channelPos;
    private boolean isWatch;//是否我的关注

    /**
     * Main-page variant: marks the page as coming from the main screen, which lets neighbour
     * preloading and the local cache work, and turns banner title colouring on; isIntercept stays
     * false.
     */
    public static NewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagePos, int channelPos, boolean isHideIndicator,
                                              boolean isLevel3) {

        NewMoreHeadFrag newMoreHeadFrag = new NewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);//页面
        bundle.putInt("channelPos", channelPos);//二级栏目
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        newMoreHeadFrag.setArguments(bundle);
        return newMoreHeadFrag;
    }

    /**
     * Same as the main-page variant, plus isIntercept, which makes the web client take over link
     * clicks instead of following them.
     */
    public static NewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagePos, int channelPos, boolean isIntercept,
                                              boolean isHideIndicator,
                                              boolean isLevel3) {
        NewMoreHeadFrag newMoreHeadFrag = new NewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);//页面
        bundle.putInt("channelPos", channelPos);//二级栏目
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        newMoreHeadFrag.setArguments(bundle);
        return newMoreHeadFrag;
    }

    /**
     * Community variant: isFromMain is not set, so ChannelInitDataEvent preloading and the local
     * cache never apply, and title colouring stays off.
     */
    public static NewMoreHeadFrag getInstance(boolean isCommunity, CategoryMore categoryMore, int pagePos, int channelPos,
                                              boolean isIntercept, boolean isHideIndicator) {
        NewMoreHeadFrag newMoreHeadFrag = new NewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);//页面
        bundle.putInt("channelPos", channelPos);//二级栏目
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCommunity", isCommunity);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        newMoreHeadFrag.setArguments(bundle);
        bundle.putBoolean("isCanChangeTitleColor", false);
        return newMoreHeadFrag;
    }

    /**
     * Shortest community variant; without isChannelHide in the bundle, init reads it as true.
     */
    public static NewMoreHeadFrag getInstance(boolean isCommunity, CategoryMore categoryMore, int pagePos, int channelPos) {
        NewMoreHeadFrag newMoreHeadFrag = new NewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);//页面
        bundle.putInt("channelPos", channelPos);//二级栏目
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCommunity", isCommunity);
        newMoreHeadFrag.setArguments(bundle);
        bundle.putBoolean("isCanChangeTitleColor", false);
        return newMoreHeadFrag;
    }

    /**
     * Third-level variant: lv2Pos is the second-level index that owns this page, and bottomIndex
     * and channelIndex are the initial selections, which init reads only when isLevel3 is true.
     */
    public static NewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagePos, int channelPos, int lv2Pos,
                                              boolean isHideIndicator, boolean isLevel3, int bottomIndex, int channelIndex) {

        NewMoreHeadFrag newMoreHeadFrag = new NewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);//页面
        bundle.putInt("channelPos", channelPos);//二级栏目
        bundle.putInt("lv2Pos", lv2Pos);//二级栏目
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        bundle.putInt("channelIndex", channelIndex);
        bundle.putInt("bottomIndex", bottomIndex);
        newMoreHeadFrag.setArguments(bundle);
        return newMoreHeadFrag;
    }

    /**
     * Third-level variant with link interception added.
     */
    public static NewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagePos, int channelPos, int lv2Pos,
                                              boolean isIntercept,
                                              boolean isHideIndicator,
                                              boolean isLevel3,
                                              int bottomIndex, int channelIndex
    ) {
        NewMoreHeadFrag newMoreHeadFrag = new NewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);//页面
        bundle.putInt("channelPos", channelPos);//二级栏目
        bundle.putInt("lv2Pos", lv2Pos);//二级栏目
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        bundle.putInt("channelIndex", channelIndex);
        bundle.putInt("bottomIndex", bottomIndex);
        newMoreHeadFrag.setArguments(bundle);
        return newMoreHeadFrag;
    }

    /**
     * Registers with EventBus before any early return, so onDestroy's unconditional unregister
     * always has a matching registration.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        if (getArguments() == null) {
            return;
        }
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        if (categoryMore == null) {
            return;
        }
        // A background colour of "0" is blanked, so later column-colour checks see no colour
        // rather than a value of "0".
        if (!TextUtils.isEmpty(categoryMore.getBackground_color()) && categoryMore.getBackground_color().equals("0")) {
            categoryMore.setBackground_color("");
        }
        newHomePresenter = new NewHomePresenter(this);
        homeDataPresenter = new HomeDataPresenter();
        isWatch = categoryMore.isWatch();
        String channelId = categoryMore.getChannelID();
        this.channelId = channelId;
        // Missing keys fall back to defaults: -1 for positions, false for most flags, true for
        // isChannelHide.
        isLevel3 = getArguments().getBoolean("isLevel3", false);
        isFromMain = getArguments().getBoolean("isFromMain", false);
        pagePos = getArguments().getInt("pagePos", -1);
        channelPos = getArguments().getInt("channelPos", -1);
        isIntercept = getArguments().getBoolean("isIntercept", false);
        isChannelHide = getArguments().getBoolean("isChannelHide", true);
        isCanChangeTitleColor = getArguments().getBoolean("isCanChangeTitleColor", false);
        lv2Pos = getArguments().getInt("lv2Pos", -1);
        // A third-level page takes its initial selection from arguments; the other branch copies
        // the app-wide shown channel position into channelIndex under the condition shown.
        if (isLevel3) {
            channelIndex = getArguments().getInt("channelIndex", 0);
            bottomIndex = getArguments().getInt("bottomIndex", 0);
        } else if ((pagerPos == 0 && channelPos == 0) || channelPos == 1) {
            channelIndex = MyApplication.showChannelPos;
        }
        // Image provider for the like burst launched from the dong callback.
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));

        // The first-tab page, already visible and not third-level or followed-accounts, announces
        // itself once at creation.
        if (!isLevel3 && isShow && pagePos == 0 && !isWatch) {
            Utils.sendEventBus(new PageChangeEvent(categoryMore, true));
        }
        // The prefix is the list URL with its file name cut off, and getMoreUrl builds paged URLs
        // from it; for example ".../c/list_news.shtml" gives ".../c/". Order matters:
        // "list_news.shtml" is tested before "news.shtml", which it also ends with.
        String listUrl = categoryMore.getListUrl();
        if (!isWatch) {
            if (listUrl.endsWith("list.shtml")) {
                prefix = categoryMore.getListUrl().split("list.shtml")[0];
            } else if (listUrl.endsWith("list_news.shtml")) {
                prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
            } else if (listUrl.endsWith("list_v1_7.shtml")) {
                prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
            } else if (listUrl.endsWith("list.json")) {
                prefix = categoryMore.getListUrl().split("list.json")[0];
            } else if (listUrl.endsWith("list_news_2_0.shtml")) {
                prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
            } else if (listUrl.endsWith("list_2_0.shtml")) {
                prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
            } else if (listUrl.endsWith("news.shtml")) {
                prefix = categoryMore.getListUrl().split("news.shtml")[0];
            } else if (listUrl.endsWith("list_new_3.shtml")) {
                prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
            } else if (listUrl.endsWith("list_news_4_3.shtml")) {
                prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
            } else if (listUrl.endsWith("list_1_0.shtml")) {
                prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
            } else {
                // Unknown file names keep everything up to and including the last slash, so
                // "a/b/index.html" gives "a/b/".
                prefix = categoryMore.getListUrl().substring(0, categoryMore.getListUrl().lastIndexOf('/') + 1);
            }
        }
        // mTitle is passed on by playVideo; mType "5" switches on the detail-page branch in the
        // web client.
        mTitle = categoryMore.getTitle();
        externalLink = categoryMore.isExlink();
        linkType = categoryMore.getLinkType();
        mType = categoryMore.getType();
    }

    /**
     * isHeadBanner is true while the banner header is attached; showEmptyPage clears it when it
     * removes that header.
     */
    private boolean isHeadBanner;
    private boolean isBannerSuspend;
    /**
     * Guards against adding the followed-companies header twice.
     */
    private boolean isHeadWatch;
    private boolean isHeadBannerViewPage;

    @Override
    public void initView() {

        // The adapter and empty view are created before the null check on categoryMore, so a
        // fragment without a channel still has a list adapter.
        newsAdapterHead = new NewsAdapterHeadN(false);
        // Inflated once and reused; showEmptyPage detaches it from any earlier parent before
        // adding it as a header again.
        view_empty = getLayoutInflater().inflate(R.layout.view_empty, null);
        headWatchView = getLayoutInflater().inflate(R.layout.head_my_watch, null);
        rl_tv_recommend2 = headWatchView.findViewById(R.id.rl_tv_recommend2);
        TextView tv_recommend = headWatchView.findViewById(R.id.tv_recommend);
        TextView tv_recommend2 = headWatchView.findViewById(R.id.tv_recommend2);
        Utils.setFontSpacingType1(tv_recommend);
        Utils.setFontSpacingType1(tv_recommend2);
        if (this.categoryMore == null) return;

        // Setting carouselForm 1 selects the second banner layout; setBannerText tests the same
        // setting to pick the matching title format.
        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator_type2, null);
        } else {
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator, null);
        }
        viewpager = headView.findViewById(R.id.viewpager);
        indicator = headView.findViewById(R.id.indicator);
        textview = headView.findViewById(R.id.textview);
        iv_banner_volume = headView.findViewById(R.id.iv_banner_volume);
        card_head = headView.findViewById(R.id.card_head);
        banner_framlayout = headView.findViewById(R.id.banner_framlayout);
        rl_banner_bg = headView.findViewById(R.id.rl_banner_bg);
        view_banner_bg = headView.findViewById(R.id.view_banner_bg);

        // Each tap flips mute; setBannerText passes the new state to the adapter and redraws the
        // mute or volume icon in the title.
        iv_banner_volume.setOnClickListener(v -> {
            if (picAdapter != null) {
                isMute = !isMute;
                setBannerText(isMute, mNewBannerList, viewpager.getCurrentItem());
            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so setUserVisibleHint can look up the title colour of the banner page
                // now showing.
                pagerPos = position;
                Log.e("TAG", "走到这里了5 :" + position);
                // Changing pages always shows the muted icon.
                setBannerText(true, mNewBannerList, position);
                // Colour stored per tab, channel and banner page; 0 means no colour and blocks the
                // gradient below.
                int titleColor = AutoTitleColorManager.getInstance().getTitleColor(pagePos, channelPos, position);
                if (!Utils.checkColumnColor2(categoryMore) && !isLevel3) {
                    // A registered listener gets the colour directly; without one the colour is
                    // broadcast as a TitleColorEvent.
                    if (onPagerChangeListener == null) {
                        Utils.sendEventBusFast(new TitleColorEvent(titleColor));
                    } else {
                        onPagerChangeListener.onPageChange(titleColor);
                    }
                }
                // The gradient needs a non-zero colour, a visible page, smart colouring on, a
                // shown channel bar, an attached banner and no column colour; it runs from the
                // full colour at the bottom to transparent at the top.
                if (titleColor != 0 && isCanChangeTitleColor && getUserVisibleHint() && !isLevel3 && AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor2(categoryMore)) {
                    if (isHeadBanner && AppStyleMananger.getInstance().getAi() && !isChannelHide && view_banner_bg != null && !isLevel3) {
                        if (AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(categoryMore) && !isLevel3) {
                            GradientDrawable mDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, getColors(titleColor));
                            mDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                            view_banner_bg.setBackground(mDrawable);
                        }
                    }
                }
                // Every page change mutes, and setBannerType starts whatever the selected page
                // plays.
                if (picAdapter != null) {
                    isMute = true;
                    picAdapter.setMute(isMute);
                    picAdapter.setBannerType(viewpager, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Column mode: the banner runs edge to edge with no margins or corner radius.
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            banner_framlayout.setLayoutParams(layoutParams);
            card_head.setRadius(0);
            Log.d("view_banner_bg", !AppStyleMananger.getInstance().getBackgroundArea().equals("1") + "-" +
                    AppStyleMananger.getInstance().getAi() + "-" + TextUtils.isEmpty(categoryMore.getBackground_photo()) + "-" +
                    TextUtils.isEmpty(categoryMore.getBackground_color()) + "-" +
                    !isLevel3);
            // The backdrop behind the banner shows only when the background-area setting is not
            // "1", smart colouring is on, the column has no colour of its own and the page is not
            // third-level.
            if (!AppStyleMananger.getInstance().getBackgroundArea().equals("1") && AppStyleMananger.getInstance().getAi()
                    && !Utils.checkColumnColor(categoryMore) && !isLevel3) {
                view_banner_bg.setVisibility(View.VISIBLE);
            } else {
                view_banner_bg.setVisibility(View.GONE);
            }
        } else {

            // Card mode: 15dp side margins and a 6dp corner radius.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = Utils.dp2px(mContext, 15);
            layoutParams.rightMargin = Utils.dp2px(mContext, 15);
            layoutParams.topMargin = 0;
            banner_framlayout.setLayoutParams(layoutParams);
            card_head.setRadius(Utils.dp2px(mContext, 6));
        }
        // 16:9 height from the screen width less the side allowance; at 1080px wide and 3x
        // density, (1080 - 60) * 9 / 16 = 573 after integer division.
        ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
        int board = AppStyleMananger.getInstance().isOpenCarouselColumn() ? 0 : Utils.dip2px(20);
        layoutParams.height = (Utils.getScreenWidth(mContext) - board) * 9 / 16;

        // Either branch hides the bottom bar here; only onProgressChanged shows it again, for one
        // channel name.
        if (!TextUtils.isEmpty(mType)) {
            if ("5".equals(mType)) {
                mBottomBar.setVisibility(View.GONE);
            } else {
                mBottomBar.setVisibility(View.GONE);
            }
        }

        // Web mode is chosen by the external-link flag or linkType "1"; every other channel shows
        // the list.
        if (externalLink || "1".equals(linkType)) {
            mWebView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            WebSettings settings = mWebView.getSettings();
            // Lets page media start without a tap and loads mixed http/https content in
            // compatibility mode; the cache mode skips the cache on every load.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                settings.setMediaPlaybackRequiresUserGesture(false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setTextZoom(100);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(true);
            settings.setLoadWithOverviewMode(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Intercept mode returns true for every URL, so the web view never navigates
                    // by itself.
                    if (isIntercept) {
                        if (url != null && !url.equals("mengsuban://openwith")) {
                            jumpUrl = url;
                            isCanJump = true;
                            // URLs containing "mengsb" go to the system browser chooser instead of
                            // an in-app page.
                            if (url.contains("mengsb")) {
                                openBrowser(MyApplication.getContext(), url);
                            } else {
                                // The detail page opens only when this page is the selected one,
                                // the same index test as checkPageIsShow, so hidden preloaded
                                // pages never start activities.
                                if (isLevel3) {
                                    if (bottomIndex == pagePos && channelIndex == lv2Pos && lv3Index == channelPos) {
                                        Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                        NewsBean bean = new NewsBean();
                                        bean.setContentUrl(url);
                                        bean.setExlink(categoryMore.isExlink());
                                        intent.putExtra("newsBean", bean);
                                        intent.putExtra("isSuggestOrAbout", true);
                                        intent.putExtra("isWenZheng", true);
                                        startActivity(intent);
                                    }
                                } else {
                                    if (bottomIndex == pagePos && channelIndex == channelPos && isShow) {
                                        Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                        NewsBean bean = new NewsBean();
                                        bean.setContentUrl(url);
                                        bean.setExlink(categoryMore.isExlink());
                                        intent.putExtra("newsBean", bean);
                                        intent.putExtra("isSuggestOrAbout", true);
                                        intent.putExtra("isWenZheng", true);
                                        startActivity(intent);
                                    }
                                }
                            }
                            return true;
                        } else {
                            // The one excluded scheme URL is passed to the system by openWebPage.
                            openWebPage(url);
                            return true;
                        }
                    } else {
                        // Without interception, both script bridges are added again on each
                        // navigation before the URL is examined.
                        isFirstFloorWeb=false;
                        mWebView.addJavascriptInterface(new JS(), "android");
                        view.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");
                        categoryMore.getShare();
                        // Only an exact "tel:number" dials: "tel:123" splits into two parts and
                        // dials "123", while anything with extra colons does nothing; the load is
                        // still consumed.
                        if (!CommonUtils.isNull(url) && (url.startsWith("tel:") || url.startsWith("TEL:"))) {
                            String[] telParts = url.split(":");
                            if (telParts != null && telParts.length == 2) {
                                CommonUtils.dail(getActivity(), telParts[1]);
                            }
                            return true;
                        }

                        // For type "5" channels, any URL other than the list URL opens in
                        // CommonWebActivity with a new channel object that has sharing set to "1"
                        // and the same channel id.
                        if ("5".equals(mType) && !url.equals(categoryMore.getListUrl())) {
                            LogUtil.i("NewMoreHeadFrag", "房产详情页面");
                            Intent intent = new Intent(mContext, CommonWebActivity.class);
                            CategoryMore category1 = new CategoryMore();
                            category1.setListUrl(url);
                            category1.setShare("1");
                            category1.setChannelID(categoryMore.getChannelID());
                            intent.putExtra("category_more", category1);
                            startActivity(intent);
                            return true;
                        } else {
                            String sessionId = SharePreUtil.getString(mContext, "session_id", "");
                            String uid = SharePreUtil.getString(mContext, "userid", "");
                            if (CommonUtils.isNull(uid)) {
                                uid = "0";
                            }

                            if (!url.contains("userid=") && Utils.isAppHost(url, categoryMore.getListUrl())) {
                                if (url.contains("?")) {
                                    url += "&userid=" + uid + "&session=" + sessionId + "&site=53";
                                } else {
                                    url += "?userid=" + uid + "&session=" + sessionId + "&site=53";
                                }
                            }
                            // Pages flagged isuppay=1 need a login: a missing or "0" uid shows the
                            // login toast, otherwise UPPayActivity opens with the extended URL.
                            if (url.contains("isuppay=1")) {
                                if (CommonUtils.isNull(uid) || "0".equals(uid)) {
                                    mLoginHandler.sendEmptyMessage(0);
                                    return true;
                                } else {
                                    Intent intent = new Intent(mContext, UPPayActivity.class);
                                    intent.putExtra("url", url);
                                    mContext.startActivity(intent);
                                    return true;
                                }
                            }
                            // The wap pay scheme is handed to whatever app handles it through
                            // ACTION_VIEW.
                            if (url.startsWith("weixin://wap/pay?")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                startActivity(intent);
                                return true;
                            } else {
                                if (url.startsWith("https://wx")) {
                                    // 设置请求头携带Referer的url
                                    Map<String, String> map = new HashMap<>();
                                    map.put("Referer", "http://referer.example/");
                                    view.loadUrl(url, map);
                                } else {
                                    view.loadUrl(url);
                                }
                            }
                        }
                        return true;
                    }
                }
            });

            // Fullscreen video from the page goes through showCustomView and hideCustomView.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    showCustomView(view, callback);
                }

                @Override
                public void onHideCustomView() {
                    hideCustomView();
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress of 90 or more counts as loaded: the spinner goes, and the bottom
                    // bar shows for one channel name.
                    if (newProgress >= 90) {
                        dismissLoading();
                        if (categoryMore.getChannelName() != null && categoryMore.getChannelName().
                            equals("E购商城")) {
                            mBottomBar.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // The page alert becomes a native dialog and is confirmed at once, so the page
                    // script goes on without waiting for the button.
                    dialog(message).show();
                    result.confirm();
                    return true;
                }
            });

            LogUtil.i("categoryMore.getListUrl()", "categoryMore.getListUrl()->" + categoryMore.getListUrl());
            // Relative list URLs are made absolute with the home URL.
            String url = categoryMore.getListUrl();
            if (!url.startsWith("http")) {
                url = NetApi.getHomeURL() + url;
            }

            String sessionId = SharePreUtil.getString(mContext, "session_id", "");
            String uid = SharePreUtil.getString(mContext, "userid", "");
            String token = SharePreUtil.getString(mContext, "token", "");

            if (CommonUtils.isNull(uid)) {
                uid = "0";
            }

            // The channel name is compared without a null check; for the matching channel the page
            // is a fixed share page keyed by company id and the list URL is ignored.
            if (categoryMore.getChannelName().equals("主播秀")) {
                zbShowUrl = NetApi.getHomeURL() + "share/anchor-show.html?site=53&id=" + categoryMore.getCompanyid();
                url = zbShowUrl + "&session=" + sessionId + "&jtoken=" + token;
            } else {
                // Same userid and session extension as the web client, plus jtoken; the second
                // argument to isAppHost is null here.
                if (!url.contains("userid=") && Utils.isAppHost(url, null)) {
                    if (url.contains("?")) {
                        url += "&userid=" + uid + "&session=" + sessionId + "&site=53&jtoken=" + token;
                    } else {
                        url += "?userid=" + uid + "&session=" + sessionId + "&site=53&jtoken=" + token;
                    }
                }
            }

            // The fragment itself is registered as "pay" and as "share", which exposes its
            // @JavascriptInterface methods to page script; all bridges are added before loadUrl so
            // the first page already sees them.
            JavaScriptInterface jsi = new JavaScriptInterface();
            JS js = new JS();
            initH5JavaScript();
            mWebView.addJavascriptInterface(this, "pay");
            mWebView.addJavascriptInterface(javaScriptController, "TideApp");
            mWebView.addJavascriptInterface(jsi, "JSInterface");
            mWebView.addJavascriptInterface(js, "android");
            mWebView.addJavascriptInterface(this, "share");

            mWebView.loadUrl(url);
        } else {
            mWebView.setVisibility(View.GONE);
        }

        // List setup runs in both modes, because event handlers and check() use the adapter either
        // way.
        mCartLinearLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        newsAdapterHead.setWatch(isWatch);

        if (categoryMore != null) {
            newsAdapterHead.setChannelInfo(categoryMore.getChannelID(), categoryMore.getChannelName());
        }
        mPullToRefreshRecyclerView.setItemAnimator(new MyItemAnimator());
        newsAdapterHead.setActivity((AppCompatActivity) getActivity());
        mPullToRefreshRecyclerView.setLayoutManager(mCartLinearLayoutManager);
        mPullToRefreshRecyclerView.setHasFixedSize(true);
        // Turning off change animations lets payload updates such as like counts and follow state
        // redraw without a cross-fade.
        if (mPullToRefreshRecyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mPullToRefreshRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mPullToRefreshRecyclerView.setAdapter(newsAdapterHead);
        // When a list video ends, the list scrolls smoothly to the position the adapter reports.
        newsAdapterHead.setOnVideoCompleteListener(pos -> mCartLinearLayoutManager.smoothScrollToPosition(mPullToRefreshRecyclerView, new RecyclerView.State(), pos));
        // Starting a list video pauses banner playback, so only one plays at a time.
        newsAdapterHead.setOnVideoStartListener(() -> {
            if (picAdapter != null) {
                picAdapter.autoPause();
            }
        });
        // isAuto records whether the first visible item is at index 0, where the banner header
        // sits; isChange is true only on a crossing, so title colouring toggles once per crossing,
        // for example off when the first visible index goes from 0 to 2.
        mPullToRefreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (viewpager == null) return;
                if (mCartLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    isChange = isAuto;
                    isAuto = false;
                } else {
                    isChange = !isAuto;
                    isAuto = true;
                }
                if (isChange) {
                    if (bannerSize > 1 && isShow && isAuto) {
                        if (picAdapter != null) {
                            picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
                        }
                    } else {
                        if (picAdapter != null) {
                            picAdapter.setCanChangeTitleColor(false);
                        }
                    }
                }
            }
        });
        newsAdapterHead.setZanButtonListener(new NewsAdapterHeadN.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            @Override
            public void doZan(int adapterPosition, String globalid) {
                doDianZan(adapterPosition, globalid);
            }

            @Override
            public void dong(View view) {

                // The burst starts at the button's horizontal centre; vertically it uses the
                // button centre relative to the like layout plus 240px, so a button at screen y
                // 800 and height 60 under a layout at y 100 launches at 800 - 100 + 30 + 240 =
                // 970.
                int[] startLocation = new int[2];
                int[] endLoc = new int[2];
                view.getLocationOnScreen(startLocation);
                superLikeLayout.getLocationOnScreen(endLoc);

                int startX = startLocation[0] + view.getWidth() / 2;
                int startY = startLocation[1] - endLoc[1] + view.getHeight() / 2;
                int finalPositionY = startY + 240;
                superLikeLayout.launch(startX, finalPositionY);
            }
        });

        // Only these child ids reach the listener below.
        newsAdapterHead.addChildClickViewIds(R.id.bt_shortcuts_single, R.id.bt_shortcuts_left_single,
                R.id.bt_shortcuts_big, R.id.bt_shortcuts_three, R.id.rl_large_share, R.id.rl_zan, R.id.rl_large_comment,
                R.id.bt_recommend_left_single, R.id.bt_recommend_single, R.id.rl_large_interest, R.id.ll_three_recommend);
        newsAdapterHead.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Likes are handled by ZanButtonListener; this id does nothing here.
                case R.id.rl_zan:
                    break;
                case R.id.bt_recommend_left_single:
                case R.id.bt_recommend_single:
                case R.id.rl_large_interest:
                case R.id.ll_three_recommend:
                    // Removing the animator first makes the removal instant; it is never restored,
                    // so later changes in this list are not animated either.
                    mPullToRefreshRecyclerView.setItemAnimator(null);
                    newsAdapterHead.removeAt(position);
                    break;
                case R.id.rl_large_comment:
                    // Behaviour is recorded against the parent id when it is set and not "0",
                    // otherwise against the content id.
                    if (!TextUtils.isEmpty(newsAdapterHead.getData().get(position).getParent()) && !newsAdapterHead.getData().get(position).getParent().equals("0")) {
                        RecordBehaviorController.customComment(newsAdapterHead.getData().get(position).getParent());
                        RecordBehaviorController.itemClick(newsAdapterHead.getData().get(position).getParent());
                    } else {
                        RecordBehaviorController.customComment(newsAdapterHead.getData().get(position).getContentID());
                        RecordBehaviorController.itemClick(newsAdapterHead.getData().get(position).getContentID());
                    }
                    // The playing video is released before the detail screen opens.
                    newsAdapterHead.releasePlay();
                    // doc_type_real "0" opens the detail route with the comment popup raised;
                    // other types are routed by RouterManager.
                    if (newsAdapterHead.getData().get(position).getDoc_type_real().equals("0")) {
                        ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                .withString("type", "news")
                                .withString("channelid", newsAdapterHead.getData().get(position).getContentID())
                                .withBoolean("isTv", false)
                                .withBoolean("isPopupComment", true)
                                .withInt("listAdapterPosition", position)
                                .withSerializable("newsBean", newsAdapterHead.getData().get(position))
                                .greenChannel().navigation();
                    } else {
                        RouterManager.jumpByNewsBeanDoctype(newsAdapterHead.getData().get(position), position, null, false, true);
                    }

                    break;
                case R.id.bt_shortcuts_big:
                case R.id.bt_shortcuts_left_single:
                case R.id.bt_shortcuts_single:
                case R.id.bt_shortcuts_three:
                    // The shortcut dialog opens only when commenting is on app-wide (1) and the
                    // item allows it ("1"); in any other case there is no break, so control falls
                    // into the share case.
                    if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                        if (!TextUtils.isEmpty(newsAdapterHead.getData().get(position).getAllowcomment())) {
                            if (newsAdapterHead.getData().get(position).getAllowcomment().equals("1")) {
                                ShortcutDialog shortcutDialog = new ShortcutDialog(getActivity(), newsAdapterHead.getData().get(position));
                                shortcutDialog.show();
                                break;
                            }
                        }
                    }
                case R.id.rl_large_share:
                    doShare(newsAdapterHead.getData().get(position));
                    break;
            }
        });
    }

    @Override
    public void initData() {
        // Both checks test for an empty URL; with no URL the empty page shows and load-more is
        // closed at once.
        if (!TextUtils.isEmpty(categoryMore.getListUrl()) && !TextUtils.equals("", categoryMore.getListUrl())) {

            // Only channels 0 and 1, or pages with no tab position, load at creation; the rest
            // wait for setUserVisibleHint, check() or a neighbour's preload event.
            if ((channelPos == 0 || channelPos == 1) || pagePos == -1) {
                pageData = 1;
                // Set before the request is sent, so visibility and preload paths do not request
                // the same data again.
                isInitData = true;
                loadingView.setVisibility(View.VISIBLE);
                if (!isWatch) {
                    getDataList(categoryMore.getListUrl(), true, true);
                } else {
                    //我的关注界面
                    newHomePresenter.getWatch(true);
                }
            }
        } else {
            dismissLoading();
            showEmptyPage();
            newsAdapterHead.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Registers this fragment through the static setter of JxSdkListenerUtils.
        JxSdkListenerUtils.setCommentPermissionListener(this);
        mPullToRefreshRecyclerView.setOnRefreshListener(this);
        rl_tv_recommend2.setOnClickListener(v -> ARouter.getInstance().build("/app/detail/PublicUseFirstActivity").withInt("page_login", 110).greenChannel().navigation());
        // On pull, the banner backdrop fades from its current alpha to 0 over 400ms; the update
        // listener sets the alpha, so the animator needs no target.
        mPullToRefreshRecyclerView.setOnPullingListener(() -> {
            float alpha = rl_banner_bg.getAlpha();
            ValueAnimator mAlphaAnimator = new ValueAnimator();
            mAlphaAnimator.setFloatValues(alpha, 0);
            mAlphaAnimator.setDuration(400);
            ValueAnimator.AnimatorUpdateListener listener = animation -> {
                float a = (float) animation.getAnimatedValue();
                rl_banner_bg.setAlpha(a);
            };
            mAlphaAnimator.setTarget(null);
            mAlphaAnimator.addUpdateListener(listener);
            mAlphaAnimator.start();

        });
        mPullToRefreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Nothing is done once the host activity is destroyed.
                if (!getActivity().isDestroyed()) {
                    // With item 0 fully visible the list video is paused.
                    if (mCartLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        newsAdapterHead.pausePlay();
                    }
                    switch (newState) {
                        // Idle picks a video to autoplay and resumes Glide image loads; dragging
                        // pauses them while the finger moves.
                        case RecyclerView.SCROLL_STATE_IDLE:
                            checkVideoPlay();
                            Glide.with(getContext()).resumeRequests();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            Glide.with(getContext()).pauseRequests();
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Third-level pages skip the backdrop and banner resume logic.
                if (isLevel3) return;
                // canScrollVertically(-1) is false only at the top: below the top the backdrop is
                // opaque, at the top it fades out and the banner resumes after 100ms.
                if (mPullToRefreshRecyclerView.canScrollVertically(-1)) {
                    rl_banner_bg.setAlpha(1);
                    isTop = false;
                } else {
                    isTop = true;
                    float alpha = rl_banner_bg.getAlpha();
                    ValueAnimator mAlphaAnimator = new ValueAnimator();
                    mAlphaAnimator.setFloatValues(alpha, 0);
                    mAlphaAnimator.setDuration(400);
                    ValueAnimator.AnimatorUpdateListener listener = animation -> {
                        float a = (float) animation.getAnimatedValue();
                        rl_banner_bg.setAlpha(a);
                    };
                    mAlphaAnimator.setTarget(null);
                    mAlphaAnimator.addUpdateListener(listener);
                    mAlphaAnimator.start();
                    if (picAdapter != null) {

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            picAdapter.autoResume(viewpager);
                        }, 100);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        WeexUtils.weexPause();
        // Leaving hides, pauses and mutes the banner, and shows the muted icon.
        if (picAdapter != null && isHeadBanner) {
            picAdapter.setShow(false);
            picAdapter.autoPause();
            isMute = true;
            picAdapter.setMute(isMute);
            setBannerText(isMute, mNewBannerList, viewpager.getCurrentItem());
        }
        if (newsAdapterHead != null) {
            // Normal list video is only paused; vertical video is released and defaultPlayPos
            // reset, so checkVideoPlay may start it again.
            if (!GlobalAliPlayerManager.getInstance().isVerticalVideo()) {
                newsAdapterHead.pausePlay();
            } else {
                newsAdapterHead.releasePlay();
                defaultPlayPos = -1;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending live record is sent once as a leave event and then cleared app-wide, so no
        // other page sends it again.
        if (isShow && MyApplication.recordLiveNewsBean != null) {
            NewsBean recordLiveNewsBean = MyApplication.recordLiveNewsBean;
            RecordBehaviorController.liveInOut(recordLiveNewsBean.getContentID(), recordLiveNewsBean.getJuxian_liveid(), recordLiveNewsBean.getTitle(),
                    recordLiveNewsBean.isBottomLine(), recordLiveNewsBean.getChannelid() + "", recordLiveNewsBean.getChannelName(),
                    false);
            MyApplication.recordLiveNewsBean = null;
        }
        WeexUtils.weexResume();
        // Marks that a resume has happened; setUserVisibleHint passes this flag on in
        // PageChangeEvent.
        isInit = true;
        if (externalLink || "1".equals(linkType)) {
            LogUtil.e("NewMoreHeadFrag", "onResume");
            // The share-page channel is cleared and reloaded with the current session on every
            // resume.
            if (categoryMore.getChannelName().equals("主播秀")) {
                mWebView.clearView();
                mWebView.clearCache(true);
                mWebView.clearFormData();
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mWebView.loadUrl(zbShowUrl + "&session=" + SharePreUtil.getString(Utils.getContext(), "session_id", ""));
            }
        }
        // Vertical video resumes through the global player; otherwise check() reruns when the page
        // is shown and has data.
        if (GlobalAliPlayerManager.getInstance().isVerticalVideo()) {
            GlobalAliPlayerManager.getInstance().resume();
        } else {
            if (isShow && newsAdapterHead != null && !newsAdapterHead.getData().isEmpty()) {
                check();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        WeexUtils.weexStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeexUtils.weexDestroy();
        WeexUtils.clearWeexList();
        WeexUtils.clearWeexViewList();
        // The pending load-more end message is removed so it does not reach the adapter after
        // destroy.
        viewpager.release();
        if (viewShowHandler != null) {
            viewShowHandler.removeMessages(0);
        }
        try {
            newsAdapterHead.releasePlay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unregistered last, after playback is released, so no event arrives during teardown.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStartRefreshing() {
        onRefreshing();
    }

    private void onRefreshing() {
        // The static Weex holder cache is cleared on every refresh, before the null checks.
        WeexHolder.hashMap.clear();
        if ((newsAdapterHead == null || categoryMore == null)) {
            return;
        }
        // Refresh resets paging and the autoplay slot and releases banner and list playback before
        // fetching page 1.
        pageData = 1;//当前页数
        defaultPlayPos = -1;
        if (picAdapter != null && isHeadBanner) {
            picAdapter.release();
        }
        newsAdapterHead.releasePlay();
        newsAdapterHead.startRefreshing();
        if (isWatch) {
            //获取号信息的数据
            isWatchRecommend = false;
            newHomePresenter.getWatch(true);
        } else {
            getDataList(categoryMore.getListUrl(), true, true);
        }
    }

    @Override
    public void onLoadMore() {
        // pageData rises before the test: with pageCount 3, calls fetch pages 2 and 3, and the
        // third call (page 4) only ends load-more after 500ms; refresh resets the counter.
        pageData++;
        if (pageData <= pageCount) {
            getDataList(getMoreUrl(), false, false);
        } else {
            viewShowHandler.sendEmptyMessageDelayed(0, 500);
        }
    }

    private boolean isLoadingData;
    private boolean isChannelEvent;
    /**
     * Its only job is closing load-more; it runs on the thread that created the fragment.
     */
    private final Handler viewShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (newsAdapterHead != null) {
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelInitDataEvent event) {
        Log.e("NewMoreHeadFrag", "接收到预加载的请求:当前正在显示的界面索引为:" + event.getChannelPosition() + " 我的索引为:" + channelPos + "当前界面是否加载过数据 :" + isInitData);
        int channelPosition = event.getChannelPosition();
        // Only direct neighbours of the shown channel that are unloaded, hidden and opened from
        // the main screen preload; if channel 2 is shown, channels 1 and 3 load.
        if ((channelPos == channelPosition - 1 || channelPos == channelPosition + 1) && !isInitData && !isShow && isFromMain) {
            if (isWatch) {
                //获取号信息的数据
                isWatchRecommend = false;
                newHomePresenter.getWatch(true);
            } else {
                getDataList(categoryMore.getListUrl(), true, true);
            }
            isInitData = true;
            // isLoadingData stops setUserVisibleHint from sending a second request while the
            // preload is in flight; dataSuccess and dataWatchSuccess clear it.
            isLoadingData = true;
            Log.e("NewMoreHeadFrag", "开始预加载数据:: " + categoryMore.getChannelName());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;
        // The first time the page is not loaded and no preload is running, it loads now, whatever
        // the visibility.
        if (!isInitData && categoryMore != null && !isLoadingData) {
            loadingView.setVisibility(View.VISIBLE);
            if (isWatch) {
                //获取号信息的数据
                isWatchRecommend = false;
                newHomePresenter.getWatch(true);
            } else {
                getDataList(categoryMore.getListUrl(), true, true);
            }
            isInitData = true;
        }
        // Once shown with data, the page broadcasts its position a single time so its neighbours
        // can preload.
        if (isShow && isInitData && !isChannelEvent) {
            Log.e("NewMoreHeadFrag", "界面显示 已经加载过数据 但是未发送过预加载的事件  则发送");
            isChannelEvent = true;
            Utils.sendEventBus(new ChannelInitDataEvent(channelPos));
        }
        if (viewpager != null && isHeadBanner) {
            // Banner title colouring is active only while the page is visible and the banner is at
            // the top of the list.
            if (isVisibleToUser && isAuto) {
                if (picAdapter != null) {
                    picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
                }
            } else {
                if (picAdapter != null) {
                    picAdapter.setCanChangeTitleColor(false);
                }
            }
            // pagerPos is the banner page; the event goes out only from the first tab when the
            // page is visible and that banner page has a stored colour.
            if (pagerPos != -1 && isVisibleToUser) {
                if (AutoTitleColorManager.getInstance().getTitleColor(pagePos, channelPos, pagerPos) != 0) {
                    if (!isLevel3 && AppStyleMananger.getInstance().getAi() && Utils.checkColumnColor2(categoryMore)) {
                        if (isShow && pagePos == 0) {
                            if (!isWatch) {
                                Utils.sendEventBus(new PageChangeEvent(categoryMore, isInit));
                            }
                        }
                    }
                }
            }
        }
        // Runs on every visibility change, hidden ones included, so playback stops when the page
        // leaves view.
        check();
    }

    @Override
    public void dataSuccess(RecyclerViewMoreBean homeDataEntity) {
        isLoadingData = false;
        // Data arriving while the page is shown also triggers the single neighbour broadcast.
        if (isShow && !isChannelEvent) {
            isChannelEvent = true;
            Utils.sendEventBus(new ChannelInitDataEvent(channelPos));
        }
        if (mPullToRefreshRecyclerView == null) {
            return;
        }
        mPullToRefreshRecyclerView.completeRefresh();
        // A null first page means empty; a null later page is ignored.
        if (pageData == 1 && homeDataEntity == null) {
            showEmptyPage();
            return;
        }
        if (homeDataEntity == null) return;
        if (pageData == 1) {
            if (!TextUtils.isEmpty(homeDataEntity.getPagecount())) {

                // pagecount is parsed only on page 1; a non-numeric value would throw here.
                pageCount = Integer.parseInt(homeDataEntity.getPagecount());
            }
            // A non-followed list gets load-more only when there is a second page; the followed
            // list gets it whenever a list came back.
            if (!isWatch && pageCount > 1) {
                newsAdapterHead.getLoadMoreModule().setOnLoadMoreListener(NewMoreHeadFrag.this);
            } else if (isWatch) {
                if (homeDataEntity.getList() != null) {
                    newsAdapterHead.getLoadMoreModule().setOnLoadMoreListener(NewMoreHeadFrag.this);
                }
            }
            ArrayList<NewsBean> listSlide = homeDataEntity.getList_slide();
            if (listSlide != null && listSlide.size() > 0) {
                bannerSize = listSlide.size();
                mNewBannerList = listSlide;
            }
        }
        ArrayList<NewsBean> list = homeDataEntity.getList();
        // Page 1 with rows and later pages with rows fetch article info; a later empty page only
        // finishes load-more and adds ads that now fit; page 1 with no rows, or a null list, goes
        // straight to getAdvertData.
        if (list != null && (list.size() != 0 || pageData != 1)) {
            if (list != null && (list.size() != 0 || pageData == 1)) {
                // Article info brings like and follow state. Page 1 replaces the info and builds
                // the list through getAdvertData; later pages append info and rows, with checkList
                // offset by the rows already shown. A non-200 answer takes the same paths without
                // info.
                homeDataPresenter.getArticalInfos(false, homeDataEntity, (code, msg, data) -> {
                    if (code == 200) {

                        ArticalInfoResponse artical = Utils.fromJson(data, ArticalInfoResponse.class);
                        if (pageData == 1) {
                            // clear() empties the old list object, and the field then points at
                            // the new result.
                            mArticalInfoList.clear();
                            mArticalInfoList = artical.getData().getResult();
                            newsAdapterHead.setArticalInfoList(artical.getData().getResult());
                            getAdvertData(homeDataEntity);
                        } else {
                            mArticalInfoList.addAll(artical.getData().getResult());
                            newsAdapterHead.addArticalInfoList(artical.getData().getResult());
                            newsAdapterHead.getLoadMoreModule().loadMoreComplete();
                            ArrayList<NewsBean> newsBeans = checkList(homeDataEntity.getList(), (newsAdapterHead.getData().size()));
                            newsAdapterHead.addData(newsBeans);
                        }
                    } else {
                        if (pageData == 1) {
                            getAdvertData(homeDataEntity);
                        } else {
                            newsAdapterHead.getLoadMoreModule().loadMoreComplete();
                            newsAdapterHead.addData(checkList(homeDataEntity.getList(), (newsAdapterHead.getData().size())));
                        }
                    }
                });
            } else {
                newsAdapterHead.getLoadMoreModule().loadMoreComplete();
                ArrayList<NewsBean> newsBeans = checkList(homeDataEntity.getList(), (newsAdapterHead.getData().size()));
                newsAdapterHead.addData(newsBeans);

            }
        } else {
            getAdvertData(homeDataEntity);
        }
    }

    private PicAdapter picAdapter;//滚动图片适配器 用于点击回传数据刷新界面

    /**
     * A new adapter per build carries tab, channel and colour flags; it must exist before
     * initBanner, which sets it on the pager.
     */
    private void initPicAdapter(List<NewsBean> list) {
        picAdapter = new PicAdapter((AppCompatActivity) getActivity(), pagePos, channelPos, list, isCanChangeTitleColor, categoryMore);
        picAdapter.setLevel3(isLevel3);
        picAdapter.setShow(isShow);
    }

    private boolean isWatchRecommend = false;

    @Override
    public void dataWatchSuccess(boolean isLogin, boolean isgetList, MyWatchBean watchBean) {
        if (mPullToRefreshRecyclerView == null) {
            return;
        }
        // Clears the loading flag; the header is added only the first time.
        isInitWatchHead = true;
        isLoadingData = false;
        Log.e("TAG", "dataWatchSuccess 获取媒体号信息的数据 isHeadWatch:" + isHeadWatch);
        clearEmpty();
        if (!isHeadWatch) {
            Log.e("TAG", "dataWatchSuccess 获取媒体号信息的数据 添加头部");
            initWatchView(newsAdapterHead, headWatchView);
            isHeadWatch = true;
        }
        // No followed data clears the list; after 100ms the refresh ends and the header shows its
        // empty or login state.
        if (watchBean == null) {
            newsAdapterHead.setNewList(null);
            Log.e("TAG", "dataWatchSuccess myWatchBean == null");
            if (mPullToRefreshRecyclerView != null) {
                mPullToRefreshRecyclerView.postDelayed(() -> {
                    if (mPullToRefreshRecyclerView != null) {
                        mPullToRefreshRecyclerView.completeRefresh();
                    }
                    setWatchView(getActivity(), isLogin, null, headWatchView);
                }, 100);

            }

        } else {
            Log.e("TAG", "dataWatchSuccess 设置头部数据 == null");
            setWatchView(getActivity(), true, watchBean, headWatchView);
            if (isgetList) {
                Log.e("TAG", "dataWatchSuccess 开始加载模板列表 == null");
                // getData is called directly, so the list request uses pageData as it stands.
                getData(categoryMore.getListUrl());
            }
        }
    }

    private int pageNumber = 0;
    private int pagerPos;//获取当前ad滚动到的位置


    private void getDataList(String listurl, boolean isagain, boolean isFirst) {
        // A page-1 request resets state; a later page bumps pageNumber and fetches the URL it was
        // given.
        listurl = Utils.checkUrl(listurl);
        if (isagain) {
            pageNumber = 0;

            // Only the first load of main-screen channels 0 and 1 that are not followed lists
            // reads the app-wide cache; every other path goes to the network.
            if (isGetFirstData) {
                if (isFromMain && (channelPos == 0 || channelPos == 1) && !isWatch) {
                    Log.e("NewMoreHeadFrag", "初次加载 二级栏目 第一个或者第二个 " + categoryMore.getChannelName());
                    //快速加载的本地值
                    String localCache = (String) SharePreUtil.getObj(MyApplication.getContext(), "app_cache_data", "");
                    if (TextUtils.isEmpty(localCache)) {
                        Log.e("NewMoreHeadFrag", "初次加载 二级栏目 第一个或者第二个 没有本地缓存数据 读取网络数据 " + categoryMore.getChannelName());
                        getData(listurl);
                        return;
                    }
                    Log.e("NewMoreHeadFrag", "初次加载 二级栏目 第一个或者第二个 有本地缓存数据 开始读取...." + categoryMore.getChannelName());
                    try {
                        CacheDataBean cacheDataBean = new Gson().fromJson(localCache, CacheDataBean.class);
                        List<CacheDataBean.CacheBean> list = cacheDataBean.getListData();
                        //判断数据List里面是否有当前的 id查询
                        if (list == null || list.size() == 0) {
                            Log.e("NewMoreHeadFrag", "初次加载 二级栏目 第一个或者第二个 获取本地缓存集合为空 读取网络数据 " + categoryMore.getChannelName());
                            getData(listurl);
                            return;
                        }
                        // Entries are matched by channel id; if several match, the last one wins.
                        for (int i = 0; i < list.size(); i++) {
                            if (categoryMore.getChannelID().equals(list.get(i).getList_id())) {
                                mCacheDataList = list.get(i).getList();
                                mBannerDataList = list.get(i).getBannList();
                                mNewBannerList = list.get(i).getBannList();
                            }
                        }
                        if (mCacheDataList == null || mCacheDataList.size() == 0) {
                            Log.e("NewMoreHeadFrag", "初次加载 二级栏目 第一个或者第二个 获取本地缓存集合为空22 读取网络数据 " + categoryMore.getChannelName());
                            getData(listurl);
                            return;
                        }
                        // A tall banner (width / 0.75) is used when title colouring is on, the
                        // page is not third-level and the stored per-channel flag is false; the
                        // flag defaults to true, which means 16:9. At 1080px wide and a 90px
                        // allowance: 1320 tall versus 556.
                        ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
                        int board = AppStyleMananger.getInstance().isOpenCarouselColumn() ? 0 : Utils.dip2px(30);
                        if (isCanChangeTitleColor && !isLevel3 && !SharePreUtil.getBoolean(Utils.getContext(), "channel_banner_first" + channelId, true)) {
                            layoutParams.height = (int) ((Utils.getScreenWidth(Utils.getContext()) - board) / 0.75);
                            setVerticalPhotoTextType();
                        } else {
                            layoutParams.height = (Utils.getScreenWidth(Utils.getContext()) - board) * 9 / 16;
                            setHorizontalPhotoTextType();
                        }
                        banner_framlayout.setLayoutParams(layoutParams);
                        mBannerList = mBannerDataList;
                        bannerSize = mBannerList.size();
                        // The banner header is built from the cache only if it is not attached
                        // yet.
                        if (!isHeadBanner) {
                            if (mNewBannerList != null && mNewBannerList.size() > 0) {
                                Log.e("TAG", "初次添加轮播图数据");
                                initPicAdapter(mBannerDataList);
                                initBanner(newsAdapterHead, headView, mBannerDataList,
                                        viewpager, categoryMore, isLevel3,
                                        picAdapter, pagePos, channelPos,
                                        indicator, isCanChangeTitleColor, textview, isShow, true, null);
                                isHeadBanner = true;
                            }
                        }
                        Log.e("NewMoreHeadFrag", "初次加载 二级栏目 第一个或者第二个 本地集合有数据并且对应当前打开的二级栏目 开始加载本地数据 " + categoryMore.getChannelName());
                        newsAdapterHead.setNewInstance(mCacheDataList);
                        setRecyclerBg();
                        // Cleared, so later refreshes skip the cache; the network request then
                        // replaces the cached rows.
                        isGetFirstData = false;
                        Log.e("NewMoreHeadFrag", "初次加载 二级栏目 第一个或者第二个 显示完本地缓存数据 开始加载网络数据 " + categoryMore.getChannelName());
                        getData(listurl);
                    } catch (Exception e) {
                        getData(listurl);
                    }

                } else {
                    getData(listurl);
                }
            } else {
                getData(listurl);
            }
        } else {
            pageNumber++;
            getData(listurl);
        }
    }

    private boolean isGetFirstData = true;

    /**
     * picPhotoType 0 marks the tall style, which scaleImage leaves at full size; the stroke
     * thickens the glyphs, and line spacing tightens by 2dp unless the default-font flag is set
     * (it defaults to true).
     */
    private void setVerticalPhotoTextType() {
        picPhotoType = 0;
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        TextPaint paint = textview.getPaint();
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            textview.setLineSpacing(0, 1);
        } else {
            textview.setLineSpacing(-Utils.dip2px(2), 1);
        }
    }

    /**
     * picPhotoType 1 marks the 16:9 style: 16sp text, and the volume icon is drawn at 0.8 scale.
     */
    private void setHorizontalPhotoTextType() {
        picPhotoType = 1;
        textview.setLineSpacing(0, 1);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        TextPaint paint = textview.getPaint();
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            textview.setLineSpacing(Utils.dip2px(1), 1);
        } else {
            textview.setLineSpacing(-Utils.dip2px(1), 1);
        }
    }

    /**
     * The page number comes from the pageData field, so callers must set it before calling.
     */
    private void getData(String listurl) {
        newHomePresenter.getNewsData(pageData, listurl, isWatch);
    }

    /**
     * mBannerList holds ads meant for the carousel, mAdvertDataZhiiList topic items placed at the
     * top, mAdvertDataList ads with list positions, and mAdvertDataListBeyond ads whose position
     * lies past the rows loaded so far.
     */
    private List<NewsBean> mBannerList = new ArrayList<>();
    private List<NewsBean> mBannerDataList = new ArrayList<>();
    private List<NewsBean> mAdvertDataZhiiList = new ArrayList<>();
    private List<NewsBean> mAdvertDataList = new ArrayList<>();
    private List<NewsBean> mAdvertDataListBeyond = new ArrayList<>();
    private List<NewsBean> mNewBannerList = new ArrayList<>();
    private int picPhotoType = 1;//0 是竖图样式 1是横图样式

    private List<NewsBean> mCacheDataList = new ArrayList<>();  //本地加载数据
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> mArticalInfoList = new ArrayList<>();

    private void getAdvertData(RecyclerViewMoreBean homeDataEntity) {
        Date now = new Date();
        // Formatted in the same layout compare_date gets for the online and revoke times.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = dateFormat.format(now);

        mBannerList = new ArrayList<>();
        mAdvertDataList = new ArrayList<>();
        mAdvertDataZhiiList = new ArrayList<>();
        // The app-wide first notice is cleared, so it is chosen again from this response.
        MyApplication.firstNotice = null;

        HomeDataPresenter presenter = new HomeDataPresenter();
        presenter.getAdvertData(pageData == 1, (code, msg, data) -> {

            dismissLoading();
            try {
                JSONArray array = new JSONArray(data);
                // No slides, no rows and no ads: an empty page on page 1, and load-more is closed
                // on any page.
                if ((homeDataEntity.getList_slide() == null || homeDataEntity.getList_slide().size() == 0) && (homeDataEntity.getList() == null || homeDataEntity.getList().size() == 0) && array.length() == 0) {
                    if (pageData == 1) showEmptyPage();
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                mAdvertDataList.clear();
                mAdvertDataZhiiList.clear();
                for (int i = 0; i < array.length(); i++) {

                    // Keys "Photo" and "Title" are lowered before Gson maps the JSON; because the
                    // replace also turns "IsTitleHide" into "IstitleHide", those two fields are
                    // read from the raw object.
                    NewsBean bean = new Gson().fromJson(array.getString(i).replace("Photo", "photo").replace("Title", "title"), NewsBean.class);
                    JSONObject obj = array.optJSONObject(i);
                    bean.setIsTitleHide(obj.isNull("IsTitleHide") ? "" : obj.getString("IsTitleHide"));
                    bean.setWeatherPhoto(obj.isNull("WeatherPhoto") ? "" : obj.getString("WeatherPhoto"));

                    // Only ads for this list id at position "0" are used.
                    if (bean.getDropchannel_id().equals(homeDataEntity.getList_id()) && bean.getPosition().equals("0")) {
                        boolean isShow = false;
                        String onlineTime = bean.getOnlinetime();
                        String revoketime = bean.getRevoketime();
                        // An ad is live when compare_date puts now after its online time (1) and
                        // before its revoke time (-1); ads outside the window are kept only for
                        // module types 3, 4 or 6 or links containing "xiaochengxu".
                        if (Utils.compare_date(nowTime, onlineTime) == 1 && Utils.compare_date(nowTime, revoketime) == -1) {
                            isShow = true;
                        }
                        if (!isShow) {
                            boolean result = bean.getModule_type() != null && (bean.getModule_type().equals("3") || bean.getModule_type().equals("4") || bean.getModule_type().equals("6"));
                            boolean isWeixin = (!TextUtils.isEmpty(bean.getHref())) && bean.getHref().contains("xiaochengxu");
                            if (!(result || isWeixin)) {
                                continue;
                            }
                        }
                        // Any vote module sets votePosition, so a later login event redraws the
                        // whole list.
                        if ("106".equals(bean.getModule_type())) {//投票
                            votePosition = 0;
                        }
                        if ("101".equals(bean.getModule_type())) {//专题
                            mAdvertDataZhiiList.add(bean);
                        } else {
                            // Links containing "xiaochengxu" with a missing online or revoke time
                            // are always added; with both times set they are added only while
                            // live; displayForm "3" sends them to the carousel.
                            if (!TextUtils.isEmpty(bean.getHref()) && bean.getHref().contains("xiaochengxu")) {//小程序
                                if (TextUtils.isEmpty(onlineTime) || TextUtils.isEmpty(revoketime)) {
                                    if (bean.getDisplayForm() != null && bean.getDisplayForm().equals("3")) {//轮播图
                                        mBannerList.add(bean);
                                    } else {
                                        mAdvertDataList.add(bean);
                                    }
                                } else {
                                    if (isShow) {
                                        if (bean.getDisplayForm() != null && bean.getDisplayForm().equals("3")) {//轮播图
                                            mBannerList.add(bean);
                                        } else {
                                            mAdvertDataList.add(bean);
                                        }
                                    }
                                }
                            } else {
                                // With the weather setting on, the first notice ad is flagged and
                                // its title stored app-wide; the ad joins the list either way.
                                if (AppConfigUtils.getAppConfigStateBoolean("weather")) {
                                    if (MyApplication.firstNotice == null && bean.isNotice()) {
                                        bean.setFirstNotice(true);
                                        AdvertBean advertBean = new AdvertBean();
                                        advertBean.Title = bean.getTitle();
                                        MyApplication.firstNotice = advertBean;
                                    }

                                    mAdvertDataList.add(bean);
                                } else {
                                    mAdvertDataList.add(bean);
                                }
                            }
                        }
                    }
                }
                //轮播图
                insertBannerList(homeDataEntity);
                //列表数据
                dismissLoading();
                // Carousel ads alone do not prevent the empty page.
                if (pageData == 1 && (homeDataEntity.getList() == null || homeDataEntity.getList().size() == 0) && mAdvertDataZhiiList.size() == 0 && mAdvertDataList.size() == 0) {
                    showEmptyPage();
                } else {
                    //加上插入大图广告、新闻专题
                    presenter.sortData(mAdvertDataZhiiList);
                    presenter.sortData(mAdvertDataList);
                    Collections.sort(mAdvertDataList, new NewSortComparator(NewSortComparator.SortEnum.ASC, "POSTION"));
                    List<NewsBean> listBeans = insertDataList(homeDataEntity);
                    if (listBeans != null) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            NewsBean newsBean = listBeans.get(i);
                            // Positions of module 104 items are kept so follow and login events
                            // can redraw those rows.
                            if (!TextUtils.isEmpty(newsBean.getModule_type()) && newsBean.getModule_type().equals("104")) {//如果是关注企业消息就记住它的位置
                                companyPositionList.add(i);
                            }
                        }
                    }
                    isGetFirstData = false;
                    // Main-screen channels 0 and 1 save the built list and slides for the next
                    // start's cache path.
                    if (isFromMain && (channelPos == 0 || channelPos == 1)) {
                        //保存数据缓存在本地
                        presenter.saveData(categoryMore, listBeans, homeDataEntity.getList_slide());
                    }
                    clearEmpty();
                    // Followed list on page 1: the list is cleared before the new one is set.
                    if (isWatch && pageData == 1) {
                        newsAdapterHead.setNewList(null);

                    }
                    newsAdapterHead.setNewList(listBeans);
                    setRecyclerBg();
                    // The first topic item is loaded as a Weex page in the background; when its
                    // view is ready the adapter takes it and redraws.
                    if ((mAdvertDataZhiiList != null) && (mAdvertDataZhiiList.size() > 0)) {
                        NewWeexUtils.asyncLoadPages(String.valueOf(mAdvertDataZhiiList.get(0).getId()), mAdvertDataZhiiList.get(0), mContext, true, view -> {
                            newsAdapterHead.setView(view);
                            newsAdapterHead.notifyDataSetChanged();
                        });
                    }
                }
            } catch (JSONException e) {
                // On a parse error page 1 shows the plain rows or the empty page; later pages
                // change nothing.
                if (pageData == 1 && (homeDataEntity.getList() == null || homeDataEntity.getList().size() == 0)) {
                    showEmptyPage();
                } else if (pageData == 1) {
                    clearEmpty();
                    newsAdapterHead.setNewList(homeDataEntity.getList());
                    setRecyclerBg();
                }
            }
        });
    }

    private int docTopLastPos = 0;


    /**
     * 获取置顶数量
     */
    private void getDocTopSize(RecyclerViewMoreBean homeDataEntity) {
        docTopLastPos = 0;
        ArrayList<NewsBean> homeList = homeDataEntity.getList();
        if (homeList != null) {
            for (int i = 0; i < homeList.size(); i++) {
                if (homeList.get(i).getDocTop() != null && homeList.get(i).getDocTop().equals("0")) {
                    docTopLastPos = i;
                    break;
                }
            }
        }
        if (mAdvertDataZhiiList != null && !mAdvertDataZhiiList.isEmpty()) {
            docTopLastPos++;
        }
    }

    private int bannerCount = 0;//记录以前banner的数量

    private void insertBannerList(RecyclerViewMoreBean homeDataEntity) {
        ArrayList<NewsBean> newsBeans = homeDataEntity.getList_slide();
        if (newsBeans == null || newsBeans.size() == 0) {
            newsBeans = new ArrayList<>();
        }
        if (mBannerList != null) {
            int pos;
            for (int i = 0; i < mBannerList.size(); i++) {
                // listposition is 1-based, with 0 meaning the front: slides [A,B,C] and an ad at 2
                // give [A,ad,B,C]; a position above the current size appends. Later ads see the
                // size that includes earlier inserts.
                pos = mBannerList.get(i).getListposition() != 0 ? 1 : 0;
                NewsBean item = mBannerList.get(i);
                if (item.getListposition() > newsBeans.size()) {
                    newsBeans.add(mBannerList.get(i));
                } else {
                    newsBeans.add(item.getListposition() - pos, mBannerList.get(i));
                }
            }

        }
        homeDataEntity.setList_slide(newsBeans);
        for (int pos = 0; pos < homeDataEntity.getList_slide().size(); pos++) {
            // Each slide is stamped with this channel's id and name; the id is parsed as an int.
            if (!TextUtils.isEmpty(categoryMore.getChannelID())) {
                homeDataEntity.getList_slide().get(pos).setChannelid(Integer.parseInt(categoryMore.getChannelID()));
            }
            homeDataEntity.getList_slide().get(pos).setChannelName(categoryMore.getChannelName());
        }

        homeDataPresenter.getArticalInfos(true, homeDataEntity, (code, msg, data) -> {

            if (code == 200) {
                try {
                    ArticalInfoResponse artical = new Gson().fromJson(data, ArticalInfoResponse.class);
                    // The first answer builds the banner; after that a different slide count
                    // rebuilds it.
                    if (!isHeadBanner) {
                        Log.e("TAG", "初次添加轮播图数据");
                        mNewBannerList = homeDataEntity.getList_slide();
                        bannerCount = homeDataEntity.getList_slide().size();
                        initPicAdapter(homeDataEntity.getList_slide());
                        initBanner(newsAdapterHead, headView, homeDataEntity.getList_slide(), viewpager, categoryMore, isLevel3, picAdapter, pagePos, channelPos, indicator,
                                isCanChangeTitleColor, textview, isShow, false, artical);
                        isHeadBanner = true;
                        setRecyclerBg();
                    } else {
                        //轮播图数量变化时重新加载
                        Log.e("TAG", "轮播图长度: bean.getList_slide()  " + homeDataEntity.getList_slide().size() + " mNewBannerList " + mNewBannerList.size());
                        if (bannerCount != homeDataEntity.getList_slide().size()) {
                            bannerCount = homeDataEntity.getList_slide().size();

                            mNewBannerList = homeDataEntity.getList_slide();
                            initPicAdapter(homeDataEntity.getList_slide());

                            initBanner(newsAdapterHead, headView, homeDataEntity.getList_slide(), viewpager, categoryMore, isLevel3, picAdapter, pagePos, channelPos, indicator, isCanChangeTitleColor, textview, isShow, false, artical);
                            isHeadBanner = true;
                            setRecyclerBg();
                        } else {
                            // With the same count, slides are compared position by position using
                            // contentID, or globalID when it is empty; any difference rebuilds the
                            // banner.
                            boolean isUpdate = false;
                            bannerCount = homeDataEntity.getList_slide().size();
                            for (int i = 0; i < homeDataEntity.getList_slide().size(); i++) {
                                String bannerID = TextUtils.isEmpty(homeDataEntity.getList_slide().get(i).getContentID()) ? homeDataEntity.getList_slide().get(i).getGlobalID() : homeDataEntity.getList_slide().get(i).getContentID();
                                String bannerIDOld = (i < mNewBannerList.size() && (TextUtils.isEmpty(mNewBannerList.get(i).getContentID()))) ? mNewBannerList.get(i).getGlobalID() : mNewBannerList.get(i).getContentID();
                                if (!bannerID.equals(bannerIDOld)) {
                                    isUpdate = true;
                                    break;
                                }
                            }
                            if (isUpdate) {
                                Log.e("TAG", "更新轮播图数据 数据长度一样 但是数据内容有变化");
                                initPicAdapter(homeDataEntity.getList_slide());

                                initBanner(newsAdapterHead, headView, homeDataEntity.getList_slide(), viewpager, categoryMore, isLevel3, picAdapter, pagePos, channelPos,
                                        indicator, isCanChangeTitleColor, textview, isShow, false, artical);
                                isHeadBanner = true;
                                if ((rl_recycler_content != null)) {
                                    if (!isLevel3 && !AppStyleMananger.getInstance().isOpenCarouselColumn()) {
                                        rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
                                    }
                                }
                                return;
                            }
                            Log.e("TAG", "更新轮播图数据 这里的更新并不是真的更新数据 而是重置轮播图 让他从第一个轮播");
                            // Unchanged slides only get fresh data and a jump back to page 0
                            // without animation.
                            if (picAdapter != null) {
                                Log.e("TAG", "轮播图长度: bean.getList_slide()  " + homeDataEntity.getList_slide().size());
                                picAdapter.setNewBannerList(homeDataEntity.getList_slide(), categoryMore, pagePos, channelPos, isCanChangeTitleColor);
                                picAdapter.notifyDataSetChanged();
                                viewpager.setCurrentItem(0, false);
                                picAdapter.setBannerType(viewpager, 0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private ArrayList<NewsBean> insertDataList(RecyclerViewMoreBean homeDataEntity) {
        int moveIndex = 0;
        // When the response has rows, the list is that same object, so every insert below also
        // changes homeDataEntity's list.
        ArrayList<NewsBean> listBeans = new ArrayList<>();
        listBeans.clear();
        if (homeDataEntity.getList() != null) {
            listBeans = homeDataEntity.getList();
        }
        getDocTopSize(homeDataEntity);
        mAdvertDataListBeyond.clear();
        // Topic items take indices 0 to n-1 in order.
        for (int dataIndex = 0; dataIndex < mAdvertDataZhiiList.size(); dataIndex++) {
            listBeans.add(dataIndex, mAdvertDataZhiiList.get(dataIndex));
        }
        int lastPos = -1;
        for (int pos = 0; pos < mAdvertDataList.size(); pos++) {
            //判断是不是从第一个插入
            int pos1 = mAdvertDataList.get(pos).getListposition() != 0 ? 1 : 0;
            // Ads placed past the current list are held for checkList.
            if (mAdvertDataList.get(pos).getListposition() > listBeans.size()) {
                mAdvertDataListBeyond.add(mAdvertDataList.get(pos));
            } else {
                // The target skips pinned rows. Example: docTopLastPos 2 with ads at 1 and 5: the
                // first goes to 2 + 1 + 0 - 1 = 2; the second is past both pinned tests, so it
                // goes to 5 - 1 = 4.
                if (docTopLastPos >= mAdvertDataList.get(pos).getListposition()) {//如果有第一屏有置顶的数据
                    moveIndex = docTopLastPos + 1 + pos - pos1;          //索引往后移动一位1
                } else {
                    if (docTopLastPos + pos > mAdvertDataList.get(pos).getListposition()) {
                        moveIndex = docTopLastPos + pos + 1 - pos1;
                    } else {
                        if ((docTopLastPos + pos) == mAdvertDataList.get(pos).getListposition()) {
                            moveIndex = mAdvertDataList.get(pos).getListposition() + 1 - pos1;
                        } else {
                            moveIndex = mAdvertDataList.get(pos).getListposition() - pos1;
                        }
                    }
                }
                // lastPos keeps ads in sorted order: an index not past the last insert goes just
                // after it instead.
                if (lastPos != -1) {
                    if (lastPos >= moveIndex) {
                        listBeans.add(lastPos + 1, mAdvertDataList.get(pos));
                        lastPos += 1;
                    } else {
                        listBeans.add(moveIndex, mAdvertDataList.get(pos));
                        lastPos = moveIndex;
                    }
                } else {
                    listBeans.add(moveIndex, mAdvertDataList.get(pos));
                    lastPos = moveIndex;
                }
            }
        }
        // Held ads that now fit are placed with offset 0.
        return checkList(listBeans, 0);
    }

    /**
     * size is the number of rows already shown, so positions in the whole list map to indices in
     * this page.
     */
    private ArrayList<NewsBean> checkList(ArrayList<NewsBean> listBeans, int size) {
        int pos3 = 0;
        int beyondLastPos = -1;
        if (!mAdvertDataListBeyond.isEmpty()) {
            // An empty first page shows only the held ads, sorted by position.
            if (listBeans.size() <= 0 && pageData == 1) {
                Collections.sort(mAdvertDataListBeyond, new NewSortComparator(NewSortComparator.SortEnum.ASC, "POSTION"));
                return (ArrayList<NewsBean>) mAdvertDataListBeyond;
            }
            for (int pos = 0; pos < mAdvertDataListBeyond.size(); pos++) {
                pos3 = mAdvertDataListBeyond.get(pos).getListposition() != 0 ? 1 : 0;
                // Target is listposition, minus 1 when non-zero, minus size: with 20 rows shown
                // and an ad at 25, it lands at 4 in the new page (overall 24); a negative target
                // is skipped.
                if (mAdvertDataListBeyond.get(pos).getListposition() - pos3 - size >= 0) {
                    if ((mAdvertDataListBeyond.get(pos).getListposition()) <= listBeans.size() + size) {//小于当前的数量
                        pos3 = mAdvertDataListBeyond.get(pos).getListposition() - pos3 - size;
                        if (beyondLastPos != -1) {
                            if (beyondLastPos >= pos3) {
                                listBeans.add(beyondLastPos + 1, mAdvertDataListBeyond.get(pos));
                                beyondLastPos += 1;
                            } else {
                                listBeans.add(pos3, mAdvertDataListBeyond.get(pos));
                                beyondLastPos = pos3;
                            }
                        } else {
                            listBeans.add(pos3, mAdvertDataListBeyond.get(pos));
                            beyondLastPos = pos3;
                        }
                    } else {
                        // Ads still past this page are appended only on the last page.
                        if (pageData >= pageCount) {//最后一页
                            listBeans.add(mAdvertDataListBeyond.get(pos));
                        }
                    }
                }
            }
        }
        return listBeans;
    }


    private boolean isIntercept;//是否拦截h5的跳转动作
    private boolean isChannelHide = true;//二级栏目是否隐藏

    private AlertDialog finishAlert;//通用动态加载显示框

    private boolean isCanChangeTitleColor = false;

    private boolean externalLink;//是否外链
    String prefix;
    private String linkType = "-1";

    private void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recyclerviewmore;
    }

    @Override
    public void onFailure(Activity mActivity) {

    }

    @Override
    public void userLogin() {
        ARouter.getInstance().build("/app/my/LoginNewActivity")
                .withBoolean("isLoginSuccessCallback", true).greenChannel().navigation();
    }

    private String mTitle = "";
    private String mType = "0";


    public interface OnPagerChangeListener {
        /**
         * onPageSelected passes the banner title colour as the argument.
         */
        void onPageChange(int position);
    }

    private OnPagerChangeListener onPagerChangeListener;

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    private String getMoreUrl() {
        // The followed list pages with the same URL; the page number goes with the request.
        if (isWatch) {
            return categoryMore.getListUrl();
        }
        String moreUrl = "";
        // Suffixes are tested in the same order as in init, and the page number goes before the
        // extension; prefix ".../c/" with list.shtml and page 2 gives ".../c/list_2.shtml". A
        // prefix without "http" gets the home URL in front.
        if (categoryMore.getListUrl().endsWith("list.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_news.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_news_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_v1_7_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_v1_7_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list.json")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_" + pageData + ".json";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".json";
            }
        } else if (categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_news_2_0_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_2_0_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_2_0_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_2_0_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("news.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "news_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "news_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_new_3_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_new_3_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_news_4_3_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_4_3_" + pageData + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_1_0_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_1_0_" + pageData + ".shtml";
            }
        } else {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_" + pageData + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".shtml";
            }
        }
        LogUtil.i("NewMoreHeadFrag", "moreUrl->" + moreUrl);
        return moreUrl;
    }

    private boolean isTop = true;//是否滚动到顶部
    private boolean isAuto = true;
    private boolean isChange = false;
    private boolean isInit;
    /**
     * Read from the bottom bar when the fragment is constructed; BottomBarEvent updates it.
     */
    private int bottomIndex = MainBottomBar.getSelectIndex();//二级栏目 底部导航的位置
    /**
     * Updated by ChannelChangeEvent; lv3Index is updated by Lv3Event.
     */
    private int channelIndex = 0;//二级栏目 二级栏目的位置
    private int lv2Pos;//点击三级栏目进入新闻界面 第二级的索引位置
    private int lv3Index = 0;//点击三级栏目进入新闻界面 的索引位置


    private boolean checkPageIsShow() {
        if (newsAdapterHead == null) {
            return false;
        }
        // A third-level page needs all three indices to match; other pages also need isShow.
        if (isLevel3) {
            return bottomIndex == pagePos && channelIndex == lv2Pos && lv3Index == channelPos;
        } else {
            return bottomIndex == pagePos && channelIndex == channelPos && isShow;
        }
    }

    private void check() {
        if (newsAdapterHead == null) {
            return;
        }
        // Entering or leaving view always mutes the banner and redraws its icon.
        if (picAdapter != null) {
            isMute = true;
            picAdapter.setMute(isMute);
            setBannerText(isMute, mNewBannerList, viewpager.getCurrentItem());
        }
        // The third-level test adds lv3Index, and the event broadcasts below are sent only on the
        // second-level path.
        if (isLevel3) {
            if (bottomIndex == pagePos && channelIndex == lv2Pos && lv3Index == channelPos) {
                if (picAdapter != null && isHeadBanner) {
                    picAdapter.setShow(true);
                    // A stopped banner resumes 600ms later; video choice waits 500ms for the list
                    // to settle.
                    if (!picAdapter.getBannerPlaying()) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            picAdapter.autoResume(viewpager);
                        }, 600);
                    }
                }

                if (!isInitData && categoryMore != null) {
                    getDataList(categoryMore.getListUrl(), true, true);
                    isInitData = true;
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> checkVideoPlay(), 500);
                if (externalLink || "1".equals(linkType)) {
                    if (mWebView != null) {
                        // A page left through an intercepted link is reloaded on return.
                        if (jumpUrl != null && !jumpUrl.isEmpty() && isCanJump) {
                            mWebView.reload();
                        }
                    }
                }
            } else {
                if (picAdapter != null && isHeadBanner) {
                    picAdapter.setShow(false);
                    picAdapter.autoPause();
                }
                newsAdapterHead.releasePlay();
                defaultPlayPos = -1;
            }
        } else {
            if (bottomIndex == pagePos && channelIndex == channelPos) {
                if (picAdapter != null && isHeadBanner) {
                    picAdapter.setShow(true);
                    if (!picAdapter.getBannerPlaying()) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            picAdapter.autoResume(viewpager);
                        }, 600);
                    }
                }
                if (!isInitData && categoryMore != null) {
                    getDataList(categoryMore.getListUrl(), true, true);
                    isInitData = true;
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> checkVideoPlay(), 500);
                if (externalLink || "1".equals(linkType)) {
                    if (mWebView != null) {
                        if (jumpUrl != null && !jumpUrl.isEmpty() && isCanJump) {
                            mWebView.reload();
                        }
                    }
                }
                Utils.sendEventBus(new ChannelIndividuationEvent(categoryMore.getChannelID(), true));
                Utils.sendEventBusFast(new CheckChannelColorEvent());
            } else {
                if (picAdapter != null && isHeadBanner) {
                    picAdapter.autoPause();
                    picAdapter.setShow(false);
                }
                newsAdapterHead.releasePlay();
            }
        }
    }

    private boolean isInitData = false;
    private int defaultPlayPos = -1;
    /**
     * An empty page releases playback and returns.
     */
    private void checkVideoPlay() {
        if(isShowEmpty){
            newsAdapterHead.releasePlay();
            return;
        }
        int firstPos = mCartLinearLayoutManager.findFirstVisibleItemPosition();
        int lastPos = mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition();
        // -1 means no rows are laid out yet.
        if (firstPos == -1 || lastPos == -1) return;
        if (newsAdapterHead == null || newsAdapterHead.getData().isEmpty()) return;
        if (picAdapter != null) {
            if (isHeadBanner) {
                picAdapter.autoPause();
            }
        }
        int pos = -1;
        boolean isHaveVideo = false;
        if (lastPos != firstPos) {
            // Scans from the first visible row up to, but not including, the last fully visible
            // one, taking the first item_type "2" with doc_type_real "1"; first 3 and last 6 check
            // rows 3, 4 and 5.
            for (int i = 0; i < lastPos - firstPos; i++) {
                if (newsAdapterHead.getData().size() > firstPos + i) {
                    String itemType = newsAdapterHead.getData().get(firstPos + i).getItem_type();
                    String doc_type_real = newsAdapterHead.getData().get(firstPos + i).getDoc_type_real();
                    if (firstPos + i < newsAdapterHead.getData().size() && !TextUtils.isEmpty(itemType) && itemType.equals("2")) {
                        if (!TextUtils.isEmpty(doc_type_real) && doc_type_real.equals("1")) {
                            isHaveVideo = true;
                            pos = firstPos + i;
                            break;
                        }
                    }
                }
            }
        } else {
            pos = firstPos;
            if (!TextUtils.isEmpty(newsAdapterHead.getData().get(pos).getItem_type()) && newsAdapterHead.getData().get(pos).getItem_type().equals("2")) {
                if (!TextUtils.isEmpty(newsAdapterHead.getData().get(pos).getDoc_type_real()) && newsAdapterHead.getData().get(pos).getDoc_type_real().equals("1")) {
                    isHaveVideo = true;
                }
            }
        }
        // With no video in view, any playing video is released.
        if (!isHaveVideo) {
            newsAdapterHead.releasePlay();
            return;
        }
        //当默认的视频列表1 的位置不等于当前出现的视频位置 且是 视频  默认为wifi播放
        if (defaultPlayPos != pos && newsAdapterHead.getData().get(pos).getItem_type().equals("2") && newsAdapterHead.getData().get(pos).getDoc_type_real().equals("1")) {

            // A new video position autoplays only on Wi-Fi; the adapter gets pos + 1.
            if (JZUtils.isWifiConnected(MyApplication.getContext())) {
                defaultPlayPos = pos;
                newsAdapterHead.setPlayPos(pos + 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PageChangeTitleColorEvent event) {
        // Same gradient rules as a banner page change, driven by a colour from the event.
        if (isHeadBanner && event != null) {
            if (AppStyleMananger.getInstance().getAi() && !isChannelHide && view_banner_bg != null) {
                if (AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(categoryMore) && !isLevel3) {
                    int color = event.getColor();
                    GradientDrawable mDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, getColors(color));
                    mDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    view_banner_bg.setBackground(mDrawable);
                    Log.d("sadwe1231", "---3:" + color);
                }
            }
        }
    }


    private void initH5JavaScript() {
        this.javaScriptController = new JavaScriptController(getContext(), mWebView);
        this.javaScriptController.setJavaScriptControllerListener(new JavaScriptController.JavaScriptShareListener() {
            @Override
            public void h5Share(int platform, String shareIcon, String title, String content, String url) {
                String shareURL;
                // Share URLs without "http" are made absolute with the home URL.
                if (!url.contains("http")) {
                    shareURL = NetApi.getHomeURL() + url;
                } else {
                    shareURL = url;
                }
                SHARE_MEDIA shareMedia = ShareUtilsNew.getShareMedia(platform);
                // Unknown platforms map to null and are ignored.
                if (shareMedia == null) {
                    return;
                }
                ShareUtilsNew.onShare(shareMedia, getContext(), shareIcon, title, content, shareURL);
            }

            @Override
            public void h5Share(String shareIcon, String shareTitle, String shareSummary, String shareUrl) {

            }

            @Override
            public void homeShareState(boolean isVisble) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoZanEvent videoZanEvent) {
        // Only like events for this channel apply; the count is parsed as an int.
        if (videoZanEvent.getChannelId().equals(channelId)) {
            String globalid = videoZanEvent.getGlobalid();
            String zancount = videoZanEvent.getZanCount();
            int zanstatus = videoZanEvent.getZanStatus();
            int position = videoZanEvent.getAdapterPosition();

            if (mArticalInfoList != null) {
                for (int i = 0; i < mArticalInfoList.size(); i++) {
                    if (globalid.equals(String.valueOf(mArticalInfoList.get(i).getGlobalid()))) {
                        mArticalInfoList.get(i).setZancount(Integer.parseInt(zancount));
                        mArticalInfoList.get(i).setZanstatus(zanstatus);
                        break;
                    }
                }

                // -1 updates the stored state without redrawing a row.
                if (position != -1) {
                    newsAdapterHead.setArticalInfoList(mArticalInfoList);
                    newsAdapterHead.notifyItemChanged(position, "");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FirstBannerEvent event) {
        if (event.getChannelID().equals(channelId)) {
            // The stored per-channel flag is the one getDataList's cache path reads next time.
            SharePreUtil.saveBoolean(getContext(), "channel_banner_first" + channelId, event.isSmall());
            ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
            int board = AppStyleMananger.getInstance().isOpenCarouselColumn() ? 0 : Utils.dip2px(20);
            // Same size rule as the cache path, but with a 20dp allowance.
            if (isCanChangeTitleColor && !isLevel3 && !event.isSmall()) {
                layoutParams.height = (int) ((Utils.getScreenWidth(getContext()) - board) / 0.75);
                setVerticalPhotoTextType();
            } else {
                layoutParams.height = (Utils.getScreenWidth(getContext()) - board) * 9 / 16;
                setHorizontalPhotoTextType();
            }
            banner_framlayout.setLayoutParams(layoutParams);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent event) {
        if (newsAdapterHead != null) {
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FontChangeEvent event) {
        if (newsAdapterHead != null) {
            newsAdapterHead.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BottomBarEvent event) {
        bottomIndex = event.getPos();
        check();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelChangeEvent event) {
        // On another tab only playback stops; on this tab the channel index is updated and
        // checked.
        if (bottomIndex != pagePos) {
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        } else {
            channelIndex = event.getPos();
            check();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(Lv3Event event) {
        // Only the third-level page under the selected tab and second-level channel records the
        // index.
        if (bottomIndex == pagePos && isLevel3 && channelIndex == lv2Pos) {
            lv3Index = event.getPos();
            check();
        } else {
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    private void doDianZan(int adapterPosition, String globalid) {//点赞
        // Each toggle is a GET to the like endpoint with the session, token and device id.
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String data) {
                        // An error message containing the cancel word means unliked: count -1 and
                        // status 0; any other reply means liked: count +1 and status 1.
                        if (Utils.getErrData(data).contains("取消")) {
                            if (mArticalInfoList != null) {
                                for (int i = 0; i < mArticalInfoList.size(); i++) {
                                    if (globalid.equals(String.valueOf(mArticalInfoList.get(i).getGlobalid()))) {
                                        int zancount = mArticalInfoList.get(i).getZancount();
                                        mArticalInfoList.get(i).setZancount(zancount - 1);
                                        mArticalInfoList.get(i).setZanstatus(0);
                                        break;
                                    }
                                }
                            }
                        } else {
                            if (mArticalInfoList != null) {
                                for (int i = 0; i < mArticalInfoList.size(); i++) {
                                    if (globalid.equals(String.valueOf(mArticalInfoList.get(i).getGlobalid()))) {
                                        int zancount = mArticalInfoList.get(i).getZancount();
                                        mArticalInfoList.get(i).setZancount(zancount + 1);
                                        mArticalInfoList.get(i).setZanstatus(1);
                                        break;
                                    }
                                }
                            }
                        }
                        newsAdapterHead.setArticalInfoList(mArticalInfoList);
                    }
                });
    }


    private void doShare(NewsBean bean) {
        ShareUtils utils = new ShareUtils(getActivity(), true, false);
        utils.setCollectVisible(false);
        // The photo falls back to photo1, and the URL falls back through sharewapurl, shareUrl,
        // sharepicurl and url.
        String photo = bean.getPhoto();
        if (TextUtils.isEmpty(photo)) {
            photo = bean.getPhoto1();
        }
        String shareurl = bean.getSharewapurl();
        if (TextUtils.isEmpty(shareurl)) {
            shareurl = bean.getShareUrl();
        }
        if (TextUtils.isEmpty(shareurl)) {
            shareurl = bean.getSharepicurl();
        }
        if (TextUtils.isEmpty(shareurl)) {
            shareurl = bean.getUrl();
        }
        utils.setParams(bean.getContentID(), bean.getTitle(), bean.getSummary(), photo, Utils.checkUrl(shareurl));
        // Posters are offered for doc types 0, 1, 2 and 8.
        if (bean.getDoc_type_real().equals("0") || bean.getDoc_type_real().equals("1") || bean.getDoc_type_real().equals("2") || bean.getDoc_type_real().equals("8")) {
            utils.isShowPoster(true);
            utils.setPosterInfo(photo, bean.getDocfrom());
        }
        utils.shareWindow(bean.getDoc_type_real().equals("0") || bean.getDoc_type_real().equals("1") || bean.getDoc_type_real().equals("7"), bean.getContentID());
        utils.setOnClickSharePlatform((share_media1, mImage, mTitle, mContent, url) -> {
            // The more and email targets are ignored.
            if (share_media1 == SHARE_MEDIA.MORE || share_media1 == SHARE_MEDIA.EMAIL) {
                return;
            }
            ShareUtilsNew.onShare(share_media1, getContext(), mImage, mTitle, mContent, url);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VolumeUpEvent volumeUpEvent) {
        if (picAdapter != null) {
            // Volume-up unmutes only the visible page's banner icon.
            if (isShow) {
                isMute = false;
                setBannerText(isMute, mNewBannerList, viewpager.getCurrentItem());
            }
        }
    }

    private boolean isMute = true;

    /**
     * picAdapter must be set before this runs, since it is used before any check.
     */
    private void setBannerText(boolean isMute, List<NewsBean> newBannerList, int currentItem) {
        picAdapter.setVolume(isMute);
        if (newBannerList == null) return;
        if (currentItem >= newBannerList.size()) return;

        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            //轮播图新样式
            Log.e("TAG", "走到这里了1 :" + newBannerList.get(currentItem).getTitle());
            // For video slides the leading space holds the mute or volume image; the title ends
            // with full-width spaces and a "0" painted transparent, so the visible padding keeps
            // the text clear of the volume button.
            if (!TextUtils.isEmpty(newBannerList.get(currentItem).getCarouselVideo())) {
                String title = " " + Utils.ToDBC(newBannerList.get(viewpager.getCurrentItem() % newBannerList.size()).getTitle()) +
                        "\u3000\u3000\u3000\u3000\u30000";//全角空格     需要显示非空格的个数 +1个全角 顶着声音按钮
                SpannableString spanString = new SpannableString(title);

                Drawable drawable = scaleImage(isMute);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalImageSpan span = new VerticalImageSpan(drawable, 0, Utils.dp2px(getContext(), 8));
                spanString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), title.length() - 1, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textview.setText(spanString);
                iv_banner_volume.setVisibility(View.VISIBLE);
            } else {

                Log.e("TAG", "走到这里了2 :" + newBannerList.get(currentItem).getTitle());
                //不是视频 不设置空格
                String title = Utils.ToDBC(newBannerList.get(currentItem % newBannerList.size()).getTitle()) +
                        "\u3000\u3000\u3000\u3000\u30000";//全角空格     需要显示非空格的个数 +1个全角 顶着声音按钮
                SpannableString spanString = new SpannableString(title);
                spanString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), title.length() - 1, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(spanString);
                iv_banner_volume.setVisibility(View.GONE);
            }

        } else {

            Log.e("TAG", "走到这里了3 :" + newBannerList.get(currentItem).getTitle());
            // The other layout draws the icon only for video slides and adds no padding.
            if (!TextUtils.isEmpty(newBannerList.get(currentItem).getCarouselVideo())) {
                SpannableString spanString = new SpannableString(" " + Utils.ToDBC(newBannerList.get(viewpager.getCurrentItem() % newBannerList.size()).getTitle()));

                Drawable drawable = scaleImage(isMute);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalImageSpan span = new VerticalImageSpan(drawable, 0, Utils.dp2px(getContext(), 8));
                spanString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                textview.setText(spanString);
                iv_banner_volume.setVisibility(View.VISIBLE);

            } else {
                Log.e("TAG", "走到这里了4:" + newBannerList.get(currentItem).getTitle());
                textview.setText(Utils.ToDBC(newBannerList.get(currentItem % newBannerList.size()).getTitle()));
                iv_banner_volume.setVisibility(View.GONE);
            }
        }

    }

    public Drawable scaleImage(boolean isMute) {

        Resources resource = getResources();
        Drawable drawable = resource.getDrawable(isMute ? R.mipmap.ic_pic_mute : R.mipmap.ic_pic_volume);
        float multiple;
        // Horizontal style scales the icon to 0.8, so a 50x50 bitmap becomes 40x40; non-bitmap
        // drawables come back unscaled.
        if (picPhotoType == 1) {
            multiple = 0.8f;
        } else {
            multiple = 1f;
        }
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bm = bd.getBitmap();
            Bitmap btpNew = Bitmap.createScaledBitmap(bm, Math.round(drawable.getIntrinsicWidth() * multiple),
                    Math.round(drawable.getIntrinsicHeight() * multiple), false);
            return new BitmapDrawable(resource, btpNew);
        } else {
            return drawable;
        }
    }

    /**
     * votePosition is -1 until a vote module arrives; companyPositionList holds the indices of
     * module 104 rows.
     */
    private int votePosition = -1;
    private List<Integer> companyPositionList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CompanyHomeEvent event) {
        // Web mode just reloads the page.
        if (externalLink || "1".equals(linkType)) {
            mWebView.getUrl();
            mWebView.reload();
            Log.e("TAG", "刷新界面");
        } else {
            // Opening a company clears its "1" news flag in the followed row.
            if (event.isUpdateCompany()) {
                if (myWatchAdapter == null) return;
                for (int i = 0; i < myWatchAdapter.getData().size(); i++) {
                    String companyid = myWatchAdapter.getData().get(i).getCompanyid();
                    if (event.getCompanyId().equals(companyid)) {
                        if (!TextUtils.isEmpty(myWatchAdapter.getData().get(i).getNews())) {
                            if (myWatchAdapter.getData().get(i).getNews().equals("1")) {
                                myWatchAdapter.getData().get(i).setNews("0");
                                myWatchAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    }
                }
                return;
            }
            if (isWatch) {

                pageData = 1;
                //获取号信息的数据
                isWatchRecommend = false;
                newHomePresenter.getWatch(true);
            } else {
                // A follow change updates follow state in the article info for every row of that
                // company, redraws them offset by the header count, and rebinds company modules
                // after clearing the Weex cache.
                if (TextUtils.isEmpty(event.getCompanyId())) return;
                boolean watchState = event.isWatch() ? true : false;
                int companyId = 0;
                if (!TextUtils.isEmpty(event.getCompanyId())) {
                    companyId = Integer.parseInt(event.getCompanyId());
                }
                if (mArticalInfoList != null) {
                    for (int i = 0; i < mArticalInfoList.size(); i++) {
                        if (mArticalInfoList.get(i).getJuxian_companyid() == companyId) {
                            mArticalInfoList.get(i).setWatchStatus(watchState ? 1 : 0);
                        }
                    }
                    newsAdapterHead.setArticalInfoList(mArticalInfoList);
                    List<Integer> positionList = new ArrayList<>();
                    if (newsAdapterHead == null || newsAdapterHead.getData() == null) return;
                    for (int i = 0; i < newsAdapterHead.getData().size(); i++) {
                        if (!TextUtils.isEmpty(newsAdapterHead.getData().get(i).getJuxian_companyid())) {
                            if (Integer.parseInt(newsAdapterHead.getData().get(i).getJuxian_companyid()) == companyId) {
                                positionList.add(i);
                            }
                        }
                    }
                    for (int i = 0; i < positionList.size(); i++) {
                        int pos = positionList.get(i);
                        newsAdapterHead.notifyItemChanged(pos + newsAdapterHead.getHeaderLayoutCount(), "");
                    }
                    if (companyPositionList != null && companyPositionList.size() != 0) {
                        WeexHolder.hashMap.clear();
                        for (int i = 0; i < companyPositionList.size(); i++) {
                            newsAdapterHead.notifyItemChanged(companyPositionList.get(i) + newsAdapterHead.getHeaderLayoutCount());
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean event) {
        // The followed list shows the logged-out header on logout and refetches on any other
        // message.
        if (isWatch) {
            //更新 登陆 注销
            if (event.getmMsg().equals("logout_success")) {
                setWatchView(getActivity(), false, null, headWatchView);
            } else {
                //登陆成功 的话需要 重新请求我的关注页面
                newHomePresenter.getWatch(true);
            }
        } else {
            if (externalLink || "1".equals(linkType)) {
                // a page of another site gets no session
                if (("login_success".equals(event.getMsg())
                        || "logout_success".equals(event.getMsg())) && Utils.isAppHost(mWebView.getUrl(), null)) {
                    // The session reaches the page through setUserSession, then appLoginSuccess
                    // gets the user info.
                    String sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        mWebView.evaluateJavascript("javascript:setUserSession('" + sessionId + "')", null);
                    } else {
                        mWebView.loadUrl("javascript:setUserSession('" + sessionId + "')");
                    }
                    loadUrl(mWebView, "javascript:appLoginSuccess('" + UserInfoManager.getLoginResultUserInfo(event) + "')");
                }
            } else {

                // Vote and company modules depend on login, so they are redrawn after clearing the
                // Weex cache.
                if (votePosition != -1) {
                    WeexHolder.hashMap.clear();
                    newsAdapterHead.notifyDataSetChanged();
                }
                if (companyPositionList != null && companyPositionList.size() != 0) {
                    WeexHolder.hashMap.clear();
                    for (int i = 0; i < companyPositionList.size(); i++) {
                        newsAdapterHead.notifyItemChanged(companyPositionList.get(i) + newsAdapterHead.getHeaderLayoutCount());
                    }
                }
            }
        }
    }

    public static void loadUrl(WebView mWebView, String script) {
        // evaluateJavascript is available from KitKat; older versions run the script through
        // loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(script, null);
        } else {
            mWebView.loadUrl(script);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WeexEvent event) {
        // Type 2 refreshes only the visible page, with the spinner shown.
        if (event.getType() == 2) {
            if (isShow) {
                loadingView.setVisibility(View.VISIBLE);
                onRefreshing();
            }
        }
    }


    class JS {
        @android.webkit.JavascriptInterface
        public void openPay() {

        }
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Login prompt used by the web client's pay links and by payment.
     */
    private final Handler mLoginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Utils.showToast(mContext, "请先登录");
        }
    };

    private String jumpUrl;//h5跳转url

    public class JavaScriptInterface {
        @JavascriptInterface
        public void startVideo(String filepath) {
            playVideo(filepath);
        }

        @JavascriptInterface
        public void toAndroidLogin() throws UnsupportedEncodingException {
            Utils.setLoginDialog(getActivity());
        }
    }

    @JavascriptInterface
    public void shareData(String shareUrl) {
        LogUtil.i("from js", "data-3>" + shareUrl);
        // Only JSON input is parsed.
        if (!CommonUtils.isNull(shareUrl)) {
            if (CommonUtils.isJsonFormat(shareUrl)) {
                this.mShareItem = Utils.fromJson(shareUrl, ShareItem.class);
                if (this.mShareItem != null) {
                    this.mItemId = mShareItem.getGid();
                    if (CommonUtils.isNull(mItemId)) {
                        mItemId = mShareItem.getGlobalid();
                    }
                }
                LogUtil.i("NewMoreHeadFrag", "mshareItem->" + this.mShareItem);
            }
        }
    }


    private int bannerSize = 0;

    @JavascriptInterface
    public void getImageUrl(String imageUrl) {
        LogUtil.i("from getImageUrl", "imageUrl->" + imageUrl);
        // Empty image URLs are ignored.
        if (!CommonUtils.isNull(imageUrl)) {
            Intent intent = new Intent(mContext, ImageDisplayActivity.class);
            intent.putExtra("image_url", imageUrl);
            startActivity(intent);
        }
    }

    //开始支付
    @JavascriptInterface
    public void payment(final String payId, String payType) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("session_id", "");
        // A missing uid defaults to "0" and gets the login prompt.
        String uid = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("uid", "0");
        if (CommonUtils.isNull(uid) || "0".equals(uid)) {
            mLoginHandler.sendEmptyMessage(0);
        }
    }

    private void playVideo(String path) {
        if (CommonUtils.isNull(path)) return;
        int apiVersion = Build.VERSION.SDK_INT;
        LogUtil.i("NewMoreHeadFrag", "videoAddress->" + path);
        LogUtil.i("NewMoreHeadFrag", "apiVersion->" + apiVersion);

        // mp4 files, and any device at API 14 or above, use CommonUtils.startVideo;
        // AdvancedPlayActivity is reached only below API 14.
        if (path.endsWith("mp4")) {
            CommonUtils.startVideo(mContext, path);
        } else if (apiVersion >= 14) {
            CommonUtils.startVideo(mContext, path);
        } else {
            Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
            intent.putExtra("video", path);
            intent.putExtra("photo", categoryMore.getPhoto());
            intent.putExtra("name", mTitle);
            startActivity(intent);
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // A second request while a view is already shown is closed at once.
            callback.onCustomViewHidden();
            return;
        }
        getActivity().getWindow().getDecorView();
        // The holder goes on the decor view so it covers the whole window.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }


    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // Hide the custom view.
        setStatusBarVisibility(true);
        // Steps are undone in reverse: the status bar, the holder, the fields, then the page is
        // told the view closed.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        mWebView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The mask limits the change to FLAG_FULLSCREEN: it is set when hiding and cleared when
        // showing.
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected AlertDialog dialog(String message) {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(getActivity());
        localBuilder.setMessage(message);
        localBuilder.setTitle("提示");
        localBuilder.setPositiveButton("确认", (dialog, which) -> dialog.dismiss());
        // Kept in finishAlert as well as returned.
        finishAlert = localBuilder.create();
        return finishAlert;
    }


    @BindView(R.id.rl_recycler_content)
    RelativeLayout rl_recycler_content;

    private void setRecyclerBg() {
        // Only with an attached banner and not on third-level pages; the background turns
        // transparent after 500ms.
        if (rl_recycler_content == null || isLevel3 || !isHeadBanner) return;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rl_recycler_content != null) rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
            }

        }, 500);
    }

    public void setWatchView(Activity mContext, boolean isLogin, MyWatchBean watchBean, View headWatchView) {
        // The followed page shows its content in the header, so the list rows are cleared.
        newsAdapterHead.setNewList(null);//拦截处理 我的关注界面
        LinearLayout ll_watch_null = headWatchView.findViewById(R.id.ll_watch_null);
        LinearLayout ll_watch = headWatchView.findViewById(R.id.ll_watch);
        RecyclerView rv_company_recommend = headWatchView.findViewById(R.id.rv_company_recommend);
        rv_company_recommend.setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayout ll_login = headWatchView.findViewById(R.id.ll_login);
        LinearLayout ll_unlogin = headWatchView.findViewById(R.id.ll_unlogin);
        TextView tv_login = headWatchView.findViewById(R.id.tv_login);
        RecyclerView rv_my_watch = headWatchView.findViewById(R.id.rv_my_watch);
        RelativeLayout rl_tv_recommend = headWatchView.findViewById(R.id.rl_tv_recommend);
        if (watchBean == null) {
            ll_watch_null.setVisibility(View.VISIBLE);
            ll_watch.setVisibility(View.GONE);
            if (isLogin) {
                ll_unlogin.setVisibility(View.GONE);
                ll_login.setVisibility(View.VISIBLE);
            } else {
                ll_unlogin.setVisibility(View.VISIBLE);
                ll_login.setVisibility(View.GONE);
                AppStyleMananger.setBgShapeBottonRad(tv_login);
                tv_login.setOnClickListener(v -> Utils.setLoginDialog(mContext));
            }
            //获取首页的推荐企业数据
            setRecyclerBg();
            // Recommendations load once; the refresh and preload paths reset the flag.
            if (!isWatchRecommend) {
                getCompanyRecommend(mContext, true, rv_company_recommend);
            }
        } else {
            rv_my_watch.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            myWatchAdapter = new MyWatchAdapter();
            myWatchAdapter.setNewInstance(watchBean.getData().getList());
            myWatchAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                    .withString("company", myWatchAdapter.getData().get(position).getCompanyid()).greenChannel().navigation());
            rl_tv_recommend.setOnClickListener(v -> ARouter.getInstance().build("/app/detail/MyWatchActivity").greenChannel().navigation());
            rv_my_watch.setAdapter(myWatchAdapter);

            ll_watch_null.setVisibility(View.GONE);
            ll_watch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取推荐的媒体号数据
     */
    private void getCompanyRecommend(Activity mContext, boolean isRefresh, RecyclerView rv_company_recommend) {
        GlobalNIManager.getInstance().getCompanyRecommend(isRefresh, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                try {
                    CompanyRecommendBean companyRecommend = Utils.fromJson(response, CompanyRecommendBean.class);
                    CompanyRecommendAdapter companyRecommendAdapter = new CompanyRecommendAdapter(mContext);
                    // The flag is set only after parsing succeeds; a parse error leaves it false
                    // and is ignored.
                    isWatchRecommend = true;
                    rv_company_recommend.setAdapter(companyRecommendAdapter);
                    companyRecommendAdapter.setNewInstance(companyRecommend.getData());
                    companyRecommendAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                                    .withString("company", companyRecommendAdapter.getData().get(position).getCompanyid()).greenChannel().navigation());
                } catch (Exception ignored) {
                }

            }
        });
    }

    public void initWatchView(NewsAdapterHeadN newsAdapterHead, View headWatchView) {
        // Detaching first lets the same view be added as a header again.
        ViewParent parent = headWatchView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(headWatchView);
        }
        newsAdapterHead.addHeaderView(headWatchView);
    }


    public void openBrowser(Context context, String weburl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(weburl);
        intent.setData(content_url);
        // The new-task flag lets the chooser start from any context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.resolveActivity(context.getPackageManager());
        startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    public void openWebPage(String weburl) {

        // Failures such as no handler for the URL are swallowed.
        try {
            Uri webpage = Uri.parse(weburl);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    public void initBanner(NewsAdapterHeadN newsAdapterHead, View headView, List<NewsBean> bannerList,
                           LoopViewPager viewPager, CategoryMore categoryMore, boolean isLevel3, PicAdapter picAdapter,
                           int pagePos, int channelPos, CircleIndicator indicator, boolean isCanChangeTitleColor,
                           TextView textview, boolean isShow, boolean isLocalCache, ArticalInfoResponse artical) {

        // Empty slide lists leave the header untouched.
        if (bannerList == null || bannerList.size() == 0) return;
        ViewParent parent = headView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(headView);
        }
        newsAdapterHead.addHeaderView(headView);
        ChannelIndividuationManager.getInstance().setChannelBanner(categoryMore.getChannelID(), categoryMore.getChannelName(), true);
        // The title shows slide 0 muted before the adapter is set.
        setBannerText(true, mNewBannerList, 0);
        Utils.sendEventBus(new ChannelIndividuationEvent(categoryMore.getChannelID(), true));
        Utils.sendEventBusFast(new CheckChannelColorEvent());
        // A limit of 1000 keeps every slide page alive.
        viewPager.setOffscreenPageLimit(1000);
        picAdapter.setLevel3(isLevel3);
        AutoTitleColorManager.getInstance().setMainPagePos(pagePos);
        AutoTitleColorManager.getInstance().setMainChannelPos(channelPos);
        // Cached banners skip the delayed start; otherwise the current page starts 1.5s later.
        if (isShow && !isLocalCache) {
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    picAdapter.setBannerType(viewPager, viewPager.getCurrentItem()), 1500);
        }
        if (artical != null) {
            picAdapter.setArticalInfoList(artical.getData().getResult());
        }
        viewPager.setAdapter(picAdapter);
        viewPager.setLooperPic(false);
        // A single slide cannot be swiped.
        if (bannerList.size() > 1) {
            viewPager.setScrollable(true);
        } else {
            viewPager.setScrollable(false);
        }
        if (picAdapter != null) {
            picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
        }
        indicator.setViewPager(viewPager);
    }

    private int[] getColors(int color) {

        // Keeps the RGB and builds 14 stops: transparent white, then rising alphas of that colour,
        // then the full colour; 0xFFFF0000 gives 0x03FF0000 as the second stop.
        int rgb = color & 0xffffff;

        int[] mColors = {0x00FFFFFF, 0x03000000 | rgb, 0x0d000000 | rgb,
                0x1A000000 | rgb, 0x26000000 | rgb,
                0x33000000 | rgb, 0x4d000000 | rgb, 0x73000000 | rgb,
                0x8c000000 | rgb, 0xa6000000 | rgb, 0xbf000000 | rgb
                , 0xd9000000 | rgb, 0xf2000000 | rgb, color};
        return mColors;
    }

    private boolean isShowEmpty;
    private View view_empty;

    /**
     * Set only by setUserVisibleHint; the preload, play and event paths test it.
     */
    private boolean isShow;//外界是否显示 当前界面
    private boolean isInitWatchHead;//是否加载过头部
    private boolean isLevel3;
    //是否从首页进入 默认进入第一个页面
    private boolean isFromMain;

    private String channelId;//页面的id标识


    private void clearEmpty() {
        // Detaches the empty view from any parent.
        isShowEmpty = false;
        ViewParent parent = view_empty.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view_empty);
        }
    }

    private void showEmptyPage() {
        isShowEmpty = true;
        dismissLoading();
        // The banner header is removed and isHeadBanner cleared only if it was attached; the empty
        // view then becomes the only header content.
        ViewParent parent = headView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(headView);
            isHeadBanner = false;
        }
        setRecyclerBg();
        newsAdapterHead.setNewList(null);
        ViewParent parent1 = view_empty.getParent();
        if (parent1 != null) {
            ((ViewGroup) parent1).removeView(view_empty);
        }
        newsAdapterHead.addHeaderView(view_empty);
    }
}
