/*
 * Backs an AdapterView list of categories, one row per NewsBean, and marks the row whose name
 * equals the selected category string. Each row shows the name plus an animated vector icon. The
 * selected row gets a check icon tinted with the theme color, and every other row gets an
 * unchecked icon tinted light gray. setSelectCategory changes the selection and triggers a redraw.
 * Row views are recycled through a ViewHolder kept in each view's tag.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;

import calberia.app.xmx.R;

public class BaoliaoCategoryAdapter extends BaseAdapter implements LoadMoreModule {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds the category name that each row's name is compared against; it is set by the
     * three-argument constructor or by setSelectCategory.
     */
    private String mSelectCategory = "";
    private List<NewsBean> mList = new ArrayList<>();

    public BaoliaoCategoryAdapter(Context pContext, List<NewsBean> pList) {
        mContext = pContext;
        mInflater = LayoutInflater.from(pContext);
        // The caller's list reference replaces the default empty list, so it may be null; getCount
        // treats null the same as empty.
        mList = pList;
    }
    public BaoliaoCategoryAdapter(Context pContext, List<NewsBean> pList,String selectCategory) {
        mContext = pContext;
        mInflater = LayoutInflater.from(pContext);
        mList = pList;
        mSelectCategory = selectCategory;
    }

    @Override
    public int getCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }

    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public NewsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no context there is nothing to inflate or tint, so the row view is null.
        if (mContext == null) {
            return null;
        }
        NewsBean mMember = null;
        if (mList != null && position < mList.size()) {
            mMember = getItem(position);
        }
        ViewHolder holder = null;
        // A fresh row is inflated only when no recycled view is supplied. Otherwise the holder
        // stored in the tag is reused and only the content is rebound.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_baoliaocategory, parent, false);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.cb_item = convertView.findViewById(R.id.cb_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Selection is an exact, case-sensitive equals on the name, so more than one row can
        // appear checked if names repeat.
        if (mMember.getName().equals(mSelectCategory)){
            // A new drawable is created and started on every bind. As a result, the check or
            // uncheck animation replays whenever the row is rebound, for example after
            // setSelectCategory calls notifyDataSetChanged.
            AnimatedVectorDrawableCompat icon = AnimatedVectorDrawableCompat.create(mContext, R.drawable.svg_history_check);
            holder.cb_item.setImageDrawable(icon);
            holder.cb_item.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
            icon.start();
        }else {
            AnimatedVectorDrawableCompat icon = AnimatedVectorDrawableCompat.create(mContext, R.drawable.svg_history_un);
            holder.cb_item.setImageDrawable(icon);
            holder.cb_item.setColorFilter(Color.parseColor("#D2D2D2"));
            icon.start();
        }
        holder.tv_name.setText(mMember.getName());
        return convertView;
    }

    public void setSelectCategory(String selectCategory) {
        mSelectCategory = selectCategory;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView tv_name;
        ImageView cb_item;
    }
}
