/*
 * Room entity for one recent search query; the unique index keeps each query text at most once,
 * and id 0 lets Room assign the key.
 */
package com.ralvevex.barbershop.db.room.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["searchQuery"], unique = true)])
data class RecentFeedSearch(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        val searchQuery: String
)
