/*
 * Holds one channel or stream entry read from JSON by Gson: each @SerializedName key fills the
 * field below it. It also carries three values that no JSON key fills: a favorite flag that
 * Config.getChannels sets from the favorites table, an attached EPG entry, and a progress
 * percentage that updateProgress computes from that entry. The getters return the stored values
 * unchanged and apply no checks or defaults, so a key missing from the JSON leaves its field null,
 * false or 0.
 */
package ua.alnovel.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Channel implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("path_lq")
    @Expose
    private String path_lq;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Filled from the JSON key genre_id. The genre filter tests a Genre id against it with
     * contains, and it stays null when the key is absent.
     */
    @SerializedName("genre_id")
    @Expose
    ArrayList<String> genre;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("city_lat")
    @Expose
    private double city_lat;

    @SerializedName("city_lon")
    @Expose
    private double city_lon;

    @SerializedName("eventstart")
    @Expose
    private String eventstart;

    @SerializedName("eventend")
    @Expose
    private String eventend;

    @SerializedName("recordsview")
    @Expose
    private String recordsview;

    @SerializedName("mobile_about")
    @Expose
    private String mobileAbout;

    @SerializedName("tv_show_id")
    @Expose
    private String tv_show_id;

    @SerializedName("ch_id")
    @Expose
    private String chId;

    /**
     * When false, Config.getChannels leaves the channel out of the list it returns.
     */
    @SerializedName("enable")
    @Expose
    private boolean enable;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("viber")
    @Expose
    private String viber;

    @SerializedName("twit")
    @Expose
    private String twitter;

    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;

    @SerializedName("telega")
    @Expose
    private String telega;

    @SerializedName("yout")
    @Expose
    private String yout;

    @SerializedName("skype")
    @Expose
    private String skype;

    @SerializedName("f_b")
    @Expose
    private String f_b;

    @SerializedName("insta")
    @Expose
    private String insta;

    @SerializedName("web")
    @Expose
    private String web;

    @SerializedName("ads")
    @Expose
    private String ads;

    /**
     * Read by Config.getChannels: when the publish mode list holds its marker, only channels with
     * this flag set are returned.
     */
    @SerializedName("p_mode")
    @Expose
    private boolean p_mode;

    @SerializedName("theme")
    @Expose
    String theme;

    @SerializedName("hotlinc_protection")
    @Expose
    private boolean hotlinc_protection;

    /**
     * Has no JSON key of its own. Each call to Config.getChannels rewrites it from the favorites
     * table.
     */
    boolean isFavorite;

    /**
     * Programme data attached through setEpg. updateProgress reads its start and next-start times.
     */
    EPG epg;

    int progress;

    public String getName() {
        return name;
    }

    public String getChId() {
        return chId;
    }

    public boolean getEnable() {
        return enable;
    }

    public boolean getP_mode() {
        return p_mode;
    }

    public String getPath_lq() {
        return path_lq;
    }

    public String getPath() {
        return path;
    }

    public String getImage() {
        return image;
    }

    public String getCity() {
        return city;
    }

    public double getCityLat() {
        return city_lat;
    }

    public double getCityLon() {
        return city_lon;
    }

    public boolean getHotlinc_protection() {
        return hotlinc_protection;
    }

    public String getEventstart() {
        return eventstart;
    }

    public String getEventend() {
        return eventend;
    }

    public String getRecordsview() {
        return recordsview;
    }

    public String getMobileAbout() {
        return mobileAbout;
    }

    public String getTvShowId() {
        return tv_show_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getViber() {
        return viber;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getTelega() {
        return telega;
    }

    public String getYout() {
        return yout;
    }

    public String getSkype() {
        return skype;
    }

    public String getFacebook() {
        return f_b;
    }

    public String getInsta() {
        return insta;
    }

    public String getWeb() {
        return web;
    }

    public String getAds() {
        return ads;
    }

    public String getType() {
        return type;
    }

    public ArrayList<String> getGenres() {
        return genre;
    }

    public String getTheme() {
        return theme;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null.
     */
    public Boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }


    public void setEpg(EPG epg){
        this.epg = epg;
    }

    public EPG getEpg() {
        return epg;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets progress to the elapsed share of the current programme as a whole percent, (now -
     * start) / (nextStart - start) * 100, and the int cast truncates it. For example, start
     * 1,000,000 ms, next start 4,600,000 ms and now 2,800,000 ms give 1,800,000 / 3,600,000 = 0.5,
     * so 50. The times are subtracted from System.currentTimeMillis, so they are used as epoch
     * milliseconds. The result is not clamped: a time past nextStart gives more than 100, and one
     * before start gives a negative value. An EPG must be set first.
     */
    public void updateProgress() {
        progress =  (int) ( ((double)(System.currentTimeMillis() - epg.getStartTime()) / (double) (epg.getNextStart() - epg.getStartTime())) * 100d);
    }


    /**
     * Includes only the name, path, city, image and tv_show_id.
     */
    @Override
    public String toString() {
        return "Channel{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", city='" + city + '\'' +
                ", image='" + image + '\'' +
                ", tv_show_id='" + tv_show_id + '\'' +
                '}';
    }
}
