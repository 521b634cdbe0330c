/*
 * Feeds a vertical pager with one VerticalVideoIJKPlayerFragment per NewsBean. getItem reads the
 * list, vpPos and the video flag when a page is created, so the setters must run before the pager
 * asks for pages. A page that already exists keeps the values it was given.
 */
package tide.juyun.com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.fragment.VerticalVideoIJKPlayerFragment;

/**
 * The pages of the full-screen vertical video screen: one player page per item of the list it
 * is given (the list is read live, so items added to it show after notifyDataSetChanged). The page
 * at vpPos plays first.
 */
public class VerticalViewPagerAdapter3 extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so getCount is 0 before setUrlList is called.
     */
    private List<NewsBean> mUrlList = new ArrayList<>();
    private int mVpPos;
    private boolean mIsVideo;

    @SuppressWarnings("deprecation")
    public VerticalViewPagerAdapter3(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void setUrlList(List<NewsBean> urlList) {
        // A null argument becomes an empty list, so the pager shows no pages instead of failing.
        mUrlList = urlList == null ? new ArrayList<>() : urlList;
    }

    public void setVpPos(int vpPos) {
        mVpPos = vpPos;
    }

    public void setVideo(boolean isVideo) {
        mIsVideo = isVideo;
    }

    @Override
    public Fragment getItem(int position) {
        // A state pager calls this again for a position whose fragment it destroyed, so the list
        // must still hold that index when the user swipes back.
        return VerticalVideoIJKPlayerFragment.getInstance(mUrlList.get(position), position, mVpPos, mIsVideo);
    }

    @Override
    public int getCount() {
        return mUrlList.size();
    }
}
