/*
 * Writes one UsefulCacheDir row per insertDir call.
 */
package shared;

/** Writes useful cache directories; the app's database hands out UsefulCacheDirDao for it. */
public interface CacheDirDao {
    void insertDir(UsefulCacheDir info);
}
