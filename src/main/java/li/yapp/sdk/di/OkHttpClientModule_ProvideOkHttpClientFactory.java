/*
 * Dagger builds the OkHttpClient through this factory. The factory holds Provider handles instead
 * of values, so each get() resolves the context, ad ID manager and activation manager at that
 * moment. It passes them to the module's method through the static helper, which rejects a null
 * result.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for OkHttpClientModule.provideOkHttpClient(Context, YLAdIDManager, ActivationManager).
 */
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final OkHttpClientModule module;
  public final Provider<Context> contextProvider;
  public final Provider<YLAdIDManager> adIdManagerProvider;
  public final Provider<ActivationManager> activationManagerProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adIdManagerProvider = adIdManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is stored between calls, so each get() fetches all three dependencies again and has
    // the module build a new client.
    return provideOkHttpClient(module, contextProvider.get(), adIdManagerProvider.get(),
        activationManagerProvider.get());
  }

  /**
   * create only forwards to the constructor and adds no checks of its own.
   */
  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider,
        adIdManagerProvider, activationManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIdManager, ActivationManager activationManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // dependents never receive a null client.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(context, adIdManager, activationManager));
  }
}
