/*
 * Robolectric tests of FilteredChannelsActivity against TestBackend. setUp serves three channels
 * (two video, one radio) in genres 1 and 2 and two cities, loads the config the way the app does,
 * and adds one live stream to TvApp.FILTERED_STREAMS_ONLINE. The tests check three things: refresh
 * rebuilds the same set for each filter type, a row click opens the player that fits the row, and
 * the star updates both the database and the shared channel objects.
 */
package ua.alnovel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TestBackend;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.data.DB;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.utils.IntentFilterType;

@RunWith(RobolectricTestRunner.class)
public class FilteredChannelsActivityTest {
	TestBackend backend;

	@Before
	public void setUp() throws Exception {
		// TestBackend.start resets the app's static lists and its DB singleton, so each test
		// starts from fresh state.
		backend = new TestBackend().start();
		backend.config = TestBackend.config(false, null,
				TestBackend.channel("1", "Київ ТБ", "video", "Київ", 50.45, 30.52, "1"),
				TestBackend.channel("2", "Київ Радіо", "radio", "Київ", 50.45, 30.52, "2"),
				TestBackend.channel("3", "Львів ТБ", "video", "Львів", 49.84, 24.03, "1"));
		backend.loadConfig();
		// Dates from 2020 to 2099 keep the stream live whenever the test runs.
		TvApp.FILTERED_STREAMS_ONLINE.add(new com.google.gson.Gson().fromJson(
				TestBackend.stream("10", "Київ наживо", "Київ", 50.45, 30.52, "2020-01-01_00-00-00", "2099-01-01_00-00-00", "2099-01-02_00-00-00"), Channel.class));
	}

	@After
	public void tearDown() throws Exception {
		backend.stop();
	}

	/**
	 * Calls the refresh listener the activity registered, read by reflection from
	 * SwipeRefreshLayout's private mListener, in place of a swipe gesture.
	 */
	static void refresh(SwipeRefreshLayout layout) throws Exception {
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
	}

	private FilteredChannelsActivity open(IntentFilterType.Type kind, String genre, String search, double lat, double lon) {
		IntentFilterType type = new IntentFilterType();
		type.setType(kind);
		type.setGenre(genre);
		type.setSearchText(search);
		type.setLat(lat);
		type.setLon(lon);
		Intent intent = new Intent().putExtra("type", type);
		return Robolectric.buildActivity(FilteredChannelsActivity.class, intent).setup().get();
	}

	private static List<String> names() {
		List<String> names = new ArrayList<>();
		// Reads the shared TvApp.FILTERED_CHANNELS list, and the caller checks the adapter's count
		// on top of it.
		for (Channel channel : TvApp.FILTERED_CHANNELS) names.add(channel.getName());
		return names;
	}

	/** Fills the list for the type, refreshes it, and checks the rebuilt set is the same. */
	private void assertRefreshRebuilds(IntentFilterType.Type kind, String genre, String search, double lat, String... expected) throws Exception {
		FilteredChannelsActivity activity = open(kind, genre, search, lat, 30.52);
		SwipeRefreshLayout layout = activity.findViewById(R.id.pullToRefresh);
		// Set refreshing as a swipe would, so that the layout no longer refreshing marks the end
		// of the rebuild.
		layout.setRefreshing(true);
		refresh(layout);
		TestBackend.waitFor(() -> !layout.isRefreshing());
		assertEquals(kind.name(), List.of(expected), names());
		ListView list = activity.findViewById(R.id.gv_channels);
		assertEquals(expected.length, list.getAdapter().getCount());
	}

	@Test
	public void refreshRebuildsTheSameSetForEachType() throws Exception {
		assertRefreshRebuilds(IntentFilterType.Type.GENRE, "1", null, 0, "Київ ТБ", "Львів ТБ");
		// Lower-case text still finds all three Kyiv entries, the online stream included.
		assertRefreshRebuilds(IntentFilterType.Type.SEARCH, null, "київ", 0, "Київ ТБ", "Київ Радіо", "Київ наживо");
		// 50.45 is the latitude shared by channels 1 and 2 and the stream, so the Lviv channel at
		// 49.84 drops out.
		assertRefreshRebuilds(IntentFilterType.Type.MAP, null, null, 50.45, "Київ ТБ", "Київ Радіо", "Київ наживо");
		DB.getInstance().favoritesDao().insert(new ua.alnovel.tv.data.Favorites("2"));
		assertRefreshRebuilds(IntentFilterType.Type.FAVORITE, null, null, 0, "Київ Радіо");
	}

	@Test
	public void rowClickOpensVideoRadioOrStreamPlayer() {
		TvApp.FILTERED_CHANNELS.clear();
		// The rows are a video channel, a radio channel and a stream, so row i should open
		// screens[i].
		TvApp.FILTERED_CHANNELS.addAll(TvApp.config.getChannels().subList(0, 2));
		TvApp.FILTERED_CHANNELS.add(TvApp.FILTERED_STREAMS_ONLINE.get(0));
		FilteredChannelsActivity activity = open(IntentFilterType.Type.MAP, null, null, 50.45, 30.52);
		ListView list = activity.findViewById(R.id.gv_channels);
		String[] screens = {VideoActivity.class.getName(), RadioActivity.class.getName(), StreamActivity.class.getName()};
		for (int i = 0; i < screens.length; i++) {
			list.performItemClick(null, i, i);
			assertEquals(screens[i], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals("Київ Радіо", TvApp.SELECTED_CHANNEL.getName());
		assertEquals("Київ наживо", TvApp.SELECTED_STREAM.getName());
	}

	@Test
	public void starStoresFavouriteAndUnstarInFavouritesListRemovesCard() {
		TvApp.FILTERED_CHANNELS.clear();
		TvApp.FILTERED_CHANNELS.addAll(TvApp.config.getChannels());
		FilteredChannelsActivity activity = open(IntentFilterType.Type.GENRE, "1", null, 0, 0);
		ListView list = activity.findViewById(R.id.gv_channels);
		// Index 2 is channel 3, and its card is built fresh through getView.
		View card = list.getAdapter().getView(2, null, list);
		card.findViewById(R.id.favoriteView).performClick();
		assertEquals(1, DB.getInstance().favoritesDao().isFavorite("3"));
		// The star changes the config's own Channel object, so the flag shows in TvApp.config.
		assertTrue(TvApp.config.getChannels().get(2).isFavorite());

		TvApp.FILTERED_CHANNELS.clear();
		TvApp.FILTERED_CHANNELS.addAll(TvApp.config.getChannels().subList(2, 3));
		FilteredChannelsActivity favourites = open(IntentFilterType.Type.FAVORITE, null, null, 0, 0);
		list = favourites.findViewById(R.id.gv_channels);
		list.getAdapter().getView(0, null, list).findViewById(R.id.favoriteView).performClick();
		assertEquals(0, DB.getInstance().favoritesDao().isFavorite("3"));
		assertFalse(TvApp.config.getChannels().get(2).isFavorite());
		// Unstarring drops the card at once. The empty view is checked only after the main looper
		// has run 2 s of posted work.
		assertEquals(0, list.getAdapter().getCount());
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
		assertEquals(View.VISIBLE, favourites.findViewById(R.id.emptyView).getVisibility());
	}
}
