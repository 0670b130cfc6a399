/*
 * Adds a downloaded preview image to the category row. Subclasses supply only the placeholder
 * drawable, which is read at bind time.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ShopCategoryModel

abstract class BaseShopImageCategoryViewHolder(itemView: View, menuController: MenuController) : BaseShopCategoryViewHolder(itemView, menuController) {

    private val categoryPreviewImage: ImageView

    init {
        categoryPreviewImage = itemView.findViewById(R.id.category_image_iv)
    }

    override fun bind(category: ShopCategoryModel) {
        // Calling super first stores the category and sets the title before the image load starts.
        super.bind(category)
        // The subclass placeholder is shown until the image named by the category loads.
        menuController.imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(category.imageName,
                placeholderDrawable, categoryPreviewImage)
    }

    abstract val placeholderDrawable: Int
}
