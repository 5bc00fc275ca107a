/*
 * Dagger factory for ExoPlayerInstancePool. It keeps a Context provider, and each get call takes a
 * Context from that provider and passes it to newInstance, which builds a fresh pool.
 */
package li.yapp.sdk.core.presentation.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerInstancePool_Factory implements Factory<ExoPlayerInstancePool> {
  public final Provider<Context> contextProvider;

  public ExoPlayerInstancePool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerInstancePool get() {
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerInstancePool_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerInstancePool_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build a pool without going through a
   * provider.
   */
  public static ExoPlayerInstancePool newInstance(Context context) {
    return new ExoPlayerInstancePool(context);
  }
}
