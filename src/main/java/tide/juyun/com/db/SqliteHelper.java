/*
 * Opens database.db through SQLiteOpenHelper and creates the channel table plus one history table
 * per SEARCH_TABLES name. onCreate and onUpgrade run the same IF NOT EXISTS statements, so the
 * schema only ever gains tables.
 */
package tide.juyun.com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the channel table (the user's own channel order when not logged in)
 * and the search history tables, one per kind of search.
 */
public class SqliteHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "database.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on databases created with a lower number.
     */
    public static final int VERSION = 2;

    public static final String TABLE_CHANNEL = "channel";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String CHANNEL = "channel";
    public static final String ORDERID = "orderId";
    public static final String SELECTED = "selected";
    public static final String IS_NEW_ITEM = "isNewItem";

    /** Search history tables; each row is one searched word. */
    public static final String[] SEARCH_TABLES = {"search_product", "search_meal", "search_artical", "search_product_community"};

    /**
     * Kept so that ChannelManage can build its ChannelDao from the same context.
     */
    private final Context context;

    public SqliteHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the row key SQLite assigns; the id column holds the channel's own id and may
        // repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CHANNEL + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ID + " INTEGER, " + NAME + " TEXT, " + CHANNEL + " TEXT, " + ORDERID + " INTEGER, "
                + SELECTED + " INTEGER, " + IS_NEW_ITEM + " INTEGER)");
        for (String table : SEARCH_TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, words TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF NOT EXISTS means this adds only missing tables: existing tables keep their rows, and
        // their columns are not altered.
        onCreate(db);
    }
}
