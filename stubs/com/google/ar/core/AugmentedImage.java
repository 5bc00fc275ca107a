// Stand-in: an image ARCore tracks on the stand-in device (the AR service is a device service).
package com.google.ar.core;

public class AugmentedImage {
    private final String name;

    AugmentedImage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }
}
