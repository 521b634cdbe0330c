/*
 * Binds hot-topic child beans to horizontal cards. Position-based margins give 15dp insets at the
 * row ends and 5dp gaps between cards. The photo is sized with fixed ratios through
 * LayoutParamUtils before its image is loaded, and the title and participant count fill the text
 * views.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LayoutParamUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 热门专题
 */
public class HotTopicAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean.Child, RecyclerView.ViewHolder> {


    /**
     * The caller's context, which LayoutParamUtils needs when sizing the photo.
     */
    private Context mContext;

    public HotTopicAdapter(Context context, List<TopicCategoryBean.TopicCategoryItemBean.Child> mNewsEntityList) {
        super(R.layout.item_hottopic, mNewsEntityList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean.Child item) {
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_content.getLayoutParams();
        // A single-item list matches position 0 first and gets only the 15dp left margin. Only the
        // last card of a longer list also gets a 15dp right margin.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = Utils.dip2px(15);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            layoutParams.leftMargin = Utils.dip2px(5);
            layoutParams.rightMargin = Utils.dip2px(15);
        } else {
            layoutParams.leftMargin = Utils.dip2px(5);
        }

        rl_content.setLayoutParams(layoutParams);
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        double w =0.4;
        double h = 0.6;
        iv_photo.setLayoutParams(LayoutParamUtils.getViewGroupParam(mContext, iv_photo, w, h));
        ImageUtils.loadingImage(iv_photo,  item.getPhoto());

        helper.setText(R.id.  tv_name, item.getTitle());
       // Shows the participant count followed by a suffix meaning "people participating", so 120
       // becomes "120人参与".
       helper.setText(R.id.   tv_summary, item.getParticipate() + "人参与");

    }



}
