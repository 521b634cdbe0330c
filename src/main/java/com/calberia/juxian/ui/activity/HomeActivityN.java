/*
 * Runs a home screen with a four-tab bottom bar and a center button. A tap on a tab goes to
 * changeSelected, which marks that tab selected, gives its label the pressed string, sets the top
 * title, and passes the index to showFragment to swap the page in home_content_fl. Only tabs 0 and
 * 1 have pages; each is built on first show and after that is hidden and shown rather than
 * rebuilt. lastIndex is the state both methods share. The center button opens a navigation dialog
 * whose result can lead to live creation.
 */
package com.calberia.juxian.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calberia.juxian.JxEntryManager;
import com.calberia.juxian.R;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.listener.OnJXShareClickCallBack;
import com.calberia.juxian.manager.JumpManager;
import com.calberia.juxian.ui.fragment.CircleFragment;
import com.calberia.juxian.ui.fragment.LiveManagerFragment;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.DragPointView;

public class HomeActivityN extends BaseFragmentActivity implements View.OnClickListener, DragPointView.OnDragListencer {

    TextView homeNewsTv;
    TextView manageTv;
    TextView homeLocationTv;
    TextView meTv;

    CircleFragment circleFragment;
    LiveManagerFragment liveManagerFragment;

    private TextView mBack;
    private TextView mTitle;
    private View[] mBottomTv;
    private TextView mCenterIv;
    private DragPointView mUnreadNumView;

    /**
     * One slot per tab that has a page, indexed by tab. Slots start null and are filled on first
     * show, so tab indices 2 and 3 have no slot at all.
     */
    private Fragment[] fragments = new Fragment[2];

    private int lastIndex = -1; //上一次所显示的fragment索引，初识值为-1
    private OnJXShareClickCallBack onJXShareClickCallBack;
    private String userCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.juxian_activity_home);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        initViews();
        initEvents();
    }

    private void initViews() {
        onJXShareClickCallBack = JxEntryManager.mJxShare;
        mTitle = (TextView) findViewById(R.id.my_top_title);
        userCompany = LoginUtils.getUserCompany(this);
        if (!CommonUtils.isNull(userCompany)) {
            mTitle.setText(userCompany + "");
        }
        mBack = (TextView) findViewById(R.id.my_top_back);
        mBack.setTypeface(IconfontUtils.getTypeface(this));
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        homeNewsTv = findViewById(R.id.home_rb_new_ic_tv);
        homeNewsTv.setTypeface(IconfontUtils.getTypefaceHome(this));

        manageTv = findViewById(R.id.home_rb_manager_tv);
        manageTv.setTypeface(IconfontUtils.getTypefaceHome(this));

        homeLocationTv = findViewById(R.id.home_rb_location_ic_tv);
        homeLocationTv.setTypeface(IconfontUtils.getTypefaceHome(this));

        meTv = findViewById(R.id.home_rb_personal_ic_tv);
        meTv.setTypeface(IconfontUtils.getTypefaceHome(this));


        mCenterIv = (TextView) findViewById(R.id.home_center_rb);
        mCenterIv.setTypeface(IconfontUtils.getTypeface(this));

        mUnreadNumView = (DragPointView) findViewById(R.id.dragPointView);
        mUnreadNumView.setOnClickListener(this);
        mUnreadNumView.setDragListencer(this);

        // Tab containers in bar order; an item's position here is the tab index that onClick
        // passes to changeSelected and that showFragment uses.
        mBottomTv = new View[4];
        mBottomTv[0] = findViewById(R.id.home_new_rb);
        mBottomTv[1] = findViewById(R.id.home_manager_rb);
        mBottomTv[2] = findViewById(R.id.home_location_rb);
        mBottomTv[3] = findViewById(R.id.home_personal_rb);

        // Runs last because changeSelected reads mBottomTv, the four labels and mTitle, so all of
        // them must already be looked up. Since lastIndex is still -1, this first call is never
        // skipped.
        changeSelected(0);
    }

    private void initEvents() {
        for (View view : mBottomTv) {
            view.setOnClickListener(this);
        }
        mCenterIv.setOnClickListener(this);

    }

    /**
     * 改变item的选择状态
     *
     * @param index 需要选择的item索引
     */
    private void changeSelected(int index) {
        // lastIndex is only updated in showFragment, which this method always reaches, so it holds
        // the tab shown last and tapping the current tab again does nothing.
        if (index == lastIndex) {
            return;
        }
        for (int i = 0; i < mBottomTv.length; i++) {
            mBottomTv[i].setSelected(index == i);
        }

        // All labels are reset to their normal strings first so that only the chosen tab keeps a
        // pressed string. For example, going from tab 1 to tab 3, manageTv falls back to normal
        // and meTv gets the pressed string.
        homeNewsTv.setText(getResources().getString(R.string.juxian_home_dynamic));
        manageTv.setText(getResources().getString(R.string.juxian_home_new_manager));
        homeLocationTv.setText(getResources().getString(R.string.juxian_home_workgroup));
        meTv.setText(getResources().getString(R.string.juxian_home_me));
        switch (index) {

            case 0:
                // Tab 0 shows the company name read once in initViews; the other tabs use fixed
                // titles.
                mTitle.setText(userCompany);
                homeNewsTv.setText(getResources().getString(R.string.juxian_home_dynamic_press));
                homeNewsTv.setTypeface(IconfontUtils.getTypefaceHome(this));
                break;
            case 1:
                mTitle.setText("管理");
                manageTv.setText(getResources().getString(R.string.juxian_home_new_manager_press));
                homeNewsTv.setTypeface(IconfontUtils.getTypefaceHome(this));
                break;
            case 2:
                mTitle.setText("工作群");
                homeLocationTv.setText(getResources().getString(R.string.juxian_home_workgroup_press));
                homeNewsTv.setTypeface(IconfontUtils.getTypefaceHome(this));
                break;
            case 3:
                mTitle.setText("个人中心");
                meTv.setText(getResources().getString(R.string.juxian_home_me_press));
                homeNewsTv.setTypeface(IconfontUtils.getTypefaceHome(this));
                break;
        }
        showFragment(index);
    }

    /**
     * 按照索引号进行显示fragment
     *
     * @param index 需要显示fragment索引号
     */
    private void showFragment(int index) {
        if (index == lastIndex) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // There is nothing in fragments to hide when lastIndex is -1 or is 2 or 3. For example,
        // going 0 to 2 to 0 hides fragment 0 on the first switch, skips the hide on the second,
        // then shows the existing fragment 0.
        if (lastIndex != -1 && lastIndex < fragments.length) {
            ft.hide(fragments[lastIndex]);
        }
        if (index < fragments.length && fragments[index] != null) {
            ft.show(fragments[index]);
        } else if (index < fragments.length) {
            // createFragment fills fragments[index] only for 0 and 1; tabs 2 and 3 have no
            // fragment, so for them the previous page is only hidden.
            createFragment(index);
            ft.add(R.id.home_content_fl, fragments[index]).attach(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state is
        // saved, but then the change may be lost on restore.
        ft.commitAllowingStateLoss();
        lastIndex = index;
    }

    //根据index对fragment进行创建
    private void createFragment(int index) {
        switch (index) {
            case 0:
                fragments[index] = CircleFragment.getCircleFragment();

                break;
            case 1:
                fragments[index] = LiveManagerFragment.getLiveManagerFragment();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Tabs are matched by view id, and the first match selects its tab and returns, so the
        // center-button check below only sees views that are not tabs.
        for (int i = 0; i < mBottomTv.length; i++) {
            if (mBottomTv[i].getId() == v.getId()) {
                changeSelected(i);
                return;
            }
        }
        if (v.getId() == R.id.home_center_rb) {
            showDialog();
        }
    }

    private void showDialog() {
        // Only dialog events with flag 1 are acted on; their position goes to createLivePicVideo.
        DialogUtils.showNavigation(this, new DialogDismissListener() {

            @Override
            public void onDialogEvents(int flag, int position) {
                if (flag == 1) {
                    createLivePicVideo(position);
                }
            }
        }, 1);
    }

    public void createLivePicVideo(int position) {
        // Only position 1 opens the live creation settings screen through JumpManager; other
        // positions do nothing here.
        if (position == 1) {
            JumpManager.jumpToCreatLiveSet(this);
        }
    }

    @Override
    public void onDragOut() {
        // DragPointView calls this when the badge is dragged away; GONE removes the badge from
        // layout, and a toast confirms the clear.
        mUnreadNumView.setVisibility(View.GONE);
        ToastUtils.displayToast(this , "清除成功");
    }
}
