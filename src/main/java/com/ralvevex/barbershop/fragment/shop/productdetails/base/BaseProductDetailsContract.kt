/*
 * Defines the two sides of the product details screen. The View receives product data, dimension
 * lists, wishlist button toggles and errors, and also handles photo clicks, drawer options and
 * dimension picks. The Presenter is what the View calls to load a product, build its dimensions
 * and change the wishlist.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.base

import com.ralvevex.barbershop.adapter.PhotosAdapter
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.DimensionsModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.view.ItemPickerView

interface BaseProductDetailsContract {

    interface View : PhotosAdapter.OnPhotoClickedListener,
            OnDrawerOptionEnabled,
            ItemPickerView.OnDimensionItemSelected {

        fun onProductInfoReceived(product: ProductModel)

        fun onGetDimensionsSuccess(dimensionsModels: List<DimensionsModel>)

        fun toggleWishListButton()

        /**
         * Both the error id and the message are nullable, so either one may be missing.
         */
        fun showErrorToast(errId: Int?, errMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestProductInfo(productId: Int)

        abstract fun getDimensions(productModel: ProductModel)

        abstract fun requestAddToWishList(productId: Int)

        abstract fun requestRemoveFromWishList(productId: Int)
    }
}
