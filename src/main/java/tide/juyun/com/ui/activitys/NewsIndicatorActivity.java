/*
 * Shows a screen of channel tabs: a MagicIndicator tab strip over a ViewPager with one fragment
 * per channel. init reads the screen variant from the Intent and the category switch from the app
 * config. With the switch on and type 0, it loads tabs from the configured column list and falls
 * back to an HTTP GET on error; otherwise it uses the GET directly. Both loaders clear and refill
 * the shared newsList, mChannalIDList and mClumnTitleSubs, then call initAdapterIndicator to build
 * a fresh pager adapter and tab strip. A main-thread NewsBean event turns to a page by matching a
 * channel ID, which relies on mChannalIDList keeping the same order as newsList.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanbo.lib_screen.manager.ClingManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.ColumnListBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.db.SqliteHelper;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.ClipPagerTitleView;
import tide.juyun.com.indicator.ColorTransitionPagerTitleView;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.FragmentContainerHelper;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.ScaleTransitionPagerTitleView;
import tide.juyun.com.indicator.SimplePagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.CustomizationManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.fragment.CoordCommunityFragment;
import tide.juyun.com.ui.fragment.NewMoreHeadFrag;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class NewsIndicatorActivity extends BaseActivity {


    private static final String TAG = "NewsFragmentIndicator";

    @BindView(R.id.tablayout)
    MagicIndicator tablayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @BindView(R.id.ll_channel)
    LinearLayout ll_channel;

    /**
     * Ordered tab data. Entry i is page i of the ViewPager and tab i of the indicator. Both
     * loaders clear and refill this same list in place rather than assigning a new one, so the
     * anonymous navigator adapters always read the current contents.
     */
    public List<CategoryMore> newsList = new ArrayList<>();

    @BindView(R.id.channel_add_im)
    ImageView channel_add_im;
    /**
     * Replaced with a new instance each time initAdapterIndicator runs.
     */
    private ChannelsAdapter mAdapter;
    private LinearLayoutManager mCartLinearLayoutManager;

    private CommonNavigator mCommonNavigator;

    @BindView(R.id.rl_home_top)
    RelativeLayout rl_home_top;

    @BindView(R.id.view_status)
    TextView view_status;
    @BindView(R.id.iv_userinfo)
    ImageView iv_userinfo;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_back2)
    RelativeLayout rl_back2;
    @BindView(R.id.tv_title_tab)
    TextView tv_title_tab;

    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;

    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;

    @BindView(R.id.tv_home_top_title)
    TextView tv_home_top_title;

    @BindView(R.id.ll_ml)
    LinearLayout ll_ml;

    /**
     * Screen variant taken from the Intent extra "type". getChannels maps 0 to the home list, 1 to
     * audition, 2 to community and 3 to life. Only type 0 can take the column-list loader and show
     * the channel entry.
     */
    private int type = 0;

    @Override
    public int setLayoutId() {
        return R.layout.home_layout_indicator_act;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 首页 界面");
        // When the stored is_font_defaut flag is false, Calligraphy's default font becomes the
        // bundled jiansong font. The title views check the same flag again to choose between the
        // application typeface and Typeface.DEFAULT.
        if (!(SharePreUtil.getBoolean(mContext, "is_font_defaut", true))) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            );
        }
        // type, listUrl and isCompany are read from the Intent before the channel branch below
        // uses them.
        type = getIntent().getIntExtra("type", 0);
        listUrl = getIntent().getStringExtra("listUrl");
        isCompany = getIntent().getBooleanExtra("company", false);
        isChannelOpen = AppConfigUtils.getAppConfigStateInt("category");
        try {

            // The channel-management entry is shown under exactly the same condition that selects
            // the column-list loader just below, so the two stay in step.
            if (isChannelOpen == 1 && type == 0) {
                ll_channel.setVisibility(View.VISIBLE);
            } else {
                ll_channel.setVisibility(View.GONE);
            }
            if (isChannelOpen == 1 && type == 0) {
                getChannelsFormColumList();
            } else {
                getChannels();
            }
        } catch (Exception e) {
            // If setting visibility throws, the same loader choice is made again, so the tab list
            // is still requested.
            if (isChannelOpen == 1 && type == 0) {
                getChannelsFormColumList();
            } else {
                getChannels();
            }
        }

        if (type == 0) {
            ll_top_new.setVisibility(View.GONE);
            rl_home_top.setVisibility(View.GONE);
        } else {
            ll_top_new.setVisibility(View.GONE);
            rl_home_top.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


    private SqliteHelper sqlHelper;


    private int isChannelOpen = 0;// 栏目开关 1--开 0 --关

    private boolean isCompany;

    /**
     * Loads the tab list. A relative listUrl is joined to the home URL and fetched; an empty
     * listUrl picks a per-type endpoint: 0 home, 1 audition, 2 community, 3 life. Any other type
     * leaves the URL empty.
     */
    private void getChannels() {

        // A listUrl containing "http" is used as is. A relative one, e.g. "/list", becomes
        // NetApi.getHomeURL() + "/list". A null or empty listUrl is left alone, and the endpoint
        // then comes from type.
        if (!TextUtils.isEmpty(listUrl)) {

            if (!listUrl.contains("http")) {
                listUrl = NetApi.getHomeURL() + listUrl;
            }

        }
        {
            // Each later ternary overrides the result only when its own type matches, so type 2
            // ends as CommunityChannelList and type 5 stays "". A non-empty listUrl then replaces
            // whichever endpoint was chosen.
            String url = type == 0 ? NetApi.HomeChannelList.url : "";
            url = type == 1 ? NetApi.AuditionChannellList.url : url;
            url = type == 2 ? NetApi.CommunityChannelList.url : url;
            url = type == 3 ? NetApi.LifeChannelList.url : url;
            url = TextUtils.isEmpty(listUrl) ? url : listUrl;
            // The site parameter is a fixed value on every request. On error only a toast is shown
            // and the current tabs and pages stay as they were.
            Utils.OkhttpGet().url(url).addParams("site", "53").build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                            Utils.showToast(mContext, "网络错误，获取栏目失败");
                        }

                        @Override
                        public void onResponse(Call call, String response) {


                            try {
                                // The shared tab state is reset before parsing so that a repeat
                                // load does not append to the earlier tabs. If parsing fails part
                                // way, the entries read so far remain in the lists and
                                // initAdapterIndicator is not called.
                                mChannalIDList.clear();
                                newsList.clear();
                                mClumnTitleSubs = "";
                                // The body must be a top-level JSON array of objects. getString
                                // and getBoolean throw JSONException when any listed key is
                                // missing from an entry, which ends the whole loop at that entry.
                                JSONArray array = new JSONArray(response);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object1 = (JSONObject) array.get(i);
                                    CategoryMore category_object = new CategoryMore();
                                    category_object.setChannelName(object1.getString("channelName"));
                                    category_object.setChannelID(object1.getString("channelID"));
                                    // Added in the same order as newsList, so an index found in
                                    // mChannalIDList is also a page index.
                                    mChannalIDList.add(object1.getString("channelID"));
                                    category_object.setListUrl(object1.getString("listUrl"));
                                    category_object.setExlink(object1.getBoolean("exlink"));
                                    category_object.setCommunity(object1.getBoolean("community"));
                                    category_object.setBaoliao(object1.getBoolean("baoliao"));

                                    // Names are joined with no separator. Only the total character
                                    // count is read later, in initIndicatorZomm's width estimate.
                                    mClumnTitleSubs += object1.getString("channelName");

                                    newsList.add(category_object);
                                }
                                initAdapterIndicator();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }

                    });
        }

    }


    /**
     * Switches the header between single-title mode and tab-strip mode, then rebuilds the pager
     * and indicator from newsList. With 0 or 1 entries the strip (ll_ml) is hidden and
     * tv_title_tab plus rl_back2 are shown; the title text is set only when exactly one entry
     * exists. With 2 or more entries the strip is shown and both are hidden.
     */
    private void initAdapterIndicator() {
        if (newsList == null) return;

        if (newsList != null) {
            if (newsList.size() <= 1) {
                tv_title_tab.setVisibility(View.VISIBLE);
                if (newsList.size() == 1) {
                    tv_title_tab.setText(newsList.get(0).getChannelName());
                }

                rl_back2.setVisibility(View.VISIBLE);
                ll_ml.setVisibility(View.GONE);
            } else {
                rl_back2.setVisibility(View.GONE);
                tv_title_tab.setVisibility(View.GONE);
                ll_ml.setVisibility(View.VISIBLE);
            }
        }


        // A new FragmentStatePagerAdapter is built for every load instead of reusing the old one,
        // so the pager re-creates its pages from the list as it now stands.
        mAdapter = new ChannelsAdapter(getSupportFragmentManager());
        mAdapter.notifyDataSetChanged();

        viewPager.setAdapter(mAdapter);

        tablayout.setBackgroundColor(Color.parseColor("#ffffff"));


        // Runs after setAdapter, so the navigator's count and the pager's count both come from the
        // same newsList.
        initIndicatorZomm();
    }


    /**
     * 添加多个点击tablayout
     */
    private void initIndicatorInCenter() {
        tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(newsList.get(index).getChannelName());

                if (!(SharePreUtil.getBoolean(mContext, "is_font_defaut", true))) {
                    colorTransitionPagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                colorTransitionPagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }


        });
        tablayout.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(Utils.dip2px(15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        ViewPagerHelper.bind(tablayout, viewPager);
    }

    /**
     * 添加多个放大缩小指示器
     */
    private void initIndicatorZomm() {
        tablayout.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        int screenlength = Utils.getScreenWidth(mContext);

        /**
         * 设置标题时测量所有标题长度，每个标题大小为标题左右各加10px，总投视图加所有标题长度
         */
        mClumnTitleLength = mClumnTitleSubs.length() * 2 * 20 + newsList.size() * Utils.dip2px(20);
        LogUtil.e(TAG, "screenlength==" + screenlength + "mClumnTitleLength==" + mClumnTitleSubs.length() * 2 * 20 + "---" + newsList.size() * Utils.dip2px(20));
        // With fewer than five tabs, adjust mode spreads the titles across the strip's width. With
        // five or more, the strip keeps its default scrollable layout.
        if (newsList == null || newsList.size() < 5) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setSmoothScroll(true);
        // Together with smooth scrolling, the 0.8 pivot sets where the selected title is brought
        // to as the strip scrolls. The indicator line is drawn at the top of the strip.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setIndicatorOnTop(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);

                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                if (!(SharePreUtil.getBoolean(mContext, "is_font_defaut", true))) {
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                // Each title uses text size 20, the normal color from resources and the theme
                // color when selected. ScaleTransitionPagerTitleView then varies the size as pages
                // change.
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                // A tap on a title moves the pager to that page; the pager then drives the
                // indicator through ViewPagerHelper.bind.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0, so every tab has equal weight when adjust mode divides
                // the width.
                if (index == 0) {
                    return 1.0f;
                }
                return 1.0f;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(Utils.dip2px(60));
                // Wrap-content mode fits the line to the title's content, colored with the theme
                // color.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }


        });
        // The navigator must be attached to tablayout before binding, so that page scroll and
        // selection events reach the new tab views.
        tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tablayout, viewPager);
    }

    /**
     * 等宽导航
     */
    private void initIndicatorAverage() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                colorTransitionPagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                colorTransitionPagerTitleView.setText(newsList.get(index).getChannelName());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(Utils.dip2px(50));
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }
        });
        tablayout.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return Utils.dip2px(15);
            }
        });

        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(tablayout);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    /**
     * 引导跟随导航
     */
    private void initIndicatorLeft() {


        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(newsList.get(index).getChannelName());
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.main_title_word_color));
                clipPagerTitleView.setClipColor(AppStyleMananger.getInstance().getThemeColor());
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        tablayout.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(tablayout, viewPager);
    }


    /**
     * Turns each newsList entry into a page fragment according to its flags. Exlink entries get
     * NewMoreHeadFrag even if community is also set. Community entries get CoordCommunityFragment
     * with true. All other entries get NewMoreHeadFrag. The state-based base class may destroy
     * off-screen fragments and restore them later through getItem.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            System.out.println("----=============");

            CategoryMore category = newsList == null ? null : newsList.get(position);
            if (category == null) {
                System.out.println("这里返回为空");
                return null;
            }
            boolean isExlink = category.isExlink();
            boolean isCommunity = category.isCommunity();
            if (isExlink) {
                return NewMoreHeadFrag.getInstance(category);
            }
            if (isCommunity) {
                return CoordCommunityFragment.getInstance(category, true);

            } else {
                return NewMoreHeadFrag.getInstance(category);
            }

        }

        @Override
        public int getCount() {
            // Zero pages for a null or empty list; otherwise one page per entry.
            return (newsList == null || newsList.size() == 0) ? 0 : newsList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come straight from the channel names, in list order.
            return newsList == null ? "" : newsList.get(position).getChannelName() + "";
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 首页 界面");
        // Leaving this screen also tears down the ClingManager singleton.
        ClingManager.getInstance().destroy();
    }


    /**
     * One handler covers all the listed ids. The channel entry opens ChannelActivity, both search
     * ids open SearchActivity, the user icon opens UserMainActivity, and either back control
     * closes this activity.
     */
    @OnClick({R.id.ll_channel, R.id.iv_userinfo, R.id.btn_home_top_search, R.id.rl_search, R.id.rl_back, R.id.rl_back2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_channel:
                Intent channel = new Intent(mContext, ChannelActivity.class);
                startActivity(channel);
                break;
            case R.id.rl_search:
            case R.id.btn_home_top_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                mContext.startActivity(intent);
                break;

            case R.id.iv_userinfo:
                startActivity(new Intent(mContext, UserMainActivity.class));
                break;
            case R.id.rl_back:
            case R.id.rl_back2:
                finish();

                break;

        }
    }


    private int mClumnTitleLength;
    /**
     * Channel IDs kept parallel to newsList; onShowMessageEvent looks up page indices here.
     */
    ArrayList<String> mChannalIDList = new ArrayList<>();
    private String mClumnTitleSubs = "";
    /**
     * init overwrites this with the Intent extra, which may be null; getChannels treats null or
     * empty as no override.
     */
    private String listUrl = " ";

    /**
     * Loads the tabs from the configured column list. Each entry may be replaced by the
     * customisation hook before it is stored. A failed request falls back to getChannels.
     */
    public void getChannelsFormColumList() {


        // Asks GlobalNIManager for the COLUMN_LIST data. Success replaces the tab state; failure
        // hands over to getChannels.
        GlobalNIManager.getInstance().getData(NetApi.COLUMN_LIST, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String response) {
                try {
                    mChannalIDList.clear();
                    newsList.clear();
                    mClumnTitleSubs = "";
                    // Each parsed entry passes through CustomizationManager.customChangeChannel,
                    // and the object it returns is what gets stored, so that hook can change or
                    // swap a tab before its ID and name are recorded. Any exception, including one
                    // from a null data list, is only printed, and the tabs are then not rebuilt.
                    ColumnListBean data = Utils.fromJson(response, ColumnListBean.class);
                    List<CategoryMore> lists = data.getData();
                    for (CategoryMore category : lists) {
                        category = CustomizationManager.customChangeChannel(category);
                        mChannalIDList.add(category.getChannelID());
                        mClumnTitleSubs += category.getChannelName();
                        newsList.add(category);
                    }
                    initAdapterIndicator();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // The fallback picks its endpoint from type and listUrl exactly as in a direct
                // call.
                getChannels();
            }
        });
    }

    /**
     * Creates the helper on the first call and returns the same instance on later calls.
     */
    public SqliteHelper getSQLHelper() {
        if (sqlHelper == null) {
            sqlHelper = new SqliteHelper(mContext);
        }
        return sqlHelper;
    }


    /**
     * Handled on the main thread. Only a bean with both frame and secondcategory non-empty moves
     * the pager, and an ID not in mChannalIDList (index -1) is ignored. For example, with IDs [a,
     * b, c] and secondcategory c, the pager scrolls smoothly to page 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean bean) {

        if (bean != null) {
            LogUtil.e(TAG, "收到buttonList跳转广播了---------");
            if (!TextUtils.isEmpty(bean.getFrame()) && !TextUtils.isEmpty(bean.getSecondcategory())) {
                int index = mChannalIDList.indexOf(bean.getSecondcategory());
                if (index >= 0) {
                    viewPager.setCurrentItem(index, true);
                }
            }
        }

    }


}
