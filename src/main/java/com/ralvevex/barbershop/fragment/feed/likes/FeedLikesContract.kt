/*
 * Defines both sides of the likes screen: the presenter is asked to load likes for one feed id,
 * and the view receives either the list or an error.
 */
package com.ralvevex.barbershop.fragment.feed.likes

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.feed.LikeModel

interface FeedLikesContract {
    interface View: OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {
        fun onLikesListRequestSuccess(likes: List<LikeModel>)
        /**
         * Both values are nullable and go unchanged to the error toast.
         */
        fun onLikesListRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        internal abstract fun requestLikesList(feedId: Int)
    }
}
