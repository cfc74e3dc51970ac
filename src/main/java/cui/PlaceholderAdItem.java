/*
 * A feed slot whose ad view stays null until set; the adapter shows a loading view until then.
 */
package cui;

import app.content.view.BaseContentView;

import feedlist.ui.cpu.adapter.CpuAdItem;

/** An ad slot of the feed: empty until its ad view comes. */
public class PlaceholderAdItem extends CpuAdItem {
    private BaseContentView adView;

    public void setAdView(BaseContentView adView) {
        this.adView = adView;
    }

    public BaseContentView getAdView() {
        return adView;
    }
}
