/*
 * Supplies the YLTangerine from ApplicationModule.provideTangerine, which takes no inputs. The
 * module returns the bundled module's implementation when it can be found and created, and a plain
 * YLTangerine otherwise. Nothing is cached here, so each get repeats that lookup by class name.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.support.YLTangerine;

/**
 * Dagger factory for ApplicationModule.provideTangerine.
 */
public final class ApplicationModule_ProvideTangerineFactory implements Factory<YLTangerine> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  public static YLTangerine provideTangerine(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTangerine());
  }
}
