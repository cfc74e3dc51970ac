/*
 * Shows the compliance text view in a draw ad and hands it the ad template from the shared draw
 * context.
 */
package com.kwad.components.ad.draw.compliance;

import android.view.View;

import com.kwad.components.ad.draw.kwai.BaseDrawPresenter;
import com.kwad.components.core.widget.ComplianceTextView;
import com.kwad.sdk.R;

public final class ComplianceViewPresenter extends BaseDrawPresenter {
    private ComplianceTextView complianceView;

    @Override
    public final void onBind() {
        super.onBind();
        // onCreate must run first, since it looks up the view this line dereferences.
        this.complianceView.setVisibility(View.VISIBLE);
        this.complianceView.setAdTemplate(this.drawContext.mAdTemplate);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.complianceView = (ComplianceTextView) findViewById(R.id.ksad_compliance_view);
    }
}
