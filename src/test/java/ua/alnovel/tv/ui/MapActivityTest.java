/*
 * Robolectric tests for the map screen, built from a TestBackend that serves three channels and
 * five streams whose dates are set relative to the current time. Setup loads the config before
 * building MapActivity and takes the map from its fragment, so every test sees markers and lists
 * already built from that data. The tests check several behaviours: streams are split into online
 * and history lists, marker icons depend on what sits at a spot, and marker clicks, genre rows and
 * search lead either to the player or to FilteredChannelsActivity with a typed filter. They also
 * check that the welcome snackbar shows once and that pull-to-refresh rebuilds everything from new
 * backend data.
 */
package ua.alnovel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.snackbar.Snackbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TestBackend;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.data.DB;
import ua.alnovel.tv.data.Favorites;
import ua.alnovel.tv.utils.IntentFilterType;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
	TestBackend backend;
	MapActivity activity;
	GoogleMap map;

	/**
	 * Formats now plus an offset with the pattern the streams use. For example, at(-86_400_000L)
	 * gives the same clock time yesterday, so stream dates stay valid whenever the test runs.
	 */
	static String at(long offsetMs) {
		return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date(System.currentTimeMillis() + offsetMs));
	}

	@Before
	public void setUp() throws Exception {
		backend = new TestBackend().start();
		backend.config = TestBackend.config(false, "Вітаємо",
				TestBackend.channel("1", "Київ ТБ", "video", "Київ", 50.45, 30.52, "1"),
				TestBackend.channel("2", "Київ Радіо", "radio", "Київ", 50.45, 30.52, "2"),
				TestBackend.channel("3", "Львів ТБ", "video", "Львів", 49.84, 24.03, "1"));
		// One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
		long day = 86_400_000L;
		// Stream 10 (started yesterday, running on) and stream 11 (starts tomorrow) are expected
		// online. Stream 12, whose event ended but whose third date is tomorrow, is expected in
		// history. Stream 13, whose dates are all past, and stream 14, whose dates do not fit the
		// pattern, are expected in neither list.
		backend.streams = "{\"streams\":[" + String.join(",",
				TestBackend.stream("10", "Живий ефір", "Дніпро", 48.46, 35.04, at(-day), at(day), at(2 * day)),
				TestBackend.stream("11", "Концерт", "Дніпро", 48.46, 35.04, at(day), at(2 * day), at(3 * day)),
				TestBackend.stream("12", "Матч", "Вінниця", 49.23, 28.47, at(-3 * day), at(-2 * day), at(day)),
				TestBackend.stream("13", "Старе", "Суми", 50.9, 34.8, at(-3 * day), at(-2 * day), at(-day)),
				TestBackend.stream("14", "Без дати", "Полтава", 49.6, 34.5, "завтра", "завтра", "завтра")) + "]}";
		backend.loadConfig();
		activity = Robolectric.buildActivity(MapActivity.class).setup().get();
		SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
		map = fragment.getMap();
	}

	@After
	public void tearDown() throws Exception {
		backend.stop();
	}

	/**
	 * Returns the first marker at exactly this latitude, or null. Exact double comparison works
	 * because the latitudes are the same literals given to the backend.
	 */
	private Marker markerAt(double lat) {
		for (Marker marker : map.getMarkers()) {
			if (marker.getPosition().latitude == lat) return marker;
		}
		return null;
	}

	private Intent next() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Asserts the intent opens FilteredChannelsActivity and returns the filter it carries in the
	 * "type" extra.
	 */
	private IntentFilterType typeOf(Intent intent) {
		assertEquals(FilteredChannelsActivity.class.getName(), intent.getComponent().getClassName());
		return (IntentFilterType) intent.getSerializableExtra("type");
	}

	@Test
	public void streamsSplitIntoOnlineAndHistoryAndMarkersShowCitiesAndStreams() {
		assertEquals(2, TvApp.FILTERED_STREAMS_ONLINE.size());
		assertEquals("Живий ефір", TvApp.FILTERED_STREAMS_ONLINE.get(0).getName());
		assertEquals(1, TvApp.FILTERED_STREAMS_HISTORY.size());
		assertEquals("Матч", TvApp.FILTERED_STREAMS_HISTORY.get(0).getName());

		// Keyed by latitude, so markers sharing a spot collapse into one entry. Four distinct
		// spots are expected: the two Kyiv channels (big icon), Lviv (small icon), Dnipro's
		// streams and Vinnytsia's history stream. Sumy and Poltava get no marker.
		Map<Double, Integer> icons = new HashMap<>();
		for (Marker marker : map.getMarkers()) {
			icons.put(marker.getPosition().latitude, marker.getIcon().getResourceId());
		}
		assertEquals(4, icons.size());
		assertEquals(R.drawable.ic_marker_big, (int) icons.get(50.45));
		assertEquals(R.drawable.ic_marker_small, (int) icons.get(49.84));
		assertEquals(R.drawable.ic_marker_small_stream, (int) icons.get(48.46));
		assertEquals(R.drawable.ic_marker_small_stream, (int) icons.get(49.23));
		assertEquals(View.GONE, activity.findViewById(R.id.rl_placeholder).getVisibility());
	}

	@Test
	public void markerClickOpensPlayerForOneChannelAndListForSeveral() {
		// clickMarker returns true when the click is consumed. A spot with one channel opens the
		// player directly.
		assertTrue(map.clickMarker(markerAt(49.84)));
		assertEquals(VideoActivity.class.getName(), next().getComponent().getClassName());
		assertEquals("Львів ТБ", TvApp.SELECTED_CHANNEL.getName());

		// The Dnipro spot holds two streams, so it opens a MAP filter for that latitude, titled
		// with the city name.
		map.clickMarker(markerAt(48.46));
		IntentFilterType type = typeOf(next());
		assertEquals(IntentFilterType.Type.MAP, type.getType());
		assertEquals(48.46, type.getLat(), 0);
		assertEquals(2, TvApp.FILTERED_CHANNELS.size());
		assertEquals("Дніпро", TvApp.FILTERED_TITLE);
	}

	@Test
	public void genreRowsOpenTheirLists() {
		// The favorite is inserted before any row is clicked, so the favorites row finds channel
		// 3.
		DB.getInstance().favoritesDao().insert(new Favorites("3"));
		ListView genres = activity.findViewById(R.id.lv_genres);
		assertEquals(4, genres.getAdapter().getCount());

		genres.performItemClick(null, 0, 0);
		assertEquals(IntentFilterType.Type.FAVORITE, typeOf(next()).getType());
		assertEquals(1, TvApp.FILTERED_CHANNELS.size());
		assertEquals("Львів ТБ", TvApp.FILTERED_CHANNELS.get(0).getName());

		genres.performItemClick(null, 1, 1);
		assertEquals(IntentFilterType.Type.SEARCH, typeOf(next()).getType());
		// The search row with no text lists everything: three channels, then the three streams
		// from the online and history lists. That puts the history stream last, at index 5.
		assertEquals(6, TvApp.FILTERED_CHANNELS.size());
		assertEquals("Матч", TvApp.FILTERED_CHANNELS.get(5).getName());

		// Row 3 is expected to be genre "2", whose only channel is the Kyiv radio.
		genres.performItemClick(null, 3, 3);
		IntentFilterType type = typeOf(next());
		assertEquals(IntentFilterType.Type.GENRE, type.getType());
		assertEquals("2", type.getGenre());
		assertEquals("Спорт", TvApp.FILTERED_TITLE);
		assertEquals(1, TvApp.FILTERED_CHANNELS.size());
	}

	@Test
	public void searchOpensPlayerForOneMatchAndListOtherwise() {
		AutoCompleteTextView search = activity.findViewById(R.id.autoCompleteTextView);
		// Upper-case input still matches the lower-case name, and a single match goes straight to
		// the player and clears the field.
		search.setText("ЛЬВІВ");
		search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
		assertEquals(VideoActivity.class.getName(), next().getComponent().getClassName());
		assertEquals("Львів ТБ", TvApp.SELECTED_CHANNEL.getName());
		assertEquals("", search.getText().toString());

		search.setText("київ");
		search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
		IntentFilterType type = typeOf(next());
		assertEquals(IntentFilterType.Type.SEARCH, type.getType());
		assertEquals("київ", type.getSearchText());
		assertEquals(2, TvApp.FILTERED_CHANNELS.size());

		// With no match, the list screen still opens, with an empty FILTERED_CHANNELS.
		search.setText("немає");
		search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
		assertEquals(IntentFilterType.Type.SEARCH, typeOf(next()).getType());
		assertTrue(TvApp.FILTERED_CHANNELS.isEmpty());

		// The second search field and its icon must behave like the autocomplete: one match opens
		// the player and the text is cleared.
		EditText typed = activity.findViewById(R.id.et_searsh);
		typed.setText("львів");
		activity.findViewById(R.id.iv_search).performClick();
		assertEquals(VideoActivity.class.getName(), next().getComponent().getClassName());
		assertEquals("", typed.getText().toString());
	}

	@Test
	public void toastShowsOnceWithinTheLimit() {
		assertNotNull(findSnackbarText(activity));
		// A second MapActivity built right away must not show the snackbar again, while the stored
		// time of the last toast is set.
		MapActivity again = Robolectric.buildActivity(MapActivity.class).setup().get();
		assertNull(findSnackbarText(again));
		assertTrue(TvApp.getLastToastTime(again) > 0);
	}

	/**
	 * Returns null when no snackbar is showing, since the text view exists only while one is
	 * attached to the window.
	 */
	private static View findSnackbarText(MapActivity activity) {
		return activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
	}

	@Test
	public void pullToRefreshReloadsGenresAndMarkers() throws Exception {
		// The backend data is swapped before the refresh, so the reload must bring one Lviv
		// channel and no streams.
		backend.config = TestBackend.config(false, null, TestBackend.channel("3", "Львів ТБ", "video", "Львів", 49.84, 24.03, "1"));
		backend.streams = "{\"streams\":[]}";
		androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.pullToRefresh);
		refresh.setRefreshing(true);
		FilteredChannelsActivityTest.refresh(refresh);
		// The reload finishes off the main thread, so the test polls until the layout clears its
		// refreshing flag.
		TestBackend.waitFor(() -> !refresh.isRefreshing());
		assertEquals(1, map.getMarkers().size());
		assertFalse(refresh.isRefreshing());
		assertTrue(TvApp.FILTERED_STREAMS_ONLINE.isEmpty());
		assertEquals(R.drawable.ic_marker_small, map.getMarkers().get(0).getIcon().getResourceId());
	}
}
