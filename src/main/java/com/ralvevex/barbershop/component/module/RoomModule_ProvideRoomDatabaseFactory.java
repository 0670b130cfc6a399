/*
 * Supplies the GeekAppsDatabase to Dagger from a Context. get() resolves the Context provider and
 * passes the Context to RoomModule.INSTANCE through the static method.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.ralvevex.barbershop.db.room.GeekAppsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<GeekAppsDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeekAppsDatabase get() {
    // Nothing is cached here, so each get() asks the module for a database again.
    return provideRoomDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(contextProvider);
  }

  public static GeekAppsDatabase provideRoomDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomDatabase(context));
  }
}
