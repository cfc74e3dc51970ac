/*
 * The concrete device-id manager that SdkContext builds; it adds nothing to DeviceIdManager.
 */
package ms.bz.bd.c;

import android.content.Context;

/** The device-id holder that the SDK creates. */
final class DefaultDeviceIdManager extends DeviceIdManager {
    DefaultDeviceIdManager(Context context, DeviceIdConfig config) {
        super(context, config);
    }
}
