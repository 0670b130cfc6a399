/*
 * Shared base for the bottom-sheet deposit dialogs. Subclasses record the user's choice in
 * isDeposit and pass it to the listener set through setConfirmListener when the user confirms.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseDepositDialog : BottomSheetDialogFragment() {

    protected var onConfirmListener: ((Boolean) -> Unit)? = null

    protected var isDeposit = true

    fun setConfirmListener(listener: (Boolean) -> Unit) = apply { onConfirmListener = listener }

    /**
     * Works only while attached to a MenuActivity; otherwise the cast throws.
     */
    protected fun getGradient() =
        (this.activity as MenuActivity).brandGradient.colors()

    companion object {
        const val TOTAL_KEY = "TOTAL_KEY"
        const val DEPOSIT_KEY = "DEPOSIT_KEY"
        const val TYPE_KEY = "TYPE_KEY"
        const val CLIENTS_KEY = "CLIENTS_KEY"
    }

}
