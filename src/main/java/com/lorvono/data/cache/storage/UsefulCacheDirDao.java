package com.lorvono.data.cache.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import shared.CacheDirDao;
import shared.CacheType;
import shared.UsefulCacheDir;

import java.util.Collections;
import java.util.List;

/**
 * Writes UsefulCacheDir rows into useful_cache_dir_tab, one transaction per insert.
 */
public final class UsefulCacheDirDao implements CacheDirDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<UsefulCacheDir> insertionAdapter;

    public UsefulCacheDirDao(RoomDatabase __db) {
        database = __db;
        insertionAdapter = new EntityInsertionAdapter<UsefulCacheDir>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL instead of 0; a row that conflicts on a
                // unique key, such as an existing id, is replaced rather than causing an error.
                return "INSERT OR REPLACE INTO `useful_cache_dir_tab` (`id`,`residual_dir_id`,`useful_cache_dir`,`useful_cache_type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UsefulCacheDir value) {
                // Bind indexes are 1-based and must follow the column order in createQuery.
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.residualDirId);
                if (value.usefulCacheDir == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.usefulCacheDir);
                }
                // A null type is stored as NULL; otherwise the constant's name, e.g. OBB is stored
                // as "OBB".
                CacheType type = value.usefulCacheType;
                if (type == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, UsefulCacheDirDao.convertCacheType(UsefulCacheDirDao.this, type));
                }
            }
        };
    }

    /**
     * Every constant maps to its own name; a constant added to CacheType without a case here makes
     * inserts throw IllegalArgumentException instead of writing the row.
     */
    private String cacheTypeToString(CacheType value) {
        if (value == null) {
            return null;
        }
        switch(value) {
            case UNKNOWN:
            return "UNKNOWN";
            case OBB:
            return "OBB";
            case BACKUP:
            return "BACKUP";
            case EXPORTED_DATA:
            return "EXPORTED_DATA";
            case DOWNLOADED_DATA:
            return "DOWNLOADED_DATA";
            case OFFLINE_DATA:
            return "OFFLINE_DATA";
            case OFFLINE_MAPS:
            return "OFFLINE_MAPS";
            case OFFLINE_MEDIA:
            return "OFFLINE_MEDIA";
            case OFFLINE_GAME_DATA:
            return "OFFLINE_GAME_DATA";
            case OFFLINE_BOOKS:
            return "OFFLINE_BOOKS";
            case HISTORY:
            return "HISTORY";
            case LOCALISATION:
            return "LOCALISATION";
            case DICTIONARY:
            return "DICTIONARY";
            case WALLPAPERS:
            return "WALLPAPERS";
            case ANIMATED_GIFS:
            return "ANIMATED_GIFS";
            case AUDIO:
            return "AUDIO";
            case DOCUMENTS:
            return "DOCUMENTS";
            case RECEIVED_IMAGES:
            return "RECEIVED_IMAGES";
            case SENT_IMAGES:
            return "SENT_IMAGES";
            case STICKERS:
            return "STICKERS";
            case RECEIVED_VIDEO:
            return "RECEIVED_VIDEO";
            case SENT_VIDEO:
            return "SENT_VIDEO";
            case IMAGES:
            return "IMAGES";
            case VIDEO:
            return "VIDEO";
            case RECEIVED_AUDIO:
            return "RECEIVED_AUDIO";
            case SENT_AUDIO:
            return "SENT_AUDIO";
            case RECEIVED_DOCS:
            return "RECEIVED_DOCS";
            case SENT_DOCS:
            return "SENT_DOCS";
            case VOICE_NOTES:
            return "VOICE_NOTES";
            case THUMBNAILS:
            return "THUMBNAILS";
            case ADVERTISEMENT:
            return "ADVERTISEMENT";
            case CACHE:
            return "CACHE";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    public static String convertCacheType(UsefulCacheDirDao dao, CacheType type) {
        return dao.cacheTypeToString(type);
    }

    /**
     * No TypeConverter classes are needed because the enum is converted by hand above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertDir(UsefulCacheDir info) {
        // Throws when a suspending transaction is in progress, so this blocking transaction is
        // never nested inside one.
        database.assertNotSuspendingTransaction();
        idleSpinDao();
        database.beginTransaction();
        doubledClassName();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert
            // back and the exception still propagates.
            insertionAdapter.insert(info);
            database.setTransactionSuccessful();
            idleSpinDao();
            doubledClassName();
        } finally {
            // Ends the transaction begun above on both success and failure, so the database is
            // never left inside it.
            database.endTransaction();
        }
    }

    /**
     * E.g. "UsefulCacheDirDaoUsefulCacheDirDao"; an empty name stays empty.
     */
    private String doubledClassName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public String doubledNameTwice() {
        doubledClassName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private void idleSpinDao() {
        for (int i = 0; i < 37; i++) {
            // noop
        }
    }
}
