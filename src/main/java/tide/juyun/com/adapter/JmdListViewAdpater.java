/*
 * ListView adapter that renders programme guide entries as item_jmd rows, using time-window
 * styling that branches on a media type. Row views are recycled through a ViewHolder stored in
 * each row's tag. With type 1, upcoming entries are gray with the icon hidden, and ended ones are
 * black with the default icon. Any other type renders past and future entries alike, black with no
 * icon. In every type, entries flagged as playing or whose window contains the current time use
 * the theme color, with the live tag or the in-progress icon. setNewData swaps the backing list
 * and redraws.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import tide.juyun.com.bean.Jmd;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;

import calberia.app.xmx.R;

public class JmdListViewAdpater extends BaseAdapter {

    private static final String TAG = "JmdListViewAdpater";
    /**
     * A public field; within this class it is only written to the log when a live row is bound.
     */
    public int living_position = 0;


    /**
     * The constructors store the caller's list reference rather than a copy, so later changes to
     * that list appear after a redraw.
     */
    private ArrayList<Jmd.Epg> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * A value of 1 selects the first styling branch in getView. The two-argument constructor
     * leaves this default in place.
     */
    private int mMediaType = 1;

    public JmdListViewAdpater(ArrayList<Jmd.Epg> arrayList, Context context) {
        this.list = arrayList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 重载构造方法
     *
     * @param arrayList
     * @param context
     * @param mMediaType
     */
    public JmdListViewAdpater(ArrayList<Jmd.Epg> arrayList, Context context, int mMediaType) {
        this.list = arrayList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mMediaType = mMediaType;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 rows.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check, so the position must be within the list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Jmd.Epg epg = null;
        // A null entry leaves epg null; that case is handled after the holder is set up.
        if (list.get(position) != null) {
            epg = list.get(position);
        }
        ViewHolder holder = null;
        // The first use of a row inflates it and caches its child views in the tag; later calls
        // reuse the cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_jmd, parent, false);
            holder.iv_play_status = convertView.findViewById(R.id.iv_play_status);
            holder.tv_sign_live = convertView.findViewById(R.id.tv_sign_live);

            holder.tv_title = convertView.findViewById(cn.aldavio.R.id.tv_title);
            holder.tv_summary = convertView.findViewById(R.id.tv_summary);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a null entry the view is returned freshly inflated, or, if recycled, still showing
        // the previous row's content.
        if (epg == null) {
            return convertView;
        }
        holder.tv_title.setText(CommonUtils.getDateHM(epg.getStarttime()));
        holder.tv_summary.setText(epg.getTitle());



        // Same string comparison as the RecyclerView version, so the current time and the entry
        // times must share one format.
        String currentTiem2 = CommonUtils.getCurrentDate2();
        String start = epg.getStarttime();
        String end = epg.getEndtime();
        if (mMediaType == 1) {
            if (!epg.isPlaying() && ((start.compareTo(currentTiem2) > 0) || end.compareTo(currentTiem2) < 0)) {

                if (start.compareTo(currentTiem2) > 0) {

                    holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.gray));
                    holder.tv_summary.setTextColor(mContext.getResources().getColor(R.color.gray));
                    // Upcoming entries of type 1 hide the play icon, though its image is still
                    // set.
                    holder.iv_play_status.setVisibility(View.GONE);
                    holder.tv_sign_live.setVisibility(View.GONE);
                    holder.iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);
                } else {
                    holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.black));//已结束
                    holder.tv_summary.setTextColor(mContext.getResources().getColor(R.color.black));
                    holder.iv_play_status.setVisibility(View.VISIBLE);
                    holder.tv_sign_live.setVisibility(View.GONE);
                    holder.iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);
                }

            } else {
                holder.tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());//正在播放
                holder.tv_summary.setTextColor(AppStyleMananger.getInstance().getThemeColor());


                if (start.compareTo(currentTiem2) <= 0 && end.compareTo(currentTiem2) >= 0) {

                    holder.iv_play_status.setVisibility(View.GONE);
                    holder.tv_sign_live.setVisibility(View.VISIBLE);
                    LogUtil.e(TAG, "living_position==" + living_position);
                } else {
                    holder.iv_play_status.setVisibility(View.VISIBLE);
                    holder.tv_sign_live.setVisibility(View.GONE);
                    holder.iv_play_status.setImageResource(R.mipmap.ic_play_jmd_ing);
                }

            }
        } else {
            // For media types other than 1, any entry not flagged as playing and outside its
            // window, past or future, renders black with no icon.
            if (!epg.isPlaying() && ((start.compareTo(currentTiem2) > 0) || end.compareTo(currentTiem2) < 0)) {
                holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tv_summary.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.iv_play_status.setVisibility(View.GONE);
                holder.tv_sign_live.setVisibility(View.GONE);
                holder.iv_play_status.setImageResource(R.mipmap.ic_play_jmd_default);

            } else {
                holder.tv_title.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                holder.tv_summary.setTextColor(AppStyleMananger.getInstance().getThemeColor());

                // When now lies within the window, the live tag is shown. Otherwise the entry is
                // flagged as playing outside its window and shows the in-progress icon.
                if (start.compareTo(currentTiem2) <= 0 && end.compareTo(currentTiem2) >= 0) {

                    holder.iv_play_status.setVisibility(View.GONE);
                    holder.tv_sign_live.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_play_status.setVisibility(View.VISIBLE);
                    holder.tv_sign_live.setVisibility(View.GONE);
                    holder.iv_play_status.setImageResource(R.mipmap.ic_play_jmd_ing);
                }

            }
        }

        return convertView;
    }

    /**
     * Cached child views of one item_jmd row, stored through setTag so findViewById runs only once
     * per inflated row.
     */
    public class ViewHolder {
        ImageView iv_play_status;
        TextView tv_summary;
        TextView tv_title;
        TextView tv_sign_live;

    }

    public void setNewData(ArrayList<Jmd.Epg> newData) {
        // Replaces the reference without copying, then tells the list view to redraw every row.
        list = newData;
        notifyDataSetChanged();
    }

}
