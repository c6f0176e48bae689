/*
 * Holds one DownloadDao and one DownloadErrsDao per session. The constructor clones each DaoConfig
 * that DaoMaster registered, gives the clone its own identity scope of the requested type, and
 * builds the DAO on it, so each session keeps a separate entity cache. clear empties both caches,
 * and the getters hand out the DAOs.
 */
package com.valredor.market.download.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DownloadDao downloadDao;
    private final DownloadErrsDao downloadErrsDao;

    private final DaoConfig downloadDaoConfig;
    private final DaoConfig downloadErrsDaoConfig;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning lets this session attach its own identity scope without altering the config
        // DaoMaster holds for later sessions; a missing map entry would throw a
        // NullPointerException here.
        downloadDaoConfig = daoConfigMap.get(DownloadDao.class).clone();
        downloadDaoConfig.initIdentityScope(type);

        downloadErrsDaoConfig = daoConfigMap.get(DownloadErrsDao.class).clone();
        downloadErrsDaoConfig.initIdentityScope(type);

        downloadDao = new DownloadDao(downloadDaoConfig, this);
        downloadErrsDao = new DownloadErrsDao(downloadErrsDaoConfig, this);

        // Registering by entity class lets the inherited generic session methods route a Download
        // or DownloadErrs to the matching DAO.
        registerDao(Download.class, downloadDao);
        registerDao(DownloadErrs.class, downloadErrsDao);
    }
    
    /**
     * Only cached objects are dropped; rows in the database stay, and later loads build new
     * objects from them.
     */
    public void clear() {
        downloadDaoConfig.getIdentityScope().clear();
        downloadErrsDaoConfig.getIdentityScope().clear();
    }

    public DownloadDao getDownloadDao() {
        return downloadDao;
    }

    public DownloadErrsDao getDownloadErrsDao() {
        return downloadErrsDao;
    }

}
