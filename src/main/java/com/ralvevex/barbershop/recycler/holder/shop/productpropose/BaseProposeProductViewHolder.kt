/*
 * Abstract RecyclerView holder that shows one proposed additional product (picture, name and
 * prices) and opens that product's details when its row is tapped. The constructor looks up the
 * views once and registers the click listener. bind stores the product that the listener later
 * reads, so bind must run before any tap. The picture goes through the controller's image
 * downloader with a placeholder. Price display is handed to showListProductPrices, together with
 * the app-wide hidden-prices setting and the currency chosen by getValidCurrency.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.productPicture
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices

abstract class BaseProposeProductViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    private val proposedIv: ImageView = root.findViewById(R.id.proposedIv)
    private val propositionNameTv: TextView = root.findViewById(R.id.propositionNameTv)
    private val startFromLabelTv: TextView = root.findViewById(R.id.startFromLabelTv)
    private val propositionPriceTv: TextView = root.findViewById(R.id.propositionPriceTv)
    private val propositionOldPriceTv: TextView = root.findViewById(R.id.propositionOldPriceTv)
    private val imageDownloader: ImageDownloader = menuController.imageDownloader
    /**
     * Set only in bind; a tap before the first bind would throw, because this lateinit property is
     * still uninitialized.
     */
    private lateinit var additionalProduct: AdditionalProduct

    init {
        root.setOnClickListener {
            // Reads the product at tap time, so a recycled holder opens the product it was most
            // recently bound to.
            menuController.navigationController.goProductDetails(additionalProduct.productId)
        }
    }

    open fun bind(model: AdditionalProduct) {
        additionalProduct = model
        imageDownloader.downloadArtyGeekImage(proposedIv,
                additionalProduct.productPicture(),
                com.ralvevex.barbershop.R.drawable.image_placeholder)
        propositionNameTv.text = model.productName

        val currency: Currency = getValidCurrency(menuController)
        val isPricesHidden: Boolean = menuController.appConfigStorage.appSettings.isPricesHidden
        showListProductPrices(
                isPriceHidden = isPricesHidden,
                model = model,
                currency = currency,
                startFromLabel = startFromLabelTv,
                priceView = propositionPriceTv,
                oldPriceView = propositionOldPriceTv)
    }
}
