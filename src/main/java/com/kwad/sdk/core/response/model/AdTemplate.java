/*
 * The server's reply for one placement, with the request's scene and the report state kept
 * alongside. The two transient fields are skipped by Java serialization, so they exist only in
 * this process.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

/** One ad as the server sends it: its placement and its ad infos. */
public class AdTemplate extends JsonParseable {
    public long posId;
    public List<AdInfo> adInfoList = new ArrayList<>();
    /** The scene the template was asked for. */
    public transient SceneImpl mAdScene;
    /** Whether its impression was reported. */
    public transient boolean mPvReported;
}
