/*
 * Robolectric tests for the radio screen and the RadioService it starts. A MockWebServer serves a
 * non-audio body at /radio, and the selected channel points there. The shared RadioStateRepository
 * and the service's static channel path are reset before each test because they outlive a single
 * activity. Robolectric records started services without running them, so openAndStartService
 * builds the service from the captured intent. Tests then drive it with start commands and destroy
 * it as Android would.
 */
package ua.alnovel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.service.RadioService;
import ua.alnovel.tv.service.RadioServiceKt;
import ua.alnovel.tv.utils.RadioStateRepository;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();
    private String path;
    private RadioActivity activity;
    private ServiceController<RadioService> serviceController;

    @Before
    public void setUp() throws Exception {
        // A single response is queued, and it is not audio.
        server.enqueue(new MockResponse().setBody("not audio"));
        server.start();
        path = server.url("/radio").toString();
        // Gson builds the Channel straight from JSON, so the fields are named as the server sends
        // them.
        TvApp.SELECTED_CHANNEL = new Gson().fromJson("{\"name\":\"Radio Test\",\"type\":\"radio\","
                + "\"path\":\"" + path + "\",\"image\":\"/radio.png\",\"mobile_about\":\"About radio\"}", Channel.class);
        // These LiveData values persist across tests in the singleton, so each is set to a known
        // start: loading, not playing, not running.
        RadioStateRepository.INSTANCE.getLoading().setValue(true);
        RadioStateRepository.INSTANCE.getPlaying().setValue(false);
        RadioStateRepository.INSTANCE.isRunning().setValue(false);
        RadioService.setChannelPath(null);
    }

    @After
    public void tearDown() throws Exception {
        // The controller is null when the test already destroyed the service through
        // destroyService or never started one.
        if (serviceController != null) {
            serviceController.destroy();
        }
        server.shutdown();
    }

    /** Opens the screen and runs the service it starts, as Android would. */
    private RadioService openAndStartService() {
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        // getNextStartedService removes and returns the intent the activity sent, and the assert
        // checks it is meant for RadioService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1. Later commands on this controller use start id 2.
        serviceController = Robolectric.buildService(RadioService.class, started).create().startCommand(0, 1);
        return serviceController.get();
    }

    /**
     * Clearing the field keeps tearDown from destroying the same service a second time.
     */
    private void destroyService() {
        serviceController.destroy();
        serviceController = null;
    }

    @Test
    public void opensAndPlaysChannelInForegroundService() {
        RadioService service = openAndStartService();

        // The player's current item must be the channel path, and the service must run in the
        // foreground with the radio notification.
        assertEquals(path, service.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(RadioServiceKt.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(RadioServiceKt.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertEquals("Radio Test", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("About radio", activity.binding.channelDesc.getText().toString());
        assertTrue(RadioStateRepository.INSTANCE.isRunning().getValue());
    }

    @Test
    public void stopActionStopsService() {
        RadioService service = openAndStartService();
        // The first notification action is the stop button. Its PendingIntent's saved intent is
        // replayed as a start command, as a notification tap would deliver it.
        Notification.Action stop = shadowOf(service).getLastForegroundNotification().actions[0];
        assertEquals(app.getString(R.string.stop_radio), stop.title.toString());

        serviceController.withIntent(shadowOf(stop.actionIntent).getSavedIntent()).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        destroyService();

        // After destroy, the player is expected to be released to null and the running flag
        // cleared.
        assertNull(service.getPlayer());
        assertFalse(RadioStateRepository.INSTANCE.isRunning().getValue());
    }

    @Test
    public void radioPlayStopsServiceAndStartsItAgain() {
        openAndStartService();

        // While running, the play button stops the service. Android would then destroy it, which
        // destroyService stands for here.
        activity.binding.radioPlay.performClick();
        assertEquals(RadioService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        destroyService();
        assertFalse(RadioStateRepository.INSTANCE.isRunning().getValue());

        // Pressing again with the service stopped must start it anew, carrying the channel with
        // the same path in EXTRA_CHANNEL.
        activity.binding.radioPlay.performClick();
        Intent restarted = shadowOf(app).getNextStartedService();
        assertEquals(path, ((Channel) restarted.getSerializableExtra(RadioService.EXTRA_CHANNEL)).getPath());
    }

    @Test
    public void loadingIndicatorFollowsLoading() {
        // No service is started here. Only the activity's observer of the loading flag is tested.
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();

        // LiveData setValue on the main thread dispatches at once to the active observer, so
        // visibility can be checked on the next line.
        RadioStateRepository.INSTANCE.getLoading().setValue(true);
        assertEquals(View.VISIBLE, activity.binding.progressLoad.getVisibility());
        RadioStateRepository.INSTANCE.getLoading().setValue(false);
        assertEquals(View.GONE, activity.binding.progressLoad.getVisibility());
    }
}
