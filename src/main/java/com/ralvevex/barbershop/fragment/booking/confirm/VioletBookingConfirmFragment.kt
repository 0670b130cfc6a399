/*
 * Shows the booking confirmation screen in the violet style, built on BaseBookingConfirmFragment
 * for the shared views, presenter and menuController. onViewCreated styles the toolbar and status
 * bar and builds the discount list; this must happen before updateServices uses the adapter. The
 * initial fill may show the substance total. A later services update reveals an animated discount
 * block: the current total text becomes the subtotal, a fresh total goes into a separate total
 * view, and only discounted services are listed. Payment buttons are recoloured with violet green
 * for the selected method and white plus a border colour for the other.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.SubstancePaymentPanelFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.isDiscounted
import com.ralvevex.barbershop.recycler.adapter.booking.confirmdiscount.VioletBookingConfirmDiscountAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.colorizeButtonComponentsBg
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.app13166.R as R13166
import timber.log.Timber

class VioletBookingConfirmFragment : BaseBookingConfirmFragment() {

    private val discountContainer: LinearLayout by view(R.id.container_discount)
    private val subtotalView: TextView by view(R.id.subtotal_price)
    private val recyclerDiscount: RecyclerView by view(R.id.recycler_discounts)
    /**
     * Resolved from the R class of the com.ralvevex.app13166 package rather than the shared R, so
     * the id must be defined there.
     */
    private val totalView: TextView by view(R13166.id.btnTotalPrice)

    /**
     * Assigned only in initDiscountRecycler, which runs from onViewCreated; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var discountsAdapter: VioletBookingConfirmDiscountAdapter

    override val layoutRes: Int
        get() = R.layout.fragment_booking_confirm_violet

    companion object {

        val TAG: String = VioletBookingConfirmFragment::class.java.simpleName

        fun newInstance(calendarItem: CalendarItem, selectedStaffId: Int): VioletBookingConfirmFragment {
            return VioletBookingConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
                    putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initVioletToolbarAndStatusBar(menuController, toolbar)
        initDiscountRecycler()
    }

    private fun initDiscountRecycler() {
        recyclerDiscount.setHasFixedSize(true)
        recyclerDiscount.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The discount list scrolls vertically, and its adapter is built with menuController.
        discountsAdapter = VioletBookingConfirmDiscountAdapter(menuController)
        recyclerDiscount.adapter = discountsAdapter
    }

    private fun showDiscountContainer() {
        discountContainer.apply {
            // Animates the container's scale to 1 on both axes and makes it visible as the
            // animation starts; if it is already at full scale, only the visibility changes.
            animate()
                    .withStartAction {
                        visible()
                    }
                    .scaleX(1f)
                    .scaleY(1f)
                    .start()
        }
    }

    override fun initViews(calendarItem: CalendarItem) {
        super.initViews(calendarItem)
        confirmBtn.background = violetDreamsButton(resources, menuController.brandColor)
    }

    override fun initPaymentRecycler() {
        super.initPaymentRecycler()
        // Adds a violet divider between payment methods on top of the base setup; context!! throws
        // if the fragment is not attached.
        paymentsRv.addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(context!!, R.drawable.recycler_payment_methods_divider_violet)))
    }

    override fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        super.fillViews(calendarItem, selectedStaffId)
        totalPriceTv.apply {
            // Shown only when the app config lists at least one currency; a null list and an empty
            // list both hide it.
            visibleIf(!menuController.appConfigStorage.availableCurrencies.isEmptyOrNullCollection())
            // isVisible here is the fragment's visibility
            if (isVisible) {
                // When the fragment is not visible, the text the base set is left as it was.
                text = presenter.getSubstanceTotalPrice()
            }
        }
    }

    override fun selectCashButton() {
        // Both colours are resolved on each selection; context!! throws if this runs while the
        // fragment is detached.
        val selectColor = ContextCompat.getColor(context!!, R.color.violet_green)
        val strokeColor = ContextCompat.getColor(context!!, R.color.violet_payment_method_border)
        creditCardBtn
        colorizeButtonComponentsBg(creditCardBtn, Color.WHITE, strokeColor, strokeColor)
        // Cash gets violet green for its first two colour arguments and white for the last, the
        // reverse of the card button's pattern; selectCreditCardButton swaps the two buttons'
        // roles.
        colorizeButtonComponentsBg(cashBtn, selectColor, selectColor, Color.WHITE)
    }

    override fun selectCreditCardButton() {
        val selectColor = ContextCompat.getColor(context!!, R.color.violet_green)
        val strokeColor = ContextCompat.getColor(context!!, R.color.violet_payment_method_border)
        colorizeButtonComponentsBg(creditCardBtn, selectColor, selectColor, Color.WHITE)
        colorizeButtonComponentsBg(cashBtn, Color.WHITE, strokeColor, strokeColor)
    }

    override fun updateServices(calendarItem: CalendarItem) {
        // Does not call super.updateServices, so the base handling is replaced entirely by the
        // discount block.
        showDiscountContainer()
        // Takes whatever totalPriceTv holds at this point, since this method never rewrites it;
        // for example, if it reads 50.00 and the presenter now returns 40.00, subtotal shows 50.00
        // and total shows 40.00.
        subtotalView.text = totalPriceTv.text
        totalView.text = presenter.getSubstanceTotalPrice()
        // Only services whose isDiscounted() is true are listed; if none qualify, the adapter gets
        // an empty list while the container is still shown.
        val discountedServices = calendarItem.services.filter { it.isDiscounted() }
        discountsAdapter.setData(discountedServices)
    }

    /**
     * The violet screen reuses the substance payment panel and passes both amounts unchanged.
     */
    override fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment {
        return SubstancePaymentPanelFragment.newInstance(totalPrice, deposit)
    }
}
