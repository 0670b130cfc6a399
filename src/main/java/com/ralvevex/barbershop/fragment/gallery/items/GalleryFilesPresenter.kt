/*
 * Implements the gallery files presenter on top of the gallery repository and menu configuration
 * taken from the menu controller. Each request passes the inherited coroutineContext to the
 * repository. On success the page goes to onAlbumFilesPaginationInfoRequestSuccess; on failure the
 * error id and message go to onRequestError. The title is the navigation item title stored for the
 * gallery menu type.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.content.res.Resources
import android.view.ViewGroup

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.randomPxSize

class GalleryFilesPresenter(
    private val view: GalleryFilesContract.View,
    menuController: MenuController
) : GalleryFilesContract.Presenter() {

    private val menuConfigStorage: MenuConfigStorage = menuController.menuConfigStorage
    private val galleryRepository: GalleryRepository = menuController.galleryRepository

    override fun serverTitle() = menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.GALLERY)

    override fun requestAlbumItems(albumId: Int?, id: Int?, count: Int?, isPagination: Boolean) {
        // isPagination is not sent to the repository; the success lambda captures it and returns
        // it unchanged to the view alongside the response.
        galleryRepository.getGalleryAlbumItems(
            albumId, id, count, coroutineContext,
            { response -> view.onAlbumFilesPaginationInfoRequestSuccess(response, isPagination) },
            view::onRequestError
        )
    }

    override fun requestAlbumAllItems(id: Int?, count: Int?, isPagination: Boolean) {
        galleryRepository.getGalleryAlbumAllItems(
            id, count, coroutineContext,
            { response -> view.onAlbumFilesPaginationInfoRequestSuccess(response, isPagination) },
            view::onRequestError
        )
    }

    override fun generateStaggeredItemSizes(resources: Resources, count: Int, itemWidth: Int): List<ViewGroup.LayoutParams> {
        return mutableListOf<ViewGroup.LayoutParams>().apply {
            for (i in 0 until count) {
                // Each entry keeps the given width and gets a height from randomPxSize with bounds
                // 85 and 180; a count of zero or less gives an empty list.
                add(ViewGroup.LayoutParams(itemWidth, randomPxSize(resources, 85, 180)))
            }
        }
    }
}
