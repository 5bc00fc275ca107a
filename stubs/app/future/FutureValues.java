// Stand-in: CameraX's Futures (androidx.camera.core.impl.utils.futures) under a renamed name.
package app.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import androidx.camera.core.impl.utils.futures.Futures;

public final class FutureValues {
    private FutureValues() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
