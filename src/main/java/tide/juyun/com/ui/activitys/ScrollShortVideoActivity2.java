/*
 * Plays the short videos of a list in a vertical pager and fetches more of the list from the
 * server as the viewer nears the end. init reads the first batch, the start index, the last loaded
 * page and the list URL from the intent. initView attaches the adapter, and initListener watches
 * page changes and calls loadMore, which posts for page + 1 and appends what comes back. isLoading
 * keeps this to one request at a time, and isEnd stops fetching once an empty page arrives.
 * EventBus events move the pager one page either way.
 */
package tide.juyun.com.ui.activitys;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import okhttp3.Call;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ShortVideoBean;
import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.TopicVideoListBean;
import tide.juyun.com.bean.event.VideoScrollLastEvent;
import tide.juyun.com.bean.event.VideoScrollNextEvent;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.fragment.NeoShortVideoIJKPlayerFragment;
import tide.juyun.com.ui.view.VerticalViewPager2;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 短视频上下滑动播放：the short videos of a channel or topic ("VideoList"), one per page, from
 * "pos" on; near the end the next page of "url" is fetched ("page" is the last one loaded).
 */
public class ScrollShortVideoActivity2 extends BaseActivity {

    VerticalViewPager2 vertical_viewpager;

    /**
     * Shared by the adapter and loadMore. It only ever grows, and each append is followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<TopicUserBean> videoList = new ArrayList<>();
    private ShortVideoPagerAdapter pagerAdapter;
    private int pos;
    /**
     * Defaults to 1, so the first fetch asks for page 2.
     */
    private int page;
    private String url;
    /**
     * isLoading is true from the moment a request is sent until its answer or error. isEnd is set
     * once the server returns an empty page and is never reset.
     */
    private boolean isLoading;
    private boolean isEnd;

    @Override
    public int setLayoutId() {
        return R.layout.activity_scroll_short;
    }

    @Override
    public void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        vertical_viewpager = findViewById(R.id.vertical_viewpager);
        // When the extra is missing or has no result list, the pager starts empty.
        TopicVideoListBean listBean = (TopicVideoListBean) getIntent().getSerializableExtra("VideoList");
        if (listBean != null && listBean.getResult() != null) {
            videoList.addAll(listBean.getResult());
        }
        pos = getIntent().getIntExtra("pos", 0);
        page = getIntent().getIntExtra("page", 1);
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        CustomNotifier.get().cancelAll();
        pagerAdapter = new ShortVideoPagerAdapter(getSupportFragmentManager());
        vertical_viewpager.setOffscreenPageLimit(1);
        vertical_viewpager.setAdapter(pagerAdapter);
        vertical_viewpager.setCurrentItem(pos);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // setCurrentItem(pos) in initView runs before this listener exists, so opening at one of
        // the last two videos does not fetch; the first fetch waits for the next page change. With
        // fewer than two videos every selection qualifies, because size - 2 is then negative.
        vertical_viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The next page is fetched while the second-to-last video shows.
                if (position >= videoList.size() - 2) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // Returns at once while a request is in flight, after the end was reached, or when no URL
        // was passed, so repeated page changes near the end send at most one request.
        if (isLoading || isEnd || TextUtils.isEmpty(url)) return;
        isLoading = true;
        // page moves on only when a non-empty answer arrives, so after an error the same page
        // number is requested again on the next qualifying page change.
        Utils.OkhttpPost()
                .url(url)
                .addParams("page", page + 1)
                .addParams("per_num", 10)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                isLoading = false;
            }

            @Override
            public void onResponse(Call call, String response) {
                isLoading = false;
                try {
                    ShortVideoBean bean = Utils.fromJson(response, ShortVideoBean.class);
                    // A non-200 code leaves page and isEnd untouched. A null bean or null data
                    // throws here and is logged by the catch below.
                    if (bean.getCode() != 200) return;
                    if (bean.getData().getResult() == null || bean.getData().getResult().isEmpty()) {
                        isEnd = true;
                        return;
                    }
                    // page counts only pages that added videos. Example: starting from 1, the
                    // first non-empty answer makes it 2, and the next request asks for 3.
                    page++;
                    videoList.addAll(bean.getData().getResult());
                    // The default getItemPosition of FragmentStatePagerAdapter keeps existing
                    // pages where they are, so this only raises the page count and leaves the
                    // playing fragment in place.
                    pagerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("ScrollShortVideo", "parse: " + e.getMessage());
                }
            }
        });
    }

    /**
     * A video that ends, or is swiped past its end, moves the pager on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoScrollNextEvent event) {
        // The last video ignores the event, even while loadMore is still fetching more.
        int next = vertical_viewpager.getCurrentItem() + 1;
        if (next < videoList.size()) {
            vertical_viewpager.setCurrentItem(next);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoScrollLastEvent event) {
        // On the first video a previous-page event does nothing.
        int last = vertical_viewpager.getCurrentItem() - 1;
        if (last >= 0) {
            vertical_viewpager.setCurrentItem(last);
        }
    }

    @Override
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Utils.setStatusTextColor(false, this);
    }

    /**
     * Reads videoList live, so its count follows every append. pos goes to every fragment
     * unchanged as the index the activity opened at.
     */
    private class ShortVideoPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Uses the constructor that takes a behaviour flag, so fragments receive
         * setUserVisibleHint calls as they become current.
         */
        @SuppressWarnings("deprecation")
        ShortVideoPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public Fragment getItem(int position) {
            return NeoShortVideoIJKPlayerFragment.getInstance(videoList.get(position), position, pos);
        }

        @Override
        public int getCount() {
            return videoList.size();
        }
    }
}
