/*
 * Stand-in for the Google Maps SDK class of the same name: the real SDK needs Google Play services
 * and its renderer, which cannot run here. It only keeps what MapActivity sets, draws nothing.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }
}
