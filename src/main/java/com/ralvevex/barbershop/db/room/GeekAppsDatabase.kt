/*
 * Room database at schema version 1 with the single RecentFeedSearch table; Room generates the
 * implementation and the DAO returned here.
 */
package com.ralvevex.barbershop.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch

@Database(entities = [RecentFeedSearch::class], version = 1)
abstract class GeekAppsDatabase : RoomDatabase() {

    abstract fun provideRecentFeedSearchDao(): RecentFeedSearchDao
}
