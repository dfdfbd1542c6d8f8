/*
 * Binds a list of Channel objects to grid cells inflated from item_channel, reusing each cell's
 * views through a ViewHolder kept in the view tag. For each cell, getView loads the channel image
 * with Glide, fills in the name and city, and sets the favorite icon. It also shows or hides the
 * EPG progress bar and the current program. Tapping the favorite icon writes the change to the
 * favorites table through DB and updates the Channel; for the FAVORITE type it also drops the
 * channel from the shared list and redraws. convertTime is a static helper that formats a
 * millisecond span as days, hours, minutes and seconds.
 */
package ua.alnovel.tv.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.data.DB;
import ua.alnovel.tv.data.Favorites;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.EPG;
import ua.alnovel.tv.utils.Constant;
import ua.alnovel.tv.utils.IntentFilterType;

public class ChannelGvAdapter extends BaseAdapter {

    Context context;
    LayoutInflater mInf;
    /**
     * The caller's own list, not a copy, so removals made by the favorite toggle are seen by the
     * caller too; getCount treats null as empty.
     */
    List<Channel> channels;
    /**
     * Only FAVORITE makes the favorite toggle remove an un-favorited channel from the grid.
     */
    IntentFilterType.Type type;

    public static String datePattern = "yyyy-MM-dd_HH-mm-ss";
    String uiPattern = "HH:mm dd.MM.yyyy";
    /**
     * Parses the channel's eventstart, eventend and recordsview strings, which must match
     * datePattern.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
    SimpleDateFormat sdfUi = new SimpleDateFormat(uiPattern);

    public ChannelGvAdapter(Context context, List<Channel> channels, IntentFilterType.Type type) {
        this.context = context;
        this.channels = channels;
        this.type = type;
        mInf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled cell already carries its ViewHolder in its tag, so findViewById runs only
        // when a cell is first inflated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInf.inflate(R.layout.item_channel, viewGroup, false);
            holder = new ViewHolder();
            holder.itemImage = view.findViewById(R.id.genre_image);
            holder.itemTitle = view.findViewById(R.id.genre_title);
            holder.itemCity = view.findViewById(R.id.city);
            holder.itemImage.setClipToOutline(true);
            holder.itemCard = view.findViewById(R.id.item_card);
            holder.favoriteView = view.findViewById(R.id.favoriteView);
            holder.progressView = view.findViewById(R.id.progressView);
            holder.programView = view.findViewById(R.id.programView);
            holder.spaceView = view.findViewById(R.id.spaceView);
            view.setTag(holder);
        }

        final Channel channel = channels.get(position);

        if (channel.getEventstart() != null) {
            try {
                Date now = Calendar.getInstance().getTime();
                Date first = sdf.parse(channel.getEventstart());
                Date last = sdf.parse(channel.getEventend());

                if (first.after(now)) {
                    long difference = Math.abs(first.getTime() - System.currentTimeMillis());
                } else if (first.before(now) && last.after(now)) {
                } else if (last.before(now)) {
                    Date dateRecords = sdf.parse(channel.getRecordsview());

                    if (dateRecords.after(now)) {
                    }
                }
            } catch (ParseException e) {
                // A date that fails to parse is only logged; the rest of the cell is still bound.
                Log.v("Exception", e.getLocalizedMessage());
            }
        }

        // The URL is the base chosen by TvApp.USE_RESERVE_URL followed by the channel's image
        // path; RoundedCorners uses a 16-pixel radius.
        Glide.with(context)
                .load((TvApp.USE_RESERVE_URL ? Constant.imageReserveUrl : Constant.imagePrimaryUrl) + channel.getImage())
                .transform(new RoundedCorners(16))
                .into(holder.itemImage);
        holder.itemTitle.setText(channel.getName());
        holder.itemCity.setText(channel.getCity());


        if (channel.isFavorite()) {
            holder.favoriteView.setImageResource(R.drawable.ic_favorite_fill);
        } else {
            holder.favoriteView.setImageResource(R.drawable.ic_favorite);
        }


        // Both branches set all three views because a recycled cell may still show the previous
        // channel's state; without EPG data the Space stands in for the progress bar and program
        // text.
        if (channel.getEpg() != null) {
            holder.progressView.setVisibility(View.VISIBLE);
            holder.programView.setVisibility(View.VISIBLE);
            holder.spaceView.setVisibility(View.GONE);

            EPG epg = channel.getEpg();

            // updateProgress runs before getProgress is read, so the bar shows the value as
            // refreshed at bind time.
            channel.updateProgress();

            holder.progressView.setProgress(channel.getProgress());
            holder.programView.setText(epg.getCurrentProgram());
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.programView.setVisibility(View.GONE);
            holder.spaceView.setVisibility(View.VISIBLE);
        }


        // isFavorite is checked at tap time, so repeated taps toggle back and forth, each writing
        // or deleting a Favorites row keyed by getTvShowId.
        holder.favoriteView.setOnClickListener(v -> {
            if (channel.isFavorite()) {
                DB.getInstance().favoritesDao().delete(new Favorites(channel.getTvShowId()));

                channel.setFavorite(false);

                holder.favoriteView.setImageResource(R.drawable.ic_favorite);

                // In the favorites grid an un-favorited channel leaves the shared list, and
                // notifyDataSetChanged rebuilds every cell.
                if (type == IntentFilterType.Type.FAVORITE) {
                    channels.remove(position);
                    notifyDataSetChanged();
                }
            } else {
                DB.getInstance().favoritesDao().insert(new Favorites(channel.getTvShowId()));

                channel.setFavorite(true);

                holder.favoriteView.setImageResource(R.drawable.ic_favorite_fill);
            }
        });

        return view;
    }

    /**
     * Takes whole days first, then the remainder below each larger unit; for example, 90061000 ms
     * gives 1 day, 1 hour, 1 minute and 1 second, printed as 1д 1г 1хв 1с.
     */
    public static String convertTime(long diffInMillis) {
        long days = TimeUnit.MILLISECONDS.toDays(diffInMillis);
        long hrs = TimeUnit.MILLISECONDS.toHours(diffInMillis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diffInMillis));
        long min = TimeUnit.MILLISECONDS.toMinutes(diffInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffInMillis));
        long sec = TimeUnit.MILLISECONDS.toSeconds(diffInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diffInMillis));

        return String.format("%dд %dг %dхв %dс", days, hrs, min, sec);
    }


    static class ViewHolder {
        public ShapeableImageView itemImage;
        public TextView itemTitle;
        public TextView itemCity;
        public CardView itemCard;
        public ImageView favoriteView;
        public ProgressBar progressView;
        public AppCompatTextView programView;
        public Space spaceView;
    }
}
