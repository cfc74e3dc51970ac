package com.kwad.sdk.components;

/** A component of the SDK. */
public interface SdkComponent {
}
