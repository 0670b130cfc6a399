/*
 * Base for the service-detail dialogs: holds the argument key, sets the dialog theme, and gives
 * subclasses their host activity.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import androidx.fragment.app.DialogFragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity

abstract class BaseAdditionalServiceDialog : DialogFragment() {

    companion object {
        const val SERVICE_KEY = "SERVICE_KEY"
    }

    /**
     * Throws ClassCastException if the dialog is hosted by any other activity.
     */
    protected fun getMenuActivity(): MenuActivity {
        return requireActivity() as MenuActivity
    }

    override fun getTheme(): Int {
        return R.style.Theme_AppCompat_Dialog_MinWidth
    }
}
