/*
 * Gallery albums screen variant that supplies its own layout and, through a shared helper, sets up
 * the substance toolbar layout together with the base toolbar. The substance toolbar layout is
 * bound by view id.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceGalleryAlbumsFragment : BaseGalleryAlbumsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SubstanceGalleryAlbumsFragment {
            return SubstanceGalleryAlbumsFragment()
        }
    }

    val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun getLayoutId() = R.layout.fragment_gallery_albums_substance

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }
}
