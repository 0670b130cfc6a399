/*
 * Shows one styled list block in a row whose root view is the text view, writing the text on each
 * bind. It relies on Groupie's default diff checks, since it overrides neither of them.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedListBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedListItem(
    private val listText: Spanned
) : BindableItem<ItemSubstanceFeedListBinding>() {

    override fun bind(viewBinding: ItemSubstanceFeedListBinding, position: Int) =
        with(viewBinding.root) { text = listText }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedListBinding =
        ItemSubstanceFeedListBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_substance_feed_list
}
