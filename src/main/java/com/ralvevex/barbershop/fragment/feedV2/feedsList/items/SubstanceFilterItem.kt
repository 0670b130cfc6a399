/*
 * A Groupie list row that shows one text string; the layout's root view carries the text itself,
 * so bind writes the string straight onto the root.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFilterItem(
    private val text: String,
) : BindableItem<ItemSubstanceFilterBinding>() {

    override fun bind(viewBinding: ItemSubstanceFilterBinding, position: Int) {
        viewBinding.root.text = text
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFilterBinding =
        ItemSubstanceFilterBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_substance_filter
}
