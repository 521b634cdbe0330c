/*
 * Singleton, created lazily through a holder class, that opens the greenDAO database and keeps its
 * MusicDao. init must run before getMusicDao, which returns null until then.
 */
package tide.juyun.com.listenjuxian.storage;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

public class DBManager {
    private static final String DB_NAME = "database_local2";

    private DBManager() {
    }

    public static DBManager get() {
        return SingletonHolder.instance;
    }

    /**
     * Uses DevOpenHelper, so a change of schema version wipes the tables. Calling init again
     * replaces musicDao with one from a new session.
     */
    public void init(Context context) {
        DaoMaster.DevOpenHelper helper;
        Database db;
        DaoMaster daoMaster;

        helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        db = helper.getWritableDb();
        daoMaster = new DaoMaster(db);
        musicDao = daoMaster.newSession().getMusicDao();

    }

    public MusicDao getMusicDao() {
        return musicDao;
    }

    private MusicDao musicDao;

    private static class SingletonHolder {
        private static DBManager instance = new DBManager();
    }
}
