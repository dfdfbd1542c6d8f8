/*
 * Retrofit interface that fetches the current programme list, with one shared instance built on
 * first use. The companion builds an OkHttp client with fixed timeouts and a Gson that routes Long
 * fields through DateTimeTypeConverter, so date strings in the JSON arrive as millisecond numbers.
 */
package ua.alnovel.tv.api

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import ua.alnovel.tv.model.EPG
import ua.alnovel.tv.utils.Constant
import java.util.ArrayList
import java.util.concurrent.TimeUnit

interface EpgService {
    @GET("current_program.json")
    fun getEPG(): Call<ArrayList<EPG>>

    companion object {
        private var instance: EpgService? = null
        fun getInstance(): EpgService {
            // Built on the first call; later calls return the same instance.
            if (instance == null) {
                instance = build()
            }
            return instance!!
        }

        private fun build(): EpgService {
            val httpClient = OkHttpClient.Builder().apply {
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
            }
            // Long::class.java is the primitive long type, so every non-null Long property in a
            // model, such as EPG.nextStart, is parsed as a date.
            val gson = GsonBuilder()
                .registerTypeAdapter(Long::class.java, DateTimeTypeConverter())
                .create()
            return Retrofit.Builder()
                .baseUrl(Constant.epgUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build()
                .create(EpgService::class.java)
        }
    }
}
