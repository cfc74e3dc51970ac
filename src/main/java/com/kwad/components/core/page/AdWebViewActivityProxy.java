/*
 * Opens a page's requested address, taking it from launch parameters made with a builder. Only the
 * url is read when launching.
 */
package com.kwad.components.core.page;

import android.content.Context;

import com.kwad.components.core.download.helper.AdClickHandler;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Opens a web page that an ad's page asks for. */
public final class AdWebViewActivityProxy {
    private AdWebViewActivityProxy() {
    }

    public static void launch(Context context, LaunchParams params) {
        // Goes through openUrl, so an empty url opens nothing.
        AdClickHandler.openUrl(context, params.url);
    }

    public static class LaunchParams {
        public final String title;
        public final String url;
        public final AdTemplate adTemplate;

        /**
         * Package-private: outside code must use the Builder.
         */
        LaunchParams(Builder builder) {
            title = builder.title;
            url = builder.url;
            adTemplate = builder.adTemplate;
        }

        public static class Builder {
            public String title;
            public String url;
            public AdTemplate adTemplate;

            public LaunchParams build() {
                // Copies the builder's fields now, so later changes to the builder do not change
                // the built params.
                return new LaunchParams(this);
            }
        }
    }
}
