/*
 * Ends a purchase or a booking by going to the home page, offering the rate dialog and showing a
 * long success toast with the matching message. Only a purchase clears the cart, and it does so
 * before navigating.
 */
package com.ralvevex.barbershop.activity.menu

import android.widget.Toast
import androidx.annotation.StringRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast

object PaymentCompletionHelper {

    fun onPurchaseCompleted(menuController: MenuController) {
        menuController.productCartManager.clear()
        goHomeWithMessage(menuController, R.string.PURCHASE_COMPLETED)
    }

    fun onBookingCompleted(menuController: MenuController) {
        goHomeWithMessage(menuController, R.string.BOOKING_CONFIRMED)
    }

    private fun goHomeWithMessage(menuController: MenuController, @StringRes messageRes: Int) {
        // Steps run in this order: navigate home, then offer the rate dialog, then show the toast
        // on the activity.
        menuController.navigationController.goHomePage()
        menuController.navigationController.attemptShowRateDialog()
        showToast(menuController.activity, messageRes, ToastType.SUCCESS, Toast.LENGTH_LONG)
    }
}
