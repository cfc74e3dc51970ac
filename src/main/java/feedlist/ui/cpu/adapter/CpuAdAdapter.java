/*
 * Shows a list of feed items owned by the caller, plus an optional footer row. The list is held by
 * reference, so callers change it and then call refresh or showFooter, which rebind everything. Ad
 * slots are empty frames that each bind fills with the item's ad view or a new loading view;
 * content rows and the footer are ViewBuilder text views.
 */
package feedlist.ui.cpu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cui.CpuAdContent;
import cui.LoadingView;
import cui.PlaceholderAdItem;
import cui.ViewBuilder;

/**
 * The content feed's list: content items by their title, ad slots by their ad view (a loading view
 * until it comes), and a footer while one is shown. A click on a content item is a list event.
 */
public class CpuAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_FOOTER = 2;

    private final Context context;
    private final List<CpuAdItem> items;
    private final CpuAdAdapterListener listener;
    private boolean footerShown;
    private String footerText;

    public CpuAdAdapter(Context context, List<CpuAdItem> items, CpuAdAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Shows the list as it is now, without the footer. */
    public void refresh() {
        footerShown = false;
        notifyDataSetChanged();
    }

    public void showFooter(boolean show, String text) {
        footerShown = show;
        footerText = text;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Three items with the footer shown give four rows, and position 3 is the footer.
        return items.size() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            return TYPE_FOOTER;
        }
        // Anything that is not a PlaceholderAdItem counts as content, and binding casts it to
        // CpuAdContent.
        return items.get(position) instanceof PlaceholderAdItem ? TYPE_AD : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Content rows and the footer share one TextView build but have separate view types, so a
        // footer holder never carries a content click listener.
        View view = viewType == TYPE_AD ? new FrameLayout(context) : new ViewBuilder().build(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(footerText);
        } else if (type == TYPE_CONTENT) {
            ((TextView) holder.itemView).setText(((CpuAdContent) items.get(position)).getData().getTitle());
            holder.itemView.setOnClickListener(v -> listener.onListEvent());
        } else {
            FrameLayout slot = (FrameLayout) holder.itemView;
            // Holders are recycled, so the slot is emptied before the current item's view goes in.
            slot.removeAllViews();
            View adView = ((PlaceholderAdItem) items.get(position)).getAdView();
            // A view can have only one parent, so an ad view still held by another slot is
            // detached first; otherwise addView would throw.
            if (adView == null) {
                adView = new LoadingView().create(context);
            } else if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            slot.addView(adView);
        }
    }

    public enum CpuAdStyle {
        PLACEHOLDER, SMALL_IMAGES, LARGE_IMAGE, TEXT_ONLY
    }

    public interface CpuAdAdapterListener {
        /**
         * Called with no arguments on each content click, so the clicked item is not passed on.
         */
        void onListEvent();
    }
}
