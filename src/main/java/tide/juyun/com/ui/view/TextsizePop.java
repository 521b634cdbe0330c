/*
 * Shows a bottom popup holding a four-step font-size seek bar labelled 小, 标准, 大 and 超大. A
 * constructor inflates the layout, binds the seek bar and starts initShareWindow, which sets the
 * labels and starting progress and builds the PopupWindow. shareWindow dims the host Activity
 * window to alpha 0.4 and shows the popup; every dismissal restores alpha 1 and calls the optional
 * dismiss listener. While the thumb is dragged, the tick index 0 to 3 is passed to the
 * OnClickSharePlatform listener, so the caller applies the size live. mContext must be an
 * Activity, since it is cast for showing and dimming.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tide.juyun.com.indicatorseekbar.IndicatorSeekBar;
import tide.juyun.com.indicatorseekbar.OnSeekChangeListener;
import tide.juyun.com.indicatorseekbar.SeekParams;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class TextsizePop {
    private static final String TAG = "TextsizePop";
    private PopupWindow mShareWindow;
    private View mShareView;
    private LayoutInflater mInflater;

    private String mTitle;
    private String mContent;
    private String mShareUrl;
    private String mImageUrl;
    private OnDismissListener onDismissListener;

    private OnClickSharePlatform mOnClickSharePlatform;
    private float mAlpha;

    /**
     * This constructor leaves the starting progress at the field default of 50.
     */
    public TextsizePop( Context context) {
        mContext = context;
        mShareView = Utils.inflate(R.layout.textsize_pop);
        // Binding must precede initShareWindow, which uses seekBar straight away.
        ButterKnife.bind(this,mShareView);
        initShareWindow();
    }

    /**
     * Font-size levels 1 to 4 map to progress 0, 33, 66 and 100; any other value is used as the
     * progress itself, e.g. 50 stays 50.
     */
    public TextsizePop(Context context, int position) {
        this.lastPosition = position;
        if (position == 1){
            this.lastPosition = 0;
        }else if (position == 2){
            this.lastPosition = 33;
        }else if (position == 3){
            this.lastPosition = 66;
        }else if (position == 4){
            this.lastPosition = 100;
        }
        mContext = context;
        mShareView = Utils.inflate(R.layout.textsize_pop);
        ButterKnife.bind(this,mShareView);
        initShareWindow();

    }

    private Context mContext;
    @BindView(R.id.custom_text)
    IndicatorSeekBar seekBar;
    /**
     * The field initializer runs before either constructor body, so 50 is the fallback start and
     * the position constructor overwrites it.
     */
    private int lastPosition = 50;

    private void initShareWindow() {
        String[] ss={"小","标准","大","超大"};
        seekBar.customTickTexts(ss);
        // The progress must be set after the tick texts so the thumb starts at the matching level.
        seekBar.setProgress(lastPosition);
        // Full width and content height; focusable plus outside-touchable lets the back key and
        // outside taps close it.
        mShareWindow = new PopupWindow(mShareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mShareWindow.setAnimationStyle(R.style.bottom_up_down_style);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mShareWindow.setBackgroundDrawable(dw);
        mShareWindow.setFocusable(true);
        mShareWindow.setOutsideTouchable(true);
        mShareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity first, undoing the dimming set in shareWindow, and then
                // notifies the caller.
                backgroundAlpha(1f);
                if (onDismissListener != null){
                    onDismissListener.onDismiss();
                }
            }
        });
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                LogUtil.e(TAG,"seekparams=="+seekParams.thumbPosition);
                // Every tick index from 0 to 3 is forwarded unchanged, e.g. dragging to 大 sends 2;
                // any other index is ignored and nothing is sent without a listener.
                if (seekParams.thumbPosition == 0){
                    if (mOnClickSharePlatform != null)
                        mOnClickSharePlatform.onClickPlatform(seekParams.thumbPosition);
                }else if (seekParams.thumbPosition == 1){
                    if (mOnClickSharePlatform != null)
                        mOnClickSharePlatform.onClickPlatform(seekParams.thumbPosition);
                }else if (seekParams.thumbPosition == 2){
                    if (mOnClickSharePlatform != null)
                        mOnClickSharePlatform.onClickPlatform(seekParams.thumbPosition);
                }else if (seekParams.thumbPosition == 3){
                    if (mOnClickSharePlatform != null)
                        mOnClickSharePlatform.onClickPlatform(seekParams.thumbPosition);
                }

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Dims the host window before showing, anchored to the bottom of its decor view; the cast
     * fails if mContext is not an Activity.
     */
    public void shareWindow() {
        backgroundAlpha(0.4f);
        //分享窗口layout
        mShareWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 功能描述：设置添加屏幕的背景透明度
     * @param alpha  透明度
     */
    private void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole Activity window and sets FLAG_DIM_BEHIND; 1f undoes the
        // dimming.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Both views close the popup only if it is showing, and closing goes through the dismiss
     * listener that restores the alpha.
     */
    @OnClick({R.id.tv_other, R.id.tv_cancle_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                if (mShareWindow != null && mShareWindow.isShowing())
                    mShareWindow.dismiss();
                break;
            case R.id.tv_cancle_share://取消
                if (mShareWindow != null && mShareWindow.isShowing())
                    mShareWindow.dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnClickSharePlatform(OnClickSharePlatform onClickSharePlatform) {
        this.mOnClickSharePlatform = onClickSharePlatform;
    }

    public interface OnClickSharePlatform {
        void onClickPlatform(int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }


}
