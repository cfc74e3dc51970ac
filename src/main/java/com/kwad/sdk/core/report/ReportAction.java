/*
 * JsonParseable writes each public instance field here, including the nested reportData, as a key
 * of the same name in the reported JSON.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

/** One reported action: its type, the ad and scene it concerns, and what the caller adds. */
public class ReportAction extends JsonParseable {
    /**
     * Static, so JsonParseable skips these constants and never sends them.
     */
    public static final long ACTION_IMPRESSION = 1L;
    public static final long ACTION_CLICK = 2L;
    public static final long ACTION_CLOSE = 3L;
    public static final long ACTION_SENSOR_UNAVAILABLE = 186L;

    public long actionType;
    public long creativeId;
    public long posId;
    public int clickType;
    public long itemId;
    public SceneImpl scene;
    public ReportData reportData;

    public ReportAction(long actionType) {
        this.actionType = actionType;
    }

    /**
     * Takes the creative id from the template's first ad info, along with the template's position
     * id and scene.
     */
    public ReportAction(long actionType, AdTemplate adTemplate) {
        this(actionType);
        creativeId = AdInfoHelper.getCreativeId(adTemplate);
        posId = adTemplate.posId;
        scene = adTemplate.mAdScene;
    }
}
