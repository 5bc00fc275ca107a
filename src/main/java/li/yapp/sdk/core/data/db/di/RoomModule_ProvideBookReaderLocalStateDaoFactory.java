/*
 * Dagger factory that yields the book reader state DAO. get asks the provider for the database and
 * hands it to the module's method. The static method lets component code do the same when it
 * already holds the database.
 */
package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Dagger factory for RoomModule.provideBookReaderLocalStateDao().
 */
public final class RoomModule_ProvideBookReaderLocalStateDaoFactory implements Factory<BookReaderLocalStateDao> {
  public final RoomModule module;
  /**
   * The provider's scope decides whether each get reuses one database.
   */
  public final Provider<RoomDatabaseConfiguration> dbProvider;

  public RoomModule_ProvideBookReaderLocalStateDaoFactory(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookReaderLocalStateDao get() {
    // Each call reaches the module again; nothing is cached in this factory.
    return provideBookReaderLocalStateDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideBookReaderLocalStateDaoFactory create(RoomModule module, Provider<RoomDatabaseConfiguration> dbProvider) {
    return new RoomModule_ProvideBookReaderLocalStateDaoFactory(module, dbProvider);
  }

  public static BookReaderLocalStateDao provideBookReaderLocalStateDao(RoomModule instance, RoomDatabaseConfiguration db) {
    // A null from the module method is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBookReaderLocalStateDao(db));
  }
}
