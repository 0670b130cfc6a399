/*
 * Fills a recycler row for one product line of a purchase, showing its image, name, price and
 * quantity. The image is loaded through the MenuController's downloader with a placeholder taken
 * from its main template rather than a fixed drawable, and each bindModel call rewrites every
 * view.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.util.formatPrice

class MyPurchaseInfoIngredientViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val ingredientImage = root.findViewById<ImageView>(R.id.ingredient_image)
    private val ingredientTitle = root.findViewById<TextView>(R.id.subproduct_title)
    private val ingredientPrice = root.findViewById<TextView>(R.id.subproduct_price)
    private val ingredientsAmount = root.findViewById<TextView>(R.id.ingredients_amount)

    fun bindModel(model: PurchaseAppProduct) {
        menuController.imageDownloader.downloadArtyGeekImage(ingredientImage, model.imageName, menuController.mainTemplate.getPlaceholderImage())
        ingredientTitle.text = model.name
        ingredientPrice.text = formatPrice(model.currency, model.price)
        // The amount is inserted into the Q_TY_WITH_NUMBER format string, so the label's wording
        // and layout come from resources.
        ingredientsAmount.text = ingredientsAmount.resources.getString(R.string.Q_TY_WITH_NUMBER, model.amount)
    }
}
