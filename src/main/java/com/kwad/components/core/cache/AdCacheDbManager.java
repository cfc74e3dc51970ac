/*
 * Opens, on first use, the process-wide ad cache database and creates its table if the file is
 * new. getInstance builds the one instance with double-checked locking on a volatile field once
 * the SDK has a context, and callers use its open database directly.
 */
package com.kwad.components.core.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.service.ServiceProvider;

/** The database of cached ads, table ksad_ad_cache, one row a creative. */
public final class AdCacheDbManager {
    private static volatile AdCacheDbManager instance;

    /**
     * Opened for writing in the constructor and never closed here.
     */
    public final SQLiteDatabase database;

    private AdCacheDbManager(Context context) {
        database = new SQLiteOpenHelper(context, "ksad_ad_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // creativeId is the primary key, so a second row for the same creative breaks the
                // constraint.
                db.execSQL("CREATE TABLE ksad_ad_cache (creativeId INTEGER PRIMARY KEY, adTemplate TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /** The database, or null before the SDK is initialised. */
    public static AdCacheDbManager getInstance() {
        Context context = ServiceProvider.getContext();
        // With no context yet, nothing is created and null is returned; a later call with a
        // context builds it.
        if (instance == null && context != null) {
            synchronized (AdCacheDbManager.class) {
                // Checked again under the lock so two threads racing here build only one instance.
                if (instance == null) {
                    instance = new AdCacheDbManager(context);
                }
            }
        }
        return instance;
    }
}
