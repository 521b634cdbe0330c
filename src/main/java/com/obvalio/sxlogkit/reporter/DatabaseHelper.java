/*
 * Keeps crash logs in a single SQLite table named crashlog, with insert, lookup by id, count, a
 * newest-first batch read and delete by id. Rows get their id from AUTOINCREMENT and their
 * timestamp from the column default at insert time. The insert, batch read and delete methods each
 * open the database and close it before returning.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: Operate database for crash report
 */

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this version triggers onUpgrade, which drops the table, so all stored crash logs are
     * lost on an upgrade.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "db_crashlogs";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first created; the timestamp column defaults to
     * CURRENT_TIMESTAMP, which SQLite stores as UTC text in YYYY-MM-DD HH:MM:SS form.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // create table sql query
        String CREATE_TABLE = "CREATE TABLE crashlog(id INTEGER PRIMARY KEY AUTOINCREMENT,msg TEXT,type TEXT,cur_page TEXT,timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
        // create crashlog table
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        String DROP_TABLE = "DROP TABLE IF EXISTS crashlog";

        db.execSQL(DROP_TABLE);

        // Create tables again
        onCreate(db);

    }

    /**
     * Returns the new row id, or -1 if the insert fails; the CrashLog timestamp is not written, so
     * the column default applies.
     */
    public long insertCrashLog(CrashLog crashlog) {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("msg", crashlog.getMsg());
        values.put("type", crashlog.getType());
        values.put("cur_page", crashlog.getCurPage());

        // insert row
        long id = db.insert("crashlog", null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    public CrashLog getCrashLog(long id) {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();
        // Expects an existing id: with no match the cursor has no first row, and reading its
        // columns throws.
        Cursor cursor = db.query("crashlog", new String[]{"id", "msg", "type", "cur_page", "timestamp"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // prepare crashlog object
        CrashLog crashlog = new CrashLog(cursor.getLong(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("msg")),
                cursor.getString(cursor.getColumnIndex("type")),
                cursor.getString(cursor.getColumnIndex("cur_page")),
                cursor.getString(cursor.getColumnIndex("timestamp")));

        // close the cursor
        cursor.close();

        return crashlog;
    }

    public int getCrashLogCount() {
        // Counts by fetching every row and taking the cursor's size.
        String countQuery = "SELECT  * FROM crashlog";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();


        return count;
    }

    public List<CrashLog> getAllCrashLog() {
        List<CrashLog> crashlogs = new ArrayList<CrashLog>();
        // Select the newest crash logs
        String selectQuery = "SELECT  * FROM crashlog ORDER BY timestamp DESC LIMIT 8";

        // Timestamps are fixed-width UTC text, so sorting them as strings gives time order. At
        // most 8 rows come back, and rows that share one second have no set order.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                CrashLog crashlog = new CrashLog();
                crashlog.setId(cursor.getInt(cursor.getColumnIndex("id")));
                crashlog.setMsg(cursor.getString(cursor.getColumnIndex("msg")));
                crashlog.setType(cursor.getString(cursor.getColumnIndex("type")));
                crashlog.setCurPage(cursor.getString(cursor.getColumnIndex("cur_page")));
                crashlog.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));
                // Adding crashlog to list
                crashlogs.add(crashlog);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // close db connection
        db.close();
        // Return crashlogs
        return crashlogs;
    }

    public void deleteCrashLog(long crashlog_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // An id with no row deletes nothing and raises no error.
        db.delete("crashlog", "id = ?",
                new String[]{String.valueOf(crashlog_id)});
        db.close();
    }

}
