/*
 * Holds a voting server reply read by Gson: the channel id, squares, vote id, layout and display
 * flag. All are kept as strings exactly as received and returned by plain getters, and nothing is
 * converted or checked, so absent keys read back as null.
 */
package ua.alnovel.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VotingResponse {

    @SerializedName("ch_id")
    @Expose
    private String ch_id;

    @SerializedName("squares")
    @Expose
    private String squares;

    @SerializedName("vote_id")
    @Expose
    private String vote_id;

    @SerializedName("layout")
    @Expose
    private String layout;

    @SerializedName("display_vote")
    @Expose
    private String display_vote;

    public String getCh_id() {
        return ch_id;
    }

    public String getSquares() {
        return squares;
    }

    public String getVote_id() {
        return vote_id;
    }

    public String getLayout() {return layout;}

    public String getDisplay_vote() {return display_vote;}
}
