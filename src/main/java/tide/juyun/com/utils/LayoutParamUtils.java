/*
 * Sizes a view from the screen width. Each method takes the view's existing layout params,
 * overwrites width and height on that same object, and returns it. There are two width formulas.
 * One is screen width minus the left margin, the right margin and padding times count, with dp
 * values passed through CommonUtils.dip2px. The other is screen width times a fraction. Height is
 * then width times a ratio. The LinearLayout and RelativeLayout variants cast the params directly,
 * so the view must already hold params of that exact type.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LayoutParamUtils {

    public static ViewGroup.LayoutParams getViewGroupParam(Context Context, View view, int marginleft, int marginRight, int padding, int count, double ratio) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        // Padding is multiplied by count before conversion. Example: a 360px screen at density 2,
        // with margins 10 and 10, padding 5 and count 2, gives 360-20-20-20 = 300px wide.
        param.width = ScreenUtil.getScreenWidth(Context) - CommonUtils.dip2px(Context, marginleft) - CommonUtils.dip2px(Context, marginRight) - CommonUtils.dip2px(Context, padding * count);
        // The double product is truncated toward zero, so width 301 with ratio 0.5625 gives
        // 169.3125, stored as 169.
        param.height = (int) (param.width * ratio);
        return param;
    }
    public static ViewGroup.LayoutParams getViewGroupParam(Context Context, View view, double windth_rationToScrenn, double ratioself) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = (int) (ScreenUtil.getScreenWidth(Context) * windth_rationToScrenn);
        // A TextView keeps whatever height its params already hold; only its width changes.
        if(!(view instanceof TextView))
            param.height = (int) (param.width * ratioself);
        return param;
    }

    //宽度按屏幕宽度减去边距计算，并附加5dp右边距
    public static LinearLayout.LayoutParams getLinearLayoutParam(Context Context, View view, int marginleft, int marginRight, int padding, int count, double ratio) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Same width and height formula as getLinearLayoutParamByWidth below; the extra
        // rightMargin write replaces any margin set in the layout XML.
        param.width = ScreenUtil.getScreenWidth(Context) - CommonUtils.dip2px(Context, marginleft) - CommonUtils.dip2px(Context, marginRight) - CommonUtils.dip2px(Context, padding * count);
        param.height = (int) (param.width * ratio);
        param.rightMargin = CommonUtils.dip2px(Context,5);
        return param;
    }

    //根据宽度定义的
    public static LinearLayout.LayoutParams getLinearLayoutParamByWidth(Context Context, View view, int marginleft, int marginRight, int padding, int count, double ratio) {
        // Identical to getLinearLayoutParam above except that rightMargin is left untouched.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        param.width = ScreenUtil.getScreenWidth(Context) - CommonUtils.dip2px(Context, marginleft) - CommonUtils.dip2px(Context, marginRight) - CommonUtils.dip2px(Context, padding * count);
        param.height = (int) (param.width * ratio);
        return param;
    }

    public static LinearLayout.LayoutParams getLinearLayoutParam(Context Context, View view,double windth_rationToScrenn, double ratioself) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        // windth_rationToScrenn is a fraction of the screen width, so 0.5 on a 1080px screen gives
        // 540px. Unlike the ViewGroup variant, height is set even for a TextView.
        param.width = (int) (ScreenUtil.getScreenWidth(Context) * windth_rationToScrenn);
        param.height = (int) (param.width * ratioself);
        return param;
    }

    public static RelativeLayout.LayoutParams getRelativeLayoutParam(Context Context, View view, int marginleft, int marginRight, int padding, int count, double ratio) {
        // Throws ClassCastException if the parent is not a RelativeLayout, since the params are
        // cast without a check.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view.getLayoutParams();
        param.width = ScreenUtil.getScreenWidth(Context) - CommonUtils.dip2px(Context, marginleft) - CommonUtils.dip2px(Context, marginRight) - CommonUtils.dip2px(Context, padding * count);
        param.height = (int) (param.width * ratio);
        return param;
    }

    public static RelativeLayout.LayoutParams getRelativeLayoutParam(Context Context, View view,double windth_rationToScrenn, double ratioself) {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view.getLayoutParams();
        param.width = (int) (ScreenUtil.getScreenWidth(Context) * windth_rationToScrenn);
        param.height = (int) (param.width * ratioself);
        return param;
    }

}
