/*
 * Mutable base for feed items: item type, style and placement are set through setters, and unset
 * values stay 0 or null.
 */
package feedlist.ui.cpu.adapter;

/** An item of the content feed: content or an ad slot. */
public class CpuAdItem {
    private int itemType;
    private int style;
    private String placementId;
    /**
     * Protected so that subclasses fill it; CpuAdContent copies it from its data.
     */
    protected int adPosition;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /** The item's position in its channel's feed. */
    public int getAdPosition() {
        return adPosition;
    }

    public enum CpuItemType {
        AD, CONTENT
    }
}
