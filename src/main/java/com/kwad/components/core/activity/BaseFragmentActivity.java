/*
 * Base for the SDK's activities, each naming its page.
 */
package com.kwad.components.core.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.proxy.IActivityProxy;

/** The base of the SDK's pages. */
public abstract class BaseFragmentActivity extends FragmentActivity implements IActivityProxy {
    /**
     * Each subclass returns its page's name.
     */
    public abstract String getPageName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
