/*
 * Home header bar that inflates head_view into itself, binds its child views through ButterKnife
 * and turns taps into navigation. Either search control opens SearchActivity, either mine icon
 * opens UserMainNewActivity, the hot icon defers to AppManager, and the scan icon calls a listener
 * the host supplies. Two header variants live in the same layout, the older rl_home_top row and
 * the newer ll_top_new row, and setLayoutHidden picks which one is shown. setIconIsWhite swaps the
 * logo, search box and icon art between a dark and a white look, and fixedHead sets whether the
 * header collapses with the AppBarLayout.
 */
package tide.juyun.com.ui.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import tide.juyun.com.manager.AppManager;
import tide.juyun.com.ui.activitys.SearchActivity;
import tide.juyun.com.ui.activitys.UserMainNewActivity;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 图文左滑右滑头部切换view
 */

public class NewsHeadView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * Older header row; setLayoutHidden shows it for any tag other than 1, and both
     * setLayoutHidden(1) and hiddenHomeTop hide it.
     */
    @BindView(R.id.rl_home_top) //旧
            RelativeLayout rl_home_top;

    /**
     * Container of the new-layout mine icon; its visibility is changed only through the mineState
     * flag of setLayoutHidden when tag 1 is used.
     */
    @BindView(R.id.rl_home_top_new_mine) //新   -- 我的
            RelativeLayout rl_home_top_new_mine;
    @BindView(R.id.iv_home_top_new_mine) //新   -- 我的
            ImageView iv_home_top_new_mine;

    /**
     * Newer header row, made visible only by setLayoutHidden(1) and handed out through
     * getLl_top_new.
     */
    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;

    @BindView(R.id.btn_home_top_search) //新
            ImageView btn_home_top_search;

    /**
     * Message icon; only its image changes, through setMsgIconIsWhite, and it gets no click
     * listener here.
     */
    @BindView(R.id.iv_main_msg)
    ImageView iv_main_msg;


    @BindView(R.id.imageView3) //旧-logo
            ImageView imageView3;


    @BindView(R.id.iv_search_gray) //旧
            ImageView iv_search_gray;

    @BindView(R.id.iv_scan_gray) //旧
            ImageView iv_scan_gray;

    @BindView(R.id.iv_home_hot) //旧--推荐
            ImageView iv_home_hot;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.tv_search_hint)
    TextView tv_search_hint;

    private Activity mActivity;

    /**
     * Receives scan-icon taps. Null is allowed, and a tap then does nothing. The field is public,
     * so it can be assigned directly as well as through setOnScanClickListener.
     */
    public OnScanClickListener mOnScanClickListener;

    private Context mContext;

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public NewsHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initVie();
    }

    public NewsHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initVie();
    }

    @TargetApi(21)
    public NewsHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initVie();
    }

    /**
     * Shared by all three constructors. Inflation must come before ButterKnife.bind, because the
     * binding looks up every annotated id inside this view and fails if one is missing from
     * head_view.
     */
    private void initVie() {
        LayoutInflater.from(mContext).inflate(R.layout.head_view, this, true);
        ButterKnife.bind(this, this);

        // Six views route their taps to this view's onClick, which tells them apart by id;
        // imageView3, iv_main_msg and iv_search_gray get no listener.
        rl_search.setOnClickListener(this);
        btn_home_top_search.setOnClickListener(this);
        iv_home_top_new_mine.setOnClickListener(this);
        iv_home_hot.setOnClickListener(this);
        iv_home_top.setOnClickListener(this);
        iv_scan_gray.setOnClickListener(this);
    }

    public LinearLayout getLl_top_new() {
        return ll_top_new;
    }

    public RelativeLayout getReSearchLayout() {
        return rl_search;
    }

    public ImageView getHomeHot() {
        return iv_home_hot;
    }

    public ImageView getIVScanGray() {
        return iv_scan_gray;
    }


    public ImageView getImageView3() {
        return imageView3;
    }

    /**
     * 改变状态时显示或隐藏view
     *
     * @param layoutTag 0 隐藏新的布局显示旧布局
     */
    public void setLayoutHidden(int layoutTag, boolean mineState) {
        // Only tag 1 selects the new layout; 0 and every other value fall to the else branch and
        // show the old row.
        if (layoutTag == 1) {  //1新的view
            ll_top_new.setVisibility(View.VISIBLE);
            rl_home_top.setVisibility(View.GONE);
            // mineState matters only here; in the old-layout branch the mine container keeps
            // whatever visibility it already had.
            if (mineState) { //显示我的布局
                rl_home_top_new_mine.setVisibility(View.VISIBLE);
            } else { //隐藏我的布局
                rl_home_top_new_mine.setVisibility(View.GONE);
            }
        } else {
            ll_top_new.setVisibility(View.GONE);
            rl_home_top.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏主页顶部
     */
    public void hiddenHomeTop() {
        rl_home_top.setVisibility(View.GONE);
    }

    /**
     * 设置消息的icon颜色
     */
    public void setMsgIconIsWhite(boolean isWhite) {
        // true selects the ic_main_msg_black resource, false the plain ic_main_msg one.
        iv_main_msg.setImageResource(isWhite ? R.mipmap.ic_main_msg_black : R.mipmap.ic_main_msg);


    }

    /**
     * 设置头部icon图标
     *
     * @param isTopWhite 0 白色 1 黑色 是否是白色主题
     */
    public void setIconIsWhite(int isTopWhite) {
        // Value 1 selects the dark artwork set: the default logo, the dark search box background,
        // the small_word_color hint and the default hot icon. Every other value selects the white
        // set.
        if (isTopWhite == 1) { //1 是黑色主题
            ImageUtils.setImageLoadLogo(imageView3);
            rl_search.setBackgroundResource(R.drawable.shape_main_search);
            tv_search_hint.setTextColor(getResources().getColor(R.color.small_word_color));
            iv_search_gray.setImageResource(R.mipmap.ic_search_home_black);

            iv_scan_gray.setImageResource(R.drawable.ic_scan_gray);
            // The hot icon is only ever made visible here, never hidden, so when hot recommend is
            // off its visibility stays whatever the layout or an earlier call left.
            if (AppManager.isShowHotRecommend()) {
                ImageUtils.setImageLoadDefaultHotIcon(iv_home_hot);
                iv_home_hot.setVisibility(View.VISIBLE);
            }
            ImageUtils.setImageLoadColorIcon(iv_home_top_new_mine);//我的


        } else { //白色主题
            ImageUtils.setImageLoadWhiteLogo(imageView3);
            rl_search.setBackgroundResource(R.drawable.shape_main_search_white);
            tv_search_hint.setTextColor(Color.WHITE);
            iv_search_gray.setImageResource(R.mipmap.ic_search_home_white);
            iv_scan_gray.setImageResource(R.drawable.ic_scan_white);
            if (AppManager.isShowHotRecommend()) {
                ImageUtils.setImageLoadWhiteHotIcon(iv_home_hot);
                iv_home_hot.setVisibility(View.VISIBLE);
            }
            ImageUtils.setImageLoadWhiteIcon(iv_home_top_new_mine);//我的

        }
    }


    /**
     * 重置搜索布局右侧padding，以适应推荐icon
     */
    public void setRlSearchPadding() {
        // rl_search must sit directly in a LinearLayout, or this cast throws ClassCastException.
        // The method adjusts the right margin rather than padding, and setLayoutParams is needed
        // so the change triggers a new layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_search.getLayoutParams();
        if (iv_home_hot.getVisibility() == View.VISIBLE) {  //有推荐icon
            layoutParams.rightMargin = Utils.dip2px(10);
        } else { //没有推荐icon
            layoutParams.rightMargin = Utils.dip2px(10);
        }
        rl_search.setLayoutParams(layoutParams);


    }


    //固定头部
    public void fixedHead(boolean isCanScroll, AppBarLayout.LayoutParams mAppBarParams, View mAppBarChildAt) {
        // Scroll flags of 0 pin the header in place inside the AppBarLayout.
        if (!isCanScroll) {  //不能滑动
            mAppBarParams.setScrollFlags(0);

        } else {  //可以滑动
            // SCROLL lets the header leave the screen as content scrolls up, and ENTER_ALWAYS
            // brings it back on any downward scroll instead of waiting for the top of the list.
            // Reassigning the params to the child makes the AppBarLayout read them again.
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        }
    }

    @Override
    public void onClick(View view) {
        // The fall-through cases pair an old and a new control that share one action.
        switch (view.getId()) {

            case R.id.btn_home_top_search: //新搜索
            case R.id.rl_search: //旧搜索
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.iv_home_hot:
                // AppManager decides where the hot icon leads, using this view's context.
                AppManager.getJumpHotRecommend(getContext());
                break;
            case R.id.iv_home_top: //旧 右上角我的
            case R.id.iv_home_top_new_mine://新  我的
                // Both mine icons open the same user page.
                Intent intent = new Intent(mContext, UserMainNewActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.iv_scan_gray:
                // Scan handling is left to the host; without a listener the tap is ignored.
                if (mOnScanClickListener != null) {
                    mOnScanClickListener.onclick();
                }
                break;

        }
    }

    public void setOnScanClickListener(OnScanClickListener onScanClickListener) {
        this.mOnScanClickListener = onScanClickListener;

    }


    /**
     * Callback for the scan icon, registered by the host screen.
     */
    public interface OnScanClickListener {
        void onclick();
    }

}
