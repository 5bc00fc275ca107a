// Stand-in: an ARCore session on the stand-in device. Each update reports the database image that the device's camera sees.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;

import java.util.Collections;

import li.yapp.stubs.ArDevice;

public class Session {
    private Config config;
    private boolean running;

    public Session(Context context) throws UnavailableArcoreNotInstalledException {
        if (!ArDevice.INSTANCE.getInstalled()) {
            throw new UnavailableArcoreNotInstalledException();
        }
    }

    public void configure(Config config) {
        this.config = config;
    }

    public void resume() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public void close() {
        running = false;
    }

    /** The frame now: the image in view is tracked when the configured database holds it. */
    public Frame update() {
        String name = ArDevice.INSTANCE.getImageInView();
        AugmentedImageDatabase database = config == null ? null : config.getAugmentedImageDatabase();
        if (!running || name == null || database == null || !database.names.contains(name)) {
            return new Frame(Collections.emptyList());
        }
        return new Frame(Collections.singletonList(new AugmentedImage(name)));
    }
}
