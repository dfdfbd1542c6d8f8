/*
 * Fills a list view with genre names, one item_genre row per Genre, reusing rows through a
 * ViewHolder kept in the view tag.
 */
package ua.alnovel.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import ua.alnovel.tv.R;
import ua.alnovel.tv.model.Genre;

public class GenreLVAdapter extends BaseAdapter {

    Context context;
    LayoutInflater mInf;
    List<Genre> genres;

    public GenreLVAdapter(Context context, List<Genre> objects) {
        this.context = context;
        this.genres = objects;
        mInf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is shown as empty.
        return genres != null ? genres.size() : 0;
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
        ViewHolder holder;
        // A recycled row already holds its ViewHolder, so the title view is looked up only when a
        // row is first inflated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInf.inflate(R.layout.item_genre, viewGroup, false);
            holder = new ViewHolder();
            holder.itemTitle = view.findViewById(R.id.genre_title);

            view.setTag(holder);
        }
        // Every call sets the title, so a recycled row never keeps an earlier genre's name.
        holder.itemTitle.setText(genres.get(position).getName());

        return view;
    }


    static class ViewHolder {
        public TextView itemTitle;
    }
}
