/*
 * Only a namespace for PageListener, which is told whether typed ads loaded.
 */
package cui;

/** The page that hosts a content feed. */
public final class PageHost {
    private PageHost() {
    }

    public interface PageListener {
        void onTypedAdsLoaded(boolean loaded);
    }
}
