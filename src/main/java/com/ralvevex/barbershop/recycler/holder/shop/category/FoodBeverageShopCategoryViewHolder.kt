/*
 * Category row that adds a downloaded image to the base title and click behaviour. The image view
 * is looked up on every bind instead of being kept in a field.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ShopCategoryModel

class FoodBeverageShopCategoryViewHolder(itemView: View, menuController: MenuController) : BaseShopCategoryViewHolder(itemView, menuController) {

    override fun bind(category: ShopCategoryModel) {
        // Super stores the category and sets the title before the image load starts.
        super.bind(category)
        menuController.imageDownloader.downloadArtyGeekImage(itemView.findViewById<AppCompatImageView>(R.id.categoryImageView), category.imageName)
    }
}
