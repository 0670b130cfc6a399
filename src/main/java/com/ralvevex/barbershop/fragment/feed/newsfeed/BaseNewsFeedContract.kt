/*
 * A model-view-presenter contract for the news feed screen. It pairs a View interface that
 * receives results with an abstract Presenter that issues requests. The View is also a
 * swipe-refresh listener, a drawer-option target and a pagination list view, so every
 * implementation must meet all three. The Presenter's request and try-get methods return nothing,
 * so their outcomes have to come back as side effects, such as calls to the View methods.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock

interface BaseNewsFeedContract {

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener,
            BasePaginationListView {
        fun addNewFeed(feed: FeedModel)
        /**
         * This receives a page of FeedModel items plus an isPagination flag, like the flag
         * requestFeedPaginationInfo accepts.
         */
        fun onFeedPaginationInfoResponseSuccess(response: PaginationResponse<FeedModel>,
                isPagination: Boolean)
        fun shareFeed(text: String)
        fun likeRequestSuccess(feed: FeedModel)
        fun onFeedDeleted(feed: FeedModel)
        fun updateOwnerData(rEditOwnerModel: REditOwnerModel)
        fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel)
        fun updateLikeCounter(feed: FeedModelMock)
        fun editFeed(editFeedModel: EditFeedModel)
        /**
         * Both arguments are nullable, so implementations must cope with either one, or both,
         * being null.
         */
        fun showErrorMessage(errorId: Int?, errorMsg: String?)
        fun onFeedListRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestFeedPaginationInfo(isPagination: Boolean)
        abstract fun shareFeed(feed: FeedModel)
        abstract fun requestFeedDelete(feed: FeedModel)
        /**
         * This and the next three try-get methods take no arguments and return nothing.
         */
        abstract fun tryGetIncomingPost()
        abstract fun tryGetEditFeed()
        abstract fun tryGetEditedOwnerModel()
        abstract fun tryGetCommentsCounter()
        abstract fun getStoredFeedModel()
        /**
         * This takes the adapter as well as the feed; the star projection accepts an adapter of
         * any holder type.
         */
        abstract fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>)
        /**
         * Unlike the request methods, this one answers synchronously with a Boolean.
         */
        abstract fun canUserPostFeed(): Boolean
        abstract fun serverScreenTitle(): String
        abstract fun clearLikeStorage()
    }
}
