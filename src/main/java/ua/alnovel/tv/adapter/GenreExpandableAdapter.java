/*
 * Shows genre headers and their channels in one RecyclerView grid, reading from a flat list of
 * mixed Genre and Channel objects that SectionedExpandableLayoutHelper passes in and refills. The
 * object type at each position decides the view type and, through the span lookup set in the
 * constructor, how many grid columns the entry takes. Taps on a channel go to ItemClickListener.
 * Taps on a header ask SectionStateChangeListener to flip that genre's expanded state, and that
 * listener rebuilds the list.
 */
package ua.alnovel.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ua.alnovel.tv.R;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.Genre;
import ua.alnovel.tv.utils.ItemClickListener;
import ua.alnovel.tv.utils.SectionStateChangeListener;

public class GenreExpandableAdapter extends RecyclerView.Adapter<GenreExpandableAdapter.ViewHolder> {

    /**
     * View types are layout resource IDs, so onCreateViewHolder can inflate the viewType value
     * directly with no lookup table.
     */
    private static final int VIEW_TYPE_ITEM = R.layout.item_stream;
    private static final int VIEW_TYPE_SECTION = R.layout.item_genre;
    private final Context mContext;
    private final ItemClickListener mItemClickListener;
    private final SectionStateChangeListener mSectionStateChangeListener;
    /**
     * Kept by reference, so whoever fills this list must call notifyDataSetChanged afterwards for
     * the grid to show the new entries.
     */
    private ArrayList<Object> mDataArrayList;

    public GenreExpandableAdapter(final Context context, final ArrayList<Object> dataArrayList, final GridLayoutManager gridLayoutManager, final ItemClickListener itemClickListener, SectionStateChangeListener sectionStateChangeListener) {

        mContext = context;
        mItemClickListener = itemClickListener;
        mSectionStateChangeListener = sectionStateChangeListener;
        mDataArrayList = dataArrayList;

        // Section headers take the full row width
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSection(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    private boolean isSection(int position) {
        // Any entry other than a Genre counts as an item, and onBindViewHolder casts such an entry
        // to Channel.
        return mDataArrayList.get(position) instanceof Genre;
    }

    @Override
    public GenreExpandableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false/*attachToRoot*/);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final GenreExpandableAdapter.ViewHolder viewHolder, final int position) {
        // The holder's own viewType picks the branch, so each branch uses only the fields that the
        // holder's constructor looked up.
        switch (viewHolder.viewType) {
            case VIEW_TYPE_ITEM:
                final Channel item = (Channel) mDataArrayList.get(position);
                Glide.with(mContext)
                        .load(item.getImage())
                        .into(viewHolder.itemImage);
                viewHolder.itemTitle.setText(item.getName());
                viewHolder.itemCity.setText(item.getCity());
                viewHolder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Channel captured at bind time is reported, so a rebound holder
                        // reports its new channel.
                        mItemClickListener.itemClicked(item);
                    }
                });
                break;
            case VIEW_TYPE_SECTION:
                Genre section = (Genre) mDataArrayList.get(position);
                viewHolder.sectionTitle.setText(section.getName());
                // A tap on the header opens or closes its section.
                viewHolder.view.setOnClickListener(v -> mSectionStateChangeListener.onSectionStateChanged(section, !section.isExpanded));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isSection(position))
            return VIEW_TYPE_SECTION;

        return VIEW_TYPE_ITEM;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        int viewType;

        ImageView itemImage;
        TextView itemTitle;
        TextView itemCity;
        View view;
        public TextView sectionTitle;

        public ViewHolder(final View itemView, final int viewType) {
            super(itemView);
            this.viewType = viewType;
            view = itemView;

            // Only the fields for this view type are looked up and the others stay null; both
            // layouts use genre_title for their title text.
            if (viewType == VIEW_TYPE_ITEM) {

                itemImage = itemView.findViewById(R.id.genre_image);
                itemTitle = itemView.findViewById(R.id.genre_title);
                itemCity = itemView.findViewById(R.id.channel_city);
            } else {

                sectionTitle = itemView.findViewById(R.id.genre_title);
            }
        }
    }
}
