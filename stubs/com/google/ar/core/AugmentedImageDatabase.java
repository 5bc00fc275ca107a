// Stand-in: ARCore's set of images to look for (the AR service is a device service); it keeps their names.
package com.google.ar.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class AugmentedImageDatabase {
    final List<String> names = new ArrayList<>();

    public AugmentedImageDatabase(Session session) {
    }

    /** Adds the image; returns its index. */
    public int addImage(String name, Bitmap bitmap) {
        names.add(name);
        return names.size() - 1;
    }
}
