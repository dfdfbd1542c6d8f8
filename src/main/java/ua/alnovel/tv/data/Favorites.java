package ua.alnovel.tv.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One favourite channel, by its tv show id.
 */
@Entity(tableName = "favorites")
public class Favorites {

	@PrimaryKey
	@NonNull
	public String tvShowId;

	public Favorites(@NonNull String tvShowId) {
		this.tvShowId = tvShowId;
	}
}
