/*
 * Shows the result of a report submission from the "state" intent extra. Exactly "success" shows
 * the success title, icon and text. Any other value, or no value, shows the failure title, icon
 * and a message whose last words are tinted in the theme color; tapping that message closes the
 * screen. init hides the share button, and back finishes.
 */
package tide.juyun.com.ui.activitys;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class QuestionReportSuccessActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    @BindView(R.id.tv_report_content)
    TextView tv_report_content;

    @BindView(R.id.iv_report_state)
    ImageView iv_report_state;


    @OnClick({R.id.rl_back})
    public void setClick(View view) {

        switch (view.getId()) {

            case R.id.rl_back:

                finish();
                break;

        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_report_success_question;

    }

    @Override
    public void init() {

        // This screen reuses a header with a share button, which is not wanted here.
        rl_share.setVisibility(View.GONE);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        String state = getIntent().getStringExtra("state");
        // isEmpty checks for null before equals, so a missing extra falls into the failure branch.
        // The match is case-sensitive.
        if (!TextUtils.isEmpty(state) && state.equals("success")) {

            title_name.setText("举报成功");
            iv_report_state.setImageResource(R.mipmap.ic_report_success);
            tv_report_content.setText("举报已提交，我们将在24小时内处理");


        } else {

            title_name.setText("举报失败");
            iv_report_state.setImageResource(R.mipmap.ic_report_error);
            String content = "举报好像出了点问题呢，是否重新举报";
            SpannableStringBuilder builder = new SpannableStringBuilder(content);

//ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色

            ForegroundColorSpan themeSpan = new ForegroundColorSpan(AppStyleMananger.getInstance().getThemeColor());
            // The span covers index 13 up to the end. The message is 17 characters, so indices 13
            // to 16, the last four characters, are tinted. Changing the message text means
            // changing 13. EXCLUSIVE_INCLUSIVE also tints any text appended at the end.
            builder.setSpan(themeSpan, 13, builder.toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_report_content.setText(builder);

            // The report form stays open on every failure path, so finishing here returns the user
            // to it with their input still there.
            tv_report_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }

    }

    @Override
    public void initListener() {

    }
}
