package app.dispatch2;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Receives a single ImageReaderProxy through onResult.
 */
public interface ResultCallback {
    void onResult(ImageReaderProxy result);
}
