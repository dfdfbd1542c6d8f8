/*
 * Video player screen: onCreate binds the layout and the custom controller, gets the channel from
 * getChannel, then runs initInfo, initFavorite, the contacts, initControls and start in that
 * order, and subclasses may override these. initPlayer puts a new ExoPlayer in TvApp.player and
 * its listener in TvApp.playerListener, so that other screens can stop it. Player events drive a
 * status overlay (loading, no signal) and the swap between separate play and pause buttons. EPG
 * updates from EpgExtension refresh the program line while the screen lives.
 */
package ua.alnovel.tv.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.data.DB;
import ua.alnovel.tv.data.Favorites;
import ua.alnovel.tv.databinding.ActivityVideoBinding;
import ua.alnovel.tv.databinding.CustomPlayerControlBinding;
import ua.alnovel.tv.databinding.TrackSelectionDialogBinding;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.EPG;
import ua.alnovel.tv.utils.EpgExtension;
import ua.alnovel.tv.utils.Utils;

/**
 * Plays TvApp.SELECTED_CHANNEL. The player is kept in TvApp.player, so a list screen's resume
 * stops it through TvApp.stopPlayer. StreamActivity extends this screen.
 */
public class VideoActivity extends AppCompatActivity {

    ActivityVideoBinding binding;
    CustomPlayerControlBinding controlBinding;
    /**
     * Set once in onCreate. The EPG and favourite changes below are written into this same object,
     * which getChannel takes from a static field in TvApp.
     */
    Channel channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // custom_player_control is inflated by the PlayerView into its controller view.
        controlBinding = CustomPlayerControlBinding.bind(((ViewGroup) binding.playerView.findViewById(androidx.media3.ui.R.id.exo_controller)).getChildAt(0));

        channel = getChannel();

        // initInfo runs before start, so a subclass can hide info views here and show them again
        // when it starts playing, as StreamActivity does for a live broadcast.
        initInfo();
        initFavorite();
        Utils.initContacts(this, channel);
        initControls();
        start();
    }

    /**
     * Read once in onCreate, before any init step. Subclasses override it to play another source.
     */
    protected Channel getChannel() {
        return TvApp.SELECTED_CHANNEL;
    }

    protected void initInfo() {
        binding.channelDesc.setText(channel.getMobileAbout());
        updateEpg();
        // Posted by the scheduled EPG refresh with the EPGs that changed.
        EpgExtension.INSTANCE.getUpdatedEpg().observe(this, epgs -> {
            // Only an EPG whose channel id equals this channel's tv show id is applied; the rest
            // of the batch is skipped.
            for (EPG epg : epgs) {
                if (epg.getChannelId().equals(channel.getTvShowId())) {
                    channel.setEpg(epg);
                    updateEpg();
                }
            }
        });
    }

    /**
     * Shows the program block only when the channel has an EPG, and calls updateProgress first so
     * that getProgress returns a freshly computed value.
     */
    private void updateEpg() {
        if (channel.getEpg() != null) {
            channel.updateProgress();
            binding.currentProgramView.setText(channel.getEpg().getCurrentProgram());
            binding.nextProgramView.setText(channel.getEpg().getNextProgram());
            binding.programProgressView.setProgress(channel.getProgress());
            binding.currentProgramView.setVisibility(View.VISIBLE);
            binding.nextProgramText.setVisibility(View.VISIBLE);
            binding.nextProgramView.setVisibility(View.VISIBLE);
            binding.programProgressView.setVisibility(View.VISIBLE);
        } else {
            binding.currentProgramView.setVisibility(View.GONE);
            binding.nextProgramText.setVisibility(View.GONE);
            binding.nextProgramView.setVisibility(View.GONE);
            binding.programProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * The favourite state is kept both as a database row and as the channel's flag. Each tap flips
     * both and the icon, and the flag decides which way.
     */
    private void initFavorite() {
        binding.favoriteView.setImageResource(channel.isFavorite() ? R.drawable.ic_favorite_fill : R.drawable.ic_favorite);
        binding.favoriteView.setOnClickListener(v -> {
            if (channel.isFavorite()) {
                // Delete matches by primary key, so a new Favorites with the same id removes the
                // stored row.
                DB.getInstance().favoritesDao().delete(new Favorites(channel.getTvShowId()));
                channel.setFavorite(false);
                binding.favoriteView.setImageResource(R.drawable.ic_favorite);
            } else {
                DB.getInstance().favoritesDao().insert(new Favorites(channel.getTvShowId()));
                channel.setFavorite(true);
                binding.favoriteView.setImageResource(R.drawable.ic_favorite_fill);
            }
        });
    }

    private void initControls() {
        // media3's controller knows only exo_play_pause, so play and pause are wired here.
        controlBinding.exoPlay.setOnClickListener(v -> Util.handlePlayButtonAction(TvApp.player));
        controlBinding.exoPause.setOnClickListener(v -> Util.handlePauseButtonAction(TvApp.player));
        // Switches between 0 and full volume, and any volume above 0 counts as not muted.
        controlBinding.videoMute.setOnClickListener(v -> {
            if (TvApp.player.getVolume() > 0f) {
                TvApp.player.setVolume(0f);
                controlBinding.videoMute.setImageResource(R.drawable.volume_off);
            } else {
                TvApp.player.setVolume(1f);
                controlBinding.videoMute.setImageResource(R.drawable.volume_up);
            }
        });
        controlBinding.exoTrackSelectionView.setOnClickListener(v -> showQualityDialog());
    }

    /**
     * Starts playback. StreamActivity decides by the stream's dates whether to play.
     */
    protected void start() {
        initPlayer();
    }

    /**
     * TvApp.stopPlayer runs first to stop the player a previous screen left in TvApp.player,
     * before a new one replaces it. The loading text stays up until playback starts.
     */
    protected void initPlayer() {
        TvApp.stopPlayer();
        showStatus(getString(R.string.loading));

        TvApp.player = new ExoPlayer.Builder(this).build();
        TvApp.playerListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Buffering after playback has started, such as a stalled live stream, shows the
                // loading overlay again, and only onIsPlayingChanged(true) hides it.
                if (playbackState == Player.STATE_BUFFERING) {
                    showStatus(getString(R.string.loading));
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    binding.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // The no-signal text stays until playback starts again.
                showStatus(getString(R.string.no_signal));
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                updatePlayPause(player);
            }
        };
        TvApp.player.addListener(TvApp.playerListener);
        binding.playerView.setPlayer(TvApp.player);

        TvApp.player.setMediaItem(MediaItem.fromUri(channel.getPath()));
        TvApp.player.prepare();
        TvApp.player.setPlayWhenReady(true);
        // Called once directly because no event has reached the new player yet.
        updatePlayPause(TvApp.player);
    }

    private void updatePlayPause(Player player) {
        boolean showPlay = Util.shouldShowPlayButton(player);
        // One of the two buttons is visible and the other is gone.
        controlBinding.exoPlay.setVisibility(showPlay ? View.VISIBLE : View.GONE);
        controlBinding.exoPause.setVisibility(showPlay ? View.GONE : View.VISIBLE);
    }

    protected void showStatus(String text) {
        binding.progressText.setText(text);
        binding.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Collects only the video track groups of the current media. If there are none, for example
     * before tracks are known, it shows a toast instead of an empty dialog.
     */
    private void showQualityDialog() {
        ArrayList<Tracks.Group> videoGroups = new ArrayList<>();
        for (Tracks.Group group : TvApp.player.getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_VIDEO) {
                videoGroups.add(group);
            }
        }
        if (videoGroups.isEmpty()) {
            Toast.makeText(this, R.string.error_get_video_quality, Toast.LENGTH_SHORT).show();
            return;
        }

        TrackSelectionDialogBinding dialogBinding = TrackSelectionDialogBinding.inflate(getLayoutInflater());
        dialogBinding.exoTrackSelectionView.setShowDisableOption(false);
        // Seeds the view with the player's current overrides so that the current choice shows as
        // checked. There is no listener, so the choice is read only when OK is pressed.
        dialogBinding.exoTrackSelectionView.init(videoGroups, false, TvApp.player.getTrackSelectionParameters().overrides, null, null);
        // The view's children are the "none" choice, a divider and the automatic choice.
        ((CheckedTextView) dialogBinding.exoTrackSelectionView.getChildAt(2)).setText(R.string.quality_auto);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.track_selection_title)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.trackSelectionDialogOkButton.setOnClickListener(v -> {
            // No override left means the automatic choice.
            TrackSelectionParameters.Builder builder = TvApp.player.getTrackSelectionParameters().buildUpon()
                    .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
            // Overrides are taken from the view only on OK, and Cancel leaves the player's
            // parameters unchanged.
            for (TrackSelectionOverride override : dialogBinding.exoTrackSelectionView.getOverrides().values()) {
                builder.addOverride(override);
            }
            TvApp.player.setTrackSelectionParameters(builder.build());
            dialog.dismiss();
        });
        dialogBinding.trackSelectionDialogCancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
