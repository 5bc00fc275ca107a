/*
 * Supplies the application-wide CoroutineScope from
 * CoroutineModule.provideApplicationCoroutineScope: a SupervisorJob on Dispatchers.Default. Every
 * get makes a new scope with its own job, so cancelling one never cancels another. Callers share
 * one scope only through the @Singleton scope on the module method. The static method checks the
 * result for null.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for CoroutineModule.provideApplicationCoroutineScope().
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  public final CoroutineModule module;

  public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope());
  }
}
