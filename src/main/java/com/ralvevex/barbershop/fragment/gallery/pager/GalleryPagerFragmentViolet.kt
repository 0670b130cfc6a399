/*
 * Gives a gallery pager variant with its own layout and a close button, built through newInstance
 * like the other pager fragments.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.util.extension.android.view

class GalleryPagerFragmentViolet : BaseGalleryPagerFragment() {

    private val closeBtn: View by view(R.id.closeButton)

    override val layoutId: Int = R.layout.fragment_gallery_item_pager_violet

    /**
     * The action bar setup here only wires the layout's close button to go back through the menu
     * controller's navigation controller.
     */
    override fun initActionBar() {
        closeBtn.setOnClickListener { menuController.navigationController.goBack() }
    }

    companion object {
        @JvmStatic
        fun newInstance(items: List<AlbumFile>, pos: Int): GalleryPagerFragmentViolet =
                GalleryPagerFragmentViolet().apply { arguments = createArguments(items, pos) }
    }
}
