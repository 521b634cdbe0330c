/*
 * Shows a text-entry dialog fragment pinned to the bottom of the screen, 50dp high. newInstance
 * stores the reply text, the hint and the length limit as arguments, and bindView reads them back.
 * A live "typed/max" counter and a length filter keep the text within the limit. The send button
 * is disabled while the field is empty. Sending passes position 0 and the text to
 * ItemClickListener, clears the field, hides the keyboard and dismisses the fragment, and any
 * dismissal is passed on to OnDismissListener.
 */
package tide.juyun.com.ui.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseDialogFragment;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CommentDialogFragment extends BaseDialogFragment {

    private TextView mLookTv;
    private TextView mSendTv;
    private EditText et_content;
    private ItemClickListener mListener;
    /**
     * These defaults are overwritten in bindView by the values from newInstance.
     */
    private int maxsize = 200;
    private String rePlay = "";
    private String hint = "";

    /**
     * Uses the stock hint and a 200-character limit.
     */
    public static CommentDialogFragment newInstance(String rePlay) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rePlay", rePlay);
        bundle.putString("hint", "发表评论...");
        bundle.putInt("maxsize", 200);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CommentDialogFragment newInstance(String rePlay, String hint) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rePlay", rePlay);
        bundle.putString("hint", hint);
        bundle.putInt("maxsize", 200);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CommentDialogFragment newInstance(String rePlay, String hint, int maxsize) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rePlay", rePlay);
        bundle.putString("hint", hint);
        bundle.putInt("maxsize", maxsize);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindView(View v) {
        // getArguments is only set by newInstance, so a fragment built any other way fails here.
        rePlay = getArguments().getString("rePlay");
        hint = getArguments().getString("hint");
        maxsize = getArguments().getInt("maxsize");
        et_content = v.findViewById(R.id.et_content);
        mSendTv = v.findViewById(R.id.send_tv);
        mLookTv = v.findViewById(R.id.look_tv);
        AppStyleMananger.setBgShapeBottonRad(mLookTv);
        AppStyleMananger.setBgShapeBottonRad(mSendTv);
        Typeface typeface;
        // The stored flag defaults to true, which means the default typeface; the app's other
        // typeface is used only when the flag has been saved as false.
        if (!SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            typeface = MyApplication.getJianSongTypeFace();
        } else {
            typeface = Typeface.DEFAULT;
        }
        mSendTv.setTypeface(typeface);
        mLookTv.setTypeface(typeface);
        et_content.setTypeface(typeface);
        // The counter starts as "0/maxsize", for example "0/200".
        mLookTv.setText("0/" + maxsize);
        mSendTv.setBackgroundResource(R.drawable.round_gray_shape);
        // Input is cut off at maxsize characters, so with a limit of 200 the counter stops at
        // "200/200".
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxsize)});
        if (hint != null && !hint.isEmpty()) {
            et_content.setHint(hint);
        }
        // This runs after the hint is set, so non-empty reply text replaces the hint and the field
        // is focused with the cursor at the end.
        if (!TextUtils.isEmpty(rePlay)) {
            et_content.setHint(rePlay);
            et_content.requestFocus();
            et_content.setSelection(et_content.getText().length());
        }
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mLookTv.setText(s.length() + "/" + maxsize);
                // An empty field greys the button and disables it. Any text restores the styled
                // background and enables it again, so a send never comes from an empty field.
                if (s.length() == 0) {
                    //改变drawable的背景,不然无效
                    GradientDrawable myGrad = (GradientDrawable) (mSendTv.getBackground());
                    if (myGrad != null) {
                        myGrad.setColor(Color.parseColor("#EBEBEB"));
                    }
                    mSendTv.setEnabled(false);
                } else {
                    AppStyleMananger.setBgShapeBottonRad(mSendTv);
                    mSendTv.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Position 0 means a send; CommentDialog acts only on 0.
                    mListener.OnItemClick(0, et_content.getText().toString());
                }
                // Clearing the field also fires onTextChanged, which greys the button and resets
                // the counter to zero before the fragment is dismissed.
                et_content.setText("");
                et_content.clearFocus();
                Utils.hideSoftInput(getContext(), et_content); //关闭软键盘
                dismiss();
            }
        });
        et_content.requestFocus();
        // The keyboard is toggled 200 ms after focus is requested, posted to the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.toggleSoftInput(getContext()); //开启软键盘
            }
        }, 200);

    }

    public void setOnItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ItemClickListener {
        public abstract void OnItemClick(int position, String content);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.comment_publish_short_video_dialog;
    }

    /**
     * A null argument gets a fresh default params object back without the sizing. Otherwise the
     * window is full width, 50dp high and at the bottom.
     */
    protected WindowManager.LayoutParams getLayoutParams(WindowManager.LayoutParams lp) {
        if (lp == null) {
            return new WindowManager.LayoutParams();
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = Utils.dip2px(50);
        lp.gravity = Gravity.BOTTOM;
        return lp;
    }

    private CommentDialogFragment.OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the optional listener is told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        public abstract void onDismiss();
    }
}
