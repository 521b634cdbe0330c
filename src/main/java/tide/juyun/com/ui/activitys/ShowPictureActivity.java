/*
 * Shows a post's pictures full screen, one BigPhotoFragment per URL, starting at the tapped
 * picture. onCreate parses the URL list once into mImages, which the adapter and the page counter
 * both read. An absent or empty list ends the activity before any view is touched. The grow-in
 * zoom is posted so it runs after layout.
 */
package tide.juyun.com.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import tide.juyun.com.ui.fragment.BigPhotoFragment;
import tide.juyun.com.utils.StatusBarUtil;

import calberia.app.xmx.R;

/**
 * The pictures of a post, full screen from the tapped one (BigPhotoFragment pages). The extras come from
 * the post's picture grid: "imgdatas" (the picture URLs as a JSON array), "position" (the tapped one) and
 * the tapped thumbnail's window rectangle "x", "y", "width", "hight", from which the pager grows in.
 */
public class ShowPictureActivity extends FragmentActivity {

    private static final long ZOOM_MS = 250;
    private ViewPager mViewPager;
    private TextView tv_index;
    private ArrayList<String> mImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_pager);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        Bundle bundle = getIntent().getExtras();
        mImages = bundle == null ? null : new Gson().<ArrayList<String>>fromJson(bundle.getString("imgdatas"),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (mImages == null || mImages.isEmpty()) {
            finish();
            return;
        }
        // Clamps the requested page into range: with 3 pictures, a position of 7 opens page 2 and
        // -1 opens page 0.
        int position = Math.min(Math.max(bundle.getInt("position", 0), 0), mImages.size() - 1);
        mViewPager = findViewById(R.id.view_pager);
        tv_index = findViewById(R.id.tv_index);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        mViewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(position);
        // The page listener is added after this and fires only on later changes, so the first
        // page's counter is set here.
        showIndex(position);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        final int x = bundle.getInt("x"), y = bundle.getInt("y");
        final int width = bundle.getInt("width"), height = bundle.getInt("hight");
        // x and y default to 0 when absent, but without a positive width and height there is no
        // rectangle to grow from, so the page just appears.
        if (width > 0 && height > 0) {
            final View root = findViewById(R.id.rl_picture_root);
            // Posted so zoomIn runs after layout, when the root's size and window position are
            // known.
            root.post(() -> zoomIn(root, x, y, width, height));
        }
    }

    /** Grows the page from the thumbnail's rectangle to the full window. */
    private void zoomIn(View root, int x, int y, int width, int height) {
        int[] location = new int[2];
        root.getLocationInWindow(location);
        // A root with no size yet would give infinite start scale factors, so the zoom is skipped.
        if (root.getWidth() == 0 || root.getHeight() == 0)
            return;
        AnimationSet set = new AnimationSet(true);
        // Starts at the thumbnail's size relative to the root, e.g. a 270 px wide thumbnail in a
        // 1080 px root starts at 0.25 horizontally. The default pivot is the top-left corner.
        set.addAnimation(new ScaleAnimation((float) width / root.getWidth(), 1f, (float) height / root.getHeight(), 1f));
        // Moves the top-left corner from the root's window position to the thumbnail's, then
        // slides it back to zero.
        set.addAnimation(new TranslateAnimation(x - location[0], 0, y - location[1], 0));
        set.setDuration(ZOOM_MS);
        root.startAnimation(set);
    }

    private void showIndex(int position) {
        tv_index.setVisibility(mImages.size() > 1 ? View.VISIBLE : View.GONE);
        tv_index.setText((position + 1) + "/" + mImages.size());
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation on every call to finish, including the one from the back
        // bar.
        overridePendingTransition(0, 0);
    }

    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment per request; each one gets the same shared list and its own index.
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
