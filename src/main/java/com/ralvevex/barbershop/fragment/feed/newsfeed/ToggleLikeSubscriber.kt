/*
 * Sends a like toggle for one feed item through FeedRepository and flips the item back locally if
 * the repository reports an error. request stores the feed, adapter and listener in lateinit
 * fields and passes this::onError to the repository, so request must run before onError can fire.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.ToggleFeedLikeModel

import kotlin.coroutines.CoroutineContext

import timber.log.Timber

/**
 * Do like/unlike action. In case of error - revert the like state of the feed
 * and notify the adapter after.
 */
class ToggleLikeSubscriber(private val feedRepository: FeedRepository) {

    /**
     * Each request overwrites these fields, so when one instance serves overlapping requests, an
     * error reverts whichever feed was passed last.
     */
    private lateinit var feed : FeedModel
    private lateinit var adapter : RecyclerView.Adapter<*>
    private lateinit var onErrorListener: (errorId: Int?, errorMsg: String?) -> Unit

    fun request(coroutineContext: CoroutineContext,
                feed: FeedModel,
                adapter: RecyclerView.Adapter<*>,
                success: () -> Unit = {},
                onErrorListener: (errorId: Int?, errorMsg: String?) -> Unit) {
        this.feed = feed
        this.adapter = adapter
        this.onErrorListener = onErrorListener

        val model = ToggleFeedLikeModel(feedId = feed.id)
        feedRepository.toggleFeedLike(model, coroutineContext, success, this::onError)
    }

    fun onError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onError")
        // The caller's listener runs before the revert, so it still sees the feed's state from
        // before the rollback.
        onErrorListener.invoke(errorId, errorMsg)

        feed.isLiked = !feed.isLiked
        // The count follows the flipped flag. If isLiked was true with 6 likes, it becomes false
        // with 5; if it was false with 5, it becomes true with 6.
        feed.likesCount = if (!feed.isLiked) feed.likesCount - 1 else feed.likesCount + 1
        adapter.notifyDataSetChanged()
    }

    companion object {
        private val TAG: String = ToggleLikeSubscriber::class.java.simpleName
    }
}
