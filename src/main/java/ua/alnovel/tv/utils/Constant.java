package ua.alnovel.tv.utils;

/**
 * Shared tuning values. The unit of each value is in its name, minutes or hours. PREFS names a
 * different preferences file from the one SharedPrefs uses, so values saved through one are not
 * seen by the other.
 */
public class Constant {

	/*
	============================
	Don't touch this values!!!
	============================
	 */

	//SHARED PREFERENCE KEY
	public static final String PREFS = "TV_PREFS";

	public static int votingRequestLimitMin = 1;// Time between voting request
	public static int votingLimitMin = 1;// Time between voting edits
	public static int deleteVotingAfterHour = 3;// Time to hide voting
	public static int rateTimeMin = 2;// Time to check time based rating 
	/**
	 * Width over height, about 1.778. For example, a width of 1920 divided by this gives a height
	 * of 1080.
	 */
	public static float VIDEO_RATIO = 16f / 9f;
	public static int toastLimitMin = 3;//Time between toast show if no connection

	//SERVERS
	public static String primaryUrl = "https://primary-tv.example";// Config and streams
	public static String reserveUrl = "https://reserve-tv.example";// Config and streams if the primary fails
	public static String imagePrimaryUrl = "https://primary.example";// Channel images
	public static String imageReserveUrl = "https://reserve.example";// Channel images after a failover
	public static String epgUrl = "https://epg-server.example/epg/channels/";// EPG, ends with a slash

}
