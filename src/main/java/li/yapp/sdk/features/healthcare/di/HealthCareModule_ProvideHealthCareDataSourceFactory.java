/*
 * Dagger calls get, which asks the Context provider for a Context and passes it to the module's
 * method. create builds the factory from a module and provider. The static
 * provideHealthCareDataSource lets code call the module method directly. checkNotNullFromProvides
 * turns a null result into an exception at this point.
 */
package li.yapp.sdk.features.healthcare.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;

/**
 * Dagger factory for HealthCareModule.provideHealthCareDataSource.
 */
public final class HealthCareModule_ProvideHealthCareDataSourceFactory implements Factory<HealthCareDataSource> {
  public final HealthCareModule module;
  public final Provider<Context> contextProvider;

  public HealthCareModule_ProvideHealthCareDataSourceFactory(HealthCareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthCareDataSource get() {
    // The Context is fetched at each call, not when the factory is built.
    return provideHealthCareDataSource(module, contextProvider.get());
  }

  public static HealthCareModule_ProvideHealthCareDataSourceFactory create(HealthCareModule module, Provider<Context> contextProvider) {
    return new HealthCareModule_ProvideHealthCareDataSourceFactory(module, contextProvider);
  }

  public static HealthCareDataSource provideHealthCareDataSource(HealthCareModule instance, Context context) {
    // A null return from the module fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthCareDataSource(context));
  }
}
