/*
 * Immutable holder of one channel type, fixed at construction.
 */
package cui;

/** A content feed request: the feed's channel. */
public class AdRequest {
    private final int adType;

    public AdRequest(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }
}
