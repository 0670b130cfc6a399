/*
 * Holds the shopping cart as a list of ProductModel entries matched by id, and keeps the product
 * screens and the toolbar cart badge in step with it. Quantity changes go through find, update
 * quantityInCart, then copy that count onto the entry's picked dimension. The synchronize methods
 * run the other way, copying cart state back onto a product being displayed. The list is shared by
 * reference through setCart and cart(), so outside changes to it show up here.
 */
package com.ralvevex.barbershop.model.tool

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.clearNumberOfFree
import com.ralvevex.barbershop.model.shop.productdetails.component.clearNumberOfNonFree
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.removePickedSubProduct
import com.ralvevex.barbershop.model.shop.productdetails.product.updatePrices
import android.view.Menu

class ProductCartManager{

    companion object {
        private const val GO_TO_CART_DELAY = 500L
    }

    /**
     * Replaced wholesale by setCart.
     */
    private var productModels = ArrayList<ProductModel>()

    fun addProduct(productModel: ProductModel) {
        addOrUpdateProductInCart(productModel)
    }

    fun removeProduct(productModel: ProductModel) {
        productModels.remove(productModel)
    }

    /**
     * An existing entry takes the incoming quantity and prices; a new product is stored as the
     * same object, with its quantity forced to 1.
     */
    private fun addOrUpdateProductInCart(productModel: ProductModel) {
        find(productModel)?.apply {
            // Runs after quantityInCart is overwritten, so the picked dimension gets the incoming
            // count.
            quantityInCart = productModel.quantityInCart
            changeDimensionQuantity(this)
            updatePrices(productModel)
        } ?: run {
            productModel.quantityInCart = 1
            productModels.add(productModel)
        }
    }

    /**
     * Only acts when the product is in the cart and the exact component is among its picked
     * components; its free and non-free counts are cleared before it is removed.
     */
    fun removeComponent(product: ProductModel, component: Component) {
        find(product)?.apply {
            val searchedComponent = findComponent(this, component)
            searchedComponent?.apply {
                this.clearNumberOfNonFree()
                this.clearNumberOfFree()
                removePickedSubProduct(this)
            }
        }
    }

    fun clear() = productModels.clear()

    /**
     * Dimension products get their matching dimension objects replaced by the cart's picked ones;
     * others just take the cart quantity.
     */
    fun synchronizeProductWithCart(productToSynchronize: ProductModel) {
        if (productToSynchronize.hasAnyDimension) {
            tryToSynchronize(productToSynchronize, productToSynchronize.dimensions ?: ArrayList())
        } else {
            tryToSynchronize(productToSynchronize)
        }
    }

    fun updateComponent(component: Component, productModel: ProductModel?) {
        productModel ?: return
        // first throws NoSuchElementException when no component has the same productId.
        productModel.components.first { productComponent ->
            productComponent.productId == component.productId
        }.apply {
            selectedFreeCount = component.selectedFreeCount
            selectedNotFreeCount = component.selectedNotFreeCount
        }
        synchronizeProductWithCart(productModel)
    }

    private fun tryToSynchronize(productToSynchronize: ProductModel, productToSynchronizeDimensions: ArrayList<Dimension>) {
        productModels.forEach {
            if (it.id == productToSynchronize.id) {
                synchronizeWithCart(productToSynchronizeDimensions, it.pickedDimension)
            }
        }
    }

    private fun tryToSynchronize(productToSynchronize: ProductModel) {
        productModels.forEach {
            if (it.id == productToSynchronize.id) {
                productToSynchronize.quantityInCart = it.quantityInCart
            }
        }
    }

    /**
     * Puts the cart's dimension object itself into the list, so later changes to one show in the
     * other.
     */
    private fun synchronizeWithCart(productToSynchronizeDimensions: MutableList<Dimension>, pickedDimension: Dimension?) {
        pickedDimension?.apply {
            val index = productToSynchronizeDimensions.indexOfFirst { it.id == pickedDimension.id }
            if (index != -1) productToSynchronizeDimensions[index] = this
        }
    }

    private fun findComponent(product: ProductModel, component: Component): Component? {
        return product.pickedComponents.firstOrNull { it == component }
    }

    private fun find(searchModel: ProductModel): ProductModel? {
        return productModels.firstOrNull { it.id == searchModel.id }
    }

    fun incrementProductQuantity(product: ProductModel) =
            increaseQuantity(product)

    fun decrementProductQuantity(product: ProductModel) =
            decreaseQuantity(product)

    /**
     * Unlike addProduct, a new entry is a clone, so the caller's object and the cart entry are
     * separate; the caller's dimension still gets the count, for example 1 on first add.
     */
    private fun increaseQuantity(productModel: ProductModel) {
        find(productModel)?.apply {
            ++quantityInCart
            updatePrices(productModel)
            changeDimensionQuantity(productModel)
        } ?: run {
            productModel.quantityInCart = 1
            productModels.add(productModel.clone() as ProductModel)
            changeDimensionQuantity(productModel)
        }
    }

    /**
     * At quantity 1 the entry is removed and set to 0; at 3 it goes to 2. A product not in the
     * cart changes nothing.
     */
    private fun decreaseQuantity(productModel: ProductModel) {
        val foundModel = find(productModel)
        foundModel?.apply {
            if (quantityInCart == 1) {
                removeProduct(this)
                quantityInCart = 0
            } else {
                --quantityInCart
            }
        }
        // Runs even when the entry was just removed; then the dimension is set to 0.
        changeDimensionQuantity(foundModel)
    }

    /**
     * Sets the picked dimension's count to the product's count, or 0 when the product is null.
     */
    private fun changeDimensionQuantity(foundModel: ProductModel?) {
        foundModel?.pickedDimension?.quantityInCart = foundModel?.quantityInCart ?: 0
    }

    fun setCart(productModels: ArrayList<ProductModel>) {
        this.productModels = productModels
    }

    fun cart() = productModels

    /**
     * JvmOverloads gives Java callers a version without the listener.
     */
    @JvmOverloads
    fun updateCounter(menu: Menu, menuController: MenuController, onCartClickListener: View.OnClickListener? = null) {
        val shoppingCart = menu.findItem(R.id.menu_item_cart)
        if ((isShowCartIcon(menuController) && shoppingCart != null)) {
            val actionView = shoppingCart.actionView
            actionView?.setOnClickListener { view ->
                onCartClickListener?.onClick(view)

                // The listener runs at once and the cart screen opens 500 ms later.
                view.postDelayed({menuController.navigationController.goMyCart()}, GO_TO_CART_DELAY)
            }

            updateAlertIcon(
                    cart().size,
                    actionView?.findViewById(R.id.view_alert_count_textview),
                    actionView?.findViewById(R.id.view_alert_red_circle))
        } else if (shoppingCart != null) {
            shoppingCart.isVisible = false
        }
    }

    /**
     * The icon shows only when the shop is available, prices are not hidden and the shop is not in
     * catalog mode.
     */
    private fun isShowCartIcon(menuController: MenuController): Boolean {
        return menuController.menuConfigStorage.menuConfig.isShopAvailable() &&
                !menuController.appConfigStorage.appSettings.isPricesHidden &&
                !menuController.appConfigStorage.appSettings.isShopAsCatalog
    }

    private fun updateAlertIcon(alertCount: Int, countTextView: TextView?, redCircle: View?) {
        countTextView?.text = "$alertCount"
        // The red circle hides at zero, while the text still shows "0".
        redCircle?.visibility = if (alertCount > 0) View.VISIBLE else View.GONE
    }

    interface OnUpdateProductListener {
        fun onProductUpdated(productModel: ProductModel)
    }
}
