/*
 * Text view showing the ad's source description, or the SDK's default label from resources when
 * the ad gives none.
 */
package com.kwad.components.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The ad mark, with the ad's source where it names one. */
public class KsLogoView extends TextView {
    public KsLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindAdTemplate(AdTemplate adTemplate) {
        String source = AdInfoHelper.getAdInfo(adTemplate).adBaseInfo.adSourceDescription;
        // Null and empty both count as missing and fall back to the default resource string.
        setText(TextUtils.isEmpty(source) ? getContext().getString(R.string.ksad_ad_default_logo) : source);
    }
}
