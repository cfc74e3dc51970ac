/*
 * Immutable value object: the render type, nativeAd view type and title are fixed by the
 * constructor and only read back, and nothing here checks their values.
 */
package cui;

/** An ad for a feed slot: how it is rendered, the view type it takes, and its title. */
public class SlotAdInfo {
    private final int renderType;
    private final int nativeAd;
    private final String title;

    public SlotAdInfo(int renderType, int nativeAd, String title) {
        this.renderType = renderType;
        this.nativeAd = nativeAd;
        this.title = title;
    }

    public int getRenderType() {
        return renderType;
    }

    public int getNativeAd() {
        return nativeAd;
    }

    public String getTitle() {
        return title;
    }
}
