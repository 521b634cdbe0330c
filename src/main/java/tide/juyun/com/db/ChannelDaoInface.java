/*
 * Row-level contract for channel storage: writes take a ChannelItem or a where clause with bound ?
 * arguments, and reads return rows as maps from column name to text, which callers such as
 * ChannelManage parse themselves.
 */
package tide.juyun.com.db;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

import tide.juyun.com.bean.ChannelItem;

/**
 * Access to the cached channel rows.
 */
public interface ChannelDaoInface {
    boolean addCache(ChannelItem item);

    boolean deleteCache(String whereClause, String[] whereArgs);

    boolean updateCache(ContentValues values, String whereClause, String[] whereArgs);

    Map<String, String> viewCache(String selection, String[] selectionArgs);

    List<Map<String, String>> listCache(String selection, String[] selectionArgs);

    void clearFeedTable();
}
