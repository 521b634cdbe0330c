/*
 * Wires the VideoPlayInfo DAO into a greenDAO session and registers it for VideoPlayInfo.
 */
package tide.juyun.com.saveplaytime;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class SaveDaoSession extends AbstractDaoSession {

    private final DaoConfig videoPlayInfoDaoConfig;

    private final SaveVideoPlayInfoDao saveVideoPlayInfoDao;

    public SaveDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {

        super(db);

        // Cloning gives this session its own config and identity scope, so the shared map entry is
        // left untouched.
        videoPlayInfoDaoConfig = daoConfigMap.get(SaveVideoPlayInfoDao.class).clone();
        videoPlayInfoDaoConfig.initIdentityScope(type);

        saveVideoPlayInfoDao = new SaveVideoPlayInfoDao(videoPlayInfoDaoConfig, this);
        registerDao(VideoPlayInfo.class, saveVideoPlayInfoDao);
    }

    public void clear() {
        // Empties the identity-scope cache; the stored rows are not affected.
        videoPlayInfoDaoConfig.clearIdentityScope();
    }

    public SaveVideoPlayInfoDao getSaveVideoPlayInfoDao() {
        return saveVideoPlayInfoDao;
    }
}
