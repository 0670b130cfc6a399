/*
 * Lists the picked components of one product, with an image, a name and a price on each row. The
 * adapter keeps no copy of the list and reads the product's picked components directly on every
 * count and bind. The menu controller given to the adapter is passed on to each view holder. The
 * holder uses it for the image downloader and for the currency.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.formatPrice
import kotlinx.android.synthetic.main.item_ingredient_details_beverage.view.*

class FoodBeverageIngredientsAdapter(private val productModel: ProductModel,
                                     private val menuController: MenuController)
    : RecyclerView.Adapter<FoodBeverageIngredientsAdapter.FoodBeverageIngredientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodBeverageIngredientViewHolder {
        return FoodBeverageIngredientViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ingredient_details_beverage, parent, false), menuController)
    }

    // The count is read from the product each time, so a changed list shows only after the adapter
    // is notified.
    override fun getItemCount() = productModel.pickedComponents.size

    override fun onBindViewHolder(holder: FoodBeverageIngredientViewHolder, position: Int) {
        holder.bind(productModel.pickedComponents[position])
    }

    class FoodBeverageIngredientViewHolder(itemView: View,
                                           private val menuController: MenuController)
        : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(component: Component) {
            // Only the first file's image name is used; when files is null or empty, the
            // downloader receives null.
            menuController.imageDownloader
                .downloadArtyGeekImage(itemView.ingredientImageView, component.files?.firstOrNull()?.imageName)

            itemView.ingredientNameTextView.text = component.productName

            // The price is built from the controller's currency and the whole component, not only
            // a single price field.
            itemView.ingredientPriceTextView.text =
                formatPrice(menuController.currency, component)
        }
    }
}
