/*
 * Groups a content item's parts, each created empty at construction, so callers such as
 * CtResponseHelper and the related page can chain into them without null checks.
 */
package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.response.model.NewsItemModel;

/** A content item: its base info, author, cover and news image. */
public class CtPhotoInfo extends JsonParseable {
    public BaseInfo baseInfo = new BaseInfo();
    public AuthorInfo authorInfo = new AuthorInfo();
    public CoverInfo coverInfo = new CoverInfo();
    public NewsItemModel newsItem = new NewsItemModel();

    public static class BaseInfo extends JsonParseable {
        /**
         * The related page fills this from its intent's sourcePhotoId.
         */
        public long photoId;
        /** 0: no watermark; 1: top right; 2: top left. */
        public int waterMarkPosition;
        /**
         * Read by CtResponseHelper.isHotspotEnabled; false by default.
         */
        public boolean hotspotEnabled;
    }

    public static class AuthorInfo extends JsonParseable {
        public String authorName;
    }

    public static class CoverInfo extends JsonParseable {
        public String coverUrl;
    }
}
