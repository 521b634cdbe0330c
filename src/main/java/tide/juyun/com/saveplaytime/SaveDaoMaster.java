/*
 * Sets up the greenDAO side of the play-position database. The static helpers create or drop
 * SaveVideoPlayInfoDao's table, the constructors register that DAO against a database at
 * SCHEMA_VERSION, and newSession hands out sessions built from the registered DAO configuration.
 * OpenHelper creates the table when the database file is first made, and DevOpenHelper adds an
 * upgrade that wipes the table and builds it again.
 */
package tide.juyun.com.saveplaytime;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the saved-play-position database (DbController): it holds SaveVideoPlayInfoDao's table.
 */
public class SaveDaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes DevOpenHelper drop and recreate the table the next time the
     * database opens, which loses every saved position.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true an existing table is left alone; onCreate passes false because the
     * database is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SaveVideoPlayInfoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        SaveVideoPlayInfoDao.dropTable(db, ifExists);
    }

    public SaveDaoMaster(SQLiteDatabase db) {
        // Wraps a plain Android database in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public SaveDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering builds the DaoConfig that newSession passes on through daoConfigMap; a DAO
        // left out here is missing from every session.
        registerDaoClass(SaveVideoPlayInfoDao.class);
    }

    public SaveDaoSession newSession() {
        // Session scope caches loaded entities for each session, so reading the same row twice
        // gives the same object until the session is cleared.
        return new SaveDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public SaveDaoSession newSession(IdentityScopeType type) {
        return new SaveDaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * Drops and recreates the table on a schema change.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every saved row is lost; onCreate then builds the table for the new schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
