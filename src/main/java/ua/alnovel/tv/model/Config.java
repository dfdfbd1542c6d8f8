/*
 * Holds the app configuration read by Gson: server paths, messages, the publish mode list,
 * dialogs, genres and the full channel list. Its one piece of logic is getChannels, which builds a
 * fresh list on every call. It keeps the enabled channels, sets each one's favorite state from the
 * database and, when the publish mode list holds a specific marker, narrows the result to channels
 * whose p_mode flag is set.
 */
package ua.alnovel.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.alnovel.tv.data.DB;

public class Config {

    @SerializedName("online_streams")
    @Expose
    private String online_streams;

    @SerializedName("upadate_data")
    @Expose
    private String updateData;

    @SerializedName("tv_program_path")
    @Expose
    private String tv_program_path;

    @SerializedName("voting_server")
    @Expose
    private String voting_server;

    @SerializedName("rate_server")
    @Expose
    private String rateServer;

    @SerializedName("toast_message")
    @Expose
    private String toast_message ;

    @SerializedName("genre_menu")
    @Expose
    private Boolean genre_menu;

    @SerializedName("publish_mode")
    @Expose
    private ArrayList<String> publish_mode ;

    @SerializedName("channels")
    @Expose
    private ArrayList<Channel> channels;

    @SerializedName("dialogs")
    @Expose
    ArrayList<Dialog> dialogs;

    @SerializedName("genre_list_new")
    @Expose
    ArrayList<Genre> genre_list;

    public String getRateServer() {
        return rateServer;
    }


    public ArrayList<String> getPublish_mode() {
        return publish_mode;
    }

    public String getUpdateDate(){
        return updateData;
    }

    public String getTvProgramPath() {
        return tv_program_path;
    }

    public String getVoting_server() {
        return voting_server;
    }

    public String getOnline_streams() {
        return online_streams;
    }

    public String getToast_message() {
        return toast_message;
    }

    public ArrayList<Dialog> getDialogs() {
        return dialogs;
    }

    public Boolean getGenre_menu() {
        return genre_menu;
    }

    public ArrayList<Genre> getGenre_list() {
        return genre_list;
    }

    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    /**
     * Each call queries the favorites table once per enabled channel and returns a new list. The
     * Channel objects inside are the stored ones, so setFavorite changes them for every holder. An
     * exception on one channel drops only that channel. If the channel list itself is null, the
     * outer catch leaves the result empty.
     */
    public ArrayList<Channel> getChannels() {
        ArrayList<Channel> allChannels = new ArrayList<>();
        ArrayList<Channel> pChannels = new ArrayList<>();

       try {
           for (int i = 0; i < channels.size(); i++) {
               try {
                   Channel channel = channels.get(i);
                   if (channel.getEnable()) {
                       // A channel counts as a favorite when the favorites table reports a count
                       // above zero for its tv show id.
                       channel.setFavorite(DB.getInstance().favoritesDao().isFavorite(channel.getTvShowId()) > 0);
                       allChannels.add(channel);
                   }

               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       }catch (Exception e){
           e.printStackTrace();
       }

        // The marker is matched exactly. With it present, three enabled channels of which one has
        // p_mode true yield a list of one.
        if (getPublish_mode().contains("app_id_233")) {
            for (int i = 0; i < allChannels.size(); i++) {
                if (allChannels.get(i).getP_mode()) {
                    pChannels.add(allChannels.get(i));
                }
            }
            return pChannels;
        } else {
            return allChannels;
        }
    }

    @Override
    public String toString() {
        return "Conf{" +
                "', main_page=" + 39 +
                '}';
    }
}
