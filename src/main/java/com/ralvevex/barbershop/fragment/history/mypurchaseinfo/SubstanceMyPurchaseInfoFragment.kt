/*
 * Shows one purchase in Substance styling, using the same base fragment as the other variants. It
 * uses a separate SubstanceToolbarLayout for the title and shorter date and id labels. The item
 * count and the total price go into two separate TextViews. Shipping and discount come back as
 * bare formatted prices with no label text.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceMyPurchaseInfoFragment : BaseMyPurchaseInfoFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_my_purchase_info_substance
    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val productsCount: TextView by view(R.id.products_count)
    private val purchasePrice: TextView by view(R.id.purchase_price)

    override fun getDrawableDividerId(): Int = R.drawable.recycler_profile_line_divider_substance

    override fun getOrderDateStringRes(): Int = R.string.DATE_WITH_TEXT
    override fun getOrderIdStringRes(): Int = R.string.ID_WITH_NUMBER

    override fun initToolbar() {
        // Hands both the Substance toolbar layout and the base toolbar to the helper, but titles
        // are written only to substanceToolbar.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        title?.let { substanceToolbar.setTitle(it) }
    }

    /**
     * Calls the base implementation first, then fills the count and price views that only this
     * layout has.
     */
    override fun initContent(model: PurchaseModel) {
        super.initContent(model)

        val currency = model.currency
        val productsCount = model.products.size
        // The qualified this is needed because the local productsCount hides the TextView property
        // of the same name. For example, two products set the plural text with 2 in it.
        this@SubstanceMyPurchaseInfoFragment.productsCount.text = resources.getQuantityString(R.plurals.QUANTITY_ITEM, productsCount, productsCount)
        purchasePrice.text = formatPrice(currency, model.price)
    }

    override fun getShipmentPrice(model: PurchaseModel, currency: Currency): String {
        // Returns only the formatted amount, with no label string around it.
        return formatPrice(currency, model.shipmentPrice)
    }

    override fun getDiscountAmount(model: PurchaseModel, currency: Currency): String {
        return formatPrice(currency, model.discount)
    }

    companion object {
        /**
         * Stores the purchase id through the shared argument bundle, just as the Blueberry factory
         * does.
         */
        fun newInstance(purchaseId: Int): SubstanceMyPurchaseInfoFragment {
            val fragment = SubstanceMyPurchaseInfoFragment()
            fragment.arguments = BaseMyPurchaseInfoFragment.getArgumentsBundle(purchaseId)
            return fragment
        }
    }
}
