/*
 * Shows a vertically swiped pager of video items handed over in the launching intent, starting at
 * a chosen item, and appends further pages as the user nears the end. initView reads the list,
 * start index, source url, current page and page count from the intent, hands them to the adapter,
 * and cuts the known list-file name off the url into prefix. When the second-to-last item is
 * selected, onLoadMoreRequested2 advances pageData and asks NewHomePresenter for the page built by
 * getMoreUrl. dataSuccess receives a loaded page, requests article info through HomeDataPresenter,
 * and on code 200 appends the items and refreshes the adapter.
 */
package tide.juyun.com.ui.activitys;

import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.adapter.VerticalViewPagerAdapter3;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.event.VideoScrollLastEvent;
import tide.juyun.com.bean.event.VideoScrollNextEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.presenter.HomeDataPresenter;
import tide.juyun.com.presenter.newsp.NewHomePresenter;
import tide.juyun.com.presenter.newsp.NewHomeView;
import tide.juyun.com.ui.view.VerticalViewPager2;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class VerticalVideoActivity extends BaseActivity implements NewHomeView {
    @BindView(R.id.vertical_viewpager)
    VerticalViewPager2 vertical_viewpager;

    private VerticalViewPagerAdapter3 ijkPagerAdapter;
    private NewHomePresenter newHomePresenter;
    private HomeDataPresenter homeDataPresenter;

    /**
     * Index of the item shown first, from the intent extra "pos" (default 0); it is also passed to
     * the adapter through setVpPos.
     */
    private int pos;
    private ArrayList<NewsBean> listItemBeans;
    private PowerManager.WakeLock wakeLock = null;
    private String url;
    /**
     * The url with its list-file name removed; it stays null when url is empty or ends with none
     * of the handled names, which blocks loading more.
     */
    String prefix;
    /**
     * Last page loaded, starting from the intent extra "page"; it is raised before each request,
     * and loading stops once it equals pageCount. Example: page 1 and pageCount 3 request page 2,
     * then page 3, then stop.
     */
    private int pageData = 1;
    private boolean isVideo = false;
    private int model = 0;
    private int pageCount = 1;

    private int lastValue = -1;
    private int scrollType = 0;

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 短视频滑动播放 界面");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_title_word_color));
        setStatusBar();
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        newHomePresenter = new NewHomePresenter(this);
        homeDataPresenter = new HomeDataPresenter();
    }

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        listItemBeans = new ArrayList<>();
        CustomNotifier.get().cancelAll();
        RecyclerViewMoreBean listBeans = (RecyclerViewMoreBean) getIntent().getSerializableExtra("VideoList");
        pos = getIntent().getIntExtra("pos", 0);
        url = getIntent().getStringExtra("url");
        pageData = getIntent().getIntExtra("page", 1);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        pageCount = getIntent().getIntExtra("pageCount", 1);
        // Without a "VideoList" extra the empty list is kept, so the adapter and the size check in
        // onPageSelected never see null.
        if (listBeans != null) {
            listItemBeans = listBeans.getResult();
        }
        ijkPagerAdapter = new VerticalViewPagerAdapter3(getSupportFragmentManager());
        ijkPagerAdapter.setUrlList(listItemBeans);
        ijkPagerAdapter.setVpPos(pos);
        ijkPagerAdapter.setVideo(isVideo);
        // Keeps one page on each side of the current one alive in the ViewPager.
        vertical_viewpager.setOffscreenPageLimit(1);
        vertical_viewpager.setAdapter(ijkPagerAdapter);
        // Set after the adapter so the index refers to the list just supplied.
        vertical_viewpager.setCurrentItem(pos);

        // The order of these checks matters, since "list_news.shtml" also ends with "news.shtml",
        // so the longer names must be tested first. Example: "a/b/list_news.shtml" gives prefix
        // "a/b/".
        if (!TextUtils.isEmpty(url)) {
            if ((url.endsWith("list.shtml"))) {
                prefix = this.url.split("list.shtml")[0];
            } else if ((url.endsWith("list_news.shtml"))) {
                prefix = this.url.split("list_news.shtml")[0];
            } else if ((url.endsWith("list_v1_7.shtml"))) {
                prefix = this.url.split("list_v1_7.shtml")[0];
            } else if ((url.endsWith("list.json"))) {
                prefix = this.url.split("list.json")[0];
            } else if ((url.endsWith("list_news_2_0.shtml"))) {
                prefix = this.url.split("list_news_2_0.shtml")[0];
            } else if ((url.endsWith("list_2_0.shtml"))) {
                prefix = this.url.split("list_2_0.shtml")[0];
            } else if ((url.endsWith("news.shtml"))) {
                prefix = this.url.split("news.shtml")[0];
            } else if ((url.endsWith("list_new_3.shtml"))) {
                prefix = this.url.split("list_new_3.shtml")[0];
            } else if ((url.endsWith("list_news_4_3.shtml"))) {
                prefix = this.url.split("list_news_4_3.shtml")[0];
            } else if ((url.endsWith("list_1_0.shtml"))) {
                prefix = this.url.split("list_1_0.shtml")[0];
            }
        }
    }

    /**
     * Requests the next page unless every page is loaded or there is no url to build it from; the
     * result comes back through dataSuccess.
     */
    private void onLoadMoreRequested2() {
        if (pageCount == pageData) {
            return;
        }
        // getMoreUrl reads url and prefix, so there is nothing to build a request from without a
        // source url and a prefix derived from it.
        if (TextUtils.isEmpty(url) || prefix == null) return;
        // Raised before the call because getMoreUrl reads pageData to name the file.
        pageData++;
        newHomePresenter.getNewsData(pageData, getMoreUrl(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoScrollNextEvent event) {
        listItemBeans.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoScrollLastEvent event) {
    }

    @Override
    public void initListener() {
        vertical_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With 10 items, selecting index 8 starts loading, so new items arrive before the
                // last one is reached.
                if (i == listItemBeans.size() - 2) {
                    //预加载
                    onLoadMoreRequested2();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lays content out under the status bar, which is then made transparent; older KitKat
            // devices get a translucent status bar instead.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        //修改文字颜色
        Utils.setStatusTextColor(false, VerticalVideoActivity.this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_scroll_short;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 短视频滑动播放 界面");
    }

    @Override
    public void dataWatchSuccess(boolean isLogin, boolean isloadList, MyWatchBean myWatchBean) {

    }

    @Override
    public void dataSuccess(RecyclerViewMoreBean recyclerViewMoreBean) {
        // Items are appended only when the article-info request returns 200, and they come from
        // recyclerViewMoreBean, not from the parsed response.
        homeDataPresenter.getArticalInfos(false, recyclerViewMoreBean, (resultCode, msg, json) -> {
            if (resultCode == 200) {
                ArticalInfoResponse infoResponse = Utils.fromJson(json, ArticalInfoResponse.class);
                for (int i = 0; i < recyclerViewMoreBean.getList().size(); i++) {
                    listItemBeans.add(recyclerViewMoreBean.getList().get(i));
                }
                // Lets the pager pick up the appended items.
                ijkPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Matches the same file names as initView and inserts "_" plus pageData before the extension;
     * a prefix without "http" gets NetApi.getHomeURL() in front. Example: url "a/list_2_0.shtml"
     * and pageData 3 give the home URL plus "a/list_2_0_3.shtml". An unmatched url falls back to
     * "list_N.shtml".
     */
    private String getMoreUrl() {
        return (url.endsWith("list.shtml")) ? (prefix.contains("http") ? (prefix + ("list_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_" + pageData + ".shtml"))) : (url.endsWith("list_news.shtml")) ? (prefix.contains("http") ? (prefix + ("list_news_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_news_" + pageData + ".shtml"))) : (url.endsWith("list_v1_7.shtml")) ? (prefix.contains("http") ? (prefix + ("list_v1_7_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_v1_7_" + pageData + ".shtml"))) : (url.endsWith("list.json")) ? (prefix.contains("http") ? (prefix + ("list_" + pageData + ".json")) : (NetApi.getHomeURL() + prefix + ("list_" + pageData + ".json"))) : (url.endsWith("list_news_2_0.shtml")) ? (prefix.contains("http") ? (prefix + ("list_news_2_0_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_news_2_0_" + pageData + ".shtml"))) : (url.endsWith("list_2_0.shtml")) ? (prefix.contains("http") ? (prefix + ("list_2_0_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_2_0_" + pageData + ".shtml"))) : (url.endsWith("news.shtml")) ? (prefix.contains("http") ? (prefix + ("news_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("news_" + pageData + ".shtml"))) : (url.endsWith("list_new_3.shtml")) ? (prefix.contains("http") ? (prefix + ("list_new_3_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_new_3_" + pageData + ".shtml"))) : (url.endsWith("list_news_4_3.shtml")) ? (prefix.contains("http") ? (prefix + ("list_news_4_3_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_news_4_3_" + pageData + ".shtml"))) : (url.endsWith("list_1_0.shtml")) ? (prefix.contains("http") ? (prefix + ("list_1_0_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_1_0_" + pageData + ".shtml"))) : (prefix.contains("http") ? (prefix + ("list_" + pageData + ".shtml")) : (NetApi.getHomeURL() + prefix + ("list_" + pageData + ".shtml")));
    }

}
