/*
 * Contract between a comments presenter and its view. The presenter loads comment pages, posts,
 * edits and deletes comments, toggles likes and saves like and comment counts, and the view
 * receives matching success and error callbacks. FeedPresenter adds feed deletion for screens
 * showing a feed post. The two share methods have empty default bodies, so a presenter overrides
 * only the one it supports. The view also extends SwipeRefreshLayout.OnRefreshListener, so every
 * implementation must handle pull-to-refresh.
 */
package com.ralvevex.barbershop.fragment.comments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

interface CommentsContract {

    abstract class Presenter : BasePresenter() {

        /**
         * id and count are nullable, and the view's success callback carries its own isPagination
         * flag.
         */
        abstract fun requestCommentsPaginationInfo(commentsObjectId: Int,
                                                   id: Int?,
                                                   count: Int?,
                                                   isPagination: Boolean)

        abstract fun requestToggleLike(itemId: Int)

        abstract fun saveFeedLikes(feedModel: FeedModel)

        abstract fun postComment(commentsObjectId: Int, comment: String)

        abstract fun deleteComment(comment: CommentModel)

        abstract fun saveCommentCount(commentsObjectId: Int, count: Int)

        abstract fun editComment(id: Int, comment: String)

        /**
         * On a presenter that does not override these methods, a call does nothing.
         */
        open fun shareGalleryItem(galleryItem: AlbumFile) {}

        open fun shareFeedItem(feedModel: FeedModel) {}
    }

    abstract class FeedPresenter : Presenter() {

        abstract fun requestFeedDelete(feedModel: FeedModel)
    }

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onCommentsPaginationInfoRequestSuccess(galleryComment: PaginationResponse<CommentModel>,
                                                   isPagination: Boolean)

        /**
         * Error callbacks take a nullable id and message, so implementations must handle either
         * being null.
         */
        fun onCommentsPaginationInfoRequestError(errorId: Int?, errorMsg: String?)

        fun onToggleLikeError(errorId: Int?, errorMsg: String?)

        fun onCommentPostSuccess(newComment: CommentModel)

        fun onCommentRequestError(errorId: Int?, errorMsg: String?)

        fun onFeedDeletedSuccessfully(feedModel: FeedModel)

        fun onFeedDeleteFailed()

        fun onCommentDeleteSuccess(comment: CommentModel)

        fun onCommentEditSuccess(editComment: EditCommentModel)

        /**
         * Gallery sharing passes a server attachment and a BaseContract, while feed sharing passes
         * plain text.
         */
        fun shareGalleryItem(attachment: ServerAttachment, baseContract: BaseContract)

        fun shareFeedItem(text: String)
    }
}
