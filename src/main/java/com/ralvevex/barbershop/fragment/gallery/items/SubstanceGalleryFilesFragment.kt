/*
 * Substance-styled gallery files screen. It supplies its own layout resource and sets up the
 * toolbar by passing both the substance toolbar view and the base toolbar to initSubstanceToolbar.
 * Items are laid out in a three-column grid. Instances come from newInstance, which stores the
 * album in the arguments bundle built by the base class.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceGalleryFilesFragment : BaseGalleryFilesFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun getLayoutIdRes() = R.layout.fragment_gallery_items_substance

    override fun initToolbar() = initSubstanceToolbar(menuController, substanceToolbar, toolbar)

    override fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this.context, SPAN_COUNT)
    }

    companion object {

        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(album: Album?): SubstanceGalleryFilesFragment {
            val fragment = SubstanceGalleryFilesFragment()
            // album may be null and is passed unchanged to getArgumentsBundle.
            fragment.arguments = fragment.getArgumentsBundle(album)
            return fragment
        }
    }
}
