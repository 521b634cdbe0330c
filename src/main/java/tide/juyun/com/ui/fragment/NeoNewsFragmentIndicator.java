/*
 * Shows one bottom-bar tab of news channels. It loads the channel list from one of two server
 * sources, feeds it to a ViewPager of per-channel fragments and a scrolling title strip, and
 * recolours the header to suit the visible channel. init reads the arguments and registers on
 * EventBus, and initData calls getAppChannels. Either loader fills newsList and mChannalIDList,
 * and initAdapterIndicator then builds the ChannelsAdapter, the page listener and, through
 * initMagicIndicator, the title strip. Header colours flow from getColumnType to
 * checkChannelThemes and colorType, and from page fragments into setTitleColorChange, sharing
 * selectColor, backgroundType, statusTextColorIsDark and the isTextColorWhite/textColorIsWhite
 * pair. TitleColorEvent and PageChangeEvent act only while bottomIndex equals type.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zxinglib.zxing.android.CaptureActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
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

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.ColumnListBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.bean.event.ChannelChangeEvent;
import tide.juyun.com.bean.event.ChannelEvent;
import tide.juyun.com.bean.event.ChannelIndividuationEvent;
import tide.juyun.com.bean.event.CheckChannelColorEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.bean.event.PageChangeTitleColorEvent;
import tide.juyun.com.bean.event.TitleColorEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.BusinessUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.MainScaleTransitionPagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.ChannelIndividuationManager;
import tide.juyun.com.manager.CustomizationManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.PermissionManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.ChannelActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.SearchActivity;
import tide.juyun.com.ui.activitys.UserMainNewActivity;
import tide.juyun.com.ui.view.FixedSpeedScroller;
import tide.juyun.com.ui.view.MainBottomBar;
import tide.juyun.com.ui.view.NewsHeadView;
import tide.juyun.com.ui.view.ResizableImageView;
import tide.juyun.com.utils.AppBarLayoutStateChangeListener;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * @function 资讯*/
public class NeoNewsFragmentIndicator extends BaseFragment {
    /**
     * Bottom-bar position from the arguments, read in init. It picks the endpoint in getChannels
     * (0 to 3) and allows the column-list source only when 0. It is compared with bottomIndex, so
     * TitleColorEvent and PageChangeEvent are handled only while this tab is selected.
     */
    private int type = 0;
    /**
     * Colour last applied to the header by setTitleColorChange or colorType; tabLayoutColorChange
     * paints the tab strip with it. Some branches reset it to white when the header returns to its
     * default look.
     */
    private int selectColor = Color.parseColor("#FFFFFF");//当前滑动过程中背景渐变颜色
    /**
     * Colour scheme the title views were last built with: 1 for themed text on a light bar, 2 for
     * the configured word colour, 3 for white, and -1 before any build. checkChannelAreaColor also
     * sets 1 whenever the channel area is style 1.
     */
    private int magicIndicatorColorType = -1;//判断magicIndicator Text颜色，状态
    private CommonNavigator commonNavigator7;
    /**
     * Holds the last channel index whose channelType is listenbook, found in initMagicIndicator
     * and handed to ViewPagerHelper.bind. Stays -1 when no such channel exists.
     */
    private int selepos = -1;//跳转某个页面
    /**
     * Replaced on every initMagicIndicator call and null until the first channel load, so colour
     * paths test it first. notifyDataSetChanged on it makes the strip ask getTitleView again for
     * each channel, which is where title colours are chosen.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter;//判断是否更新颜色，优化刷新
    private ViewPager.OnPageChangeListener pageChangeListener;//频道切换监听
    private boolean isCustomFragment = false;//设置标题是否为自选频道
    /**
     * Reapplied through Utils.setStatusTextColor in setStatusBar, onResume and onHiddenChanged, so
     * the status bar keeps the last chosen tone when the user comes back to this fragment.
     */
    private boolean statusTextColorIsDark = true;//状态栏文字是否为深色
    /**
     * Set in the AI branch of setTitleColorChange to true when the incoming colour is not #FFFFFF.
     * It then chooses between white header icons and the default dark look. Being a field, its
     * value carries over to later calls.
     */
    private boolean isSelect = false;//是否选中
    /**
     * isTextColorWhite is the title tone currently wanted, and textColorIsWhite is the tone the
     * titles were last rebuilt for. Wherever the two differ, the code calls checkMagicColorType
     * and then copies the wanted value across, so each change causes at most one rebuild.
     */
    private boolean isTextColorWhite = false;//是否变换字体颜色
    private boolean textColorIsWhite = false;//前一次字体颜色判断
    /**
     * Handed to each NewMoreHeadFrag that ChannelsAdapter builds. It is true only in the
     * single-channel case when the category feature is off or this is not the home tab.
     */
    private boolean isChannelHide = false;//是否隐藏栏目

    /**
     * Updated by the AppBarLayout listener. tabLayoutColorChange paints the tab strip solid when
     * collapsed and may leave it transparent when expanded.
     */
    private boolean isCollapsed = false;//app_bar_layout 是否折叠

    /**
     * Cleared in onHiddenChanged. While it is false, setTitleColorChange still repaints the views
     * but leaves the status bar text alone.
     */
    private boolean isShowFragment = true;//当前页面是否显示

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    /**头部栏目的*/
    @BindView(R.id.ll_channel)
    LinearLayout ll_channel;
    /**新按钮*/
    @BindView(R.id.ll_channel2)
    LinearLayout ll_channel2;
    @BindView(R.id.ll_ml)
    LinearLayout ll_ml;
    @BindView(R.id.tv_title_tab)
    TextView tv_title_tab;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;

    @BindView(R.id.msgNumMe2)
    TextView msgNumMe2;

    /**
     * Visible channels in pager order. ChannelsAdapter, the title strip and every colour lookup
     * index it by viewPager.getCurrentItem, so it must not change without another pass through
     * initAdapterIndicator.
     */
    private final List<CategoryMore> newsList = new ArrayList<>();//频道列表
    /**
     * watchCat and recommendCat are kept even when the recommend switch hides them, so the
     * ChannelEvent handler can put them back at positions 0 and 1.
     */
    private CategoryMore watchCat;//关注
    private CategoryMore recommendCat;//推荐

    private ChannelsAdapter mAdapter;
    /**用于点击频道拿到这个ID*/
    private final ArrayList<String> mChannalIDList = new ArrayList<>();
    private String mClumnTitleSubs = "";//频道名称拼接
    /**
     * Static, so the value read in getAppChannels is shared by every instance of this fragment. A
     * value of 1 enables the column-list source and the channel-edit buttons on the home tab.
     */
    private static int isChannelOpen;//频道是否打开
    /**
     * When non-empty, getChannels ignores type and loads through the column-list loader.
     */
    private String listUrl = "";
    /**
     * Name of this tab's parent channel. It prefixes each page name in the analytics calls, and
     * getItem compares it with 办实事.
     */
    private String channelName = "";
    private int size;
    /**
     * Intent extra under which the result of CaptureActivity carries the scanned text, read in
     * onActivityResult.
     */
    private final static String DECODED_CONTENT_KEY = "codedContent";
    /**
     * Index of the page last reported by onPageSelected or chosen in initMagicIndicator.
     * onPageSelected uses it to log leaving the previous channel before entering the new one.
     */
    private int channelShowIndex = 0;//当前显示频道
    /**
     * Set only by getColumnType. Page colour callbacks and TitleColorEvent are ignored unless it
     * is 1, and tabLayoutColorChange returns early for any other value.
     */
    private int backgroundType = 1;//1为StatusBar Color,2为StatusBar Photo

    /**渐变背景*/
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.view_bg2)
    View view_bg2;
    /**颜色背景*/
    @BindView(R.id.view_bg3)
    View view_bg3;
    @BindView(R.id.view_status)
    TextView view_status;
    /**背景图片*/
    @BindView(R.id.iv_home_bg)
    ResizableImageView iv_home_bg;
    @BindView(R.id.news_head_view)
    NewsHeadView newsHeadView;
    /**加号navgation*/
    @BindView(R.id.channel_add_im)
    ImageView channel_add_im;
    @BindView(R.id.rl_channel_add)
    RelativeLayout rl_channel_add;

    /**按钮*/
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_search_hint)
    TextView tv_search_hint;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.iv_scan_gray)
    ImageView iv_scan_gray;
    @BindView(R.id.iv_home_hot)
    ImageView iv_home_hot;
    @BindView(R.id.iv_home_top_new_mine)
    ImageView iv_home_top_new_mine;//个人中心
    @BindView(R.id.channel_total)
    RelativeLayout channel_total;

    /**空*/
    @BindView(R.id.layout_empty)
    View layout_empty;
    /**支持折叠*/
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    /**用于个性化栏目个性化设置*/
    private Map<String, Boolean> channelBannerMap = new HashMap<>();
    /**底部栏当前选中位置*/
    private int bottomIndex = MainBottomBar.getSelectIndex();

    /**
     * 获取数据
     * @param position 来自底部栏的位置
     * @param listUrl
     * @param channelName
     * @param company
     * @param size
     */
    public static Fragment getInstance(int position,String listUrl,String channelName,boolean company,int size) {
        // The values travel in the arguments Bundle, which the framework keeps when it recreates
        // the fragment. init reads type, listUrl, size and channelName back from it.
        NeoNewsFragmentIndicator fragment = new NeoNewsFragmentIndicator();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        bundle.putString("listUrl", listUrl);
        bundle.putBoolean("company", company);
        bundle.putInt("size", size);
        bundle.putString("channelName", channelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.home_layout_indicator;
    }

    /**
     * Registers on EventBus here and unregisters in onDestroy. The hot-recommend icon starts dark
     * only for background style 1 with AI colouring off, and the scan icon is hidden when the scan
     * config is 0.
     */
    @Override
    public void init() {//初始化
        statusTextColorIsDark = true;//状态栏文字设为深色
        newsHeadView.setActivity(getActivity());
        ImageUtils.setImageLoadLogo(newsHeadView.getImageView3());
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        if (AppManager.isShowHotRecommend()) {
            if (AppStyleMananger.getInstance().getBackground().equals("1") && !AppStyleMananger.getInstance().getAi()) {
                ImageUtils.setImageLoadDefaultHotIcon(newsHeadView.getHomeHot());
            } else {
                ImageUtils.setImageLoadWhiteHotIcon(newsHeadView.getHomeHot());
            }
            newsHeadView.getHomeHot().setVisibility(View.VISIBLE);
        } else {
            newsHeadView.getHomeHot().setVisibility(View.GONE);
        }
        if (AppConfigUtils.getAppConfigStateInt("scan") == 0) {
            newsHeadView.getIVScanGray().setVisibility(View.GONE);
        } else {
            newsHeadView.getIVScanGray().setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = view_bg.getLayoutParams();
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            // The band matches a 16:9 banner inset by 20dp in total. For example, on a 1080px-wide
            // screen where dip2px(20) is 60, integer division gives 1020 * 9 / 16 = 573. Without
            // the carousel, 12dp more (36px at the same density) gives 609.
            layoutParams.height = (Utils.getScreenWidth(getContext()) - Utils.dip2px(20)) * 9 / 16;//高度
        } else {
            layoutParams.height = (Utils.getScreenWidth(getContext()) - Utils.dip2px(20)) * 9 / 16 + Utils.dp2px(mContext, 12);//高度
        }
        view_bg.setLayoutParams(layoutParams);
        type = getArguments().getInt("type");
        listUrl = getArguments().getString("listUrl");
        size = getArguments().getInt("size");
        channelName = getArguments().getString("channelName");

        // Any size other than 5 hides one section of the head view and adjusts the search bar
        // padding; NewsHeadView decides what index 1 refers to.
        if (size != 5) {
            newsHeadView.setLayoutHidden(1, false);
            newsHeadView.setRlSearchPadding();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        View childAt = app_bar_layout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
        // Flags 5 combine AppBarLayout's SCROLL_FLAG_SCROLL (1) and SCROLL_FLAG_ENTER_ALWAYS (4),
        // so the head scrolls off with the content and returns as soon as the user scrolls back
        // up. initAdapterIndicator later sets the flags to 0 for a single channel.
        layoutParams.setScrollFlags(5);
        childAt.setLayoutParams(layoutParams);
        setBackgroundArea();
        //添加AppBarLayout滚动监听方法
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded and fully collapsed states repaint the tab strip.
                // Intermediate offsets are logged and ignored, so the colour changes once per
                // transition and not on every scroll step.
                switch (state) {
                    case EXPANDED://展开
                        Log.d("OffsetChanged", "-----:展开");
                        isCollapsed = false;
                        tabLayoutColorChange();
                        break;
                    case COLLAPSED://折叠
                        Log.d("OffsetChanged", "-----:折叠");
                        isCollapsed = true;
                        tabLayoutColorChange();
                        break;
                    case INTERMEDIATE://中间状态
                        Log.d("OffsetChanged", "-----:中间状态");
                        break;
                }
            }
        });
    }

    /**
     * Area style 1 gives a short 75dp image band and a white channel bar and pager. Any other
     * value makes the image cover the banner height plus 129dp, with a transparent bar and pager
     * so the image shows behind the channels.
     */
    private void setBackgroundArea() {
        ViewGroup.LayoutParams layoutParams = iv_home_bg.getLayoutParams();
        if (AppStyleMananger.getInstance().getBackgroundArea().equals("1")) {
            layoutParams.height = Utils.dp2px(mContext, 75);
            checkChannelAreaColor(Color.WHITE);
            viewPager.setBackgroundColor(Color.WHITE);
        } else {
            layoutParams.height = (Utils.getScreenWidth(getContext()) - Utils.dip2px(20)) * 9 / 16 + Utils.dip2px(129);//高度
            checkChannelAreaColor(Color.TRANSPARENT);
            viewPager.setBackgroundColor(Color.TRANSPARENT);
        }
        iv_home_bg.setLayoutParams(layoutParams);
        channel_total.setPadding(0, Utils.dip2px(4), 0, Utils.dip2px(4));
    }

    @Override
    public void initData() {
        getAppChannels();
    }

    /**
     * @function 获取频道
     */
    private void getChannels() {
        // A non-empty listUrl argument routes to the column-list loader; otherwise type selects
        // one of four channel endpoints. Both paths end in initAdapterIndicator on success and
        // show the empty view on failure.
        if (!TextUtils.isEmpty(listUrl)) {//listUrl 不为空时走栏目列表接口
            getChannelsFormColumList(false);
        } else {
            String url = "";
            // A type outside 0 to 3 matches no case, so no endpoint is chosen for the request.
            switch (type) {
                case 0:
                    url = NetApi.HomeChannelList.url;
                    break;
                case 1:
                    url = NetApi.AuditionChannellList.url;
                    break;
                case 2:
                    url = NetApi.CommunityChannelList.url;
                    break;
                case 3:
                    url = NetApi.LifeChannelList.url;
                    break;
            }
            Utils.OkhttpGet().url(url).addParams("site", "53")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A network failure leaves newsList and the pager with whatever was loaded
                    // before, and shows the empty layout with a toast.
                    Utils.showToastCenter("导航加载遇到问题，请稍后再试");
                    layout_empty.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResponse(Call call, String response) {
                    // Both lists are cleared before parsing, so a successful parse builds the
                    // pager from this response alone.
                    try {
                        mChannalIDList.clear();
                        newsList.clear();
                        mClumnTitleSubs = "";
                        // The response is a JSON array of channel objects. channelName, channelID,
                        // listUrl and the four boolean flags are required. A missing one raises
                        // JSONException, which lands in the catch below and leaves the lists
                        // holding only the channels parsed before it.
                        JSONArray jSONArray = new JSONArray(Utils.convertStandardJSONString(response));
                        for (int i = 0; i < jSONArray.length(); i++) {
                            CategoryMore bean = new CategoryMore();
                            JSONObject jsonObject = (JSONObject) jSONArray.get(i);
                            bean.setChannelName(jsonObject.getString("channelName"));
                            bean.setChannelID(jsonObject.getString("channelID"));
                            mChannalIDList.add(jsonObject.getString("channelID"));
                            bean.setListUrl(jsonObject.getString("listUrl"));
                            bean.setExlink(jsonObject.getBoolean("exlink"));
                            bean.setCommunity(jsonObject.getBoolean("community"));
                            bean.setBaoliao(jsonObject.getBoolean("baoliao"));
                            bean.setWatch(jsonObject.getBoolean("watch"));
                            mClumnTitleSubs += jsonObject.getString("channelName");
                            // tv, channelType and background_color are optional. Each sits in its
                            // own try, so a missing key only skips that setter and does not fail
                            // the whole list.
                            try {
                                bean.setTv(jsonObject.getBoolean("tv"));
                            } catch (Exception e) {
                            }
                            try {
                                bean.setChannelType(jsonObject.getString("channelType"));
                            } catch (Exception e) {
                            }
                            try {
                                bean.setBackground_color(jsonObject.getString("background_color"));
                            } catch (Exception e) {
                            }
                            newsList.add(bean);
                            ChannelIndividuationManager.getInstance().loadBgPhoto(bean);
                        }
                        initAdapterIndicator();
                        layout_empty.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        layout_empty.setVisibility(View.VISIBLE);
                        Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                    }
                }
            });
        }
    }

    private void initAdapterIndicator() {
        // Returns when the fragment is not attached, because getChildFragmentManager and
        // getResources below need a host, and network callbacks may arrive after detach.
        if (!this.isAdded()) return;
        if (newsList == null) return;
        // Rebuilding the IDs from newsList keeps index i of both lists on the same channel. The
        // initPost jump and the NewsBean handler rely on that alignment.
        mChannalIDList.clear();
        for (CategoryMore bean : newsList) {
            mChannalIDList.add(bean.getChannelID());
        }
        /**频道不超过一个时显示标题，不显示频道tab*/
        if (newsList != null && newsList.size() <= 1 && newsList.size() > 0) {
            if (isChannelOpen == 1 && type == 0) {
                channel_total.setVisibility(View.VISIBLE);
                isChannelHide = false;
            } else {
                channel_total.setVisibility(View.GONE);
                isChannelHide = true;
            }
            if (rl_channel_add != null)
                rl_channel_add.setVisibility(View.VISIBLE);
            if (tv_title_tab != null)
                tv_title_tab.setVisibility(View.VISIBLE);
            if (newsList.size() == 1) {
                if (tv_title_tab != null)
                    tv_title_tab.setText(newsList.get(0).getChannelName());
            }
            if (ll_ml != null)
                ll_ml.setVisibility(View.GONE);
        } else {
            if (rl_channel_add != null)
                rl_channel_add.setVisibility(View.GONE);
            if (tv_title_tab != null)
                tv_title_tab.setVisibility(View.GONE);
            if (ll_ml != null)
                ll_ml.setVisibility(View.VISIBLE);
        }

        // A new adapter is made on each load. Its getCount and getItem read newsList directly, so
        // the list must not change afterwards without a new pass through this method.
        mAdapter = new ChannelsAdapter(getChildFragmentManager());
        mAdapter.notifyDataSetChanged();

        viewPager.setAdapter(mAdapter);
        if (mChannalIDList != null && mChannalIDList.size() != 0) {
            // The limit equals the channel count, so every page is created and kept. For example,
            // with 6 channels no page is ever more than 5 away from the current one, so none is
            // destroyed while swiping.
            viewPager.setOffscreenPageLimit(mChannalIDList.size());
        }

        // With one channel the bar is hidden again, overriding the visibility chosen above, and
        // scroll flags 0 stop the head from scrolling away.
        if (newsList.size() == 1) {//频道只有一个，隐藏tablayout
            channel_total.setVisibility(View.GONE);
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) app_bar_layout.getChildAt(0).getLayoutParams();
            layoutParams.setScrollFlags(0);
        } else {
            channel_total.setVisibility(View.VISIBLE);
        }
        // The listener from the previous load is removed before a new one is added, so each
        // reload or ChannelEvent keeps a single listener.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                /**统计埋点栏目*/
                if (position == channelShowIndex) {
                    if (channelShowIndex < newsList.size()) {
                        RecordBehaviorController.jumpChannel(channelName + "-" + newsList.get(channelShowIndex).getChannelName(), newsList.get(channelShowIndex).getChannelID(), channelName, true);
                    }
                } else {
                    if (channelShowIndex < newsList.size()) {
                        RecordBehaviorController.jumpChannel(channelName + "-" + newsList.get(channelShowIndex).getChannelName(), newsList.get(channelShowIndex).getChannelID(), channelName, false);
                        RecordBehaviorController.jumpChannel(channelName + "-" + newsList.get(position).getChannelName(), newsList.get(position).getChannelID(), channelName, true);
                    }
                }
                // The colour callbacks in ChannelsAdapter compare their own position with
                // MyApplication.showChannelPos, so only the visible page may recolour the header.
                MyApplication.showChannelPos = position;
                channelShowIndex = position;
                Utils.sendEventBus(new ChannelChangeEvent(position, newsList));

                getColumnType();

                View childAt = app_bar_layout.getChildAt(0);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
                CategoryMore categoryMore = newsList.get(position);
                // isFixed is true unless the channel type is shortvideo or the channel is a native
                // business entry of one of the four listed kinds. NewsHeadView.fixedHead applies
                // the choice to the scroll layout.
                boolean isFixed = categoryMore.getChannelType() == null || !categoryMore.getChannelType().equals("shortvideo");

                if(categoryMore.getBusinessType() == 1 && !TextUtils.isEmpty(categoryMore.getAndroidEntry())) {//这些原生功能不固定头部
                    String type = categoryMore.getAndroidEntry();
                    switch (type) {
                        case "help_recommend":
                        case "help_ranking":
                        case "shortVideo":
                        case "help_watch":
                            isFixed = false;
                            break;
                    }
                }

                newsHeadView.fixedHead(isFixed, layoutParams, childAt);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // With background style 1, the first page's colours are applied here, before any page
        // change has happened.
        if (AppStyleMananger.getInstance().getBackground().equals("1")) {
            getColumnType();
        }
        initMagicIndicator();
        // MyApplication.initPost holds a channel ID to open first. Any exception in the lookup is
        // swallowed, so an unknown or bad value just leaves the default start page.
        try {//跳转到指定频道
            if (MyApplication.initPost != null) {
                int indexOf = mChannalIDList.indexOf(MyApplication.initPost);
                if (indexOf >= 0) {
                    viewPager.setCurrentItem(indexOf, true);
                    MyApplication.showChannelPos = indexOf;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setStatusBar() {
        // The base class sets up the status bar first, and the remembered text tone is then
        // applied on top of it.
        super.setStatusBar();
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    private void initMagicIndicator() {
        // A fresh navigator and adapter are built each time, and the adapter reads newsList live,
        // so its count follows the list.
        commonNavigator7 = new CommonNavigator(getContext());
        commonNavigator7.setScrollPivotX(0.65f);
        // The loop keeps overwriting selepos, so with two listenbook channels the later index
        // wins.
        for (int i = 0; i < newsList.size(); i++) {
            if ((newsList.get(i).getChannelType() != null) && (newsList.get(i).getChannelType().equals("listenbook"))) {
                selepos = i;
            }
        }

        // finalWidth is the horizontal padding per title, derived from the navigator and the
        // channel names. It is compared with 8dp below to choose the first title's padding.
        final int finalWidth = Utils.getChanngelTextPadding(commonNavigator7, newsList);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MainScaleTransitionPagerTitleView magicTextView = new MainScaleTransitionPagerTitleView(context);
                magicTextView.setText(newsList.get(index).getChannelName());
                // The is_font_defaut preference defaults to true; when it is false, the titles use
                // the alternate typeface from MyApplication.
                if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                    magicTextView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    magicTextView.setTypeface(Typeface.DEFAULT);
                }
                magicTextView.setIncludeFontPadding(false);
                magicTextView.setNormalTextSize(16);
                magicTextView.setSelectTextSize(18);
                VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_channel_custom, mContext.getTheme());
                String wordColor = AppConfigUtils.getAppConfigStateString("WordColor", true);
                // White-family colours are used only when the channel area is not style 1 and
                // isTextColorWhite is set; every other case falls to the themed dark scheme below.
                // The flag assignments inside keep both flags true, so checkMagicColorType sees
                // this build as current.
                if (!AppStyleMananger.getInstance().getBackgroundArea().equals("1") && isTextColorWhite) {
                    Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
                    isTextColorWhite = true;
                    textColorIsWhite = true;
                    if (AppStyleMananger.getInstance().getBackground().equals("2")) {
                        if (!wordColor.isEmpty()) {
                            magicTextView.setSelectedColor(Color.parseColor(wordColor));
                            // Masking with 0x00ffffff keeps the RGB, and OR-ing 0x99000000 sets
                            // alpha to 0x99 (153 of 255, about 60%). For example, #FF3366 becomes
                            // #99FF3366, so unselected titles and the add icon are a faded form of
                            // the selected colour.
                            magicTextView.setNormalColor(Color.parseColor(wordColor) & 0x00ffffff | 0x99000000);
                            icon.setTint(Color.parseColor(wordColor) & 0x00ffffff | 0x99000000);
                            magicIndicatorColorType = 2;
                        } else {
                            magicTextView.setSelectedColor(getResources().getColor(R.color.white));
                            magicTextView.setNormalColor(getResources().getColor(R.color.white) & 0x00ffffff | 0x99000000);
                            icon.setTint(getResources().getColor(R.color.white) & 0x00ffffff | 0x99000000);
                            magicIndicatorColorType = 3;
                        }
                    } else {
                        // In AI mode, the current channel's banner flag from
                        // ChannelIndividuationManager overrides the configured word colour and
                        // forces white. The channel is taken from viewPager.getCurrentItem, not
                        // from this title's index.
                        if (AppStyleMananger.getInstance().getAi()) {
                            String channelId = newsList.get(viewPager.getCurrentItem()).getChannelID();
                            String channelName = newsList.get(viewPager.getCurrentItem()).getChannelName();
                            if (!wordColor.isEmpty() && !ChannelIndividuationManager.getInstance().getChannelBanner(channelId, channelName)) {
                                magicTextView.setSelectedColor(Color.parseColor(wordColor));
                                magicTextView.setNormalColor(Color.parseColor(wordColor) & 0x00ffffff | 0x99000000);
                                icon.setTint(Color.parseColor(wordColor) & 0x00ffffff | 0x99000000);
                                magicIndicatorColorType = 2;
                            } else {
                                magicTextView.setSelectedColor(getResources().getColor(R.color.white));
                                magicTextView.setNormalColor(getResources().getColor(R.color.white) & 0x00ffffff | 0x99000000);
                                icon.setTint(getResources().getColor(R.color.white) & 0x00ffffff | 0x99000000);
                                magicIndicatorColorType = 3;
                            }
                        } else {
                            if (!wordColor.isEmpty()) {
                                magicTextView.setSelectedColor(Color.parseColor(wordColor));
                                magicTextView.setNormalColor(Color.parseColor(wordColor) & 0x00ffffff | 0x99000000);
                                icon.setTint(Color.parseColor(wordColor) & 0x00ffffff | 0x99000000);
                                magicIndicatorColorType = 2;
                            } else {
                                magicTextView.setSelectedColor(getResources().getColor(R.color.white));
                                magicTextView.setNormalColor(getResources().getColor(R.color.white) & 0x00ffffff | 0x99000000);
                                icon.setTint(getResources().getColor(R.color.white) & 0x00ffffff | 0x99000000);
                                magicIndicatorColorType = 3;
                            }
                        }
                    }
                } else {
                    // Default scheme: the theme colour for the selected title and 60% black for
                    // the others. The header is also reset to the dark logo, grey search bar and
                    // dark status text, and each title built in this branch repeats those header
                    // changes.
                    magicTextView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                    magicTextView.setNormalColor(getResources().getColor(R.color.black) & 0x00ffffff | 0x99000000);
                    icon.setTint(getResources().getColor(R.color.black) & 0x00ffffff | 0x99000000);
                    magicIndicatorColorType = 1;
                    ImageUtils.setImageLoadLogo(imageView3);
                    rl_search.setBackgroundResource(R.drawable.shape_main_search);
                    tv_search_hint.setTextColor(getResources().getColor(R.color.small_word_color));
                    iv_search_gray.setImageResource(R.mipmap.ic_search_home_black);
                    iv_scan_gray.setImageResource(R.drawable.ic_scan_gray);
                    newsHeadView.setMsgIconIsWhite(true);
                    if (AppManager.isShowHotRecommend()) {
                        ImageUtils.setImageLoadDefaultHotIcon(iv_home_hot);
                        iv_home_hot.setVisibility(View.VISIBLE);
                    }
                    ImageUtils.setImageLoadColorIcon(iv_home_top_new_mine);
                    Utils.setStatusTextColor(true, getActivity());//状态栏为黑色字体
                }
                // Edge titles get a fixed 15dp outer padding. With finalWidth equal to 8dp and
                // three channels, the paddings are (15, 8), (8, 8) and (8, 15). For any other
                // finalWidth, index 0 gets finalWidth on both sides unless it is also the last
                // title.
                if (index == 0 && finalWidth == Utils.dp2px(getContext(), 8)) {
                    magicTextView.setPadding(Utils.dip2px(15), 0, finalWidth, 0);
                } else {
                    if ((newsList.size() - 1) == index) {
                        magicTextView.setPadding(finalWidth, 0, Utils.dip2px(15), 0);
                    } else {
                        magicTextView.setPadding(finalWidth, 0, finalWidth, 0);
                    }
                }
                // A tap jumps without animation and records the index in ViewPagerHelper.selePos
                // and MyApplication.showChannelPos; onPageSelected then handles logging and
                // colours.
                magicTextView.setOnClickListener(v -> {
                    ViewPagerHelper.selePos = index;
                    viewPager.setCurrentItem(index, false);
                    MyApplication.showChannelPos = index;
                });
                // Every title built replaces the add-channel icon, so its tint follows the last
                // title built.
                channel_add_im.setImageDrawable(icon);
                return magicTextView;
            }

            // Returning null draws no underline indicator, so selection shows only through the
            // title size and colour.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        commonNavigator7.setAdapter(commonNavigatorAdapter);
        tablayout.setNavigator(commonNavigator7);
        // On the home tab, a first channel named 关注 makes the second channel the start page, and
        // the strip is moved to it with onPageSelected(1).
        if ((type == 0) && (newsList != null) && newsList.size() > 0 && (!TextUtils.isEmpty(newsList.get(0).getChannelName())) && (newsList.get(0).getChannelName().equals("关注"))) {
            channelShowIndex = 1;
            viewPager.setCurrentItem(1);
            MyApplication.showChannelPos = 1;
            tablayout.onPageSelected(1);
        } else {
            int homeChannelIndex = !TextUtils.isEmpty("") && newsList.size() - 1 >= Integer.parseInt("") ? Integer.parseInt("") : 0;//首页频道
            if (homeChannelIndex == 0) {
                MyApplication.showChannelPos = 0;
                channelShowIndex = 0;
                viewPager.setCurrentItem(0);
                MyApplication.showChannelPos = 0;
            } else {
                channelShowIndex = homeChannelIndex;
                viewPager.setCurrentItem(homeChannelIndex);
                MyApplication.showChannelPos = homeChannelIndex;
                tablayout.onPageSelected(homeChannelIndex);
            }
        }
        // ViewPagerHelper links the strip to the pager, and selepos is passed along with them.
        ViewPagerHelper.bind(selepos, getActivity(), tablayout, viewPager);
        //控制viewPager滑动速度
        setViewPagerScrollSpeed();
    }


    /**
     * 修改viewpager切换动画时间
     */
    private void setViewPagerScrollSpeed() {
        // Swaps ViewPager's private mScroller field for a FixedSpeedScroller configured with
        // setmDuration(500), so page animations run through it. If reflection fails, the
        // exceptions are swallowed and the stock scroller stays in place.
        try {
            Field mField;
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewPager.getContext());
            mScroller.setmDuration(500); // 500 set your Scroll Duration
            mField.set(viewPager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 获取栏目列表
     *
     */
    public void getChannelsFormColumList(boolean isChannel) {
        // Fetches the column list through GlobalNIManager and forwards isChannel unchanged: false
        // at start, true after a login or a channel edit. On success both lists are rebuilt and
        // initAdapterIndicator runs.
        GlobalNIManager.getInstance().getData(NetApi.COLUMN_LIST, isChannel, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                layout_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String result) {
                try {
                    mChannalIDList.clear();
                    newsList.clear();
                    mClumnTitleSubs = "";
                    ColumnListBean columnListBean = Utils.fromJson(result, ColumnListBean.class);
                    List<CategoryMore> data = columnListBean.getData();
                    // Each server channel first passes through
                    // CustomizationManager.customChangeChannel, and the returned object is what
                    // gets stored. watchCat and recommendCat therefore point to the same instances
                    // held in newsList, which lets the ChannelEvent handler remove them.
                    for (CategoryMore datum : data) {
                        CategoryMore customChangeChannel = CustomizationManager.customChangeChannel(datum);
                        mChannalIDList.add(customChangeChannel.getChannelID());
                        mClumnTitleSubs += customChangeChannel.getChannelName();
                        if (customChangeChannel.getChannelName().equals("关注")) {
                            watchCat = customChangeChannel;
                        }
                        if (customChangeChannel.getChannelName().equals("推荐")) {
                            recommendCat = customChangeChannel;
                        }
                        // When the recommend switch is off, the "推荐" and "关注" channels are left
                        // out of the visible list. initAdapterIndicator then rebuilds
                        // mChannalIDList from the visible list.
                        if (SharePreUtil.getBoolean(getContext(), "switch_recommend", true)) {
                            newsList.add(customChangeChannel);
                            Log.d("getChannelName", "----t1:" + customChangeChannel.getChannelName());
                        } else {
                            if (!customChangeChannel.getChannelName().equals("推荐") && !customChangeChannel.getChannelName().equals("关注")) {
                                newsList.add(customChangeChannel);
                                Log.d("getChannelName", "----t2:" + customChangeChannel.getChannelName());
                            }
                        }
                        ChannelIndividuationManager.getInstance().loadBgPhoto(customChangeChannel);
                    }
                    initAdapterIndicator();
                    layout_empty.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    layout_empty.setVisibility(View.VISIBLE);
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            }
        });
    }

    /**
     * 获取频道，根据配置决定是否显示频道和获取频道列表
     */
    public void getAppChannels() {
        // The category config set to 1 on the home tab (type 0) shows both channel-edit buttons
        // and loads from the column list. Every other combination hides the buttons and uses
        // getChannels, which still prefers the column list when a listUrl argument was given.
        isChannelOpen = AppConfigUtils.getAppConfigStateInt("category");
        if (isChannelOpen == 1 && type == 0) {
            ll_channel.setVisibility(View.VISIBLE);
            ll_channel2.setVisibility(View.VISIBLE);
        } else {
            ll_channel.setVisibility(View.GONE);
            ll_channel2.setVisibility(View.GONE);
        }
        if (isChannelOpen == 1 && type == 0) {
            getChannelsFormColumList(false);
        } else {
            getChannels();//获取频道
        }
    }

    @Override
    public void initListener() {
        // Camera permission is requested first, and the callback passed to requestCameraPermission
        // opens CaptureActivity with request code 0, which onActivityResult matches.
        newsHeadView.setOnScanClickListener(() -> {
            PermissionManager.requestCameraPermission(getActivity(), () -> {
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, 0);
            });
        });
    }

    @Override
    public void onDestroy() {
        // Matches the register in init; after this, posted events no longer reach the handlers
        // below.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_channel, R.id.ll_channel2, R.id.btn_home_top_search, R.id.rl_search, R.id.iv_home_top, R.id.iv_home_top_new_mine, R.id.iv_home_hot})
    public void onClick(View view) {
        // Both search entries open SearchActivity, both channel buttons open ChannelActivity, and
        // both avatar buttons open UserMainNewActivity.
        switch (view.getId()) {
            case R.id.iv_home_hot:
                AppManager.getJumpHotRecommend(getContext());
                break;
            case R.id.rl_search:
            case R.id.btn_home_top_search:
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.ll_channel:
            case R.id.ll_channel2:
                startActivity(new Intent(mContext, ChannelActivity.class));
                break;
            case R.id.iv_home_top:
            case R.id.iv_home_top_new_mine:
                Intent intent = new Intent(mContext, UserMainNewActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * 扫一扫返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and non-null data is handled. Null, empty or
        // http-prefixed text opens NewsDetailX5WebActivity as an external link with an empty
        // title; any other scanned text shows a toast.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra(DECODED_CONTENT_KEY);
                    if ((content == null || content.isEmpty() || content.startsWith("http"))) {
                        NewsBean bean = new NewsBean();
                        bean.setContentUrl(content);
                        bean.setTitle("");
                        bean.setExlink(true);
                        Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                        intent.putExtra("newsBean", bean);
                        intent.putExtra("jump", true);
                        startActivity(intent);
                    } else {//二维码异常处理
                        ToastUtils.show("链接无法访问");
                    }
                }
            }
        }
    }

    //判断当前频道是否为外链或普通新闻列表
    private boolean isNewRecycler() {
        // Decides whether the current channel gets the plain list page. It runs the children,
        // /module/, video, shortvideo and tv checks in the same order as ChannelsAdapter.getItem,
        // then returns true for exlink channels and for channels that are neither community nor
        // baoliao.
        CategoryMore channelBean = newsList == null ? null : newsList.get(viewPager.getCurrentItem());
        if (channelBean == null) {
            return false;
        }
        boolean exlink = channelBean.isExlink();
        boolean community = channelBean.isCommunity();
        boolean watch = channelBean.isWatch();
        boolean baoliao = channelBean.isBaoliao();
        //关注
        if (watch) {
            channelBean.setListUrl(NetApi.COMPANY_WATCH_LIST);
        }
        if (channelBean.getChilds() != null && !channelBean.getChilds().isEmpty()) {
            return false;
        }
        if (!TextUtils.isEmpty(channelBean.getListUrl()) && channelBean.getListUrl().startsWith("/module/")) {
            return false;
        }
        if (channelBean.getChannelType() != null && channelBean.getChannelType().equals("video")) {
            return false;
        }
        if (channelBean.getChannelType()!=null && channelBean.getChannelType().equals("shortvideo")) {
            return false;
        }
        if (channelBean.isTv()) {
            return false;
        }
        if (exlink) {
            return true;
        } else if (community) {
            return false;
        } else if (baoliao) {
            return false;
        } else {
            // At this point baoliao is false, so a plain channel returns true.
            return !baoliao;
        }
    }

    /**
     * 设置TabLayout颜色
     * @param color
     */
    private void setTabColor(int color) {
        // The title strip and the ll_channel button get the same colour here.
        tablayout.setBackgroundColor(color);
        ll_channel.setBackgroundColor(color);
    }

    private void tabLayoutColorChange() {
        // Acts only for colour backgrounds (backgroundType 1) in AI mode, with the carousel on and
        // the channel area not style 1; every other setup leaves the tab strip as it is. The empty
        // check guards the get below.
        if (backgroundType != 1) {
            return;
        }
        if (!AppStyleMananger.getInstance().getAi() || AppStyleMananger.getInstance().getBackgroundArea().equals("1") || !AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            return;
        }
        if (newsList == null || newsList.isEmpty()) {
            return;
        }
        CategoryMore channelBean = newsList == null ? null : newsList.get(viewPager.getCurrentItem());
        // For a plain-list channel in AI mode with no server background colour, the strip is
        // transparent while the bar is expanded, except for exlink channels. When collapsed, and
        // in every other case, it takes selectColor.
        if (isNewRecycler()) {
            if (AppStyleMananger.getInstance().getAi() && TextUtils.isEmpty(channelBean.getBackground_color())) {
                if (isCollapsed) {
                    if (selectColor != Color.WHITE) {
                        setTabColor(selectColor);
                    } else {
                        setTabColor(Color.WHITE);
                    }
                } else {
                    /**颜色渐变*/
                    if (channelBean.isExlink()) {
                        if (selectColor != Color.WHITE) {
                            setTabColor(selectColor);
                        } else {
                            setTabColor(Color.WHITE);
                        }
                    } else {
                        setTabColor(Color.TRANSPARENT);
                    }
                }
            } else {
                if (selectColor != Color.WHITE) {
                    setTabColor(selectColor);
                } else {
                    setTabColor(Color.WHITE);
                }
            }
        } else {
            if (selectColor != Color.WHITE) {
                setTabColor(selectColor);
            } else {
                setTabColor(Color.WHITE);
            }
        }
    }


    /**
     * MagicIndicator颜色类型判断,magicIndicatorColorType  1,2,3;定义3种
     */
    private void checkMagicColorType() {
        if (commonNavigatorAdapter != null && !newsList.isEmpty()) {
            // expectedColorType recomputes the colour type with the same branches getTitleView uses: 1 for a
            // white channel area, 2 for the configured word colour, and 3 for white. It must be
            // kept in step with that method, or refreshes will be missed or repeated.
            int expectedColorType = 0;
            String wordColor = AppConfigUtils.getAppConfigStateString("WordColor", true);
            if (AppStyleMananger.getInstance().getBackgroundArea().equals("1")) {
                expectedColorType = 1;
            } else {
                if (AppStyleMananger.getInstance().getBackground().equals("2")) {
                    if (wordColor.isEmpty()) {
                        expectedColorType = 3;
                    } else {
                        expectedColorType = 2;
                    }
                } else {
                    if (AppStyleMananger.getInstance().getAi()) {
                        String channelId = newsList.get(viewPager.getCurrentItem()).getChannelID();
                        String channelName = newsList.get(viewPager.getCurrentItem()).getChannelName();
                        if (!wordColor.isEmpty() && !ChannelIndividuationManager.getInstance().getChannelBanner(channelId, channelName)) {
                            expectedColorType = 2;
                        } else {
                            expectedColorType = 3;
                        }
                    } else {
                        if (wordColor.isEmpty()) {
                            expectedColorType = 3;
                        } else {
                            expectedColorType = 2;
                        }
                    }
                }
            }
            if (commonNavigatorAdapter != null) {
                // The titles are rebuilt when the expected type differs from the last built one or
                // when the two text flags disagree. Callers then copy isTextColorWhite into
                // textColorIsWhite.
                if (expectedColorType != magicIndicatorColorType || textColorIsWhite != isTextColorWhite) {
                    commonNavigatorAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * MagicIndicator文字颜色恢复
     */
    private void changeChannelTextBlack() {
        // Acts only while the titles are wanted white. It clears the flag and rebuilds the titles,
        // which then take the themed dark scheme in getTitleView.
        if (isTextColorWhite) {
            isTextColorWhite = false;
            if (commonNavigatorAdapter != null) {
                commonNavigatorAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置标题颜色的变化
     *
     * @param color
     */
    private void setTitleColorChange(int color) {
        // Receives a colour from a page fragment or from TitleColorEvent, and photo backgrounds
        // (style 2) ignore it. In AI mode the colour spreads over the status strip, the head, the
        // gradient band and the band views, is stored for the current channel and is broadcast as
        // PageChangeTitleColorEvent. The icons then turn white, or return to the default set for
        // styles other than 1.
        if (AppStyleMananger.getInstance().getBackground().equals("2")) {
            return;
        }
        if (AppStyleMananger.getInstance().getAi()) {
            isCustomFragment = true;
            // In AI mode the title text turns white unless the channel area is style 1, which
            // keeps a white channel bar.
            isTextColorWhite = !AppStyleMananger.getInstance().getBackgroundArea().equals("1");
            isSelect = color != Color.parseColor("#FFFFFF");
            view_status.setBackgroundColor(color);
            newsHeadView.getLl_top_new().setBackgroundColor(color);
            // BOTTOM_TOP puts the first colour at the bottom, so the band fades from fully
            // transparent white at its foot to the solid colour at its top.
            int[] colors = {0x00FFFFFF, color};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            view_bg.setBackground(gradientDrawable);
            view_bg2.setBackgroundColor(color);
            setViewBG3Color(color);

            ChannelIndividuationManager.getInstance().loadBgColor(newsList.get(viewPager.getCurrentItem()), color);

            Utils.sendEventBusFast(new PageChangeTitleColorEvent(color));
            selectColor = color;
            // A hidden fragment leaves the status bar to the tab that is showing.
            if (isShowFragment) {
                statusTextColorIsDark = !isSelect;
                Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
            }
            tabLayoutColorChange();
            /**判断顶部背景是否为白色*/
            checkTopBgIsWhite(color);
            // White or transparent colours switch the titles back to the dark scheme.
            if (color == Color.WHITE || color == Color.TRANSPARENT) {
                changeChannelTextBlack();
            }
        }
        // Takes effect only in AI mode with a non-white colour: the logo, search bar and header
        // icons switch to their white versions.
        if (isSelect) {
            if (AppStyleMananger.getInstance().getAi()) {
                if (AppStyleMananger.getInstance().getBackgroundArea().equals("1")) {
                    isTextColorWhite = !AppStyleMananger.getInstance().getBackgroundArea().equals("1");
                }
                ImageUtils.setImageLoadWhiteLogo(imageView3);//logo
                rl_search.setBackgroundResource(R.drawable.shape_main_search_white);
                tv_search_hint.setTextColor(Color.WHITE);
                iv_search_gray.setImageResource(R.mipmap.ic_search_home_white);
                iv_scan_gray.setImageResource(R.drawable.ic_scan_white);
                newsHeadView.setMsgIconIsWhite(false);
                if (AppManager.isShowHotRecommend()) {
                    ImageUtils.setImageLoadWhiteHotIcon(iv_home_hot);
                    iv_home_hot.setVisibility(View.VISIBLE);
                }
                ImageUtils.setImageLoadWhiteIcon(iv_home_top_new_mine);
                // With the carousel on, the channel area and the head also take the colour and the
                // event is sent again; without it they stay transparent.
                if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
                    checkChannelAreaColor(color);
                    newsHeadView.getLl_top_new().setBackgroundColor(color);
                    checkTopBgIsWhite(color);
                    Utils.sendEventBusFast(new PageChangeTitleColorEvent(color));
                } else {
                    checkChannelAreaColor(Color.TRANSPARENT);
                    newsHeadView.getLl_top_new().setBackgroundColor(Color.TRANSPARENT);
                }
                if (commonNavigatorAdapter != null) {
                    if (textColorIsWhite != isTextColorWhite) {
                        checkMagicColorType();
                        textColorIsWhite = isTextColorWhite;
                    }
                }
            }
        } else {
            // Runs only for background styles other than 1 and 2. It clears every coloured view,
            // resets selectColor to white and restores the dark logo, icons and status text.
            if (!AppStyleMananger.getInstance().getBackground().equals("1")) {
                view_bg.setBackgroundColor(Color.TRANSPARENT);
                view_bg2.setBackgroundColor(Color.TRANSPARENT);
                setViewBG3Color(Color.TRANSPARENT);
                checkChannelAreaColor(Color.TRANSPARENT);
                newsHeadView.getLl_top_new().setBackgroundColor(Color.TRANSPARENT);
                selectColor = Color.WHITE;
                isTextColorWhite = false;
                ImageUtils.setImageLoadLogo(imageView3);//logo
                rl_search.setBackgroundResource(R.drawable.shape_main_search);
                tv_search_hint.setTextColor(getResources().getColor(R.color.small_word_color));
                iv_search_gray.setImageResource(R.mipmap.ic_search_home_black);
                newsHeadView.setMsgIconIsWhite(true);
                if (AppManager.isShowHotRecommend()) {
                    ImageUtils.setImageLoadDefaultHotIcon(iv_home_hot);
                    iv_home_hot.setVisibility(View.VISIBLE);
                }
                iv_scan_gray.setImageResource(R.drawable.ic_scan_gray);
                VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_channel_custom, mContext.getTheme());
                icon.setTint(getResources().getColor(R.color.black) & 0x00ffffff | 0x99000000);
                channel_add_im.setImageDrawable(icon);
                ImageUtils.setImageLoadColorIcon(iv_home_top_new_mine);
                statusTextColorIsDark = true;//状态栏为黑色字体
                Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
                ChannelIndividuationManager.getInstance().loadBgColor(newsList.get(viewPager.getCurrentItem()), Color.TRANSPARENT);
            }
        }
        if (commonNavigatorAdapter != null) {
            if (textColorIsWhite != isTextColorWhite) {
                checkMagicColorType();
                textColorIsWhite = isTextColorWhite;
            }
        }
        tabLayoutColorChange();
    }

    /**
     * 设置背景色
     *
     * @param color
     */

    private void setViewBG3Color(int color) {
        // view_bg3 carries a colour only when the carousel column is on; otherwise it is made
        // transparent whatever colour is passed.
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            view_bg3.setBackgroundColor(color);
        } else {
            view_bg3.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 根据当前频道设置颜色
     */
    private void colorType() {
        // Applies the current channel's colour for colour backgrounds. The colour comes from the
        // channel's background_color when column colours are on and the value is not null, "0",
        // "null" or empty; otherwise ChannelIndividuationManager.getBgColor supplies it. The
        // branches differ by carousel on or off and by whether the channel area is style 1.
        if (newsList.isEmpty()) return;
        String channelId = this.newsList.get(viewPager.getCurrentItem()).getChannelID();
        String channelName = this.newsList.get(viewPager.getCurrentItem()).getChannelName();
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            if (AppStyleMananger.getInstance().getBackgroundArea().equals("1")) {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for other text, so any background_color that passes
                // this test must be in one of those forms.
                if (AppStyleMananger.getInstance().getColumn_color() && newsList != null && !newsList.isEmpty() && newsList.get(viewPager.getCurrentItem()).getBackground_color() != null && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("0") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("null") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("")) {
                    view_status.setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    view_bg2.setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    setViewBG3Color(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    newsHeadView.getLl_top_new().setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    // Icons are recoloured from luminance only when checkTopBgIsWhite has not
                    // already switched them to the dark set.
                    if (!checkTopBgIsWhite(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()))) {
                        setIconIsWhite(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    }
                    ChannelIndividuationManager.getInstance().loadBgColor(newsList.get(viewPager.getCurrentItem()), Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                } else {
                    view_status.setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    view_bg2.setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    setViewBG3Color(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    newsHeadView.getLl_top_new().setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    if (!checkTopBgIsWhite(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName))) {
                        setIconIsWhite(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    }
                }
                // Area style 1 keeps the channel bar white and resets selectColor to white, so the
                // tab strip does not take the channel colour.
                checkChannelAreaColor(Color.WHITE);
                selectColor = Color.WHITE;
            } else {
                // With the carousel on and the channel area not style 1, the head and channel bar
                // go transparent, and the colour lands on the status strip and all three band
                // views as a solid fill.
                newsHeadView.getLl_top_new().setBackgroundColor(Color.TRANSPARENT);
                checkChannelAreaColor(Color.TRANSPARENT);
                if (AppStyleMananger.getInstance().getColumn_color() && newsList != null && !newsList.isEmpty() && newsList.get(viewPager.getCurrentItem()).getBackground_color() != null && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("0") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("null") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("")) {
                    int bgColor = Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color());
                    view_status.setBackgroundColor(bgColor);
                    view_bg.setBackgroundColor(bgColor);
                    view_bg2.setBackgroundColor(bgColor);
                    setViewBG3Color(bgColor);
                    selectColor = bgColor;
                    setIconIsWhite(bgColor);
                    ChannelIndividuationManager.getInstance().loadBgColor(newsList.get(viewPager.getCurrentItem()), bgColor);
                    Utils.sendEventBusFast(new PageChangeTitleColorEvent(bgColor));
                    if (bgColor == Color.WHITE || bgColor == Color.TRANSPARENT) {
                        changeChannelTextBlack();
                    }
                } else {
                    int bgColor = ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName);
                    view_status.setBackgroundColor(bgColor);
                    view_bg.setBackgroundColor(bgColor);
                    view_bg2.setBackgroundColor(bgColor);
                    setViewBG3Color(bgColor);
                    selectColor = bgColor;
                    if (!checkTopBgIsWhite(bgColor)) {
                        setIconIsWhite(bgColor);
                    }
                    Utils.sendEventBusFast(new PageChangeTitleColorEvent(bgColor));
                    if (bgColor == Color.WHITE || bgColor == Color.TRANSPARENT) {
                        changeChannelTextBlack();
                    }
                }
                tabLayoutColorChange();
            }
        } else {
            // Without the carousel and with area style 1, only the status strip, view_bg2 and the
            // head take the colour, and checkChannelAreaColor keeps the bar white.
            if (AppStyleMananger.getInstance().getBackgroundArea().equals("1")) {
                if (AppStyleMananger.getInstance().getColumn_color() && newsList != null && !newsList.isEmpty() && newsList.get(viewPager.getCurrentItem()).getBackground_color() != null && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("0") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("null") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("")) {
                    view_status.setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    view_bg2.setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    newsHeadView.getLl_top_new().setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    checkChannelAreaColor(Color.WHITE);
                    setIconIsWhite(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    ChannelIndividuationManager.getInstance().loadBgColor(newsList.get(viewPager.getCurrentItem()), Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                } else {
                    view_status.setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    view_bg2.setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    newsHeadView.getLl_top_new().setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    if (!checkTopBgIsWhite(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName))) {
                        setIconIsWhite(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                        checkChannelAreaColor(Color.WHITE);
                    }
                }
            } else {
                // Without the carousel and with a transparent area, view_bg gets a gradient rather
                // than a solid fill, fading to transparent at its bottom.
                view_status.setBackgroundColor(Color.TRANSPARENT);
                newsHeadView.getLl_top_new().setBackgroundColor(Color.TRANSPARENT);
                checkChannelAreaColor(Color.TRANSPARENT);
                if (AppStyleMananger.getInstance().getColumn_color() && newsList != null && !newsList.isEmpty() && newsList.get(viewPager.getCurrentItem()).getBackground_color() != null && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("0") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("null") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("")) {
                    view_status.setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    view_bg2.setBackgroundColor(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    selectColor = Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color());
                    setIconIsWhite(Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                    int[] colors = {0x00FFFFFF, Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color())};
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    view_bg.setBackground(gradientDrawable);
                    ChannelIndividuationManager.getInstance().loadBgColor(newsList.get(viewPager.getCurrentItem()), Color.parseColor(newsList.get(viewPager.getCurrentItem()).getBackground_color()));
                } else {
                    view_status.setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    view_bg2.setBackgroundColor(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    selectColor = ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName);
                    int[] colors = {0x00FFFFFF, ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName)};
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    view_bg.setBackground(gradientDrawable);
                    if (!checkTopBgIsWhite(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName))) {
                        setIconIsWhite(ChannelIndividuationManager.getInstance().getBgColor(channelId, channelName));
                    }
                }
            }
        }
        // Rebuilds the titles if the icon helpers called above changed isTextColorWhite.
        if (commonNavigatorAdapter != null) {
            if (textColorIsWhite != isTextColorWhite) {
                checkMagicColorType();
                textColorIsWhite = isTextColorWhite;
            }
        }
    }

    /**
     * Tracks visibility for setTitleColorChange and reapplies this fragment's status tone whenever
     * its parent shows or hides it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isShowFragment = !hidden;
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    /**
     * 获取区块颜色或者背景色，是否渐变
     */
    private void getColumnType() {
        // Chooses backgroundType, 2 for a photo and 1 for a colour, then calls checkChannelThemes.
        // With column colours on, the current channel decides: a usable background_photo wins,
        // then a usable background_color, and otherwise the app background style. For example,
        // background_photo "null" with background_color "#E02020" gives 1; with column colours off
        // only the app style counts, and "2" gives 2.
        if (AppStyleMananger.getInstance().getColumn_color()) {
            if (newsList == null || newsList.isEmpty()) {
                if (AppStyleMananger.getInstance().getBackground().equals("2")) {//背景图
                    backgroundType = 2;
                } else {
                    backgroundType = 1;
                }
                checkChannelThemes();
                return;
            }
            if (newsList.get(viewPager.getCurrentItem()).getBackground_photo() != null && !newsList.get(viewPager.getCurrentItem()).getBackground_photo().equals("0") && !newsList.get(viewPager.getCurrentItem()).getBackground_photo().equals("null") && !newsList.get(viewPager.getCurrentItem()).getBackground_photo().equals("")) {
                backgroundType = 2;
                checkChannelThemes();
            } else if (newsList.get(viewPager.getCurrentItem()).getBackground_color() != null && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("0") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("null") && !newsList.get(viewPager.getCurrentItem()).getBackground_color().equals("")) {
                backgroundType = 1;
                checkChannelThemes();
            } else {
                if (AppStyleMananger.getInstance().getBackground().equals("2")) {
                    backgroundType = 2;
                } else {
                    backgroundType = 1;
                }
                checkChannelThemes();
            }
        } else {
            if (AppStyleMananger.getInstance().getBackground().equals("2")) {
                backgroundType = 2;
            } else {
                backgroundType = 1;
            }
            checkChannelThemes();
        }
    }

    /**
     * 区分,图片，还是颜色
     */
    private void checkChannelThemes() {
        // Type 1 shows the colour layers, hides the image, starts from white icons and lets
        // colorType pick the colours. Type 2 shows the channel image through
        // ChannelIndividuationManager.getBgPhoto. Any other value changes no views.
        switch (backgroundType) {
            case 1:
                iv_home_bg.setVisibility(View.GONE);
                view_bg.setVisibility(View.VISIBLE);
                view_bg2.setVisibility(View.VISIBLE);
                view_bg3.setVisibility(View.VISIBLE);
                checkIconColorType(false);
                colorType();
                break;
            case 2:
                iv_home_bg.setVisibility(View.VISIBLE);
                view_bg.setVisibility(View.GONE);
                view_bg2.setVisibility(View.GONE);
                view_bg3.setVisibility(View.GONE);
                // Photo mode clears the head, channel bar and tab strip colours so only the
                // channel image shows behind them, and switches to white icons.
                newsHeadView.getLl_top_new().setBackgroundColor(Color.TRANSPARENT);
                checkChannelAreaColor(Color.TRANSPARENT);
                setTabColor(Color.TRANSPARENT);
                checkIconColorType(false);
                /**频道背景图*/
                if (!newsList.isEmpty()) {
                    ChannelIndividuationManager.getInstance().getBgPhoto(newsList.get(viewPager.getCurrentItem()), iv_home_bg);
                }
                break;
        }
        // Rechecks the title colours whenever the adapter exists and marks them current, even when
        // the text flag did not change.
        if (commonNavigatorAdapter != null) {
            checkMagicColorType();
            textColorIsWhite = isTextColorWhite;
        }
    }


    /**
     * 图标 Icon 颜色变成白色的判断
     */
    private void setIconIsWhite(int argb) {
        // ColorUtils.calculateLuminance returns 1.0 only for pure white, so only #FFFFFF gets dark
        // icons. Even #F5F5F5, at about 0.91, gets the white set.
        Log.d("setIconIsWhite", argb + "---:" + ColorUtils.calculateLuminance(argb));
        if (ColorUtils.calculateLuminance(argb) == 1.0) {//白色
            checkIconColorType(true);
        } else {
            checkIconColorType(false);
        }
    }

    /**
     * Channel 区域背景
     */
    private void checkChannelAreaColor(int argb) {
        // Area style 1 forces a white channel bar whatever argb is, tints the add icon dark and
        // records type 1; otherwise the bar takes argb as given.
        if (AppStyleMananger.getInstance().getBackgroundArea().equals("1")) {
            channel_total.setBackgroundColor(Color.WHITE);
            VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_channel_custom, mContext.getTheme());
            icon.setTint(getResources().getColor(R.color.black) & 0x00ffffff | 0x99000000);
            magicIndicatorColorType = 1;
            channel_add_im.setImageDrawable(icon);
        } else {
            channel_total.setBackgroundColor(argb);
        }
    }

    /**
     * Icon 颜色变化
     */
    private void checkIconColorType(boolean isDark) {
        // isDark true gives dark icons for a light header: dark logo, grey search, dark status
        // text and titles not white. false gives the white set, with white titles unless the
        // channel area is style 1. Both paths end by applying the status tone.
        if (isDark) {//白色背景
            ImageUtils.setImageLoadLogo(imageView3);//logo
            rl_search.setBackgroundResource(R.drawable.shape_main_search);
            tv_search_hint.setTextColor(getResources().getColor(R.color.small_word_color));
            iv_search_gray.setImageResource(R.mipmap.ic_search_home_black);
            iv_scan_gray.setImageResource(R.drawable.ic_scan_gray);
            newsHeadView.setMsgIconIsWhite(true);
            if (AppManager.isShowHotRecommend()) {
                ImageUtils.setImageLoadDefaultHotIcon(iv_home_hot);
                iv_home_hot.setVisibility(View.VISIBLE);
            }
            ImageUtils.setImageLoadColorIcon(iv_home_top_new_mine);
            isTextColorWhite = false;
            statusTextColorIsDark = true;//状态栏为黑色字体
        } else {//白色图标
            newsHeadView.setMsgIconIsWhite(false);
            ImageUtils.setImageLoadWhiteLogo(imageView3);//logo
            rl_search.setBackgroundResource(R.drawable.shape_main_search_white);
            tv_search_hint.setTextColor(Color.WHITE);
            iv_search_gray.setImageResource(R.mipmap.ic_search_home_white);
            iv_scan_gray.setImageResource(R.drawable.ic_scan_white);
            if (AppManager.isShowHotRecommend()) {
                ImageUtils.setImageLoadWhiteHotIcon(iv_home_hot);
                iv_home_hot.setVisibility(View.VISIBLE);
            }
            ImageUtils.setImageLoadWhiteIcon(iv_home_top_new_mine);
            isTextColorWhite = AppStyleMananger.getInstance().getBackgroundArea().equals("1") ? false : true;
            statusTextColorIsDark = false;//状态栏为白色字体
        }
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }

    /**
     * 标题颜色变化回调
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(TitleColorEvent titleColorEvent) {
        // Ignored unless this fragment's bottom-bar tab is selected. The background type is
        // recomputed first, so a page that now uses a photo does not take the colour.
        if (bottomIndex == type) {
            getColumnType();
            if (backgroundType == 1 && !newsList.isEmpty()) {
                setTitleColorChange(titleColorEvent.getColor());
            }
        }
    }

    /**
     * 栏目切换回调
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PageChangeEvent pageChangeEvent) {
        if (bottomIndex == type) {
            getColumnType();
            if (backgroundType == 1) {
                // Returns for events not marked isInit, so only initialising events reach the
                // colour update below.
                if (pageChangeEvent != null && !pageChangeEvent.isInit()) {
                    return;
                }
                if (AppStyleMananger.getInstance().getBackground().equals("1")) {
                    if (AppStyleMananger.getInstance().getAi()) {
                        if (AppStyleMananger.getInstance().getColumn_color() && pageChangeEvent != null && pageChangeEvent.getCategoryMore() != null && !TextUtils.isEmpty(pageChangeEvent.getCategoryMore().getBackground_color()) && !pageChangeEvent.getCategoryMore().getBackground_color().equals("0")) {
                            if (isCustomFragment) {
                                isCustomFragment = false;
                            }
                        } else {
                            if (!isCustomFragment) {
                                isCustomFragment = true;
                            }
                        }
                    } else {
                        if (isCustomFragment) {
                            isCustomFragment = false;
                        }
                    }
                    colorType();
                }
                if (commonNavigatorAdapter != null) {
                    if (textColorIsWhite != isTextColorWhite) {
                        checkMagicColorType();
                        textColorIsWhite = isTextColorWhite;
                    }
                }
            }
        }
    }

    /**
     * 检查MagicIndicator，当栏目个性化颜色发生变化时回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CheckChannelColorEvent checkChannelColorEvent) {
        // Resyncs the titles when the text flag has drifted; nothing else is recoloured here.
        if (commonNavigatorAdapter != null) {
            if (textColorIsWhite != isTextColorWhite) {
                checkMagicColorType();
                textColorIsWhite = isTextColorWhite;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {//小红点，显示隐藏
        // Returns while the badge view is not bound; both badges share one visibility.
        if (msgNumMe == null) {
            return;
        }
        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
        msgNumMe2.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
    }

    /**
     * 监听跳页
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean newsBean) {
        // Opens the channel whose ID equals the bean's secondcategory, with animation; IDs not in
        // the list are ignored.
        if (newsBean == null || TextUtils.isEmpty(newsBean.getSecondcategory())) {
            return;
        }
        if (!ListUtil.isEmpty(mChannalIDList) && !TextUtils.isEmpty(newsBean.getSecondcategory())) {
            int indexOf = mChannalIDList.indexOf(newsBean.getSecondcategory());
            if (indexOf >= 0) {
                viewPager.setCurrentItem(indexOf, true);
            }
        }
    }

    /**
     * 登录成功监听，更新当前页频道
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        if (loginEventBean == null) {
            return;
        }
        // Events whose getMsg is login_success or logout_success return at once. For any other
        // non-empty getMsg, the column list is fetched again only when getmMsg equals
        // login_success, and only on the home tab with channels enabled.
        if ("login_success".equals(loginEventBean.getMsg()) || ("logout_success".equals(loginEventBean.getMsg()))) {
            return;
        }
        if (!TextUtils.isEmpty(loginEventBean.getMsg())) {
            if (loginEventBean.getmMsg().equals("login_success")) {
                if (isChannelOpen == 1 && type == 0) {
                    getChannelsFormColumList(true);
                }
            }
        }
    }

    /**
     * @function 频道变化后刷新操作事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelEvent newsBean) {
        if (newsBean == null) {
            return;
        }
        // isHidden events toggle the two recommend channels locally and rebuild without a network
        // call. Other events fetch the column list again for the home tab with channels enabled.
        if (newsBean.isHidden()) {
            if (!SharePreUtil.getBoolean(getContext(), "switch_recommend", true)) {
                if (watchCat != null) {
                    newsList.remove(watchCat);
                }
                if (recommendCat != null) {
                    newsList.remove(recommendCat);
                }
            } else {
                // With the switch on, watchCat goes in at index 0 and recommendCat at index 1,
                // ahead of the channels already in the list.
                if (watchCat != null) {
                    newsList.add(0, watchCat);
                }
                if (recommendCat != null) {
                    newsList.add(1, recommendCat);
                }
            }
            initAdapterIndicator();
        } else {
            if (isChannelOpen == 1 && type == 0) {
                getChannelsFormColumList(true);
            }
        }
    }

    /**
     * @function 栏目个性化通知，记录是否有banner
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelIndividuationEvent newsBean) {
        if (newsBean == null) return;
        // Records the banner flag per channel ID; a later event for the same ID overwrites it.
        channelBannerMap.put(newsBean.getChannelId(), newsBean.isBanner());
    }

    /**
     * 判断顶部背景是否为白色
     *
     * @param color
     */
    private boolean checkTopBgIsWhite(int color) {
        // Returns true, after switching to dark icons, only when the effective colour is white,
        // the configured background colour is white and the channel area is not style 1. A white
        // input is first replaced by the theme colour: with a red theme, white yields red and
        // returns false, so callers apply setIconIsWhite instead.
        int effectiveColor = 0;
        if (color == Color.WHITE) {//白色时取主题色
            effectiveColor = AppStyleMananger.getInstance().getThemeColor();
        } else {
            effectiveColor = color;
        }
        if (effectiveColor == Color.WHITE && Color.parseColor(AppStyleMananger.getInstance().getBackgroundColor()) == Color.WHITE && !AppStyleMananger.getInstance().getBackgroundArea().equals("1")) {
            checkIconColorType(true);//图标变为深色，状态栏文字变深
            if (commonNavigatorAdapter != null) {
                if (textColorIsWhite != isTextColorWhite) {
                    checkMagicColorType();
                    textColorIsWhite = isTextColorWhite;
                }
            }
            return true;
        } else {//不是白色
            if (commonNavigatorAdapter != null) {
                if (textColorIsWhite != isTextColorWhite) {
                    checkMagicColorType();
                    textColorIsWhite = isTextColorWhite;
                }
            }
            return false;
        }
    }

    /**
     * 记录底部栏当前选中位置
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BottomBarEvent event) {
        // Keeps bottomIndex current; the colour handlers compare it with type.
        bottomIndex = event.getPos();
    }

    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The checks run in a fixed order and the first match decides the page. Native business
         * entries come first, with attention ahead of the rest, then the 热线 case. Channels without
         * children then check /module/ URLs, video, shortvideo, tv or radio, exlink, community and
         * baoliao, and fall back to the plain list; channels with children get LevelThreeFragment.
         */
        @Override
        public Fragment getItem(final int position) {
            final CategoryMore channelBean = newsList == null ? null : newsList.get(position);
            if (channelBean == null) {
                System.out.println("这里返回为空");
                return null;
            }
            boolean exlink = channelBean.isExlink();
            boolean community = channelBean.isCommunity();
            boolean watch = channelBean.isWatch();
            boolean baoliao = channelBean.isBaoliao();

            if (watch) {
                channelBean.setListUrl(NetApi.COMPANY_WATCH_LIST);//关注
            }

            // An attention entry is turned into a watch channel on the company watch list before
            // its page is built.
            if (channelBean.getBusinessType() == 1 && !TextUtils.isEmpty(channelBean.getAndroidEntry())) {
                if (channelBean.getAndroidEntry().equals("attention")) {
                    channelBean.setListUrl(NetApi.COMPANY_WATCH_LIST);
                    channelBean.setWatch(true);
                    NewMoreHeadFrag fragment = NewMoreHeadFrag.getInstance(channelBean, type, position, true, isChannelHide, false);
                    // A page's colour reaches the header only while it is the visible page and the
                    // background is a colour; the captured position is compared with
                    // MyApplication.showChannelPos.
                    fragment.setOnPagerChangeListener(color -> {
                        if (MyApplication.showChannelPos == position && backgroundType == 1) {
                            setTitleColorChange(color);
                        }
                    });
                    return fragment;
                }
            }

            if (channelBean.getBusinessType() == 1 && !TextUtils.isEmpty(channelBean.getAndroidEntry())) {
                return BusinessUtils.iniChannelBusiness(channelBean, type, position);
            } else {
                // In a tab whose channelName argument is 办实事, a non-business channel named 热线
                // opens ReportFragment before any children check.
                if (!TextUtils.isEmpty(channelName) && channelName.equals("办实事") && channelBean.getChannelName().equals("热线")) {
                    return ReportFragment.getInstance(channelBean, channelBean.getListUrl(), false, false);
                } else if (channelBean.getChilds() == null || channelBean.getChilds().isEmpty()) {
                    if (!TextUtils.isEmpty(channelBean.getListUrl()) && channelBean.getListUrl().startsWith("/module/")) {
                        // The Weex page gets the head and channel bar heights as measured at the
                        // moment this page is built.
                        return WeexFragment.getInstance(channelBean, newsHeadView.getLl_top_new().getHeight(), channel_total.getHeight());
                    }
                    if (channelBean.getChannelType() != null && channelBean.getChannelType().equals("video")) {
                        return ScrollVideoListFragment.getInstance(channelBean, type, position);
                    }
                    if (channelBean.getChannelType() != null && channelBean.getChannelType().equals("shortvideo")) {
                        return ShortVideoFragment.getInstance(channelBean);
                    }
                    // tv channels open RadioFragment only when channelType is radio; any other or
                    // empty type opens TelevisionFragment.
                    if (channelBean.isTv()) {
                        if (!TextUtils.isEmpty(channelBean.getChannelType())) {
                            if (channelBean.getChannelType().equals("radio")) {
                                return RadioFragment.getInstance(channelBean, type);
                            } else {
                                return TelevisionFragment.getInstance(channelBean, type);
                            }
                        } else {
                            return TelevisionFragment.getInstance(channelBean, type);
                        }
                    } else if (exlink) {

                        // exlink channels use the same NewMoreHeadFrag as plain channels, with an
                        // extra true argument in the factory call.
                        NewMoreHeadFrag fragment = NewMoreHeadFrag.getInstance(channelBean, type, position, true, isChannelHide, false);
                        fragment.setOnPagerChangeListener(color -> {
                            if (MyApplication.showChannelPos == position && backgroundType == 1) {
                                setTitleColorChange(color);
                            }
                        });
                        return fragment;
                    } else if (community) {
                        return CoordCommunityFragment.getInstance(channelBean, type);
                    } else if (baoliao) {
                        return ReportFragment.getInstance(channelBean, channelBean.getListUrl(), false, false);
                    } else {
                        NewMoreHeadFrag fragment = NewMoreHeadFrag.getInstance(channelBean, type, position, isChannelHide, false);
                        fragment.setOnPagerChangeListener(color -> {
                            if (MyApplication.showChannelPos == position && backgroundType == 1) {
                                setTitleColorChange(color);
                            }
                        });
                        return fragment;
                    }
                } else {
                    return LevelThreeFragment.getInstance(channelBean, type, position);
                }
            }
        }

        @Override
        public int getCount() {
            return (newsList == null || newsList.size() == 0) ? 0 : newsList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // String concatenation turns a null channel name into the text null instead of
            // failing.
            if (newsList != null) {
                return "" + newsList.get(position).getChannelName();
            } else {
                return "";
            }
        }
    }

}
