/*
 * Shows a product card with a photo, name, price and buy button inside a feed item. bindModel
 * reads the product from the FeedModel, and the currency and price-hiding settings from
 * menuController. A tap on the photo or the buy button opens the product's details, but only while
 * the product is not deleted. Subclasses supply the placeholder image and set up the buy button's
 * look.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseFeedProductView: BaseFeedView, View.OnClickListener {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super (context, attrs, defStyleAttr)

    private lateinit var photoView: ImageView
    private lateinit var productName: TextView
    private lateinit var productPrice: TextView
    private lateinit var buyProductButton: TextView

    override fun init() {
        super.init()

        photoView = findViewById(R.id.photo)
        productName = findViewById(R.id.product_name)
        productPrice = findViewById(R.id.product_price)
        buyProductButton = findViewById(R.id.product_buy)
        // One listener handles both views, and onClick tells them apart by view id.
        buyProductButton.setOnClickListener(this)
        photoView.setOnClickListener(this)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        // Subclasses restyle the button on every bind, before prices and visibility are applied.
        initBuyButton(buyProductButton)

        val currency = getValidCurrency(menuController)
        val areFeedPricesHidden = menuController.appConfigStorage.appSettings.isPricesHidden
        // The model must carry a productModel; a null one throws here.
        val product = model.productModel!!
        showListProductPrices(areFeedPricesHidden, product, currency, null, productPrice, null)
        productName.text = product.name

        val firstPhoto = product.files.firstOrNull()
        // With no files, the name is empty, so the downloader receives "" together with the
        // placeholder id.
        val imageName = firstPhoto?.imageName ?: ""
        menuController.imageDownloader.downloadArtyGeekImage(photoView, imageName, getPlaceholderId())
        // INVISIBLE rather than gone, so a deleted product's card keeps its layout size.
        buyProductButton.visibleIf(!product.isDeleted, View.INVISIBLE)
        // The empty-name case is fitted so the placeholder shows whole; real photos are cropped to
        // fill.
        photoView.scaleType = if (imageName.isEmpty()) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
    }

    override fun onClick(v: View) {
        if (isProductNotDeleted(v)) {
            menuController.navigationController.goProductDetails(feedModel.productModel!!.id)
        }
    }

    /**
     * True only for the photo or buy-button ids and an undeleted product. A null productModel
     * throws here instead of returning false.
     */
    private fun isProductNotDeleted(v: View): Boolean {
        return (v.id == R.id.photo || v.id == R.id.product_buy) && !(feedModel.productModel?.isDeleted!!)
    }

    @DrawableRes
    protected abstract fun getPlaceholderId(): Int

    protected abstract fun initBuyButton(buyButton: TextView)

}
