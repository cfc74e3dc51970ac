/*
 * Adds a subclass-built view to the page's root view when the presenter is created. The subclass
 * supplies the view through createView, and the presenter can itself handle clicks as a click
 * listener.
 */
package com.kwad.components.ct.detail.photo.relatedbutton;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.ct.detail.DetailComponentHost;

/** A detail page presenter that adds its own view to the page. */
public abstract class BasePhotoPresenter<V extends View> extends DetailComponentHost implements View.OnClickListener {
    public ViewGroup mParentView;
    public V mButtonView;

    public abstract V createView();

    @Override
    public void onCreate() {
        super.onCreate();
        // mRootView must be a ViewGroup here or the cast throws. createView runs only after
        // super.onCreate, once per onCreate call.
        mParentView = (ViewGroup) mRootView;
        mButtonView = createView();
        mParentView.addView(mButtonView);
    }
}
