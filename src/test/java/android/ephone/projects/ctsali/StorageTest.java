/*
 * Tests AppDatabase on the Robolectric application. One test writes RedPackets rows through the
 * raw open helper, reads them back and orders them with RedPacket's own compareTo. The other
 * checks how cacheDirDao's insertDir stores the enum type and handles ids. Every write goes
 * through onWorker, which runs it on another thread and waits for it, while reads call
 * database.query on the test thread.
 */
package android.ephone.projects.ctsali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.redpacket.data.db.model.entity.RedPacket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.CacheType;
import shared.UsefulCacheDir;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * A field initializer, so it runs once for each test instance JUnit creates.
     */
    private final AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void redPacketRowsSortNewestFirst() throws Exception {
        onWorker(() -> {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            // Clears the table so that only the three rows inserted below are read back.
            db.delete("RedPackets", null, null);
            // The rows go in as 200, 100, 300, so the expected 300, 200, 100 can only come from
            // the sort, not from insertion order.
            for (long dateTime : new long[] {200, 100, 300}) {
                ContentValues values = new ContentValues();
                values.put("fromUser", "user" + dateTime);
                values.put("dateTime", dateTime);
                // No id is given, so SQLite assigns one, which the id > 0 check below relies on.
                db.insert("RedPackets", SQLiteDatabase.CONFLICT_ABORT, values);
            }
        });
        List<RedPacket> packets = new ArrayList<>();
        // The query has no ORDER BY, so the row order is left to Collections.sort.
        try (Cursor cursor = database.query("SELECT id, fromUser, dateTime FROM RedPackets", null)) {
            while (cursor.moveToNext()) {
                RedPacket packet = new RedPacket();
                packet.id = cursor.getInt(0);
                packet.fromUser = cursor.getString(1);
                packet.dateTime = cursor.getLong(2);
                packets.add(packet);
            }
        }
        // Uses RedPacket's compareTo, which must order by dateTime descending for the assertion
        // below to pass.
        Collections.sort(packets);
        assertEquals(List.of(300L, 200L, 100L), packets.stream().map(p -> p.dateTime).toList());
        assertTrue(packets.get(0).id > 0);
        // A packet compared with itself must give 0, as the Comparable contract requires.
        assertEquals(0, packets.get(0).compareTo(packets.get(0)));
    }

    @Test
    public void insertDirStoresTypeNameAndReplacesOnIdConflict() throws Exception {
        // Two rows with id 7 and then one with id 0: the expected list shows the second id 7 row
        // replacing the first, with the enum stored by its name.
        onWorker(() -> database.cacheDirDao().insertDir(dir(7, "/a", CacheType.OBB)));
        onWorker(() -> database.cacheDirDao().insertDir(dir(7, "/b", CacheType.VOICE_NOTES)));
        onWorker(() -> database.cacheDirDao().insertDir(dir(0, null, null)));

        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.query(
                "SELECT id, useful_cache_dir, useful_cache_type FROM useful_cache_dir_tab ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getLong(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            }
        }
        // id 0 is stored as NULL, so the row gets the next id
        assertEquals(List.of("7 /b VOICE_NOTES", "8 null null"), rows);
    }

    /**
     * Builds a row with residualDirId fixed at 3, and null path and type are passed through
     * unchanged.
     */
    private static UsefulCacheDir dir(long id, String path, CacheType type) {
        UsefulCacheDir dir = new UsefulCacheDir();
        dir.id = id;
        dir.residualDirId = 3;
        dir.usefulCacheDir = path;
        dir.usefulCacheType = type;
        return dir;
    }

    /** Room refuses the main thread. */
    private static void onWorker(Runnable work) throws Exception {
        Future<?> done = Executors.newSingleThreadExecutor().submit(work);
        // get() blocks until the work ends, so the next step sees its writes, and rethrows any
        // failure wrapped in ExecutionException.
        done.get();
    }
}
