/*
 * Shows the stay layout in a dialog over the activity and forwards each of its three buttons to
 * the listener, passing the dialog along.
 */
package com.kwad.components.ct.home.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.kwad.sdk.R;

/** Asks the user who leaves to stay: stay and go on, leave, or not now. */
public class StayDialog extends Dialog {
    private final ActionListener listener;

    public StayDialog(Activity activity, ActionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ksad_stay_dialog);
        // The handlers do not dismiss the dialog; the listener gets the dialog so it can do so.
        // The layout must contain all three ids, or findViewById returns null and this line
        // throws.
        findViewById(R.id.ksad_stay_confirm).setOnClickListener(v -> listener.onConfirm(this));
        findViewById(R.id.ksad_stay_exit).setOnClickListener(v -> listener.onExit(this));
        findViewById(R.id.ksad_stay_deny).setOnClickListener(v -> listener.onDeny(this));
    }

    public interface ActionListener {
        void onConfirm(Dialog dialog);

        void onExit(Dialog dialog);

        void onDeny(Dialog dialog);
    }
}
