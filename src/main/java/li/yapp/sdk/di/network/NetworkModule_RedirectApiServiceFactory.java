/*
 * This factory supplies the RedirectApiService binding to Dagger. It calls
 * NetworkModule.redirectApiService with the Context taken from its provider at each get(), and the
 * result passes a null check before it is returned.
 */
package li.yapp.sdk.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.model.api.RedirectApiService;

/**
 * Dagger factory for NetworkModule.redirectApiService(Context).
 */
public final class NetworkModule_RedirectApiServiceFactory implements Factory<RedirectApiService> {
  public final NetworkModule module;
  public final Provider<Context> contextProvider;

  public NetworkModule_RedirectApiServiceFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedirectApiService get() {
    // This class keeps no instance, so each call reruns the module method, which builds a new
    // Retrofit and a client that does not follow redirects.
    return redirectApiService(module, contextProvider.get());
  }

  public static NetworkModule_RedirectApiServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_RedirectApiServiceFactory(module, contextProvider);
  }

  public static RedirectApiService redirectApiService(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.redirectApiService(context));
  }
}
