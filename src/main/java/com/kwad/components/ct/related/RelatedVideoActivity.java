/*
 * Builds a source template from the launching intent's photo id and entry scene, inflates the
 * related video panel as the whole content view, and opens the panel with a headless fragment
 * attached to this activity. onDestroy releases the panel before the activity is torn down.
 */
package com.kwad.components.ct.related;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kwad.components.core.activity.BaseFragmentActivity;
import com.kwad.components.ct.detail.photo.related.RelatedVideoPanel;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.internal.api.SceneImpl;

/** The page that RelatedVideoNavigator opens: the related videos of the photo sourcePhotoId. */
public class RelatedVideoActivity extends BaseFragmentActivity {
    public RelatedVideoPanel panel;

    public String getPageName() {
        return "RelatedVideoActivity";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The covers open the next related videos through a fragment of this page.
        KsFragment fragment = new KsFragment();
        // commitNow attaches the fragment synchronously, so it is already attached when panel.open
        // receives it.
        getSupportFragmentManager().beginTransaction().add(fragment, "related").commitNow();
        CtAdTemplate source = new CtAdTemplate();
        // A missing or non-numeric sourcePhotoId makes parseLong throw NumberFormatException, and
        // the page fails to start.
        source.photoInfo.baseInfo.photoId = Long.parseLong(getIntent().getStringExtra("sourcePhotoId"));
        source.mAdScene = new SceneImpl();
        // Defaults to 0 when the intent carries no entry scene.
        source.mAdScene.entryScene = getIntent().getLongExtra("entryScene", 0L);
        // Inflated with no parent, so the layout's root must be a RelatedVideoPanel or the cast
        // throws.
        panel = (RelatedVideoPanel) getLayoutInflater().inflate(R.layout.ksad_related_panel, null);
        setContentView(panel);
        panel.open(fragment, source);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the panel is still in place.
        panel.release();
        super.onDestroy();
    }
}
