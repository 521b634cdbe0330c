/*
 * The constructor keeps the list and the title. onViewCreated builds one shared set of image
 * options and the pager, and the inner adapter creates an image view for each picture as it is
 * needed. Each swipe posts the new index and the total count; a tap on any picture flips
 * isBarShown and passes it to the hosting PhotoDetailActivity.
 */
package tide.juyun.com.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.ImageBean;
import tide.juyun.com.bean.event.ImagePosChangeEvent;
import tide.juyun.com.ui.activitys.PhotoDetailActivity;
import tide.juyun.com.ui.view.photoview.PhotoViewAttacher;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * The pictures of a gallery article in a pager, each zoomable. A swipe tells the page which picture is
 * shown (ImagePosChangeEvent, for its counter and caption); a tap shows or hides the page's title bar and
 * caption.
 */
public class ImageDetailFragment extends Fragment {

    /**
     * Never null: the constructor keeps this empty list when it is given null, so getCount returns
     * 0.
     */
    private List<ImageBean> mList = new ArrayList<>();
    private String mTitle = "";
    /**
     * Assumes the bars start out visible, so the first tap hides them.
     */
    private boolean isBarShown = true;
    private DisplayImageOptions mOptions;

    public ImageDetailFragment() {
    }

    /**
     * The given list is kept by reference rather than copied.
     */
    public ImageDetailFragment(List<ImageBean> list, String title) {
        if (list != null)
            mList = list;
        mTitle = title;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One options object serves every page. The logo shows while loading, for an empty url and
        // on failure, and images are cached in memory and on disk as RGB_565, which takes two
        // bytes per pixel.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ViewPager viewPager = view.findViewById(R.id.vp_image_detail);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so with 5 pictures a swipe to the last one sends 4
                // and 5. No event is sent for the page shown first.
                Utils.sendEventBus(new ImagePosChangeEvent(position, mList.size()));
            }
        });
    }

    private void toggleBars() {
        isBarShown = !isBarShown;
        // Outside PhotoDetailActivity the flag still flips, but nothing is shown or hidden.
        if (getActivity() instanceof PhotoDetailActivity) {
            ((PhotoDetailActivity) getActivity()).showTopBom(isBarShown);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so comparing by identity is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // The article title is used as the accessibility description of every picture.
            imageView.setContentDescription(mTitle);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The attacher handles zoom gestures on this image, so taps reach the page through the
            // attacher's own click listener.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
            attacher.setOnClickListener(v -> toggleBars());
            ImageLoader.getInstance().displayImage(mList.get(position).getPhoto(), imageView, mOptions,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // Both outcomes change the drawable, so the attacher is told to update
                            // to the new image in either case.
                            attacher.update();
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            attacher.update();
                        }
                    });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }
}
