/*
 * Runs the download database end to end under Robolectric: a dev open helper opens or creates
 * downloads.db, a DaoMaster wraps it and hands out one session, and that session's two DAOs write
 * rows that are then read back and printed.
 */
package com.valredor.market.download.db;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's part, with Robolectric as the Android host: opens the download database, stores two
 * downloads and one error, reads them back and prints them. It asserts nothing; run it with
 * mvn -q test -Dtest=DownloadDbExample
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDbExample {

    @Test
    public void run() {
        SQLiteDatabase db = new DaoMaster$DevOpenHelper(RuntimeEnvironment.getApplication(), "downloads.db", null)
                .getWritableDatabase();
        DaoSession session = new DaoMaster(db).newSession();
        DownloadDao downloads = session.getDownloadDao();
        DownloadErrsDao errs = session.getDownloadErrsDao();

        downloads.insert(new Download("app-1", "http://market.example/app-1.apk", "/sdcard/app-1.apk", "\"e1\"", null));
        // The second download leaves destination and ETag null, so the printout shows how nulls
        // come back from storage.
        downloads.insert(new Download("app-2", "http://market.example/app-2.apk", null, null, "{\"size\":1024}"));
        errs.insert(new DownloadErrs(System.currentTimeMillis(), "wifi", 404, "Not Found", "{\"obj_id\":\"app-2\"}",
                "{\"Range\":\"bytes=0-\"}", "{\"Status\":\"404\"}", 3));

        // Clearing empties the session's identity cache, so loadAll below builds fresh objects
        // from the stored rows instead of returning the instances just inserted.
        session.clear();
        for (Download d : downloads.loadAll()) {
            System.out.println("Download " + d.getObjId() + " url=" + d.getUrl() + " destination=" + d.getDestination()
                    + " etag=" + d.getETag() + " extras=" + d.getExtras());
        }
        for (DownloadErrs e : errs.loadAll()) {
            System.out.println("Error " + e.dump());
        }
        db.close();
    }
}
