/*
 * Builds the app's Room database and exposes its search DAO for injection. The DAO provider takes
 * the database as a parameter, so the DAO comes from the same singleton database instance.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import androidx.room.Room
import com.ralvevex.barbershop.db.room.GeekAppsDatabase
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context) : GeekAppsDatabase {
        // The third argument is the database file name, so changing it opens a different, empty
        // database file.
        return Room.databaseBuilder(
            context,
            GeekAppsDatabase::class.java,
            "GeekAppsDatabase"
        ).build()
    }

    @Provides
    @Singleton
    fun provideRecentFeedSearchDao(db: GeekAppsDatabase) : RecentFeedSearchDao {
        return db.provideRecentFeedSearchDao()
    }

}
