/*
 * Adds a row that only inflates item_substance_edit_tag. Bind does nothing, so no data is shown
 * beyond the layout itself.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditTagBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEditTagItem : BindableItem<ItemSubstanceEditTagBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_substance_edit_tag
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEditTagBinding {
        return ItemSubstanceEditTagBinding.bind(view)
    }

    override fun bind(viewBinding: ItemSubstanceEditTagBinding, position: Int) {

    }

}
