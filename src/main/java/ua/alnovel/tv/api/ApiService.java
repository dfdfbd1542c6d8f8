package ua.alnovel.tv.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import ua.alnovel.tv.model.Config;
import ua.alnovel.tv.model.StreamConfig;

/**
 * Each call takes the full URL, so the host can change between calls (primary or reserve).
 */
public interface ApiService {

	@GET
	Call<Config> getConf(@Url String url);

	@GET
	Call<StreamConfig> getStreams(@Url String url);
}
