/*
 * A full-screen pager previews a list of image paths, one BigPhotoFragment per page, starting at a
 * chosen index. onCreate runs three steps in order: initData reads the "selected_path_extra" list
 * and the "position_extra" index, init finds the views and creates the adapter, and initDisplay
 * attaches the adapter, moves to the start page and wires the back button. The adapter reads
 * mSelectedList directly, so page count and page contents follow that field. Screen brightness is
 * set again from MyApplication.AppBrightness on each resume.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.utils.BrightnessUtil;

import java.util.ArrayList;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.ui.fragment.BigPhotoFragment;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class PreviewActivity extends FragmentActivity{

    private static final String TAG = "PreviewActivity";
    private RelativeLayout rl_back;
    private ViewPager mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    private ArrayList<String> mSelectedList;
    /**
     * The start page index defaults to 0 when the extra is absent, and it changes on every page
     * switch.
     */
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.activity_preview);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
        initData();
        init();
        // initDisplay needs the views and adapter from init and the index from initData, so this
        // order must be kept.
        initDisplay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BrightnessUtil.setSystemLight(this, MyApplication.AppBrightness);
    }

    private void init() {
        LogUtil.i("activity_start_tag", "进入 预览 界面");
        mViewPager = findViewById(R.id.view_pager);
        rl_back = findViewById(R.id.rl_back);
        mPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mSelectedList = (ArrayList<String>) intent.getSerializableExtra("selected_path_extra");
            mPosition = intent.getIntExtra("position_extra", 0);
            if (mSelectedList == null || mSelectedList.isEmpty()) {
                // finish() only asks for the activity to close, so onCreate still runs init and
                // initDisplay. With a null list, getCount returns 0 and the pager stays empty.
                finish();
            }
        } }

    private void initDisplay() {
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.invalidate();
        // Called after attaching, so the pager reads the current count from mSelectedList.
        mPagerAdapter.notifyDataSetChanged();
        // For example, with 5 paths and position_extra 3, the pager opens on the fourth image.
        mViewPager.setCurrentItem(mPosition);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition equal to the page now on screen.
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 预览 界面");
    }

    // Deliberately saves no state
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * FragmentStatePagerAdapter drops off-screen page fragments and keeps only their saved state,
     * so getItem can be asked for the same position more than once.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment on each call and gives it the position and the full path list,
            // from which it takes its image.
            BigPhotoFragment fragment = (BigPhotoFragment) Fragment.instantiate(PreviewActivity.this, BigPhotoFragment.class.getName());
            fragment.setPosition(position);
            fragment.setImages(mSelectedList);
            return fragment;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            return mSelectedList == null ? 0 : mSelectedList.size();
        }
    }
}
