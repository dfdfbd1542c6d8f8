/*
 * Reuses VideoActivity's screen for the stream in TvApp.SELECTED_STREAM, replacing the program
 * info with the stream's name and deciding in start whether to play. start compares the current
 * time with the dates parsed by ChannelGvAdapter.datePattern. Before eventstart it shows a
 * countdown and reposts itself on timerHandler every second. onDestroy removes any pending repost.
 */
package ua.alnovel.tv.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.adapter.ChannelGvAdapter;
import ua.alnovel.tv.model.Channel;

/**
 * Plays TvApp.SELECTED_STREAM on the video player's screen: live between eventstart and eventend,
 * the recording until recordsview. Before the start it counts down, after recordsview it shows the
 * end.
 */
public class StreamActivity extends VideoActivity {

    /**
     * SimpleDateFormat uses the device's default time zone, so the event dates are read as local
     * time.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(ChannelGvAdapter.datePattern);

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so each countdown tick runs on the UI thread.
     */
    Handler timerHandler = new Handler();
    /**
     * Checks the dates again every second until the stream starts.
     */
    Runnable timerRunnable = this::start;

    @Override
    protected Channel getChannel() {
        return TvApp.SELECTED_STREAM;
    }

    @Override
    protected void initInfo() {
        binding.currentProgramView.setText(channel.getName());
        binding.channelDesc.setText(channel.getMobileAbout());
        binding.nextProgramText.setVisibility(View.GONE);
        binding.nextProgramView.setVisibility(View.GONE);
        binding.programProgressView.setVisibility(View.GONE);
    }

    @Override
    protected void start() {
        try {
            Date now = Calendar.getInstance().getTime();
            Date first = sdf.parse(channel.getEventstart());
            Date last = sdf.parse(channel.getEventend());

            // Example: eventstart 10:00:05 at 10:00:00 gives 5000 ms to the countdown text, and
            // each tick recomputes the value until first is no longer after now.
            if (first.after(now)) {
                showStatus(getString(R.string.stream_start, ChannelGvAdapter.convertTime(first.getTime() - now.getTime())));
                timerHandler.postDelayed(timerRunnable, 1000);
            } else if (last.after(now)) {
                binding.nextProgramView.setText(R.string.live_broadcast);
                binding.nextProgramView.setVisibility(View.VISIBLE);
                initPlayer();
            } else if (sdf.parse(channel.getRecordsview()).after(now)) {
                initPlayer();
            } else {
                showStatus(getString(R.string.stream_end));
            }
        } catch (ParseException e) {
            Log.v("Exception", e.getLocalizedMessage());
        }
    }

    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }
}
