/*
 * Feeds an image carousel to a ViewPager that appears endless. It reports a huge page count and
 * maps each virtual page index back into the slideshow list with modulo. Each page is a fresh
 * center-cropped ImageView that loads its URL through the disk cache. A click is forwarded to an
 * optional listener with the real list index.
 */
package tide.juyun.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import tide.juyun.com.bean.HomeCommonBean;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

public class RollViewPagerAdapter extends PagerAdapter {

    private final ArrayList<HomeCommonBean.PicListItem> mSlideshowList;
    private OnPicClick mOnPicClick;

    public interface OnPicClick {
        void onPicClick(int position);
    }

    public RollViewPagerAdapter(ArrayList<HomeCommonBean.PicListItem> mSlideshowList) {
        super();
        this.mSlideshowList = mSlideshowList;
    }

    @Override
    public int getCount() {
        // Claims Integer.MAX_VALUE pages so the user can swipe forward practically without end.
        // Each position wraps with modulo, so the list must not be empty, or `position % 0` throws
        // ArithmeticException.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // `instantiateItem` returns the view itself as the page key, so identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        ImageView img = new ImageView(Utils.getContext());
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnPicClick != null) {
                    // Reports the wrapped index. With 3 slides, virtual page 7 reports 7 % 3 = 1.
                    mOnPicClick.onPicClick(position % mSlideshowList.size());
                }
            }
        });
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtils.setDiskCacheImage(mSlideshowList.get(position % mSlideshowList.size()).url, img);
        container.addView(img);
        return img;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages dropped by the pager are removed from the container, so only the retained pages
        // stay attached.
        container.removeView((View) object);

    }

    public void setOnPicClick(OnPicClick onPicClick) {
        this.mOnPicClick = onPicClick;
    }
}
