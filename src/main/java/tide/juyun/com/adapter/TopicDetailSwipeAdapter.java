/*
 * Binds child topics as swipeable rows with an avatar, title, participant count and follow label,
 * plus stick and delete buttons revealed by swiping. Each click goes to the single onSwipeListener
 * with the row's layout position captured at bind time, and the row's swipe layout is then closed.
 * With no listener set, clicks do nothing and the row stays open.
 */
package tide.juyun.com.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.List;

import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.ui.view.swipe.SwipeItemLayout2;
import tide.juyun.com.utils.ImageUtils;

import calberia.app.xmx.R;

public class TopicDetailSwipeAdapter extends BaseQuickAdapter<TopicCategoryBean.TopicCategoryItemBean.Child, RecyclerView.ViewHolder> {

    private int selectPosition = 0;
    private boolean mShowFocus = true;
    private boolean isBigPic = false;

    public TopicDetailSwipeAdapter(List<TopicCategoryBean.TopicCategoryItemBean.Child> data, boolean showFocus) {
        super(R.layout.item_topicdetailswipe, data);
        mShowFocus = showFocus;
    }

    /**
     * 是否显示大图样式
     *
     * @param data
     * @param showFocus
     */
    public TopicDetailSwipeAdapter(List<TopicCategoryBean.TopicCategoryItemBean.Child> data, boolean showFocus, boolean bigPicType) {
        super(R.layout.item_topicdetailswipe, data);
        mShowFocus = showFocus;
        isBigPic = bigPicType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCategoryBean.TopicCategoryItemBean.Child item) {
        // Captured once per bind and read by all four click handlers, so a handler reports the
        // position the row had when it was last bound.
        final int position = helper.getLayoutPosition();
        final TextView tv_focus = helper.getView(R.id.tv_focus);
        final SwipeItemLayout2 swipeItemLayout2 = helper.getView(R.id.swipeItemLayout2);
        ImageUtils.setAvatarLoad(item.getPhoto(), (ImageView) helper.getView(R.id.iv_school));
        helper.setText(R.id.tv_school, item.getTitle());
        helper.setText(R.id.tv_intro, item.getParticipate() + "人参与");
        Button stick = helper.getView(R.id.stick);
        Button delete = helper.getView(R.id.delete);
        RelativeLayout rl_bg = helper.getView(R.id.rl_type_smallpic);
        // Listeners are replaced on each bind, so a recycled row does not keep handlers for an
        // older position.
        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onFocus(position);
                    swipeItemLayout2.close();
                }
            }
        });
        // The stick button reports through onFocus, the same callback as the follow label, so the
        // listener cannot tell the two apart.
        stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onFocus(position);
                    swipeItemLayout2.close();
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(position);
                    swipeItemLayout2.close();
                }
            }
        });

        // A tap on the row body goes to onToDetail.
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onToDetail(position);
                    swipeItemLayout2.close();
                }
            }
        });
        helper.setVisible(R.id.tv_focus, mShowFocus);
        // watchstatus 1 shows 已关注 in white on the themed shape; any other value shows +关注 in the
        // small_world color on a translucent black background, if that background is a
        // GradientDrawable.
        tv_focus.setText(item.getWatchstatus() == 1 ? "已关注" : "+关注");
        if (item.getWatchstatus() == 1) {
            tv_focus.setTextColor(mContext.getResources().getColor(R.color.white));
            AppStyleMananger.setBgShapeBottonRad(tv_focus);
        } else {
            tv_focus.setTextColor(mContext.getResources().getColor(R.color.small_world));
            GradientDrawable mGradientDrawable = (GradientDrawable) tv_focus.getBackground();
            if (mGradientDrawable != null) {
                mGradientDrawable.setColor(Color.parseColor("#33000000"));
            }
        }
    }

    public void setSelect(int select) {
        selectPosition = select;
    }

    /**
     * Callbacks receive the bound layout position; onDel does not remove the item here, so the
     * caller must change the data and notify the adapter.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onToDetail(int pos);

        void onFocus(int pos);
    }

    private onSwipeListener mOnSwipeListener;

    /**
     * The getter and setter hold the whole listener, not only the delete callback.
     */
    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        mOnSwipeListener = mOnDelListener;
    }
}
