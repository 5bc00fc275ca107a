/*
 * Builds one ListenableWorker from a context and WorkerParameters, once per request from
 * MapWorkerFactory.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Creates a worker. */
public interface WorkerCreator {
  ListenableWorker create(Context ctx, WorkerParameters wp);
}
