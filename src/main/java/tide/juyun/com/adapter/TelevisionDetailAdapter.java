/*
 * Shows a channel's EPG entries as a schedule, where each row has a start time, a title, a dot bar
 * and a live or replay label. A row's style comes from three checks: whether the item is already
 * marked playing, whether its start is before or after the current time string, and whether it is
 * the first row found airing now while isFirst is still true. That first airing row becomes
 * livePos, is marked playing and is reported. Playing rows post a TelevisionSelectEvent, notify
 * PlayingEpgListener and scroll into view. Clicks go through this class's own OnItemClickListener
 * with the adapter position.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.Jmd;
import tide.juyun.com.bean.event.TelevisionSelectEvent;
import tide.juyun.com.listener.PlayingEpgListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class TelevisionDetailAdapter extends BaseQuickAdapter<Jmd.Epg, BaseViewHolder> {

    private Context mContext;
    public OnItemClickListener onItemClickListener;
    /**
     * A value of 1 shows the replay label on rows that have already started. Other media types
     * show no label on unselected rows.
     */
    private int mMediaType;
    /**
     * When true, any row airing now is labelled "直播", whether or not it was the automatic pick.
     */
    private boolean isCurrentTime;
    private RecyclerView recyclerView;
    /**
     * A value of -1 means no live row has been chosen yet. convert fills it in when it binds the
     * first row airing now.
     */
    private int livePos = -1;
    private PlayingEpgListener playinglistener;
    /**
     * isFirst is set true only in the constructor and is cleared after the first airing row is
     * styled, so the automatic live pick happens at most once per adapter.
     */
    private boolean isFirst;
    private boolean isAudio;

    public TelevisionDetailAdapter(RecyclerView recyclerView, ArrayList<Jmd.Epg> topicCategoryItemBean,
                                   Context context, int mediaType, boolean isAudioplay) {
        super(R.layout.item_television_detail, topicCategoryItemBean);
        this.mContext = context;
        this.mMediaType = mediaType;
        this.recyclerView = recyclerView;
        this.isAudio = isAudioplay;
        isFirst = true;
    }

    /**
     * This resets livePos but not isFirst. After the first pick, a new list is highlighted only
     * through items whose playing flag is already set, and every other row falls back to the
     * replay text unless isCurrentTime applies.
     */
    public void setDetailData(List<Jmd.Epg> epgs, boolean isCurrentTime) {
        livePos = -1;
        this.isCurrentTime = isCurrentTime;
        setNewData(epgs);
    }

    public void setPlayingEpgListener(PlayingEpgListener listener) {
        this.playinglistener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Jmd.Epg item) {

        View viewBar = helper.getView(R.id.view_bar);
        RelativeLayout tvSignBackBottom = helper.getView(R.id.rl_sign_live);
        TextView tvSignLive = helper.getView(R.id.tv_sign_live);
        TextView tvSignBack = helper.getView(R.id.tv_sign_back);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSummary = helper.getView(R.id.tv_summary);
        tvTitle.setText(CommonUtils.getDateHM(item.getStarttime()));
        tvSummary.setText(item.getTitle());
        // The times are compared as strings, so start, end and the current time must use the same
        // zero-padded layout for string order to match time order.
        String nowTime = CommonUtils.getCurrentDate2();
        String starttime = item.getStarttime();
        String endtime = item.getEndtime();
        tvSignBackBottom.getBackground().setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
        tvSignLive.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        // livePos is assigned further down in this same call, so on the very first bind the live
        // row gets the replay text here. The airing block below then sets "直播" explicitly.
        tvSignLive.setText(livePos == helper.getAdapterPosition() ? "直播" : isAudio ? "回听" : "回看");
        tvSignBack.setText(livePos == helper.getAdapterPosition() ? "直播" : isAudio ? "回听" : "回看");
        // The position is read at click time rather than captured at bind time, so it stays
        // correct after rows move.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(helper.getAdapterPosition());
                }
            }
        });
        // Every bind of a playing row posts the event and calls nowEpg again, including when it
        // scrolls back into view. Rows past index 3 scroll so that three earlier rows stay above:
        // position 10 scrolls to 7.
        if (item.isPlaying()) {
            ViewGroup.LayoutParams params = viewBar.getLayoutParams();
            params.height = Utils.dp2px(mContext, 12);
            params.width = Utils.dp2px(mContext, 12);
            viewBar.setLayoutParams(params);
            tvTitle.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            tvSummary.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            tvSummary.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBar.setBackground(mContext.getResources().getDrawable(R.drawable.bar_television_blue));
            Utils.sendEventBus(new TelevisionSelectEvent(item.getTitle()));
            setThemeBar(viewBar);
            if (null != playinglistener)
                playinglistener.nowEpg(item);
            if (helper.getAdapterPosition() > 3) {
                recyclerView.scrollToPosition(helper.getAdapterPosition() - 3);
            }
            tvSignBackBottom.setVisibility(View.VISIBLE);
            tvSignBack.setVisibility(View.GONE);
        } else {
            // For media type 1, rows that start in the future are grey with no label, and rows
            // that have started are black with the replay label shown.
            if (mMediaType == 1) {
                if (starttime.compareTo(nowTime) > 0) {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                    tvSummary.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                    tvSignBackBottom.setVisibility(View.GONE);
                    tvSignBack.setVisibility(View.GONE);
                } else {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvSummary.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvSignBackBottom.setVisibility(View.GONE);
                    tvSignBack.setVisibility(View.VISIBLE);
                }
                tvSummary.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ViewGroup.LayoutParams params = viewBar.getLayoutParams();
                params.height = Utils.dp2px(mContext, 8);
                params.width = Utils.dp2px(mContext, 8);
                viewBar.setLayoutParams(params);
                viewBar.setBackground(mContext.getResources().getDrawable(R.drawable.bar_television_gray));
            } else {
                // For other media types the same grey or black colouring applies, but both labels
                // stay hidden.
                ViewGroup.LayoutParams params = viewBar.getLayoutParams();
                params.height = Utils.dp2px(mContext, 8);
                params.width = Utils.dp2px(mContext, 8);
                viewBar.setLayoutParams(params);
                if (starttime.compareTo(nowTime) > 0) {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                    tvSummary.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                } else {
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvSummary.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                tvSummary.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewBar.setBackground(mContext.getResources().getDrawable(R.drawable.bar_television_gray));
                tvSignBackBottom.setVisibility(View.GONE);
                tvSignBack.setVisibility(View.GONE);
            }
        }

        // A row counts as airing when start <= now <= end, with both bounds inclusive. On the
        // first such row, the item is marked playing so that later binds take the playing branch
        // above, and isFirst is cleared.
        if (starttime.compareTo(nowTime) <= 0 && endtime.compareTo(nowTime) >= 0) {
            if (isFirst) {
                livePos = helper.getAdapterPosition();
                ViewGroup.LayoutParams params = viewBar.getLayoutParams();
                params.height = Utils.dp2px(mContext, 12);
                params.width = Utils.dp2px(mContext, 12);
                viewBar.setLayoutParams(params);
                tvTitle.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                tvSummary.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                tvSummary.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewBar.setBackground(mContext.getResources().getDrawable(R.drawable.bar_television_blue));
                if (null != playinglistener)
                    playinglistener.nowEpg(item);
                Utils.sendEventBus(new TelevisionSelectEvent(item.getTitle()));
                setThemeBar(viewBar);
                item.setPlaying(true);
                isFirst = false;
                tvSignBack.setVisibility(View.GONE);
                tvSignBackBottom.setVisibility(View.VISIBLE);
                tvSignLive.setText("直播");
            }
            if (isCurrentTime) {
                tvSignBack.setText("直播");
                tvSignLive.setText("直播");
            }
        }
    }

    /**
     * The background must be a LayerDrawable whose layer 0 is a GradientDrawable, otherwise the
     * casts throw. It is called only right after the blue bar drawable is set. Layer 0 gets a 1dp
     * stroke in the theme colour, and layer 1 is tinted with SRC so its own colour is replaced.
     */
    private void setThemeBar(View viewBar) {
        LayerDrawable layerDrawable = (LayerDrawable) viewBar.getBackground();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
        gradientDrawable.setStroke(Utils.dip2px(1), AppStyleMananger.getInstance().getThemeColor());
        layerDrawable.getDrawable(1).setColorFilter(AppStyleMananger.getInstance().getThemeColor(), PorterDuff.Mode.SRC);
        viewBar.invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of the clicked row, as read at the moment of the click.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
