/*
 * Groupie item for a category card on the home screen. Groupie inflates the layout given by
 * getLayout, wraps it with initializeViewBinding, then calls bind with that binding. Binding loads
 * the category image with Picasso and fills the name and product count.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionCategoryHomeBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionShopCategoryHomeItem(val category: ShopCategoryModel) : BindableItem<ItemFashionCategoryHomeBinding>() {

    override fun bind(viewBinding: ItemFashionCategoryHomeBinding, position: Int) {
        // Picasso shows the placeholder until the image from the URL built from the category's
        // image name loads.
        Picasso.get()
            .load(imageUrl(category.imageName))
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.ivCategory)

        viewBinding.tvName.text = category.name
        // The product count both selects the plural form and fills the format, so 1 and 5 pick
        // different forms.
        viewBinding.tvItems.text = viewBinding.root.context.resources.getQuantityString(
            R.plurals.QUANTITY_ITEM,
            category.productCount,
            category.productCount
        )
    }

    override fun getLayout(): Int {
        return R.layout.item_fashion_category_home
    }

    override fun initializeViewBinding(view: View): ItemFashionCategoryHomeBinding {
        return ItemFashionCategoryHomeBinding.bind(view)
    }
}
