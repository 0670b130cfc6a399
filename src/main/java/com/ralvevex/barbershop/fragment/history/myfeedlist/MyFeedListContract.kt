/*
 * Pairs a presenter that loads a paged feed list and acts on single feed items (delete, like
 * toggle, share) with a view that gets back pages, deletions, share text and errors.
 */
package com.ralvevex.barbershop.fragment.history.myfeedlist

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.feed.FeedModel

interface MyFeedListContract {

    abstract class Presenter : BasePresenter() {
        abstract fun requestUserFeedList(isPagination: Boolean)
        abstract fun requestFeedDelete(feed: FeedModel)
        /**
         * Delete reports back through onFeedDeleted, but a like toggle has no View callback and is
         * handed the list adapter instead.
         */
        abstract fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>)
        abstract fun shareFeed(feed: FeedModel)
    }

    interface View : BasePaginationListView {
        fun shareFeed(text: String)
        /**
         * isPagination carries the flag given to requestUserFeedList back to the view.
         */
        fun onFeedPaginationInfoResponseSuccess(modelList: PaginationResponse<FeedModel>, isPagination: Boolean)
        fun showErrorMessage(errorId: Int?, errorMsg: String?)
        fun onFeedDeleted(feed: FeedModel)
    }
}
