/*
 * Maps VideoPlayInfo to the VIDEO_PLAY_INFO table, which has an auto-increment _id plus contentId,
 * URL and play-time columns. One column order links Properties ordinals, statement bind positions
 * (1 to 4) and cursor offsets (offset + 0 to 3), so they must change together. greenDAO calls
 * bindValues on insert and update, and readEntity and readKey on queries.
 */
package tide.juyun.com.saveplaytime;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SaveVideoPlayInfoDao extends AbstractDao<VideoPlayInfo, Long> {

    public static final String TABLENAME = "VIDEO_PLAY_INFO";

    public SaveVideoPlayInfoDao(DaoConfig config) {
        super(config);
    }

    public SaveVideoPlayInfoDao(DaoConfig config, SaveDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // twice does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_PLAY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT_ID\" TEXT NOT NULL ," + // 1: contentId
                "\"VIDEO_PLAY_URL\" TEXT NOT NULL ," + // 2: videoPlayUrl
                "\"VIDEO_PLAY_TIME\" INTEGER NOT NULL );"); // 3: videoPlayTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_PLAY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoPlayInfo entity) {
        // Clearing first stops values from an earlier entity staying bound when id is skipped.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 unbound, so SQLite's AUTOINCREMENT assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContentId());
        stmt.bindString(3, entity.getVideoPlayUrl());
        stmt.bindLong(4, entity.getVideoPlayTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoPlayInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Nulls are replaced with "" on the caller's entity itself before binding, so the NOT NULL
        // columns accept the row.
        if (entity.getVideoPlayUrl()==null){
            entity.setVideoPlayUrl("");
        }

        if (entity.getContentId()==null){
            entity.setContentId("");
        }

        stmt.bindString(2, entity.getContentId());
        stmt.bindString(3, entity.getVideoPlayUrl());
        stmt.bindLong(4, entity.getVideoPlayTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public VideoPlayInfo readEntity(Cursor cursor, int offset) {
        // Argument order follows the four columns, and the play time is read as an int.
        VideoPlayInfo entity = new VideoPlayInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // contentId
                cursor.getString(offset + 2), // videoPlayUrl
                cursor.getInt(offset + 3) // videoPlayTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, VideoPlayInfo entity, int offset) {
        // Fills an existing entity in place, using the same offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContentId(cursor.getString(offset + 1));
        entity.setVideoPlayUrl(cursor.getString(offset + 2));
        entity.setVideoPlayTime(cursor.getInt(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(VideoPlayInfo entity, long rowId) {
        // Copies the SQLite row id into the entity so later updates can find it.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(VideoPlayInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(VideoPlayInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true permits update() calls on this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity VideoPlayInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name; only Id is the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContentId = new Property(1, String.class, "contentId", false, "CONTENT_ID");
        public final static Property VideoPlayUrl = new Property(2, String.class, "videoPlayUrl", false, "VIDEO_PLAY_URL");
        public final static Property VideoPlayTime = new Property(3, int.class, "videoPlayTime", false, "VIDEO_PLAY_TIME");
    }


}
