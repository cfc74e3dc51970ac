package com.kwad.sdk.components;

/** The developer tools component; its presence turns on extra logs. */
public interface DevelopMangerComponents {
}
