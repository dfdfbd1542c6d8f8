/*
 * Shows a list of channels or streams selected by a filter passed in the launching intent, using
 * the shared static lists on TvApp. initGV binds FILTERED_STREAMS for the ONLINE type and
 * FILTERED_CHANNELS for any other type, and wires item clicks that store the chosen entry on TvApp
 * before opening a player screen. Pull-to-refresh reloads the config, refills those lists by the
 * same filter rule, then calls initGV again. While the screen is resumed, a one-second timer
 * redraws the list and switches between it and the empty view.
 */
package ua.alnovel.tv.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.adapter.ChannelGvAdapter;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.utils.ApiCallCallbacks;
import ua.alnovel.tv.utils.IntentFilterType;

public class FilteredChannelsActivity extends AppCompatActivity {

    ListView gvChannels;
    /**
     * Scroll position kept across a configuration change.
     */
    int firstPos = 0;
    TextView tvTitle;
    ImageView ivBack;
    ChannelGvAdapter gvAdapter;
    SwipeRefreshLayout pullToRefresh;
    TextView emptyView;
    /**
     * Stays null when the intent carries no type extra. The click handler and pull-to-refresh both
     * check for that.
     */
    IntentFilterType filterType = null;

    Handler timerHandler = new Handler();
    /**
     * Redraws the list and shows the empty view instead when the adapter has no rows. It reposts
     * itself at the end, so it keeps running until onPause removes it.
     */
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            gvAdapter.notifyDataSetChanged();
            if (gvAdapter.getCount() > 0) {
                pullToRefresh.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                pullToRefresh.setVisibility(View.GONE);
            }
            timerHandler.postDelayed(this, 1000);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtered_channels);
        // A missing bundle or extra throws here; the exception is swallowed and filterType stays
        // null.
        try {
            filterType = (IntentFilterType) getIntent().getExtras().getSerializable("type");
        } catch (Exception e) {
        }
        tvTitle = findViewById(R.id.tv_title);
        // The title is a shared static set by the screen that opened this one. When it is null,
        // the layout's own text stays.
        if (TvApp.FILTERED_TITLE != null) {
            tvTitle.setText(TvApp.FILTERED_TITLE);
        }
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> finish());

        emptyView = findViewById(R.id.emptyView);

        initGV();
        initPullToRefresh();

        // On TV-class devices the back button is made focusable and clickable so focus navigation
        // can reach it, and it gets a background drawable.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            ivBack.setFocusable(true);
            ivBack.setClickable(true);
            ivBack.setBackgroundResource(R.drawable.back_btn_bg);
        }

    }

    @Override
    protected void onPause() {
        // Pairs with the post in onResume. Without this removal, each resume would start another
        // self-reposting chain while the old one kept redrawing.
        timerHandler.removeCallbacks(timerRunnable);
        super.onPause();
    }

    private void initGV() {
        gvChannels = findViewById(R.id.gv_channels);
        // For GENRE, FAVORITE, MAP and SEARCH, the rows come from FILTERED_CHANNELS, which can mix
        // channels and streams. A non-null eventstart marks a stream, which becomes
        // SELECTED_STREAM and opens StreamActivity. Any other entry becomes SELECTED_CHANNEL and
        // opens VideoActivity for type video or RadioActivity for type radio; other types open
        // nothing.
        gvChannels.setOnItemClickListener((parent, view, position, id) -> {
            // Start streaming
            if (filterType != null && (filterType.getType() == IntentFilterType.Type.GENRE ||
                    filterType.getType() == IntentFilterType.Type.FAVORITE || filterType.getType() == IntentFilterType.Type.MAP || filterType.getType() == IntentFilterType.Type.SEARCH)) {
                if (TvApp.FILTERED_CHANNELS.get(position).getEventstart() != null) {
                    TvApp.SELECTED_STREAM = TvApp.FILTERED_CHANNELS.get(position);
                    try {
                        Intent intent = new Intent(this, StreamActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    TvApp.SELECTED_CHANNEL = TvApp.FILTERED_CHANNELS.get(position);
                    try {
                        if (TvApp.SELECTED_CHANNEL.getType().equals("video")) {
                            startActivity(new Intent(this, VideoActivity.class));
                        } else if (TvApp.SELECTED_CHANNEL.getType().equals("radio")) {
                            startActivity(new Intent(this, RadioActivity.class));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if(filterType != null && filterType.getType() == IntentFilterType.Type.ONLINE){
                TvApp.SELECTED_STREAM = TvApp.FILTERED_STREAMS.get(position);
                try {
                    Intent intent = new Intent(this, StreamActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        ArrayList<Channel> channelList;
        // This choice must match the list the click handler indexes: FILTERED_STREAMS for ONLINE,
        // FILTERED_CHANNELS for every other type.
        if (filterType.getType() == IntentFilterType.Type.ONLINE) {
            channelList = TvApp.FILTERED_STREAMS;
        } else {
            channelList = TvApp.FILTERED_CHANNELS;
        }
        gvAdapter = new ChannelGvAdapter(this, channelList, filterType.getType());
        gvChannels.setAdapter(gvAdapter);
        gvChannels.setDivider(ContextCompat.getDrawable(this, R.drawable.divider));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            firstPos = gvChannels.getFirstVisiblePosition();
            gvAdapter.notifyDataSetChanged();
            gvChannels.setSelection(firstPos);
        } catch (Exception e) {
        }
    }

    private void initPullToRefresh() {
        pullToRefresh = findViewById(R.id.pullToRefresh);
        // Without a filter there is no rule to rebuild the list by, so the gesture is disabled.
        if (filterType != null) {
            pullToRefresh.setOnRefreshListener(() -> {
                TvApp.getConfig(new ApiCallCallbacks() {
                    @Override
                    public void onSuccess() {
                        pullToRefresh.setRefreshing(false);
                        // Both shared lists are emptied first, so no entry from before the refresh
                        // carries over.
                        TvApp.FILTERED_CHANNELS.clear();
                        TvApp.FILTERED_STREAMS.clear();
                        try {
                            // A row matches only when its city coordinates equal the filter's
                            // exactly with ==. For example, 50.45 and 30.52 match 50.45 and 30.52
                            // but not 50.4500001. Config channels, online streams and history
                            // streams all go into FILTERED_CHANNELS.
                            if (filterType.getType() == IntentFilterType.Type.MAP) {
                                for (int i = 0; i < TvApp.config.getChannels().size(); i++) {
                                    try {
                                        Channel channel = TvApp.config.getChannels().get(i);

                                        if (channel.getCityLat() == filterType.getLat() && channel.getCityLon() == filterType.getLon()) {
                                            TvApp.FILTERED_CHANNELS.add(channel);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                for (int i = 0; i < TvApp.FILTERED_STREAMS_ONLINE.size(); i++) {
                                    try {
                                        Channel stream = TvApp.FILTERED_STREAMS_ONLINE.get(i);

                                        if (stream.getCityLat() == filterType.getLat() && stream.getCityLon() == filterType.getLon()) {
                                            TvApp.FILTERED_CHANNELS.add(stream);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                for (int i = 0; i < TvApp.FILTERED_STREAMS_HISTORY.size(); i++) {
                                    try {
                                        Channel stream = TvApp.FILTERED_STREAMS_HISTORY.get(i);

                                        if (stream.getCityLat() == filterType.getLat() && stream.getCityLon() == filterType.getLon()) {
                                            TvApp.FILTERED_CHANNELS.add(stream);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            } else if (filterType.getType() == IntentFilterType.Type.GENRE) {
                                // A channel matches when its genre id list contains the filter's
                                // id. A channel without a genre list throws, and the catch skips
                                // it.
                                String genreId = filterType.getGenre();
                                for (int i = 0; i < TvApp.config.getChannels().size(); i++) {
                                    try {
                                        Channel channel = TvApp.config.getChannels().get(i);

                                        if (channel.getGenres().contains(genreId)) {
                                            TvApp.FILTERED_CHANNELS.add(channel);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            } else if (filterType.getType() == IntentFilterType.Type.FAVORITE) {
                                // Uses the favorite flag that getChannels has just set from the
                                // database, so the result follows the current favorites table.
                                for (int i = 0; i < TvApp.config.getChannels().size(); i++) {
                                    Channel channel = TvApp.config.getChannels().get(i);

                                    if (channel.isFavorite()) {
                                        TvApp.FILTERED_CHANNELS.add(channel);
                                    }
                                }
                            } else if (filterType.getType() == IntentFilterType.Type.SEARCH) {
                                // Only the channel name is lowercased, so the query must already
                                // be lower case to match: news finds World News, but News finds
                                // nothing. Channels, online streams and history streams are
                                // appended in that order, so an entry present in two sources
                                // appears twice.
                                String query = filterType.getSearchText();
                                for (int i = 0; i < TvApp.config.getChannels().size(); i++) {
                                    try {
                                        Channel channel = TvApp.config.getChannels().get(i);

                                        if (channel.getName().toLowerCase().contains(query)) {
                                            TvApp.FILTERED_CHANNELS.add(channel);
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                                for (int i = 0; i < TvApp.FILTERED_STREAMS_ONLINE.size(); i++) {
                                    try {
                                        Channel stream = TvApp.FILTERED_STREAMS_ONLINE.get(i);

                                        if (stream.getName().toLowerCase().contains(query)) {
                                            TvApp.FILTERED_CHANNELS.add(stream);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                for (int i = 0; i < TvApp.FILTERED_STREAMS_HISTORY.size(); i++) {
                                    try {
                                        Channel stream = TvApp.FILTERED_STREAMS_HISTORY.get(i);

                                        if (stream.getName().toLowerCase().contains(query)) {
                                            TvApp.FILTERED_CHANNELS.add(stream);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            } else if (filterType.getType() == IntentFilterType.Type.ONLINE) {
                                // The screen title decides which list is reloaded: the streams
                                // string selects the online list, and any other title selects the
                                // history list.
                                if (TvApp.FILTERED_TITLE.equals(getResources().getString(R.string.streams))) {
                                    TvApp.FILTERED_STREAMS.addAll(TvApp.FILTERED_STREAMS_ONLINE);
                                } else {
                                    TvApp.FILTERED_STREAMS.addAll(TvApp.FILTERED_STREAMS_HISTORY);
                                }
                            }
                            // Builds a new adapter and click listener over the refilled lists. An
                            // exception anywhere above is swallowed and skips this call, leaving
                            // the lists as far as they were filled.
                            initGV();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On failure the filtered lists are left as they were.
                        Toast.makeText(FilteredChannelsActivity.this, R.string.error_receiving_config, Toast.LENGTH_SHORT).show();
                        pullToRefresh.setRefreshing(false);
                    }
                });

            });
        } else {
            pullToRefresh.setEnabled(false);
        }
    }


    @Override
    protected void onResume() {
        // The timer starts only after initGV has created the adapter, with a 500 ms delay.
        // TvApp.stopPlayer runs on every resume, including a return from a player screen.
        if (gvAdapter != null) {timerHandler.postDelayed(timerRunnable, 500); }
        super.onResume();
        TvApp.stopPlayer();
    }
}
