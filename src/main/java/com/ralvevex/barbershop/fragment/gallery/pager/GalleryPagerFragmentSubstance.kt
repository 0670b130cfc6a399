package com.ralvevex.barbershop.fragment.gallery.pager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

/**
 * Gives a gallery pager fragment with the same shared pager layout; newInstance passes the items
 * and start position to createArguments and sets the result as arguments.
 */
class GalleryPagerFragmentSubstance : BaseGalleryPagerFragment() {

    override val layoutId: Int = R.layout.fragment_gallery_item_pager

    companion object {
        @JvmStatic fun newInstance(items: List<AlbumFile>, pos: Int): GalleryPagerFragmentSubstance {
            return GalleryPagerFragmentSubstance().apply {
                arguments = createArguments(items, pos)
            }
        }
    }
}
