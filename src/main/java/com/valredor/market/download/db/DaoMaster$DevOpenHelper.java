/*
 * Open helper that discards all data on upgrade: when the stored schema version is older than
 * SCHEMA_VERSION it drops both tables and rebuilds them through the inherited onCreate.
 */
package com.valredor.market.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** WARNING: Drops all table on Upgrade! Use only during development. */
public class DaoMaster$DevOpenHelper extends DaoMaster$OpenHelper {
        public DaoMaster$DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS lets the drop succeed even when a table was never created.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
