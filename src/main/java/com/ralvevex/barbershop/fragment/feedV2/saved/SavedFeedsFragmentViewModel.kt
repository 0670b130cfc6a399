/*
 * Loads the user's saved feed posts page by page from FeedApiV2 and publishes the growing list
 * through the posts LiveData. The first page is requested on construction, and later loadFeeds
 * calls append the next page. Two flags gate loading: one blocks calls while a request is in
 * flight, and the other stops loading once a short page arrives. The layout mode is restored from
 * the saved state, and toggleMode flips it and republishes the same list so observers redraw.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SavedFeedsFragmentViewModel @Inject constructor(
    private val feedApi: FeedApiV2,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val posts = MutableLiveData<List<SavedFeedResponse>>()
    var mode: LayoutMode
    private var page = 1
    private var pageSize = 20
    private var isFetchAvailable = true
    private var isMoreDataAvailable = true
    private val postsList: MutableList<SavedFeedResponse> = mutableListOf()
    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    init {
        // Falls back to List when the saved state has no "layoutMode" entry.
        mode = savedStateHandle.get<LayoutMode>("layoutMode") ?: LayoutMode.List

        loadFeeds()
    }

    fun toggleMode() {
        mode = if (mode == LayoutMode.List) LayoutMode.Grid else LayoutMode.List
        // No fetch happens here; the existing list is posted again so the UI re-renders in the new
        // layout.
        posts.postValue(postsList)
    }

    /**
     * Fetches on the IO dispatcher; does nothing once a page came back shorter than pageSize.
     */
    fun loadFeeds(): Job = viewModelScope.launch {
        if (!isFetchAvailable) {
            return@launch
        }
        if (!isMoreDataAvailable) {
            return@launch
        }
        // Cleared before the request suspends, so overlapping calls return early, and restored at
        // the end after both success and failure.
        isFetchAvailable = false

        val resp = try {
            Success(withContext(Dispatchers.IO) { feedApi.getSavedFeedsPaginated(page, pageSize) })
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        if (resp is Success) {
            // The page number advances only on success, so after a failure the next call retries
            // the same page.
            page += 1
            postsList.addAll(resp.data.items)
            // With pageSize 20, a page of 20 items allows another load, while a page of 13 items
            // or an empty page stops all further loads.
            isMoreDataAvailable = resp.data.items.size >= pageSize
            // The same mutable list instance is posted every time, so observers receive the
            // accumulated items rather than a copy.
            posts.postValue(postsList)
        }

        if (resp is Error) {
            Timber.e(resp.error)
        }

        isFetchAvailable = true
    }
}
