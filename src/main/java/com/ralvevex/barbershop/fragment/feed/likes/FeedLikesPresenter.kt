/*
 * Forwards each likes request to the feed repository held by the menu controller. It passes the
 * presenter's coroutineContext and the view's two callbacks as method references, so results go
 * straight to the view without passing back through this class.
 */
package com.ralvevex.barbershop.fragment.feed.likes

import com.ralvevex.barbershop.activity.menu.MenuController

import timber.log.Timber

class FeedLikesPresenter(private val view: FeedLikesContract.View, menuController: MenuController): FeedLikesContract.Presenter() {
    companion object {
        private val TAG = FeedLikesPresenter::class.java.simpleName
    }

    /**
     * Read once, when the presenter is built.
     */
    private val requestManager = menuController.feedRepository

    override fun requestLikesList(feedId: Int) {
        Timber.v(TAG, "requestLikesList $feedId")
        requestManager.getFeedLikes(
            feedId,
            coroutineContext,
            view::onLikesListRequestSuccess,
            view::onLikesListRequestError
        )
    }
}
