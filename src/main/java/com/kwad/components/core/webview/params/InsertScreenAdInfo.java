package com.kwad.components.core.webview.params;

import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.utils.s;

import org.json.JSONObject;

public final class InsertScreenAdInfo extends JsonParseable {
    /**
     * 插屏广告展示策略
     */
    public int insertScreenAdShowStrategy;
    /**
     * 触发插屏类型，-1 表示未设置
     */
    public int triggerType = -1;

    /**
     * The strategy key is always written, even when its value is zero.
     */
    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        s.putValue(json, "insertScreenAdShowStrategy", insertScreenAdShowStrategy);
        // -1 means unset, so the key is left out rather than sending -1.
        if (triggerType != -1) {
            s.putValue(json, "triggerType", triggerType);
        }
        return json;
    }
}
