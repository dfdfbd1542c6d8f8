/*
 * Robolectric tests for the main screen, built from a TestBackend config that holds two video
 * channels, both in genre "1". Each test starts a fresh backend, loads the config and only then
 * builds MainActivity through its full lifecycle, so the screen is created from that data. The
 * tests cover three areas: the genres list expanding and collapsing its sections, the channels
 * grid tab, and the pager underline and landscape menu. Choosing a channel in either list is
 * expected to set TvApp.SELECTED_CHANNEL and start VideoActivity.
 */
package ua.alnovel.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TestBackend;
import ua.alnovel.tv.TvApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * A new backend is started per test and stopped in tearDown, so no server state carries
	 * between tests.
	 */
	TestBackend backend;
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void setUp() throws Exception {
		backend = new TestBackend().start();
		// Genre 2 has no channel, so it gets no section.
		backend.config = TestBackend.config(true, null,
				TestBackend.channel("1", "Київ ТБ", "video", "Київ", 50.45, 30.52, "1"),
				TestBackend.channel("3", "Львів ТБ", "video", "Львів", 49.84, 24.03, "1"));
		// Runs before the activity is built, so the screen reads this config when it is created.
		backend.loadConfig();
		// setup() drives the activity through create, start and resume. The controller is kept so
		// tests can later pause, resume or change configuration.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() throws Exception {
		backend.stop();
	}

	/**
	 * RecyclerView creates child rows only during a layout pass, so without measuring and laying
	 * out at a fixed 1080x1920, getChildCount would stay 0. Idling the main looper then runs any
	 * work posted by the clicks.
	 */
	private static void layout(View view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 1080, 1920);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void genresTabSectionsOpenAndCloseAndChannelOpensPlayer() {
		RecyclerView genres = activity.findViewById(R.id.recycler_view);
		layout(genres);
		// Collapsed state: one row, the genre header. Genre 2 has no channels, so it adds no
		// header.
		assertEquals(1, genres.getChildCount());
		assertEquals("Новини", ((TextView) genres.getChildAt(0).findViewById(R.id.genre_title)).getText().toString());

		genres.getChildAt(0).performClick();
		layout(genres);
		// Expanded: the header plus the two channels, giving three rows, with the Lviv channel
		// third (index 2).
		assertEquals(3, genres.getChildCount());
		assertEquals("Львів ТБ", ((TextView) genres.getChildAt(2).findViewById(R.id.genre_title)).getText().toString());
		assertEquals("Львів", ((TextView) genres.getChildAt(2).findViewById(R.id.channel_city)).getText().toString());

		genres.getChildAt(2).performClick();
		// getNextStartedActivity returns the intent the click recorded, which must target the
		// player.
		assertEquals(VideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Львів ТБ", TvApp.SELECTED_CHANNEL.getName());

		// A second click on the header collapses the section back to its single row.
		genres.getChildAt(0).performClick();
		layout(genres);
		assertEquals(1, genres.getChildCount());
	}

	@Test
	public void channelsTabListsEveryChannelAndOpensPlayer() {
		activity.findViewById(R.id.nav_menu_channels).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		GridView grid = activity.findViewById(R.id.grid);
		assertEquals(2, grid.getAdapter().getCount());
		// Position 1 in the grid is the second channel in config order, the Lviv one.
		grid.performItemClick(null, 1, 1);
		assertEquals(VideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Львів ТБ", TvApp.SELECTED_CHANNEL.getName());

		// Puts a freshly built player into the shared static. A pause then resume of the activity
		// is expected to release it and leave the field null.
		TvApp.player = new androidx.media3.exoplayer.ExoPlayer.Builder(activity).build();
		controller.pause().resume();
		assertEquals(null, TvApp.player);
	}

	@Test
	public void swipedPageMovesTheUnderlineAndLandscapeHidesTheMenu() {
		ViewPager pager = activity.findViewById(R.id.pager);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_genre_line).getVisibility());
		// Moving to page 1 (channels) must swap which underline is visible, without any tap on the
		// menu.
		pager.setCurrentItem(1);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_channels_line).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.nav_genre_line).getVisibility());
		assertTrue(pager.getAdapter().getCount() == 2);

		// Adds the landscape qualifier and delivers the new configuration to the running activity,
		// which must then hide the whole menu container.
		RuntimeEnvironment.setQualifiers("+land");
		Configuration landscape = activity.getResources().getConfiguration();
		controller.configurationChange(landscape);
		assertEquals(View.GONE, activity.findViewById(R.id.menu_container).getVisibility());
	}
}
