/*
 * When invoked, writes the shipping price, formatted in the given currency, into the text view.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.widget.TextView
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.formatPrice
import kotlin.jvm.internal.Ref

/**
 * updates price text
 */
private class PriceTextUpdater(private val textView: TextView,
                               private val fragment: BaseFinalizePurchaseFragment,
                               private val currency: Currency,
                               private val shippingPrice: Ref.DoubleRef) : () -> Unit {

    /**
     * The shared DoubleRef is read at call time, so a price changed after construction shows on
     * the next invoke.
     */
    override fun invoke() {
        textView.text = formatPrice(currency, (shippingPrice.element))
    }
}
