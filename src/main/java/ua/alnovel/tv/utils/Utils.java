/*
 * Static helpers for the loaded app config and the Android system. They group config channels
 * under their genres, check whether a service is running or a package is installed, and wire up a
 * channel's contact icons in an activity. getGenresWithChannels reads the shared TvApp.config, so
 * its result depends on that config already being loaded. The other methods work only on the
 * Context or Activity passed in.
 */
package ua.alnovel.tv.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import ua.alnovel.tv.R;
import ua.alnovel.tv.TvApp;
import ua.alnovel.tv.model.Channel;
import ua.alnovel.tv.model.Genre;
import ua.alnovel.tv.model.GenreChannels;

public class Utils {

    /**
     * Builds one group per genre, in config order, holding every channel whose genre ids include
     * that genre's id. A channel with several genres appears in each matching group: genres A (id
     * 1) and B (id 2) with channels X [1,2] and Y [2] give A:[X] and B:[X,Y].
     */
    public static ArrayList<GenreChannels> getGenresWithChannels() {
        ArrayList<GenreChannels> genreChannelsArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < TvApp.config.getGenre_list().size(); i++) {
                GenreChannels genreChannels = new GenreChannels();
                Genre g = TvApp.config.getGenre_list().get(i);

                ArrayList<Channel> channels = new ArrayList<>();
                for (int y = 0; y < TvApp.config.getChannels().size(); y++) {
                    Channel channel = TvApp.config.getChannels().get(y);

                    // Channels hold genre ids, so matching is by the genre's id.
                    if (channel.getGenres().contains(g.getId())) {
                        channels.add(channel);
                    }
                }
                // Genres with no matching channel are left out, so the result can be shorter than
                // the genre list.
                if (!channels.isEmpty()) {
                    genreChannels.setGenre(g);
                    genreChannels.setChannels(channels);
                    genreChannelsArrayList.add(genreChannels);
                }
            }
        } catch (Exception e) {
            //NullPointerException
        }

        // If an exception stops the loop, the groups built before it are returned, which may be an
        // empty list.
        return genreChannelsArrayList;
    }

    /**
     * Matches the service's fully qualified class name against each running service reported by
     * ActivityManager and returns true on the first match.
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
     * If the package is not found, the result is false.
     */
    public static boolean isAppInstalled(Activity context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the package is installed.
            pm.getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Shows each contact icon (iv_soc_*) of the activity only when the channel has that contact.
     * A tap dials the phone number or opens the other contacts as links.
     */
    public static void initContacts(Activity activity, Channel channel) {
        // ids and contacts are parallel arrays: index i pairs an icon with its contact, so both
        // must keep the same order and length.
        int[] ids = {R.id.iv_soc_phone, R.id.iv_soc_viber, R.id.iv_soc_tw, R.id.iv_soc_whatsapp, R.id.iv_soc_telegram,
                R.id.iv_soc_yout, R.id.iv_soc_skype, R.id.iv_soc_fb, R.id.iv_soc_instagram, R.id.iv_soc_web, R.id.iv_soc_ads};
        String[] contacts = {channel.getPhone(), channel.getViber(), channel.getTwitter(), channel.getWhatsapp(), channel.getTelega(),
                channel.getYout(), channel.getSkype(), channel.getFacebook(), channel.getInsta(), channel.getWeb(), channel.getAds()};

        for (int i = 0; i < ids.length; i++) {
            // Every id must exist in the activity's layout, since the view is used without a null
            // check.
            View view = activity.findViewById(ids[i]);
            // TextUtils.isEmpty is true for both null and empty strings, so either hides the icon.
            if (TextUtils.isEmpty(contacts[i])) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                // The first contact is the phone.
                Intent intent = i == 0 ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contacts[i]))
                        : new Intent(Intent.ACTION_VIEW, Uri.parse(contacts[i]));
                // Non-phone contacts go to Uri.parse unchanged, so each value must already be a
                // full link. The intent is built once per icon and captured by the listener.
                view.setOnClickListener(v -> activity.startActivity(intent));
            }
        }
    }

}
