/*
 * Defines the two sides of the album list. The View receives a page of results or an error, and
 * also takes drawer, pull-to-refresh and bottom-scroll callbacks. The Presenter is asked for pages
 * and for a server title.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener

interface GalleryAlbumsContract {

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener, RecyclerBottomScrolledListener.BottomScrolledListener {
        fun onAlbumsPaginationInfoRequestSuccess(response: PaginationResponse<Album?>, isPagination: Boolean)
        fun onAlbumsPaginationInfoRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        /**
         * count is nullable. isPagination must be handed back unchanged in
         * onAlbumsPaginationInfoRequestSuccess.
         */
        abstract fun requestAlbumPaginationInfo(count: Int?, isPagination: Boolean)
        abstract fun serverTitle(): String
    }
}
