/*
 * Reads the tapped picture and the page's picture list from the intent, then picks the list and
 * the start position. It feeds them to a fragment pager in which each page shows one picture, and
 * a counter above the pager follows the selected page. The adapter and the counter share the list
 * chosen in onCreate, so the list must be settled before the adapter is set.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import tide.juyun.com.ui.fragment.BigPhotoFragment;
import tide.juyun.com.utils.StatusBarUtil;

import calberia.app.xmx.R;

/**
 * The picture a web page was tapped on, full screen, zoomable and savable (BigPhotoFragment). Extras:
 * "image_url", the tapped picture, and optionally "image_urls", all pictures of the page, to swipe
 * through them from the tapped one.
 */
public class ImageDisplayActivity extends FragmentActivity {

    private ViewPager mViewPager;
    private TextView tv_index;
    /**
     * Starts empty so that the single-picture branch can add to it; it is replaced whole when the
     * intent's list holds the tapped URL.
     */
    private ArrayList<String> mImages = new ArrayList<>();
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_pager);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("image_url");
        ArrayList<String> images = (ArrayList<String>) intent.getSerializableExtra("image_urls");
        // The list is used only if it contains the tapped URL, so the start position is never -1.
        // For example, list [a, b, c] with image_url b gives position 1 and the counter reads 2/3.
        // A list without the tapped URL falls back to the single picture.
        if (images != null && images.contains(imageUrl)) {
            mImages = images;
            mPosition = images.indexOf(imageUrl);
        } else if (imageUrl != null && !imageUrl.isEmpty()) {
            mImages.add(imageUrl);
        } else {
            // There is neither a usable list nor a non-empty URL, so there is nothing to show; the
            // return keeps the views from being set up.
            finish();
            return;
        }
        mViewPager = findViewById(R.id.view_pager);
        tv_index = findViewById(R.id.tv_index);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        mViewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager()));
        // Set after the adapter so the index lies within getCount. showIndex is called directly
        // because the page listener is not added yet, so this first selection never reaches it.
        mViewPager.setCurrentItem(mPosition);
        showIndex(mPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        // A single picture hides the counter.
        tv_index.setVisibility(mImages.size() > 1 ? View.VISIBLE : View.GONE);
        // One-based for display: position 0 of 3 reads 1/3.
        tv_index.setText((position + 1) + "/" + mImages.size());
    }

    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the whole list plus its own index rather than a single URL.
            BigPhotoFragment fragment = new BigPhotoFragment();
            fragment.setPosition(position);
            fragment.setImages(mImages);
            return fragment;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }
    }
}
