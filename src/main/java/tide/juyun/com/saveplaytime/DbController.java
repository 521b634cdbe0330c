/*
 * Stores a play time for each video in the greenDAO database videoPlayInfo.db. The constructor
 * opens the helper and then builds the master, the session and SaveVideoPlayInfoDao, in that
 * order. Every public method works on the same DAO, and rows are found by the pair of contentId
 * and videoPlayUrl. insertOrReplace runs a search first, then chooses update or insert.
 */
package tide.juyun.com.saveplaytime;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.saveplaytime.SaveVideoPlayInfoDao.Properties;

public class DbController {

    private Context context;

    private final static String DB_NAME = "videoPlayInfo.db";
    private static DbController mDbController;
    private SaveDaoMaster mSaveDaoMaster;
    private SaveDaoSession mSaveDaoSession;
    private SaveVideoPlayInfoDao saveVideoPlayInfoDao;
    private SQLiteDatabase db;
    private SaveDaoMaster.DevOpenHelper mHelper;

    /**
     * Double-checked creation: only the context from the first call is kept, and later calls
     * ignore theirs.
     */
    public static DbController getInstance(Context context) {

        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    mDbController = new DbController(context);
                }
            }
        }
        return mDbController;

    }

    /**
     * The constructor is public, so each direct call opens its own helper and session apart from
     * the shared instance.
     */
    public DbController(Context context) {
        this.context = context;

        // A null CursorFactory makes SQLite use its default cursors.
        mHelper = new SaveDaoMaster.DevOpenHelper(context, DB_NAME, null);
        mSaveDaoMaster = new SaveDaoMaster(getWritableDatabase());
        mSaveDaoSession = mSaveDaoMaster.newSession();
        saveVideoPlayInfoDao = mSaveDaoSession.getSaveVideoPlayInfoDao();
    }

    private SQLiteDatabase getReadableDatabase() {

        // mHelper is recreated if it is null before a database is requested.
        if (mHelper == null) {

            mHelper = new SaveDaoMaster.DevOpenHelper(context, DB_NAME, null);
        }
        return mHelper.getReadableDatabase();
    }


    private SQLiteDatabase getWritableDatabase() {

        if (mHelper == null) {

            mHelper = new SaveDaoMaster.DevOpenHelper(context, DB_NAME, null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * Goes through MyApplication.getmDbController(), not this. Example: a row with contentId "a"
     * and the same URL already exists, so only its time is updated; otherwise a new row gets an
     * auto-incremented id. A null contentId or URL makes the search return null, which leads to
     * insert.
     */
    public void insertOrReplace(VideoPlayInfo videoPlayInfo) {


        List<VideoPlayInfo> videoPlayInfoList = MyApplication.getmDbController().searchByWhere(videoPlayInfo.getContentId(), videoPlayInfo.getVideoPlayUrl());

        if (videoPlayInfoList != null && videoPlayInfoList.size() > 0) {

            MyApplication.getmDbController().update(videoPlayInfo);

        } else {

            MyApplication.getmDbController().insert(videoPlayInfo);

        }

    }

    /**
     * Returns the new row id, which updateKeyAfterInsert also stores in the entity.
     */
    public long insert(VideoPlayInfo userInfo) {
        return saveVideoPlayInfoDao.insert(userInfo);
    }

    public void update(VideoPlayInfo videoPlayInfo) {

        // unique() expects at most one row for the pair; if none matches, the method does nothing.
        VideoPlayInfo infoQuery = saveVideoPlayInfoDao.queryBuilder().where(Properties.ContentId.eq(videoPlayInfo.getContentId()), Properties.VideoPlayUrl.eq(videoPlayInfo.getVideoPlayUrl())).build().unique();

        if (infoQuery != null) {
            // Copies only the time and URL onto the stored row, which keeps its own id and
            // contentId.
            infoQuery.setVideoPlayTime(videoPlayInfo.getVideoPlayTime());
            infoQuery.setVideoPlayUrl(videoPlayInfo.getVideoPlayUrl());
            saveVideoPlayInfoDao.update(infoQuery);
        }

    }

    public List<VideoPlayInfo> searchByWhere(String contentId, String videoPlayUrl) {

        // Returns null, not an empty list, when either key is null, so callers must check for
        // both.
        if (contentId != null && videoPlayUrl != null)
            return saveVideoPlayInfoDao.queryBuilder().where(Properties.ContentId.eq(contentId), Properties.VideoPlayUrl.eq(videoPlayUrl)).list();

        else
            return null;
    }


    public List<VideoPlayInfo> searchAll() {
        return saveVideoPlayInfoDao.queryBuilder().list();
    }


    public void delete(String contentId, String videoPlayUrl) {
        // A bulk SQL delete that leaves already-loaded entities in the session's identity scope.
        saveVideoPlayInfoDao.queryBuilder().where(Properties.ContentId.eq(contentId), Properties.VideoPlayUrl.eq(videoPlayUrl)).buildDelete().executeDeleteWithoutDetachingEntities();

    }


}
