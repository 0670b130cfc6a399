/*
 * Backs a full-screen view of one feed post, whose id comes from the "feedId" saved-state
 * argument. Construction starts loading the post into the feed LiveData. The like, save and share
 * actions each call the feed API on the IO dispatcher through wrapResponseOrError. A success
 * updates the held post or emits a share event, and any failure emits an error event carrying a
 * string resource on the shared flow. Like and save change local state only after the server call
 * succeeds, and only if the post has already loaded.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.FeedLikeRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FeedFullViewFragmentViewModel @Inject constructor(
    private val api: FeedApiV2,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle,
    appConfigStorage: AppConfigStorage
) : ViewModel() {

    /**
     * True only when the feeds config mode is Show; any other mode hides likes and comments.
     */
    val likesCommentsVisible =
        appConfigStorage.feedsConfig.commentsLikesMode == FeedsConfig.CommentLikeMode.Show
    /**
     * Read once at construction; if the argument is missing, creating the view model throws
     * instead of calling the API without an id.
     */
    val feedId = savedStateHandle.get<Int>("feedId")
        ?: throw IllegalArgumentException("Feed ID could not be null")

    init {
        loadFeedData()
    }

    val events = MutableSharedFlow<FullFeedViewScreenEvent>()
    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()
    val feed = MutableLiveData<PostFullResponse>()

    /**
     * Fetches share info, builds a send intent from it and the loaded post's title, and emits it;
     * a failed request emits a share error instead.
     */
    fun shareFeed() = viewModelScope.launch(Dispatchers.IO) {
        when (val response = wrapResponseOrError { api.getFeedShareInfo(feedId) }) {
            is Success -> {
                events.emit(ShareFeed(provideFeedShareIntent(response.data)))
            }
            is Error -> {
                events.emit(ShowError(R.string.failed_to_share))
            }
        }
    }

    private fun provideFeedShareIntent(data: FeedShareInfoResponse): Intent {
        val playMarketLink = "https://play.google.com/store/apps/details?id=com.ralvevex.app13166"

        // Common strings joining
        val text = buildString {
            append(playMarketLink)
            append('\n')
            append('\n')
            // If the post has not loaded yet, the literal text "null" is appended here.
            append(feed.value?.form?.title)
            append('\n')
            append('\n')
            append(data.text)
            append('\n')
        }

        // Sharing intent
        return Intent().apply {
            action = Intent.ACTION_SEND
            // The joined text is parsed as HTML, so markup in the title or share text becomes
            // styled text.
            putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
            type = "text/plain"
        }
    }

    /**
     * The request carries only the id; on success the flag flips and the count follows, e.g.
     * unliked with 5 likes becomes liked with 6.
     */
    fun likeFeed() = viewModelScope.launch(Dispatchers.IO) {
        when (wrapResponseOrError { api.likeFeed(FeedLikeRequest(feedId)) }) {
            is Success -> {
                feed.value?.also {
                    it.isLiked = !it.isLiked
                    it.likeCount = if (it.isLiked) it.likeCount + 1 else it.likeCount - 1
                    // The same mutated object is posted again so observers are notified of the
                    // change.
                    feed.postValue(it)
                }
            }
            is Error -> {
                events.emit(ShowError(R.string.failed_to_like_feed))
            }
        }
    }

    /**
     * Flips isSaved locally only after the request succeeds; nothing changes if the post has not
     * loaded.
     */
    fun saveFeed() = viewModelScope.launch(Dispatchers.IO) {
        when (wrapResponseOrError { api.saveFeed(feedId) }) {
            is Success -> {
                feed.value?.also {
                    it.isSaved = !it.isSaved
                    feed.postValue(it)
                }
            }
            is Error -> {
                events.emit(ShowError(R.string.failed_to_save_feed))
            }
        }
    }

    /**
     * Started from init; postValue is used because this runs off the main thread.
     */
    private fun loadFeedData() = viewModelScope.launch(Dispatchers.IO) {
        when (val response = wrapResponseOrError { api.getFullFeed(feedId) }) {
            is Success -> {
                feed.postValue(response.data)
            }
            is Error -> {
                events.emit(ShowError(R.string.failed_to_load_feed))
            }
        }
    }

    // Runs the call and wraps its result, logging and wrapping any exception instead
    private inline fun <T : Any> wrapResponseOrError(block: () -> T): NetworkResponse<T> =
        try {
            Success(block())
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
}
