/*
 * Checks two local stores through the app's own classes under Robolectric: ChannelManage must give
 * back the user and other channel lists in the order they were saved, and SearchSqliteDao must
 * keep each search word only once. Both tests clear their store at the end, and the channel test
 * also clears it first, so rows from an earlier run cannot change what is read back.
 */
package tide.juyun.com.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ChannelItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChannelDbTest {

    /**
     * Builds an item whose channel code is 100 plus its id, so id 3 gives "103" and each expected
     * string can be worked out from the id.
     */
    private static ChannelItem channel(int id, String name) {
        ChannelItem item = new ChannelItem(id, name, 0, 0, 0);
        item.setChannel(String.valueOf(100 + id));
        return item;
    }

    /**
     * Flattens each item to name:channel, so one list comparison checks both fields and their
     * order together.
     */
    private static List<String> names(List<ChannelItem> items) {
        List<String> names = new ArrayList<>();
        for (ChannelItem item : items) {
            names.add(item.getName() + ":" + item.getChannel());
        }
        return names;
    }

    @Test
    public void savedChannelListsComeBackInTheirOrder() {
        Context context = MyApplication.getContext();
        ChannelManage manage = ChannelManage.getManage(new SqliteHelper(context));
        manage.deleteAllChannel();
        // Ids go in as 3, 1, 2, so the expected order 103, 101, 102 shows the list keeps its save
        // order rather than sorting by id.
        manage.saveUserChannel(new ArrayList<>(Arrays.asList(channel(3, "体育"), channel(1, "要闻"), channel(2, "财经"))));
        manage.saveOtherChannel(new ArrayList<>(Arrays.asList(channel(4, "汽车"))));

        assertEquals(Arrays.asList("体育:103", "要闻:101", "财经:102"), names(manage.getUserChannel()));
        assertEquals(Arrays.asList("汽车:104"), names(manage.getOtherChannel()));
        // Nothing was saved as a default channel, so that list must be empty.
        assertTrue(manage.getDefaultChannel().isEmpty());

        manage.deleteAllChannel();
        assertTrue(manage.getUserChannel().isEmpty());
        assertTrue(manage.getOtherChannel().isEmpty());
    }

    @Test
    public void searchHistoryKeepsEachWordOnceNewestFirst() {
        SearchSqliteDao dao = new SearchSqliteDao(MyApplication.getContext());
        dao.setTabName("search_product");
        // The first word is added a second time, so the expected two-entry list checks that it is
        // stored only once; the word added second is expected ahead of it.
        for (String word : new String[]{"天气", "高考", "天气"}) {
            ContentValues values = new ContentValues();
            values.put("words", word);
            dao.add(values);
        }
        assertEquals(Arrays.asList("高考", "天气"), dao.getAllData());

        // deleteAllData must report true, and the table must then read back empty.
        assertTrue(dao.deleteAllData());
        assertTrue(dao.getAllData().isEmpty());
    }
}
