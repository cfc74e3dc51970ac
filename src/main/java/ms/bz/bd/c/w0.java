package ms.bz.bd.c;

import android.content.Context;

/** The device-id holder that the SDK creates. */
final class w0 extends y0 {
    w0(Context context, g1 config) {
        super(context, config);
    }
}
