/*
 * Static helpers that save and load string, int, boolean and long values by key in the one private
 * preferences file named by PREFERENCES. Each call opens that file through the given Context, so
 * no state is held between calls. Saves write with commit, which finishes writing before the
 * method returns. Loads return the caller's default when the key is absent.
 */
package ua.alnovel.tv.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values go to one private preferences file.
 */
public class SharedPrefs {
	public static final String KEY_UPDATE_DATA = "keyUpdateDate";
	private static final String PREFERENCES = "alnovelPreferences";

	public static void saveStringPrefs(String key, String value, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, value);
		edit.commit();
	}

	/**
	 * Returns defvalue when nothing is stored under key.
	 */
	public static String loadStringPrefs(String key, String defvalue, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		return prefs.getString(key, defvalue);
	}

	public static void saveIntPrefs(String key, int value, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public static int loadIntPrefs(String key, int defvalue, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		return prefs.getInt(key, defvalue);
	}
	/**
	 * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException.
	 */
	public static void saveBoolPrefs(String key, Boolean value, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	public static Boolean loadBooleanPrefs(String key, boolean defvalue, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		return prefs.getBoolean(key, defvalue);
	}
	/**
	 * The Long is unboxed for putLong, so a null value throws NullPointerException.
	 */
	public static void saveLongPrefs(String key, Long value, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putLong(key, value);
		edit.commit();
	}

	/**
	 * defvalue and the result are boxed Longs; a null default throws NullPointerException when
	 * unboxed for getLong.
	 */
	public static Long loadLongPrefs(String key, Long defvalue, Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		return prefs.getLong(key, defvalue);
	}
}
