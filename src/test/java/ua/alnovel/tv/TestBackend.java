package ua.alnovel.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import ua.alnovel.tv.api.EpgService;
import ua.alnovel.tv.data.DB;
import ua.alnovel.tv.utils.ApiCallCallbacks;
import ua.alnovel.tv.utils.Constant;

/**
 * A local TV backend for tests: the primary host under /p, the reserve under /r, the EPG under
 * /epg/. It points the app's settings at itself and resets the app's static state.
 */
public class TestBackend extends Dispatcher {
	public final MockWebServer server = new MockWebServer();
	public volatile boolean primaryUp = true, reserveUp = true;
	public volatile String config, streams = "{\"streams\":[]}", epg = "[]";
	/** How many of the next EPG requests lose their connection. */
	public volatile int epgFailures;

	public TestBackend start() throws Exception {
		server.setDispatcher(this);
		server.start();
		String base = server.url("").toString();
		Constant.primaryUrl = base + "p";
		Constant.reserveUrl = base + "r";
		Constant.imagePrimaryUrl = Constant.imageReserveUrl = base + "img";
		Constant.epgUrl = base + "epg/";
		TvApp.config = null;
		TvApp.streams = null;
		TvApp.USE_RESERVE_URL = false;
		TvApp.FILTERED_CHANNELS.clear();
		TvApp.FILTERED_STREAMS.clear();
		TvApp.FILTERED_STREAMS_ONLINE.clear();
		TvApp.FILTERED_STREAMS_HISTORY.clear();
		resetStatic(EpgService.Companion.getClass(), EpgService.Companion, "instance");
		resetStatic(DB.class, null, "instance");
		// A snackbar left current by an earlier test holds back the next one until it is hidden,
		// and the waiting one is only weakly held, so a garbage collection loses it.
		resetStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), null, "snackbarManager");
		return this;
	}

	private static void resetStatic(Class<?> c, Object owner, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(owner, null);
	}

	@Override
	public MockResponse dispatch(RecordedRequest request) {
		String path = request.getPath();
		boolean up = path.startsWith("/p/") ? primaryUp : path.startsWith("/r/") && reserveUp;
		if (path.startsWith("/epg/current_program.json")) {
			return epgFailures-- > 0 ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) : new MockResponse().setBody(epg);
		} else if (up && path.endsWith("/db2/configselector.php")) {
			return new MockResponse().setBody(config);
		} else if (up && path.endsWith("/streams.json")) {
			return new MockResponse().setBody(streams);
		}
		return new MockResponse().setResponseCode(up ? 404 : 503);
	}

	/** A config with these channels and genres 1 (Новини) and 2 (Спорт); streams at /streams.json. */
	public static String config(boolean genreMenu, String toast, String... channels) {
		return "{\"online_streams\":\"/streams.json\",\"genre_menu\":" + genreMenu + ",\"publish_mode\":[],"
				+ "\"toast_message\":" + (toast == null ? "null" : "\"" + toast + "\"")
				+ ",\"genre_list_new\":[{\"id\":\"1\",\"name\":{\"uk\":\"Новини\"}},{\"id\":\"2\",\"name\":{\"uk\":\"Спорт\"}}],"
				+ "\"channels\":[" + String.join(",", channels) + "]}";
	}

	/** A channel (or, with dates, a stream) as the config gives it. */
	public static String channel(String id, String name, String type, String city, double lat, double lon, String genre) {
		return "{\"tv_show_id\":\"" + id + "\",\"name\":\"" + name + "\",\"type\":\"" + type + "\",\"path\":\"http://127.0.0.1/" + id
				+ "\",\"image\":\"/" + id + ".png\",\"city\":\"" + city + "\",\"city_lat\":" + lat + ",\"city_lon\":" + lon
				+ ",\"genre_id\":[\"" + genre + "\"],\"enable\":true,\"mobile_about\":\"about " + name + "\"}";
	}

	public static String stream(String id, String name, String city, double lat, double lon, String start, String end, String records) {
		String c = channel(id, name, "video", city, lat, lon, "1");
		return c.substring(0, c.length() - 1) + ",\"eventstart\":\"" + start + "\",\"eventend\":\"" + end + "\",\"recordsview\":\"" + records + "\"}";
	}

	/** Loads the config and its streams as the app does, through TvApp.getConfig. */
	public void loadConfig() throws InterruptedException {
		boolean[] loaded = new boolean[1];
		TvApp.getConfig(new ApiCallCallbacks() {
			public void onSuccess() { loaded[0] = true; }
			public void onFailure() { }
		});
		waitFor(() -> loaded[0]);
	}

	/** Runs the main looper until the condition holds, for at most 10 s. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public void stop() throws Exception {
		server.shutdown();
	}
}
