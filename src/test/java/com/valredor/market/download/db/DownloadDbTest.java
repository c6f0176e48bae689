/*
 * Checks the download database as the app opens it, under Robolectric. Before each test, open
 * builds a fresh writable database from the dev open helper, a DaoMaster over it, one session and
 * that session's two DAOs, and close releases the database afterwards. Most tests insert rows,
 * clear the session so later loads read storage rather than the identity cache, and then compare
 * whole rows flattened to strings by the row helpers.
 */
package com.valredor.market.download.db;

import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The jobs of ../shared/jobs.md, through the database as an app opens it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDbTest {

    /**
     * Kept as a field so the upgrade test can call onUpgrade on the same helper that opened db.
     */
    private DaoMaster$DevOpenHelper helper;
    private SQLiteDatabase db;
    private DaoMaster master;
    private DaoSession session;
    private DownloadDao downloads;
    private DownloadErrsDao errs;

    @Before
    public void open() {
        helper = new DaoMaster$DevOpenHelper(RuntimeEnvironment.getApplication(), "downloads.db", null);
        db = helper.getWritableDatabase();
        master = new DaoMaster(db);
        session = master.newSession();
        downloads = session.getDownloadDao();
        errs = session.getDownloadErrsDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static String row(Download d) {
        return Arrays.asList(d.getObjId(), d.getUrl(), d.getDestination(), d.getETag(), d.getExtras()).toString();
    }

    private static String row(DownloadErrs e) {
        return Arrays.asList(e.getCreateTime(), e.getNetType(), e.getErrCode(), e.getErrMsg(), e.getVSCommonItem(),
                e.getRequestHead(), e.getResponseHead(), e.getRetryCounts()).toString();
    }

    private static DownloadErrs fullError(long createTime) {
        return new DownloadErrs(createTime, "wifi", 404, "Not Found", "{\"obj_id\":\"a\"}", "{\"Range\":\"0-\"}",
                "{\"Status\":\"404\"}", 3);
    }

    @Test
    public void openCreatesBothTablesOnce() {
        downloads.insert(new Download("a", "u", null, null, null));
        errs.insert(new DownloadErrs(1));

        // With true, the create statements must skip tables that already exist, so both rows
        // survive; with false, the test expects the second create to hit the existing tables and
        // throw.
        DaoMaster.createAllTables(db, true);
        assertEquals(1, downloads.count());
        assertEquals(1, errs.count());
        assertThrows(SQLiteException.class, () -> DaoMaster.createAllTables(db, false));
    }

    @Test
    public void upgradeDropsAllRowsAndRecreatesTables() {
        downloads.insert(new Download("a", "u", null, null, null));
        errs.insert(new DownloadErrs(1));

        // A jump of one schema version makes the dev helper drop and recreate both tables, so
        // every row is lost; the inserts that follow show the recreated tables accept data again.
        helper.onUpgrade(db, DaoMaster.SCHEMA_VERSION, DaoMaster.SCHEMA_VERSION + 1);
        assertEquals(0, downloads.count());
        assertEquals(0, errs.count());

        downloads.insert(new Download("b", "u", null, null, null));
        errs.insert(new DownloadErrs(2));
        assertEquals(1, downloads.count());
        assertEquals(1, errs.count());
    }

    @Test
    public void sessionsCacheByKeyUntilCleared() {
        Download d = new Download("a", "u", null, null, null);
        DownloadErrs e = new DownloadErrs(1);
        downloads.insert(d);
        errs.insert(e);
        // Before clearing, load returns the very instance that was inserted, because insert
        // registered it in the session's cache under its key.
        assertSame(d, downloads.load("a"));
        assertSame(e, errs.load(1L));

        session.clear();
        Download stored = downloads.load("a");
        assertNotSame(d, stored);
        assertEquals("u", stored.getUrl());
        assertNotSame(e, errs.load(1L));

        // Caches belong to one session: a new session loads its own copy, and a session with
        // IdentityScopeType.None builds a new object on every load.
        assertNotSame(stored, master.newSession().getDownloadDao().load("a"));
        DownloadDao uncached = master.newSession(IdentityScopeType.None).getDownloadDao();
        assertNotSame(uncached.load("a"), uncached.load("a"));
    }

    @Test
    public void downloadsAreStoredLoadedQueriedAndDeleted() {
        downloads.insert(new Download("a", "http://a", "/sd/a", "etag-a", "{\"x\":1}"));
        downloads.insert(new Download("b", "http://b", null, null, null));
        session.clear();

        assertEquals("[a, http://a, /sd/a, etag-a, {\"x\":1}]", row(downloads.load("a")));
        assertEquals(2, downloads.loadAll().size());
        List<Download> byUrl = downloads.queryBuilder().where(DownloadDao$Properties.Url.eq("http://b")).list();
        assertEquals(1, byUrl.size());
        assertEquals("b", byUrl.get(0).getObjId());

        // insertOrReplace overwrites existing key b instead of failing, replacing every column,
        // including the ones now null.
        downloads.insertOrReplace(new Download("b", "http://b2", "/sd/b", null, null));
        session.clear();
        assertEquals("[b, http://b2, /sd/b, null, null]", row(downloads.load("b")));

        downloads.deleteByKey("a");
        assertNull(downloads.load("a"));
        assertEquals(1, downloads.count());
    }

    @Test
    public void downloadNullsAreStoredAsNullAndMissingKeyOrUrlIsRefused() {
        downloads.insert(new Download("a", "http://a", "/sd/a", "etag-a", "x"));
        downloads.insert(new Download("b", "http://b", null, null, null));
        // update writes every column of the given object, so its nulls clear the stored
        // destination, ETag and extras of row a.
        downloads.update(new Download("a", "http://a", null, null, null));
        session.clear();
        assertEquals("[b, http://b, null, null, null]", row(downloads.load("b")));
        assertEquals("[a, http://a, null, null, null]", row(downloads.load("a")));

        // The one-argument constructor leaves the URL null; a null URL or null key is refused with
        // IllegalArgumentException, and the count of 2 shows neither row was written.
        assertThrows(IllegalArgumentException.class, () -> downloads.insert(new Download("c")));
        assertThrows(IllegalArgumentException.class,
                () -> downloads.insert(new Download(null, "http://c", null, null, null)));
        assertEquals(2, downloads.count());
    }

    @Test
    public void downloadErrorsAreKeyedByCreateTime() {
        // insert returns the row key, which for errors is the createTime passed in, here 1000.
        assertEquals(1000L, errs.insert(fullError(1000)));
        assertEquals(2000L, errs.insert(new DownloadErrs(2000)));
        session.clear();

        assertEquals(row(fullError(1000)), row(errs.load(1000L)));
        DownloadErrs bare = errs.load(2000L);
        // An error built from createTime alone stores null in every other column, the numeric
        // ErrCode and RetryCounts included.
        assertNull(bare.getErrCode());
        assertNull(bare.getRetryCounts());
        List<DownloadErrs> by404 = errs.queryBuilder().where(DownloadErrsDao$Properties.ErrCode.eq(404)).list();
        assertEquals(1, by404.size());
        assertEquals(1000L, by404.get(0).getCreateTime());

        bare.setErrMsg("timeout");
        errs.update(bare);
        session.clear();
        assertEquals("timeout", errs.load(2000L).getErrMsg());

        // A plain insert with an existing createTime breaks the key constraint; insertOrReplace
        // then overwrites row 1000 with a bare error whose other columns are null.
        assertThrows(SQLiteConstraintException.class, () -> errs.insert(new DownloadErrs(1000)));
        errs.insertOrReplace(new DownloadErrs(1000));
        session.clear();
        assertEquals(row(new DownloadErrs(1000)), row(errs.load(1000L)));

        errs.deleteByKey(2000L);
        assertNull(errs.load(2000L));
        assertEquals(1, errs.count());
    }

    @Test
    public void dumpReportsTheErrorAsJson() throws Exception {
        // dump uses JSON keys that differ from the column names, and the three JSON-text columns
        // come out as nested objects, not strings.
        JSONObject full = new JSONObject(fullError(1000).dump());
        assertEquals(1000L, full.getLong("create_time"));
        assertEquals("wifi", full.getString("nettype"));
        assertEquals(404, full.getInt("msg_code"));
        assertEquals("Not Found", full.getString("msg"));
        assertEquals("a", full.getJSONObject("vscommonitem").getString("obj_id"));
        assertEquals("0-", full.getJSONObject("http_request_msg").getString("Range"));
        assertEquals("404", full.getJSONObject("http_response_msg").getString("Status"));

        // Null columns are left out entirely, so a bare error dumps only create_time.
        assertEquals("{\"create_time\":5}", new DownloadErrs(5).dump());

        DownloadErrs bad = fullError(7);
        // With an unparsable request head, the test expects both HTTP header keys to be missing
        // while vscommonitem is still present.
        bad.setRequestHead("not json");
        JSONObject partial = new JSONObject(bad.dump());
        assertTrue(partial.has("vscommonitem"));
        assertFalse(partial.has("http_request_msg"));
        assertFalse(partial.has("http_response_msg"));
    }
}
