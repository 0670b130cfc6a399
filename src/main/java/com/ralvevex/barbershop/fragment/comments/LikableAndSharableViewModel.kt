/*
 * Wraps either a FeedModel or an AlbumFile so callers can read the id, like state and like count,
 * and can share, without knowing which one they hold. The feed model is used first whenever both
 * are present. Setting liked updates the wrapped model or models, sends a toggle request through
 * the presenter and shifts the like count by one.
 */
package com.ralvevex.barbershop.fragment.comments

import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

class LikableAndSharableViewModel(
    private val feedModel: FeedModel? = null,
    private val albumFile: AlbumFile? = null,
    private val presenter: CommentsContract.Presenter) {
    /**
     * Reset to 0 at the end of every set, so each assignment moves the count by exactly one; e.g.
     * 5 likes, set true gives an offset of 1, so 6.
     */
    private var likesOffset = 0

    // One of feedModel or albumFile is expected to be non null; the feed model takes precedence.
    val id: Int = if (feedModel != null) feedModel.id else albumFile!!.id

    var liked: Boolean
        get() = if (feedModel != null) feedModel.isLiked else albumFile!!.isLiked
        set(value) {
            feedModel?.isLiked = value
            albumFile?.isLiked = value
            // Sent on every assignment, even when the value is unchanged.
            presenter.requestToggleLike(id)

            if (value) {
                likesOffset++
            } else {
                likesOffset--
            }

            feedModel?.let { it.likesCount = it.likesCount + likesOffset }
            albumFile?.let { it.amountOfLikes = it.amountOfLikes + likesOffset }
            likesOffset = 0
        }

    val likesCount: Int
        get() = if (feedModel != null) feedModel.likesCount else albumFile!!.amountOfLikes

    /**
     * Uses the same feed-first order as id; throws if neither model was supplied.
     */
    fun share() {
        when {
            feedModel != null -> presenter.shareFeedItem(feedModel)
            albumFile != null -> presenter.shareGalleryItem(albumFile)
            else -> throw IllegalStateException("One of those options should be non null")
        }
    }
}
