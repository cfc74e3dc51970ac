/*
 * Passes view creation, binding and item count through to the inner adapter, and turns the inner
 * adapter's whole-list changes into its own. When a RecyclerView is attached, each such change
 * also scrolls it back to the first item.
 */
package com.kwad.sdk.lib.widget.kwai;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Wraps an adapter, passing its items and changes on; a new list shows from its top. */
public class RecyclerWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private RecyclerView recyclerView;

    @SuppressWarnings("unchecked")
    public RecyclerWrapperAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Only onChanged is overridden. The observer's other calls keep their empty defaults, so
        // item-range notices from the inner adapter are not passed on.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                if (recyclerView != null) {
                    // Without this, a new list would show at the old scroll offset.
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }
}
