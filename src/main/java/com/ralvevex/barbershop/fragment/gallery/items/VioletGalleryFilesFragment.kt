/*
 * Violet-styled gallery files screen. It uses its own layout and sets up the toolbar and status
 * bar through initVioletToolbarAndStatusBar. Items are shown in a two-column grid.
 * styleRecyclerView makes the list background transparent, adds spacing before and after items and
 * hides the vertical scrollbar. newInstance stores the optional album in the base class's
 * arguments bundle.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.recycler.decoration.SpaceBeforeItemsDecoration
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

class VioletGalleryFilesFragment : BaseGalleryFilesFragment() {

    override fun getLayoutIdRes() = R.layout.fragment_gallery_items_violet

    override fun initToolbar() = initVioletToolbarAndStatusBar(menuController, toolbar)

    override fun styleRecyclerView(recycler: RecyclerViewWithEmptyPlaceholder) {
        recycler.setBackgroundColor(Color.TRANSPARENT)
        // Both decorations read the same card margin dimension; toInt truncates the float pixel
        // value, so 12.7 px becomes 12.
        recycler.addItemDecoration(SpaceBeforeItemsDecoration(recycler.resources.getDimension(R.dimen.item_file_violet_card_margin).toInt()))
        recycler.addItemDecoration(SpaceAfterItemsDecoration(recycler.resources.getDimension(R.dimen.item_file_violet_card_margin).toInt()))
        recycler.isVerticalScrollBarEnabled = false
    }

    /**
     * The grid spans SPAN_COUNT columns, two here against three in the substance variant.
     */
    override fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this.context, SPAN_COUNT)
    }

    companion object {

        private const val SPAN_COUNT = 2

        @JvmStatic
        fun newInstance(album: Album?): VioletGalleryFilesFragment {
            val fragment = VioletGalleryFilesFragment()
            fragment.arguments = fragment.getArgumentsBundle(album)
            return fragment
        }
    }
}
