/*
 * Stand-in for the Google Maps SDK class of the same name: the real SDK needs Google Play services
 * and its renderer, which cannot run here. It only keeps what MapActivity sets, draws nothing.
 */
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    BitmapDescriptor image;
    LatLngBounds bounds;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }
}
