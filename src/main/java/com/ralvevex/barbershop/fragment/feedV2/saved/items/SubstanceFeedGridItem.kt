/*
 * Groupie grid item for a saved substance entry that takes half the grid's width: bind loads the
 * image with Picasso, showing a placeholder while loading and an error drawable on failure, and
 * sets the title text.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedSavedGridBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedGridItem(
    private val imageUrl: String?,
    private val title: String
) : BindableItem<ItemSubstanceFeedSavedGridBinding>() {

    init {
        // Inset type read by the list's item decoration
        extras["insetType"] = 6
    }

    override fun getLayout(): Int = R.layout.item_substance_feed_saved_grid

    override fun bind(viewBinding: ItemSubstanceFeedSavedGridBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.iv)
        viewBinding.tv.text = title
    }

    /**
     * Integer division, so with 4 spans a cell takes 2, while with 3 spans it takes only 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

    override fun initializeViewBinding(view: View): ItemSubstanceFeedSavedGridBinding {
        return ItemSubstanceFeedSavedGridBinding.bind(view)
    }
}
