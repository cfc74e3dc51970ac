/*
 * One ad's parsed data: base info about the app or page, its images, the first video frame as an
 * image, the device-reaction settings and its main material. Each nested field starts as an empty
 * object, so a chain such as adInfo.adBaseInfo.appName never meets a null object unless something
 * assigns one.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;

import java.util.ArrayList;
import java.util.List;

public class AdInfo extends JsonParseable {
    /**
     * Compared with AdBaseInfo.adOperationType, where 1 means the ad downloads an app.
     */
    public static final int OPERATION_DOWNLOAD = 1;

    public AdBaseInfo adBaseInfo = new AdBaseInfo();
    public List<String> imageUrls = new ArrayList<>();
    public NewsItemModel videoFirstFrame = new NewsItemModel();
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();
    public MaterialFeature materialFeature = new MaterialFeature();

    /** The ad's main material, e.g. its video. */
    public static class MaterialFeature extends JsonParseable {
        public String materialUrl;
    }

    public static class AdBaseInfo extends JsonParseable {
        public long creativeId;
        public String appName;
        public String adDescription;
        public String adActionDescription;
        public String adSourceDescription;
        public String appIconUrl;
        /** 1: an app to download; otherwise a web page to open. */
        public int adOperationType;
        /** The app's download address or the web page's address. */
        public String targetUrl;
        public String appVersion;
        public String corporationName;
    }
}
