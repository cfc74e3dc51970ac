/*
 * Reacts to shake detection for the card. A shake counts as a click only while the card container
 * is visible, and the detector is reset 500 ms later in either case.
 */
package com.kwad.components.ad.interstitial.card.kwai;

import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.sensor.ShakeCallback;
import com.kwad.sdk.utils.UiThreadUtils;

final class ShakeListener implements ShakeCallback
{
    private final InterstitialCardPresenter presenter;

    ShakeListener(final InterstitialCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSensorStart() {
    }

    @Override
    public final void onShakeDetected(final double strength) {
        if (DeviceUtils.isViewVisible(this.presenter.tkContainer, 100)) {
            InterstitialCardPresenter.performShakeVibrate(this.presenter, strength);
        }
        UiThreadUtils.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The detector is read when this runs, and it is the single instance created in
                // initSensors.
                InterstitialCardPresenter.getMotionSensor(ShakeListener.this.presenter).reset();
            }
        }, null, 500L);
    }
}
