/*
 * Shows the user's saved content as swipeable tabs for collection, reading, push and listening, or
 * as a single listening page under a plain title when the intent's onlyShowType is 2. init fills
 * newsList (tab entries) and fragmentList (pages) in the same order, so a pager index, a tab index
 * and channelShowIndex all name the same entry. initIndicatorZomm runs after the adapter and page
 * listener are set, because it jumps to the requested tab and that jump must be tracked. Page
 * changes and onDestroy report leave and enter events through RecordBehaviorController. The edit
 * button and the CollectStatusEvent subscriber post CollectHistoryDeleEvent to switch delete mode
 * on or off.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.event.CollectHistoryDeleEvent;
import tide.juyun.com.bean.event.CollectStatusEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.MainScaleTransitionPagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.fragment.CollectionHistoryFragment;
import tide.juyun.com.ui.fragment.ReadHistoryFragment;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ScreenUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 收藏  历史界面
 */
public class CollectHistoryActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_delete)
    TextView tv_delete; //编辑删除
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Parsed with Integer.parseInt in initIndicatorZomm as the tab to open, so "2" opens push and
     * "3" opens listening.
     */
    private String showType = "0";//显示的item  为0显示 收藏  为1 显示阅读
    /**
     * Holds tab entries in page order; the indicator, the adapter titles and every tracking call
     * index into it.
     */
    public List<CategoryMore> newsList  = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Only acts as a gate here: delete events are posted only after something has registered
     * through OnSetDeleteButtonListner, and its methods are never called in this class.
     */
    private OnDeleteButtonListner mListner;
    /**
     * The tab last reported as entered; exit events and onDestroy use it to name the tab being
     * left.
     */
    private int channelShowIndex = 0;//滑动的index
    private boolean isOpen = false;       //删除按钮点击状态

    @Override
    public int setLayoutId() {
        return R.layout.collectionhistory;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 收藏历史 界面");
        showType = getIntent().getStringExtra("showtype");
        // The default of -1 selects the normal four-tab mode.
        int onlyShowType = getIntent().getIntExtra("onlyShowType",-1);
        if (TextUtils.isEmpty(showType)) {
            showType = "0";
        }

        // Any value other than -1 and 2 leaves both lists empty, so the pager has no pages and the
        // size checks on newsList skip all tracking.
        if(onlyShowType != -1){
            //只显示一个选项
            if (onlyShowType == 2) {
                CategoryMore categoryMore = new CategoryMore();
                categoryMore.setType("3");
                categoryMore.setChannelName("闪听");
                newsList.add(categoryMore);
                if (ListUtil.isEmpty(newsList)) {
                    return;
                }
                //我的听单
                RecordBehaviorController.jumpContent("我的听单", "", "", "", true);
                //添加收听界面
                fragmentList = new ArrayList<>();
                // The single listening page, shown without the tab strip.
                fragmentList.add(CollectionHistoryFragment.getInstance(2, true));

                // The tab strip is hidden and the fixed title takes its place.
                tablayout.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText("我的听单");
            }
        }else {
            // Builds one entry per page, with type set to the loop index as a string, so tab j
            // gets type "j".
            for (int j = 0; j < 4; j++) {
                CategoryMore categoryMore = new CategoryMore();
                categoryMore.setType(j + "");
                if (j == 0) {
                    categoryMore.setChannelName("收藏");
                } else if (j == 1) {
                    categoryMore.setChannelName("阅读");
                } else if(j==2) {
                    categoryMore.setChannelName("推送");
                }else if(j==3){
                    categoryMore.setChannelName("收听");
                }
                newsList.add(categoryMore);
            }

            if (ListUtil.isEmpty(newsList)) {
                return;
            }
            //数据埋点 进入
            RecordBehaviorController.jumpContent(newsList.get(channelShowIndex).getChannelName(), "", "", "", true);

            //添加收藏界面
            fragmentList = new ArrayList<>();
            // The second argument is true only for the page that showType names; for example,
            // showType "1" gives true to the reading page and false to the collection and push
            // pages. The listening page always gets true.
            fragmentList.add(CollectionHistoryFragment.getInstance(0, showType.equals("0") ? true : false));
            //添加阅读界面
            fragmentList.add(ReadHistoryFragment.getInstance(1, showType.equals("1") ? true : false));
            //添加推送界面
            fragmentList.add(CollectionHistoryFragment.getInstance(1, showType.equals("2") ? true : false));
            //添加收听界面
            fragmentList.add(CollectionHistoryFragment.getInstance(2, true));
        }
        //添加适配器
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 4 keeps every page alive while the user swipes, so no page is destroyed and
        // rebuilt.
        viewPager.setOffscreenPageLimit(4);
        tablayout.setBackgroundColor(Color.parseColor("#ffffff"));
        // Registered before initIndicatorZomm so the later setCurrentItem jump also reaches this
        // listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reselecting the tab already recorded only reports an exit, with no new enter.
                if (position == channelShowIndex) {
                    //数据埋点 退出
                    if (channelShowIndex < newsList.size()) {
                        RecordBehaviorController.jumpContent(newsList.get(channelShowIndex).getChannelName(), "", "", "", false);
                    }

                } else {
                    //数据埋点 退出
                    if (channelShowIndex < newsList.size()) {
                        RecordBehaviorController.jumpContent(newsList.get(channelShowIndex).getChannelName(), "", "", "", false);
                        //数据埋点 进入
                        RecordBehaviorController.jumpContent(newsList.get(position).getChannelName(), "", "", "", true);
                    }
                }
                channelShowIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initIndicatorZomm();

    }

    private int currentPosition;
    /**
     * Builds the tab strip from newsList and selects the tab named by showType. With showType "2",
     * init has already recorded an enter for tab 0, so setCurrentItem(2) fires the listener, which
     * records the exit for tab 0 and the enter for tab 2.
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
                // Tab count follows newsList, which matches the page count because both lists are
                // filled together.
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                currentPosition = index;
                MainScaleTransitionPagerTitleView simplePagerTitleView = new MainScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                // The alternative typeface is used only when the stored "is_font_defaut" flag is
                // false; it defaults to true.
                if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                simplePagerTitleView.setIncludeFontPadding(false);
                // The selected tab grows from 16 to 17 and takes the theme color.
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setSelectTextSize(17);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                // Tapping a title switches the pager, and the pager listener then does the
                // tracking.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A fixed 20dp by 4dp rounded line in the theme color, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtil.dip2px(context,4));
                indicator.setLineWidth(ScreenUtil.dip2px(context,20));
                indicator.setRoundRadius(ScreenUtil.dip2px(context,5));
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }
        });
        tablayout.setNavigator(commonNavigator);
        if(!TextUtils.isEmpty(showType)){
            currentPosition = Integer.parseInt(showType);
            viewPager.setCurrentItem(Integer.parseInt(showType));
            // The indicator is told about the selection directly because it is bound to the pager
            // only afterwards.
            tablayout.onPageSelected(Integer.parseInt(showType));
            channelShowIndex = Integer.parseInt(showType);
        }

        // From here on, swipes and tab clicks keep the strip and the pager in step.
        ViewPagerHelper.bind(tablayout, viewPager);
    }



    /**
     * The edit button toggles isOpen, switching its label between "编辑" and "取消" and posting 1 to
     * open or 0 to close delete mode.
     */
    @OnClick({R.id.rl_back, R.id.tv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_delete) {
            if (isOpen) {
                tv_delete.setText("编辑");
                //通知关闭删除模式
                if (mListner != null) {
                    Utils.sendEventBus(new CollectHistoryDeleEvent(0));
                }
                isOpen = false;
            } else {
                tv_delete.setText("取消");
                //通知打开删除模式
                if (mListner != null) {
                    Utils.sendEventBus(new CollectHistoryDeleEvent(1));
                }
                isOpen = true;
            }
        }
    }


    /**
     * The callbacks take a page position, but this class only stores the listener and checks it
     * for null.
     */
    public interface OnDeleteButtonListner {

        void openDelete(int position);

        void closeDelete(int position);
    }

    public void OnSetDeleteButtonListner(OnDeleteButtonListner mListner) {
        this.mListner = mListner;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    /**
     * 适配器
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;

        /**
         * Pages come from the list passed in; titles come from the outer newsList at the same
         * index.
         */
        public MyViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }


        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Works only while newsList and the page list stay the same length and order.
            return newsList.get(position).getChannelName();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //数据埋点
        if (channelShowIndex < newsList.size()) {
            RecordBehaviorController.jumpContent(newsList.get(channelShowIndex).getChannelName(), "", "", "", false);
        }
        LogUtil.i("activity_start_tag", "退出 收藏历史 界面");
        // Removes this activity from the application's register once it is destroyed.
        MyApplication.getInstance().unregisterActivity(this);
    }

    /**
     * 是否显示删除
     *
     * @param collectStatusEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//声明了在主线程执行
    public void onShowMessageEvent(CollectStatusEvent collectStatusEvent) {

        // Enables the edit button when status is true. When status is false, it greys out and
        // disables the button, and leaves delete mode if it was open, posting the same close event
        // the button would send.
        if (collectStatusEvent.isStatus()) {
            tv_delete.setTextColor(getResources().getColor(R.color.main_title_word_color));
            tv_delete.setEnabled(true);
        } else {
            tv_delete.setTextColor(Color.parseColor("#838383"));
            tv_delete.setEnabled(false);
            if (isOpen) {
                tv_delete.setText("编辑");
                //通知关闭删除模式
                if (mListner != null) {
                    Utils.sendEventBus(new CollectHistoryDeleEvent(0));
                }
                isOpen = false;
            }
        }
    }
}
