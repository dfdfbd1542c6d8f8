/*
 * Holds one channel's now/next programme data and estimates when the current programme began.
 */
package ua.alnovel.tv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EPG(
    @SerializedName("channel_id")
    var channelId: String,
    @SerializedName("current_prog")
    var currentProgram: String,
    @SerializedName("progress")
    var progress: String,
    @SerializedName("next_prog")
    var nextProgram: String,
    @SerializedName("next_start")
    var nextStart: Long,
    var startTime: Long
) : Serializable {
    /**
     * Empty progress counts as 0; otherwise the value is clamped to 1..99, so the divisor below
     * stays above zero.
     */
    private val currentProgress get() = if (progress.isEmpty())  0 else progress.toInt().coerceIn(1, 99)
    fun calcStartTime() {
        // Remaining time stands for the unplayed share. For example, progress 25 with the next
        // start 30 minutes away gives 30*100/75 = 40 minutes, so the start is 10 minutes ago.
        startTime = nextStart - (nextStart - System.currentTimeMillis()) * 100 / (100 - currentProgress)
    }
}
