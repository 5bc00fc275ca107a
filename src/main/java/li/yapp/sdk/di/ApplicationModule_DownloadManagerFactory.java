/*
 * Supplies the system DownloadManager through ApplicationModule.downloadManager, reading the
 * Context from contextProvider each time get runs. create only stores the module and provider;
 * nothing is looked up until get. The static downloadManager does the same for a given context and
 * guards the result with checkNotNullFromProvides instead of returning null.
 */
package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.downloadManager.
 */
public final class ApplicationModule_DownloadManagerFactory implements Factory<DownloadManager> {
  public final ApplicationModule module;
  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.downloadManager(context));
  }
}
