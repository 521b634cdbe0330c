/*
 * Binds each programme-guide entry (Jmd.Epg) to a row that shows its start time as hour-minute and
 * its title, and colours the row by whether it is marked playing, still to come or already
 * started. Live status comes from comparing the entry's start and end strings with the current
 * date string, so all three strings must share a format whose text order follows time order. Media
 * type 1 greys out future entries, while other types draw every non-playing row in black and hide
 * the play icon on live rows. When a playing row binds, the list scrolls so that row sits near the
 * top, and the first live row bound after construction is marked playing.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import tide.juyun.com.bean.Jmd;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.CommonUtils;

import calberia.app.xmx.R;

//节目单详情adapter
public class ProgramDetailAdapter extends BaseQuickAdapter<Jmd.Epg, RecyclerView.ViewHolder> {

    /**
     * Context used to look up colours; it shadows the context field that the base adapter class
     * provides.
     */
    private Context mContext;
    /**
     * A value of 1 selects the branch that greys out upcoming entries, and any other value uses
     * the black-only styling; the constructor always overwrites it.
     */
    private int mMediaType=1;
    /**
     * The list this adapter is attached to, scrolled from convert so the playing row comes into
     * view.
     */
    private RecyclerView recyclerView;
    /**
     * True from construction until a bound row's time span contains now; that row is then themed
     * and marked playing.
     */
    private boolean isFirst=false;


    public ProgramDetailAdapter(RecyclerView recyclerView, ArrayList<Jmd.Epg> topicCategoryItemBean, Context context, int mediaType) {
        super(R.layout.item_jmd, topicCategoryItemBean);
        mContext = context;
        mMediaType=mediaType;
        this.recyclerView=recyclerView;
        isFirst=true;


    }


    @Override
    protected void convert(BaseViewHolder helper, Jmd.Epg item) {
        ImageView iv_play_status = helper.getView(R.id.iv_play_status);
        TextView tv_sign_live = helper.getView(R.id.tv_sign_live);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_summary = helper.getView(R.id.tv_summary);
        // The title view shows the formatted start time, and the summary view shows the programme
        // title.
        tv_title.setText(CommonUtils.getDateHM(item.getStarttime()));
        tv_summary.setText(item.getTitle());


        // All three values are compared as strings with compareTo, so the order is lexical, and a
        // null start or end time throws here.
        String currentTime = CommonUtils.getCurrentDate2();
        String startTime = item.getStarttime();
        String endTime = item.getEndtime();
        if (mMediaType==1){
            if (item.isPlaying()) {
                tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                tv_summary.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                iv_play_status.setImageResource(R.mipmap.ic_play_jmd_ing);
                // Keeps three rows above the playing one: at adapter position 10 the list scrolls
                // to 7, and rows at positions 0 to 3 cause no scroll.
                if (helper.getAdapterPosition()>3){
                    recyclerView.scrollToPosition(helper.getAdapterPosition()-3);
                }
            } else {
                // A start after now means the programme has not begun, so it is greyed and shows
                // no icon or live tag.
                if (startTime.compareTo(currentTime) > 0) {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tv_summary.setTextColor(mContext.getResources().getColor(R.color.gray));
                    iv_play_status.setVisibility(View.GONE);
                    tv_sign_live.setVisibility(View.GONE);
                    iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);
                } else {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
                    tv_summary.setTextColor(mContext.getResources().getColor(R.color.black));
                    tv_sign_live.setVisibility(View.GONE);
                    iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);
                }
            }
            // Live means start <= now <= end, with both ends inclusive, so a row that ends exactly
            // now still shows the tag.
            if (startTime.compareTo(currentTime) <= 0 && endTime.compareTo(currentTime) >= 0) {
                tv_sign_live.setVisibility(View.VISIBLE);
            }else {
                tv_sign_live.setVisibility(View.GONE);
            }
        }else {
            if (item.isPlaying()) {
                tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                tv_summary.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                iv_play_status.setImageResource(R.mipmap.ic_play_jmd_ing);
                if (helper.getAdapterPosition()>3){
                    recyclerView.scrollToPosition(helper.getAdapterPosition()-3);
                }
            } else {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
                tv_summary.setTextColor(mContext.getResources().getColor(R.color.black));
                iv_play_status.setVisibility(View.GONE);
                tv_sign_live.setVisibility(View.GONE);
                iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);
            }

            if (startTime.compareTo(currentTime) <= 0 && endTime.compareTo(currentTime) >= 0) {
                // In this mode a live row shows the live tag in place of the play icon.
                iv_play_status.setVisibility(View.GONE);
                tv_sign_live.setVisibility(View.VISIBLE);
            }else {
                tv_sign_live.setVisibility(View.GONE);
            }

        }

        // This runs after the styling above, so the entry counts as playing only on later rebinds;
        // in this pass only its text colours change.
        if (isFirst){
            if (startTime.compareTo(currentTime) <= 0 && endTime.compareTo(currentTime) >= 0) {
                tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                tv_summary.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                item.setPlaying(true);
                isFirst=false;
            }
        }



    }

}
