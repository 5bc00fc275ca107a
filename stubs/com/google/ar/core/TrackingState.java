// Stand-in: ARCore's tracking states (the AR service is a device service).
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
