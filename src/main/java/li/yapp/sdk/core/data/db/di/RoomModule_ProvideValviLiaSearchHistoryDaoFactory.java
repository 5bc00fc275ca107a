/*
 * Supplies a ValviLiaSearchHistoryDao. get() reads a RoomDatabaseConfiguration from dbProvider and
 * hands it, with the module, to the static provide method, which asks RoomModule for the DAO.
 */
package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Dagger factory for RoomModule.provideValviLiaSearchHistoryDao().
 */
public final class RoomModule_ProvideValviLiaSearchHistoryDaoFactory implements Factory<ValviLiaSearchHistoryDao> {
  public final RoomModule module;
  public final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideValviLiaSearchHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ValviLiaSearchHistoryDao get() {
    // dbProvider is read here rather than in the constructor, so building the factory does not
    // request a configuration.
    return provideValviLiaSearchHistoryDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideValviLiaSearchHistoryDaoFactory create(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    return new RoomModule_ProvideValviLiaSearchHistoryDaoFactory(module, dbProvider);
  }

  public static ValviLiaSearchHistoryDao provideValviLiaSearchHistoryDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // Throws when RoomModule returns null; otherwise the module's DAO is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideValviLiaSearchHistoryDao(db));
  }
}
