/*
 * Adds a row that only inflates item_substance_edit_category. Its bind is empty, so the row shows
 * just what the layout declares and carries no data of its own.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditCategoryBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEditCategoryItem : BindableItem<ItemSubstanceEditCategoryBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_substance_edit_category
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEditCategoryBinding {
        return ItemSubstanceEditCategoryBinding.bind(view)
    }

    override fun bind(viewBinding: ItemSubstanceEditCategoryBinding, position: Int) {

    }

}
