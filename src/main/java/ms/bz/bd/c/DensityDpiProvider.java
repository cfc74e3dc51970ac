/*
 * Answers a value request with the display density in dpi of the context that SdkContext holds,
 * boxed as an Integer.
 */
package ms.bz.bd.c;

import android.content.Context;

final class DensityDpiProvider extends ValueProviders.Provider {
    public DensityDpiProvider() {}

    public Object getValue(int type, long value, String key, Object extra) throws Throwable {
        Context context = SdkContext.getInstance().getContext();
        return DisplayInfo.of(context).getDensityDpi();
    }
}
