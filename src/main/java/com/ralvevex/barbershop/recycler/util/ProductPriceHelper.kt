/*
 * Fills price TextViews for product lists and product details. Each entry point first handles a
 * hidden price by calling gone() on the price view. It then picks what to price (a dimension or
 * the product itself) and sends it to updatePrice for a plain price or to updateDiscountPrice for
 * a discounted one. getValidCurrency supplies the currency on the details path.
 */
package com.ralvevex.barbershop.recycler.util

import android.graphics.Paint
import android.widget.TextView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.isDimensionPriceSame
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.lowestPriceDimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf

fun showListProductPrices(isPriceHidden: Boolean, model: BaseProductModel, currency: Currency,
                          startFromLabel: TextView?, priceView: TextView, oldPriceView: TextView?) {
    // This is computed before the hidden check because both the dimension and the no-dimension
    // branches use it.
    val isDimensionPriceSame = model.isDimensionPriceSame(currency.id)
    if (isPriceHidden) {
        priceView.gone()
        return
    } else if (model.hasAnyDimension) {
        // The start-from label is shown only when the dimensions' prices differ in this currency.
        startFromLabel?.let { it.visibleIf(!isDimensionPriceSame) }
        // The picked dimension wins. Otherwise the first listed dimension is used, and first()
        // throws if the list is present but empty.
        val showedDimension = model.pickedDimension ?: model.dimensions?.first()
        if (showedDimension != null) {
            oldPriceView?.let { it.visibleIf(showedDimension.isDiscounted && !isPriceHidden) }
            if (showedDimension.isDiscount()) {
                // The same dimension serves as both arguments. Its price() becomes the
                // struck-through old price and its discountedPrice() becomes the main price.
                updateDiscountPrice(oldPriceView, priceView, currency, showedDimension, showedDimension)
            } else {
                priceView.text = formatPrice(currency, showedDimension.price(currency.id))
            }
        } else {
            // This is reached only when dimensions is null and none is picked. The !! throws if
            // lowestPriceDimension finds nothing.
            val showedDimensionWithLowestPrice = model.lowestPriceDimension(currency.id)!!
            priceView.text = formatPrice(currency, showedDimensionWithLowestPrice.price(currency.id))
        }
    } else {
        if (model.isDiscount()) {
            // The label is hidden only for a discounted product whose dimension prices match. In
            // every other case here its visibility is left as it was.
            if (isDimensionPriceSame && startFromLabel != null) {
                startFromLabel.gone()
            }
            updateDiscountPrice(oldPriceView, priceView, currency, model, model)
        } else {
            updatePrice(oldPriceView, priceView, currency, model)
        }
    }
}

fun initPriceProductDetails(isPriceHidden: Boolean, model: ProductModel, menuController: MenuController,
                            dimension: Dimension?, priceView: TextView, oldPriceView: TextView?) {
    val currency = getValidCurrency(menuController)
    if (isPriceHidden) {
        priceView.gone()
        return
    } else if (model.hasAnyDimension && dimension != null) {
        if (dimension.isDiscount()) {
            updateDiscountPrice(oldPriceView, priceView, currency, dimension, dimension)
        } else {
            updatePrice(oldPriceView, priceView, currency, dimension)
        }
    } else {
        if (model.isDiscount()) {
            updateDiscountPrice(oldPriceView, priceView, currency, model, model)
        } else {
            updatePrice(oldPriceView, priceView, currency, model)
        }
    }
}

fun initPriceProductDetails(isPriceHidden: Boolean, model: ProductModel, menuController: MenuController, priceView: TextView,
                            oldPriceView: TextView) {
    // Passing null for the dimension always routes pricing to the product itself.
    initPriceProductDetails(isPriceHidden, model, menuController, null, priceView, oldPriceView)
}

// Falls back to the first available currency when the selected one is not among the available ones.
fun getValidCurrency(menuController: MenuController): Currency {
    val selectedCurrency = menuController.currency
    val availableCurrencies = menuController.appConfigStorage.availableCurrencies
    // Currencies match by id only. If the available list is empty, first() throws.
    return selectedCurrency.takeIf { availableCurrencies.any { availableCurrency -> availableCurrency.id == it.id } }
            ?: availableCurrencies.first()
}

private fun updatePrice(actualPrice: TextView?, price: TextView, currency: Currency, priceable: Priceable) {
    // This clears an old-price view that an earlier updateDiscountPrice call may have shown.
    actualPrice?.let { it.gone() }
    price.text = formatPrice(currency, priceable.price(currency.id))
}

private fun updateDiscountPrice(actualPrice: TextView?, price: TextView, currency: Currency, priceable: Priceable,
                                discountable: Discountable) {
    actualPrice?.let {
        it.visible()
        // The strike-through flag is added here but never removed in this code. updatePrice only
        // hides the view.
        it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        it.text = formatPrice(currency, priceable.price(currency.id))
    }
    // For example, a price of 20 with a discounted price of 15 shows 20 struck through in the
    // old-price view and 15 in the main view, each formatted by formatPrice.
    price.text = formatPrice(currency, discountable.discountedPrice(currency.id))
}
