/*
 * Plain serializable record of one playable item, read and written column by column by MusicDao;
 * the full constructor takes the fields in the same order as the table's columns.
 */
package tide.juyun.com.listenjuxian.model;

import java.io.Serializable;

/**
 * One audio item of the player's list: a news audio or a radio stream. Stored by MusicDao.
 */
public class Music implements Serializable {
    /**
     * Fixed so serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; MusicDao then writes the generated row id back, and hasKey
     * uses null to tell new entities from stored ones.
     */
    private Long id;
    /**
     * type, songId, albumId, duration and fileSize are primitives stored in NOT NULL columns; a
     * Music made with the no-arg constructor stores them as 0.
     */
    private int type;
    private long songId;
    private String title;
    private String artist;
    private String album;
    private long albumId;
    private String coverPath;
    private long duration;
    /**
     * path, neturl and price sit in NOT NULL columns and are bound without a null check, so they
     * must be set before storing.
     */
    private String path;
    private String fileName;
    private long fileSize;
    private String neturl;
    private String price;

    /**
     * Used by MusicDao.readEntity, which fills the empty object through the setters.
     */
    public Music() {
    }

    /**
     * Arguments follow the column order of MusicDao.Properties, from id at ordinal 0 to price at
     * 13.
     */
    public Music(Long id, int type, long songId, String title, String artist, String album, long albumId,
                 String coverPath, long duration, String path, String fileName, long fileSize,
                 String neturl, String price) {
        this.id = id;
        this.type = type;
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumId = albumId;
        this.coverPath = coverPath;
        this.duration = duration;
        this.path = path;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.neturl = neturl;
        this.price = price;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getNeturl() {
        return neturl;
    }

    public void setNeturl(String neturl) {
        this.neturl = neturl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
