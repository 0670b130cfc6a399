/*
 * Routes comment, like and share actions for a gallery album file to the GalleryRepository. Each
 * repository call gets the presenter's coroutineContext plus two callbacks: success goes to a
 * matching View method, and failure goes to a View error handler. Feed-specific hooks of the
 * contract have empty bodies here, so calling them has no effect. Sharing needs no repository call
 * and is handed straight to the view.
 */
package com.ralvevex.barbershop.fragment.comments

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import timber.log.Timber

class GalleryCommentsPresenter(
    private val view: CommentsContract.View,
    private val baseContract: BaseContract
) : CommentsContract.FeedPresenter() {
    /**
     * Read once at construction, so later changes to baseContract's repository are not seen here.
     */
    private val galleryRepository: GalleryRepository = baseContract.galleryRepository

    /**
     * Gallery comments keep no local count, feed likes or feed deletion, so these contract methods
     * do nothing.
     */
    override fun saveCommentCount(commentsObjectId: Int, count: Int) {
    }

    override fun saveFeedLikes(feedModel: FeedModel) {
    }

    override fun requestFeedDelete(feedModel: FeedModel) {
    }

    /**
     * id and count are passed through unchanged and may be null; isPagination is only echoed back
     * to the view with the response.
     */
    override fun requestCommentsPaginationInfo(albumFileId: Int, id: Int?, count: Int?, isPagination: Boolean) {
        Timber.v(TAG, "requestCommentsPaginationInfo $albumFileId")
        galleryRepository.getGalleryAlbumFileCommentsPaginationInfo(albumFileId, id, count, coroutineContext,
                onSuccess = { response ->
                    view.onCommentsPaginationInfoRequestSuccess(response, isPagination)
                },
                onFailed = view::onCommentsPaginationInfoRequestError)
    }

    override fun postComment(commentsObjectId: Int, comment: String) {
        Timber.v(TAG, "postComment, commentsObjectId $commentsObjectId, comment $comment")
        val newCommentModel = GalleryNewCommentModel(commentsObjectId, comment)
        galleryRepository.postGalleryComment(newCommentModel, coroutineContext,
                onSuccess = { commentModel ->
                    view.onCommentPostSuccess(commentModel)
                },
                onFailed = view::onCommentRequestError)
    }

    override fun editComment(id: Int, comment: String) {
        Timber.v(TAG, "editComment, id $id, comment $comment")
        val editedCommentModel = EditCommentModel(id, comment)
        // The success callback ignores the server response and returns the locally built model, so
        // the view shows exactly the text that was sent.
        galleryRepository.editGalleryComment(editedCommentModel, coroutineContext,
                onSuccess = {
                    view.onCommentEditSuccess(editedCommentModel)
                },
                onFailed = view::onCommentRequestError)

    }

    override fun deleteComment(comment: CommentModel) {
        Timber.v(TAG, "deleteComment $comment")
        // The original CommentModel, not just its id, is handed back on success so the view can
        // find and remove that entry.
        galleryRepository.deleteGalleryComment(comment.id, coroutineContext,
                onSuccess = {
                    view.onCommentDeleteSuccess(comment)
                },
                onFailed = view::onCommentRequestError)
    }

    /**
     * Success is ignored because the caller has already updated the liked state and count locally;
     * only failures reach the view.
     */
    override fun requestToggleLike(itemId: Int) {
        Timber.v(TAG, "requestToggleLike")
        galleryRepository.toggleAlbumItemLike(ToggleAlbumItemLikeModel(itemId), coroutineContext,
                onSuccess = {}, onFailed = view::onToggleLikeError)
    }

    /**
     * No request is made; the attachment is built from the file name alone and always typed as an
     * image.
     */
    override fun shareGalleryItem(galleryItem: AlbumFile) {
        view.shareGalleryItem(ServerAttachment(fileName = galleryItem.fileName,
                type = ServerAttachmentType.IMAGE),
                baseContract)
    }

    companion object {
        private val TAG = GalleryCommentsPresenter::class.java.simpleName
    }
}
