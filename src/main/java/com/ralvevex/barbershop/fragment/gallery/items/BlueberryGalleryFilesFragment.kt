/*
 * Three-column staggered grid version of the gallery files screen, which supplies the layout, the
 * toolbar styling and a size for each item based on a third of the screen width.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.getScreenWidth
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

class BlueberryGalleryFilesFragment : BaseGalleryFilesFragment() {
    
    /**
     * Uses integer division of the screen width by the span count, so for example 1080 px gives
     * items 360 px wide.
     */
    private val itemWidth by lazy { activity!!.getScreenWidth() / SPAN_COUNT }
    private val itemSizes = mutableListOf<ViewGroup.LayoutParams>()

    override fun getLayoutIdRes() = R.layout.fragment_gallery_items_blueberry

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController,toolbar)
    }

    override fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager
            = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)

    /**
     * Reuses sizes already generated and adds sizes only for new files: with 20 stored sizes and
     * 30 files, it generates 10 more. If a refresh leaves fewer files than stored sizes, the list
     * is cleared and a size is generated for every file.
     */
    override fun getItemSizes() =
            itemSizes.apply {
                if (albumFiles.size - itemSizes.size < 0)
                    itemSizes.clear()

                addAll(presenter.generateStaggeredItemSizes(resources,
                        albumFiles.size - itemSizes.size,
                        itemWidth))
            }

    companion object {
        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(album: Album?) =
                BlueberryGalleryFilesFragment()
                        .apply { arguments = getArgumentsBundle(album) }
    }
}
