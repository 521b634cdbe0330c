/*
 * Base activity whose screen is a LoadingPage. The page asks this class for the loaded view, the
 * load result, the empty-state text and image, and the empty-click and finish handling. In
 * onCreate it builds that page with callbacks that forward to the abstract and overridable methods
 * below. It then tints the reset button with the theme color, lets the subclass adjust the header
 * in isSubHideHead, starts the page with subShow, installs it as the content view and finally
 * calls initStatusbar. Subclasses supply the loaded view through onCreateSubSuccessedView and the
 * load outcome through onSubLoad.
 */
package tide.juyun.com.base;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.view.LoadingPage;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class NetworkSuperActivity extends BaseFloatActivity {

    protected Bundle mSavedInstanceState;
    protected LoadingPage mLoadingPage;
    protected Context mContext;
    private OnSubEmptyClickInterface mOnSubEmptyClickInterface;
    /**
     * Empty-state image resource; the default 0 makes getEmptyHintImage fall back to
     * R.mipmap.no_data.
     */
    public int imageResource;
    /**
     * Empty-state text; while null, getEmptyHintText returns the built-in default instead.
     */
    private String hintContent;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with Calligraphy, so views inflated in this activity get its
        // font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content is set; setContentView only happens at the end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mContext = this;
        mLoadingPage = new LoadingPage(this) {
            @Override
            public View onCreateSuccessedView() {
                return onCreateSubSuccessedView();
            }

            @Override
            public void onSuccessed() {
                onSubSuccessed();
            }

            @Override
            public ResultState onLoad() {
                return onSubLoad();
            }

            @Override
            public String setEmptyHintText() {
                return getEmptyHintText();
            }

            @Override
            public int setEmtptyHintImage() {
                return getEmptyHintImage();
            }

            @Override
            public void finish() {
                onSubFinish();
            }

            @Override
            public void onEmptyClick() {
                // Empty-state taps do nothing until a listener is registered with
                // onSetSubEmptyClick.
                if(mOnSubEmptyClickInterface != null){
                    mOnSubEmptyClickInterface.onSubEmptyClick();
                }
            }
            @Override
            public boolean getLoadVisible() {
                // The activity always answers true here; unlike the fragment base, it has no hook
                // to change this.
                return true;
            }
        };
        // The page's own back view closes the activity.
        mLoadingPage.findViewById(R.id.rl_back2).setOnClickListener(v -> finish());

        // If the reset button's background is not a GradientDrawable, the cast throws
        // ClassCastException. The catch logs it, and the button then gets neither the theme colors
        // nor its click listener.
        try {
            TextView mTvReset = mLoadingPage.findViewById(R.id.iep_tv_reset);
            if(mTvReset != null) {
                GradientDrawable background = (GradientDrawable) mTvReset.getBackground();
                // Keeps only the RGB bits of the theme color and adds alpha 0x1a, giving a faint
                // tint of the same hue. For example, theme 0xFFE53935 gives v = 0x00E53935 and
                // color = 0x1AE53935.
                int v = AppStyleMananger.getInstance().getThemeColor() & 0x00FFFFFF;
                int color = 0x1a000000 | v;
                mTvReset.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                if(background != null) {
                    background.setColor(color);
                }
                mTvReset.setOnClickListener(v1 -> onDataReset());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Runs after mLoadingPage exists, so subHideHead and subHideHeadBack called from this hook
        // take effect rather than being skipped by their null checks.
        isSubHideHead();
        subShow();
        setContentView(mLoadingPage);
        initStatusbar();
    }

    public abstract View onCreateSubSuccessedView();

    public abstract LoadingPage.ResultState onSubLoad();

    public void onSubSuccessed(){
    }

    public void onDataReset(){
    }

    public interface OnSubEmptyClickInterface {
        void onSubEmptyClick();
    }

    public void onSetSubEmptyClick(OnSubEmptyClickInterface listener){
        mOnSubEmptyClickInterface = listener;
    }

    public int getEmptyHintImage(){
        if(imageResource == 0){
            return R.mipmap.no_data;
        }
        return imageResource;
    }

    public String getEmptyHintText(){
        if(hintContent == null){
            return "暂无相关数据";
        }
        return hintContent;
    }

    public void setEmptyHintText(String content){
        this.hintContent = content;
    }

    /**
     * Called in onCreate before the page is shown; this is the place to call subHideHead or
     * subHideHeadBack.
     */
    public abstract void isSubHideHead();

    /**
     * Runs when the LoadingPage fires its finish callback; closing the activity is left to the
     * subclass.
     */
    public abstract void onSubFinish();

    public void subHideHead(boolean ishide){
        if(mLoadingPage != null) {
            if (ishide) {
                mLoadingPage.hideHead();
            } else {
                mLoadingPage.showHead();
            }
        }
    }

    public void subHideHeadBack(boolean ishide){
        if(mLoadingPage != null) {
            if (ishide) {
                mLoadingPage.hideHeadBack();
            } else {
                mLoadingPage.showHeadBack();
            }
        }
    }

    public void subShow(){
        if(mLoadingPage != null) {
            mLoadingPage.show();
        }
    }

    public abstract void initStatusbar();
}
