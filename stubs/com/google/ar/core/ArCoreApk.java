// Stand-in: ARCore's availability check (the AR service is a device service). It answers what the stand-in device says.
package com.google.ar.core;

import android.content.Context;

import li.yapp.stubs.ArDevice;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public enum Availability {
        SUPPORTED_INSTALLED,
        UNSUPPORTED_DEVICE_NOT_CAPABLE;

        public boolean isSupported() {
            return this == SUPPORTED_INSTALLED;
        }

        public boolean isTransient() {
            return false;
        }
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return ArDevice.INSTANCE.getSupported() ? Availability.SUPPORTED_INSTALLED : Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }
}
