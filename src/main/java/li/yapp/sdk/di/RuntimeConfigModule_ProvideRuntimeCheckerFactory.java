/*
 * This factory adapts RuntimeConfigModule.provideRuntimeChecker to Dagger's Factory interface. The
 * Context is held as a Provider and is resolved only when get() runs. Every path to the checker
 * goes through the static helper, which fails fast on a null result.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.util.RuntimeChecker;

/**
 * Dagger factory for RuntimeConfigModule.provideRuntimeChecker(Context).
 */
public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements Factory<RuntimeChecker> {
  public final RuntimeConfigModule module;
  public final Provider<Context> contextProvider;

  public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RuntimeChecker get() {
    // Each call makes a new checker, since nothing is kept between calls.
    return provideRuntimeChecker(module, contextProvider.get());
  }

  public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(module, contextProvider);
  }

  public static RuntimeChecker provideRuntimeChecker(RuntimeConfigModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeChecker(context));
  }
}
