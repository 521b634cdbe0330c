/*
 * Binds a list of ActLiveBean items to rows of an activity list, one row per item with a cover
 * image, name, description, date and a live-state label. Rows reuse their views through a
 * ViewHolder kept as the row's tag. The adapter holds two references to the data: mData drives
 * getCount and getItem, while getView reads list. The constructor and setChecks always set both
 * together, so they point at the same list, or mData is an empty list when list is null.
 */
package com.calberia.juxian.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.ActLiveBean;
import com.calberia.juxian.ui.activity.ActListActivity;

import java.util.ArrayList;
import java.util.List;

public class ActListAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    /**
     * Source list for getView; may be null, in which case mData is empty and getView is never
     * asked for a row.
     */
    private List<ActLiveBean> list;
    private ActListActivity mActivity;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    /**
     * Never null after construction, which is what lets getCount and getItem read it directly.
     */
    private List<ActLiveBean> mData;

    public ActListAdapter(ActListActivity activity, List<ActLiveBean> list) {
        this.mActivity = activity;
        this.list = list;
        this.mInflater = LayoutInflater.from(activity);
        mImageLoader = ImageLoader.getInstance();
        // The same placeholder image is used for an empty URI, while loading and on failure; disk
        // caching is on, and RGB_565 stores 2 bytes per pixel instead of 4.
        mOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.juxian_nor_pic)
                .showImageOnLoading(R.mipmap.juxian_nor_pic)
                .showImageOnFail(R.mipmap.juxian_nor_pic)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Row count comes from mData, set here from the constructor list and again by setChecks;
        // a null list gives an empty list and so zero rows.
        setData(list);
    }

    private void setData(List<ActLiveBean> data) {
        if (data != null) {
            mData = data;
        } else {
            mData = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Replaces the list that getView reads rows from, and mData so that getCount follows the new
     * list's size.
     */
    public void setChecks(List<ActLiveBean> list) {
        this.list = list;
        setData(list);

    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means there is no row to recycle, so a new one is inflated against the
        // parent without being attached, and its child views are looked up once and kept in the
        // tag.
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.juxian_item_act_list, viewGroup, false);
            holder = new ViewHolder();
            holder.actLogo = (ImageView) view.findViewById(R.id.iv_column_photo);
            holder.actDate = (TextView) view.findViewById(R.id.tv_column_date);
            holder.actifLive = (TextView) view.findViewById(R.id.tv_if_column_live);
            holder.actDec = (TextView) view.findViewById(R.id.tv_column_state);
            holder.actName = (TextView) view.findViewById(R.id.tv_column_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Reads list rather than mData; both refer to the same list, so i stays within the range
        // that getCount reported.
        ActLiveBean bean = list.get(i);
        if (bean == null) {
            // A null item produces no row view at all.
            return null;
        }
        String name = bean.getName();
        holder.actName.setText(name);

        String coverpicture = bean.getCoverpicture();
        mImageLoader.displayImage(coverpicture, holder.actLogo, mOptions);

        int state = bean.getState();
        // States 0 to 3 each show the server's state_desc text and differ only in colour, with 2
        // and 3 sharing one colour. Any other state leaves the text and colour that the recycled
        // row last had.
        switch (state) {
            case 0://直播未开始
                holder.actifLive.setText(bean.getState_desc());
                holder.actifLive.setTextColor(mActivity.getResources().getColor(R.color.juxian_manager_live_no));
                break;
            case 1://直播进行中
                holder.actifLive.setText(bean.getState_desc());
                holder.actifLive.setTextColor(mActivity.getResources().getColor(R.color.juxian_manager_live_yes));
                break;
            case 2://暂停直播
                holder.actifLive.setText(bean.getState_desc());
                holder.actifLive.setTextColor(mActivity.getResources().getColor(R.color.juxian_manager_live_end));
                break;
            case 3://结束直播
                holder.actifLive.setText(bean.getState_desc());
                holder.actifLive.setTextColor(mActivity.getResources().getColor(R.color.juxian_manager_live_end));
                break;
        }


        String desc = bean.getDesc();
        holder.actDec.setText(desc);

        String date = bean.getDate();
        holder.actDate.setText(date);

        return view;
    }


    class ViewHolder {
        ImageView actLogo;
        TextView actName;
        TextView actDate;
        TextView actifLive;
        TextView actDec;
    }
}
