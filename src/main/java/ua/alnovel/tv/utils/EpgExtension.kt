package ua.alnovel.tv.utils

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ua.alnovel.tv.api.EpgService
import ua.alnovel.tv.model.Channel
import ua.alnovel.tv.model.EPG
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

object EpgExtension {

    val updatedEpg = MutableLiveData<ArrayList<EPG>>()

    // One timer thread serves every refresh.
    private val timer = Timer(true)

    // Збираємо всі EPG для каналів
    @JvmStatic
    fun setChannelsEpg(channels: ArrayList<Channel>, epg: ArrayList<EPG>): ArrayList<Channel> {
        // Only channels whose type contains "video" get EPG; a null type throws.
        channels.filter { it.type!!.contains("video", ignoreCase = true) }.forEach { channel ->
            epg.filter { it.currentProgram.isNotEmpty() }.find { it.channelId == channel.tvShowId }?.let {
                it.calcStartTime()
                channel.epg = it
            }
        }
        return channels
    }

    @JvmStatic
    fun scheduleEpgUpdate(channels: ArrayList<Channel>) {
        // Snapshot taken now; responses are compared against it, not against later values.
        val oldEpg = channels.filter { it.epg != null }.map { it.epg!! }

        // Earliest change among current programmes decides when to refetch; a change already more
        // than a minute past (the server has not moved it on) is left out.
        val startTime = oldEpg.filter { it.nextStart + 60_000 > System.currentTimeMillis() }.minByOrNull { it.nextStart }?.nextStart ?: (System.currentTimeMillis() + 60_000)

        val timerTask = object : TimerTask() {
            override fun run() {
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    EpgService.getInstance().getEPG().enqueue(object : Callback<ArrayList<EPG>> {
                        override fun onResponse(call: Call<ArrayList<EPG>>, response: Response<ArrayList<EPG>>) {
                            // Only channels already in the snapshot whose nextStart moved later
                            // count as updated.
                            response.body()?.let { newEpg ->
                                val updated = newEpg.filter { newItem ->
                                    oldEpg.find { it.channelId == newItem.channelId }?.let { it.nextStart < newItem.nextStart } ?: false
                                }.map {
                                    it.calcStartTime()
                                    channels.find { channel -> channel.tvShowId == it.channelId }?.epg = it
                                    it
                                }
                                updatedEpg.postValue(ArrayList(updated))
                                scheduleEpgUpdate(channels)
                            } ?: scheduleEpgUpdate(channels)
                        }

                        // A failed request is tried again at the next scheduled time.
                        override fun onFailure(call: Call<ArrayList<EPG>>, t: Throwable) {
                            scheduleEpgUpdate(channels)
                        }
                    })
                }
            }
        }

        // Fires one minute after the earliest programme change, or two minutes from now if no
        // channel has such a change.
        val delay = startTime - System.currentTimeMillis() + 60_000
        if (delay > 0) {
            timer.schedule(timerTask, delay)
        }
    }
}
