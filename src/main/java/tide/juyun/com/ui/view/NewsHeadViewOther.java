/*
 * Simpler header variant that inflates head_view_other and binds only the hot-recommend icon and
 * the search box. setHomeHot picks the hot icon style from AppStyleMananger and hides the icon
 * when hot recommend is off, while setHomeHotIcon lets the caller force the white or default look.
 * setRlSearchPadding then sets the search box's right margin from the icon's visibility, so it
 * should run after either of them. No click listeners are registered, so the empty onClick is
 * never reached through the bound views.
 */
package tide.juyun.com.ui.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import tide.juyun.com.manager.AppManager;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 图文左滑右滑头部切换view
 */

public class NewsHeadViewOther extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.iv_home_hot) //旧--推荐
            ImageView iv_home_hot;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    private Activity mActivity;

    private Context mContext;

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public NewsHeadViewOther(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initVie();
    }

    public NewsHeadViewOther(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initVie();
    }

    @TargetApi(21)
    public NewsHeadViewOther(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initVie();
    }

    private void initVie() {
        LayoutInflater.from(mContext).inflate(R.layout.head_view_other, this, true);
        // Inflation must precede binding so that iv_home_hot and rl_search can be found inside
        // this view.
        ButterKnife.bind(this, this);

    }

    public void setHomeHot(){
        if (AppManager.isShowHotRecommend()){
            // The default hot icon is used only when the style background is "1" and the AI flag
            // is off; every other combination loads the white icon.
            if(AppStyleMananger.getInstance().getBackground().equals("1")&&!AppStyleMananger.getInstance().getAi()) {
                ImageUtils.setImageLoadDefaultHotIcon(iv_home_hot);
            }else {
                ImageUtils.setImageLoadWhiteHotIcon(iv_home_hot);
            }
            iv_home_hot.setVisibility(View.VISIBLE);
        }else {
            // Unlike setHomeHotIcon, this method also hides the icon when the feature is disabled.
            iv_home_hot.setVisibility(View.GONE);
        }
    }

    /**
     * isWhite true loads the white icon and false the default one. When hot recommend is off
     * nothing changes, so an icon that is already shown stays visible.
     */
    public void setHomeHotIcon(boolean isWhite){
        if (AppManager.isShowHotRecommend()){
            if (isWhite){
                ImageUtils.setImageLoadWhiteHotIcon(iv_home_hot);
            }else {
                ImageUtils.setImageLoadDefaultHotIcon(iv_home_hot);
            }
            iv_home_hot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置搜索布局右侧padding，以适应推荐icon
     */
    public void setRlSearchPadding() {
        // Same LinearLayout parent requirement as in NewsHeadView. A visible hot icon gives a 10
        // dp right margin and a hidden or gone one gives 15 dp, so calling this before the icon's
        // visibility is settled leaves the wrong gap.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_search.getLayoutParams();
        if (iv_home_hot.getVisibility() == View.VISIBLE) {  //有推荐icon
            layoutParams.rightMargin = Utils.dip2px(10);
        } else { //没有推荐icon
            layoutParams.rightMargin = Utils.dip2px(15);
        }
        rl_search.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
    }
}
