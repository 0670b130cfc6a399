/*
 * Runs a four-step checkout screen: personal and delivery details, payment choice, a read-only
 * preview, and a done/progress view. An integer state field picks the step, and setState is the
 * single place that hides the keyboard, retints the step indicator and calls one of the set*State
 * methods. Each of those methods calls all four *Visibility helpers, so exactly one group of views
 * is shown at a time. The continue button and toolbar back arrow move the state up or down by one.
 * From the preview, continue hands off to the base class's onAddPaymentInfoClicked, and the
 * setProgress* callbacks then reuse the done view.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFinalizePurchaseFashionBinding
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchasePaymentType
import com.ralvevex.barbershop.recycler.adapter.shop.finalize.delivery.DeliveryProviderRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.DropDownItemDecoration
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.hideKeyboard
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.setTintRes
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class FashionShopFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    companion object {

        /**
         * Step numbers must stay consecutive from 1 to 4, because navigation adds or subtracts 1
         * and updateIndicator compares them with >=.
         */
        private const val STATE_PERSONAL_INFO = 1
        private const val STATE_PAYMENT_INFO = 2
        private const val STATE_PREVIEW = 3
        private const val STATE_DONE = 4
    }

    private val binding: FragmentFinalizePurchaseFashionBinding by viewBinding(FragmentFinalizePurchaseFashionBinding::bind)

    override val layoutId: Int = R.layout.fragment_finalize_purchase_fashion

    override val termsAndPrivacyTextColor: Int = R.color.color_text_primary_fashion_shop

    /**
     * Built on first access and wired to onDeliverySelected, so a tap on any provider row comes
     * back to this fragment.
     */
    private val deliveryAdapter: DeliveryProviderRecyclerAdapter by lazy {
        DeliveryProviderRecyclerAdapter(menuController, ::onDeliverySelected)
    }

    /**
     * Holds one FashionShopDeliveryItem per store location, shown when pick-up from a store is
     * chosen.
     */
    private val shopsAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The current step. It only ever holds 1 to 4 because setState rejects other values.
     */
    private var state = STATE_PERSONAL_INFO

    override val onDeliveryClickListener: () -> Unit = {}

    /**
     * Name, email and phone are always marked mandatory. The four address fields are marked as
     * well only while delivery is selected.
     */
    override fun setMandatoryFields() {
        showInputsLayoutAsMandatory(
            firstNameTil,
            lastNameTil,
            emailTil,
            phoneTil
        )

        if (isDeliverySelected()) {
            showInputsLayoutAsMandatory(
                binding.tilAddress,
                binding.tilCity,
                binding.tilCountry,
                binding.tilZipCode
            )
        }
    }

    override fun onLocationsLoaded(locations: List<Location>) {
        // Groupie's updateAsync diffs the new list against the current one before applying it, so
        // each new location list replaces the shown stores.
        shopsAdapter.updateAsync(locations.map {
            FashionShopDeliveryItem(it)
        })
    }

    override fun initPurchaseDelivery(delivery: PurchaseDelivery) {
        // The raw text of the four address inputs is copied unvalidated; empty fields become empty
        // strings.
        delivery.address = AccountAddress(
            country = binding.etCountry.text.toString(),
            city = binding.etCity.text.toString(),
            address = binding.etAddress.text.toString(),
            zipcode = binding.etZipCode.text.toString()
        )
        // Null when no provider has been picked yet.
        delivery.shipmentProviderId = selectedDeliveryProvider?.id
    }

    /**
     * If the list shows one row or fewer, the full configured provider list is loaded again.
     * Otherwise only the tapped provider is passed to addAll and the change is reported through
     * onDeliveryChangedListener.
     */
    private fun onDeliverySelected(item: DeliveryProvider) {
        if (deliveryAdapter.itemCount <= 1) {
            deliveryAdapter.addAll(ArrayList(menuController.appConfigStorage.deliveryProviders))
        } else {
            deliveryAdapter.addAll(arrayListOf(item))
            onDeliveryChangedListener.invoke(item)
        }

    }

    /**
     * Shows the done view, whose icon spins via doneVisibility until setProgressError or
     * setProgressSuccess clears the animation.
     */
    override fun setProgressStart() {
        setDoneState()
    }

    override fun setProgressError() {
        setDoneState()

        // The rotation started by doneVisibility has to be cleared here, or the static result icon
        // would keep spinning.
        with(binding.ivDoneState) {
            clearAnimation()
            setImageResource(R.drawable.ic_fashion_error)
        }

        binding.tvDoneTitle.setText(R.string.ERROR)
    }

    override fun setProgressSuccess() {
        setDoneState()

        with(binding.ivDoneState) {
            clearAnimation()
            setImageResource(R.drawable.ic_fashion_error)
        }

        binding.tvDoneTitle.setText(R.string.congrats)
    }

    override fun initButtonsBackground() {
        binding.confirmPurchaseButton.setBackgroundColor(menuController.brandColor)
    }

    /**
     * Selection is shown through the checked flag, so any Button that is not a RadioButton is left
     * unchanged.
     */
    override fun selectButton(button: Button) {
        if (button is RadioButton) {
            button.isChecked = true
        }
    }

    override fun unSelectButton(button: Button) {
        if (button is RadioButton) {
            button.isChecked = false
        }
    }

    private fun setState(newState: Int) {
        // Out-of-range values leave state unchanged and match none of the branches below, so only
        // the keyboard and indicator are touched.
        if (newState in STATE_PERSONAL_INFO..STATE_DONE) {
            state = newState
        }

        hideKeyboard(activity)
        // The indicator is retinted before the content switches so that both reflect the same
        // step.
        updateIndicator(newState)
        if (newState == STATE_PERSONAL_INFO) {
            setPersonalInfoState()
        } else if (newState == STATE_PAYMENT_INFO) {
            setPaymentInfoState()
        } else if (newState == STATE_PREVIEW) {
            setPreviewState()
        } else if (newState == STATE_DONE) {
            setDoneState()
        }
    }

    /**
     * From step 1 continue moves to 2, and from 2 to 3. At 3 it submits through
     * onAddPaymentInfoClicked instead of stepping to 4 directly.
     */
    private fun onContinueButtonClick() {
        if (state == STATE_PREVIEW) {
            onAddPaymentInfoClicked()
        } else {
            setState(state + 1)
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        setState(STATE_PERSONAL_INFO)
        binding.confirmPurchaseButton.setOnClickListener {
            onContinueButtonClick()
        }
        // Back from step 1 leaves the screen. From any later step, including done, it moves back
        // one step.
        binding.toolbar.setNavigationOnClickListener {
            if (state == STATE_PERSONAL_INFO) {
                menuController.navigationController.goBack()
            } else {
                setState(state - 1)
            }
        }
        binding.btnPersonalInfoEdit.setOnClickListener {
            setState(STATE_PERSONAL_INFO)
        }
        binding.btnPaymentInfoEdit.setOnClickListener {
            setState(STATE_PAYMENT_INFO)
        }
        binding.btnUseCoupon.setOnClickListener {
            // Dismissing the coupon dialog in any way reveals the coupon group.
            AlertDialog.Builder(requireContext())
                .setView(R.layout.dialog_fashion_shop_coupon)
                .create()
                .apply {
                    setOnDismissListener {
                        binding.couponViewGroup.visibility = View.VISIBLE
                    }
                    show()
                }
        }

            // Hides the coupon group and clears the coupon through the base class.
            binding.btnDeleteCoupon.setOnClickListener {
                binding.couponViewGroup.visibility = View.GONE
                clearCoupon()
            }

            binding.scrollView.apply {
                // The divider fades in over 100 ms once the scroll view can no longer scroll down,
                // that is at the bottom, and fades out otherwise.
                viewTreeObserver.addOnScrollChangedListener {
                    binding.divider.animate()
                        .setDuration(100)
                        .alpha(if (!canScrollVertically(1)) 1f else 0f)
                        .start()
                }
            }

            binding.rvDeliveryProvider.apply {
                adapter = deliveryAdapter
                addItemDecoration(DropDownItemDecoration())
            }
            binding.rvShops.apply {
                adapter = shopsAdapter
                addItemDecoration(DropDownItemDecoration())
            }


            // Loads the configured providers into the list at startup. onDeliverySelected later
            // relies on this row count.
            deliveryAdapter.addAll(ArrayList(menuController.appConfigStorage.deliveryProviders))
    }

    /**
     * Each icon after the first step turns primary once its step is reached. For example, newState
     * 2 tints payment primary and leaves preview and done gray.
     */
    private fun updateIndicator(newState: Int) {
        val paymentTextColor = if (newState >= STATE_PAYMENT_INFO) R.color.color_text_primary_fashion_shop else R.color.color_gray_fashion_shop
        val previewTextColor = if (newState >= STATE_PREVIEW) R.color.color_text_primary_fashion_shop else R.color.color_gray_fashion_shop
        val doneTextColor = if (newState >= STATE_DONE) R.color.color_text_primary_fashion_shop else R.color.color_gray_fashion_shop
        binding.ivPayment.setTintRes(paymentTextColor)
        binding.ivPreview.setTintRes(previewTextColor)
        binding.ivDone.setTintRes(doneTextColor)
    }

    override fun animateDeliveryAddressVisibility() {
        // Shows or hides the four address layouts at once, depending on whether delivery is
        // selected.
        listOf(binding.tilCountry, binding.tilCity, binding.tilZipCode, binding.tilAddress)
            .forEach {
                it.apply { visibility = if (isDeliverySelected()) View.VISIBLE else View.GONE }
            }
    }

    private fun setPersonalInfoState() {
        // The listener shows the list for the newly checked button. The assignments below set both
        // lists from the current selection each time this step is entered.
        binding.rgDelivery.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.deliver_to_home_btn -> binding.rvDeliveryProvider.visibility = RecyclerView.VISIBLE
                R.id.pick_from_store_btn -> binding.rvShops.visibility = RecyclerView.VISIBLE
            }
        }
        binding.rvDeliveryProvider.visibility = if (binding.rgDelivery.checkedRadioButtonId == R.id.deliver_to_home_btn) {
            RecyclerView.VISIBLE
        } else {
            RecyclerView.GONE
        }

        binding.rvShops.visibility = if (binding.rgDelivery.checkedRadioButtonId == R.id.pick_from_store_btn) {
            RecyclerView.VISIBLE
        } else {
            RecyclerView.GONE
        }

        personalInfoVisibility(true)
        paymentInfoVisibility(false)
        previewVisibility(false)
        doneVisibility(false)
    }

    /**
     * Builds the preview text with lines ending in ";". With delivery it reads "First Last;",
     * address, email, phone, zip, then "City Country."; without delivery it is just the name,
     * email and phone lines.
     */
    private fun getPersonalInfo(): String {
        val sb = StringBuilder()
        sb.append(binding.firstNameEt.text.toString() + " " + binding.lastNameEt.text + ";")
        sb.appendLine()
        // The address line is added only for delivery, since the address fields are hidden
        // otherwise.
        if (isDeliverySelected()) {
            sb.append(binding.etAddress.text.toString() + ";")
            sb.appendLine()
        }
        sb.append(binding.emailEt.text.toString() + ";")
        sb.appendLine()
        sb.append(binding.phoneEt.text.toString() + ";")
        if (isDeliverySelected()) {
            sb.appendLine()
            sb.append(binding.etZipCode.text.toString() + ";")
            sb.appendLine()
            sb.append(binding.etCity.text.toString() + " " + binding.etCountry.text + ".")
        }

        return sb.toString()
    }

    private fun setPaymentInfoState() {
        personalInfoVisibility(false)
        paymentInfoVisibility(true)
        previewVisibility(false)
        doneVisibility(false)
    }

    private fun setPreviewState() {
        binding.tvPreviewInfo.text = getPersonalInfo()
        // Any type other than CASH is described as card payment.
        binding.tvPaymentTypePreview.text = when (paymentType) {
            PurchasePaymentType.CASH -> getString(R.string.pay_for_order_upon_receipt)
            else -> getString(R.string.pay_now_by_card)
        }
        binding.tvPaymentProviderPreview.text = if (paymentType == PurchasePaymentType.CASH) {
            getString(R.string.CASH)
        } else {
            // Display name for the selected payment provider id
            when (paymentProvider) {
                1 -> "PayPal"
                3 -> "Visa"
                0 -> "Credit Guard"
                2 -> "LiqPay"
                6 -> "Stripe"
                else -> getString(R.string.CASH)
            }
        }
        // The delivery summary and its divider appear only when delivery was chosen.
        binding.deliveryPreviewDivider.visibility = if (isDeliverySelected()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvPreviewDelivery.visibility = if (isDeliverySelected()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        personalInfoVisibility(false)
        paymentInfoVisibility(false)
        previewVisibility(true)
        doneVisibility(false)
    }

    private fun setDoneState() {
        personalInfoVisibility(false)
        paymentInfoVisibility(false)
        previewVisibility(false)
        doneVisibility(true)
    }

    override fun initPaymentProviderRecycler() {
        super.initPaymentProviderRecycler()

        // After the base setup, 30 dp vertical and 8 dp horizontal spacing is added around each
        // payment type row.
        val verticalPadding = getDp(30)
        val horizontalPadding = getDp(8)
        rvPaymentTypes.addItemDecoration(
            VerticalDecorator(
                verticalPadding = verticalPadding,
                horizontalPadding = horizontalPadding
            )
        )
    }

    private fun personalInfoVisibility(visible: Boolean) {
        binding.containerPersonalInfo.visibility = if (visible) View.VISIBLE else View.GONE
        // The delivery radio group belongs to the personal info step, so it is hidden together
        // with the form.
        binding.rgDelivery.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun paymentInfoVisibility(visible: Boolean) {
        binding.rgPayment.visibility = if (visible) View.VISIBLE else View.GONE
        // Payment providers show only when the section is visible and the card option is checked.
        // The listener is re-registered on each call so that later changes toggle the list.
        binding.rvPaymentTypes.visibility = if (binding.rgPayment.checkedRadioButtonId == R.id.pay_card_btn && visible) View.VISIBLE else View.GONE
        binding.rgPayment.setOnCheckedChangeListener { _, checkedId ->
            binding.rvPaymentTypes.visibility = if (checkedId == R.id.pay_card_btn) RecyclerView.VISIBLE else RecyclerView.GONE
        }
    }

    /**
     * Shows or hides the preview section, including the totals, price rows and coupon entry.
     */
    private fun previewVisibility(visible: Boolean) {
        binding.containerPreview.visibility = if (visible) View.VISIBLE else View.GONE
        binding.personalInfoTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.containerPayment.visibility = if (visible) View.VISIBLE else View.GONE
        binding.paymentInfoTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.deliveryPriceTv.visibility = if (visible) View.VISIBLE else View.GONE
        binding.subtotalPriceTv.visibility = if (visible) View.VISIBLE else View.GONE
        binding.subtotalPriceContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.deliveryPriceContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.discountAmountContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.totalPriceContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.totalPriceTv.visibility = if (visible) View.VISIBLE else View.GONE
        binding.btnUseCoupon.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvAddCoupon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun doneVisibility(visible: Boolean) {
        binding.tvDoneTitle.visibility = if (visible) View.VISIBLE else View.GONE
        with(binding.ivDoneState) {
            // Each time the done view is shown the spinner restarts. Hiding it clears the
            // animation so nothing keeps running while it is gone.
            if (visible) {
                visibility = View.VISIBLE
                startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loader_rotation))
            } else {
                clearAnimation()
                visibility = View.GONE
            }
        }
        // While done is visible, the continue button, divider and checkout title are hidden so the
        // step cannot be advanced again.
        binding.divider.visibility = if (visible) View.GONE else View.VISIBLE
        binding.confirmPurchaseButton.visibility = if (visible) View.GONE else View.VISIBLE
        binding.tvCheckoutTitle.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
