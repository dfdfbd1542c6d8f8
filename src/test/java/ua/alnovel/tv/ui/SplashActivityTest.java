/*
 * Robolectric tests for the splash screen, which loads the config from a TestBackend that has a
 * primary host and a reserve host. With a loaded config it opens MapActivity, or MainActivity when
 * the first config flag is true, and finishes itself. When both hosts fail it shows an error view
 * with retry and exit buttons. A further test checks that video channels receive the EPG the
 * backend serves. The launch helper waits for either outcome, so each test can assert on the
 * returned intent or on the error view.
 */
package ua.alnovel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TestBackend;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.model.Channel;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	TestBackend backend;

	@Before
	public void setUp() throws Exception {
		backend = new TestBackend().start();
		backend.config = TestBackend.config(false, null,
				TestBackend.channel("1", "Київ ТБ", "video", "Київ", 50.45, 30.52, "1"),
				TestBackend.channel("2", "Радіо", "radio", "Київ", 50.45, 30.52, "2"));
	}

	@After
	public void tearDown() throws Exception {
		backend.stop();
	}

	/**
	 * The holder array hands the built activity back to the caller while the method returns the
	 * started intent. The lambda can only capture effectively final locals, so next[0] carries the
	 * intent out. The wait ends when an activity has started or the retry button exists, and null
	 * is returned in the error case.
	 */
	private Intent launch(SplashActivity[] holder) throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		holder[0] = splash;
		Intent[] next = new Intent[1];
		TestBackend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null
				|| splash.findViewById(R.id.retry) != null);
		return next[0];
	}

	@Test
	public void loadsFromPrimaryThenReserveAndOpensMap() throws Exception {
		SplashActivity[] splash = new SplashActivity[1];
		Intent next = launch(splash);
		assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash[0].isFinishing());
		assertEquals(2, TvApp.config.getChannels().size());
		// The first request made is expected under the primary path prefix "/p/".
		assertTrue(backend.server.takeRequest().getPath().startsWith("/p/"));

		// A fresh backend with the primary host down means the config must come from the reserve
		// host, which sets the static USE_RESERVE_URL flag.
		backend.stop();
		backend = new TestBackend().start();
		backend.config = TestBackend.config(false, null, TestBackend.channel("3", "Львів", "video", "Львів", 49.8, 24.0, "1"));
		backend.primaryUp = false;
		next = launch(splash);
		assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(TvApp.USE_RESERVE_URL);
		assertEquals("Львів", TvApp.config.getChannels().get(0).getName());
	}

	@Test
	public void bothHostsFailingShowErrorWhoseRetryLoadsAndExitCloses() throws Exception {
		// With both hosts down, no activity starts, launch returns null, and the exit button
		// finishes the splash.
		backend.primaryUp = backend.reserveUp = false;
		SplashActivity[] splash = new SplashActivity[1];
		assertNull(launch(splash));
		splash[0].findViewById(R.id.exit).performClick();
		assertTrue(splash[0].isFinishing());

		// Resets the static flag before the second launch, so it starts from a known state.
		TvApp.USE_RESERVE_URL = false;
		assertNull(launch(splash));
		TextView error = splash[0].findViewById(R.id.error_text);
		assertEquals(splash[0].getString(R.string.retry_get_config), error.getText().toString());
		// The primary host is brought back before retry, so the retried load succeeds and opens
		// the map.
		backend.primaryUp = true;
		splash[0].findViewById(R.id.retry).performClick();
		Intent[] next = new Intent[1];
		TestBackend.waitFor(() -> (next[0] = shadowOf(splash[0]).getNextStartedActivity()) != null);
		assertEquals(MapActivity.class.getName(), next[0].getComponent().getClassName());
		assertTrue(splash[0].isFinishing());
	}

	@Test
	public void genreMenuOpensMainActivity() throws Exception {
		// The first config flag set to true makes the splash open MainActivity instead of
		// MapActivity.
		backend.config = TestBackend.config(true, null, TestBackend.channel("1", "Київ ТБ", "video", "Київ", 50.45, 30.52, "1"));
		Intent next = launch(new SplashActivity[1]);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void videoChannelsCarryTheServedEpg() throws Exception {
		backend.epg = "[{\"channel_id\":\"1\",\"current_prog\":\"Новини\",\"progress\":\"25\",\"next_prog\":\"Погода\","
				+ "\"next_start\":\"20400101120000\"},{\"channel_id\":\"2\",\"current_prog\":\"Музика\",\"progress\":\"50\","
				+ "\"next_prog\":\"\",\"next_start\":\"20400101120000\"}]";
		launch(new SplashActivity[1]);
		// The EPG arrives after the config itself, so the test waits until the video channel has
		// it.
		TestBackend.waitFor(() -> TvApp.config.getChannels().get(0).getEpg() != null);
		Channel video = TvApp.config.getChannels().get(0);
		assertNotNull(video.getEpg());
		assertEquals("Погода", video.getEpg().getNextProgram());
		video.updateProgress();
		// Progress is computed from the served value "25", checked within a tolerance of 1.
		assertEquals(25, video.getProgress(), 1);
		// Throws if the Channel or its attached EPG is not serializable.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(video);
		// Channel 2 is a radio channel and is expected to get no EPG even though the backend
		// served an entry for it.
		assertNull(TvApp.config.getChannels().get(1).getEpg());
	}
}
