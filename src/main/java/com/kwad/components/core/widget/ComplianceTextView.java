/*
 * Text view that fills itself from an ad template's base info, joining the app version and the
 * corporation name that are present with " | " between them.
 */
package com.kwad.components.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Shows what the law asks an app download ad to name: the app's version and its developer. */
public class ComplianceTextView extends TextView {
    public ComplianceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdTemplate(AdTemplate adTemplate) {
        // Assumes the template has an AdInfo with a non-null adBaseInfo; nothing here checks for
        // it.
        AdInfo.AdBaseInfo info = AdInfoHelper.getAdInfo(adTemplate).adBaseInfo;
        StringBuilder text = new StringBuilder();
        // The order is fixed: the version always comes before the corporation name.
        for (String part : new String[] {info.appVersion, info.corporationName}) {
            if (!TextUtils.isEmpty(part)) {
                // A separator is added only when text already exists. Parts A and B give "A | B";
                // an empty version and B give just "B"; both empty gives empty text.
                text.append(text.length() > 0 ? " | " : "").append(part);
            }
        }
        setText(text);
    }
}
