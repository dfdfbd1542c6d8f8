package ua.alnovel.tv.utils;

import android.content.Context;

/**
 * Keeps the application context for code that has no context of its own.
 */
public class ContextProvider {

	private static Context context;

	public static void init(Context context) {
		ContextProvider.context = context.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
