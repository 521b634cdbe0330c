/*
 * Shows a two-tab pager, "我的关注" (following) and "我的粉丝" (followers), each backed by a fragment that
 * loads from NetApi.TOPIC_WATCH_INFO. initData fills the tab list. initAdapter then attaches the
 * pager adapter, wires the title indicator to the pager, opens the tab chosen by the launching
 * intent and records that tab as entered. After that, each page change is reported to
 * RecordBehaviorController as leaving the previous tab and entering the new one, and
 * channelShowIndex remembers the last reported tab.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.SimplePagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.fragment.FocusCountLeftFragment;
import tide.juyun.com.ui.fragment.FocusCountRigFragment;
import tide.juyun.com.utils.ScreenUtil;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AddressBookActivity extends BaseActivity {
    private static final String TAG = "AddressBookActivity";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    /**
     * Read from the "position" extra (default 0) in init() and used by initAdapter as an index
     * into the two-entry list, so it must be 0 or 1, and init() must have run before initData().
     */
    private int mPosition;
    private ChannelsAdapter mAdapter;
    private List<CategoryMore> newsList = new ArrayList<>();

    /**
     * Index of the tab last reported as entered; it starts at 0 whichever tab the intent opened.
     */
    private int channelShowIndex = 0;


    @Override
    public void initView() {

    }

    @Override
    public void init() {
        mPosition = getIntent().getIntExtra("position", 0);
        // The stored flag defaults to true; only when it is explicitly false is a bundled font
        // installed as the Calligraphy default.
        if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("font/jiansong.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Both entries share one list URL. The fragment a tab shows is decided by its position in
        // getItem, not by the entry's fields.
        for (int j = 0; j < 2; j++) {
            CategoryMore item = new CategoryMore();
            if (j == 0) {
                item.setChannelName("我的关注");
                item.setListUrl(NetApi.TOPIC_WATCH_INFO);
            } else if (j == 1) {
                item.setChannelName("我的粉丝");
                item.setListUrl(NetApi.TOPIC_WATCH_INFO);
            }
            item.setExlink(false);
            item.setCommunity(false);
            newsList.add(item);
        }

        // Called last because the adapter's and the indicator's counts and titles read newsList.
        initAdapter();
    }


    /**
     * Adjust mode spreads the two titles across the width. The indicator is a fixed 20dp by 4dp
     * line with 5dp corners in the theme color, with indicator-on-top set.
     */
    private void initIndicatorZomm() {
        tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setIndicatorOnTop(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager; ViewPagerHelper.bind below carries
                        // the pager's selection and scrolling back to the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtil.dip2px(context, 4.0f));
                indicator.setLineWidth(ScreenUtil.dip2px(context, 20.0f));
                indicator.setRoundRadius(ScreenUtil.dip2px(context, 5.0f));
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }
        });
        tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tablayout, viewPager);
    }

    private void initAdapter() {
        mAdapter = new ChannelsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        initIndicatorZomm();
        // setCurrentItem runs before the listener is added, so onPageSelected never sees the
        // initial tab. The next line reports it directly instead.
        viewPager.setCurrentItem(mPosition);
        RecordBehaviorController.jumpChannel(newsList.get(mPosition).getChannelName(), newsList.get(mPosition).getChannelID(), "", true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == channelShowIndex) {
                    if (channelShowIndex < newsList.size()) {
                        RecordBehaviorController.jumpChannel(newsList.get(channelShowIndex).getChannelName(), newsList.get(channelShowIndex).getChannelID(), "", true);
                    }
                } else {
                    if (channelShowIndex < newsList.size()) {
                        RecordBehaviorController.jumpChannel(newsList.get(channelShowIndex).getChannelName(), newsList.get(channelShowIndex).getChannelID(), "", false);
                        RecordBehaviorController.jumpChannel(newsList.get(position).getChannelName(), newsList.get(position).getChannelID(), "", true);
                    }
                }
                channelShowIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * The state pager adapter may drop page fragments and later recreate them, asking getItem
     * again each time.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            System.out.println("----=============");
            CategoryMore categoryMore = newsList == null ? null : newsList.get(position);
            if (categoryMore == null) {
                System.out.println("这里返回为空");
                return null;
            }
            if (position == 0) {
                return FocusCountLeftFragment.getInstance(position, NetApi.TOPIC_WATCH_INFO);
            } else {
                return FocusCountRigFragment.getInstance(position, NetApi.TOPIC_WATCH_INFO);
            }
        }

        @Override
        public int getCount() {
            // Zero for a null or empty list, otherwise the list size, which is 2 after initData.
            return newsList == null || newsList.size() == 0 ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsList == null ? "" : "" + newsList.get(position).getChannelName();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_addressbook;
    }

    /**
     * Both back controls simply finish the activity.
     */
    @OnClick({R.id.iv_back, R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
