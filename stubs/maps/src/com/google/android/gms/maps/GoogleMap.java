/*
 * Stand-in for the Google Maps SDK class of the same name: the real SDK needs Google Play services
 * and its renderer, which cannot run here. It only keeps what MapActivity sets, draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private LatLngBounds cameraTargetBounds;
    private LatLng cameraTarget;
    private float zoom, minZoom, maxZoom;
    private final int[] padding = new int[4];

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The stub only stores these values; the real map also moves the camera centre and its
     * controls inward by this padding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void clear() {
        markers.clear();
        groundOverlays.clear();
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        return overlay;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraTargetBounds = bounds;
    }

    /**
     * The stub stores the target and zoom exactly as given. The real map clamps them to the zoom
     * preferences and target bounds set here.
     */
    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        zoom = update.zoom;
    }

    public void setMinZoomPreference(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    // What a run reads back, and the tap on a marker that the real map would report.

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<GroundOverlay> getGroundOverlays() {
        return groundOverlays;
    }

    public LatLngBounds getCameraTargetBounds() {
        return cameraTargetBounds;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public int[] getPadding() {
        return padding;
    }

    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
