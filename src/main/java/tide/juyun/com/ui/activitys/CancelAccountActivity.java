/*
 * Shows the account-cancellation agreement in a WebView loaded from NetApi.CANCEL_CANCELLATION and
 * keeps the confirm button disabled until the surrounding ScrollBottomScrollView reports it is at
 * the bottom. Confirming opens CancelPhoneActivity for a result when the stored user phone is
 * exactly 11 characters long, and shows a hint dialog otherwise. When a result with code
 * REQUEST_CA comes back, the activity passes that code on to its own caller, shows a toast, logs
 * the user out through UserInfoManager and closes. setTextLink turns HTML links into spans that do
 * nothing when tapped, and canScroll checks whether the scroll view's content is taller than the
 * view.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.ui.view.HintCancelAccessDialog;
import tide.juyun.com.ui.view.ScrollBottomScrollView;
import tide.juyun.com.utils.LogUtil;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CancelAccountActivity extends BaseActivity {
    /**
     * Used both as the request code for CancelPhoneActivity and as the result code checked in
     * onActivityResult and passed back through setResult.
     */
    public static final int REQUEST_CA = 9981;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.scroll_layout)
    ScrollBottomScrollView scroll_layout;
    /**
     * This id comes from the cn.aldavio resource class, not the app's own R.
     */
    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_enter)
    TextView tv_enter;

    @Override
    public void init() {
         LogUtil.i("activity_start_tag", "进入 注销账号-协议 界面");
    }

    @Override
    public void initView() {
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The agreement text comes entirely from this URL; nothing is loaded into the WebView
        // elsewhere.
        webView.loadUrl(NetApi.CANCEL_CANCELLATION);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back,R.id.tv_enter})
    public void setClick(View view){
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_enter:
                // The stored phone is read with an empty default, so an unset value has length 0
                // and goes to the hint dialog, as does any value that is not exactly 11 characters
                // long.
                if (SharePreUtil.getString(mContext,"userphone","")!=null&&SharePreUtil.getString(mContext,"userphone","").length()==11){
                    Intent intent = new Intent(this,CancelPhoneActivity.class);
                    startActivityForResult(intent,REQUEST_CA);
                }else {
                    HintCancelAccessDialog hintCancelAccessDialog = new HintCancelAccessDialog(mContext);
                    hintCancelAccessDialog.show();
                }
                break;
        }
    }
    @Override
    public void initListener() {
        // Each scroll callback re-applies the button state, so scrolling back up from the bottom
        // disables the button again.
        scroll_layout.setOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom(boolean isToBottom) {
                if (!isToBottom){
                    tv_enter.setEnabled(false);
                    tv_enter.setTextColor(getResources().getColor(R.color.text_color_9A9A9A));
                    tv_enter.setBackgroundResource(R.drawable.shape_media_search_type);
                }else {
                    tv_enter.setEnabled(true);
                    tv_enter.setTextColor(getResources().getColor(R.color.white));
                    tv_enter.setBackgroundResource(R.drawable.shape_cannel_account_btn);
                    // Called after the background resource is set, so whatever this style helper
                    // applies to tv_enter is not overwritten by the shape drawable.
                    AppStyleMananger.setBgShapeBottonRad(tv_enter);
                }
            }
        });
    }

    /**
     * resultCode REQUEST_CA: the account was cancelled, so log out and close
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode rather than requestCode, so any returning activity that reports
        // REQUEST_CA takes the logout path; other codes do nothing.
        switch (resultCode){
            case REQUEST_CA:
                // Set before finish() so the screen that started this one also receives the
                // cancellation code.
                setResult(REQUEST_CA);
                showToast("账号已注销");
                UserInfoManager.netOutLogin();
                finish();
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_cancel_account;
    }

    //将链接替换为点击无操作的span
    public SpannableStringBuilder setTextLink(String answerstring) {
        if (!TextUtils.isEmpty(answerstring)) {
            Spanned span = Html.fromHtml(answerstring);
            // Only a SpannableStringBuilder result is edited; any other Spanned falls through to a
            // plain copy of the raw HTML string.
            if (span instanceof SpannableStringBuilder) {
                SpannableStringBuilder ssb = (SpannableStringBuilder) span;
                URLSpan[] urlSpans = ssb.getSpans(0, ssb.length(), URLSpan.class);
                if (urlSpans != null && urlSpans.length != 0) {
                    // Each link span's range is saved, the span is removed, and a ClickableSpan
                    // with an empty onClick is set on the same range, so the text stays clickable
                    // but tapping does nothing.
                    for (Object urlspan : urlSpans) {
                        int start = ssb.getSpanStart(urlspan);
                        int end = ssb.getSpanEnd(urlspan);
                        if (urlspan instanceof URLSpan) {
                            ((URLSpan) urlspan).getURL();
                            ssb.removeSpan(urlspan);
                            ClickableSpan myURLSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {

                                }
                            };
                            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start join the
                            // span, while text inserted at the end does not.
                            ssb.setSpan(myURLSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                return ssb;
            }
        }
        return new SpannableStringBuilder(answerstring);
    }
    public boolean canScroll() {
        // Only the first child's height is compared; before layout both heights are 0, so the
        // method returns false.
        View child = scroll_layout.getChildAt(0);
        if (null != child) {
            int childHeight = child.getHeight();
            Log.d("canScroll","---:"+childHeight+"--:"+scroll_layout.getHeight());
            return scroll_layout.getHeight() < childHeight;
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 注销账号-协议 界面");
    }
}
