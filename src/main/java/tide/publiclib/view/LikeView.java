/*
 * The view shows one icon, chosen from mLike and the two picture resources. A tap never changes
 * the icon itself. It reads login, mute and real-name flags from SharePreUtil, then calls exactly
 * one ZanButtonListener or authentication callback, or shows a notice. Notices use the Activity
 * from setActivity while it is still alive.
 */
package tide.publiclib.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import tide.publiclib.utils.SharePreUtil;

/**
 * The like button of the full-screen short-video controls. A tap asks the listener to log in when
 * nobody is logged in; a muted user, or one whose real-name check is pending or was refused (when
 * the app config asks for it), gets a notice instead, and one who has not applied is sent to the
 * real-name dialog; otherwise the listener likes (1) or unlikes (0), and plays its burst (dong)
 * before a like. The shown state changes only through setLike.
 */
public class LikeView extends LinearLayout {
    /**
     * Added in the constructor at 30×30 dp; setIconSize changes its size.
     */
    private final ImageView mIcon;
    private int mNormalRes;
    private int mLikedRes;
    /**
     * The state shown on screen; only setLike writes it.
     */
    private boolean mLike;
    private ZanButtonListener mListener;
    private OnShowAuthenticationDialogListener mAuthenticationListener;
    private WeakReference<Activity> mActivity;

    public interface ZanButtonListener {
        void login();

        /** type: 1 to like, 0 to take the like back. */
        void doZan(int type);

        /** A like is about to be sent: time for the burst animation. */
        void dong();
    }

    public interface OnShowAuthenticationDialogListener {
        void onShow();
    }

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(dp(30), dp(30)));
        setOnClickListener(v -> onTap());
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setActivity(WeakReference<Activity> activity) {
        mActivity = activity;
    }

    public void setLoginClickListener(ZanButtonListener listener) {
        mListener = listener;
    }

    public void setOnShowAuthenticationDialogListenerl(OnShowAuthenticationDialogListener listener) {
        mAuthenticationListener = listener;
    }

    /**
     * Icon size in dp, and the pictures for not liked and liked.
     */
    public void setIconSize(int widthDp, int heightDp, int normalRes, int likedRes) {
        // The cast holds because the icon was added with LinearLayout parameters in the
        // constructor.
        LayoutParams lp = (LayoutParams) mIcon.getLayoutParams();
        lp.width = dp(widthDp);
        lp.height = dp(heightDp);
        mIcon.setLayoutParams(lp);
        mNormalRes = normalRes;
        mLikedRes = likedRes;
        showState();
    }

    public void setLike(boolean like) {
        mLike = like;
        showState();
    }

    private void showState() {
        int res = mLike ? mLikedRes : mNormalRes;
        // A resource of 0 means not set, so the current picture stays.
        if (res != 0) {
            mIcon.setImageResource(res);
        }
    }

    private void onTap() {
        // Without a listener, a tap does nothing at all, not even the login prompt.
        if (mListener == null) {
            return;
        }
        Context context = getContext();
        // The user counts as logged in only if the flag is true and the session id is not empty.
        boolean loggedIn = SharePreUtil.getBoolean(context, "login_state", false)
                && !TextUtils.isEmpty(SharePreUtil.getString(context, "session_id", ""));
        if (!loggedIn) {
            mListener.login();
            return;
        }
        // A stored value of 1 blocks the like.
        if (SharePreUtil.getInt(context, "forbidden_words", 0) == 1) {
            notice("您已被禁言，暂时不能点赞");
            return;
        }
        // The real-name check applies only when the saved app config turns it on.
        if (authenticationAsked(context)) {
            String state = SharePreUtil.getString(context, "authenticate_state", "0");
            // -1 opens the dialog, "0" means pending, "1" passes, and any other value, such as
            // "2", counts as refused.
            if ("-1".equals(state)) {
                if (mAuthenticationListener != null) {
                    mAuthenticationListener.onShow();
                }
                return;
            } else if ("0".equals(state)) {
                notice("实名认证正在审核中...");
                return;
            } else if (!"1".equals(state)) {
                notice("实名认证审核驳回,请重新提交");
                return;
            }
        }
        // dong fires only for a new like, and always before doZan.
        if (!mLike) {
            mListener.dong();
        }
        // Sends 0 when the icon shows liked and 1 otherwise; mLike stays as it was until setLike
        // is called.
        mListener.doZan(mLike ? 0 : 1);
    }

    private static boolean authenticationAsked(Context context) {
        try {
            // A missing or empty config string fails to parse and returns false, so the check is
            // off.
            JSONObject config = new JSONObject(SharePreUtil.getString(context, "APP_CONFIG_JSON", ""));
            return "1".equals(config.optString("authenticate_user"));
        } catch (Exception e) {
            return false;
        }
    }

    private void notice(String text) {
        // Uses the Activity if it is still alive, otherwise the view's own context.
        Activity activity = mActivity == null ? null : mActivity.get();
        CustomToast.makeText(activity != null ? activity : getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
