/*
 * Shared state of the ad video's presenters; each context gets its own controller.
 */
package com.kwad.components.ad.video.kwai;

import com.kwad.components.ad.video.player.VideoPlayController;
import com.kwad.sdk.core.response.model.AdTemplate;

/** What the ad video's presenters share: the ad and its player. */
public class VideoCallerContext {
    public AdTemplate mAdTemplate;
    public VideoPlayController videoPlayController = new VideoPlayController();
}
