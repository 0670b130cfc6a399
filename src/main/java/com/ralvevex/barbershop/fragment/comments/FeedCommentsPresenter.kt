/*
 * Presenter for a feed item's comments screen that turns view actions into FeedRepository calls.
 * Each call gets the presenter's coroutineContext, and its success and error callbacks go back to
 * CommentsContract.View. Posting, editing, deleting and paging comments, toggling likes and
 * deleting the feed item all go through the network repository. Comment counts are written to a
 * local CommentCounterRepository, while like counts go to shared-preference storage. Sharing
 * builds its text locally and hands it straight to the view.
 */
package com.ralvevex.barbershop.fragment.comments

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.repository.feed.CommentCounterRepository
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.FeedNewCommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.model.feed.ToggleFeedLikeModel
import com.ralvevex.barbershop.util.getFeedShareLink
import com.ralvevex.barbershop.util.extension.model.feed.descriptionByType

import timber.log.Timber

class FeedCommentsPresenter(private val view: CommentsContract.View,
                            private val baseContract: BaseContract)
    : CommentsContract.FeedPresenter() {

    private val requestManager: FeedRepository = baseContract.feedRepository
    private val likesStorage: LikesCounterSharePrefStorage = baseContract.likeStorage

    /**
     * Nullable so the local counter repository is only opened once a count is actually saved.
     */
    private var commentCounterRepository: CommentCounterRepository? = null

    override fun saveCommentCount(feedId: Int, count: Int) {
        // Repository is created lazily and closed together with the presenter
        if (commentCounterRepository == null) {
            commentCounterRepository = CommentCounterRepository()
            addCloseable(commentCounterRepository!!)
        }
        // Each call hands the repository a fresh RCommentCounterModel holding the feed id and its
        // count.
        commentCounterRepository!!.add(RCommentCounterModel().apply {
            this.feedId = feedId
            commentCount = count
        })
    }

    override fun postComment(commentsObjectId: Int, comment: String) {
        Timber.v(TAG, "postComment, commentsObjectId $commentsObjectId, comment $comment")
        val newCommentModel = FeedNewCommentModel(commentsObjectId, comment)
        requestManager.postComment(newCommentModel, coroutineContext, view::onCommentPostSuccess,
                view::onCommentRequestError)
    }

    override fun editComment(id: Int, comment: String) {
        Timber.v(TAG, "editComment, id $id, comment $comment")
        val editCommentModel = EditCommentModel(id, comment)
        // The success lambda captures editCommentModel, so the view receives the id and text that
        // were sent rather than a server response.
        requestManager.editComment(editCommentModel, coroutineContext,
                { view.onCommentEditSuccess(editCommentModel) }, view::onCommentRequestError)
    }

    override fun deleteComment(comment: CommentModel) {
        Timber.v(TAG, "deleteComment $comment")
        // The original CommentModel is passed back on success so the view can locate the deleted
        // entry.
        requestManager.deleteComment(comment.id, coroutineContext,
                { view.onCommentDeleteSuccess(comment) }, view::onCommentRequestError)
    }

    override fun requestToggleLike(itemId: Int) {
        // The success callback is empty, so the view hears back only when toggling fails, through
        // onToggleLikeError.
        requestManager.toggleFeedLike(ToggleFeedLikeModel(itemId), coroutineContext,
                {}, view::onToggleLikeError)
    }

    override fun requestCommentsPaginationInfo(commentsObjectId: Int,
                                               lastItemId: Int?, count: Int?, isPagination: Boolean) {
        Timber.v(TAG, "requestCommentsList $commentsObjectId")
        // isPagination is not sent to the server; the closure hands it back to the view unchanged
        // alongside the received page info.
        requestManager.getFeedCommentsPaginated(commentsObjectId, lastItemId, coroutineContext,
                { view.onCommentsPaginationInfoRequestSuccess(it, isPagination) },
                view::onCommentsPaginationInfoRequestError)
    }

    override fun shareFeedItem(feedModel: FeedModel) {
        view.shareFeedItem(getSharedText(feedModel))
    }

    override fun saveFeedLikes(feedModel: FeedModel) {
        if (feedModel != null) {
            // Only the id and likesCount are kept, wrapped in a FeedModelMock.
            likesStorage.store(FeedModelMock(feedModel.id, feedModel.likesCount))
        }
    }

    private fun getSharedText(model: FeedModel) : String {
        // The text is the type-dependent description, a newline, then a link built from the share
        // config and the id as a string. For example, description "Fresh fade" with id 42 gives
        // "Fresh fade", a line break, and the link for "42".
        return "${model.descriptionByType()}\n${getFeedShareLink(baseContract.appConfigStorage.appSettings.shareConfig, model.id.toString())}"
    }

    override fun requestFeedDelete(feedModel: FeedModel) {
        // The view is told about success before anything else, and the error lambda receives a
        // code and message that are only logged.
        requestManager.deleteFeed(feedModel.id, coroutineContext, {
            Timber.d("Deleted feed with id ${feedModel.id}")
            view.onFeedDeletedSuccessfully(feedModel)
        }, { errorCode, errorMessage ->
            view.onFeedDeleteFailed()
            Timber.d("Error $errorCode: $errorMessage")
        })
    }

    companion object {
        private val TAG = FeedCommentsPresenter::class.java.simpleName
    }
}
