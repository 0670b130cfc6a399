/*
 * Shows the confirmation screen after a web payment is approved, with a brand-colored thanks
 * button and no navigation drawer. The host activity, cast to MenuActivity in onCreate, supplies
 * the brand color, the toolbar styling and the controller handed to PaymentCompletionHelper. The
 * fromShop flag set by newInstance decides whether tapping thanks completes a purchase or a
 * booking.
 */
package com.ralvevex.barbershop.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg
import timber.log.Timber

class WebPaymentApprovedFragment : Fragment(), OnDrawerOptionEnabled {

    private lateinit var menuController: MenuController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host is not a MenuActivity; it must run before
        // onViewCreated, which reads menuController.
        menuController = activity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_payment_approved, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        val toolbar = requireView().findViewById<View>(R.id.toolbar) as Toolbar
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)

        val thankBnt = requireView().findViewById<TextView>(R.id.thanksBtn)
        val resources = thankBnt.resources
        // The background is rebuilt from the brand color each time the view is created.
        thankBnt.background = filledRoundedButtonBg(resources, menuController.brandColor)
        thankBnt.setOnClickListener { onThanksClicked() }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        val toolbar = requireView().findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = getString(R.string.PAYMENT)
    }

    private fun onThanksClicked() {
        Timber.d("onThanksClicked")
        // A missing bundle or key gives false, so newInstance(true) leads to onPurchaseCompleted,
        // while a fragment built with no arguments falls through to onBookingCompleted.
        val openSourceFromShop = this@WebPaymentApprovedFragment.arguments?.getBoolean(EXTRA_FROM_SHOP) ?: false
        if (openSourceFromShop) {
            PaymentCompletionHelper.onPurchaseCompleted(menuController)
        } else {
            PaymentCompletionHelper.onBookingCompleted(menuController)
        }
    }

    /**
     * Reported through OnDrawerOptionEnabled as disabled for this screen.
     */
    override fun isDrawerEnabled() = false

    companion object {

        private const val EXTRA_FROM_SHOP = "EXTRA_FROM_SHOP"
        val TAG: String = WebPaymentApprovedFragment::class.java.simpleName

        /**
         * Arguments survive re-creation of the fragment by the system, unlike constructor
         * parameters.
         */
        fun newInstance(fromShop: Boolean): WebPaymentApprovedFragment {
            val fragment = WebPaymentApprovedFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_FROM_SHOP, fromShop)
            fragment.arguments = bundle
            return fragment
        }
    }
}
