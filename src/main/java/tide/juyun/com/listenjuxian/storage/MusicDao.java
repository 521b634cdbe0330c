/*
 * Turns Music objects into rows and back. Writes bind each field to the 1-based parameter that
 * follows its Properties ordinal (ordinal 3, title, goes to parameter 4), and reads take column
 * offset + ordinal. The Properties table, createTable, both bindValues overloads and readEntity
 * share one column order, so a new field has to be added to all of them at the same position.
 */
package tide.juyun.com.listenjuxian.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import tide.juyun.com.listenjuxian.model.Music;

/**
 * Maps Music to the table "SystemMessage" (the table DaoMaster.DevOpenHelper rebuilds on a downgrade).
 */
public class MusicDao extends AbstractDao<Music, Long> {

    public static final String TABLENAME = "SystemMessage";

    /**
     * Ordinals are the column positions used by readEntity and equal the bind index minus one; Id
     * alone is marked as primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Type = new Property(1, int.class, "type", false, "type");
        public final static Property SongId = new Property(2, long.class, "songId", false, "songId");
        public final static Property Title = new Property(3, String.class, "title", false, "title");
        public final static Property Artist = new Property(4, String.class, "artist", false, "artist");
        public final static Property Album = new Property(5, String.class, "album", false, "album");
        public final static Property AlbumId = new Property(6, long.class, "albumId", false, "albumId");
        public final static Property CoverPath = new Property(7, String.class, "coverPath", false, "coverPath");
        public final static Property Duration = new Property(8, long.class, "duration", false, "duration");
        public final static Property Path = new Property(9, String.class, "path", false, "path");
        public final static Property FileName = new Property(10, String.class, "fileName", false, "fileName");
        public final static Property FileSize = new Property(11, long.class, "fileSize", false, "fileSize");
        public final static Property Neturl = new Property(12, String.class, "neturl", false, "neturl");
        public final static Property Price = new Property(13, String.class, "price", false, "price");
    }

    public MusicDao(DaoConfig config) {
        super(config);
    }

    public MusicDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is AUTOINCREMENT, so an insert with no bound id gets a new, never reused row id.
        db.execSQL("CREATE TABLE " + constraint + "\"SystemMessage\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"type\" INTEGER NOT NULL ,\"songId\" INTEGER NOT NULL ,\"title\" TEXT,\"artist\" TEXT,\"album\" TEXT,\"albumId\" INTEGER NOT NULL ,\"coverPath\" TEXT,\"duration\" INTEGER NOT NULL ,\"path\" TEXT NOT NULL ,\"fileName\" TEXT,\"fileSize\" INTEGER NOT NULL ,\"neturl\" TEXT NOT NULL,\"price\" TEXT NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SystemMessage\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Music entity) {
        // The statement may be reused between entities, so old bindings are cleared; any parameter
        // not bound below is then NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, which lets SQLite assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getSongId());
        bindText(stmt, 4, entity.getTitle());
        bindText(stmt, 5, entity.getArtist());
        bindText(stmt, 6, entity.getAlbum());
        stmt.bindLong(7, entity.getAlbumId());
        bindText(stmt, 8, entity.getCoverPath());
        stmt.bindLong(9, entity.getDuration());
        // path, neturl and price are bound without a null check; each must be non-null, as their
        // columns are NOT NULL.
        stmt.bindString(10, entity.getPath());
        bindText(stmt, 11, entity.getFileName());
        stmt.bindLong(12, entity.getFileSize());
        stmt.bindString(13, entity.getNeturl());
        stmt.bindString(14, entity.getPrice());
    }

    /**
     * Leaves the parameter NULL when value is null, for the nullable text columns.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Music entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getSongId());
        if (entity.getTitle() != null) stmt.bindString(4, entity.getTitle());
        if (entity.getArtist() != null) stmt.bindString(5, entity.getArtist());
        if (entity.getAlbum() != null) stmt.bindString(6, entity.getAlbum());
        stmt.bindLong(7, entity.getAlbumId());
        if (entity.getCoverPath() != null) stmt.bindString(8, entity.getCoverPath());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindString(10, entity.getPath());
        if (entity.getFileName() != null) stmt.bindString(11, entity.getFileName());
        stmt.bindLong(12, entity.getFileSize());
        stmt.bindString(13, entity.getNeturl());
        stmt.bindString(14, entity.getPrice());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; a NULL there gives null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Music readEntity(Cursor cursor, int offset) {
        Music entity = new Music();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Music entity, int offset) {
        // Column i of the entity is read at offset + i; with offset 0, title comes from column 3
        // and price from 13. Only nullable columns go through isNull; the NOT NULL ones are read
        // directly.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setType(cursor.getInt(offset + 1));
        entity.setSongId(cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlbum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlbumId(cursor.getLong(offset + 6));
        entity.setCoverPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        entity.setPath(cursor.getString(offset + 9));
        entity.setFileName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFileSize(cursor.getLong(offset + 11));
        entity.setNeturl(cursor.getString(offset + 12));
        entity.setPrice(cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(Music entity, long rowId) {
        // Writes the new row id into the entity, so the same object can then be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Music entity) {
        // Null for a null entity or for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Music entity) {
        // Unlike getKey, entity must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update calls rewrite existing rows of this table.
        return true;
    }
}
