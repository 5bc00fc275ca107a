// Stand-in: CameraX's CameraXExecutors (androidx.camera.core.impl.utils.executor) under a renamed name.
package support;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class ExecutorSource {
    private ExecutorSource() {
    }

    /** CameraXExecutors.directExecutor(). */
    public static Executor listenerExecutor() {
        return CameraXExecutors.directExecutor();
    }
}
