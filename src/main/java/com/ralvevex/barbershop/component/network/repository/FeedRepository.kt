/*
 * Puts the feed, comment and like endpoints of FeedApi behind callback-style methods. Each method
 * calls the matching FeedApi function and hands its result, the caller's CoroutineContext,
 * onSuccess, onFailed and the shared TokenErrorHandler to runAsync when a value comes back. When
 * success carries none, as for deletes, comment edits, like toggles and reports, it uses
 * runWithoutResultAsync instead. No state is kept beyond the two constructor dependencies, so
 * calls need no particular order.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.FeedApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.FeedNewCommentModel
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.feed.ReportModel
import com.ralvevex.barbershop.model.feed.ToggleFeedLikeModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext
import okhttp3.ResponseBody

/**
 * The injected tokenErrorHandler is the same for every feed request made through this instance.
 */
class FeedRepository(private val feedApi: FeedApi,
                     private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * Fetches any url through FeedApi and hands over the raw OkHttp ResponseBody. The receiver of
     * onSuccess reads it and, as with any ResponseBody, should close it.
     */
    fun getWebPage(url: String,
                   coroutineContext: CoroutineContext,
                   onSuccess: (ResponseBody) -> Unit,
                   onFailed: (Int, String) -> Unit) {
        runAsync(feedApi.getWebPage(url), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * feedId is nullable and is forwarded as is. The page of FeedModel comes wrapped in a
     * PaginationResponse.
     */
    fun requestFeedPaginationInfo(feedId: Int?,
                                  coroutineContext: CoroutineContext,
                                  onSuccess: (PaginationResponse<FeedModel>) -> Unit,
                                  onFailed: (Int, String) -> Unit) {
        runAsync(feedApi.getFeedPaginationInfo(feedId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun postFeed(newFeedModel: NewFeedModel,
                 coroutineContext: CoroutineContext,
                 onSuccess: (FeedModel) -> Unit,
                 onFailed: (Int, String) -> Unit) {
        runAsync(feedApi.postFeed(newFeedModel), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * onSuccess receives an EditFeedModel, the same type that was sent, not the FeedModel that
     * postFeed returns.
     */
    fun editFeed(editFeedModel: EditFeedModel,
                 coroutineContext: CoroutineContext,
                 onSuccess: (EditFeedModel) -> Unit,
                 onFailed: (Int, String) -> Unit) {
        runAsync(feedApi.editFeed(editFeedModel),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun deleteFeed(feedId: Int,
                   coroutineContext: CoroutineContext,
                   onSuccess: () -> Unit,
                   onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(feedApi.deleteFeed(feedId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * The middle argument to getFeedCommentsPaginated is always null here, so only feedId and
     * lastCommentId vary. lastCommentId may itself be null and is passed unchanged.
     */
    fun getFeedCommentsPaginated(feedId: Int,
                                 lastCommentId: Int?,
                                 coroutineContext: CoroutineContext,
                                 onSuccess: (PaginationResponse<CommentModel>) -> Unit,
                                 onFailed: (Int, String) -> Unit) {
        runAsync(feedApi.getFeedCommentsPaginated(feedId, null, lastCommentId),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Posting returns the created CommentModel, while editComment and deleteComment below report
     * success with no value.
     */
    fun postComment(newCommentModel: FeedNewCommentModel,
                    coroutineContext: CoroutineContext,
                    onSuccess: (CommentModel) -> Unit,
                    onFailed: (Int, String) -> Unit) {
        runAsync(feedApi.postComment(newCommentModel), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun editComment(editCommentModel: EditCommentModel,
                    coroutineContext: CoroutineContext,
                    onSuccess: () -> Unit,
                    onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(feedApi.editComment(editCommentModel), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun deleteComment(commentId: Int,
                      coroutineContext: CoroutineContext,
                      onSuccess: () -> Unit,
                      onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(feedApi.deleteComment(commentId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Likes come as a plain List of LikeModel, not as a PaginationResponse like comments.
     */
    fun getFeedLikes(feedId: Int,
                     coroutineContext: CoroutineContext,
                     onSuccess: (List<LikeModel>) -> Unit,
                     onFailed: (Int, String) -> Unit) {
        runAsync(feedApi.getFeedLikes(feedId),
            coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * The request body is the whole ToggleFeedLikeModel, and success carries no value, so
     * onSuccess cannot report the resulting like state.
     */
    fun toggleFeedLike(model: ToggleFeedLikeModel,
                       coroutineContext: CoroutineContext,
                       onSuccess: () -> Unit,
                       onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(feedApi.toggleFeedLike(model), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Like the other write calls without a result, this routes the outcome through
     * runWithoutResultAsync with the shared TokenErrorHandler.
     */
    fun reportFeed(model: ReportModel,
                   coroutineContext: CoroutineContext,
                   onSuccess: () -> Unit,
                   onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(feedApi.reportFeed(model), coroutineContext,
                onSuccess, onFailed, tokenErrorHandler)
    }
}
