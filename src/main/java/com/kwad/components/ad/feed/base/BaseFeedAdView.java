/*
 * Base for feed ad cards that shows or hides the compliance text view depending on whether the
 * bound ad info carries compliance data.
 */
package com.kwad.components.ad.feed.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kwad.components.core.widget.BaseAdView;
import com.kwad.components.core.widget.ComplianceTextView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdTemplate;

public abstract class BaseFeedAdView extends BaseAdView<AdTemplate> {
    public BaseFeedAdView(@NonNull Context context) {
        super(context);
    }

    /**
     * Expects the layout to contain ksad_compliance_view and mAdInfo and mAdTemplate to be set by
     * binding; GONE frees the view's space when no compliance info exists.
     */
    public final void updateComplianceView() {
        ComplianceTextView complianceTextView = (ComplianceTextView) findViewById(R.id.ksad_compliance_view);
        if (AdInfoUtils.hasComplianceInfo(this.mAdInfo)) {
            complianceTextView.setVisibility(View.VISIBLE);
            complianceTextView.setAdTemplate(this.mAdTemplate);
            return;
        }
        complianceTextView.setVisibility(View.GONE);
    }
}
