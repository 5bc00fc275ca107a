/*
 * Dagger factory that yields the barcode reader history DAO. get asks the provider for the
 * database and passes it to the module's method. The static method does the same work for
 * component code that holds the database already.
 */
package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Dagger factory for RoomModule.provideBarcodeReaderHistoryDao().
 */
public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Factory<BarcodeReaderHistoryDao> {
  public final RoomModule module;
  /**
   * The provider's scope decides whether each get reuses one database.
   */
  public final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BarcodeReaderHistoryDao get() {
    // Each call reaches the module again; the factory itself caches nothing.
    return provideBarcodeReaderHistoryDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, dbProvider);
  }

  public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // A null returned by the module method is turned into an exception here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeReaderHistoryDao(db));
  }
}
