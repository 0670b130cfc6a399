/*
 * Blueberry variant of the album list. It supplies its own layout and styles the toolbar and
 * status bar through initEssentialStyleToolbarAndStatusBar, using the menuController set by the
 * base class.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryGalleryAlbumsFragment : BaseGalleryAlbumsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BlueberryGalleryAlbumsFragment = BlueberryGalleryAlbumsFragment()
    }

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_gallery_albums_blueberry
}
