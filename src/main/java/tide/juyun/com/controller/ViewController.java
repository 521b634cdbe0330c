/*
 * Shows or hides detail-page views based on config values read through AppConfigUtils, and loads
 * the splash-screen background image. The instance methods are reached through a singleton created
 * on first use. hiddenAppView and hiddenView are static and work only from the strings and view
 * that the caller passes in.
 */
package tide.juyun.com.controller;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import tide.juyun.com.utils.ImageUtils;

/**
 *  页面view显示控制类
 */
public class ViewController {
    private static ViewController mViewController;

    /**
     * The instance is created on the first call, and later calls return the same one.
     */
    public static ViewController getInstance(){
        if (mViewController == null) {
            synchronized (ViewController.class) {
                if (mViewController == null) {
                    mViewController = new ViewController();
                }
            }
        }
        return mViewController;
    }

    /**
     * 评论数显示隐藏  0 隐藏 ；1 显示
     * @param contentCount
     */
    public void contentCountViewHiddenState(View contentCount) {
        // Only 0 hides the view; any other value, not just 1, shows it.
        if(AppConfigUtils.getAppConfigStateInt("showcomment") == 0)
            contentCount.setVisibility(View.GONE);
        else
            contentCount.setVisibility(View.VISIBLE);
    }

    /**
     * 查看来源显示隐藏  0 隐藏 ；1 显示
     * @param doc_from
     * @param doc_from_text
     */
    public void docfromViewHiddenState(View doc_from, String doc_from_text) {
        // A config of 0 always hides the source view. Otherwise the view is shown only when the
        // source text is non-empty.
        if(AppConfigUtils.getAppConfigStateInt("showtype") == 0) {//配置中心控制，0 隐藏  1显示
            doc_from.setVisibility(View.GONE);
        }
        else {
            if (TextUtils.isEmpty(doc_from_text)) {
                doc_from.setVisibility(View.GONE);
            } else {
                doc_from.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 控制view显示隐藏
     * @param appConfigName
     * @param infoConfigName
     * @param view
     */
    public static void hiddenAppView(String appConfigName, String infoConfigName,View view) {
        // When both flags are empty, the method returns without touching the view, so it keeps its
        // current visibility.
        if (TextUtils.isEmpty(appConfigName) && TextUtils.isEmpty(infoConfigName))
            return;

        // Only the exact string "1" counts as shown. For example, ("1","0") hides the view,
        // ("","1") shows it, and ("2","") hides it.
        if (!TextUtils.isEmpty(appConfigName) && !TextUtils.isEmpty(infoConfigName)) {
            /**
             * 只有appConfigName和infoConfigName都显示时才显示view
             */
            if (TextUtils.equals(appConfigName,"1") && TextUtils.equals(infoConfigName,"1")) {
                hiddenView(view,1);
            } else {
                hiddenView(view,0);
            }
        } else if (TextUtils.isEmpty(appConfigName) && !TextUtils.isEmpty(infoConfigName)) {
            /**
             * 当appConfigName为空时，只需判断infoConfigName为1时即可
             */
            if (TextUtils.equals(infoConfigName,"1")) {
                hiddenView(view,1);
            } else {
                hiddenView(view,0);
            }
        } else if (!TextUtils.isEmpty(appConfigName) && TextUtils.isEmpty(infoConfigName)) {
            /**
             * 当infoConfigName为空时，只需判断appConfigName为1时即可
             */
            if (TextUtils.equals(appConfigName,"1")) {
                hiddenView(view,1);
            } else {
                hiddenView(view,0);
            }
        }
    }

    private static void hiddenView(View view,int showState) {
        // Any state other than 1 gives GONE, not INVISIBLE, so the view also gives up its layout
        // space.
        if (showState == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * app开屏加载中的图片设置
     */
    public void loadBackPhoto(ImageView mLoadBackImage) {
        String image_url = AppConfigUtils.getAppConfigStateString("photo",false);
        // With no configured URL, the image view keeps whatever it already shows.
        if(!TextUtils.isEmpty(image_url))
            ImageUtils.setDiskCacheImage(image_url,mLoadBackImage);
    }

    /**
     * 点赞显示隐藏  0 隐藏 ；1 显示
     * @param mPraiseLayout
     */
    public void zanViewHiddenState(View mPraiseLayout) {
        // This uses the same rule as the comment count: only 0 hides the view.
        if(AppConfigUtils.getAppConfigStateInt("zan_button") == 0)
            mPraiseLayout.setVisibility(View.GONE);
        else
            mPraiseLayout.setVisibility(View.VISIBLE);
    }
}
