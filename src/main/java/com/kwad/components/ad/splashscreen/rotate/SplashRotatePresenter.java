/*
 * Runs the rotate-to-interact part of a splash ad. initView inflates the rotate layout, bindData
 * fills its texts, and updateRotateInfo creates or updates the SensorHelper with this presenter as
 * its callback. registerSensor then feeds gyroscope events to that helper, and stopRotate or
 * onUnbind unregisters it. startRotate posts rotateTask, which resets the helper's state after a
 * delay. onBind and onUnbind register and unregister this presenter as a splash listener on the
 * shared splash presenter.
 */
package com.kwad.components.ad.splashscreen.rotate;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.ad.splashscreen.SplashContext;
import com.kwad.components.ad.splashscreen.SplashInfo;
import com.kwad.components.ad.splashscreen.SplashListener;
import com.kwad.components.ad.splashscreen.local.LocalSplashRecord;
import com.kwad.components.ad.splashscreen.local.LocalSplashStore;
import com.kwad.components.ad.splashscreen.utils.SplashAnimUtils;
import com.kwad.components.ad.splashscreen.widget.KsRotateView;
import com.kwad.components.core.settings.kwai.RotateSwitchHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.core.report.ReportHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.sensor.RotateCallback;
import com.kwad.sdk.core.sensor.SensorHelper;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.StorageUtils;

public final class SplashRotatePresenter extends SplashScreenPresenter implements SplashListener, RotateCallback {
    /**
     * Throws if it runs before updateRotateInfo has created the SensorHelper.
     */
    private Runnable rotateTask = new Runnable() {
        @Override
        public final void run() {
            SplashRotatePresenter.getSensorHelper(SplashRotatePresenter.this).resetState();
        }
    };
    private TextView actionView;
    private SensorHelper sensorHelper;
    private SplashInfo splashInfo;
    private TextView titleView;
    private View rotateLayout;
    private KsRotateView rotateView;

    /**
     * Static accessors let the anonymous Runnables below reach private fields.
     */
    public static KsRotateView getRotateView(SplashRotatePresenter splashRotatePresenter) {
        return splashRotatePresenter.rotateView;
    }

    public static SensorHelper getSensorHelper(SplashRotatePresenter splashRotatePresenter) {
        return splashRotatePresenter.sensorHelper;
    }

    public final void setActionText(String str) {
        if (this.actionView != null) {
            this.actionView.setText(str);
        }
    }

    /**
     * The delay is 2000 ms when rotation is enabled in settings and not turned off by
     * RotateSwitchHelper; otherwise only the delayed state reset runs, after 1800 ms.
     */
    public final void startRotate(final String actionText) {
        boolean rotateEnabled = this.splashPresenter.rotateSettings.isRotateEnabled();
        boolean rotateDisabled = RotateSwitchHelper.isDisabled();
        long delay = 1800L;
        if (rotateEnabled && !rotateDisabled) {
            delay = 2000L;
            KsRotateView ksRotateView = this.rotateView;
            // Marks the rotate view as stopped before its animator is cancelled.
            ksRotateView.stopped = true;
            if (ksRotateView.animator != null) {
                ksRotateView.animator.cancel();
            }
            if (splashPresenter != null) {
                // The listener copies the given action text into the report's extra info.
                splashPresenter.reportEvent(getContext(), 161, 2, new SplashContext.SplashEventListener() {
                    public final void onReport(@NonNull ReportData reportData) {
                        reportData.extraInfo.actionText = actionText;
                    }
                });
            }
            final Context context = getContext();
            if (context != null) {
                // Fills the inherited vibrator field; if there is no context, the previous value
                // stays in place.
                this.vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            HandlerUtils.vibrate(getContext(), this.vibrator);
        }
        // Runs on both branches, so the sensor state is always reset after the delay.
        HandlerUtils.postDelayed(this.rotateTask, null, delay);
    }

    @Override
    public final void onBind() {
        super.onBind();
        if (this.splashPresenter != null) {
            this.splashPresenter.registerListener(this);
        }
    }

    public final void bindData() {
        // Reads splashPresenter without a null check, so this needs a bound splash presenter.
        final AdInfo adInfo = AdInfoHelper.getAdInfo(this.splashPresenter.mAdTemplate);
        getContext();
        this.splashInfo = SplashInfo.create(this.splashPresenter.mAdTemplate, adInfo, this.splashPresenter.mApkDownloadHelper, 1);
        if (this.titleView != null) {
            this.titleView.setText(this.splashInfo.title);
        }
        if (this.actionView != null) {
            this.actionView.setText(this.splashInfo.actionText);
        }
    }

    public final void showRotateLayout() {
        // Does nothing before initView has inflated the layout.
        if (this.rotateLayout != null && this.splashPresenter != null) {
            this.rotateLayout.setVisibility(View.VISIBLE);
            ReportHelper.reportEvent(this.splashPresenter.mAdTemplate, 184, null);
        }
    }

    /**
     * Keeps a per-day count in local storage: a missing record starts a new one, a record from
     * another day restarts at 1, and a record from the same day is incremented.
     */
    public final void updateActiveRecord() {
        final Context context = getContext();
        final LocalSplashRecord load = LocalSplashStore.load(context);
        final long currentTimeMillis = System.currentTimeMillis();
        LocalSplashRecord localSplashRecord;
        if (load == null) {
            localSplashRecord = new LocalSplashRecord(currentTimeMillis);
        } else if (!load.isSameDay(currentTimeMillis)) {
            load.timestamp = currentTimeMillis;
            load.count = 1;
            localSplashRecord = load;
        } else {
            ++load.count;
            localSplashRecord = load;
        }
        if (context != null) {
            // The updated record is saved only when a context is available.
            StorageUtils.saveLocalSplashRecord(context, localSplashRecord.toJson().toString());
        }
    }

    /**
     * Reuses one SensorHelper, so its callback and listener survive later calls; only the rotate
     * info is swapped.
     */
    public final void updateRotateInfo() {
        final AdMatrixInfo.RotateInfo rotateInfo = AdMatrixHelper.getRotateInfo(this.splashPresenter.mAdTemplate);
        if (this.sensorHelper == null) {
            this.sensorHelper = new SensorHelper(rotateInfo);
            this.sensorHelper.callback = this;
        } else {
            this.sensorHelper.rotateInfo = rotateInfo;
        }
    }

    /**
     * Needs updateRotateInfo to have run, since sensorHelper is read without a null check.
     */
    public final void registerSensor() {
        final SensorHelper sensorHelper = this.sensorHelper;
        final Context context = this.getContext();
        if (context == null) {
            return;
        }
        final SensorManager sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        final Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Without a gyroscope the callback is this presenter, which reports the missing sensor;
        // nothing is registered in that case.
        if (defaultSensor == null) {
            if (sensorHelper.callback != null) {
                sensorHelper.callback.onSensorUnavailable();
            }
            return;
        }
        // The listener is created once and kept on the helper, so unregister can remove the same
        // instance.
        if (sensorHelper.sensorListener == null) {
            sensorHelper.sensorListener = new SensorHelper.SensorEventListener(sensorHelper);
        }
        sensorManager.registerListener(sensorHelper.sensorListener, defaultSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public final void resetRotateView() {
        // Posting runs the reset on the view's thread after work already queued there.
        this.rotateView.post(new Runnable() {
            @Override
            public final void run() {
                SplashRotatePresenter.getRotateView(SplashRotatePresenter.this).reset();
            }
        });
    }

    public final void shakeActionView() {
        if (SplashAnimUtils.isShakeEnabled(this.splashPresenter)) {
            SplashAnimUtils.shakeView(this.findViewById(R.id.ksad_rotate_action), 60, -1, -1);
        }
    }

    @Override
    public final void onSensorUnavailable() {
        ReportHelper.reportSensorUnavailable(this.splashPresenter.mAdTemplate);
    }

    public final void stopRotate() {
        // The null check covers calls made before updateRotateInfo.
        if (this.sensorHelper != null) {
            this.sensorHelper.unregister(this.getContext());
        }
    }

    public final void initView() {
        // A ViewStub inflates only once and then leaves its parent, so this can run only a single
        // time per view.
        this.rotateLayout = ((ViewStub)this.findViewById(R.id.ksad_rotate_layout)).inflate();
        this.titleView = (TextView)this.findViewById(R.id.ksad_rotate_text);
        this.actionView = (TextView)this.findViewById(R.id.ksad_rotate_action);
        this.rotateView = (KsRotateView)this.findViewById(R.id.ksad_rotate_view);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger.d("SplashRotatePresenter", "onUnbind");
        if (this.sensorHelper != null) {
            // Same cleanup as stopRotate, followed by removing this presenter from the splash
            // listeners.
            this.sensorHelper.unregister(this.getContext());
        }
        if (this.splashPresenter != null) {
            this.splashPresenter.unregisterListener(this);
        }
    }
}
