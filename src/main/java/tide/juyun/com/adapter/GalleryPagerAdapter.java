/*
 * Supplies a ViewPager with one GalleryPhotoFragment per NewsBean in the list given at
 * construction. Each fragment is told its index and receives the same list reference, so it can
 * find its own image. The page count follows that list's size, and pages are fragments managed by
 * FragmentStatePagerAdapter.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.fragment.GalleryPhotoFragment;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter implements LoadMoreModule {

	private static final String TAG = "GalleryPagerAdapter";
	private Context mContext;

	private ArrayList<NewsBean> mImages;

	public GalleryPagerAdapter(Context context, FragmentManager fm, ArrayList<NewsBean> images) {
		super(fm);

		mContext = context;
		mImages = images;
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
	}

	@Override
	public void startUpdate(ViewGroup container) {
		super.startUpdate(container);
	}

	/**
	 * Builds a fresh fragment on each call through Fragment.instantiate, then sets the index and
	 * the list on it before returning.
	 */
	@Override
	public Fragment getItem(int index) {
		GalleryPhotoFragment fragment = (GalleryPhotoFragment) Fragment
				.instantiate(mContext, GalleryPhotoFragment.class.getName());
		fragment.setPosition(index);
		fragment.setImages(mImages);
		return fragment;
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of failing on size().
		if (mImages == null) {
			return 0;
		} else {
			return mImages.size();
		}
	}
}
