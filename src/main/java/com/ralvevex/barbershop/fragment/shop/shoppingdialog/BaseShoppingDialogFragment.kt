/*
 * Base for modal dialogs that have a continue-shopping button and a go-to-cart button; subclasses
 * supply the layout and the button styling. Once the view exists, initButton runs and then both
 * buttons get listeners. Each listener dismisses the dialog and sends a broadcast intent naming
 * the destination. The menu controller is taken from the host activity in onCreate, so subclasses
 * can use it from initButton onward.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.view

abstract class BaseShoppingDialogFragment : DialogFragment() {

    protected val continueShoppingBtn: Button by view(R.id.continue_shopping_btn)
    protected val goToCartBtn: Button by view(com.ralvevex.barbershop.R.id.go_to_cart_btn)

    protected lateinit var menuController: MenuController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast means the host must be a MenuActivity; any other host throws ClassCastException
        // here.
        menuController = activity as MenuActivity
    }

    /**
     * Inflated with no parent, so the root view's layout attributes are not resolved against a
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(getLayoutId(), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Styling runs before the listeners are attached, and both buttons resolve from the
        // created view by then.
        initButton()
        continueShoppingBtn.setOnClickListener { onContinueShoppingClicked() }
        goToCartBtn.setOnClickListener { onGoToCartClicked() }
    }

    protected abstract fun initButton()

    private fun onContinueShoppingClicked() {
        // The dialog is dismissed first. If the fragment has no context any more, no broadcast is
        // sent.
        dismiss()
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENTS_GO_TO_SHOP_CATEGORIES"))
    }

    private fun onGoToCartClicked() {
        dismiss()
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENTS_GO_TO_CART"))
    }

    protected abstract fun getLayoutId(): Int

    companion object {
        val TAG: String = BaseShoppingDialogFragment::class.java.name
    }
}
