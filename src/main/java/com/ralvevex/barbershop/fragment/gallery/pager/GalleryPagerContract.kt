/*
 * Sets the contract between a gallery pager screen and its presenter: the presenter takes like and
 * share requests by item id and stores the pager's page under a string key, while the view gets
 * animation, success and error callbacks.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

interface GalleryPagerContract {

    interface View : OnDrawerOptionEnabled {
        fun startLikeAnimation()
        fun onToggleLikeSuccess()
        /**
         * Both the error id and the message are nullable, so the view must handle either being
         * absent.
         */
        fun onToggleLikeError(errorId: Int?, errorMsg: String?)
        fun onIncrementAmountOfSharesError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestToggleLike(itemId: Int)
        abstract fun requestIncrementAmountOfShares(itemId: Int)
        abstract fun updateLikesInModel(item: AlbumFile)
        abstract fun saveCurrentPage(page: Int, key: String)
        abstract fun getCurrentPage(key: String) : Int?
        abstract fun clearCurrentPage(key: String)
    }
}
