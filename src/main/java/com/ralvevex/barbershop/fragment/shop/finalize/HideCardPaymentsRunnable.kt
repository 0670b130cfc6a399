/*
 * When run, hides the given view through the gone extension.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.view.View
import com.ralvevex.barbershop.util.extension.android.gone

private class HideCardPaymentsRunnable(val view: View): Runnable {
    override fun run() {
        view.gone()
    }
}
