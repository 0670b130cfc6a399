/*
 * Groupie item showing one subcategory's name; Groupie inflates the layout from getLayout and
 * binds it through initializeViewBinding. The layout's root view is itself the text view.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSubcategoryBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.xwray.groupie.viewbinding.BindableItem

class FashionSubcategoryItem(val subcategory: ShopCategoryModel) : BindableItem<ItemFashionSubcategoryBinding>() {

    override fun bind(viewBinding: ItemFashionSubcategoryBinding, position: Int) {
        // The root of this binding has a text property, so the name is set directly on it.
        viewBinding.root.text = subcategory.name
    }

    override fun getLayout(): Int {
        return R.layout.item_fashion_subcategory
    }

    override fun initializeViewBinding(view: View): ItemFashionSubcategoryBinding {
        return ItemFashionSubcategoryBinding.bind(view)
    }
}
