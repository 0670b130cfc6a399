/*
 * Hands Dagger a RecentFeedSearchDao taken from a GeekAppsDatabase. get() resolves the database
 * provider, and the static method asks RoomModule.INSTANCE for the DAO of that database.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.db.room.GeekAppsDatabase;
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRecentFeedSearchDaoFactory implements Factory<RecentFeedSearchDao> {
  private final Provider<GeekAppsDatabase> dbProvider;

  public RoomModule_ProvideRecentFeedSearchDaoFactory(Provider<GeekAppsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentFeedSearchDao get() {
    return provideRecentFeedSearchDao(dbProvider.get());
  }

  public static RoomModule_ProvideRecentFeedSearchDaoFactory create(
      Provider<GeekAppsDatabase> dbProvider) {
    return new RoomModule_ProvideRecentFeedSearchDaoFactory(dbProvider);
  }

  public static RecentFeedSearchDao provideRecentFeedSearchDao(GeekAppsDatabase db) {
    // The null check turns a missing DAO into a NullPointerException at injection time rather than
    // a later failure in a caller.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRecentFeedSearchDao(db));
  }
}
