/*
 * This factory supplies the YLService binding to Dagger. At each get() it resolves the Context and
 * calls NetworkModule.service through the static helper, which throws if the module returns null.
 */
package li.yapp.sdk.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

/**
 * Dagger factory for NetworkModule.service(Context).
 */
public final class NetworkModule_ServiceFactory implements Factory<YLService> {
  public final NetworkModule module;
  public final Provider<Context> contextProvider;

  public NetworkModule_ServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLService get() {
    // Each call builds a new Retrofit and service, because this factory stores nothing.
    return service(module, contextProvider.get());
  }

  public static NetworkModule_ServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ServiceFactory(module, contextProvider);
  }

  public static YLService service(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.service(context));
  }
}
