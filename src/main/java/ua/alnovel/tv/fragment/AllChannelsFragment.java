/*
 * Shows every channel from the shared TvApp config in a grid and opens VideoActivity for the one
 * that is tapped. The chosen channel goes through the static TvApp.SELECTED_CHANNEL rather than
 * through the intent, and TvApp.lastRateTime is reset to 0 before each launch. On a configuration
 * change the column count is read again from resources while the first visible position is kept.
 */
package ua.alnovel.tv.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.adapter.ChannelGvAdapter;
import ua.alnovel.tv.ui.VideoActivity;
import ua.alnovel.tv.utils.IntentFilterType;

public class AllChannelsFragment extends Fragment {

    Context context;
    GridView channelGrid;
    /**
     * Holds the first visible grid position only while onConfigurationChanged runs.
     */
    int firstPos=0;
    ChannelGvAdapter gvAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_all_channels, container, false);

        context = getActivity();

        channelGrid = view.findViewById(R.id.grid);
        AdapterView.OnItemClickListener gridClickListener = new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id)
            {
                // position indexes straight into the config channel list, the same list handed to
                // the adapter below, so the grid and the list must stay in step.
                TvApp.SELECTED_CHANNEL = TvApp.config.getChannels().get(position);
                TvApp.lastRateTime = 0;
                Intent i = new Intent(context, VideoActivity.class);
                startActivity(i);
            }
        };
        channelGrid.setOnItemClickListener(gridClickListener);

        // Any exception here is swallowed, leaving the grid without an adapter and gvAdapter null.
        try {
            gvAdapter = new ChannelGvAdapter(context, TvApp.config.getChannels(), IntentFilterType.Type.GENRE);
            channelGrid.setAdapter(gvAdapter);
        } catch (Exception e) {

        }

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
            // Saved before the column count changes and restored by setSelection after the adapter
            // refresh, so the grid stays near the same channel.
            firstPos = channelGrid.getFirstVisiblePosition();
            channelGrid.setNumColumns(context.getResources().getInteger(R.integer.num_columns));

            gvAdapter.notifyDataSetChanged();
            channelGrid.setSelection(firstPos);
        }
        catch (Exception e){}
    }
}
