/*
 * Entry point to the greenDAO schema. It registers MusicDao, creates or drops its table, and hands
 * out DaoSession objects bound to one database. Opening goes through OpenHelper, which stamps the
 * database with SCHEMA_VERSION and creates the tables on first open. DevOpenHelper adds upgrade
 * handling that discards stored rows by dropping and recreating the table. A DaoMaster must be
 * built on an open Database; after that, newSession can be called repeatedly, and each session
 * shares the registered DAO configs.
 */
package tide.juyun.com.listenjuxian.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number sends an existing database through onUpgrade, which under DevOpenHelper
     * deletes all stored rows.
     */
    public static final int SCHEMA_VERSION = 37;

    public static void createAllTables(Database db, boolean ifNotExists) {
        MusicDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        MusicDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds its own helper and opens a writable database through it.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MusicDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches entities in the session, so loading the same key twice there
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, which works because onCreate runs only when the database has
            // no schema yet.
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * 数据库存重建表
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a missing table does not abort the upgrade. onCreate then
            // recreates the table from scratch.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        /**
         * Overrides SQLiteOpenHelper's downgrade hook, whose default throws, so a stored version
         * above SCHEMA_VERSION opens instead of failing. It drops and recreates a SystemMessage
         * table with the columns below. The catch branch runs the same two statements again.
         */
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            try {
                Log.i("hi","降级失败，重新建立");
                db.execSQL("drop table if exists " + "SystemMessage");
                db.execSQL("CREATE TABLE \""+"SystemMessage"+"\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"type\" INTEGER NOT NULL ,\"songId\" INTEGER NOT NULL ,\"title\" TEXT,\"artist\" TEXT,\"album\" TEXT,\"albumId\" INTEGER NOT NULL ,\"coverPath\" TEXT,\"duration\" INTEGER NOT NULL ,\"path\" TEXT NOT NULL ,\"fileName\" TEXT,\"fileSize\" INTEGER NOT NULL ,\"neturl\" TEXT NOT NULL,\"price\" TEXT NOT NULL);");
            } catch (Exception e) {
                Log.i("hi","降级失败，重新建立");
                db.execSQL("drop table if exists " + "SystemMessage");
                db.execSQL("CREATE TABLE \""+"SystemMessage"+"\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"type\" INTEGER NOT NULL ,\"songId\" INTEGER NOT NULL ,\"title\" TEXT,\"artist\" TEXT,\"album\" TEXT,\"albumId\" INTEGER NOT NULL ,\"coverPath\" TEXT,\"duration\" INTEGER NOT NULL ,\"path\" TEXT NOT NULL ,\"fileName\" TEXT,\"fileSize\" INTEGER NOT NULL ,\"neturl\" TEXT NOT NULL,\"price\" TEXT NOT NULL);");
            }

        }
    }
}
