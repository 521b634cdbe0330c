/*
 * Lists ColumnBean entries as rows, each with a column name and an icon-font check mark. The mark
 * is drawn in the theme colour when the entry is checked and in the app background colour when it
 * is not. The list must not be null, because getCount and getItem read it without a check;
 * setChecks swaps in a new list.
 */
package com.calberia.juxian.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.bean.ColumnBean;
import com.calberia.juxian.ui.activity.ColumnActivity;
import com.calberia.juxian.utils.IconfontUtils;

import java.util.List;

public class ColumnListAdapter extends BaseAdapter {

    private List<ColumnBean> list;
    private ColumnActivity mActivity;

    public ColumnListAdapter(ColumnActivity activity, List<ColumnBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Only replaces the reference; the view picks up the new rows once notifyDataSetChanged is
     * called on this adapter.
     */
    public void setChecks(List<ColumnBean> list) {
        this.list = list;

    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.juxian_column_item, viewGroup, false);
            holder = new ViewHolder();
            holder.cbColumn = (CheckBox) view.findViewById(R.id.item_public_column_cb);
            holder.tvColumn = (TextView) view.findViewById(R.id.item_public_column);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ColumnBean bean = list.get(i);
        if (bean == null) {
            return null;
        }
        String columnName = bean.getColumnName();
        holder.tvColumn.setText(columnName);


        // Both branches set the same glyph, so an unchecked row still holds the mark and only its
        // colour changes.
        if(list.get(i).isChecked()) {
            holder.cbColumn.setText(R.string.juxian_checked_live_ic);
            holder.cbColumn.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_theme_color));

        }else {
            holder.cbColumn.setText(R.string.juxian_checked_live_ic);
            holder.cbColumn.setTextColor(IconfontUtils.getColor(mActivity,R.color.juxian_app_bg));
        }
        // The glyph string renders as an icon only with the icon font applied, and the font is set
        // on every bind.
        holder.cbColumn.setTypeface(IconfontUtils.getTypeface(mActivity));

        return view;
    }

    class ViewHolder {
        TextView tvColumn;
        CheckBox cbColumn;
    }
}
