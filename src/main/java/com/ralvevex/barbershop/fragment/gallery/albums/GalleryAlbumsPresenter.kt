/*
 * Loads gallery albums page by page for the view and supplies the gallery screen title from the
 * menu configuration. Both collaborators are taken from the menu controller at construction. The
 * only state kept between calls is the id of the last album received, which is the cursor for a
 * pagination request; a non-pagination request sends no cursor.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.model.settings.NavigationItem

import timber.log.Timber

class GalleryAlbumsPresenter(private val view: GalleryAlbumsContract.View, menuController: MenuController)
    : GalleryAlbumsContract.Presenter() {

    /**
     * Null until a non-empty page arrives, then the id of the last album in the latest non-empty
     * page.
     */
    private var lastId: Int? = null

    private val menuConfigStorage: MenuConfigStorage = menuController.menuConfigStorage
    private val galleryRepository: GalleryRepository = menuController.galleryRepository

    override fun requestAlbumPaginationInfo(count: Int?, isPagination: Boolean) {
        Timber.d("requestAlbumPaginationInfo")
        galleryRepository.getGalleryAlbums(if(isPagination) lastId else null, count, coroutineContext,
            {
                // An empty or null page leaves the cursor as it was, so the next pagination
                // request repeats it; albums with ids 5, 9 and 12 set it to 12.
                if(!it.data.isNullOrEmpty()) lastId = it.data?.last()?.id

                view.onAlbumsPaginationInfoRequestSuccess(it, isPagination)
            },
            view::onAlbumsPaginationInfoRequestError)
    }

    override fun serverTitle(): String {
        return menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.GALLERY)
    }
}
