/*
 * Holds one greenDAO session over a database, giving the Music and VideoPlayInfo DAOs each a
 * private copy of their shared config with an identity scope of the given type.
 */
package tide.juyun.com.listenjuxian.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import tide.juyun.com.listenjuxian.storage.MusicDao;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.saveplaytime.VideoPlayInfoDao;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig musicDaoConfig;
    private final DaoConfig videoPlayInfoDaoConfig;

    private final MusicDao musicDao;
    private final VideoPlayInfoDao videoPlayInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope leaves the shared map untouched; a missing
        // MusicDao entry throws NullPointerException.
        musicDaoConfig = daoConfigMap.get(MusicDao.class).clone();
        musicDaoConfig.initIdentityScope(type);

        videoPlayInfoDaoConfig = daoConfigMap.get(VideoPlayInfoDao.class).clone();
        videoPlayInfoDaoConfig.initIdentityScope(type);

        musicDao = new MusicDao(musicDaoConfig, this);
        videoPlayInfoDao = new VideoPlayInfoDao(videoPlayInfoDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic insert, load and query calls
        // reach it.
        registerDao(Music.class, musicDao);
        registerDao(VideoPlayInfo.class, videoPlayInfoDao);
    }

    /**
     * Empties both identity scopes so later loads read from the database again.
     */
    public void clear() {
        musicDaoConfig.clearIdentityScope();
        videoPlayInfoDaoConfig.clearIdentityScope();
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }

    public VideoPlayInfoDao getVideoPlayInfoDao() {
        return videoPlayInfoDao;
    }

}
