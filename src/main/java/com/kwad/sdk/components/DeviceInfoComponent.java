/*
 * An optional component that gives the SDK one extra device identifier.
 */
package com.kwad.sdk.components;

/** Extra device information from an optional component. */
public interface DeviceInfoComponent {
    String getExtraId();
}
