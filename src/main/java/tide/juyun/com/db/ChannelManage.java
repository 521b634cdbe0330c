/*
 * Thin layer over ChannelDao that turns ChannelItem lists into rows and back. Saving stamps each
 * item with its list index as orderId and with the list's selected value before adding it. Reading
 * filters rows by selected, rebuilds items from the text columns and sorts them by orderId.
 */
package tide.juyun.com.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import tide.juyun.com.bean.ChannelItem;

/**
 * Reads and writes the channel lists of the channel screen. A row's "selected" tells its list:
 * 1 for the user's channels, 0 for the other channels, 2 for the default channels. Lists come
 * back in their saved order.
 */
public class ChannelManage {
    private static final String USER = "1";
    private static final String OTHER = "0";
    private static final String DEFAULT = "2";
    private static ChannelManage channelManage;
    private final ChannelDao channelDao;

    private ChannelManage(SqliteHelper helper) {
        channelDao = new ChannelDao(helper.getContext());
    }

    /**
     * Process-wide single instance: only the helper passed on the first call is used and later
     * helpers are ignored; synchronized so two first calls cannot build two instances.
     */
    public static synchronized ChannelManage getManage(SqliteHelper helper) {
        if (channelManage == null) {
            channelManage = new ChannelManage(helper);
        }
        return channelManage;
    }

    public void deleteAllChannel() {
        channelDao.clearFeedTable();
    }

    public List<ChannelItem> getUserChannel() {
        return read(USER);
    }

    public List<ChannelItem> getOtherChannel() {
        return read(OTHER);
    }

    public List<ChannelItem> getDefaultChannel() {
        return read(DEFAULT);
    }

    public void saveUserChannel(List<ChannelItem> userList) {
        save(userList, 1);
    }

    public void saveOtherChannel(List<ChannelItem> otherList) {
        save(otherList, 0);
    }

    /**
     * Changes the caller's items in place. Example: [A, B] saved as user channels leaves A with
     * orderId 0 and B with orderId 1, both with selected 1.
     */
    private void save(List<ChannelItem> list, int selected) {
        for (int i = 0; i < list.size(); i++) {
            ChannelItem item = list.get(i);
            item.setOrderId(i);
            item.setSelected(selected);
            channelDao.addCache(item);
        }
    }

    private List<ChannelItem> read(String selected) {
        List<Map<String, String>> rows = channelDao.listCache(SqliteHelper.SELECTED + "= ?", new String[]{selected});
        List<ChannelItem> list = new ArrayList<ChannelItem>();
        for (Map<String, String> row : rows) {
            ChannelItem item = new ChannelItem();
            item.setId(toInt(row.get(SqliteHelper.ID)));
            item.setName(row.get(SqliteHelper.NAME));
            item.setOrderId(toInt(row.get(SqliteHelper.ORDERID)));
            item.setSelected(toInt(row.get(SqliteHelper.SELECTED)));
            item.setNewItem(toInt(row.get(SqliteHelper.IS_NEW_ITEM)));
            String channel = row.get(SqliteHelper.CHANNEL);
            // An empty or missing channel column leaves the item's own default instead of setting
            // an empty string.
            if (!TextUtils.isEmpty(channel)) {
                item.setChannel(channel);
            }
            list.add(item);
        }
        // Rows from the store may come in any order, so sorting restores the saved index;
        // Collections.sort is stable, so items with equal orderId keep their row order.
        Collections.sort(list, new Comparator<ChannelItem>() {
            @Override
            public int compare(ChannelItem a, ChannelItem b) {
                return a.getOrderId() - b.getOrderId();
            }
        });
        return list;
    }

    /**
     * Missing or empty columns read as 0; any other non-numeric text throws NumberFormatException.
     */
    private static int toInt(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
