/*
 * Shows one purchase in Blueberry styling by extending the shared purchase-info fragment. It
 * supplies the layout, the divider, the label string resources and the toolbar setup. After the
 * base content is filled, it writes a single summary line that holds both the item count and the
 * total price. Shipping and discount amounts come back as labelled strings rather than bare
 * prices.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view

class BlueberryMyPurchaseInfoFragment : BaseMyPurchaseInfoFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_my_purchase_info_blueberry
    private val purchaseTotalInfo: TextView by view(R.id.purchase_total_info)

    override fun getDrawableDividerId(): Int = R.drawable.recycler_profile_line_divider_blueberry

    override fun getOrderDateStringRes(): Int = R.string.ORDER_DATE_WITH_TEXT
    override fun getOrderIdStringRes(): Int = R.string.ORDER_ID_WITH_NUMBER

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    /**
     * Runs the base implementation first, then writes the summary line that only this layout has.
     */
    override fun initContent(model: PurchaseModel) {
        super.initContent(model)

        val currency = model.currency
        val productsCount = model.products.size
        // productsCount is passed twice: once to pick the plural form and once as that form's
        // number. For example, three products give the plural text with 3 in it, followed by the
        // formatted total, all inside one TOTAL_PURCHASE_INFO string.
        purchaseTotalInfo.text = getString(R.string.TOTAL_PURCHASE_INFO,
                resources.getQuantityString(R.plurals.QUANTITY_ITEM, productsCount, productsCount),
                formatPrice(currency, model.price))
    }

    override fun getShipmentPrice(model: PurchaseModel, currency: Currency): String {
        // Wraps the formatted shipment price in the SHIPPING_WITH_TEXT label.
        return getString(R.string.SHIPPING_WITH_TEXT, formatPrice(currency, model.shipmentPrice))
    }

    override fun getDiscountAmount(model: PurchaseModel, currency: Currency): String {
        return getString(R.string.DISCOUNT_WITH_TEXT, formatPrice(currency, model.discount))
    }

    companion object {
        /**
         * Builds the fragment with the purchase id stored in the arguments bundle from the base
         * class, so the id survives fragment recreation.
         */
        fun newInstance(purchaseId: Int): BlueberryMyPurchaseInfoFragment {
            val fragment = BlueberryMyPurchaseInfoFragment()
            fragment.arguments = BaseMyPurchaseInfoFragment.getArgumentsBundle(purchaseId)
            return fragment
        }
    }
}
