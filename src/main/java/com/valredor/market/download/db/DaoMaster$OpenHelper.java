/*
 * Base open helper that opens the database file at DaoMaster.SCHEMA_VERSION and creates both
 * tables on a fresh database, while upgrade handling is left to concrete subclasses.
 */
package com.valredor.market.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DaoMaster$OpenHelper extends SQLiteOpenHelper {

        public DaoMaster$OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Plain CREATE TABLE is enough here because this runs only when the database file is
            // new.
            DaoMaster.createAllTables(db, false);
        }
    }
