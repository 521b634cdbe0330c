/*
 * Report screen with two swipeable tabs, one for filing a report and one for the user's own
 * reports, each backed by its own fragment. onCreate finds the views, then reads the
 * RecyclerViewMoreBean, serial and showcategory extras from the launching intent and fills
 * newsList with two channel entries. That one list drives both the ViewPager adapter and the
 * MagicIndicator tab strip, and ViewPagerHelper keeps the selected page and the highlighted tab in
 * step. Each tab title comes from the bean when it is set and falls back to a built-in default
 * when it is empty.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.utils.BrightnessUtil;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.RecyclerViewMoreBean;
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
import tide.juyun.com.ui.fragment.FocusWriteFragment;
import tide.juyun.com.ui.fragment.NewthingsOfMyFragment;
import tide.juyun.com.utils.FitStateUI;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ReportActivity extends FragmentActivity {


    private ViewPager viewPager;
    private MagicIndicator top_tablayout;
    private ImageView news_detail_back;
    private TextView news_detail_top_title;
    private RecyclerViewMoreBean recyclerViewMoreBean;
    private static final int TAKE_PHOTO_REQUEST_CODE = 20;
    /**
     * Handed to both tab fragments; it is replaced by the "serial" extra, which is null when that
     * extra is absent.
     */
    private String mSerial = "";
    /**
     * Defaults to 0 when the "showcategory" extra is missing and is passed only to the first tab's
     * fragment.
     */
    private int mShowcategory;

    /**
     * 频道集合
     */
    public List<CategoryMore> newsList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // From API 23 the immersive status bar is used; on older versions the bar is tinted with
        // the title color, and any failure there is ignored so the screen still opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FitStateUI.setImmersionStateMode(this);
        }else {
            try {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.main_title_word_color));
            }catch (Exception e){
            }
        }
        // initView must run first because initData writes to the title and back views it looks up.
        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新页面的时候重现设置APP亮度
        BrightnessUtil.setSystemLight(this, MyApplication.AppBrightness);
    }

    /***
     * 初始化View
     **/
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        top_tablayout = (MagicIndicator) findViewById(R.id.top_tablayout);
        news_detail_back = (ImageView) findViewById(R.id.news_detail_back);
        news_detail_top_title = (TextView) findViewById(R.id.news_detail_top_title);
    }

    /***
     * 初始化数据
     **/
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            recyclerViewMoreBean = (RecyclerViewMoreBean) intent.getSerializableExtra("recyclerview_more");
        }
        mSerial = intent.getStringExtra("serial");
        mShowcategory = intent.getIntExtra("showcategory", 0);
        // Requires the extra to be present, since recyclerViewMoreBean is dereferenced here and in
        // initDisplay; an empty button name falls back to the default title.
        news_detail_top_title.setText(TextUtils.isEmpty(recyclerViewMoreBean.getButtonname()) ? "全民爆料" : recyclerViewMoreBean.getButtonname());
        // The back icon closes only this screen.
        news_detail_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs last, after the bean has been read, because the tab titles come from it.
        initDisplay();

    }


    /**
     * tab初始化
     */

    private void initDisplay() {
        // Index 0 becomes the file-a-report tab and index 1 the my-reports tab, each using the
        // bean's title when non-empty, otherwise the default text.
        for (int i = 0; i < 2; i++) {
            CategoryMore category = new CategoryMore();
            if (i == 0) {
                category.setChannelName(TextUtils.isEmpty(recyclerViewMoreBean.getBaoliaotitle()) ? "我要爆料" : recyclerViewMoreBean.getBaoliaotitle());
            } else if (i == 1) {
                category.setChannelName(TextUtils.isEmpty(recyclerViewMoreBean.getMybaoliaotitle()) ? "我的爆料" : recyclerViewMoreBean.getMybaoliaotitle());
            }
            newsList.add(category);
        }
        // The adapter is created after newsList is filled, so it reports two pages from the start.
        ChannelsAdapter channelsAdapter = new ChannelsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(channelsAdapter);
        initIndicatorZomm();
        viewPager.setCurrentItem(0);
    }


    /**
     * 标签
     */
    private void initIndicatorZomm() {
        top_tablayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the tabs share the strip's width by their title weights, which
        // getTitleWeight sets equal.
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
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                // A stored false for "is_font_defaut" switches the tab titles to the app's
                // JianSong typeface; when nothing is stored, the default typeface is used.
                if (!SharePreUtil.getBoolean(ReportActivity.this, "is_font_defaut", true)) {
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);//设置字体样式，默认，可以传入类型参数，也可以自定义字体
                }
                simplePagerTitleView.setTextSize(20);//字体大小
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                // The selected title color matches the theme color used for the indicator line, so
                // the active tab and its underline agree.
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab only moves the pager; the tab highlight then follows
                        // through the ViewPagerHelper binding.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(Utils.dip2px(40));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0, so the two tabs get equal widths.
                if (index == 0) {
                    return 1.0f;
                } else {
                    return 1.0f;
                }
            }
        });
        top_tablayout.setNavigator(commonNavigator);
        // Binding last links page-scroll events to the navigator that was just installed.
        ViewPagerHelper.bind(top_tablayout, viewPager);
    }


    /**
     * 频道适配器
     **/
    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            //获取position的位置所创建的Fragment
            Fragment fragment = null;
            // With two entries, position 0 gives remainder 0 and builds FocusWriteFragment with
            // the serial and category, and position 1 gives remainder 1 and builds
            // NewthingsOfMyFragment. getCount is 2, so no other position is requested, and no
            // modulo by zero happens because an empty list yields a count of 0.
            if (position % newsList.size() == 0) {
                fragment = new FocusWriteFragment(mSerial,mShowcategory);
            } else if (position % newsList.size() == 1) {
                fragment = new NewthingsOfMyFragment(mSerial);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the pager then asks for no fragments.
            return newsList == null || newsList.size() == 0 ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsList != null ? "" + newsList.get(position).getChannelName() : "";
        }
    }

}
