/*
 * Builds one MusicDao over the given database and registers it, so session-wide calls on Music
 * objects reach that DAO.
 */
package tide.juyun.com.listenjuxian.storage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import tide.juyun.com.listenjuxian.model.Music;

/**
 * The session of DaoMaster: it holds the MusicDao of the player's list.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig musicDaoConfig;
    private final MusicDao musicDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives this session its own config and identity scope, so the caches of separate
        // sessions stay apart.
        musicDaoConfig = daoConfigMap.get(MusicDao.class).clone();
        musicDaoConfig.initIdentityScope(type);
        musicDao = new MusicDao(musicDaoConfig, this);
        registerDao(Music.class, musicDao);
    }

    public void clear() {
        // Drops the cached Music objects; later loads read the rows again.
        musicDaoConfig.clearIdentityScope();
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }
}
