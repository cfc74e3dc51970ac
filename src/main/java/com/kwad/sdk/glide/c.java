package com.kwad.sdk.glide;

import com.kwad.sdk.api.core.fragment.KsFragment;

/** Starts image requests for a page. */
public class c {
    private c() {
    }

    public static c f(KsFragment fragment) {
        return new c();
    }

    public f bW(String url) {
        return new f(url);
    }
}
