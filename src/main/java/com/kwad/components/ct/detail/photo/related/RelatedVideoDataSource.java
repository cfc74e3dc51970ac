/*
 * Page list for one photo's related videos. It posts the photo id to the related-content path,
 * parses the reply into RelatedResult, and stamps every returned template with the source
 * template's scene before handing out the page's items.
 */
package com.kwad.components.ct.detail.photo.related;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.RequestTask;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.lib.pagelist.NetworkPageList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The videos related to a photo, from the ad server. */
public class RelatedVideoDataSource extends NetworkPageList<RelatedVideoDataSource.RelatedResult, CtAdTemplate> {
    private final CtAdTemplate source;

    public RelatedVideoDataSource(CtAdTemplate source) {
        this.source = source;
    }

    @Override
    protected RequestTask<BaseRequest, RelatedResult> createRequestTask() {
        return new RequestTask<BaseRequest, RelatedResult>() {
            @Override
            public BaseRequest createRequest() {
                // The photo id is read from the source template when the request is built, so a
                // refresh always asks about the same photo.
                return new RelatedRequest(AdInfoHelper.getPhotoId(source));
            }

            @Override
            public RelatedResult parseData(String response) {
                RelatedResult result = new RelatedResult();
                try {
                    result.parseJson(new JSONObject(response));
                } catch (JSONException e) {
                    // Wrapped as an unchecked exception because parseData cannot throw the checked
                    // JSONException.
                    throw new IllegalArgumentException(e);
                }
                return result;
            }
        };
    }

    @Override
    protected List<CtAdTemplate> getPageItems(RelatedResult page) {
        // Each item takes the source's scene, so clicks on related videos keep the entry scene the
        // panel was opened with.
        for (CtAdTemplate item : page.ctAdTemplateList) {
            item.mAdScene = source.mAdScene;
        }
        // The same list instance is returned, now carrying the stamped scenes.
        return page.ctAdTemplateList;
    }

    static final class RelatedRequest extends BaseRequest {
        RelatedRequest(long photoId) {
            // The body holds only the photo id.
            putBody("photoId", photoId);
        }

        @Override
        public String getPath() {
            return "/content/related";
        }
    }

    public static class RelatedResult extends JsonParseable {
        /**
         * Starts empty, so a reply that leaves it untouched gives a page with no items, not null.
         */
        public List<CtAdTemplate> ctAdTemplateList = new ArrayList<>();
    }
}
