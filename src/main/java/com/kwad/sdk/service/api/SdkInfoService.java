/*
 * ServiceProvider.getContext returns null until an implementation is registered under this type.
 */
package com.kwad.sdk.service.api;

import android.content.Context;

/** What the SDK knows of itself and of the app that hosts it. */
public interface SdkInfoService {
    String getApiVersion();

    int getApiVersionCode();

    Context getContext();

    String getAppName();

    String getAppId();

    boolean getIsExternal();
}
