/*
 * Bottom sheet where the user chooses to pay the full booking price or a deposit and then
 * confirms. Subclasses supply the layout and draw the two choices through initViews,
 * selectTotalPrice and selectDeposit. This class reads both amounts from the arguments, tracks the
 * choice in isFull and hands it to the listener on confirm.
 */
package com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

abstract class BasePaymentPanelFragment : BottomSheetDialogFragment() {

    companion object {
        val TAG = BasePaymentPanelFragment::class.java.simpleName

        const val EXTRA_TOTAL_PRICE = "EXTRA_TOTAL_PRICE"
        const val EXTRA_DEPOSIT = "EXTRA_DEPOSIT"
    }

    interface OnConfirmButtonClickListener {
        fun onConfirmButtonClicked(isFull: Boolean)
    }

    protected val btnConfirm by view<Button>(R.id.btnConfirm)
    protected val containerAttention by view<LinearLayout>(R.id.containerAttention)

    /**
     * Set from the host activity in onAttach, so subclasses can read brand styling and the
     * currency from it any time after attach.
     */
    protected lateinit var menuController : MenuController

    /**
     * This is lateinit, so setOnConfirmButtonClickListener must run before confirm is tapped, or
     * the access in the click handler throws.
     */
    private lateinit var onConfirmButtonClickListener: OnConfirmButtonClickListener

    /**
     * True means full price; it starts true to match the selectTotalPrice call in onViewCreated.
     */
    private var isFull = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")

        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments initViews is skipped, but the total price is still selected below; a
        // missing key reads as 0.0.
        arguments?.let {
            initViews(it.getDouble(EXTRA_TOTAL_PRICE), it.getDouble(EXTRA_DEPOSIT))
        }

        selectTotalPrice() // Init starting layout state with total price selected

        btnConfirm.isEnabled = true
        btnConfirm.setOnClickListener {
            Timber.d("onConfirmButtonClicked")
            // Disabled before notifying so repeated taps cannot confirm twice; only a new
            // onViewCreated enables it again.
            btnConfirm.isEnabled = false
            onConfirmButtonClickListener.onConfirmButtonClicked(isFull)
        }
    }

    protected fun onTotalPriceClicked() {
        Timber.d("onTotalPriceClicked")
        selectTotalPrice()
        containerAttention.gone()
        isFull = true;
    }

    protected fun onDepositClicked() {
        Timber.d("onDepositClicked")
        selectDeposit()
        containerAttention.visible()
        isFull = false;
    }

    fun setOnConfirmButtonClickListener(onConfirmButtonClickListener: OnConfirmButtonClickListener) {
        this.onConfirmButtonClickListener = onConfirmButtonClickListener
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initViews(totalPrice: Double, deposit: Double)

    abstract fun selectTotalPrice()

    abstract fun selectDeposit()
}
