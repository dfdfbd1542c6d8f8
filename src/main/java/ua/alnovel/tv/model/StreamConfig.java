/*
 * Holds a parsed stream list response: an update value from the upadate_data key and a list of
 * Channel entries from streams, both returned as parsed. toString prints the update value under
 * the label main_page.
 */
package ua.alnovel.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StreamConfig {

    @SerializedName("upadate_data")
    @Expose
    private String  updateData;

    @SerializedName("streams")
    @Expose
    private ArrayList<Channel> streams;

    public ArrayList<Channel> getStreams() {
        return streams;
    }

    public String getUpdateDate() {
        return updateData;
    }

    @Override
    public String toString() {
        return "StreamConfig{" +
                "', main_page=" + updateData +
                '\'' +
                '}';
    }
}
