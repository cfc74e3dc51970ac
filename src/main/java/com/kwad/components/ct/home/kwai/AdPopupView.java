/*
 * Builds a vertical white popup from an ad template: the ad's description, then a stay button and
 * a leave button that report their action code to popupListener. The popup starts hidden, so
 * adding it to a layout shows nothing until show is called. show also records it in PopupManager
 * as the one active popup.
 */
package com.kwad.components.ct.home.kwai;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.ct.home.popup.StayAdPopupListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The stay popup with an ad: the ad's text, and buttons to stay or to leave. */
public class AdPopupView extends LinearLayout {
    private final AdTemplate adTemplate;
    public StayAdPopupListener popupListener;

    public AdPopupView(Context context, AdTemplate adTemplate) {
        super(context);
        this.adTemplate = adTemplate;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        // Starts GONE so the controller can add it to the layout ahead of time and show it later.
        setVisibility(GONE);
        TextView text = new TextView(context);
        // The text is read once, at construction.
        text.setText(AdInfoHelper.getAdInfo(adTemplate).adBaseInfo.adDescription);
        addView(text);
        // Action 1 means stay and 2 means leave, matching StayActionListener.
        addView(button(R.string.ksad_stay_confirm, 1));
        addView(button(R.string.ksad_stay_exit, 2));
    }

    private TextView button(int text, int action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // Clicks made before a listener is set are dropped.
            if (popupListener != null) {
                popupListener.onAction(action);
            }
        });
        return button;
    }

    /** Ready once it holds an ad with text. */
    public boolean isReady() {
        // Checks only that the template has at least one ad info entry; the description text is
        // not examined.
        return adTemplate != null && !adTemplate.adInfoList.isEmpty();
    }

    public void show() {
        setVisibility(VISIBLE);
        // Marks this view as the active popup; StayAdController.destroyPopup clears that mark
        // again.
        PopupManager.getInstance().activePopup = this;
        PopupManager.getInstance().showing = true;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
