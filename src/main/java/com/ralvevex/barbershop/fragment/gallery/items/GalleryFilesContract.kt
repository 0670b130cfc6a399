/*
 * Defines the view and presenter pair for a screen that lists album files with pull-to-refresh.
 * The presenter loads a page of files, either for one album or by the request that takes no album
 * id. It then hands either the page or an error back through the view callbacks, echoing the
 * isPagination flag it was given.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.content.res.Resources
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

interface GalleryFilesContract {

    interface View : SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {

        fun onAlbumFilesPaginationInfoRequestSuccess(
            response: PaginationResponse<AlbumFile>,
            isPagination: Boolean
        )

        fun onRequestError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun serverTitle(): String

        abstract fun requestAlbumItems(albumId: Int?, id: Int?, count: Int?, isPagination: Boolean)

        abstract fun requestAlbumAllItems(id: Int?, count: Int?, isPagination: Boolean)

        /**
         * Returns count layout params, one for each item of a staggered grid, built from the given
         * item width and resources.
         */
        abstract fun generateStaggeredItemSizes(resources: Resources, count: Int, itemWidth: Int): List<ViewGroup.LayoutParams>
    }
}
