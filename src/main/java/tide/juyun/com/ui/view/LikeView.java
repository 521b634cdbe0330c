/*
 * Builds the icon and count views in code. A click does nothing without a listener and calls login
 * when nobody is logged in. Otherwise it calls dong before a like, then doZan with 1 or 0. The
 * view never flips mLike on its own: the owner calls setLike with the result, and showState then
 * picks the icon and the count colour.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * The like button: an icon (liked or not) and an optional count. A tap asks the listener to log
 * in when nobody is logged in; otherwise it asks it to like (1) or unlike (0), and before a like
 * it lets it play its burst (dong). The shown state changes only through setLike.
 */
public class LikeView extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mCount;
    /**
     * The state last passed to setLike; false until then.
     */
    private boolean mLike;
    private int mNormalRes = R.drawable.uikit_like_normal;
    private int mLikedRes = R.drawable.uikit_like_selected;
    private ZanButtonListener mListener;

    public interface ZanButtonListener {
        void login();

        /**
         * type: 1 to like, 0 to take the like back.
         */
        void doZan(int type);

        /**
         * A like is about to be sent: time for the burst animation.
         */
        void dong();
    }

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mIcon = new ImageView(context);
        // A 20 dp square icon.
        int size = dp(20);
        addView(mIcon, new LayoutParams(size, size));
        mCount = new TextView(context);
        mCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCount.setPadding(dp(3), 0, 0, 0);
        // Hidden until setLike with a count gives one to show.
        mCount.setVisibility(GONE);
        addView(mCount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Shows the not-liked icon from the start.
        showState();
        setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            if (!Utils.checkLogin()) {
                mListener.login();
                return;
            }
            // dong runs only before a like, not before taking a like back.
            if (!mLike) {
                mListener.dong();
            }
            mListener.doZan(mLike ? 0 : 1);
        });
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5 + 0.5, which
        // is 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLoginClickListener(ZanButtonListener listener) {
        mListener = listener;
    }

    /**
     * Icon size in dp.
     */
    public void setIconSize(int widthDp, int heightDp) {
        // The params are the LinearLayout.LayoutParams set in the constructor, so the cast holds.
        LayoutParams lp = (LayoutParams) mIcon.getLayoutParams();
        lp.width = dp(widthDp);
        lp.height = dp(heightDp);
        mIcon.setLayoutParams(lp);
    }

    public void setIconSize(int widthDp, int heightDp, int normalRes) {
        mNormalRes = normalRes;
        setIconSize(widthDp, heightDp);
        showState();
    }

    public void setIconSize(int widthDp, int heightDp, int normalRes, int likedRes) {
        // Sets the liked icon first; the three-argument overload then sets the normal icon,
        // resizes and redraws.
        mLikedRes = likedRes;
        setIconSize(widthDp, heightDp, normalRes);
    }

    public void setLike(boolean like) {
        mLike = like;
        showState();
    }

    /**
     * Also shows count next to the icon (nothing for an empty count or "0").
     */
    public void setLike(boolean like, String count) {
        // "12" is shown; null, "" and "0" clear the text and hide it.
        boolean show = count != null && !count.isEmpty() && !"0".equals(count);
        mCount.setText(show ? count : "");
        mCount.setVisibility(show ? VISIBLE : GONE);
        setLike(like);
    }

    public boolean isLike() {
        return mLike;
    }

    private void showState() {
        mIcon.setImageResource(mLike ? mLikedRes : mNormalRes);
        mCount.setTextColor(mLike ? 0xFFF66467 : 0xFF383838);
    }
}
