/*
 * Decides whether a text overflows mMaxLines at the width given to initWidth and, if so, shows a
 * shortened collapsed version in place of the full text. setOriginalText lays out the text with a
 * StaticLayout built from this view's paint, padding and line spacing, then builds two strings.
 * The collapsed string is the text trimmed to fit, plus an ellipsis and the open suffix; the open
 * string is the full text plus the close suffix. The suffix setters, setMaxLines and initWidth
 * only change what the next setOriginalText call builds, so they must be called before it.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

public class ExpandableTextView extends AppCompatTextView {
    private static final String TAG = "ExpandableTextView";
    volatile boolean animating = false;
    /**
     * Set by setOriginalText: true when the collapsed string is on screen, false when the full
     * text is shown.
     */
    boolean isClosed = false;
    /**
     * Fallback line limit, used when mMaxLines is still 0 at construction.
     */
    private static final int DEFAULT_MAX_LINE = 3;//需要多少行
    private static final String DEFAULT_CLOSE_SUFFIX = " 收起";
    private static final String DEFAULT_OPEN_SUFFIX = " 全部";
    /**
     * A single horizontal-ellipsis character, put between the trimmed text and the open suffix.
     */
    public static final String ELLIPSIS_STRING = new String(new char[]{'\u2026'});
    private int mMaxLines;
    private Animation mCloseAnim, mOpenAnim;
    private View.OnClickListener mOnClickListener;
    /**
     * Height of the last measured collapsed layout plus top and bottom padding, so it is in
     * whole-view pixels.
     */
    private int mCLoseHeight;//收缩的高度
    private int mOpenHeight;//伸展的高度
    /**
     * Full text, an optional line break, then the close suffix span; it is shown when the text
     * fits or when the view is open.
     */
    private SpannableStringBuilder mOpenSpannableStr;
    /**
     * Trimmed text, then the ellipsis, then the open suffix span; it is shown while collapsed.
     */
    private SpannableStringBuilder mCloseSpannableStr;
    private String mOpenSuffixStr = DEFAULT_OPEN_SUFFIX;
    private String mCloseSuffixStr = DEFAULT_CLOSE_SUFFIX;
    private SpannableString mOpenSuffixSpan, mCloseSuffixSpan;
    private int mOpenSuffixColor, mCloseSuffixColor;
    private CharSequenceToSpannableHandler mCharSequenceToSpannableHandler;
    /**
     * Total view width in pixels used for every measurement, in place of the view's measured
     * width; it stays 0 until initWidth is called.
     */
    private int initWidth = 0;
    private boolean hasAnimation = false;

    public ExpandableTextView(Context context) {
        super(context);
        initialize();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Shared by all three constructors. A line limit already stored through setMaxLines is kept,
     * and only a 0 falls back to 3.
     */
    private void initialize() {
        if (mMaxLines == 0) {
            mMaxLines = DEFAULT_MAX_LINE;
        }

        // Both suffix spans read these colours when they are drawn, so later colour setters also
        // change spans that already exist.
        mOpenSuffixColor = mCloseSuffixColor = Color.parseColor("#F23030");

        // Clickable spans respond to taps only when the TextView has a movement method, and the
        // open suffix is a ClickableSpan.
        setMovementMethod(OverLinkMovementMethod.getInstance());
        // createStaticLayout copies this flag, so the measured line heights match what the view
        // draws.
        setIncludeFontPadding(false);

        updateOpenSuffixSpan();

        updateCloseSuffixSpan();
    }

    /**
     * Collapses only when the laid-out text needs more than mMaxLines lines; otherwise the full
     * text is shown and no suffix is added. If the close suffix is set, the open string ends with
     * it.
     */
    public void setOriginalText(CharSequence charSequence) {
        originalText = charSequence;
        mExpandable = false;//默认不允许被折叠，默认全显示
        mCloseSpannableStr = new SpannableStringBuilder();//收起状态字符串
        SpannableStringBuilder originalSpannable;//原始的字符串
        int maxLines = mMaxLines;

        originalSpannable = charSequenceToSpannable(charSequence);
        mOpenSpannableStr = charSequenceToSpannable(charSequence);//打开状态的字符串
        // A limit of -1 means no limit: the text is never measured and is always shown in full.
        if (maxLines != -1) {//为-1时能显示全部文字
            Layout layout = createStaticLayout(originalSpannable);//原文字的layout
            mExpandable = layout.getLineCount() > maxLines;//原文字行数是否超过最大行数

            if (mExpandable) {//如果原文字超过最大行数，生成收起状态的文本
                if (mCloseInNewLine) {
                    mOpenSpannableStr.append("\n");//收起按钮单独一行显示
                }
                if (mCloseSuffixSpan != null) {
                    mOpenSpannableStr.append(mCloseSuffixSpan);//把"收起"放到串后
                }
                //显示最大行数的结束行偏移的下标
                int maxLinesEndOffset = layout.getLineEnd(maxLines - 1);
                //当长度不超过结束下标时，使用原始串
                if (charSequence.length() <= maxLinesEndOffset) {
                    // The end offset of the last allowed line becomes the first cut point; if the
                    // text is no longer than that, it is kept whole.
                    mCloseSpannableStr = charSequenceToSpannable(charSequence);//收起状态的文字
                } else {
                    mCloseSpannableStr = charSequenceToSpannable(charSequence.subSequence(0, maxLinesEndOffset));
                }
                // Adding the ellipsis and suffix after the cut can push the last words onto an
                // extra line, so the combined string is measured again.
                SpannableStringBuilder closeAppendStr = charSequenceToSpannable(mCloseSpannableStr).append(ELLIPSIS_STRING);//原文字加上省略号
                if (mOpenSuffixSpan != null) {//加上"全部"后缀
                    closeAppendStr.append(mOpenSuffixSpan);
                }
                layout = createStaticLayout(closeAppendStr);
                // Drops one character per pass and measures again until the result fits. Example:
                // limit 3, first cut at 60 characters, and "…" plus the suffix spills onto a
                // fourth line; the loop tries 59, then 58 and so on until three lines remain. Each
                // pass builds a new StaticLayout.
                while (layout.getLineCount() > maxLines) {//超过最大行数时逐个字符缩短
                    int maxLinesEndOffsetTemp = mCloseSpannableStr.length() - 1;
                    // An empty collapsed string ends the loop even if the layout is still too
                    // tall.
                    if (maxLinesEndOffsetTemp == -1) {
                        break;
                    }
                    if (charSequence.length() <= maxLinesEndOffsetTemp) {
                        mCloseSpannableStr = charSequenceToSpannable(charSequence);
                    } else {
                        mCloseSpannableStr = charSequenceToSpannable(charSequence.subSequence(0, maxLinesEndOffsetTemp));//当前显示结果
                    }
                    closeAppendStr = charSequenceToSpannable(mCloseSpannableStr).append(ELLIPSIS_STRING);
                    if (mOpenSuffixSpan != null) {
                        closeAppendStr.append(mOpenSuffixSpan);
                    }
                    layout = createStaticLayout(closeAppendStr);//重新计算得行数
                }

                if (mOpenSuffixSpan != null) {
                    // Start point for moving the cut back by the suffix length, so the suffix can
                    // take that room.
                    int hasOpenSuffixOffset = mCloseSpannableStr.length() - mOpenSuffixSpan.length();//为"全部"后缀留出位置
                    if (hasOpenSuffixOffset >= 0 && charSequence.length() > hasOpenSuffixOffset) {//调整原文的结束偏移
                        // The extra shift is the number of printable ASCII characters among the
                        // original characters the suffix covers, minus those in the suffix, plus
                        // one. Example: suffix " 全部" has 1 such character. Over "abc" the shift is
                        // 3 - 1 + 1 = 3 more characters back; over three CJK characters it is 0 -
                        // 1 + 1 = 0, so there is no extra shift.
                        int needRemoveOffset = hasEnCharCount(charSequence.subSequence(hasOpenSuffixOffset, hasOpenSuffixOffset + mOpenSuffixSpan.length())) - hasEnCharCount(mOpenSuffixSpan) + 1;//按英文字符数的差调整偏移
                        if(needRemoveOffset > 0)
                            hasOpenSuffixOffset -= needRemoveOffset;
                        mCloseSpannableStr = charSequenceToSpannable(charSequence.subSequence(0, hasOpenSuffixOffset));//重新生成串
                    }
                }

                // Uses the layout from the shrink loop, which measured the string before this
                // final cut.
                mCLoseHeight = layout.getHeight() + getPaddingTop() + getPaddingBottom();//实际所占高度
                mCloseSpannableStr.append(ELLIPSIS_STRING);//收起状态下显示的文本
                if (mOpenSuffixSpan != null)
                    mCloseSpannableStr.append(mOpenSuffixSpan);
            }
        }
        // The assignment stores the state and chooses the string to show in one step.
        if (isClosed = mExpandable)//可折叠时显示收起状态的文本
            setText(mCloseSpannableStr);
        else
            setText(mOpenSpannableStr);//否则显示全文本
    }

    /**
     * Counts characters from space to tilde (0x20–0x7E); null or empty input gives 0.
     */
    private int hasEnCharCount(CharSequence charSequence) {//统计英文个数
        int count = 0;
        if (!TextUtils.isEmpty(charSequence)) {
            for (int i = 0; i < charSequence.length(); i++) {
                char cc = charSequence.charAt(i);
                if (cc >= 0x20 && cc <= 0x7E) {
                    count += 1;
                }
            }
        }
        return count;
    }

    private CharSequence originalText;

    public void setHasAnimation(boolean has) {
        hasAnimation = has;
    }

    /**
     * Measures with the view's own paint, alignment, font padding and spacing, so the line count
     * matches the view's rendering at initWidth minus horizontal padding. API 23+ uses
     * StaticLayout.Builder; API 16+ uses the constructor with the spacing getters.
     */
    private Layout createStaticLayout(SpannableStringBuilder spannableStringBuilder) {
        int width = initWidth - getPaddingLeft() - getPaddingRight();//可以容纳的宽度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.text.StaticLayout.Builder builder
                    = StaticLayout.Builder.obtain(spannableStringBuilder, 0, spannableStringBuilder.length(),getPaint(),width);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(getIncludeFontPadding());
            builder.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier());
            return builder.build();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new StaticLayout(spannableStringBuilder, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        }
        // The spacing getters do not exist before API 16, so spacing is read by reflection and
        // falls back to 1x and +0.
        return new StaticLayout(spannableStringBuilder, getPaint(), width, Layout.Alignment.ALIGN_NORMAL
                , getFloatField("mSpacingMult", 1f), getFloatField("mSpacingAdd", 0f), getIncludeFontPadding());
    }

    /**
     * Searches only fields declared directly on the runtime class and returns the given default
     * when no name matches or access fails.
     */
    private float getFloatField(String fieldStr, float value) {
        if (TextUtils.isEmpty(fieldStr))
            return value;
        float result = value;
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (TextUtils.equals(fieldStr, field.getName())) {
                    result = field.getFloat(this);
                    break;
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the handler's result unless there is no handler or it returns null; in that case it
     * wraps the text in a new builder, so later appends leave the input unchanged.
     */
    private SpannableStringBuilder charSequenceToSpannable(CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilder = null;
        if (mCharSequenceToSpannableHandler != null)
            spannableStringBuilder = mCharSequenceToSpannableHandler.charSequenceToSpannable(charSequence);
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder(charSequence);
        }
        return spannableStringBuilder;
    }

    /**
     * Must be called before setOriginalText, because 0 makes the measuring width zero minus
     * padding.
     */
    public void initWidth(int width) {
        initWidth = width;
    }

    /**
     * True once setOriginalText finds more lines than the limit; reset to false at the start of
     * each call.
     */
    private boolean mExpandable;//原文本是否大于折叠文本

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public void setMaxLines(int maxlines) {
        this.mMaxLines = maxlines;
        super.setMaxLines(maxlines);
    }

    public void setOpenSuffix(String openSuffix) {
        mOpenSuffixStr = openSuffix;
        updateOpenSuffixSpan();
    }

    public void setOpenSuffixColor(int openSuffixColor) {
        mOpenSuffixColor = openSuffixColor;
        updateOpenSuffixSpan();
    }

    public void setCloseSuffix(String closeSuffix) {
        mCloseSuffixStr = closeSuffix;
        updateCloseSuffixSpan();
    }

    public void setCloseSuffixColor(int closeSuffixColor) {
        mCloseSuffixColor = closeSuffixColor;
        updateCloseSuffixSpan();
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        mCloseInNewLine = closeInNewLine;
        updateCloseSuffixSpan();
    }

    private boolean mCloseInNewLine;

    /**
     * An empty or null suffix leaves the span null, and setOriginalText then adds no open suffix.
     * The span only sets colour and removes the underline; its click handler does nothing.
     */
    private void updateOpenSuffixSpan() {
        if (TextUtils.isEmpty(mOpenSuffixStr)) {
            mOpenSuffixSpan = null;
            return;
        }
        mOpenSuffixSpan = new SpannableString(mOpenSuffixStr);
        mOpenSuffixSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mOpenSuffixColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, 0, mOpenSuffixStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    }

    /**
     * With the new-line option, an opposite-alignment span on the first character pushes the
     * paragraph that holds the suffix to the far edge; the newline that setOriginalText adds makes
     * the suffix its own paragraph.
     */
    private void updateCloseSuffixSpan() {
        if (TextUtils.isEmpty(mCloseSuffixStr)) {
            mCloseSuffixSpan = null;
            return;
        }
        mCloseSuffixSpan = new SpannableString(mCloseSuffixStr);
        if (mCloseInNewLine) {
            AlignmentSpan.Standard standard = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
            mCloseSuffixSpan.setSpan(standard, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback openAndCloseCallback) {
        mOpenCloseCallback = openAndCloseCallback;
    }

    /**
     * Stored in mOpenCloseCallback by setOpenAndCloseCallback.
     */
    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    public void setCharSequenceToSpannableHandler(CharSequenceToSpannableHandler charSequenceToSpannableHandler) {
        mCharSequenceToSpannableHandler = charSequenceToSpannableHandler;
    }

    /**
     * Lets callers supply styled text for every copy this view builds; returning null falls back
     * to a plain builder.
     */
    public interface CharSequenceToSpannableHandler {
        SpannableStringBuilder charSequenceToSpannable(CharSequence charSequence);
    }

    public OpenAndCloseCallback mOpenCloseCallback;
}
