/*
 * Shows the results of one search query as a row of channel tabs over a ViewPager, and lets the
 * user run a new query from the same screen. initView reads the query and two flags from the
 * launching Intent. Only when the query is non-empty does it build the six channels in newsList,
 * attach ChannelsAdapter and set up the tab navigator in initMagicIndicator. ChannelsAdapter gives
 * each page the query, the channel name and both flags, and the last channel gets a different
 * fragment type. A search from the keyboard does not rebuild the pages: doSearch posts a
 * SearchResultEvent on the default EventBus, at most one every 1.5 seconds.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.event.SearchResultEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.ScaleTransitionPagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.log.CreateLogManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.ClearListener;
import tide.juyun.com.ui.fragment.HelpCompanyFragment;
import tide.juyun.com.ui.fragment.SearchNewResultFragment;
import tide.juyun.com.ui.view.ClearEditText;
import tide.juyun.com.ui.view.FixedSpeedScroller;
import tide.juyun.com.ui.view.photoview.NormalUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class SearchNewActivity extends BaseActivity implements ClearListener {
    @BindView(R.id.indicator_search_new)
    MagicIndicator magicIndicatorSearch;
    @BindView(R.id.viewpager_search)
    ViewPager viewPageSearch;
    @BindView(R.id.et_content)
    ClearEditText et_content;
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Current query: set from the "searchContent" extra, then replaced by the trimmed box text at
     * the start of every doSearch call, even one that is then rejected; ChannelsAdapter reads it
     * whenever it creates a page.
     */
    private String content = "";
    private int maxlength=0;//标题文字的最大长度
    /**
     * Channel list whose order fixes the page order; ChannelsAdapter treats the last entry
     * specially, so a new channel placed after it would change which page is special. Stays empty
     * when the activity opens without a query.
     */
    public List<CategoryMore> newsList=new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;

    @Override
    public void clearText() {

    }

    @Override
    public void init() {

        LogUtil.i("activity_start_tag","进入 搜索结果页 界面");

        // Registers this activity as the box's ClearListener, so the box can call back into
        // clearText() above.
        et_content.setListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Both flags come from the launching Intent, default false, and are passed unchanged to every
     * page fragment.
     */
    private boolean isHistory;
    private boolean isRecommend;

    @Override
    public void initView() {
        isRecommend = getIntent().getBooleanExtra("isRecommend", false);
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        content = getIntent().getStringExtra("searchContent");
        tv_search.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        et_content.setText(content);

        // With an empty or missing query nothing below runs: no channels, no adapter and no tab
        // navigator, so only the search box is usable.
        if(TextUtils.isEmpty(content)) {
            return;
        }
        CategoryMore newChannelBean=new CategoryMore();
        newChannelBean.setChannelName("综合");
        CategoryMore newChannelBean2=new CategoryMore();
        newChannelBean2.setChannelName("资讯");
        CategoryMore newChannelBean3=new CategoryMore();
        newChannelBean3.setChannelName("视频");
        CategoryMore newChannelBean4=new CategoryMore();
        newChannelBean4.setChannelName("直播");
        CategoryMore newChannelBean5=new CategoryMore();
        newChannelBean5.setChannelName("音频");
        CategoryMore newChannelBean1=new CategoryMore();
        newChannelBean1.setChannelName("帮忙");
        // The add order defines the tabs: indexes 0 to 4 get SearchNewResultFragment and index 5,
        // the last one, gets HelpCompanyFragment.
        newsList.add(newChannelBean);
        newsList.add(newChannelBean2);
        newsList.add(newChannelBean3);
        newsList.add(newChannelBean4);
        newsList.add(newChannelBean5);
        newsList.add(newChannelBean1);
        ChannelsAdapter adapter = new ChannelsAdapter(getSupportFragmentManager());

        viewPageSearch.setAdapter(adapter);
        // A limit of 40 is far above the six pages, so the pager keeps every page's fragment alive
        // instead of letting FragmentStatePagerAdapter save and destroy distant ones.
        viewPageSearch.setOffscreenPageLimit(40);

        initMagicIndicator();
    }

    @Override
    public void initListener() {
        // The text view beside the box closes the screen rather than searching; searching starts
        // from the keyboard's search action.
        tv_search.setOnClickListener(v->{
            finish();
        });
        // Only the IME search action is handled: the keyboard is hidden first, then the text is
        // treated either as the debug trigger or as a search, and focus is cleared afterwards.
        et_content.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // 搜索事件处理
                //如果输入的为包名+api debug，进入api debug界面
                if(et_content.getText().toString().equals(MyApplication.getContext().getPackageName()+"api debug")){
                    // Typing exactly the app's package name followed by "api debug" calls
                    // CreateLogManager instead of running a search.
                    CreateLogManager.getInstance().isCreate();
                }else {
                    doSearch();
                }
                et_content.clearFocus();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    /**
     * 上次搜索的时间
     */
    private long mLastTime;
    /**
     * Checks the box text and broadcasts it as a SearchResultEvent; this method does not recreate
     * the pages already shown.
     */
    private void doSearch() {

        content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("搜索内容不能为空");
            return;
        }

        // Throttle: mLastTime stays 0 until the first posted search, so that one always passes.
        // E.g. a search posted at 10000 ms blocks one at 11200 (1200 <= 1500) but allows one at
        // 11600 (1600 > 1500). Rejected attempts do not move the timestamp.
        if (mLastTime != 0 && System.currentTimeMillis() - mLastTime <= 1500) {
            showToast("搜索太快了，休息一下");
            return;
        }

        EventBus.getDefault().post(new SearchResultEvent(content));
        mLastTime = System.currentTimeMillis();
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_search_new;
    }
    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        int screenWidth= Utils.getScreenWidth(mContext);
        // Finds the longest channel name length; with the six two-character names above, maxlength
        // ends at 2.
        for (int i = 0; i <newsList.size(); i++) {
            if(maxlength<newsList.get(i).getChannelName().length()){
                maxlength=newsList.get(i).getChannelName().length();
            }
        }
        // Supplies one title view per newsList entry and a single line indicator; getCount falls
        // back to 0 if the list is null.
        commonNavigatorAdapter= new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                Typeface typeFace = null;
                // The typeface follows the "is_font_defaut" preference, which defaults to true:
                // the system default when it is true, otherwise the typeface from
                // MyApplication.getJianSongTypeFace().
                if (SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                    typeFace = Typeface.DEFAULT;
                } else {
                    typeFace = MyApplication.getJianSongTypeFace();
                }
                simplePagerTitleView.setTypeface(typeFace);
                simplePagerTitleView.setIncludeFontPadding(false);
                // Unselected titles use size 16 and the selected one 17, and the theme colour
                // marks the selection.
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setSelectTextSize(17);
                VectorDrawableCompat vectorDrawableCompat=VectorDrawableCompat.create(getResources(), R.drawable.ic_channel_custom,mContext.getTheme());

                AppConfigUtils.getAppConfigStateString("WordColor",true);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_title_word_color));
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                vectorDrawableCompat.setTint(getResources().getColor(R.color.main_title_word_color));

                // Tapping a title switches the pager and also stores its index in
                // ViewPagerHelper.selePos and MyApplication.showChannelPos, so both static
                // positions follow the tap.
                simplePagerTitleView.setOnClickListener(v-> {
                    ViewPagerHelper.selePos=index;
                    viewPageSearch.setCurrentItem(index);
                    MyApplication.showChannelPos=index;
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY, together with the fixed 20dp width set below, sets how the line is
                // sized.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(NormalUtil.dip2px(context, 4));
                indicator.setLineWidth(NormalUtil.dip2px(context,20));
                indicator.setRoundRadius(NormalUtil.dip2px(context, 5));
                // The 4dp by 20dp line has 5dp rounding and uses the same theme colour as the
                // selected title.
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        commonNavigator.setAdjustMode(true);
        magicIndicatorSearch.setNavigator(commonNavigator);
        // The pager opens on the first channel before the indicator is bound to it.
        int selectPos= 0;
        viewPageSearch.setCurrentItem(selectPos);
        ViewPagerHelper.bind(-1,this, magicIndicatorSearch, viewPageSearch);
        setViewPagerScrollSpeed();
    }
    /**
     * Uses reflection to swap ViewPager's private mScroller field for a FixedSpeedScroller with
     * duration 500, which changes how long a page-switch scroll takes. If the field cannot be
     * found or set, the exceptions are caught and the pager keeps its own scroller.
     */
    private void setViewPagerScrollSpeed(){
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPageSearch.getContext());
            scroller.setmDuration(500);//自定义速度
            mScroller.set(viewPageSearch, scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }


    /**
     * The pager calls getItem only when it needs a fragment for a position, so each page gets
     * whatever query is in content at that moment.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The last position always maps to HelpCompanyFragment; with six channels that is
            // position 5, and positions 0 to 4 get SearchNewResultFragment along with their index.
            if(position==newsList.size()-1){
                return HelpCompanyFragment.getInstance(content, newsList.get(position).getChannelName(), isHistory, isRecommend);
            }else{
                return SearchNewResultFragment.getInstance(position, content, newsList.get(position).getChannelName(), isHistory, isRecommend);
            }
        }

        @Override
        public int getCount() {
            // A null or empty channel list gives zero pages.
            if (newsList == null || newsList.size() == 0) {
                return 0;
            }
            return newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsList == null ? "" : ""+ newsList.get(position).getChannelName();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LogUtil.i("activity_start_tag","退出 搜索结果页 界面");
    }
}
