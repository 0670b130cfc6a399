/*
 * Binds one cart product to a row: picture, title, price, a quantity counter and, when present, a
 * nested list of the product's picked components. bind stores the model in `product`, then calls
 * the subclass hook onViewBind before filling the views, so subclasses can already read `product`
 * there. Counter steps and removal go through the cart manager and then call onUpdateListener so
 * the owner can refresh. The click listeners set in init read `product` only when tapped, so bind
 * must have run before any tap.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.availableQuantity
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture
import com.ralvevex.barbershop.model.tool.ProductCartManager
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartSubProductAdapter
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.PositiveNumberPicker

abstract class BaseCartViewHolder(
    val root: View,
    protected val menuController: MenuController,
    private val onUpdateListener: () -> Unit
) : RecyclerView.ViewHolder(root) {

    private val productPhotoView: ImageView = root.findViewById(R.id.cart_product_photo)
    private val titleView: TextView = root.findViewById(R.id.cart_product_title)
    private val priceView: TextView = root.findViewById(com.ralvevex.app13166.R.id.cart_product_price)
    /**
     * Nullable because findViewById returns null when a subclass layout lacks this view; the same
     * holds for the ingredients title and the placeholder.
     */
    private val oldPriceView: TextView? = root.findViewById(com.ralvevex.app13166.R.id.cart_product_old_price)
    private val subProductsRecycler: RecyclerView = root.findViewById(com.ralvevex.app13166.R.id.sub_products_recycler)
    private val cartIngredientsTitle: TextView? = root.findViewById(R.id.cart_ingredients_title)
    private val placeholder: View? = root.findViewById(com.ralvevex.app13166.R.id.placeholder)
    private val counterHorizontalView: PositiveNumberPicker = root.findViewById(R.id.counter_view)
    /**
     * Set on each bind; reading it before the first bind throws, because it is lateinit.
     */
    protected lateinit var product: ProductModel
    private var productCartManager: ProductCartManager

    /**
     * Runs once per holder, so this divider is added once, however many times the holder is
     * rebound.
     */
    init {
        productCartManager = menuController.productCartManager
        initClickListener()
        subProductsRecycler.addItemDecoration(
            DividerItemDecoration(subProductsRecycler.context, DividerItemDecoration.VERTICAL)
        )
    }

    /**
     * Open so a subclass can load the picture another way, as the fashion holder does.
     */
    open fun loadProductPicture(model: ProductModel) {
        model.productPicture().takeIfNotNullNorEmpty()
        menuController.imageDownloader.downloadArtyGeekImage(productPhotoView, model.productPicture())
    }

    fun bind(model: ProductModel) {
        with(root) {
            product = model
            onViewBind()
            // For example, a product with an empty picture string shows the placeholder, and one
            // with a picture hides it.
            placeholder?.visibleIf(model.productPicture().isNullOrEmpty())

            loadProductPicture(model)

            with(counterHorizontalView) {
                // The counter's upper bound is the stock count, and the out-of-stock text is
                // handed to the picker with it.
                setMaxNumber(model.availableQuantity())
                setOverflowMessage(context.getString(R.string.PRODUCT_IS_OUT_OF_STOCK))
                // Direction -1 decrements and 1 increments; any other value changes nothing in the
                // cart but still calls onUpdateListener.
                setOnCounterChange { direction ->
                    with(menuController.productCartManager) {
                        // Reads `product` when the counter changes, so a reused holder acts on the
                        // product bound most recently.
                        when (direction) {
                            DECREMENTED -> decrementProductQuantity(product)
                            INCREMENTED -> incrementProductQuantity(product)
                        }
                    }
                    onUpdateListener()
                }
                setCounter(model.quantityInCart)
            }
            titleView.text = model.name
            setupProductPrice()
            fillSubProductsList()
        }
    }

    private fun initClickListener() {
        productPhotoView.setOnClickListener { onProductClicked() }
        titleView.setOnClickListener { onProductClicked() }
    }

    private fun fillSubProductsList() {
        val pickedComponents = product.pickedComponents
        val pickedComponentsNotEmpty = pickedComponents.isNotEmpty()
        // The recycler and the ingredients title are shown only when there are components.
        subProductsRecycler.visibleIf(pickedComponentsNotEmpty)
        cartIngredientsTitle?.visibleIf(pickedComponentsNotEmpty)

        // With no picked components the previous adapter stays attached, but the recycler is
        // hidden, so an earlier product's list is not shown.
        if (pickedComponentsNotEmpty) {
            with(subProductsRecycler) {
                // A new layout manager and adapter are made on every bind that has components, so
                // nothing carries over from the previous product's list.
                layoutManager = LinearLayoutManager(context)
                adapter = CartSubProductAdapter(pickedComponents, menuController, product).apply {
                    // Removing components in the nested list hides the title once none are left;
                    // the recycler itself stays visible.
                    setComponentRemoveListener { components ->
                        cartIngredientsTitle?.visibleIf(components.isNotEmpty())
                    }
                }
            }
        }
    }

    protected abstract fun onViewBind()

    private fun setupProductPrice() {
        with(menuController) {
            // Fills the price view and, if the layout has one, the old price view, using the
            // currency returned by getValidCurrency.
            showListProductPrices(
                false,
                product,
                getValidCurrency(menuController),
                null,
                priceView,
                oldPriceView
            )
        }
    }

    private fun onProductClicked() {
        menuController.navigationController.goProductDetails(product.id)
    }

    /**
     * Public so that subclasses can wire it to their own delete buttons.
     */
    fun onRemoveFromCartClicked() {
        productCartManager.removeProduct(product)
        onUpdateListener.invoke()
    }

    /**
     * These values must match the directions that PositiveNumberPicker passes to its change
     * listener.
     */
    companion object {
        private const val DECREMENTED = -1
        private const val INCREMENTED = 1
    }
}
