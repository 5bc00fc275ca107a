// Stand-in: ARCore's availability check (the AR service is a device service). It answers what the stand-in device says, and asks it to install the AR service.
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

import li.yapp.stubs.ArDevice;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public enum Availability {
        SUPPORTED_INSTALLED,
        SUPPORTED_NOT_INSTALLED,
        UNSUPPORTED_DEVICE_NOT_CAPABLE;

        public boolean isSupported() {
            return this != UNSUPPORTED_DEVICE_NOT_CAPABLE;
        }

        public boolean isTransient() {
            return false;
        }
    }

    public enum InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        if (!ArDevice.INSTANCE.getSupported()) {
            return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
        }
        return ArDevice.INSTANCE.getInstalled() ? Availability.SUPPORTED_INSTALLED : Availability.SUPPORTED_NOT_INSTALLED;
    }

    /**
     * The AR service installed: INSTALLED. Else the device's install prompt is shown when the user asked for it
     * (INSTALL_REQUESTED); asked again without that, the prompt was left without installing.
     */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) throws UnavailableException {
        if (ArDevice.INSTANCE.getInstalled()) {
            return InstallStatus.INSTALLED;
        }
        if (!userRequestedInstall) {
            throw new UnavailableUserDeclinedInstallationException();
        }
        return InstallStatus.INSTALL_REQUESTED;
    }
}
