/*
 * Category row that adds a plural product count and a Picasso image on top of the base title and
 * click handling. The binding is created once from itemView, and each bind refreshes both views
 * after super has set the title.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemFashionCategoryBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso

class FashionShopCategoryViewHolder(itemView: View, menuController: MenuController) : BaseShopCategoryViewHolder(itemView, menuController) {

    private val binding = ItemFashionCategoryBinding.bind(itemView)

    override fun bind(category: ShopCategoryModel) {
        super.bind(category)
        // The count both chooses the plural form and is printed, e.g. a count of 4 picks the
        // plural form and shows 4.
        binding.tvItemCount.text = binding.root.context.resources.getQuantityString(
            R.plurals.QUANTITY_ITEM,
            category.productCount,
            category.productCount
        )

        // The placeholder stays until the image at the URL from the category's image name loads.
        Picasso.get()
            .load(imageUrl(category.imageName))
            .placeholder(R.drawable.img_placeholder)
            .into(binding.ivCategory)
    }
}
