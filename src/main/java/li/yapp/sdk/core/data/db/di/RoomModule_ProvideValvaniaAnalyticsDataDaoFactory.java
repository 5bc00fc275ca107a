/*
 * Supplies a ValvaniaAnalyticsDataDao from RoomModule, passing the RoomDatabaseConfiguration that
 * dbProvider yields. get() pulls that configuration, then defers to the static provide method,
 * which does the null check.
 */
package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Dagger factory for RoomModule.provideValvaniaAnalyticsDataDao().
 */
public final class RoomModule_ProvideValvaniaAnalyticsDataDaoFactory implements Factory<ValvaniaAnalyticsDataDao> {
  public final RoomModule module;
  public final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideValvaniaAnalyticsDataDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ValvaniaAnalyticsDataDao get() {
    // Nothing is cached here: each get() asks dbProvider again and calls the module again.
    return provideValvaniaAnalyticsDataDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideValvaniaAnalyticsDataDaoFactory create(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    // create only wraps its arguments; no provider is queried until get().
    return new RoomModule_ProvideValvaniaAnalyticsDataDaoFactory(module, dbProvider);
  }

  public static ValvaniaAnalyticsDataDao provideValvaniaAnalyticsDataDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideValvaniaAnalyticsDataDao(db));
  }
}
