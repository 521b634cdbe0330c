/*
 * Renders each reply under a comment as one coloured TextView, in the form "name回复target：text"
 * when a target user is set and "name：text" otherwise. Rows past layout position 3 hide their
 * text, so at most the first four replies show text.
 */
package tide.juyun.com.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class CommentSecondadapter extends BaseQuickAdapter<FavorBean2, RecyclerView.ViewHolder> {


    public CommentSecondadapter(List<FavorBean2> data) {
        super(R.layout.item_commentsecond, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final FavorBean2 item) {
        // Positions 0 to 3 are shown; a row at position 4 or later is kept but its text view is
        // hidden.
        if (helper.getLayoutPosition() > 3) {
            helper.setVisible(R.id.tv_secondcomment, false);
        }else {
            helper.setVisible(R.id.tv_secondcomment, true);
            TextView content = helper.getView(R.id.tv_secondcomment);
            if (item.getTargetusername() != null && !item.getTargetusername().isEmpty()) {
                String username = item.getUsername();
                String targetusername = item.getTargetusername();
                String msg = item.getContent();
                SpannableStringBuilder builder = new SpannableStringBuilder(username + "回复" + targetusername + "：" + msg);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.comment_username));
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.main_title));
                String spanContent=builder.toString();
                // The search starts after the name, the two-character "回复" and the target, so a
                // "：" inside either name is skipped. Example: "Amy" replying to "Bo" with "hi"
                // gives "Amy回复Bo：hi", and the colon is found at index 7.
                int startindex=spanContent.indexOf("：", username.length() + 2 + targetusername.length());
                int end=spanContent.length();
                // CharacterStyle.wrap gives each setSpan call a distinct object, because setting
                // the same span object twice would move it instead of adding a second range. In
                // the example, indices 0 to 3 colour "Amy" and 5 to 8 colour "Bo：".
                if (startindex!=-1){
                    //设置第一个改变字体颜色的起始位置和结束位置
                    builder.setSpan(CharacterStyle.wrap(blackSpan), 0, username.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    //设置第二个改变字体颜色
                    builder.setSpan(CharacterStyle.wrap(blackSpan), username.length() + 2, startindex+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                content.setText(builder);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getUsername() + "：" + item.getContent());
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.comment_username));
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.main_title));
                String spanContent=builder.toString();
                // indexOf searches from the start, so a "：" inside the username splits the colours
                // there. For "Amy：hi" the colon is at index 3: "Amy：" gets the username colour and
                // "hi" gets the main_title colour.
                int startindex=spanContent.indexOf("：");
                int end=spanContent.length();
                if (startindex!=-1){
                    //设置第一个改变字体颜色的起始位置和结束位置
                    builder.setSpan(blackSpan, 0, startindex+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    //设置第二个改变字体颜色
                    builder.setSpan(blueSpan, startindex+1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                content.setText(builder);
            }
        }

    }
}
