/*
 * A PopupWindow holding one TextView that shows either text or a left compound image. show
 * measures the content and makes the popup taller by mDistance. It places the popup centred above
 * the anchor, then slides the content up by mDistance while fading it out over 800 ms, and
 * dismisses it at the end. The popup takes no touches or focus.
 */
package tide.juyun.com.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The little "+1" (a text or an image) that floats up from a view and fades when it is liked.
 */
public class GoodView extends PopupWindow {

    private static final int DURATION = 800;
    private final Context mContext;
    private final TextView mContent;
    /**
     * 60 dp in pixels: how far the content rises.
     */
    private final int mDistance;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        mContent = new TextView(context);
        mContent.setIncludeFontPadding(false);
        mContent.setGravity(Gravity.CENTER);
        mDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        setContentView(mContent);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, so only the content shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * Shows text in the given colour and size (sp).
     */
    public void setTextInfo(String text, int textColor, int textSize) {
        // Clears any image so that only the text shows.
        mContent.setCompoundDrawables(null, null, null, null);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mContent.setTextColor(textColor);
        mContent.setText(text);
    }

    /**
     * Shows an image instead of text.
     */
    public void setImage(Drawable drawable) {
        mContent.setText("");
        if (drawable != null) {
            // setCompoundDrawables does not set bounds, so the image's own size is set here first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mContent.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Shows an image of the given size (px) instead of text.
     */
    public void setImage(Drawable drawable, int width, int height) {
        mContent.setText("");
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        mContent.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Shows the content above the centre of v, then floats it up and fades it out.
     */
    public void show(View v) {
        // Does nothing while an earlier show is still on screen, or when the anchor has no window
        // token.
        if (isShowing() || v.getWindowToken() == null) {
            return;
        }
        // Passing MeasureSpec.UNSPECIFIED as the whole spec measures with no limit, giving the
        // content's natural size.
        mContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = mContent.getMeasuredWidth();
        // The extra height gives the content room to start lower and rise.
        int height = mContent.getMeasuredHeight() + mDistance;
        setHeight(height);
        mContent.setTranslationY(mDistance);
        mContent.setAlpha(1f);
        int offsetX = (v.getWidth() - width) / 2;
        // showAsDropDown puts the popup below v, so moving it up by v's height plus the popup's
        // height puts its bottom edge on v's top; v 40 px tall with a 150 px popup gives -190.
        int offsetY = -v.getHeight() - height;
        showAsDropDown(v, offsetX, offsetY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(mContent, View.TRANSLATION_Y, mDistance, 0),
                ObjectAnimator.ofFloat(mContent, View.ALPHA, 1f, 0f));
        set.setDuration(DURATION);
        set.start();
        // Dismisses when the animation ends; the isShowing check skips a popup that is already
        // closed.
        mContent.postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
        }, DURATION);
    }
}
