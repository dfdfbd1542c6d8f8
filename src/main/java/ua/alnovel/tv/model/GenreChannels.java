/*
 * Plain holder that pairs one genre with its channel list. The getter returns the stored list
 * itself, so changes a caller makes to it show here.
 */
package ua.alnovel.tv.model;

import java.util.ArrayList;

/**
 * A genre and its channels.
 */
public class GenreChannels {

    private Genre genre;
    private ArrayList<Channel> channels;

    public Genre getGenre() {
        return genre;
    }

    public void setGenre(Genre genre) {
        this.genre = genre;
    }

    public ArrayList<Channel> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }
}
