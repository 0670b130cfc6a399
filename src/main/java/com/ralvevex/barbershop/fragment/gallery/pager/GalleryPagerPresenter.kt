/*
 * Serves the gallery pager view by sending like toggles and share counts to the gallery repository
 * and passing the results back as view callbacks. It also flips an item's liked state and count in
 * memory, and passes the page save, read and clear calls straight to the repository.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import timber.log.Timber

class GalleryPagerPresenter(private val view: GalleryPagerContract.View,
                            menuController: MenuController) : GalleryPagerContract.Presenter() {

    /**
     * The repository is taken from the menu controller once, when the presenter is built.
     */
    private val galleryRepository: GalleryRepository = menuController.galleryRepository

    override fun requestToggleLike(itemId: Int) {
        Timber.d("requestToggleLike")

        val toggleAlbumItemLikeModel = ToggleAlbumItemLikeModel(itemId)

        // The request runs in this presenter's coroutineContext, and its result comes back only
        // through the success and error lambdas given here.
        galleryRepository.toggleAlbumItemLike(toggleAlbumItemLikeModel, coroutineContext,
                { view.onToggleLikeSuccess() }, { id, msg -> view.onToggleLikeError(id, msg) })
    }

    override fun requestIncrementAmountOfShares(itemId: Int) {
        Timber.d("requestIncrementAmountOfShares")

        // The success lambda is empty, so the view hears back only when incrementing the shares
        // fails.
        galleryRepository.incrementAmountOfShares(itemId, coroutineContext,
                { }, { id, msg -> view.onIncrementAmountOfSharesError(id, msg) })
    }

    override fun updateLikesInModel(item: AlbumFile) {
        // The change is made in memory: for example, an unliked item with 5 likes becomes liked
        // with 6, and liking it again brings it back to unliked with 5.
        val newIsLiked = !item.isLiked
        item.isLiked = newIsLiked

        val oldAmountOfLikes = item.amountOfLikes
        val newAmountOfLikes = if (newIsLiked) oldAmountOfLikes + 1 else oldAmountOfLikes - 1
        item.amountOfLikes = newAmountOfLikes
        item.amountOfLikes = newAmountOfLikes

        // The animation plays only when an item becomes liked, not when it is unliked.
        if (newIsLiked) view.startLikeAnimation()
    }

    override fun saveCurrentPage(page: Int, key: String) = galleryRepository.saveCurrentPage(page, key)
    override fun getCurrentPage(key: String) = galleryRepository.getCurrentPage(key)
    override fun clearCurrentPage(key: String) = galleryRepository.clearCurrentPage(key)
}
