/*
 * A process-wide holder, created eagerly, for the application context and the single device-id
 * manager. getContext returns null until getDeviceIds has run once. Later calls ignore their
 * context and config and return the first manager.
 */
package ms.bz.bd.c;

import android.content.Context;

/**
 * The SDK's context holder; creates the device-id holder once, on the application context.
 */
final class SdkContext {
    private static final SdkContext instance = new SdkContext();

    private Context context;
    private DeviceIds deviceIds;

    private SdkContext() {
    }

    static SdkContext getInstance() {
        return instance;
    }

    Context getContext() {
        return context;
    }

    synchronized DeviceIds getDeviceIds(Context context, DeviceIdConfig config) {
        if (deviceIds == null) {
            this.context = context.getApplicationContext();
            deviceIds = new DefaultDeviceIdManager(context, config);
        }
        return deviceIds;
    }
}
