/*
 * Recycler adapter that shows each related video as a full-width cover image 200dp tall. A tap
 * launches the related-video page for that video's photo id, carrying the entry scene of the
 * panel's source template when it has one.
 */
package com.kwad.components.ct.detail.photo.related;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.components.ct.related.RelatedVideoDetailParam;
import com.kwad.components.ct.related.RelatedVideoNavigator;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.lib.widget.kwai.PageListRecyclerAdapter;

/** The related videos by their covers; a cover opens its video's related videos. */
public class RelatedVideoAdapter extends PageListRecyclerAdapter<CtAdTemplate> {
    private final KsFragment fragment;
    /**
     * The template the panel was opened for. It supplies the entry scene for every cell's launch.
     */
    private final CtAdTemplate source;

    public RelatedVideoAdapter(KsFragment fragment, RecyclerView recyclerView, CtAdTemplate source) {
        this.fragment = fragment;
        this.source = source;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.dip2px(parent.getContext(), 200)));
        return new RecyclerView.ViewHolder(cover) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the adapter's list, which the panel sets through setList to the page list's items.
        CtAdTemplate item = list.get(position);
        // Assumes every item has photoInfo with coverInfo; nothing here checks for it.
        KSImageLoader.loadImage((ImageView) holder.itemView, item.photoInfo.coverInfo.coverUrl, item);
        // The listener is set again on every bind, so a recycled view launches the item it shows
        // now.
        holder.itemView.setOnClickListener(v -> {
            RelatedVideoDetailParam param = new RelatedVideoDetailParam();
            param.mSourcePhotoId = String.valueOf(item.photoInfo.baseInfo.photoId);
            if (source.mAdScene != null) {
                // Without a scene on the source template, the launch param is sent with no entry
                // scene.
                param.mEntryScene = source.mAdScene.entryScene;
            }
            RelatedVideoNavigator.launch(fragment, param);
        });
    }
}
