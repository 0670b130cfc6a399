/*
 * Room access to saved searches: save inserts a row, getAll observes every row as LiveData, and
 * deleteAll clears the table.
 */
package com.ralvevex.barbershop.db.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch

@Dao
interface RecentFeedSearchDao {

    /**
     * With the unique searchQuery index, saving a query that already exists replaces the old row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entity: RecentFeedSearch)

    @Query("select * from RecentFeedSearch")
    fun getAll(): LiveData<List<RecentFeedSearch>>

    @Query("delete from RecentFeedSearch")
    suspend fun deleteAll()
}
