/*
 * Binds programme guide entries to rows showing the start time and title, and styles each row by
 * comparing its start and end strings with the current time string. Upcoming entries are gray and
 * ended ones black, both with the default play icon. Entries flagged as playing, or whose window
 * contains the current time, take the theme color. Such an entry shows the live tag if now is
 * inside its window, and the in-progress icon otherwise.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;
import com.calberia.juxian.utils.LogUtils;

import java.util.List;

import tide.juyun.com.bean.Jmd;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.CommonUtils;

import calberia.app.xmx.R;

public class JmdAdpater extends BaseQuickAdapter<Jmd.Epg, RecyclerView.ViewHolder> {

    private Context mContext;

    public JmdAdpater(Context context, List<Jmd.Epg> mNewsEntityList) {
        super(R.layout.item_jmd, mNewsEntityList);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Jmd.Epg epg) {
        helper.setText(cn.aldavio.R.id.tv_title, CommonUtils.getDateHM(epg.getStarttime()));
        helper.setText(R.id.tv_summary, epg.getTitle());

        ImageView iv_play_status = helper.getView(R.id.iv_play_status);

        TextView tv_sign_live = helper.getView(R.id.tv_sign_live);

        TextView tv_title = helper.getView(cn.aldavio.R.id.tv_title);
        TextView tv_summary = helper.getView(R.id.tv_summary);


        // Times are compared as strings. getCurrentDate2 and the entry's start and end must
        // therefore share one zero-padded format for text order to match time order. Start and end
        // must also be non-null.
        String currentTiem2 = CommonUtils.getCurrentDate2();
        String start = epg.getStarttime();
        String end = epg.getEndtime();
        // This branch covers entries that are not flagged as playing and lie outside their window.
        // A start after now means the entry is upcoming; otherwise it has ended.
        if (!epg.isPlaying() && ((start.compareTo(currentTiem2) > 0) || end.compareTo(currentTiem2) < 0)) {

            if (start.compareTo(currentTiem2) > 0) {

                tv_title.setTextColor(mContext.getResources().getColor(R.color.gray));
                tv_summary.setTextColor(mContext.getResources().getColor(R.color.gray));
                iv_play_status.setVisibility(View.VISIBLE);
                tv_sign_live.setVisibility(View.GONE);
                iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);
            } else {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.black));//已结束
                tv_summary.setTextColor(mContext.getResources().getColor(R.color.black));
                iv_play_status.setVisibility(View.VISIBLE);
                tv_sign_live.setVisibility(View.GONE);
                iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);
            }

        } else {

            tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());//正在播放
            tv_summary.setTextColor(AppStyleMananger.getInstance().getThemeColor());


            // When now lies within start..end inclusive, the live tag is shown. Reaching the else
            // means the entry is flagged as playing while outside its window, so the in-progress
            // icon is shown instead.
            if (start.compareTo(currentTiem2) <= 0 && end.compareTo(currentTiem2) >= 0) {
                LogUtils.i(TAG, "还没开始，不能播放");
                iv_play_status.setVisibility(View.GONE);
                tv_sign_live.setVisibility(View.VISIBLE);
            } else {
                iv_play_status.setVisibility(View.VISIBLE);
                tv_sign_live.setVisibility(View.GONE);
                iv_play_status.setImageResource(R.mipmap.ic_play_jmd_ing);
            }

        }

    }


}
