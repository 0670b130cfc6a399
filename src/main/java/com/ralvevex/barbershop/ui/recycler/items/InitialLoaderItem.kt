package com.ralvevex.barbershop.ui.recycler.items

import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemInitialLoaderBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Full-width spinner shown in place of a list while its first page loads, tinted with the given
 * color int.
 */
class InitialLoaderItem(@ColorInt private val color: Int) : BindableItem<ItemInitialLoaderBinding>() {

    /**
     * Tinted on every bind, since a recycled view may still carry another loader's color.
     */
    override fun bind(viewBinding: ItemInitialLoaderBinding, position: Int) {
        viewBinding.pb.setIndicatorColor(color)
    }

    /**
     * Returning spanCount makes the spinner fill a whole row in a grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun initializeViewBinding(view: View): ItemInitialLoaderBinding =
        ItemInitialLoaderBinding.bind(view)

    /**
     * Groupie also uses this layout id as the default view type.
     */
    override fun getLayout(): Int = R.layout.item_initial_loader
}
