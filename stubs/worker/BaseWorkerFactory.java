// Stand-in: androidx.work.WorkerFactory under a renamed package.
package worker;

public abstract class BaseWorkerFactory extends androidx.work.WorkerFactory {
}
