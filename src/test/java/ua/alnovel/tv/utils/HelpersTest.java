/*
 * Checks, under Robolectric, that SharedPrefs saves and loads string, int, boolean and long values
 * and gives the default before a save, that TvApp keeps its toast time and voting string apart
 * from SharedPrefs, and that Utils.isAppInstalled reports the app's own package but not an unknown
 * one.
 */
package ua.alnovel.tv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ua.alnovel.tv.TvApp;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void sharedPrefsKeepEachTypeAndGiveDefaultsOtherwise() {
		Context context = RuntimeEnvironment.getApplication();
		// Robolectric gives each test a fresh application, so this key starts unsaved and the
		// default comes back.
		assertEquals("none", SharedPrefs.loadStringPrefs(SharedPrefs.KEY_UPDATE_DATA, "none", context));
		SharedPrefs.saveStringPrefs(SharedPrefs.KEY_UPDATE_DATA, "2026-12-01", context);
		SharedPrefs.saveIntPrefs("count", 7, context);
		SharedPrefs.saveBoolPrefs("flag", true, context);
		SharedPrefs.saveLongPrefs("time", 42L, context);
		assertEquals("2026-12-01", SharedPrefs.loadStringPrefs(SharedPrefs.KEY_UPDATE_DATA, "none", context));
		assertEquals(7, SharedPrefs.loadIntPrefs("count", 0, context));
		assertTrue(SharedPrefs.loadBooleanPrefs("flag", false, context));
		assertEquals(42L, (long) SharedPrefs.loadLongPrefs("time", 0L, context));
		// TvApp keeps its values in another file.
		assertEquals(0L, TvApp.getLastToastTime(context));
	}

	@Test
	public void tvAppKeepsToastTimeAndVoting() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("", TvApp.getVoting(context));
		long before = System.currentTimeMillis();
		TvApp.saveToastTime(context);
		TvApp.saveVoting(context, "vote-5");
		// The saved time is the clock at the call, so it cannot be earlier than the time taken
		// just before it.
		assertTrue(TvApp.getLastToastTime(context) >= before);
		assertEquals("vote-5", TvApp.getVoting(context));
	}

	@Test
	public void isAppInstalledKnowsOwnPackageOnly() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Robolectric's package manager lists the app under test, so its own package counts as
		// installed and an unlisted name does not.
		assertTrue(Utils.isAppInstalled(activity, "ua.alnovel.tv"));
		assertFalse(Utils.isAppInstalled(activity, "com.example.none"));
	}
}
