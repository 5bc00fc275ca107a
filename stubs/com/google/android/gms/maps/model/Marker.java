// Stand-in: com.google.android.gms.maps.model.Marker of play-services-maps (see SupportMapFragment): the options it was added with and its tag.
package com.google.android.gms.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
