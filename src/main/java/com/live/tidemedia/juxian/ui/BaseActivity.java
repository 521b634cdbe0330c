/*
 * Base activity that lets the user close a page by swiping right. onCreate builds a
 * BGASwipeBackHelper with this activity as both host and delegate, then configures it. The
 * delegate callbacks and the back key both go through that helper to close the page.
 */
package com.live.tidemedia.juxian.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.live.tidemedia.juxian.R;
import com.live.tidemedia.juxian.swipebackLayout.BGASwipeBackHelper;

// 手势右滑返回
public class BaseActivity extends FragmentActivity implements BGASwipeBackHelper.Delegate{
    /**
     * Created in onCreate and never reassigned. onBackPressed and onSwipeBackLayoutExecuted assume
     * it is non-null.
     */
    protected BGASwipeBackHelper mSwipeBackHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper is configured before any subclass code that
        // follows its own super.onCreate call.
        initSwipeBackFinish();//初始化右滑关闭页面
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called once the released swipe has passed the threshold, so the helper finishes the
        // page.
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        // Closing goes through the helper rather than the default back handling.
        mSwipeBackHelper.backward();
    }

    private void initSwipeBackFinish() {
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);

        mSwipeBackHelper.setSwipeBackEnable(true);//设置是否可以滑动返回
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(false);//设置是否只监听左边边缘的滑动返回
        mSwipeBackHelper.setIsWeChatStyle(true);//设置即将滑动返回执行动画的类型
        mSwipeBackHelper.setShadowResId(R.drawable.jx_bga_sbl_shadow);//设置阴影资源 id
        mSwipeBackHelper.setIsNeedShowShadow(true);//设置是否显示滑动返回的阴影效果
        mSwipeBackHelper.setIsShadowAlphaGradient(true);//设置阴影区域的透明是否根据滑动的距离渐变
        // A swipe released past 0.3 of the width completes the return on its own; a shorter swipe
        // is cancelled.
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);//设置触发释放后自动滑动返回的阈值
        mSwipeBackHelper.setIsNavigationBarOverlap(true);//设置底部导航条是否悬浮在内容上
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }
}
