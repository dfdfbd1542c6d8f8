package ua.alnovel.tv.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.Genre;
import ua.alnovel.tv.model.GenreChannels;

public class Utils {

    /**
     * Returns one entry per genre that has at least one channel, in genre-list order. A channel
     * listed under several genres appears in each. If an exception is thrown, the entries built so
     * far are returned.
     */
    public static ArrayList<GenreChannels> getGenresWithChannels() {
        ArrayList<GenreChannels> genreChannelsArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < TvApp.config.getGenre_list().size(); i++) {
                GenreChannels genreChannels = new GenreChannels();
                Genre g = TvApp.config.getGenre_list().get(i);
                genreChannels.setGenre(TvApp.config.getGenre_list().get(i));

                ArrayList<Channel> channels = new ArrayList<>();
                for (int y = 0; y < TvApp.config.getChannels().size(); y++) {
                    Channel channel = TvApp.config.getChannels().get(y);

                    // Matching is by genre name, not by the Genre object.
                    if (channel.getGenres().contains(g.getName())) {
                        channels.add(channel);
                    }
                }
                if (!channels.isEmpty()) {
                    genreChannels.setGenre(g);
                    genreChannels.setChannels(channels);
                    genreChannelsArrayList.add(genreChannels);
                }
            }
        } catch (Exception e) {
            //NullPointerException
        }

        return genreChannelsArrayList;
    }

    /**
     * Compares only the fully qualified class name. Integer.MAX_VALUE asks for every running
     * service. On newer Android versions only the caller's own services are listed.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * uri is used as a package name. If the package is not found, the result is false.
     */
    public static boolean isAppInstalled(Activity context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(uri, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

}
