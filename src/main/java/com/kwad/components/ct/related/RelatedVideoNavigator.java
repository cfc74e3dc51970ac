/*
 * Launches the related videos page with an implicit intent limited to the host app's own package,
 * carrying the source photo id and the entry scene as extras.
 */
package com.kwad.components.ct.related;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.core.log.Logger;

/** Opens the related videos page, RelatedVideoActivity, which the manifest declares for ACTION_RELATED_VIDEO. */
public final class RelatedVideoNavigator {
    public static final String ACTION_RELATED_VIDEO = "com.kwad.sdk.action.RELATED_VIDEO";

    private RelatedVideoNavigator() {
    }

    public static void launch(KsFragment fragment, RelatedVideoDetailParam param) {
        // A null fragment, or one with no activity, makes this a no-op.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        // setPackage keeps the intent from resolving to another app's activity; param must be
        // non-null.
        Intent intent = new Intent(ACTION_RELATED_VIDEO).setPackage(fragment.getActivity().getPackageName())
                .putExtra("sourcePhotoId", param.mSourcePhotoId).putExtra("entryScene", param.mEntryScene);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity answers the action, the error is logged and nothing opens.
            Logger.printStackTrace(e);
        }
    }
}
