/*
 * Lists channels grouped by genre in a RecyclerView managed by SectionedExpandableLayoutHelper,
 * and opens VideoActivity when a channel is clicked. The fragment acts as the helper's
 * ItemClickListener, so itemClicked receives the Channel object directly. The selection goes
 * through the static TvApp.SELECTED_CHANNEL, with lastRateTime reset to 0. A configuration change
 * rebuilds the whole list with a newly created helper.
 */
package ua.alnovel.tv.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.adapter.GenreLVAdapter;
import ua.alnovel.tv.adapter.SectionedExpandableLayoutHelper;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.GenreChannels;
import ua.alnovel.tv.ui.VideoActivity;
import ua.alnovel.tv.utils.ItemClickListener;
import ua.alnovel.tv.utils.Utils;

public class GenresFragment extends Fragment implements ItemClickListener {

    Context context;
    ListView list;
    RecyclerView mRecyclerView;
    GenreLVAdapter genreLVAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_genres, container, false);

        context = getActivity();
        mRecyclerView = view.findViewById(R.id.recycler_view);

        initList();
        return view;
    }

    void initList(){

        // A new helper is created on each call and takes the num_columns value current at that
        // moment, so after a rotation the new column count applies.
        SectionedExpandableLayoutHelper sectionedExpandableLayoutHelper = new SectionedExpandableLayoutHelper(context, mRecyclerView, this, context.getResources().getInteger(R.integer.num_columns));

        try {
            // One section is added per GenreChannels entry, in list order, followed by a single
            // notifyDataSetChanged; any exception is swallowed, leaving out the remaining sections
            // and the final notify.
            ArrayList<GenreChannels> genreArrayList = Utils.getGenresWithChannels();

            for (int i = 0; i < genreArrayList.size(); i++) {
                sectionedExpandableLayoutHelper.addSection(genreArrayList.get(i).getGenre(), genreArrayList.get(i).getChannels());
            }
            sectionedExpandableLayoutHelper.notifyDataSetChanged();

        } catch (Exception e) {
        }
    }

    @Override
    public void itemClicked(Channel item) {
        TvApp.SELECTED_CHANNEL = item;
        // Reset here too, exactly as on the all-channels grid, so both ways of picking a channel
        // leave the same shared state.
        TvApp.lastRateTime = 0;
        Intent i = new Intent(context, VideoActivity.class);
        startActivity(i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            // Rebuilding through initList rereads the genres and the column count; initList
            // already catches its own exceptions, so this catch covers only failures while the
            // helper itself is being created.
            initList();
        }
        catch (Exception e){}
    }
}
