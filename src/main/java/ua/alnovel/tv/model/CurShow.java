/*
 * Holds one programme entry read from JSON by Gson: the channel reference, show name, start and
 * end times as strings, description, day of week and a progress value. Progress is taken as
 * received, not computed here, and toString prints every field.
 */
package ua.alnovel.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurShow {

    /**
     * Filled from the JSON key nameChannel rather than tv_show_id, and toString labels it by that
     * key.
     */
    @SerializedName("nameChannel")
    @Expose
    private String tv_show_id;

    @SerializedName("nameShow")
    @Expose
    private String nameShow;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("dayOfWeek")
    @Expose
    private String dayOfWeek;

    @SerializedName("progress")
    @Expose
    private int progress;


    public String getTvShowId() {
        return tv_show_id;
    }

    public String getNameShow() {
        return nameShow;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public String toString() {
        return "CurShow{" +
                "nameChannel='" + tv_show_id + '\'' +
                ", nameShow='" + nameShow + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", description='" + description + '\'' +
                ", dayOfWeek='" + dayOfWeek + '\'' +
                ", progress=" + progress +
                '}';
    }
}
