/*
 * Base for splash presenters that keeps the splash context once bound.
 */
package com.kwad.components.ad.splashscreen.rotate;

import android.os.Vibrator;

import com.kwad.components.ad.splashscreen.SplashContext;
import com.kwad.sdk.mvp.Presenter;

/** A presenter of the splash ad, bound to its splash context. */
public class SplashScreenPresenter extends Presenter {
    public SplashContext splashPresenter;
    public Vibrator vibrator;

    @Override
    public void onBind() {
        super.onBind();
        // Despite its name the field holds the SplashContext; the caller context must be one, or
        // the cast throws.
        splashPresenter = (SplashContext) callerContext;
    }
}
