/*
 * Lets a DaoSession in another package register the play-info DAO under this name; it builds a
 * SaveVideoPlayInfoDao from the config alone.
 */
package tide.juyun.com.saveplaytime;

import org.greenrobot.greendao.internal.DaoConfig;

import tide.juyun.com.listenjuxian.model.DaoSession;

/**
 * The VIDEO_PLAY_INFO mapping of SaveVideoPlayInfoDao, as listenjuxian.model.DaoSession registers it.
 */
public class VideoPlayInfoDao extends SaveVideoPlayInfoDao {

    public VideoPlayInfoDao(DaoConfig config, DaoSession daoSession) {
        // The session argument is not passed on, so the DAO keeps no link to that session.
        super(config);
    }
}
