/*
 * Builds a Coil ImageLoader by passing the Context and OkHttpClient, each read from its provider
 * at get time, to ApplicationModule.provideCoilImageLoader. The factory keeps no instance, so
 * every get builds a new loader. Sharing one across the app relies on the @Singleton scope
 * declared on the module method. The static method makes the same call with the arguments given
 * directly and rejects a null result.
 */
package li.yapp.sdk.di;

import android.content.Context;
import coil.ImageLoader;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideCoilImageLoader.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory<ImageLoader> {
  public final ApplicationModule module;
  public final Provider<Context> contextProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    return provideCoilImageLoader(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, okHttpClientProvider);
  }

  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoilImageLoader(context, okHttpClient));
  }
}
