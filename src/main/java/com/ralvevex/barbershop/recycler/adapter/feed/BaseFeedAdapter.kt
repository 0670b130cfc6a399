/*
 * Drives a RecyclerView feed of FeedModel rows in which video rows share one ExoPlayer. The
 * adapter owns the row list and hands that same list to FeedItemViewManager, which picks view
 * types and builds holders from the subclass template. The host reports the visible window through
 * notifyItemWindowChanged, which decides which position holds the player, and calls releasePlayer
 * when done. The other methods change rows and send the matching notifications.
 */
package com.ralvevex.barbershop.recycler.adapter.feed

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.recycler.holder.feed.FeedVideoViewHolder
import com.ralvevex.barbershop.recycler.holder.feed.FeedViewHolder
import com.ralvevex.barbershop.util.imageUrl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

abstract class BaseFeedAdapter(
            context: Context,
            protected val menuController: MenuController
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * FeedItemViewManager reads this same instance, so changes made here are visible to it without
     * copying.
     */
    private val feedItems = ArrayList<FeedModel>()

    /**
     * This is built during base construction, so getFeedTemplate runs before any subclass property
     * is initialised; overrides may use only base state such as menuController.
     */
    private val itemViewManager = FeedItemViewManager(feedItems, menuController, getFeedTemplate(),
            AnimationUtils.loadAnimation(context, R.anim.like_appear))

    /**
     * The adapter position of the one video row bound to exoPlayer, or NO_POSITION when no row has
     * it.
     */
    private var currentlyPlayingVideoItem = RecyclerView.NO_POSITION

    private val exoPlayer: SimpleExoPlayer
    private val dataSourceFactory: DefaultDataSourceFactory

    init {
        val trackSelector = DefaultTrackSelector()
        // One player serves the whole list, and playWhenReady starts it as soon as a bound row's
        // media is ready.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector).apply {
            playWhenReady = true
        }

        val userAgent = Util.getUserAgent(context, context.applicationInfo.name)
        dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
    }

    abstract fun getFeedTemplate(): AbstractFeedTemplate

    fun isFeedListEmpty() = feedItems.isEmpty()

    /**
     * Expects the first and last visible positions, and acts only when the playing row is outside
     * them. It then takes the first playable video in the window, or NO_POSITION if there is none.
     * Example: playing 3, window 5..8, row 5 text and row 6 video gives playing 6, and rows 6 and
     * 3 are rebound so the player moves.
     */
    fun notifyItemWindowChanged(selectedPositions: Pair<Int, Int>) {
        val firstVisibleIndex = selectedPositions.first
        val lastVisibleIndex = selectedPositions.second

        if (firstVisibleIndex > currentlyPlayingVideoItem || lastVisibleIndex < currentlyPlayingVideoItem) {
            val previousPlayingVideoItem = currentlyPlayingVideoItem

            for (i in firstVisibleIndex..lastVisibleIndex) {
                if (i != RecyclerView.NO_POSITION && itemViewManager.isPlayableVideo(i)) {
                    currentlyPlayingVideoItem = i
                    notifyItemChanged(i)

                    break
                } else {
                    currentlyPlayingVideoItem = RecyclerView.NO_POSITION
                }
            }
            if (previousPlayingVideoItem != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousPlayingVideoItem)
            }
        }
    }

    fun pauseVideo() {
        exoPlayer.playWhenReady = false
    }

    /**
     * Frees the shared player's codecs, threads and buffers; called once the owning screen is done
     * with this adapter, which plays nothing after it.
     */
    fun releasePlayer() {
        exoPlayer.release()
    }

    override fun getItemCount() = feedItems.size

    override fun getItemViewType(position: Int) = itemViewManager.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        itemViewManager.onCreateViewHolder(parent, viewType)

    /**
     * Every holder must be a FeedViewHolder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as FeedViewHolder) {
        bind(feedItems[position])

        if (this is FeedVideoViewHolder) {
            // bind or remove video player from view
            val player = if (position == currentlyPlayingVideoItem) exoPlayer else null
            // When the holder invokes this callback, its position takes the player and both the
            // new row and the previous row are rebound, which moves the player between them.
            bindExoPlayer(player, dataSourceFactory) {
                val previousPlayingVideoItem = currentlyPlayingVideoItem
                currentlyPlayingVideoItem = position
                notifyItemChanged(currentlyPlayingVideoItem)
                if (previousPlayingVideoItem != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousPlayingVideoItem)
                }
            }
        }
    }

    /**
     * Finds the row by equals and ignores a feed that is absent. It announces a single-row
     * removal.
     */
    fun deleteFeed(feed: FeedModel) {
        val index = feedItems.indexOf(feed)
        if (index != -1) {
            feedItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * A non-paged call replaces all rows. A paged call appends them and announces a range that
     * starts at the old size. Example: 10 rows plus 5 new ones gives a size of 15, so 5 rows are
     * inserted at position 10.
     */
    fun updateFeeds(modelList: List<FeedModel>, isPagination: Boolean) {
        if (!isPagination) {
            feedItems.clear()
            feedItems.addAll(modelList)
            notifyDataSetChanged()
        } else {
            feedItems.addAll(modelList)
            notifyItemRangeInserted(feedItems.size - modelList.size, modelList.size)
        }
    }

    /**
     * A null model does nothing. Name and photo are applied only when present, and no notification
     * is sent.
     */
    fun updateItemOwner(rEditOwnerModel: REditOwnerModel?) {
        rEditOwnerModel?.let {
            // Items with a null feedOwner match no owner and are skipped.
            for (model in feedItems.filter { feedItem -> feedItem.feedOwner?.id == it.id }) {
                val updatableOwner = model.feedOwner
                updatableOwner?.apply {
                    it.name?.let { name -> userName = name }
                    it.photo?.let { photo -> imageUrl(photo) }
                }
            }
        }
    }

    /**
     * Copies only the like-block flag, onto the first row with the same id, and sends no
     * notification.
     */
    fun updateFeed(feed: FeedModel) {
        feedItems.firstOrNull { it.id == feed.id }?.apply {
            isLikeBlocked = feed.isLikeBlocked
        }
    }

    fun updateLikeCounter(feed: FeedModelMock) {
        feedItems.firstOrNull { it.id == feed.id }?.apply {
            likesCount = feed.likesCount
        }
    }

    /**
     * If the list is empty or every row is fixed, nothing is added. Example: [fixed, a, b] puts
     * the new feed at 1.
     */
    fun addNewFeed(newFeed: FeedModel) {
        // place new feed just behind the pinned feed
        for (i in 0 until feedItems.size) {
            if (!feedItems[i].isFixed) {
                feedItems.add(i, newFeed)
                notifyItemInserted(i)
                break
            }
        }
    }

    fun editFeed(editFeedModel: EditFeedModel) {
        feedItems.firstOrNull { it.id == editFeedModel.id }?.let {
            it.description = editFeedModel.text
            it.attachments = editFeedModel.attachments

            notifyItemChanged(feedItems.indexOf(it))
        }
    }

    /**
     * Removes the row the same way as deleteFeed, but refreshes the whole list.
     */
    fun onFeedDeleted(feed: FeedModel) {
        val feedIndex = feedItems.indexOf(feed)

        if (feedIndex != -1) {
            feedItems.removeAt(feedIndex)
            notifyDataSetChanged()
        }
    }

    /**
     * Sets the count on every row with this feed id, then refreshes every row.
     */
    fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel?) {
        rCommentCounterModel?.let {
            for (model in feedItems.filter { feedItem -> feedItem.id == it.feedId }) {
                model.commentsCount = it.commentCount
            }

            notifyDataSetChanged()
        }
    }
}
