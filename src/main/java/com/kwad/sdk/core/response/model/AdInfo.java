package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

public class AdInfo extends JsonParseable {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo extends JsonParseable {
        public long creativeId;
        public String appName;
    }
}
