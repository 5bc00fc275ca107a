/*
 * Hands Dagger the process-wide WebView CookieManager through
 * ApplicationModule.provideCookieManager, which takes no inputs, so the factory holds only the
 * module. Each get asks the module again, and CookieManager.getInstance returns the same shared
 * instance every time. The static method adds a non-null check on the result.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideCookieManager.
 */
public final class ApplicationModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
