/*
 * Maps DownloadErrs objects to the DOWNLOAD_ERRS table, keyed by the long CreateTime. Because that
 * column is declared INTEGER PRIMARY KEY, it is also the SQLite rowid. DaoMaster calls the static
 * table helpers, and AbstractDao calls the rest while saving and loading. Those methods bind the
 * eight columns in order, read them back from a cursor offset, and write the rowid back into the
 * entity after an insert.
 */
package com.valredor.market.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DOWNLOAD_ERRS".
*/
public class DownloadErrsDao extends AbstractDao<DownloadErrs, Long> {

    public static final String TABLENAME = "DOWNLOAD_ERRS";

    public DownloadErrsDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadErrsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CREATE_TIME is the only NOT NULL column, and every other column may be NULL, which
        // matches the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "'DOWNLOAD_ERRS' (" + //
                "'CREATE_TIME' INTEGER PRIMARY KEY NOT NULL ," + // 0: CreateTime
                "'NET_TYPE' TEXT," + // 1: NetType
                "'ERR_CODE' INTEGER," + // 2: ErrCode
                "'ERR_MSG' TEXT," + // 3: ErrMsg
                "'VSCOMMON_ITEM' TEXT," + // 4: VSCommonItem
                "'REQUEST_HEAD' TEXT," + // 5: RequestHead
                "'RESPONSE_HEAD' TEXT," + // 6: ResponseHead
                "'RETRY_COUNTS' INTEGER);"); // 7: RetryCounts
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DOWNLOAD_ERRS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DownloadErrs entity) {
        // Clears the previous entity's values so that any null field skipped below is written as
        // NULL.
        stmt.clearBindings();
 
        // Always bound, because a primitive long cannot be null: an unset time inserts 0, and a
        // second insert with the same time violates the primary key.
        stmt.bindLong(1, entity.getCreateTime());
 
        String NetType = entity.getNetType();
        if (NetType != null) {
            stmt.bindString(2, NetType);
        }
 
        Integer ErrCode = entity.getErrCode();
        if (ErrCode != null) {
            // The Integer is widened to long for binding, and readEntity narrows it back with
            // getInt.
            stmt.bindLong(3, ErrCode);
        }
 
        String ErrMsg = entity.getErrMsg();
        if (ErrMsg != null) {
            stmt.bindString(4, ErrMsg);
        }
 
        String VSCommonItem = entity.getVSCommonItem();
        if (VSCommonItem != null) {
            stmt.bindString(5, VSCommonItem);
        }
 
        String RequestHead = entity.getRequestHead();
        if (RequestHead != null) {
            stmt.bindString(6, RequestHead);
        }
 
        String ResponseHead = entity.getResponseHead();
        if (ResponseHead != null) {
            stmt.bindString(7, ResponseHead);
        }
 
        Integer RetryCounts = entity.getRetryCounts();
        if (RetryCounts != null) {
            stmt.bindLong(8, RetryCounts);
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column sits at offset, and its value is returned boxed as the DAO's Long key
        // type.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadErrs readEntity(Cursor cursor, int offset) {
        // Reads the eight columns from offset in table order; ErrCode and RetryCounts come from
        // getInt and stay null when the column is NULL.
        DownloadErrs entity = new DownloadErrs( //
            cursor.getLong(offset + 0), // CreateTime
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NetType
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ErrCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ErrMsg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // VSCommonItem
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // RequestHead
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ResponseHead
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // RetryCounts
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownloadErrs entity, int offset) {
        // Refills an existing object in place, using the same column order and NULL handling as
        // the constructing readEntity.
        entity.setCreateTime(cursor.getLong(offset + 0));
        entity.setNetType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setErrCode(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setErrMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVSCommonItem(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRequestHead(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResponseHead(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRetryCounts(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DownloadErrs entity, long rowId) {
        // Since CREATE_TIME is the rowid, SQLite returns the bound CreateTime as rowId. Writing it
        // back keeps the object and its key in step; for example, inserting with CreateTime 1500
        // yields rowId 1500.
        entity.setCreateTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownloadErrs entity) {
        // A null entity gives a null key; otherwise the primitive time is boxed into the Long key.
        if(entity != null) {
            return entity.getCreateTime();
        } else {
            return null;
        }
    }
    
}
