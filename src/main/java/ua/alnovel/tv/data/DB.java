/*
 * Room database with the favorites table, built on first use as one process-wide instance stored
 * in tv.db and opened from the application context that ContextProvider keeps.
 */
package ua.alnovel.tv.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ua.alnovel.tv.utils.ContextProvider;

/**
 * The favourites database. Its callers run on the main thread.
 */
@Database(entities = {Favorites.class}, version = 1, exportSchema = false)
public abstract class DB extends RoomDatabase {

	private static DB instance;

	public abstract FavoritesDao favoritesDao();

	// Synchronized so that two first calls cannot build two instances. ContextProvider.init must
	// have run before the first call.
	public static synchronized DB getInstance() {
		if (instance == null) {
			instance = Room.databaseBuilder(ContextProvider.getContext(), DB.class, "tv.db")
					.allowMainThreadQueries()
					.build();
		}
		return instance;
	}
}
