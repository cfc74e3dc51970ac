/*
 * Carries the show strategy and trigger type for insert-screen ads and writes them as JSON.
 */
package com.kwad.components.core.webview.params;

import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.utils.JsonUtils;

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

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "insertScreenAdShowStrategy", insertScreenAdShowStrategy);
        // The strategy is always written, but the trigger type only when it is set: a value of 2
        // adds both keys, while the default -1 leaves triggerType out.
        if (triggerType != -1) {
            JsonUtils.putValue(json, "triggerType", triggerType);
        }
        return json;
    }
}
