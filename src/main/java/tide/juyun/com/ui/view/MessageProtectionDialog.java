/*
 * Shows a full-screen, gray-filtered consent dialog whose title and body come from HTML strings
 * and whose two buttons report back through OnItemClikListener. The constructors only store the
 * strings. onCreate inflates the layout, fills the views, sizes the card from the screen width and
 * wires the buttons. The body goes through setTextLink, which turns each link into a span that
 * opens CommonWebActivity. Neither button dismisses the dialog itself; that is left to the
 * listener.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 用于 显示 content
 */
public class MessageProtectionDialog extends Dialog {

    /**
     * Raw strings from the constructor; submit and cancel replace the layout's button labels only
     * when non-empty, so null or "" keeps the layout defaults.
     */
    private String title, content, submit, cancel;
    private TextView tv_title, tv_content, tv_cancel, tv_agree;
    private LinearLayout ll_content;

    private OnItemClikListener itemClikListener;


    /**
     * Leaves cancel null, so the cancel button keeps its label from the layout.
     */
    public MessageProtectionDialog(Context context, String title, String content, String submit) {
        super(context, R.style.MyDilogTheme);
        this.title = title;
        this.content = content;
        this.submit = submit;

    }

    public MessageProtectionDialog(Context context, String title, String content, String submit, String cancel) {
        super(context, R.style.MyDilogTheme);
        this.title = title;
        this.content = content;
        this.submit = submit;
        this.cancel = cancel;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setContentPageGray(getWindow().getDecorView());
        // Touches outside the card do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_message_protection);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv_title = (TextView) findViewById(cn.aldavio.R.id.tv_title);
        tv_content = (TextView) findViewById(cn.aldavio.R.id.tv_content);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_agree = (TextView) findViewById(R.id.tv_agree);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tv_title.setText(Html.fromHtml(title));
        // If setTextLink throws while parsing or re-spanning, the raw content string is shown
        // unformatted instead.
        try {
            tv_content.setText(setTextLink(content));
        } catch (Exception e) {
            tv_content.setText(content);
        }
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // The cast requires the agree button's background in the layout to be a shape drawable; it
        // is then tinted with the app theme color.
        GradientDrawable button_background = (GradientDrawable) tv_agree.getBackground();
        button_background.setColor(AppStyleMananger.getInstance().getThemeColor());
        if (!TextUtils.isEmpty(submit)) {
            tv_agree.setText(submit);
        }
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ll_content.getLayoutParams();
        // The card width is a fixed fraction of the screen width, and its height keeps a 280:345.5
        // ratio; on a 1080 px screen, 1080 × 0.74666667 = 806.4 gives 806 px wide, and 806 × 345.5
        // / 280 ≈ 994.5 gives 994 px tall.
        params.width = (int) (Utils.getScreenWidth(getContext()) * 0.74666667f);
        params.height = (int) (params.width * 345.5 / 280);
        ll_content.setLayoutParams(params);
        // Both handlers only forward to the listener, so with no listener set a tap does nothing.
        tv_cancel.setOnClickListener(v -> {
            if (itemClikListener != null) {
                itemClikListener.onCancel();
            }
        });
        tv_agree.setOnClickListener(v -> {
            if (itemClikListener != null) {
                itemClikListener.onAgree();
            }
        });
    }

    public void setOnClickListener(OnItemClikListener listener) {
        this.itemClikListener = listener;
    }

    public interface OnItemClikListener {
        void onCancel();

        void onAgree();
    }

    /**
     * 解析html标签生成可以点击的文本(比如a标签)
     */
    public SpannableStringBuilder setTextLink(String answerstring) {
        // Empty text, or HTML whose parsed result is not a SpannableStringBuilder, is returned as
        // plain text without link handling.
        if (!TextUtils.isEmpty(answerstring) && Html.fromHtml(answerstring) instanceof SpannableStringBuilder) {
            SpannableStringBuilder currentBuilder = (SpannableStringBuilder) Html.fromHtml(answerstring);
            int end = currentBuilder.length();
            Object[] urls = currentBuilder.getSpans(0, end, URLSpan.class);
            // Each URLSpan is swapped for a ClickableSpan over the same range; for "<a
            // href='x'>Terms</a>", tapping Terms opens CommonWebActivity with Utils.checkUrl("x").
            if (urls != null && urls.length != 0) {
                for (Object span : urls) {
                    int start = currentBuilder.getSpanStart(span);
                    end = currentBuilder.getSpanEnd(span);
                    if (span instanceof URLSpan) {
                        final String url = ((URLSpan) span).getURL();
                        // The old span is removed first so that a tap does not also fire the
                        // default link action.
                        currentBuilder.removeSpan(span);
                        currentBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                //自定义查看处理
                                Intent intent = new Intent(getContext(), CommonWebActivity.class);
                                intent.putExtra("url", Utils.checkUrl(url));
                                getContext().startActivity(intent);
                            }
                        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            return currentBuilder;
        } else {
            return new SpannableStringBuilder(answerstring);
        }
    }
}
