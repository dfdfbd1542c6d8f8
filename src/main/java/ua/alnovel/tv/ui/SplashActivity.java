package ua.alnovel.tv.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.databinding.ActivityNetworkErrorBinding;
import ua.alnovel.tv.utils.ApiCallCallbacks;

/**
 * Launcher screen: loads the config, then opens the start screen, or shows the network error
 * screen whose Retry loads again.
 */
public class SplashActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		loadConfig();
	}

	private void loadConfig() {
		TvApp.getConfig(new ApiCallCallbacks() {
			@Override
			public void onSuccess() {
				// The genre menu opens the main screen, otherwise the map.
				boolean genreMenu = Boolean.TRUE.equals(TvApp.config.getGenre_menu());
				startActivity(new Intent(SplashActivity.this, genreMenu ? MainActivity.class : MapActivity.class));
				finish();
			}

			@Override
			public void onFailure() {
				showNetworkError();
			}
		});
	}

	private void showNetworkError() {
		ActivityNetworkErrorBinding binding = ActivityNetworkErrorBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.errorText.setText(R.string.retry_get_config);
		binding.retry.setOnClickListener(v -> {
			// As at start: the primary host first, then the reserve.
			TvApp.USE_RESERVE_URL = false;
			setContentView(R.layout.activity_splash);
			loadConfig();
		});
		binding.exit.setOnClickListener(v -> finishAffinity());
	}
}
