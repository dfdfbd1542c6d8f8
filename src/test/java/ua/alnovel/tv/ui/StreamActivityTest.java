/*
 * Robolectric tests for StreamActivity, which reads the selected stream's event start, event end
 * and records-view dates relative to now. Four cases are checked. An upcoming stream shows a
 * countdown with no player. A live stream plays its path under a live label. A recorded stream
 * plays with the next-program view hidden. An expired stream shows the end text and no player.
 * tearDown stops the shared player and clears the static stream so no player leaks into the next
 * test.
 */
package ua.alnovel.tv.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.mockwebserver.MockWebServer;
import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.adapter.ChannelGvAdapter;
import ua.alnovel.tv.model.Channel;

@RunWith(RobolectricTestRunner.class)
public class StreamActivityTest {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    static final long HOUR = 3_600_000L;

    MockWebServer server;
    /**
     * Uses the adapter's date pattern, so the activity parses the dates exactly as they are
     * written here.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(ChannelGvAdapter.datePattern);

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        TvApp.stopPlayer();
        TvApp.SELECTED_STREAM = null;
        server.shutdown();
    }

    /**
     * Opens a stream whose start, end and records dates lie the given times from now.
     */
    private StreamActivity open(long start, long end, long records) {
        // All three dates are offsets from one reading of now. For example, open(-HOUR, HOUR, 2 *
        // HOUR) gives a stream that began an hour ago and ends in an hour, which counts as live.
        long now = System.currentTimeMillis();
        TvApp.SELECTED_STREAM = new Gson().fromJson("{\"name\":\"Match\",\"mobile_about\":\"Final\",\"path\":\"" + path()
                + "\",\"eventstart\":\"" + sdf.format(new Date(now + start)) + "\",\"eventend\":\"" + sdf.format(new Date(now + end))
                + "\",\"recordsview\":\"" + sdf.format(new Date(now + records)) + "\"}", Channel.class);
        StreamActivity activity = Robolectric.buildActivity(StreamActivity.class).setup().get();
        // Idling the main looper runs work the activity posted during setup, such as preparing the
        // player.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private String path() {
        return server.url("/stream.mp4").toString();
    }

    private String playingUri() {
        return TvApp.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void upcomingStreamShowsStartAndTimeLeftWithoutPlayer() {
        // Starting one hour and 30 seconds ahead keeps the countdown at one hour and zero minutes.
        // With exactly one hour, the few milliseconds that pass before the activity reads the
        // clock would show one minute less.
        StreamActivity activity = open(HOUR + 30_000, 2 * HOUR, 3 * HOUR);
        assertEquals("Match", activity.binding.currentProgramView.getText().toString());
        assertEquals("Final", activity.binding.channelDesc.getText().toString());
        // Checked with startsWith, since the shown text may continue past the formatted start
        // text.
        assertTrue(activity.binding.progressText.getText().toString()
                .startsWith(activity.getString(R.string.stream_start, "0д 1г 0хв ")));
        assertNull(TvApp.player);
    }

    @Test
    public void liveAndRecordedStreamsPlayTheirPath() {
        StreamActivity live = open(-HOUR, HOUR, 2 * HOUR);
        assertEquals(path(), playingUri());
        assertEquals(live.getString(R.string.live_broadcast), live.binding.nextProgramView.getText().toString());

        // The second open replaces the shared player. A stream whose event ended but whose records
        // run for another hour still plays its path.
        StreamActivity recorded = open(-2 * HOUR, -HOUR, HOUR);
        assertEquals(path(), playingUri());
        assertEquals(View.GONE, recorded.binding.nextProgramView.getVisibility());
    }

    @Test
    public void expiredStreamShowsEnd() {
        // Records ended an hour ago, so nothing plays and only the end text shows.
        StreamActivity activity = open(-3 * HOUR, -2 * HOUR, -HOUR);
        assertEquals(activity.getString(R.string.stream_end), activity.binding.progressText.getText().toString());
        assertNull(TvApp.player);
    }
}
