// Stand-in: an ARCore session configuration (the AR service is a device service).
package com.google.ar.core;

public class Config {
    private AugmentedImageDatabase augmentedImageDatabase;

    public Config(Session session) {
    }

    public AugmentedImageDatabase getAugmentedImageDatabase() {
        return augmentedImageDatabase;
    }

    public Config setAugmentedImageDatabase(AugmentedImageDatabase database) {
        this.augmentedImageDatabase = database;
        return this;
    }
}
