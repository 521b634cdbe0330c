/*
 * Backs a grid of channels with the list the caller passes in, kept by reference, so addItem and
 * remove change the caller's list too. A fly-in pairs setVisible(false) before addItem with
 * setVisible(true) once it lands. A fly-out pairs setRemove, which hides one row, with remove(),
 * which drops it.
 */
package tide.juyun.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.ChannelItem;

import calberia.app.xmx.R;

/**
 * The channels not subscribed to, on the channel screen. A channel just added stays hidden
 * (setVisible false) until its fly-in animation lands; one marked with setRemove goes with
 * remove().
 */
public class OtherAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ChannelItem> mChannelList;
    private boolean mVisible = true;
    /**
     * -1 means no row is marked; any other value hides the row at that position until remove()
     * runs.
     */
    private int mRemovePosition = -1;

    public OtherAdapter(Context context, List<ChannelItem> channelList) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        mChannelList = channelList == null ? new ArrayList<>() : channelList;
    }

    @Override
    public int getCount() {
        return mChannelList.size();
    }

    @Override
    public ChannelItem getItem(int position) {
        return mChannelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.uikit_channel_item, parent, false);
        TextView text = view.findViewById(R.id.text_item);
        text.setText(getItem(position).name);
        // The delete badge of the shared item layout never shows in this grid.
        view.findViewById(R.id.uikit_channel_delete).setVisibility(View.GONE);
        // Only the last row is hidden, because addItem always appends; with 5 channels and
        // mVisible false, row 4 stays invisible.
        if (!mVisible && position == mChannelList.size() - 1) {
            view.setVisibility(View.INVISIBLE);
        }
        if (position == mRemovePosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public void addItem(ChannelItem channel) {
        mChannelList.add(channel);
        notifyDataSetChanged();
    }

    public void setRemove(int position) {
        mRemovePosition = position;
        notifyDataSetChanged();
    }

    public void remove() {
        // An out-of-range mark removes nothing but is still cleared, so a second remove() without
        // a new setRemove only redraws.
        if (mRemovePosition >= 0 && mRemovePosition < mChannelList.size()) {
            mChannelList.remove(mRemovePosition);
        }
        mRemovePosition = -1;
        notifyDataSetChanged();
    }

    /**
     * No redraw happens here, so the change shows at the next notifyDataSetChanged, such as the
     * one addItem makes.
     */
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    /**
     * Returns the live list, not a copy, so callers see every later add and remove.
     */
    public List<ChannelItem> getChannnelLst() {
        return mChannelList;
    }
}
