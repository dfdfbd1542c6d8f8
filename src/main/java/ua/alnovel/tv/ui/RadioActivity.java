/*
 * Radio screen for the channel in TvApp.SELECTED_CHANNEL: it shows the channel's logo, description
 * and contacts, then makes sure RadioService plays this channel. The screen plays no audio itself;
 * it starts the foreground service with the channel as an extra. It mirrors RadioStateRepository's
 * loading and playing LiveData onto the spinner and the play button. The button stops the service
 * through the repository while it runs and starts it again otherwise.
 */
package ua.alnovel.tv.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.databinding.ActivityRadioBinding;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.service.RadioService;
import ua.alnovel.tv.utils.Constant;
import ua.alnovel.tv.utils.RadioStateRepository;
import ua.alnovel.tv.utils.Utils;

/**
 * Radio player screen for TvApp.SELECTED_CHANNEL. Playback runs in RadioService; this screen
 * starts and stops it and follows its state through RadioStateRepository.
 */
public class RadioActivity extends AppCompatActivity {

    ActivityRadioBinding binding;
    Channel channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRadioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read once at creation, and used right below, so a channel must be selected before this
        // screen opens.
        channel = TvApp.SELECTED_CHANNEL;

        // Same image host as the channel cards.
        Glide.with(this)
                .load((TvApp.USE_RESERVE_URL ? Constant.imageReserveUrl : Constant.imagePrimaryUrl) + channel.getImage())
                .into(binding.radioLogo);
        binding.channelDesc.setText(channel.getMobileAbout());

        Utils.initContacts(this, channel);

        // The service's notification, with its stop action, shows only with this permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The answer is not awaited, and the service starts below whether or not the
            // permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }

        // A service that already plays this channel goes on; otherwise it (re)starts with it.
        if (!Utils.isMyServiceRunning(RadioService.class, this) || !channel.getPath().equals(RadioService.getChannelPath())) {
            startRadio();
        }

        // These observers follow this screen's lifecycle, and LiveData delivers its latest value
        // on start, so a screen that reopens shows the service's current state.
        RadioStateRepository.INSTANCE.getLoading().observe(this, loading ->
                binding.progressLoad.setVisibility(loading ? View.VISIBLE : View.GONE));
        RadioStateRepository.INSTANCE.getPlaying().observe(this, playing ->
                binding.radioPlay.setImageResource(playing ? R.drawable.circle_shape_bg : R.drawable.knopkakrug));

        binding.radioPlay.setOnClickListener(v -> {
            // Boolean.TRUE.equals treats a null value as not running, so a tap before any state
            // has been posted starts the service.
            if (Boolean.TRUE.equals(RadioStateRepository.INSTANCE.isRunning().getValue())) {
                RadioStateRepository.INSTANCE.stopRadioService(this);
            } else {
                startRadio();
            }
        });
    }

    /**
     * The channel travels inside the intent. On API 26 and above, startForegroundService requires
     * the service to call startForeground promptly.
     */
    private void startRadio() {
        Intent intent = new Intent(this, RadioService.class);
        intent.putExtra(RadioService.EXTRA_CHANNEL, channel);
        ContextCompat.startForegroundService(this, intent);
    }
}
