/*
 * Pages posts from FeedApiV2 using the saved search query and the selected tag, category and
 * author filters, collects them in one in-memory list and publishes that list through the feeds
 * LiveData. Loading states, errors and share intents reach the screen through the feedEvents
 * channel. The first page loads in init, and two flags stop loadMoreFeeds from starting again
 * while a page is in flight or after the last page. refreshFeeds and clearFilters cancel the
 * running load and restart from page one, while like and share calls run as separate IO coroutines
 * that patch the shared list or emit events.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.FeedLikeRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

@HiltViewModel
class FeedListFragmentViewModel @Inject constructor(
    val calls: FeedApiV2,
    private val savedStateHandle: SavedStateHandle,
    private val accountManager: AccountManager,
    menuConfigStorage: MenuConfigStorage,
    appConfigStorage: AppConfigStorage
) : ViewModel() {

    /**
     * True only for AdminClient post access; any other value hides post creation.
     */
    val canCreateFeed: Boolean = when (appConfigStorage.feedsConfig.postAccess) {
        FeedsConfig.PostAccess.AdminClient -> true
        else -> false
    }

    private val feedsList = mutableListOf<PostShortResponse>()
    /**
     * Set false when a page comes back short, and reset only by refreshFeeds.
     */
    private var isMoreDataAvailable = true
    /**
     * False while a page request is in flight, so repeated scroll triggers are ignored.
     */
    private var isFetchAvailable = true
    /**
     * The page to request next, starting at 1 and advanced only after a successful page.
     */
    private var pageNumber = 1
    private val pagingSize = 20
    /**
     * Job of the latest load, kept so refreshFeeds can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Read from and written to SavedStateHandle so the query survives recreation, but setting it
     * does not reload anything by itself.
     */
    var searchQuery: String? = savedStateHandle.get<String>("searchQuery")
        set(value) {
            field = value
            savedStateHandle.set("searchQuery", value)
        }

    fun onSearchQueryEntered(query: String?) {
        searchQuery = query
    }

    /**
     * This is a rendezvous channel, so send suspends until the screen receives, while trySend
     * drops the event if no receiver is waiting.
     */
    val feedEvents = Channel<FeedListScreenEvent>()

    val feeds = MutableLiveData<List<PostShortResponse>>()
    val tags = MutableLiveData<List<PostTag>>()

    /**
     * These sets are read when each page request is built, so changes apply only to later loads.
     */
    val selectedCategories = mutableSetOf<PostCategory>()
    val selectedAuthors = mutableSetOf<PostAuthor>()
    val selectedTags = mutableSetOf<PostTag>()

    init {
        loadMoreFeeds()
    }

    fun loadMoreFeeds() = viewModelScope.launch(Dispatchers.IO) {
        // Skip when a load is already running or the previous page was the last.
        if (!isFetchAvailable || !isMoreDataAvailable) return@launch
        isFetchAvailable = false
        loadJob = coroutineContext[Job]
        if (feedsList.isEmpty()) {
            feedEvents.send(InitialLoading)
        } else {
            feedEvents.send(PaginationLoading)
        }
        val response = safeApiCall {
            calls.getFeedsPaginated(
                pageNumber = pageNumber,
                pageSize = pagingSize,
                searchQuery = searchQuery,
                tagId = selectedTags.map { it.id },
                categoryId = selectedCategories.map { it.id },
                authorId = selectedAuthors.map { it.id }
            )
        }
        // If refreshFeeds cancelled this load, stop here so stale items are not appended to the
        // cleared list. A caught cancellation arrives here as an Error.
        if (!isActive) return@launch
        if (response is Error) {
            feedEvents.trySend(NetworkError(R.string.failed_to_load_feeds))
        } else if (response is Success) {
            val pageData = response.data
            feedsList += pageData.items
            feeds.postValue(feedsList)
            // With pagingSize 20, a full page of 20 keeps paging open, but a page of 7 ends it.
            pageNumber++
            isMoreDataAvailable = pageData.items.size >= pagingSize
        }
        isFetchAvailable = true
    }

    fun toggleFeedLike(feed: PostShortResponse) = viewModelScope.launch(Dispatchers.IO) {
        val postId = feed.id
        val response = safeApiCall {
            calls.likeFeed(FeedLikeRequest(postId))
        }
        if (response is Success) {
            // The new state comes from the passed item, not from the server. For example, a liked
            // post with 5 likes becomes unliked with 4.
            val updatedFeed = feed.let {
                it.copy(likeCount =
                if (!feed.isLiked) feed.likeCount + 1
                else feed.likeCount - 1, isLiked = !feed.isLiked)
            }
            // The index is found by equality with the item that was passed in.
            val modifiedFeedIndex = feedsList.indexOf(feed)
            // The list may have been refreshed or the item replaced meanwhile
            if (modifiedFeedIndex == -1) return@launch
            feedsList[modifiedFeedIndex] = updatedFeed
            feeds.postValue(feedsList)
        }
    }

    fun shareFeed(feed: PostShortResponse) = viewModelScope.launch(Dispatchers.IO) {
        val response = safeApiCall {
            calls.getFeedShareInfo(feed.id)
        }
        when (response) {
            is Error -> feedEvents.trySend(NetworkError(R.string.failed_to_share))
            is Success -> feedEvents.trySend(ShareFeed(provideFeedShareIntent(response.data, feed)))
        }
    }

    private fun provideFeedShareIntent(data: FeedShareInfoResponse, feed: PostShortResponse) =
        Intent().apply {
            // The text is a fixed first line, the title and the server text, separated by blank
            // lines. It is then passed through HTML parsing before being shared.
            val textToShare = buildString {
                appendLine("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                appendLine()
                appendLine(feed.title)
                appendLine()
                appendLine(data.text)
            }
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(textToShare, HtmlCompat.FROM_HTML_MODE_LEGACY))
            type = "text/plain"
        }

    /**
     * Clearing the filters always reloads from page one.
     */
    fun clearFilters() {
        selectedTags.clear()
        selectedCategories.clear()
        selectedAuthors.clear()
        refreshFeeds()
    }

    fun refreshFeeds() {
        // Cancel first so the running load sees it is inactive and does not write into the reset
        // state.
        loadJob?.cancel()
        pageNumber = 1
        feedsList.clear()
        // A cancelled load returns without restoring this flag, so it is reset here.
        isFetchAvailable = true
        isMoreDataAvailable = true
        loadMoreFeeds()
    }

    /**
     * Only clears the saved query; it does not reload.
     */
    fun clearQuery() {
        searchQuery = null
    }

    /**
     * Brand values are read once, when the view model is built.
     */
    val brandColor: Int = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    fun isLoggedIn() = accountManager.isTokenExist()
}

// Runs the call, logging and wrapping any exception as an Error response
private inline fun <T : Any> safeApiCall(call: () -> T): NetworkResponse<T> = try {
    // Any Exception, cancellation included, is logged and returned as an Error instead of being
    // thrown.
    Success(call())
} catch (e: Exception) {
    Timber.e(e)
    Error(e)
}
