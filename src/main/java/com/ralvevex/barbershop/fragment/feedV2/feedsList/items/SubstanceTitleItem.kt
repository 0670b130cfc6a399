/*
 * A Groupie list row for a fixed title whose bind sets nothing, so everything it shows comes from
 * the inflated layout and every instance looks the same.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceTitleItem : BindableItem<ItemSubstanceFilterTitleBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceFilterTitleBinding =
        ItemSubstanceFilterTitleBinding.bind(view)

    /**
     * Left empty because the row has no data of its own to put on the view.
     */
    override fun bind(viewBinding: ItemSubstanceFilterTitleBinding, position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_substance_filter_title
}
