/*
 * Provides a location SettingsClient through ApplicationModule.provideSettingsClient, which gets
 * it from LocationServices for the Context read from contextProvider. The Context is fetched on
 * every get, not at create, so the factory can be built before any Context exists. The static
 * provideSettingsClient does the same for an explicit context and throws NullPointerException on a
 * null result.
 */
package li.yapp.sdk.di;

import android.content.Context;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideSettingsClient.
 */
public final class ApplicationModule_ProvideSettingsClientFactory implements Factory<SettingsClient> {
  public final ApplicationModule module;
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsClient(context));
  }
}
