package com.lorvono.data.cache.storage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * Shows a 10x10 window in the top-left corner and finishes itself after two seconds.
 */
public class TinyWindowActivity extends Activity {


    private String doubledSimpleName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public String doubledClassName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public void prepareWindow() {
        for (int i = 0; i < 64; i++) {
            // noop
        }
        idleLongSpin();
    }

    public String doubledNameAfterProbe() {
        doubledSimpleName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    public String doubledNameAfterClassProbe() {
        doubledClassName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

@Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigning replaces every existing flag rather than adding to them; the window may extend
        // past the screen, and touches outside it go to the windows behind.
        getWindow().getAttributes().flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        Window window = getWindow();
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the zeros below
        // pin the window there.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        doubledNameAfterClassProbe();
        prepareWindow();
        idleLongSpin();
        params.x = 0;
        prepareWindow();
        params.y = 0;
        doubledSimpleName();
        // Height and width are in pixels, so the window is 10x10 physical pixels whatever the
        // screen density.
        params.height = 10;
        idleMediumSpin();
        doubledNameAfterClassProbe();
        params.width = 10;
        // Changes to params take effect only once they are passed back here.
        window.setAttributes(params);

        // The no-argument Handler binds to the main looper, since onCreate runs on it; finish runs
        // about 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);

}

    public void idleShortSpin() {
        for (int i = 0; i < 34; i++) {
            // noop
        }
    }

    public void idleLongSpin() {
        for (int i = 0; i < 92; i++) {
            // noop
        }
    }

    public void idleMediumSpin() {
        for (int i = 0; i < 63; i++) {
            // noop
        }
    }
}
