/*
 * Stores channel entries in the channel table of the SqliteHelper database. The add, delete,
 * update, view and list methods each open the database for the call and close it in finally. They
 * catch every exception, so callers get false, an empty map or an empty list instead of an error.
 * clearFeedTable deletes all rows and then resets the table's AUTOINCREMENT counter.
 */
package tide.juyun.com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tide.juyun.com.bean.ChannelItem;

public class ChannelDao implements ChannelDaoInface {
	private SqliteHelper helper = null;

	public ChannelDao(Context context) {
		helper = new SqliteHelper(context);
	}

	/**
	 * 添加缓存数据
	 */
	@Override
	public boolean addCache(ChannelItem channelItem) {
		boolean flag = false;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("name", channelItem.getName());
			values.put("channel", channelItem.getChannel());
			values.put("id", channelItem.getId());
			values.put("orderId", channelItem.getOrderId());
			values.put("selected", channelItem.getSelected());
			values.put("isNewItem", channelItem.getNewItem());

			// insert returns the new row id, or -1 on failure, so true means the row was written.
			long taskId = db.insert("channel", null, values);
			if (taskId != -1)
				flag = true;
		} catch (Exception ex) {

		} finally {
			if (db != null)
				db.close();
		}
		return flag;
	}

	/**
	 * 删除缓存
	 */
	@Override
	public boolean deleteCache(String whereClause, String[] whereArgs) {
		boolean flag = false;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			// True only when at least one row matched. A null whereClause deletes every row.
			int rows = db.delete("channel", whereClause, whereArgs);
			if (rows > 0)
				flag = true;
		} catch (Exception ex) {
		} finally {
			if (db != null)
				db.close();
		}
		return flag;
	}

	/**
	 * 更新缓存数据
	 */
	@Override
	public boolean updateCache(ContentValues values, String whereClause, String[] whereArgs) {
		boolean flag = false;
		SQLiteDatabase db = null;
		try {
			db = helper.getWritableDatabase();
			// True only when at least one row was changed. No matching row and a caught error both
			// give false.
			int rows = db.update("channel", values, whereClause, whereArgs);
			if (rows > 0)
				flag = true;
		} catch (Exception ex) {
		} finally {
			if (db != null)
				db.close();
		}
		return flag;
	}

	/**
	 * 查看缓存的信息
	 */
	@Override
	public Map<String, String> viewCache(String selection, String[] selectionArgs) {
		// Returns one flat map of column name to value. Each row read overwrites the same keys, so
		// with several matches the map holds the last row. With no match, or on an error, the map
		// is empty. Null column values become empty strings.
		Map<String, String> data = new HashMap<String, String>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			// distinct is true, so identical rows are merged before they are read.
			cursor = db.query(true, "channel", null, selection, selectionArgs, null, null, null, null);
			int columnCount = cursor.getColumnCount();
			while (cursor.moveToNext()) {
				for (int i = 0; i < columnCount; i++) {
					String columnName = cursor.getColumnName(i);
					String columnValue = cursor.getString(cursor.getColumnIndex(columnName));
					if (columnValue == null) {
						columnValue = "";
					}
					data.put(columnName, columnValue);
				}
			}
		} catch (Exception ex) {
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}
		return data;
	}

	/**
	 * 查询所有的缓存信息
	 */
	@Override
	public List<Map<String, String>> listCache(String selection, String[] selectionArgs) {
		// Builds one map per row, in cursor order, turning null values into empty strings.
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = helper.getReadableDatabase();
			cursor = db.query(false, "channel", null,
					selection, selectionArgs, null,
					null, null, null);
			int columnCount = cursor.getColumnCount();
			while (cursor.moveToNext()) {
				Map<String, String> map = new HashMap<String, String>();
				for (int i = 0; i < columnCount; i++) {
					String columnName = cursor.getColumnName(i);
					String columnValue = cursor.getString(cursor.getColumnIndex(columnName));
					if (columnValue == null) {
						columnValue = "";
					}
					map.put(columnName, columnValue);
				}
				data.add(map);
			}
		} catch (Exception ex) {
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}
		return data;
	}

	@Override
	public void clearFeedTable() {
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "DELETE FROM channel;";
		db.execSQL(sql);
		// DELETE leaves sqlite_sequence unchanged, so the counter is set back to 0 and the next
		// AUTOINCREMENT id on the empty table is 1.
		revertSeq();
	}

	private void revertSeq() {
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "update sqlite_sequence set seq=0 where name='channel'";
		db.execSQL(sql);
	}


}
