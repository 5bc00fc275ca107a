/*
 * Builds the Retrofit analytics service via ApplicationModule.provideYLAnalyticsService. The
 * Context from contextProvider is used only to read the base URL string. The service uses its own
 * new OkHttpClient, not the injected one. The factory caches nothing, so each get builds a new
 * Retrofit instance; sharing one relies on the module's @Singleton scope. The static method
 * rejects a null result.
 */
package li.yapp.sdk.di;

import android.content.Context;
import li.yapp.sdk.analytics.YLAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideYLAnalyticsService.
 */
public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements Factory<YLAnalyticsService> {
  public final ApplicationModule module;
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLAnalyticsService get() {
    return provideYLAnalyticsService(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideYLAnalyticsServiceFactory(module, contextProvider);
  }

  public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideYLAnalyticsService(context));
  }
}
