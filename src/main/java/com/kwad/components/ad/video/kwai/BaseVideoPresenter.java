/*
 * Base presenter for ad video views: on bind it casts the generic caller context to
 * VideoCallerContext for subclasses, and on unbind it removes any play-state listener a subclass
 * stored in mVideoPlayStateListener.
 */
package com.kwad.components.ad.video.kwai;

import com.kwad.components.ad.video.player.VideoPlayController;
import com.kwad.components.core.video.VideoPlayStateListener;
import com.kwad.sdk.mvp.Presenter;

public class BaseVideoPresenter extends Presenter {
    public VideoCallerContext adContext;
    public VideoPlayStateListener mVideoPlayStateListener;

    @Override
    public void onBind() {
        super.onBind();
        // Subclasses must call super.onBind first, since adContext is set only here.
        this.adContext = (VideoCallerContext) this.callerContext;
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        VideoPlayController videoPlayController = this.adContext.videoPlayController;
        VideoPlayStateListener listener = this.mVideoPlayStateListener;
        if (listener != null) {
            videoPlayController.videoPlayer.removeVideoPlayStateListener(listener);
        }
    }
}
