// Stand-in: com.google.android.gms.maps.GoogleMap of play-services-maps (see SupportMapFragment): keeps its markers and camera position, and clickMarker reports a tap on a marker to the marker-click listener; nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f, 0f, 0f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveListener cameraMoveListener;

    GoogleMap() {
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * No location permission is checked here, whereas the library throws SecurityException when
     * the app holds none.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final void clear() {
        markers.clear();
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    /**
     * The camera jumps to the new position at once, as moveCamera does, where the library animates
     * it there over time.
     */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    /** The markers on the map now, oldest first. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap on marker: the listener's answer, false when there is none. */
    public final boolean clickMarker(Marker marker) {
        // A false answer does nothing more here, whereas the library then centres the camera on
        // the marker and opens its info window.
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
