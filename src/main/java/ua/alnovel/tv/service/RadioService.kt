/*
 * Keeps a single ExoPlayer that is created on the first play and reused when later intents switch
 * channels. Each start intent posts the notification, marks the service running and plays the
 * channel. The player listener and onDestroy copy buffering, playing and running flags into
 * RadioStateRepository. The static channelPath records the stream being played.
 */
package ua.alnovel.tv.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import ua.alnovel.tv.R
import ua.alnovel.tv.model.Channel
import ua.alnovel.tv.utils.RadioStateRepository

const val NOTIFICATION_ID = 1001
/**
 * The same string serves as channel id and visible name; the channel is created with low
 * importance, so the notification makes no sound.
 */
const val NOTIFICATION_CHANNEL_ID = "Alnovel radio"
const val NOTIFICATION_CHANNEL_NAME = "Alnovel radio"
const val TAG = "RSL"

/**
 * Plays the radio channel passed in EXTRA_CHANNEL in the foreground. ACTION_STOP, sent by the
 * notification's stop action, stops the service; the player is released in onDestroy.
 */
class RadioService : Service() {

    companion object {
        const val EXTRA_CHANNEL = "channel"
        const val ACTION_STOP = "ua.alnovel.tv.service.RadioService.STOP"

        /**
         * Path of the channel the service plays, null when it does not run.
         */
        @JvmStatic
        var channelPath: String? = null
    }

    var player: ExoPlayer? = null

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Loading is true only while buffering; idle, ready and ended all clear it.
            RadioStateRepository.loading.value = playbackState == Player.STATE_BUFFERING
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            RadioStateRepository.playing.value = isPlaying
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Checked before the extra is read, because the stop intent carries no channel and must
        // not reach startForeground.
        if (intent?.action == ACTION_STOP) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A null intent or one without a Channel returns here, and the service is not put in the
        // foreground.
        val channel = intent?.getSerializableExtra(EXTRA_CHANNEL) as? Channel ?: return START_NOT_STICKY

        // Every start posts under the same id, so a new channel replaces the notification's title
        // instead of adding a second notification.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(channel),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        RadioStateRepository.isRunning.value = true
        play(channel)
        return START_NOT_STICKY
    }

    private fun play(channel: Channel) {
        channelPath = channel.path
        // Set before prepare so loading reads true until the listener reports a state other than
        // buffering.
        RadioStateRepository.loading.value = true
        // A reused player only swaps its media item; the listener is attached once, when the
        // player is built.
        val exoPlayer = player ?: ExoPlayer.Builder(this).build().also {
            it.addListener(playerListener)
            player = it
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(channel.path))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    private fun buildNotification(channel: Channel): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW))
        }
        // Sends an ACTION_STOP intent back to this service, which reaches the stop branch in
        // onStartCommand.
        val stopIntent = PendingIntent.getService(this, 0,
            Intent(this, RadioService::class.java).setAction(ACTION_STOP), PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(channel.name)
            .setOngoing(true)
            .addAction(0, getString(R.string.stop_radio), stopIntent)
            .build()
    }

    override fun onDestroy() {
        // Runs for both ACTION_STOP and stopRadioService, so every flag is reset and channelPath
        // is cleared either way.
        player?.release()
        player = null
        channelPath = null
        RadioStateRepository.loading.value = false
        RadioStateRepository.playing.value = false
        RadioStateRepository.isRunning.value = false
        super.onDestroy()
    }
}
