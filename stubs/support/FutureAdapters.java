// Stand-in: androidx.concurrent.futures.CallbackToFutureAdapter under a renamed name.
package support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static ListenableFuture getFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
