/*
 * Gallery albums screen variant with its own layout and toolbar and status bar setup. It also adds
 * spacing to the album list once the view exists, on top of whatever the base fragment sets up.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.decoration.SpaceBeforeItemsDecoration
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar

class VioletGalleryAlbumsFragment: BaseGalleryAlbumsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): VioletGalleryAlbumsFragment {
            return VioletGalleryAlbumsFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gallery_albums_violet
    }

    override fun initToolbar() {
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card margin dimension is cut to whole pixels by toInt, so 12.7 becomes 12, and that
        // value is passed to the item decoration.
        val space = resources.getDimension(R.dimen.item_album_violet_card_margin).toInt()
        recycler.addItemDecoration(SpaceBeforeItemsDecoration(space))
    }
}
