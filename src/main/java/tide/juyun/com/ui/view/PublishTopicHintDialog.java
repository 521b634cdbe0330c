/*
 * Builds one hint dialog in three layouts, picked by which constructor is called: a web page of
 * help or posting tips, a plain notice with a confirm callback, or an upload result with an icon.
 * Each constructor applies the gray page helper to the decor view, sets the content layout and
 * binds its own views, so the variants share no setup beyond that. Only the notice variant reads
 * the public listener field, and only after the dialog has been dismissed.
 */
package tide.juyun.com.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class PublishTopicHintDialog extends Dialog {
    /**
     * Read only by the notice variant's confirm handler, so it must be set before the user taps
     * confirm; if it is left null the tap just closes the dialog.
     */
    public ConfirmClickListener listener;

    /**
     * The boolean picks the page to load: true shows the help tips URL and false shows the posting
     * notes URL. Both buttons only close the dialog.
     */
    public PublishTopicHintDialog(boolean isHelp, Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.dialog_pulishtopic_hint);

        ImageView cancel = (ImageView) findViewById(R.id.iv_cancel);
        TextView yes = (TextView) findViewById(R.id.tv_enter);
        WebView webView = (WebView) findViewById(R.id.webview);
        if (isHelp) {
            webView.loadUrl(NetApi.HELP_TIPS);
        } else {
            webView.loadUrl(NetApi.POST_NOTE);
        }

        // Scroll bars are hidden on both axes, but the page can still scroll.
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        AppStyleMananger.setBgShapeBottonRad(yes);
        //取消按钮点击事件
        cancel.setOnClickListener(v -> dismiss());

        //确认按钮点击事件
        yes.setOnClickListener(v -> dismiss());
    }

    /**
     * With the cancel icon hidden and outside taps ignored, the confirm button is the only close
     * control shown on screen.
     */
    public PublishTopicHintDialog(Context context, boolean isFeedBack) {
        super(context, R.style.ActionSheetDialogStyle);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.dialog_pulishtopic_hint);
        setCanceledOnTouchOutside(false);
        TextView title = (TextView) findViewById(R.id.tv_titile);
        title.setText(context.getString(R.string.notifyTitle));
        TextView yes = (TextView) findViewById(R.id.tv_enter);

        findViewById(R.id.iv_cancel).setVisibility(View.GONE);

        findViewById(R.id.webview).setVisibility(View.GONE);
        // This id comes from a different R class than the other views in this layout.
        TextView tvContent = findViewById(cn.aldavio.R.id.tv_content);
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(context.getString(isFeedBack ? R.string.jushi_feedback : R.string.jushi_baoliao));
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) yes.getLayoutParams();
        // With the web view gone, this rule keeps the confirm button below the text view that
        // replaces it. The params object is changed in place.
        layoutParams5.addRule(RelativeLayout.BELOW, cn.aldavio.R.id.tv_content);
        AppStyleMananger.setBgShapeBottonRad(yes);

        // Only the feedback text gets an extra 20dp gap above the button.
        if (isFeedBack) {
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) yes.getLayoutParams();
            layoutParams4.topMargin = Utils.dip2px(20);
            yes.setLayoutParams(layoutParams4);
        }

        //确认按钮点击事件
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the callback runs after the dialog has closed.
                dismiss();
                if (listener != null) {
                    listener.setClick();
                }
            }
        });

    }

    public interface ConfirmClickListener {
        void setClick();
    }


    //upload result
    public PublishTopicHintDialog(Context context, int tag, String content) {
        super(context, R.style.ActionSheetDialogStyle);
        Utils.setContentPageGray(getWindow().getDecorView());
        setContentView(R.layout.dialog_videoupload_result);
        setCanceledOnTouchOutside(false);
        TextView title = (TextView) findViewById(R.id.tv_titile);
        // The caller's text is used as the title, and the layout has no buttons wired here.
        title.setText(content);
        ImageView ivTag = (ImageView) findViewById(R.id.iv_tag);
        // A tag of 0 shows the success image, and any other value shows the failed image.
        ivTag.setImageDrawable(context.getResources().getDrawable(tag == 0 ? R.drawable.video_upload_success : R.drawable.video_upload_failed));
    }
}
