/*
 * Room access to the favorites table. insert replaces a row that has the same id, delete removes a
 * row by its primary key, and isFavorite counts the matching rows.
 */
package ua.alnovel.tv.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface FavoritesDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Favorites favorites);

	@Delete
	void delete(Favorites favorites);

	/**
	 * A count above 0 means the channel is a favourite.
	 */
	@Query("SELECT COUNT(*) FROM favorites WHERE tvShowId = :tvShowId")
	int isFavorite(String tvShowId);
}
