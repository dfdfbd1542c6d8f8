/*
 * Sets up the app-wide networking and shared static state that the app's screens read and write:
 * onCreate builds the Retrofit ApiService and initialises ContextProvider, so getConfig only works
 * after the Application has been created. getConfig loads the remote config, switching to the
 * reserve host after a failure, then starts the EPG and stream-list requests side by side. The
 * caller learns the outcome only through the stream request. The player, selection and
 * filtered-list fields are plain statics shared across the process, and the last four methods keep
 * a toast timestamp and a voting string in one SharedPreferences file.
 */
package ua.alnovel.tv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import ua.alnovel.tv.api.ApiService;
import ua.alnovel.tv.api.EpgService;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.Config;
import ua.alnovel.tv.model.EPG;
import ua.alnovel.tv.model.StreamConfig;
import ua.alnovel.tv.utils.ApiCallCallbacks;
import ua.alnovel.tv.utils.Constant;
import ua.alnovel.tv.utils.ContextProvider;
import ua.alnovel.tv.utils.EpgExtension;

public class TvApp extends Application {
	static String TV_PREFS = Constant.PREFS, KEY_TIME = "toastTime", KEY_VOTING = "voting";

	public static Config config;
	public static ExoPlayer player;
	public static Channel SELECTED_CHANNEL, SELECTED_STREAM;
	public static String FILTERED_TITLE = "";
	public static ArrayList<Channel> streams;

	public static Player.Listener playerListener;

	public static ArrayList<Channel> FILTERED_CHANNELS = new ArrayList<>(), FILTERED_STREAMS = new ArrayList<>(), FILTERED_STREAMS_ONLINE = new ArrayList<>(), FILTERED_STREAMS_HISTORY = new ArrayList<>();

	public static ApiService apiService;
	public static boolean USE_RESERVE_URL = false;

	public static long lastRateTime = 0L;
	public static String token = "test";

	public void onCreate() {
		super.onCreate();
		initRetrofit();
		ContextProvider.init(this);
	}

	public static synchronized ExoPlayer getPlayer() {
		return player;
	}

	/**
	 * Removes the listener before stopping so it gets no events from the teardown. The field is
	 * then nulled so getPlayer returns null until a new player is assigned. Any exception is
	 * swallowed, so calling this twice or with no player does nothing.
	 */
	public static void stopPlayer() {
		try {
			if (player != null) {
				player.removeListener(playerListener);
				player.stop();
				player.release();
				player = null;
			}
		}catch (Exception ignored){}
	}

	private void initRetrofit() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Read, connect and write each fail after 3 seconds, so a slow primary host soon reaches
		// onFailure in getConfig and the reserve-host retry.
		builder.readTimeout(3, TimeUnit.SECONDS).connectTimeout(3, TimeUnit.SECONDS).writeTimeout(3, TimeUnit.SECONDS);
		// Retrofit tries converters in the order they are added, so String and primitive bodies go
		// to the scalars converter and every other type falls through to Gson.
		Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.primaryUrl + "/")
				.client(builder.build())
				// Responses are handed to the callbacks on the main thread.
				.callbackExecutor(new Handler(Looper.getMainLooper())::post)
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		apiService = retrofit.create(ApiService.class);
	}

	/**
	 * Outcomes: HTTP status at or above 400, or a transport failure, on the primary host sets
	 * USE_RESERVE_URL and retries once on the reserve host, where the same result gives onFailure.
	 * A null body gives onFailure. After a successful config, any HTTP response to the stream
	 * request gives onSuccess, and only a transport failure gives onFailure. The EPG result never
	 * reaches the callbacks.
	 */
	public static void getConfig(ApiCallCallbacks callbacks) {
		apiService.getConf((USE_RESERVE_URL ? Constant.reserveUrl : Constant.primaryUrl) + "/db2/configselector.php").enqueue(new Callback<Config>() {
			@Override
			public void onResponse(Call<Config> call, Response<Config> response) {
				try {
					if (response.code() < 400) {
						config = response.body();
						if(config != null) {
							EpgService.Companion.getInstance().getEPG().enqueue(new Callback<ArrayList<EPG>>() {
								@Override
								public void onResponse(Call<ArrayList<EPG>> call, Response<ArrayList<EPG>> response) {
									if (response.isSuccessful()) {
										// The EPG and stream requests run side by side, so this
										// merge can land before or after callbacks.onSuccess. Code
										// reacting to onSuccess may still see channels without EPG
										// data.
										config.setChannels(EpgExtension.setChannelsEpg(config.getChannels(), response.body()));
										EpgExtension.scheduleEpgUpdate(config.getChannels());
									}
								}

								@Override
								public void onFailure(Call<ArrayList<EPG>> call, Throwable t) {
								}
							});
							apiService.getStreams((USE_RESERVE_URL ? Constant.reserveUrl : Constant.primaryUrl) + config.getOnline_streams()).enqueue(new Callback<StreamConfig>() {
								@Override
								public void onResponse(Call<StreamConfig> call, Response<StreamConfig> response) {
									if (response.code() < 400) {
										// streams is replaced only on a status below 400.
										// Otherwise it keeps any earlier value, or null on first
										// load, and onSuccess is still called.
										streams = response.body().getStreams();
										callbacks.onSuccess();
									} else {
										callbacks.onSuccess();
									}
								}

								@Override
								public void onFailure(Call<StreamConfig> call, Throwable t) {
									callbacks.onFailure();
								}
							});
						}else{
							callbacks.onFailure();
						}
					} else {
						if (!USE_RESERVE_URL) {
							USE_RESERVE_URL = true;
							getConfig(callbacks);
						} else {
							callbacks.onFailure();
						}
					}
				}catch (Exception e){
					// A failure while handling the config response is reported as onFailure
					// instead of escaping to the main thread.
					callbacks.onFailure();
				}
			}

			@Override
			public void onFailure(Call<Config> call, Throwable t) {
				if (!USE_RESERVE_URL) {
					USE_RESERVE_URL = true;
					getConfig(callbacks);
				} else callbacks.onFailure();
			}
		});
	}

	/**
	 * Returns 0 when no time has been saved or the prefs cannot be read, so callers see it as
	 * "never shown".
	 */
	public static long getLastToastTime(Context context) {
		long time = 0;
		try {
			SharedPreferences prefs = context.getSharedPreferences(TV_PREFS, Context.MODE_PRIVATE);
			time = prefs.getLong(KEY_TIME, 0);
		}catch (Exception ignored){}
		return time;
	}

	public static void saveToastTime(Context context) {
		try {
			SharedPreferences prefs = context.getSharedPreferences(TV_PREFS, Context.MODE_PRIVATE);
			SharedPreferences.Editor ed = prefs.edit();
			ed.putLong(KEY_TIME, System.currentTimeMillis());
			// commit writes synchronously on the calling thread, so the value is on disk before
			// the method returns.
			ed.commit();
		}catch (Exception ignored){}
	}

	/**
	 * Returns an empty string when nothing has been saved or reading fails.
	 */
	public static String getVoting(Context context) {
		String voting = "";
		try {
			SharedPreferences prefs = context.getSharedPreferences(TV_PREFS, Context.MODE_PRIVATE);
			voting = prefs.getString(KEY_VOTING, "");
		}catch (Exception ignored){}
		return voting;
	}

	public static void saveVoting(Context context, String voting) {
		try {
			SharedPreferences prefs = context.getSharedPreferences(TV_PREFS, Context.MODE_PRIVATE);
			SharedPreferences.Editor ed = prefs.edit();
			ed.putString(KEY_VOTING, voting);
			ed.commit();
		}catch (Exception ignored){}
	}
}
