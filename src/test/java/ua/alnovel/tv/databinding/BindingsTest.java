/*
 * Checks that every listed layout inflates through its generated view binding. The static
 * inflate(LayoutInflater) is called by reflection, so one loop covers all of them.
 */
package ua.alnovel.tv.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

	@Test
	public void everyLayoutInflatesThroughItsBinding() throws Exception {
		// Uses an activity's inflater rather than the application's, so the layouts resolve
		// against the activity's theme.
		AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		LayoutInflater inflater = activity.getLayoutInflater();
		Class<?>[] bindings = {ActivityFilteredChannelsBinding.class, ActivityMainBinding.class, ActivityMapBinding.class,
				ActivityNetworkErrorBinding.class, ActivityRadioBinding.class, ActivityVideoBinding.class,
				CustomPlayerControlBinding.class, FragmentAllChannelsBinding.class, FragmentGenresBinding.class,
				Grid144Binding.class, ItemAutocompleteResultBinding.class, ItemChannelBinding.class, ItemGenreBinding.class,
				ItemStreamBinding.class, ItemVideoQualityBinding.class, TrackSelectionDialogBinding.class};
		for (Class<?> binding : bindings) {
			// A layout that fails to inflate throws here, wrapped in InvocationTargetException,
			// and the test fails with that cause.
			ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
			assertNotNull(binding.getSimpleName(), bound.getRoot());
		}
	}
}
