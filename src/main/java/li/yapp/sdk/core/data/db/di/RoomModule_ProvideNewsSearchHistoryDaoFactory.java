/*
 * Dagger factory that yields the news search history DAO. get takes the database from the provider
 * and passes it to the module's method. The static method serves component code that already holds
 * the database.
 */
package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Dagger factory for RoomModule.provideNewsSearchHistoryDao().
 */
public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements Factory<NewsSearchHistoryDao> {
  public final RoomModule module;
  /**
   * The provider's scope decides whether each get reuses one database.
   */
  public final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NewsSearchHistoryDao get() {
    // Each call reaches the module again; this factory keeps no instance.
    return provideNewsSearchHistoryDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, dbProvider);
  }

  public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // A null from the module method is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsSearchHistoryDao(db));
  }
}
