/*
 * Drains stored crash logs. Each call to report reads up to eight of the newest rows, passes each
 * row's message, type and page to a fresh Other through FormException, and then deletes that row.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * @description: Send a crash report to the server.
 */

public class CrashReport {

    private static final String TAG = "CrashReport";
    public Context mContext;
    public String group;
    public String url;
    public Other mOther;
    public DatabaseHelper db;

    public CrashReport(Context context, String group, String url) {
        this.mContext = context;
        this.group = group;
        this.url = url;
    }

    public void report() {
        db = new DatabaseHelper(mContext);
        // The count covers all rows and is only logged; with 11 stored, this call handles 8 and
        // leaves 3 for the next call.
        int crashlogCount = db.getCrashLogCount();
        Log.i(TAG, "crashlogCount: " + String.valueOf(crashlogCount));
        List<CrashLog> crashlogs = db.getAllCrashLog();
        for (int i = 0; i < crashlogs.size(); i++) {
            CrashLog crashlog = crashlogs.get(i);
            long id = crashlog.getId();
            String msg = crashlog.getMsg();
            String type = crashlog.getType();
            String cur_page = crashlog.getCurPage();
            Log.i(TAG, "id: " + String.valueOf(crashlog.getId()) + " msg: " + crashlog.getMsg()
                    + " type: " + crashlog.getType() + " cur_page: " + crashlog.getCurPage()
                    + " timestamp: " + crashlog.getTimestamp());
            new Other(mContext, group, url).FormException(msg, type, cur_page);
            // The row is deleted only after FormException returns, so it stays stored if that call
            // throws.
            db.deleteCrashLog(id);
        }
    }
}
