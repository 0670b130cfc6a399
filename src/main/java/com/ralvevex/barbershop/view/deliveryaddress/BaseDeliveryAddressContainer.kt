/*
 * Extends the address form with a delivery company row: a clickable container, a name text view
 * and a label. Its init calls setMandatoryViews and then adds a validator that checks the company
 * name text view is not empty. setDelivery keeps the stored value and the shown text the same.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.EmptyTextViewValidator

abstract class BaseDeliveryAddressContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : BaseAddressContainer(context, attrs, defStyleAttr) {

    protected val deliveryContainer: View by view(com.ralvevex.app13166.R.id.delivery_company_container)
    protected val deliveryCompanyNameTv: TextView by view(com.ralvevex.app13166.R.id.delivery_company_name)
    protected val deliveryCompanyLabel: TextView by view(R.id.delivery_company_label)

    private var delivery: String? = null

    init {
        // Runs from this init, before a subclass's own initializers, so overrides should use only
        // inherited views.
        setMandatoryViews()
        validationHelper.add(EmptyTextViewValidator(deliveryCompanyNameTv, R.string.SELECT_YOUR_DELIVERY))
    }

    abstract fun setMandatoryViews()

    fun getDelivery(): String? {
        return delivery
    }

    fun setDelivery(delivery: String?) {
        deliveryCompanyNameTv.text = delivery
        this.delivery = delivery
    }

    fun setOnDeliveryClickListener(deliveryListener: () -> Unit) {
        // Every click on the container calls the listener; calling this again replaces the earlier
        // listener.
        deliveryContainer.setOnClickListener { deliveryListener() }
    }
}
