/*
 * Holds the feed search screen's state: brand colors read once from the menu configuration, recent
 * searches as LiveData from the Room DAO, and the current query, mirrored into SavedStateHandle so
 * it survives process recreation. Database writes run on the IO dispatcher in viewModelScope and
 * are cancelled if the ViewModel is cleared.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch
import com.ralvevex.barbershop.model.settings.brandgradient.colors

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class FeedSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val recentSearchDao: RecentFeedSearchDao,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()
    val recentSearches: LiveData<List<RecentFeedSearch>> = recentSearchDao.getAll()
    /**
     * Starts from the value saved in the handle, which is null on first creation, and each
     * assignment writes the new value back to the handle.
     */
    var searchQuery: String? = savedStateHandle["searchQuery"]
        set(value) {
            field = value
            savedStateHandle["searchQuery"] = value
        }
    val searchEvents: Channel<SearchScreenEvent> = Channel()

    fun clearRecentSearch(): Job = viewModelScope.launch(Dispatchers.IO) {
        recentSearchDao.deleteAll()
    }

    fun saveQuery(): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null query saves nothing.
        searchQuery?.let { query -> recentSearchDao.save(RecentFeedSearch(searchQuery = query)) }
    }
}
