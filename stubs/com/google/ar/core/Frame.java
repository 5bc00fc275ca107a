// Stand-in: one ARCore frame on the stand-in device (the AR service is a device service).
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Frame {
    private final List<AugmentedImage> images;

    Frame(List<AugmentedImage> images) {
        this.images = images;
    }

    public <T> Collection<T> getUpdatedTrackables(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (AugmentedImage image : images) {
            if (type.isInstance(image)) result.add(type.cast(image));
        }
        return result;
    }
}
