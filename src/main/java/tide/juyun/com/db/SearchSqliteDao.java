/*
 * Keeps search words in a table chosen by the caller, skipping duplicates. The database is opened
 * once in the constructor and held in the public db field. setTabName must be called before any
 * read or write, because every query uses tab_name.
 */
package tide.juyun.com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SearchSqliteDao {
	private SqliteHelper helper = null;
	private String tab_name;
	public SQLiteDatabase db = null;

	public SearchSqliteDao(Context context) {
		helper = new SqliteHelper(context);
		db = helper.getWritableDatabase();
	}

	public void setTabName(String tab_name) {
		this.tab_name = tab_name;
	}

	public void add(ContentValues values) {
		// Inserts only when no stored row has the same words value. The check reads the whole
		// table each time, so its cost grows with the history.
		if (!isExist(values.getAsString("words"))) {
			insert(db, values);
		}

	}

	private List<Integer> getId() {
		List<Integer> ids = new ArrayList<Integer>();
		Cursor c = db.query(tab_name, null, null, null, null, null, null);
		while (c.moveToNext()) {
			int id_coln = c.getInt(0);
			ids.add(id_coln);
		}
		return ids;
	}

	public boolean isExist(String cur_id) {
		boolean isExist = false;
		List<String> id = getAllData();
		for (int i = 0; i < id.size(); i++) {
			String old_id = id.get(i);
			if (cur_id.equals(old_id)) {
				isExist = true;
			}
		}
		return isExist;
	}

	/**
	 * Sorted by _id descending, so the most recently inserted words come first.
	 */
	public ArrayList<String> getAllData() {
		ArrayList<String> mData = new ArrayList<String>();
		Cursor c = db
				.query(tab_name, null, null, null, null, null, "_id desc");
		while (c.moveToNext()) {
			int id_coln = c.getInt(0);
			String words = c.getString(c.getColumnIndex("words"));
			mData.add(words);
		}
		if (c != null) {
			c.close();
		}
		return mData;

	}

	// 根据主键id删数据
	public void delect(int id) {
		// Deletes by the _id primary key. An id with no matching row changes nothing.
		db.delete(tab_name, "_id=?", new String[] { String.valueOf(id) });

	}

	private void insert(SQLiteDatabase db,
			ContentValues values) {
		db.insert(tab_name, null, values);
	}

	// 删除全部数据
	public boolean deleteAllData() {
		// True when at least one row was removed.
		return db.delete(tab_name, null, null) > 0;
	}

	public void onClose() {

	}

}
