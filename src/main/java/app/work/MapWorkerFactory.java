/*
 * Builds WorkManager workers by looking up the requested worker class name in a map of providers.
 * Each provider yields a WorkerCreator, which constructs the worker from the context and
 * parameters.
 */
package app.work;

import androidx.work.WorkerFactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import java.util.Map;

public final class MapWorkerFactory extends WorkerFactory {
  public final Map providers;

  public MapWorkerFactory(Map providers) {
    this.providers = providers;
  }

  @Override
  public final ListenableWorker createWorker(Context ctx, String workerClass, WorkerParameters wp) {
    Provider provider = (Provider) providers.get(workerClass);

    // No provider is registered for this worker class.
    if (provider == null) {
      return null;
    }

    // The provider's value must be a WorkerCreator, or this cast throws ClassCastException.
    WorkerCreator creator = (WorkerCreator) provider.get();

    return creator.create(ctx, wp);
  }
}
