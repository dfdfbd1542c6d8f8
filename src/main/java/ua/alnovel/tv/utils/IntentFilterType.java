/*
 * Serializable filter passed as an Intent extra: the kind of list to show, plus the genre, the
 * search text and the map point it may carry. A field left unset stays null, or 0.0 for the
 * coordinates, and 0.0 is also a real coordinate.
 */
package ua.alnovel.tv.utils;

import java.io.Serializable;

/**
 * The "type" extra of FilteredChannelsActivity: which set to show and what it was filtered by.
 */
public class IntentFilterType implements Serializable {

	public enum Type {GENRE, FAVORITE, MAP, SEARCH, ONLINE}

	private Type type;
	private String genre;
	private String searchText;
	private double lat;
	private double lon;

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}
}
