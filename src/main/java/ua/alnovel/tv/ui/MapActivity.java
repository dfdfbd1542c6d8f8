/*
 * Shows a Google map with markers for the cities of the configured channels and of live or
 * recorded streams, a genre list, and two search fields. initGenresLV splits TvApp.streams into
 * TvApp.FILTERED_STREAMS_ONLINE and TvApp.FILTERED_STREAMS_HISTORY, and initMapMarkers reads those
 * lists, so a refresh runs them in that order. initMapMarkers runs from onMapReady once the map
 * arrives, and again after each pull-to-refresh. Marker taps, genre taps and searches all write
 * their result into TvApp's static fields (FILTERED_CHANNELS, FILTERED_TITLE, SELECTED_CHANNEL).
 * They then open VideoActivity for a single channel, or FilteredChannelsActivity with an
 * IntentFilterType under the extra "type".
 */
package ua.alnovel.tv.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.adapter.GenreLVAdapter;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.Genre;
import ua.alnovel.tv.utils.ApiCallCallbacks;
import ua.alnovel.tv.utils.Constant;
import ua.alnovel.tv.utils.IntentFilterType;

public class MapActivity extends AppCompatActivity
		implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

	private RelativeLayout rlPlaceholder;
	/**
	 * Per-city tallies of config channels, keyed by the city string and rebuilt on every
	 * initMapMarkers call; each count equals the size of the matching list in cityMarkerChannels.
	 */
	HashMap<String, Integer> cityMarkerCount = new HashMap<>();
    HashMap<String, ArrayList<Channel>> cityMarkerChannels = new HashMap<>();

	/**
	 * Same pairing for streams; the online and history passes both add to these two maps.
	 */
	HashMap<String, Integer> cityMarkerCountStreams = new HashMap<>();
	HashMap<String, ArrayList<Channel>> cityMarkerStreams = new HashMap<>();

    RelativeLayout rlMap;
    SwipeRefreshLayout pullToRefresh;
    EditText etSearch;
    ImageView ivSearch;

    ListView lvGenres;
    GenreLVAdapter genreLVAdapter;
	ArrayList<Genre> genres = new ArrayList<>();

	AutoCompleteTextView actv;
    ArrayList<String> actvVariants = new ArrayList<>();

	private GoogleMap mMap;

	/**
	 * Parses the getEventend and getRecordsview strings of streams in the default time zone; a
	 * string in any other layout throws, and the stream is then skipped.
	 */
	String datePattern = "yyyy-MM-dd_HH-mm-ss";
	SimpleDateFormat sdf = new SimpleDateFormat(datePattern);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);

        rlMap = findViewById(R.id.rl_map);
		rlPlaceholder = findViewById(R.id.rl_placeholder);

		try {
			// If the fragment is missing, the exception is swallowed, onMapReady never runs, and
			// the placeholder stays visible.
			SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
			Objects.requireNonNull(mapFragment).getMapAsync(this);
		}catch (Exception ignored){}

		initGenresLV();
        initPullToRefresh();
        initSearch();

		try {
			for (Channel channel : TvApp.config.getChannels()){
				actvVariants.add(channel.getName());
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_autocomplete_result, actvVariants);

			actv = findViewById(R.id.autoCompleteTextView);
			// Suggestions from the channel-name list appear only once two characters are typed.
			actv.setThreshold(2);
			actv.setAdapter(adapter);
			actv.setOnEditorActionListener((view, actionId, event) -> {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					performSearch();
					return true;
				}
				return false;
			});
		}catch (Exception ignored){
		}finally{
			// This listener is attached whenever actv was found, also when the setup above throws.
			if(actv != null) {
				// Shows the search icon only when the field holds two or more characters;
				// performSearch may also read this field.
				actv.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						if(actv.getText().toString().length() > 1){
							ivSearch.setVisibility(View.VISIBLE);
						} else {
							ivSearch.setVisibility(View.GONE);
						}
					}

					@Override
					public void afterTextChanged(Editable editable) {
					}
				});
			}
		}

		try {
		    // The config message is shown at most once per Constant.toastLimitMin minutes,
		    // measured from the time stored by saveToastTime. For example, a limit of 30 gives 30
		    // * 60 * 1000 = 1,800,000 ms; the 1000L makes that last product a long.
		    if(System.currentTimeMillis() >= TvApp.getLastToastTime(this) + (Constant.toastLimitMin * 60 * 1000L)){
                if(TvApp.config.getToast_message() != null && !TvApp.config.getToast_message().isEmpty()) {
                    // The time is stored before the snackbar is built, so a failure while showing
                    // it still starts a new waiting period.
                    TvApp.saveToastTime(this);
                    // setDuration(6000) overrides LENGTH_INDEFINITE, so the message closes after
                    // six seconds.
                    Snackbar.make(findViewById(R.id.cntr), TvApp.config.getToast_message(), Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.MAGENTA)
                            .setDuration(6000)
                            .show();
                }
            }
		}catch(Exception ignored){}
	}

	/**
	 * Pulling down reloads the config through TvApp.getConfig. On success the genre list and
	 * stream lists are rebuilt and the map is redrawn; on failure a toast is shown and the current
	 * map stays as it is.
	 */
	private void initPullToRefresh() {
        pullToRefresh = findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                            TvApp.getConfig(new ApiCallCallbacks() {
                                @Override
                                public void onSuccess() {
                                    // The spinner is stopped first, so an exception in the redraw
                                    // below cannot leave it spinning.
                                    pullToRefresh.setRefreshing(false);
                                    // When the config has a genre list, initGenresLV refills
                                    // FILTERED_STREAMS_ONLINE and FILTERED_STREAMS_HISTORY from
                                    // the streams just loaded, before the markers are drawn.
                                    initGenresLV();
									initMapMarkers();
                                }

                                @Override
                                public void onFailure() {
                                    Toast.makeText(MapActivity.this, R.string.error_receiving_config, Toast.LENGTH_SHORT).show();
                                    pullToRefresh.setRefreshing(false);
                                }
                            });
                    }
                }
        );
    }

	/**
	 * Redraws the whole map from TvApp.config and the two filtered stream lists, and expects mMap
	 * to have been set by onMapReady. Config channels get one marker per city: a small icon for
	 * one channel, a big icon for more. Streams get one stream icon per city, and online streams
	 * are drawn before history streams. Only the UI-settings block is wrapped in try; exceptions
	 * are logged under a fixed tag.
	 */
	private void initMapMarkers() {
		try {
			mMap.setPadding(0,0,0,0);
			mMap.getUiSettings().setMapToolbarEnabled(false);
			mMap.getUiSettings().setRotateGesturesEnabled(false);
			mMap.getUiSettings().setTiltGesturesEnabled(false);

			mMap.setOnMarkerClickListener(this);
		}catch(Exception e){
			Log.e("qqq", "qqq");
		}
		// Removes all markers and overlays, so a refresh draws the map anew and does not stack
		// markers.
		mMap.clear();

		LatLngBounds WORLD = new LatLngBounds(new LatLng(25, 8), new LatLng(68, 58));
		GroundOverlayOptions world_gradbackground = new GroundOverlayOptions()
				.image(BitmapDescriptorFactory.fromResource(R.drawable.map_gradient))
				.positionFromBounds(WORLD);

		// The image overlay covers this box in degrees, and it is the only ground overlay added to
		// the map.
		LatLngBounds MAP_22 = new LatLngBounds(new LatLng(44.2811,22.0813), new LatLng(52.3846,40.234));
		GroundOverlayOptions map_22 = new GroundOverlayOptions()
				.image(BitmapDescriptorFactory.fromResource(R.drawable.map_uk_22))
				.positionFromBounds(MAP_22);

		mMap.addGroundOverlay(map_22);

		LatLngBounds UK = new LatLngBounds(new LatLng(45.2314,23.0813), new LatLng(51.3246,39.234));  //уменшив с краю по одному градусу в каждую сторону
		// Only the camera centre is held inside these bounds, so at the lowest zoom the view can
		// still show land past them.
		mMap.setLatLngBoundsForCameraTarget(UK);

		// Zoom is limited to 4.9–6.5 and the start zoom equals the minimum, so the map opens fully
		// zoomed out.
		mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(UK.getCenter(), 4.9f));

		mMap.setMinZoomPreference(4.9f);
		mMap.setMaxZoomPreference(6.5f);

        // All four maps are emptied so that cities from an earlier config do not linger after a
        // refresh.
        if(cityMarkerCount != null){
			cityMarkerCount.clear();
        }

		if(cityMarkerChannels != null){
			cityMarkerChannels.clear();
		}

		if(cityMarkerCountStreams != null){
			cityMarkerCountStreams.clear();
		}

		if(cityMarkerStreams != null){
			cityMarkerStreams.clear();
		}

		if(TvApp.config.getChannels() != null && !TvApp.config.getChannels().isEmpty()) {
			for(int i=0; i<TvApp.config.getChannels().size(); i++) {
			    try {
			        Channel channel = TvApp.config.getChannels().get(i);

			        // Channels with a null city get no marker. A failure on one channel is
			        // printed, and the loop moves on to the next.
			        if(cityMarkerCount != null && channel.getCity() != null){
			             if(cityMarkerCount.containsKey(channel.getCity())){
			                 // update
                             cityMarkerCount.put(channel.getCity(), cityMarkerCount.get(channel.getCity()) + 1);

                             ArrayList<Channel> list = cityMarkerChannels.get(channel.getCity());
                             list.add(channel);
                             cityMarkerChannels.put(channel.getCity(), list);

                         } else {
			                 // put
                             cityMarkerCount.put(channel.getCity(), 1);

                             ArrayList<Channel> list = new ArrayList<>();
                             list.add(channel);
                             cityMarkerChannels.put(channel.getCity(), list);
                         }
                    }
                }catch(Exception e){
			        e.printStackTrace();
                }
			}

			// отрисовываем
            for (Map.Entry<String, ArrayList<Channel>> channelPair : cityMarkerChannels.entrySet()){
			    // Each marker takes the coordinates of the first channel in its city. For example,
			    // three channels in one city and one in another give a big marker and a small
			    // marker. onMarkerClick later finds channels by comparing these exact coordinates.
			    try {
                    if(channelPair.getValue() != null && !channelPair.getValue().isEmpty()){
                        if(channelPair.getValue().size() == 1){
                            MarkerOptions options = new MarkerOptions()
                                    .position(new LatLng(channelPair.getValue().get(0).getCityLat(), channelPair.getValue().get(0).getCityLon()))
                                    .flat(true)
                                    .anchor(0.5f, 0.5f)
                                    .title(getResources().getString(R.string.app_name))
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_small));

                            mMap.addMarker(options);

                        } else {
                            MarkerOptions options = new MarkerOptions()
                                    .position(new LatLng(channelPair.getValue().get(0).getCityLat(), channelPair.getValue().get(0).getCityLon()))
                                    .flat(true)
                                    .anchor(0.5f, 0.5f)
                                    .title(getResources().getString(R.string.app_name))
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_big));

                            mMap.addMarker(options);
                        }
                    }
                }catch (Exception ignored){}
            }
        }

		// Both branches below use the same stream icon, so the number of streams in a city doesn't
		// change how it looks.
		if(TvApp.FILTERED_STREAMS_ONLINE != null && !TvApp.FILTERED_STREAMS_ONLINE.isEmpty()) {
			for(int i = 0; i< TvApp.FILTERED_STREAMS_ONLINE.size(); i++) {
				try {
					Channel channel = TvApp.FILTERED_STREAMS_ONLINE.get(i);

					if(cityMarkerCountStreams != null && channel.getCity() != null){
						if(cityMarkerCountStreams.containsKey(channel.getCity())){
							// update
							cityMarkerCountStreams.put(channel.getCity(), cityMarkerCountStreams.get(channel.getCity()) + 1);

							ArrayList<Channel> list = cityMarkerStreams.get(channel.getCity());
							list.add(channel);
							cityMarkerStreams.put(channel.getCity(), list);

						} else {
							// put
							cityMarkerCountStreams.put(channel.getCity(), 1);

							ArrayList<Channel> list = new ArrayList<>();
							list.add(channel);
							cityMarkerStreams.put(channel.getCity(), list);
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			// отрисовываем
			for (Map.Entry<String, ArrayList<Channel>> channelPair : cityMarkerStreams.entrySet()){
				try {
					if(channelPair.getValue() != null && !channelPair.getValue().isEmpty()){
						if(channelPair.getValue().size() == 1){
							MarkerOptions options = new MarkerOptions()
									.position(new LatLng(channelPair.getValue().get(0).getCityLat(), channelPair.getValue().get(0).getCityLon()))
									.flat(true)
									.anchor(0.5f, 0.5f)
									.title(getResources().getString(R.string.app_name))
									.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_small_stream));  //stream

							mMap.addMarker(options);

						} else {
							MarkerOptions options = new MarkerOptions()
									.position(new LatLng(channelPair.getValue().get(0).getCityLat(), channelPair.getValue().get(0).getCityLon()))
									.flat(true)
									.anchor(0.5f, 0.5f)
									.title(getResources().getString(R.string.app_name))
									.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_small_stream));  // stream

							mMap.addMarker(options);
						}
					}
				}catch (Exception ignored){}
			}
		}

		// Cities whose stream markers are drawn already
		HashSet<String> drawnStreamCities = new HashSet<>(cityMarkerStreams.keySet());

		// Filter history streams
		if(TvApp.FILTERED_STREAMS_HISTORY != null && !TvApp.FILTERED_STREAMS_HISTORY.isEmpty()) {
			// History streams are added to the same maps as online streams, so a city that has
			// both ends up with one merged list. The snapshot of the online cities, taken before
			// this loop, keeps that city from getting a second marker.
			for(int i = 0; i< TvApp.FILTERED_STREAMS_HISTORY.size(); i++) {
				try {
					Channel channel = TvApp.FILTERED_STREAMS_HISTORY.get(i);

					if(cityMarkerCountStreams != null && channel.getCity() != null){
						if(cityMarkerCountStreams.containsKey(channel.getCity())){
							// update
							cityMarkerCountStreams.put(channel.getCity(), cityMarkerCountStreams.get(channel.getCity()) + 1);

							ArrayList<Channel> list = cityMarkerStreams.get(channel.getCity());
							list.add(channel);
							cityMarkerStreams.put(channel.getCity(), list);

						} else {
							// put
							cityMarkerCountStreams.put(channel.getCity(), 1);

							ArrayList<Channel> list = new ArrayList<>();
							list.add(channel);
							cityMarkerStreams.put(channel.getCity(), list);
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			// отрисовываем
			for (Map.Entry<String, ArrayList<Channel>> channelPair : cityMarkerStreams.entrySet()){
				// For example, online streams in city A and history streams in cities A and B:
				// only B is drawn in this pass. If no stream is online, the snapshot is empty and
				// every history city is drawn.
				if(drawnStreamCities.contains(channelPair.getKey())) continue;
				try {
					if(channelPair.getValue() != null && !channelPair.getValue().isEmpty()){
						if(channelPair.getValue().size() == 1){
							MarkerOptions options = new MarkerOptions()
									.position(new LatLng(channelPair.getValue().get(0).getCityLat(), channelPair.getValue().get(0).getCityLon()))
									.flat(true)
									.anchor(0.5f, 0.5f)
									.title(getResources().getString(R.string.app_name))
									.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_small_stream));  //stream

							mMap.addMarker(options);

						} else {
							MarkerOptions options = new MarkerOptions()
									.position(new LatLng(channelPair.getValue().get(0).getCityLat(), channelPair.getValue().get(0).getCityLon()))
									.flat(true)
									.anchor(0.5f, 0.5f)
									.title(getResources().getString(R.string.app_name))
									.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_small_stream));  // stream

							mMap.addMarker(options);
						}
					}
				}catch (Exception ignored){}
			}
		}

		// Padding is set to zero at the start of this method and to a 2000-pixel bottom padding
		// here, so the camera move above is done with no padding.
		mMap.setPadding(0,0,0,2000);

		rlPlaceholder.setVisibility(View.GONE);
    }

	/**
	 * Wires the plain search field. The icon shows from two characters on, and either the
	 * keyboard's search key or a tap on the icon starts performSearch.
	 */
	private void initSearch() {
        etSearch = findViewById(R.id.et_searsh);
        ivSearch = findViewById(R.id.iv_search);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercasing has no part in the length test; the icon appears from two characters
                // on, like the autocomplete field.
                if(etSearch.getText().toString().toLowerCase().length() > 1){
                    ivSearch.setVisibility(View.VISIBLE);
                } else {
                    ivSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                performSearch();
                return true;
            }
            return false;
        });

        ivSearch.setOnClickListener(view -> performSearch());
    }

    private void performSearch() {
		// Nothing happens, and the typed text is kept, while the config has no channels.
		if(TvApp.config != null && TvApp.config.getChannels() != null && !TvApp.config.getChannels().isEmpty()) {
			TvApp.FILTERED_CHANNELS.clear();
			// The query is the text typed into either search field.
			EditText field = etSearch.getText().length() > 0 ? etSearch : actv;
			// The plain field wins when it has text; otherwise the autocomplete field is read, and
			// an empty query matches every channel.
			String lookingFor = field.getText().toString().toLowerCase();

			TvApp.FILTERED_TITLE = getString(R.string.search__, field.getText().toString().toLowerCase());

			ArrayList<Channel> channels = TvApp.config.getChannels();
			for (int i=0; i<channels.size(); i++) {
				Channel channel = channels.get(i);
				// Case-insensitive substring match on config channel names only, so streams are
				// never found here. For example, "news" matches "World News".
				if(channel.getName().toLowerCase().contains(lookingFor)) {
					TvApp.FILTERED_CHANNELS.add(channel);
				}
			}

			// One match opens the player at once. Zero or several matches open the list screen
			// with the query.
			if(TvApp.FILTERED_CHANNELS.size() == 1){
				TvApp.SELECTED_CHANNEL = TvApp.FILTERED_CHANNELS.get(0);

				Intent intent = new Intent(MapActivity.this, VideoActivity.class);
				startActivity(intent);

			} else {
				// приводим IntentFilter к формату Type
				IntentFilterType intentFilterType = new IntentFilterType();
				intentFilterType.setType(IntentFilterType.Type.SEARCH);
				intentFilterType.setSearchText(lookingFor);

				Intent intent = new Intent(MapActivity.this, FilteredChannelsActivity.class);
				intent.putExtra("type", intentFilterType);
				startActivity(intent);
			}

			// Only the field that was searched is cleared.
			field.setText("");
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		try {
			// Stores the map for initMapMarkers and onMarkerClick; errors during the first draw
			// are logged under a fixed tag.
			mMap = googleMap;

			initMapMarkers();

			rlPlaceholder.setVisibility(View.GONE);
		}catch (Exception e){
			Log.e("qqq", "qqq");
		}
	}

	/**
	 * Builds the genre list: "favorites" at position 0, "all channels" at position 1, and the
	 * config genres from position 2 on. The click listener depends on that order. The same call
	 * also recomputes the online and history stream lists. When the config or its genre list is
	 * null, neither is rebuilt, and the map keeps using the previous stream lists.
	 */
	private void initGenresLV(){
		lvGenres = findViewById(R.id.lv_genres);

		if(TvApp.config != null && TvApp.config.getGenre_list() != null){
			genres.clear();

			// This adds two rows with only a name and no id, ahead of the config genres.
			Genre favs = new Genre();
			favs.setName(getResources().getString(R.string.favorites));
			genres.add(favs);

            Genre allChannels = new Genre();
            allChannels.setName(getResources().getString(R.string.channels));
            genres.add(allChannels);

			genres.addAll(TvApp.config.getGenre_list());

			// сегодняшняя дата
            Date currentTime = Calendar.getInstance().getTime();

            // Both lists are cleared before refilling, so a stream never stays in both lists or in
            // one list twice across refreshes.
            TvApp.FILTERED_STREAMS_ONLINE.clear();
            TvApp.FILTERED_STREAMS_HISTORY.clear();

            // Upcoming and live streams are online; ended ones whose records are still viewable
            // are history. A stream whose dates don't parse is skipped.
            if (TvApp.streams != null) {
                for (Channel stream : TvApp.streams) {
                    try {
                        // A stream whose end is still in the future is online. If it has ended, it
                        // counts as history while its getRecordsview time is still ahead;
                        // otherwise it is dropped. For example, a stream that ended an hour ago
                        // with records viewable until tomorrow goes to history. If getEventend
                        // fails to parse, getRecordsview is never tried.
                        if (sdf.parse(stream.getEventend()).after(currentTime)) {
                            TvApp.FILTERED_STREAMS_ONLINE.add(stream);
                        } else if (sdf.parse(stream.getRecordsview()).after(currentTime)) {
                            TvApp.FILTERED_STREAMS_HISTORY.add(stream);
                        }
                    } catch (Exception ignored) {}
                }
            }

			genreLVAdapter = new GenreLVAdapter(this, genres);
			lvGenres.setAdapter(genreLVAdapter);
		}

		// The listener is set on every call, even when no adapter was built, and genres then still
		// holds the rows from the previous call. Every branch opens the list screen, even for a
		// single channel.
		lvGenres.setOnItemClickListener((adapterView, view, position, id) -> {
            TvApp.FILTERED_CHANNELS.clear();
            TvApp.FILTERED_STREAMS.clear();

            // приводим IntentFilter к формату Type
            IntentFilterType type = new IntentFilterType();

            // Favorites are the config channels whose isFavorite is true; the localized title
            // string is passed as the genre.
            if(position == 0){    // favorites
                TvApp.FILTERED_TITLE = genres.get(position).getName();

                ArrayList<Channel> channels = TvApp.config.getChannels();

                for(int i=0; i<channels.size(); i++){
                    Channel channel = channels.get(i);

                    if(channel.isFavorite()){
                        TvApp.FILTERED_CHANNELS.add(channel);
                    }
                }

                type.setType(IntentFilterType.Type.FAVORITE);
                type.setGenre(TvApp.FILTERED_TITLE);  // имя жанра = назвиние настройки в строковых значениях

            } else if(position > 1) {
                // A channel matches when its getGenres contains this genre's id, and that id is
                // passed on in the intent.
                TvApp.FILTERED_TITLE = genres.get(position).getName();

                ArrayList<Channel> channels = TvApp.config.getChannels();

                for(int i=0; i<channels.size(); i++){
                    Channel channel = channels.get(i);

                    if(channel.getGenres().contains(genres.get(position).getId())){
                        TvApp.FILTERED_CHANNELS.add(channel);
                    }
                }

                type.setType(IntentFilterType.Type.GENRE);
                type.setGenre(genres.get(position).getId());

            } else {
                // "All channels" is sent as a search with empty text, listing config channels
                // first and then online and history streams.
                type.setType(IntentFilterType.Type.SEARCH);
                type.setSearchText("");

                TvApp.FILTERED_TITLE = getResources().getString(R.string.channels);

                TvApp.FILTERED_CHANNELS.addAll(TvApp.config.getChannels());
                TvApp.FILTERED_CHANNELS.addAll(TvApp.FILTERED_STREAMS_ONLINE);
                TvApp.FILTERED_CHANNELS.addAll(TvApp.FILTERED_STREAMS_HISTORY);
            }

            Intent intent = new Intent(MapActivity.this, FilteredChannelsActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        });
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// проверяем по всему массиву заном каналы, и берем - все канала с такими же параметрами как и этот
        ArrayList<Channel> regionChannels = new ArrayList<>();

        // A tap matches channels and streams whose coordinates exactly equal the marker's. This
        // works because each marker was placed at one channel's own getCityLat/getCityLon. Entries
        // for the same city with different coordinates are not collected.
        double lat = marker.getPosition().latitude;
        double lon = marker.getPosition().longitude;

        String title = "";

        // ищем все каналы в регионе, выставляем в массив
        for(int i=0; i<TvApp.config.getChannels().size(); i++){
            Channel channel = TvApp.config.getChannels().get(i);

            // The title becomes the city of the last match that has a non-null city, and stays
            // empty if none has.
            if(lat == channel.getCityLat() && lon == channel.getCityLon()){
                regionChannels.add(channel);

                if(channel.getCity() != null) {
                    title = channel.getCity();
                }
            }
        }

		// Filter online streams
		for(int i=0; i < TvApp.FILTERED_STREAMS_ONLINE.size(); i++){
			// Streams are checked after channels, so a stream's city can replace the title taken
			// from a channel.
			Channel channel = TvApp.FILTERED_STREAMS_ONLINE.get(i);

			if(lat == channel.getCityLat() && lon == channel.getCityLon()){
				regionChannels.add(channel);

				if(channel.getCity() != null) {
					title = channel.getCity();
				}
			}
		}

		// Filter history streams
		for(int i=0; i < TvApp.FILTERED_STREAMS_HISTORY.size(); i++){
			Channel channel = TvApp.FILTERED_STREAMS_HISTORY.get(i);

			if(lat == channel.getCityLat() && lon == channel.getCityLon()){
				regionChannels.add(channel);

				if(channel.getCity() != null) {
					title = channel.getCity();
				}
			}
		}

		// One match opens the player; with no matches nothing opens, but the tap is still
		// consumed.
		if(regionChannels.size() == 1){
		    // открываем плеер сразу
            TvApp.SELECTED_CHANNEL = regionChannels.get(0);

            Intent intent = new Intent(MapActivity.this, VideoActivity.class);
            startActivity(intent);

        } else if(regionChannels.size() > 1) {
		    // открываем лист
            TvApp.FILTERED_CHANNELS = regionChannels;
            // TvApp.FILTERED_CHANNELS now points to this new list instead of being cleared and
            // refilled.
            TvApp.FILTERED_TITLE = title;

            // приводим IntentFilter к формату Type
			IntentFilterType intentFilterType = new IntentFilterType();
			intentFilterType.setType(IntentFilterType.Type.MAP);
			intentFilterType.setLat(marker.getPosition().latitude);
			intentFilterType.setLon(marker.getPosition().longitude);

            Intent intent = new Intent(MapActivity.this, FilteredChannelsActivity.class);
            intent.putExtra("type", intentFilterType);
            startActivity(intent);
        }

		// Returning true consumes the tap, so the map neither opens the marker's info window nor
		// moves the camera to it.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs every time this screen comes back into view, for example on return from
		// VideoActivity.
		TvApp.stopPlayer();
	}
}
