/*
 * Opens the app's Room database via ApplicationModule.provideRoom, using the Context taken from
 * contextProvider at get time. Neither the factory nor the module method keeps the database, so
 * each get builds a new one. A single shared database relies on the @Singleton scope declared on
 * the module method. The static provideRoom adds a non-null check.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

/**
 * Dagger factory for ApplicationModule.provideRoom.
 */
public final class ApplicationModule_ProvideRoomFactory implements Factory<RoomDatabaseConfiguration> {
  public final ApplicationModule module;
  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoom(context));
  }
}
