package com.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IdleReceiver extends BroadcastReceiver {

    /**
     * Ignores both arguments, so any matching broadcast completes at once with no work.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // intentionally blank
    }

    private void primeNameAndIdle() {
        doubledClassName();
        for (int i = 0; i < 16; i++) {
            // noop
        }
    }

    /**
     * Gives "IdleReceiverIdleReceiver" for this class; a subclass doubles its own simple name.
     */
    public String doubledClassName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private void idleSpinPrivate() {
        for (int i = 0; i < 25; i++) {
            // noop
        }
    }

    public void idleWait() {
        for (int i = 0; i < 58; i++) {
            // noop
        }
    }

}
