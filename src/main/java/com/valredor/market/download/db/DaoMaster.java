/*
 * Entry point for the download database. Its static helpers create or drop both tables together.
 * An instance built on an open SQLiteDatabase registers the two DAO classes, and newSession then
 * builds sessions from that shared configuration map.
 */
package com.valredor.market.download.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {

    /**
     * OpenHelper passes this to SQLiteOpenHelper, so raising it triggers onUpgrade, and with
     * DevOpenHelper that wipes every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        DownloadDao.createTable(db, ifNotExists);
        DownloadErrsDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        DownloadDao.dropTable(db, ifExists);
        DownloadErrsDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks these classes up in daoConfigMap, so a DAO left unregistered here would
        // make session construction fail.
        registerDaoClass(DownloadDao.class);
        registerDaoClass(DownloadErrsDao.class);
    }
    
    public DaoSession newSession() {
        // With session scope, entities loaded through this session are cached by key until
        // DaoSession.clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
