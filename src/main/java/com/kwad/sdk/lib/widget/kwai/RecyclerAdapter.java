/*
 * Base adapter that holds its own copy of the items and counts them.
 */
package com.kwad.sdk.lib.widget.kwai;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** An adapter over a list of items. */
public abstract class RecyclerAdapter<MODEL> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<MODEL> list = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void setList(List list) {
        // Clearing then adding replaces the whole list. A null argument throws, and an empty list
        // shows no rows. notifyDataSetChanged then redraws every row.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
