/*
 * Manual smoke run with no assertions: it points every host in Constant at the backend system
 * property, launches SplashActivity under Robolectric, and polls for the screen it starts. It
 * prints that screen's class name. For the map screen it also prints the genre rows and the icon
 * resource name and position of each map marker.
 */
package ua.alnovel.tv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ua.alnovel.tv.ui.MapActivity;
import ua.alnovel.tv.ui.SplashActivity;
import ua.alnovel.tv.utils.Constant;

/**
 * The start run (stubs/start): the launcher against the backend named by -Dbackend, then the start
 * screen it opens, printed. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

	@Test
	public void start() throws Exception {
		String backend = System.getProperty("backend");
		// All four hosts get the same base, so a fallback to the reserve host reaches the same
		// server.
		Constant.primaryUrl = Constant.reserveUrl = Constant.imagePrimaryUrl = Constant.imageReserveUrl = backend;
		Constant.epgUrl = backend + "/epg/channels/";

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = null;
		// Up to 300 rounds of 50 ms, about 15 s, idling the main looper between checks so that
		// posted network callbacks run.
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		// SplashActivity starts another screen only on a successful config load, so nothing
		// started means the load failed or outlasted the wait.
		if (next == null) {
			System.out.println("No start screen: the launcher shows the network error screen.");
			return;
		}
		System.out.println("Start screen: " + next.getComponent().getShortClassName());
		if (!next.getComponent().getClassName().equals(MapActivity.class.getName())) {
			return;
		}
		// Built with the captured intent, so MapActivity gets the extras the launcher sent.
		MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		ListView genres = map.findViewById(R.id.lv_genres);
		System.out.println("Genre list:");
		for (int i = 0; i < genres.getAdapter().getCount(); i++) {
			// Each genre row is cast to a TextView, and a null convertView makes the adapter build
			// a fresh row.
			System.out.println("  " + ((android.widget.TextView) genres.getAdapter().getView(i, null, genres)).getText());
		}
		SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map);
		System.out.println("Map markers:");
		for (Marker marker : fragment.getMap().getMarkers()) {
			System.out.println("  " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(marker.getIcon().getResourceId())
					+ " at " + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
		}
	}
}
