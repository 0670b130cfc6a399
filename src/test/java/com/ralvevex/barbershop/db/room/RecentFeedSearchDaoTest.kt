/*
 * Checks the recent feed-search table through the DAO that RoomModule provides, on the database
 * RoomModule builds. Each test starts from an empty table and closes the database afterwards.
 * Saves go through runBlocking, while reads go through the getAll() LiveData, which must be
 * polled: Robolectric's main looper has to be idled for the value to be delivered, and the query
 * runs on a background thread that needs real time.
 */
package com.ralvevex.barbershop.db.room

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.component.module.RoomModule
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The feed search's recent queries (FeedSearchViewModel saves each search and lists them), in the database
 * the app's RoomModule builds.
 */
@RunWith(RobolectricTestRunner::class)
class RecentFeedSearchDaoTest {

    private lateinit var database: GeekAppsDatabase
    private lateinit var dao: RecentFeedSearchDao

    @Before
    fun openDatabase() {
        // The same provider the app uses is called, so the test sees the app's schema and any
        // conflict rules on the table.
        database = RoomModule.provideRoomDatabase(ApplicationProvider.getApplicationContext<MainApplication>())
        dao = RoomModule.provideRecentFeedSearchDao(database)
        // Rows from earlier tests in the same database would break the size checks below.
        runBlocking { dao.deleteAll() }
    }

    @After
    fun closeDatabase() = database.close()

    @Test
    fun savedQueriesAreListedAndARepeatedQueryReplacesItsRow() {
        runBlocking {
            dao.save(RecentFeedSearch(searchQuery = "fade"))
            dao.save(RecentFeedSearch(searchQuery = "beard oil"))
        }
        // Both rows are awaited because the two saves may be delivered as separate LiveData
        // updates.
        val before = waitForList { it.size == 2 }
        assertEquals(setOf("fade", "beard oil"), before.map { it.searchQuery }.toSet())

        runBlocking { dao.save(RecentFeedSearch(searchQuery = "fade")) }
        // The wait ends only on a "fade" row with a new id, so a stale list that still holds the
        // old row is not accepted.
        val after = waitForList { list -> list.any { it.searchQuery == "fade" && it.id != before.idOf("fade") } }
        assertEquals("one row per query", 2, after.size)
        assertEquals(before.idOf("beard oil"), after.idOf("beard oil"))
        // Ids increase, so the re-saved "fade" gets an id above the later "beard oil" row.
        assertTrue("the repeated query got a new row", after.idOf("fade") > before.idOf("beard oil"))
    }

    /**
     * single also fails if a query appears twice, so it checks uniqueness along the way.
     */
    private fun List<RecentFeedSearch>.idOf(query: String) = single { it.searchQuery == query }.id

    /** Observes getAll() as the search screen does, until a list matching [done] arrives. */
    private fun waitForList(done: (List<RecentFeedSearch>) -> Boolean): List<RecentFeedSearch> {
        val live = dao.getAll()
        var latest: List<RecentFeedSearch>? = null
        val observer = Observer<List<RecentFeedSearch>> { latest = it }
        live.observeForever(observer)
        try {
            // There are up to 100 rounds, each idling the looper for 50 ms and sleeping 50 ms,
            // which gives about 5 s of real waiting before it gives up.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // The return leaves waitForList directly, since repeat is inline; finally still
                // removes the observer.
                latest?.takeIf(done)?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("getAll() never delivered the expected list; last: $latest")
        } finally {
            // Removing the observer keeps a later call's observer from being the only one
            // receiving values.
            live.removeObserver(observer)
        }
    }
}
