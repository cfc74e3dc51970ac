/*
 * View over the detail page that lists videos related to a template. open chains the data source,
 * the adapter and the wrapper adapter into the recycler, listens for loads, and starts the first
 * load; after each load the loading view shows only while the list is empty. release stops the
 * list, removes the listeners and tells the panel listener it closed. Both methods use views found
 * in onFinishInflate, so the panel must be inflated from a layout containing both ids.
 */
package com.kwad.components.ct.detail.photo.related;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.pagelist.PageListListener;
import com.kwad.sdk.lib.pagelist.NetworkPageList;
import com.kwad.sdk.lib.widget.kwai.PageListRecyclerAdapter;
import com.kwad.sdk.lib.widget.kwai.RecyclerAdapter;
import com.kwad.sdk.lib.widget.kwai.RecyclerWrapperAdapter;

/**
 * The panel of related videos over the detail page: its list, and a loading view that shows until
 * the list loaded and reloads it when clicked.
 */
public class RelatedVideoPanel extends FrameLayout {
    /**
     * Set by open and read by the adapter for launches.
     */
    public CtAdTemplate mAdTemplate;
    /**
     * A copy of the template's scene at the time open was called.
     */
    public SceneImpl mSceneImpl;
    public RelatedVideoDataSource pageList;
    public RecyclerView mRecyclerView;
    public RecyclerView.Adapter recyclerAdapter;
    /**
     * This wrapper, not recyclerAdapter, is the adapter the RecyclerView actually uses.
     */
    public RecyclerWrapperAdapter wrapperAdapter;
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    };
    public LoadingView loadingView;
    /**
     * Runs after each load. For example, zero items leaves the loading view visible for a retry,
     * and any item hides it.
     */
    public PageListListener pageListListener = (firstPage, fromCache) -> loadingView.setVisibility(
            pageList.getItems().isEmpty() ? VISIBLE : GONE);
    /**
     * A tap on the loading view starts a new load. Its result comes back through pageListListener,
     * which decides whether the view stays shown.
     */
    public View.OnClickListener retryClickListener = v -> pageList.refresh();
    public RelatedPanelListener relatedPanelListener;

    public RelatedVideoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Found after inflation, so both are null until onFinishInflate has run.
        mRecyclerView = findViewById(R.id.ksad_related_recycler);
        loadingView = findViewById(R.id.ksad_related_loading);
    }

    public void setRelatedPanelListener(RelatedPanelListener listener) {
        // Only release calls into this listener; nothing in this class calls onPanelOpened.
        relatedPanelListener = listener;
    }

    /** Shows the panel and loads the videos related to the template; a cover opens its own. */
    public void open(KsFragment fragment, CtAdTemplate adTemplate) {
        mAdTemplate = adTemplate;
        mSceneImpl = adTemplate.mAdScene;
        // A new data source is made on every open, so each opening loads fresh items for its
        // template.
        pageList = new RelatedVideoDataSource(adTemplate);
        // Two spans, vertical orientation.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        // Built with the same template as the data source, so launches and stamped scenes agree.
        recyclerAdapter = new RelatedVideoAdapter(fragment, mRecyclerView, mAdTemplate);
        ((RecyclerAdapter) recyclerAdapter).setList(pageList.getItems());
        ((PageListRecyclerAdapter) recyclerAdapter).bindPageList(pageList);
        wrapperAdapter = new RecyclerWrapperAdapter(recyclerAdapter);
        // The wrapper is attached to the recycler before it is set as the adapter.
        wrapperAdapter.attachRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.addOnScrollListener(scrollListener);
        ((NetworkPageList) pageList).registerListener(pageListListener);
        // The listener is registered before the load starts, so the first result is not missed.
        pageList.refresh();
        // Set after the load has started, so a tap during that load starts another load.
        loadingView.setRetryClickListener(retryClickListener);
        setVisibility(View.VISIBLE);
    }

    /** Stops loading and tells the listener the panel closed. */
    public void release() {
        // Safe to call before open: without a page list, only the scroll listener removal and the
        // close notice happen.
        if (pageList != null) {
            pageList.release();
            pageList.unregisterListener(pageListListener);
        }
        mRecyclerView.removeOnScrollListener(scrollListener);
        if (relatedPanelListener != null) {
            // Called on every release, whether or not open ran before.
            relatedPanelListener.onPanelClosed();
        }
    }

    public interface RelatedPanelListener {
        void onPanelOpened();

        void onPanelClosed();
    }

    public static class LoadingView extends TextView {
        public LoadingView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setRetryClickListener(View.OnClickListener listener) {
            // The retry is simply a click listener on the whole loading view.
            setOnClickListener(listener);
        }
    }
}
