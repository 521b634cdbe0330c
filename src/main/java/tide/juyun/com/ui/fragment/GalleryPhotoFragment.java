/*
 * Shows one photo, picked by index from a list of NewsBean items, in a single ImageView, and opens
 * that item's detail page in NewsDetailX5WebActivity when the image is tapped. The host supplies
 * the list through setImages and the index through setPosition. The image is loaded only in
 * onActivityCreated, so both must be set before that callback, and later calls do not redraw it.
 * onAttach keeps the Activity that the tap handler later passes when starting the detail screen.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.utils.LogUtil;

import calberia.app.xmx.R;

public class GalleryPhotoFragment extends Fragment implements View.OnClickListener {
    private final static String TAG = "GalleryPhotoFragment";
    private ArrayList<NewsBean> mImages;
    private ImageView mGalleryImg;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;
    /**
     * Index into mImages of the item this fragment shows; it stays 0 unless setPosition is called.
     */
    private int mSelectedPos = 0;
    private Activity mActivity;

    public void setPosition(int selectedPos) {
        this.mSelectedPos = selectedPos;
    }

    public GalleryPhotoFragment() {
        // The loader is the shared singleton instance, so its memory and disk caches are shared
        // with every other user of ImageLoader.
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initEvents();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDisplay();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // No state is saved for this fragment
    }

    private void initViews(View view) {
        mGalleryImg = (ImageView) view.findViewById(R.id.gallery_img);
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, which halves decoded
        // bitmap memory but drops transparency; results are cached in memory and on disk so
        // showing the same photo again does not refetch it.
        mOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .build();
    }

    private void initEvents() {
        mGalleryImg.setOnClickListener(this);
    }

    private void initDisplay() {
        // The size check keeps the index in range: with 3 images, position 2 loads the third
        // photo, while position 3 loads nothing and leaves the ImageView empty.
        if (mImages != null && !mImages.isEmpty() && mImages.size() > this.mSelectedPos) {
            LogUtil.e(TAG, mImages.get(this.mSelectedPos).getPhoto());
            mImageLoader.displayImage(mImages.get(mSelectedPos).getPhoto(), mGalleryImg, mOptions);
        }

    }

    public void setImages(ArrayList<NewsBean> mImages) {
        // Stores the caller's list reference, so later changes the caller makes to that list are
        // seen here.
        this.mImages = mImages;
    }

    @Override
    public void onClick(View v) {
        // Like initDisplay, this path ignores a click when mImages is missing or shorter than the
        // index.
        if (v.getId() == R.id.gallery_img && mImages != null && mImages.size() > mSelectedPos) {
            LogUtil.i(TAG, "click pos-->" + mImages.get(mSelectedPos));
            NewsBean bean = mImages.get(mSelectedPos);
            if (bean == null) {
                return;
            }
            if (bean.getContentUrl() == null) {
                NewsDetailX5WebActivity.startActivityByUrl(mActivity, bean, "内容详情", true, true, false, null);
            } else {
                NewsDetailX5WebActivity.startActivityByUrl(mActivity, bean, "内容详情", true, true, false, null);
            }
        }
    }


}
