// Stand-in: com.google.android.gms.maps.CameraUpdate of play-services-maps (see SupportMapFragment): the camera position to move to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
