/*
 * Process-wide LiveData flags for radio state, written by RadioService, plus a Context extension
 * that stops that service.
 */
package ua.alnovel.tv.utils

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import ua.alnovel.tv.service.RadioService

object RadioStateRepository {
    val loading = MutableLiveData(true)
    val playing = MutableLiveData(false)
    val isRunning = MutableLiveData(false)

    fun Context.stopRadioService() {
        stopService(Intent(this, RadioService::class.java))
    }
}
