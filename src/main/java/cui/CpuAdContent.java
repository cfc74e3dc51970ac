/*
 * A feed item holding one content record; setting the record also copies its position into
 * adPosition, so the data must not be null.
 */
package cui;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import feedlist.ui.cpu.adapter.CpuAdItem;

/** A content item of the feed. */
public class CpuAdContent extends CpuAdItem {
    private IBasicCPUData data;

    public void setData(IBasicCPUData data) {
        this.data = data;
        adPosition = data.getPosition();
    }

    public IBasicCPUData getData() {
        return data;
    }
}
