/*
 * Backs a drag-sortable channel grid with a list it shares with its caller. getView reads the
 * list, and addItem, exchange and remove change it in place. The first mDefaultList.size()
 * positions count as defaults: they draw selected and never get a delete icon. Flags and positions
 * set from outside decide which cells draw invisible during animations. Only addItem, setRemove
 * and remove call notifyDataSetChanged, so callers must refresh after the other setters and after
 * exchange.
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
import tide.juyun.com.ui.view.DragGrid;

import calberia.app.xmx.R;

/**
 * The subscribed channels of the channel screen (in a {@link DragGrid}). In edit mode the
 * channels that are not defaults show a delete icon. A channel just added stays hidden (setVisible
 * false) until its fly-in animation lands; a channel marked with setRemove goes with remove().
 */
public class DragAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, not copied, so changes made here and by the caller are seen on both
     * sides.
     */
    private final List<ChannelItem> mChannelList;
    /**
     * Only its size is read, so the defaults are taken to be the front of the channel list.
     */
    private final List<ChannelItem> mDefaultList;
    private final DragGrid mGrid;
    private boolean mShowDelete;
    /**
     * The delete icon shows only while mShowDelete is true and mHideDelete is false; both start so
     * the icon is hidden.
     */
    private boolean mHideDelete = true;
    /**
     * False while a newly added channel is still on its way; the last cell then draws invisible.
     */
    private boolean mVisible = true;
    /**
     * True during a delete. It blocks further delete clicks and hides the cell at mRemovePosition.
     */
    private boolean mIsDeleteing;
    /**
     * -1 means no channel is marked for removal.
     */
    private int mRemovePosition = -1;
    /**
     * -1 means no cell is hidden.
     */
    private int mHidePosition = -1;
    private OnDelecteItemListener mOnDelecteItemListener;
    private OnStartDragingListener mOnStartDragingListener;

    public interface OnDelecteItemListener {
        void onDelecteItem(int position, View view, ViewGroup parent);
    }

    public interface OnStartDragingListener {
        void onStartDraging();
    }

    public DragAdapter(Context context, List<ChannelItem> channelList, DragGrid grid, List<ChannelItem> defaultList) {
        mContext = context;
        mChannelList = channelList == null ? new ArrayList<>() : channelList;
        mGrid = grid;
        mDefaultList = defaultList == null ? new ArrayList<>() : defaultList;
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A fresh view is inflated for every position and convertView is ignored, so no state
        // carries over from a recycled cell, at the cost of inflating each time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.uikit_channel_item, parent, false);
        TextView text = view.findViewById(R.id.text_item);
        View delete = view.findViewById(R.id.uikit_channel_delete);
        ChannelItem item = getItem(position);
        text.setText(item.name);
        // E.g. with three defaults, positions 0 to 2 are fixed and 3 onward can be deleted.
        boolean fixed = position < mDefaultList.size();
        text.setSelected(fixed);
        delete.setVisibility(mShowDelete && !mHideDelete && !fixed ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            if (mOnDelecteItemListener != null && !mIsDeleteing) {
                // This is the position captured when the view was built; it matches the list only
                // until the next change rebuilds the views.
                mOnDelecteItemListener.onDelecteItem(position, v, parent);
            }
        });
        // A newly added channel sits last, so hiding the last cell hides it until
        // setVisible(true).
        boolean pendingLast = !mVisible && position == mChannelList.size() - 1;
        // && binds tighter than ||, so the remove position is hidden only while mIsDeleteing is
        // true. INVISIBLE rather than GONE keeps the cell's slot in the grid.
        if (pendingLast || position == mHidePosition || position == mRemovePosition && mIsDeleteing) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public void addItem(ChannelItem channel) {
        mChannelList.add(channel);
        notifyDataSetChanged();
    }

    /**
     * Moves the channel at from to to, shifting the ones between.
     */
    public void exchange(int from, int to) {
        if (from == to || from < 0 || to < 0 || from >= mChannelList.size() || to >= mChannelList.size()) {
            return;
        }
        // E.g. for A,B,C,D with from 0 and to 2, the removal gives B,C,D and the insert gives
        // B,C,A,D. There is no notify here.
        ChannelItem item = mChannelList.remove(from);
        mChannelList.add(to, item);
    }

    public void setRemove(int position) {
        mRemovePosition = position;
        notifyDataSetChanged();
    }

    public void remove() {
        // A position of -1 or one out of range removes nothing, but the state below is still
        // reset.
        if (mRemovePosition >= 0 && mRemovePosition < mChannelList.size()) {
            mChannelList.remove(mRemovePosition);
        }
        mRemovePosition = -1;
        mIsDeleteing = false;
        notifyDataSetChanged();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setIsDeleteing(boolean isDeleteing) {
        mIsDeleteing = isDeleteing;
    }

    public void showDeleteIcon(boolean show) {
        mShowDelete = show;
    }

    public void hideDeleteIcon(boolean hide) {
        mHideDelete = hide;
    }

    public void setHidePosition(int position) {
        mHidePosition = position;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ChannelItem> getChannnelLst() {
        return mChannelList;
    }

    public void setOnDelecteItemListener(OnDelecteItemListener listener) {
        mOnDelecteItemListener = listener;
    }

    public void setOnStartDragingListener(OnStartDragingListener listener) {
        mOnStartDragingListener = listener;
    }

    /**
     * Called by the grid when a drag starts.
     */
    public void onStartDraging() {
        // Only forwards to the listener; nothing happens if none is set.
        if (mOnStartDragingListener != null) {
            mOnStartDragingListener.onStartDraging();
        }
    }
}
