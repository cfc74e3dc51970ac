/*
 * The Room database over the RedPacket and UsefulCacheDir tables, stored in app.db. It is held as
 * a process-wide singleton built lazily with double-checked locking. Its cache-dir DAO is likewise
 * created once, on first request.
 */
package android.ephone.projects.ctsali;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.redpacket.data.db.model.entity.RedPacket;
import com.lorvono.data.cache.storage.UsefulCacheDirDao;

import shared.CacheDirDao;
import shared.UsefulCacheDir;

/**
 * The app's Room database.
 */
@Database(entities = {RedPacket.class, UsefulCacheDir.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // volatile, so a thread that sees a non-null instance also sees it fully built. The second
    // null check inside the lock stops two threads from each building one.
    private static volatile AppDatabase instance;

    private CacheDirDao cacheDirDao;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Built from the application context so the singleton never holds on to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db").build();
                }
            }
        }
        return instance;
    }

    // synchronized so concurrent first calls share one UsefulCacheDirDao instead of each making
    // its own.
    public synchronized CacheDirDao cacheDirDao() {
        if (cacheDirDao == null) {
            cacheDirDao = new UsefulCacheDirDao(this);
        }
        return cacheDirDao;
    }
}
