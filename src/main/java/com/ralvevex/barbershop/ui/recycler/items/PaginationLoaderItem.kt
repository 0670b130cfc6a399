package com.ralvevex.barbershop.ui.recycler.items

import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPaginationLoaderBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Small full-width spinner appended under a list while its next page loads, tinted with the given
 * color int. The next update of the list replaces it.
 */
class PaginationLoaderItem(@ColorInt private val color: Int) : BindableItem<ItemPaginationLoaderBinding>() {

    /**
     * Set on each bind because a recycled view can hold the color of an earlier loader.
     */
    override fun bind(viewBinding: ItemPaginationLoaderBinding, position: Int) {
        viewBinding.pb.setIndicatorColor(color)
    }

    /**
     * Returning spanCount makes the spinner fill a whole row in a grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun initializeViewBinding(view: View): ItemPaginationLoaderBinding =
        ItemPaginationLoaderBinding.bind(view)

    /**
     * Also Groupie's default view type, so only items with this layout share recycled views.
     */
    override fun getLayout(): Int = R.layout.item_pagination_loader
}
