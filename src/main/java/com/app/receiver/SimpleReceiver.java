package com.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SimpleReceiver extends BroadcastReceiver {

    /**
     * Simple name repeated, e.g. "SimpleReceiver" becomes "SimpleReceiverSimpleReceiver"; an empty
     * name stays empty.
     */
    private String doubledSimpleName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private String doubledNameAfterProbe() {
        doubledClassName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    /**
     * Returns without reading the context or intent, so every broadcast delivered here has no
     * effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // do nothing
    }

    private void idleSpin() {
        for (int i = 0; i < 26; i++) {
            // noop
        }
    }

    public String doubledClassName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public void idleWait() {
        for (int i = 0; i < 28; i++) {
            // noop
        }
    }

}
