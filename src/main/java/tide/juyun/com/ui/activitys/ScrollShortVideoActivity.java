/*
 * Shows a list of community posts as a vertical pager of video fragments, one post per page,
 * opening at the index passed in. init copies the posts out of the intent. initView builds a
 * FragmentStatePagerAdapter over that list and jumps to the start index. Two EventBus handlers
 * move the pager one page forward or back when the matching events arrive. The list is filled once
 * and never changes afterwards, so the page count stays the same for the life of the activity.
 */
package tide.juyun.com.ui.activitys;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.event.VideoScrollLastEvent;
import tide.juyun.com.bean.event.VideoScrollNextEvent;
import tide.juyun.com.ui.fragment.NeoShortVideoIJKPlayerFragment2;
import tide.juyun.com.ui.view.VerticalViewPager2;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 帖子短视频上下滑动播放：the video posts of a community list ("VideoList", a list of
 * CommunityListItemBean), one per page, from "pos" on.
 */
public class ScrollShortVideoActivity extends BaseActivity {

    VerticalViewPager2 vertical_viewpager;

    /**
     * Filled only in init. The adapter reads it directly, so changing it later would need a
     * notifyDataSetChanged on the adapter.
     */
    private final ArrayList<CommunityListItemBean> postList = new ArrayList<>();
    /**
     * The start index, 0 when the extra is absent. It is also handed to every fragment as the
     * third argument of getInstance.
     */
    private int pos;

    @Override
    public int setLayoutId() {
        return R.layout.activity_scroll_short;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The cast is unchecked. When the extra is missing, the list stays empty and the pager has
        // no pages.
        List<CommunityListItemBean> list = (List<CommunityListItemBean>) getIntent().getSerializableExtra("VideoList");
        if (list != null) {
            postList.addAll(list);
        }
        pos = getIntent().getIntExtra("pos", 0);
    }

    @Override
    public void initView() {
        CustomNotifier.get().cancelAll();
        // Keeps one page alive on each side of the current one, so the neighbouring player
        // fragments already exist before a swipe.
        vertical_viewpager.setOffscreenPageLimit(1);
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the adapter reports page visibility through
        // setUserVisibleHint calls on the fragments.
        vertical_viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return NeoShortVideoIJKPlayerFragment2.getInstance(postList.get(position), position, pos);
            }

            @Override
            public int getCount() {
                return postList.size();
            }
        });
        // ViewPager clamps an index past the last page to the last page.
        vertical_viewpager.setCurrentItem(pos);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoScrollNextEvent event) {
        // On the last page the event is ignored; the pager never wraps to the start.
        int next = vertical_viewpager.getCurrentItem() + 1;
        if (next < postList.size()) {
            vertical_viewpager.setCurrentItem(next);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoScrollLastEvent event) {
        // Likewise, on the first page a previous-page event does nothing.
        int last = vertical_viewpager.getCurrentItem() - 1;
        if (last >= 0) {
            vertical_viewpager.setCurrentItem(last);
        }
    }

    @Override
    public void setStatusBar() {
        // From API 21 the layout is drawn under a transparent status bar; the status text colour
        // is set on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Utils.setStatusTextColor(false, this);
    }
}
