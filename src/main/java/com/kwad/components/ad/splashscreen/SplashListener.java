/*
 * Steps the splash context calls on each registered presenter.
 */
package com.kwad.components.ad.splashscreen;

/** A splash presenter, as the splash context drives it. */
public interface SplashListener {
    void initView();

    void bindData();

    void updateRotateInfo();

    void showRotateLayout();

    void updateActiveRecord();

    void registerSensor();

    void stopRotate();
}
