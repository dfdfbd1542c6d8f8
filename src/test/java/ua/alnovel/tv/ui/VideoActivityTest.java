/*
 * Robolectric tests for VideoActivity. A MockWebServer serves a non-media body at /live.mp4, and
 * Gson builds the selected channel from JSON. Each test sets TvApp.SELECTED_CHANNEL, builds the
 * activity and idles the main looper, then checks the shared player and the bound views. The areas
 * covered are playback and EPG display including a pushed EPG update, the no-signal error, the
 * favorite toggle, contact icons, mute and player release. tearDown stops the player and resets
 * the static channel and the shared EPG LiveData so no state carries into the next test.
 */
package ua.alnovel.tv.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.data.DB;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.EPG;
import ua.alnovel.tv.utils.EpgExtension;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    MockWebServer server;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        // Not a media file, so the player fails to play it.
        server.enqueue(new MockResponse().setBody("no video here"));
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        TvApp.stopPlayer();
        TvApp.SELECTED_CHANNEL = null;
        EpgExtension.INSTANCE.getUpdatedEpg().setValue(new ArrayList<>());
        server.shutdown();
    }

    /**
     * The contacts argument is raw JSON spliced in before the closing brace. It must start with a
     * comma, or be empty for a channel with no contact fields.
     */
    private Channel channel(String contacts) {
        return new Gson().fromJson("{\"name\":\"Kyiv\",\"type\":\"video\",\"tv_show_id\":\"kyiv\",\"mobile_about\":\"About Kyiv\",\"path\":\""
                + server.url("/live.mp4") + "\"" + contacts + "}", Channel.class);
    }

    private VideoActivity open(Channel channel) {
        TvApp.SELECTED_CHANNEL = channel;
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void playsChannelPathAndShowsDescriptionAndEpg() {
        Channel channel = channel("");
        long now = System.currentTimeMillis();
        // The EPG is attached before the activity opens, so the first bind already shows both
        // programs and the "50" progress value.
        channel.setEpg(new EPG("kyiv", "News", "50", "Film", now + 60_000, now - 60_000));
        VideoActivity activity = open(channel);

        assertEquals(channel.getPath(), TvApp.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("About Kyiv", activity.binding.channelDesc.getText().toString());
        assertEquals("News", activity.binding.currentProgramView.getText().toString());
        assertEquals("Film", activity.binding.nextProgramView.getText().toString());
        assertEquals(50, activity.binding.programProgressView.getProgress());

        // The scheduled refresh posts the new EPG.
        EpgExtension.INSTANCE.getUpdatedEpg().setValue(new ArrayList<>(Collections.singletonList(
                new EPG("kyiv", "Sport", "0", "Music", now + 120_000, now))));
        assertEquals("Sport", activity.binding.currentProgramView.getText().toString());
        assertEquals("Music", activity.binding.nextProgramView.getText().toString());
    }

    @Test
    public void playerErrorShowsNoSignal() throws InterruptedException {
        VideoActivity activity = open(channel(""));
        String noSignal = activity.getString(R.string.no_signal);
        // The player loads on its own threads; its events arrive on the main looper.
        for (int i = 0; i < 200 && !noSignal.contentEquals(activity.binding.progressText.getText()); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(noSignal, activity.binding.progressText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.progressView.getVisibility());
    }

    @Test
    public void favoriteTogglesDatabase() {
        VideoActivity activity = open(channel(""));
        activity.binding.favoriteView.performClick();
        // isFavorite returns a count, 1 after the first click and 0 after the second, so one click
        // adds the row and the next removes it.
        assertEquals(1, DB.getInstance().favoritesDao().isFavorite("kyiv"));
        activity.binding.favoriteView.performClick();
        assertEquals(0, DB.getInstance().favoritesDao().isFavorite("kyiv"));
    }

    @Test
    public void contactShowsOnlyWithItsFieldAndOpens() {
        // Only phone and web fields are given, so the phone icon shows and the Viber icon stays
        // hidden.
        VideoActivity activity = open(channel(",\"phone\":\"+380441234567\",\"web\":\"https://tv.example\""));
        assertEquals(View.VISIBLE, activity.binding.ivSocPhone.getVisibility());
        assertEquals(View.GONE, activity.binding.ivSocViber.getVisibility());

        activity.binding.ivSocPhone.performClick();
        // The phone icon opens the dialer with a tel: URI, and the web icon opens the given
        // address with ACTION_VIEW.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+380441234567", dial.getDataString());

        activity.binding.ivSocWeb.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://tv.example", web.getDataString());
    }

    @Test
    public void muteSetsVolumeToZeroAndBack() {
        VideoActivity activity = open(channel(""));
        // The first click sets the player's volume to 0 and the second restores it to 1.
        activity.controlBinding.videoMute.performClick();
        assertEquals(0f, TvApp.player.getVolume(), 0f);
        activity.controlBinding.videoMute.performClick();
        assertEquals(1f, TvApp.player.getVolume(), 0f);
    }

    @Test
    public void stopPlayerReleasesThePlayer() {
        open(channel(""));
        // The player is captured before stopping, so the test can check it was released as well as
        // cleared from the static field.
        ExoPlayer player = TvApp.player;
        TvApp.stopPlayer();
        assertNull(TvApp.player);
        assertTrue(player.isReleased());
    }
}
