/*
 * Maps Download objects to the DOWNLOAD table, keyed by the text ObjId. DaoMaster calls
 * createTable and dropTable. AbstractDao calls the other methods while saving and loading:
 * bindValues fills insert and update statements in column order, the readEntity and readKey
 * methods read columns counted from a cursor offset, and getKey and updateKeyAfterInsert report
 * the key.
 */
package com.valredor.market.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DOWNLOAD".
*/
public class DownloadDao extends AbstractDao<Download, String> {

    public static final String TABLENAME = "DOWNLOAD";

    public DownloadDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; OpenHelper's
        // onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'DOWNLOAD' (" + //
                "'OBJ_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: ObjId
                "'URL' TEXT NOT NULL ," + // 1: Url
                "'DESTINATION' TEXT," + // 2: Destination
                "'ETAG' TEXT," + // 3: ETag
                "'EXTRAS' TEXT);"); // 4: Extras
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DOWNLOAD'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Download entity) {
        // Statements are reused across entities, so old values are cleared first, and any optional
        // field skipped below is then written as NULL.
        stmt.clearBindings();
 
        // Bound without null checks; Android's bindString rejects a null value, so ObjId and Url
        // must both be set before saving.
        stmt.bindString(1, entity.getObjId());
        stmt.bindString(2, entity.getUrl());
 
        // Each parameter index is the column position plus one; for example, Destination is column
        // 2 and binds at index 3.
        String Destination = entity.getDestination();
        if (Destination != null) {
            stmt.bindString(3, Destination);
        }
 
        String ETag = entity.getETag();
        if (ETag != null) {
            stmt.bindString(4, ETag);
        }
 
        String Extras = entity.getExtras();
        if (Extras != null) {
            stmt.bindString(5, Extras);
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first selected column, so it sits exactly at offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Download readEntity(Cursor cursor, int offset) {
        // Columns are read by position from offset, so the query must select them in table order,
        // and the isNull checks keep SQL NULL as Java null.
        Download entity = new Download( //
            cursor.getString(offset + 0), // ObjId
            cursor.getString(offset + 1), // Url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Destination
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ETag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Extras
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Download entity, int offset) {
        entity.setObjId(cursor.getString(offset + 0));
        entity.setUrl(cursor.getString(offset + 1));
        entity.setDestination(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setETag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtras(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Download entity, long rowId) {
        // A text key is not a rowid, so the returned rowId is ignored and the caller's ObjId
        // remains the key.
        return entity.getObjId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Download entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getObjId();
        } else {
            return null;
        }
    }
    
}
