/*
 * Supplies a SearchBarHistoryDao by asking RoomModule for it with a RoomDatabaseConfiguration
 * drawn from dbProvider. get() and the static helpers share the one provide path.
 */
package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Dagger factory for RoomModule.provideSearchBarHistoryDao().
 */
public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Factory<SearchBarHistoryDao> {
  public final RoomModule module;
  public final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchBarHistoryDao get() {
    // The configuration is fetched from dbProvider on every call, so whether instances are shared
    // depends on that provider.
    return provideSearchBarHistoryDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideSearchBarHistoryDaoFactory create(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, dbProvider);
  }

  public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // checkNotNullFromProvides throws when the module returns null, so no null DAO reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBarHistoryDao(db));
  }
}
