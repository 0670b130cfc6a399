/*
 * Fashion cart row that uses view binding, resets its counter and delete button on each bind, and
 * loads the product image with Picasso, overriding the base picture loading.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemFashionShopCartBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.squareup.picasso.Picasso

class FashionShopCartViewHolder(
    view: View,
    menuController: MenuController,
    onUpdateListener: () -> Unit
) : BaseCartViewHolder(view, menuController, onUpdateListener) {

    /**
     * A single decorator instance per holder, so the same object can be removed and added again on
     * rebinds.
     */
    private val itemDecorator = VerticalDecorator(bottom = getDp(16))
    private val binding = ItemFashionShopCartBinding.bind(view)

    override fun onViewBind() = with(binding) {
        counterView.setCounter(product.quantityInCart)
        // Removing before adding keeps exactly one copy of this spacing on the list, however many
        // times the row is rebound.
        subProductsRecycler.removeItemDecoration(itemDecorator)
        subProductsRecycler.addItemDecoration(itemDecorator)
        btnDelete.setOnClickListener { onRemoveFromCartClicked() }
    }

    override fun loadProductPicture(model: ProductModel) {
        // Uses the model's image URL rather than the picture field that the base class reads, with
        // drawables for loading and for failure.
        Picasso.get()
            .load(model.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(binding.cartProductPhoto)
    }

}
