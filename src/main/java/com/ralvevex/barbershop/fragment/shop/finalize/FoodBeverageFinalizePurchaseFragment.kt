/*
 * Runs the food and beverage checkout screen on top of BaseFinalizePurchaseFragment, filling in
 * the layout-specific overrides: price labels, payment provider picker, coupon row,
 * delivery-address field visibility and a processing, error or success status screen.
 * onViewCreated wires click listeners, the delivery provider adapter, brand colours and the
 * toolbar, and it does so only after the base setup has run. Coupon state comes from
 * FoodBeverageCouponDialogFragment through onApplyCouponSuccess into couponTextView, which
 * couponCode then reads back. The provider picked in the dropdown is kept in paymentProvider.
 * Together with paymentType, it decides how onRequestMakePurchaseSuccess ends the purchase.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchasePaymentType
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.setBackgroundTint
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.view.deliveryaddress.FoodBeverageDeliveryAddressContainer
import com.google.android.material.textfield.TextInputLayout

class FoodBeverageFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    override val layoutId = R.layout.fragment_checkout_beverage
    /**
     * Delivery clicks add no behaviour here; delivery field visibility is handled in
     * animateDeliveryAddressVisibility.
     */
    override val onDeliveryClickListener: () -> Unit = {}
    override val termsAndPrivacyTextColor: Int = 0

    companion object {

        @JvmStatic
        fun newInstance() = FoodBeverageFinalizePurchaseFragment()
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initClickListeners()
        // The cast throws ClassCastException if the container is not a
        // FoodBeverageDeliveryAddressContainer, so the layout must provide that view type.
        with(deliveryAddressContainer as FoodBeverageDeliveryAddressContainer) {
            setDeliveryAdapter(menuController.appConfigStorage.deliveryProviders)
            initBrandColor(menuController.brandColor)
        }

        // The coupon group is shown only while couponButton is hidden, so exactly one of the two
        // is visible, the same rule hideCouponButton keeps later.
        requireView().findViewById<Group>(R.id.couponViewGroup)!!.visibleIf(!requireView().findViewById<AppCompatButton>(R.id.couponButton)!!.isVisible)
        // This runs after super.onViewCreated, because the views and menuController it uses must
        // already be set up.
        initBrandColor(menuController.brandColor)
        initToolbar()
    }

    override fun initPrice(shippingPrice: Double) {
        super.initPrice(shippingPrice)
        val currency = menuController.currency

        // The product subtotal folds each item's totalPrice for the current currency id, starting
        // from 0.0. For example, items of 4.50 and 3.00 give 7.50, and an empty cart gives 0.0.
        // The safe call skips a missing view, while the delivery line below throws instead.
        requireView().findViewById<AppCompatTextView>(R.id.productPriceTextView)?.text = formatPrice(currency, cart.fold(0.0) { acc, item -> acc + item.totalPrice(currency.id)})
        requireView().findViewById<AppCompatTextView>(R.id.deliveryPriceTv)!!.text = formatPrice(currency, shippingPrice)
    }

    private fun initToolbar() {
        menuController.initActionBar(toolbar)
        toolbar.setTitle(R.string.CHECKOUT)
    }

    private fun initBrandColor(@ColorInt color: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.productPriceTextView)!!.setTextColor(color)
        requireView().findViewById<AppCompatTextView>(R.id.deliveryPriceTv)!!.setTextColor(color)
        requireView().findViewById<AppCompatTextView>(R.id.subtotal_price_tv)!!.setTextColor(color)
        requireView().findViewById<AppCompatTextView>(R.id.discount_price_tv)!!.setTextColor(color)
        requireView().findViewById<AppCompatTextView>(R.id.total_price_tv)!!.setTextColor(color)
        // The button tint reads menuController.brandColor rather than color; the only call shown
        // passes that same value.
        confirmPurchaseBtn.setBackgroundTint(menuController.brandColor)

        firstNameTil.setActionControlColor(color)
        lastNameTil.setActionControlColor(color)
        emailTil.setActionControlColor(color)
        phoneTil.setActionControlColor(color)
        requireView().findViewById<TextInputLayout>(R.id.paymentProviderLayout)!!.setActionControlColor(color)
    }

    override fun initPaymentProviderRecycler() {
        val spinner = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.paymentProviderSpinner)
        spinner.let {
            // The names keep the order of paymentProviders, so a dropdown position matches a
            // provider by name only, not by index.
            val providerNames = menuController.appConfigStorage.appSettings.paymentProviders.map { it.name }
            it.setAdapter(ArrayAdapter(it.context, R.layout.item_spinner_beverage, providerNames))
            // Clearing the input filters removes any length or character limits from the
            // dropdown's text field.
            it.filters = emptyArray()

            it.setOnItemClickListener { parent, _, position, id ->
                val item = parent.getItemAtPosition(position).toString()
                // The name match picks the first provider with that name, so duplicate names
                // always resolve to the earlier entry. A name with no match falls back to NONE.
                val provider = menuController.appConfigStorage.appSettings.paymentProviders.firstOrNull { it.name == item }
                // paymentProvider holds the type's value() rather than the enum, which is why
                // onRequestMakePurchaseSuccess compares it against STRIPE.value().
                paymentProvider = (provider?.type ?: PaymentProviderType.NONE).value()
            }
        }
    }

    private fun initClickListeners() {
        requireView().findViewById<AppCompatButton>(R.id.couponButton)!!.setOnClickListener {
            // If the fragment has no activity, the safe call means no dialog is shown.
            activity?.supportFragmentManager?.let {
                // The dialog gets the cart's item ids and a reference to onApplyCouponSuccess as
                // its success callback.
                FoodBeverageCouponDialogFragment.newInstance(::onApplyCouponSuccess, cart.map { it.id }, menuController.shopRepository)
                        .show(it, FoodBeverageCouponDialogFragment.TAG)
            }
        }

        // Clearing brings back the coupon button and empties couponTextView, so couponCode returns
        // an empty string before clearCoupon runs.
        requireView().findViewById<AppCompatImageButton>(R.id.clearCouponButton)!!.setOnClickListener {
            hideCouponButton(false)
            requireView().findViewById<AppCompatTextView>(R.id.couponTextView)!!.text = ""
            clearCoupon()
        }
        // A card choice shows the provider dropdown and a cash choice hides it. Any other id
        // leaves it as it is.
        requireView().findViewById<RadioGroup>(R.id.paymentTypeRadioGroup)!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.pay_card_btn -> requireView().findViewById<TextInputLayout>(R.id.paymentProviderLayout)!!.visible()
                R.id.pay_cash_btn -> requireView().findViewById<TextInputLayout>(R.id.paymentProviderLayout)!!.gone()
                else -> {}
            }
        }

        // The change listener fires only on later changes, so this line sets the dropdown's first
        // visibility from the current card button state.
        requireView().findViewById<TextInputLayout>(R.id.paymentProviderLayout)!!.visibleIf(requireView().findViewById<RadioGroup>(R.id.paymentTypeRadioGroup)!!.findViewById<RadioButton>(R.id.pay_card_btn)!!.isChecked)
    }

    internal fun onApplyCouponSuccess(couponText: String, coupon: CouponModel) {
        // Hiding the soft keyboard here closes any input method left open by the coupon dialog.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        hideCouponButton(true)
        requireView().findViewById<AppCompatTextView>(R.id.couponTextView)!!.text = couponText
        setupCoupon(coupon)
    }

    /**
     * The code is read from the text view each time, so it is the text the dialog passed in, or
     * empty after clearing.
     */
    override val couponCode get() = requireView().findViewById<AppCompatTextView>(R.id.couponTextView)!!.text.toString()

    private fun hideCouponButton(hide: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.couponButton)!!.visibleIf(!hide)
        requireView().findViewById<Group>(R.id.couponViewGroup).visibleIf(hide)
    }

    override fun animateDeliveryAddressVisibility() {
        requireView().findViewById<TextInputLayout>(R.id.delivery_company_container)!!.visibleIf(isDeliverySelected())
        requireView().findViewById<TextInputLayout>(R.id.countryInputLayout)!!.visibleIf(isDeliverySelected())
        requireView().findViewById<TextInputLayout>(R.id.zip_code_input_layout)!!.visibleIf(isDeliverySelected())
        requireView().findViewById<TextInputLayout>(R.id.city_input_layout)!!.visibleIf(isDeliverySelected())
        // The phone field stays visible whether or not delivery is selected; the other address
        // fields follow isDeliverySelected().
        requireView().findViewById<TextInputLayout>(R.id.phone_input_layout)!!.visibleIf(true)
        requireView().findViewById<TextInputLayout>(R.id.address_input_layout)!!.visibleIf(isDeliverySelected())
    }

    /**
     * This switches the screen to status mode: the form, toolbar and confirm button are hidden,
     * and the status image and texts are shown in their place.
     */
    override fun setProgressStart() {
        requireView().findViewById<AppCompatImageView>(R.id.statusImageView)!!.visible()
        requireView().findViewById<ScrollView>(R.id.root_view_container)!!.gone()
        toolbar.gone()
        requireView().findViewById<AppCompatButton>(R.id.confirmPurchaseButton)!!.gone()
        requireView().findViewById<AppCompatTextView>(R.id.statusTitleTextView)!!.apply {
            visible()
            setText(R.string.processing_transaction)
        }

        requireView().findViewById<AppCompatTextView>(R.id.statusTextView)!!.apply {
            visible()
            setText(R.string.open_bank_application)
        }
    }

    /**
     * The error view reuses the status views and brings back confirmPurchaseButton with a new
     * label and listener, replacing whatever it did before.
     */
    override fun setProgressError() {
        requireView().findViewById<AppCompatImageView>(R.id.statusImageView)!!.setImageResource(R.drawable.img_error_beverage)
        requireView().findViewById<AppCompatTextView>(R.id.statusTitleTextView)!!.setText(R.string.ERROR)
        requireView().findViewById<AppCompatTextView>(R.id.statusTextView)!!.setText(R.string.something_was_wrong)
        requireView().findViewById<AppCompatButton>(R.id.confirmPurchaseButton)!!.apply {
            visible()
            setText(R.string.return_to_store)
            // Returning to the store from an error goes to the shop category screen.
            setOnClickListener { menuController.navigationController.goShopCategory() }
        }
    }

    override fun setProgressSuccess() {
        requireView().findViewById<AppCompatImageView>(R.id.statusImageView)!!.setImageResource(R.drawable.img_success_beverage)
        requireView().findViewById<AppCompatTextView>(R.id.statusTitleTextView)!!.setText(R.string.congrats)
        requireView().findViewById<AppCompatTextView>(R.id.statusTextView)!!.setText(R.string.thank_for_purchasing)
        requireView().findViewById<AppCompatButton>(R.id.confirmPurchaseButton)!!.apply {
            visible()
            setText(R.string.return_to_store)
            setOnClickListener {
                // On success, the button hands completion to PaymentCompletionHelper with
                // menuController.
                PaymentCompletionHelper.onPurchaseCompleted(menuController)
            }
        }
    }

    /**
     * The error id and message are not used; every request error shows the same generic error
     * screen.
     */
    override fun onRequestMakePurchaseError(errorId: Int?, errorMsg: String?) {
        setProgressError()
    }

    override fun onRequestMakePurchaseSuccess(response: PurchaseResponse) {
        // The response is stored on the fragment before branching, so the base class and the
        // Stripe path can both read it.
        this.response = response
        // Stripe card payments get no success screen straight away: the order is created first,
        // then the dialog opens on the returned redirectUrl. Success or error is shown only from
        // its callbacks. A card paid through another provider goes on to that provider's payment
        // page as in the base class; cash goes straight to success.
        if(paymentProvider == PaymentProviderType.STRIPE.value() && paymentType == PurchasePaymentType.CREDIT_CARD) {
            // If there is no activity, no dialog is shown, and neither setProgressSuccess nor
            // setProgressError is called.
            activity?.supportFragmentManager?.let { fm ->
                val fragment =
                    StripePaymentDialog.newInstance(
                        response.redirectUrl,
                        appSettings.stripePublishableKey,
                        {
                            setProgressSuccess()
                        },
                        { exception ->
                            setProgressError()
                            context?.let {
                                // A null exception message becomes an empty string, so the toast
                                // still shows.
                                showToast(
                                    it,
                                    exception.message ?: "",
                                    ToastType.ERROR
                                )
                            }
                        }
                    )
                fragment.show(fm, "StripePaymentDialog")
            }
        } else if (paymentType == PurchasePaymentType.CREDIT_CARD) {
            super.onRequestMakePurchaseSuccess(response)
        } else {
            setProgressSuccess()
        }
    }

    /**
     * The cast assumes the base class only passes RadioButtons here, and any other Button throws.
     * Checking a button in a RadioGroup unchecks its siblings.
     */
    override fun selectButton(button: Button) {
        (button as RadioButton).isChecked = true
    }

    override fun unSelectButton(button: Button) {
        (button as RadioButton).isChecked = false
    }

    /**
     * The base hook for button backgrounds is left empty in this screen.
     */
    override fun initButtonsBackground() {
        // Doing nothing
    }

    /**
     * The base hook for mandatory fields is left empty in this screen.
     */
    override fun setMandatoryFields() {
        // Doing nothing
    }
}
