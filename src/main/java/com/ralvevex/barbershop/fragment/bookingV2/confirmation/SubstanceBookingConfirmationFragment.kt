/*
 * Renders a booking confirmation screen for one service, time slot, staff selection and location,
 * and lets the user enter a phone number and comment, choose cash or card payment with a provider,
 * and confirm. Of the fragment arguments, only the location is read here. The view model inherited
 * from the base class supplies the service, extra-client count, date, staff, payment type,
 * provider and payment status, which observers draw into the binding. User input goes back through
 * onPhoneChanged, onCommentChanger, setPaymentType, setPaymentProvider and confirmBooking. One-off
 * events from eventFlow either open the deposit dialog or flag a missing phone number.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingConfirmationBinding
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit.SubstanceDepositDialog
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment.PaymentType.CASH
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment.PaymentType.CREDIT_CARD
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType.PAY_PAL
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType.STRIPE
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime

/**
 * Screen wiring and styling live here, while the view model, menuActivity and the layout id come
 * from BaseBookingConfirmationFragment.
 */
class SubstanceBookingConfirmationFragment : BaseBookingConfirmationFragment(R.layout.fragment_substance_booking_confirmation) {

    /**
     * The binding is bound to the root of fragment_substance_booking_confirmation, so it is only
     * usable between onViewCreated and view destruction.
     */
    private val binding: FragmentSubstanceBookingConfirmationBinding by viewBinding(FragmentSubstanceBookingConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts every new view in cash mode: the provider is reset to null, the type is set to
        // CASH, and the toggle buttons are styled. It needs the binding, so it runs after
        // super.onViewCreated.
        setCashPayment()
        with(binding) {
            progressBar.setProgressColor(menuActivity.brandColor)
            with(etPhoneNumber) {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {}
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    // Each keystroke clears any "enter phone number" error set by a
                    // PhoneNumberNeeded event and forwards the raw text to the view model.
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        error = null
                        viewModel.onPhoneChanged(p0)
                    }
                })
            }
            // The label is built from two spans, dark grey for the caption and red for the
            // asterisk, then frozen into an immutable SpannedString.
            tvPhoneLabel.text = with(SpannableStringBuilder()) {
                append(
                    getString(R.string.PHONE_NUMBER),
                    ForegroundColorSpan(0xFF3F3E48.toInt()),
                    0
                )
                append(
                    getString(R.string.asterisk),
                    ForegroundColorSpan(Color.RED),
                    0
                )
                SpannedString(this)
            }
            // The watcher is registered above, before this prefill, so a restored phone number
            // also reaches viewModel.onPhoneChanged through onTextChanged.
            menuActivity.accountManager.restoreAccount()?.let { etPhoneNumber.setText(it.phoneNumber) }
            toolbar.setNavigationOnClickListener {
                menuActivity.navigationController.goBack()
            }
            toolbarLayout.setBackgroundGradient(menuActivity.brandGradient.colors())
            buttonApplyCoupon.setStrokeGradient(menuActivity.brandGradient.colors(), 2, 4)
        }
        viewModel.service.observe(viewLifecycleOwner) { newShopService ->
            with(binding) {
                textViewName.text = newShopService.name
                // The price is shown when isPrice is set or the price is non-zero. The
                // non-short-circuit `or` evaluates both sides. For example, isPrice false with
                // price 0.0 shows FREE.
                textViewTitlePrice.text = if (newShopService.let {
                        it.isPrice or (it.price != 0.0)
                    }) {
                    getString(R.string.dollar_price, newShopService.price)
                } else {
                    getString(R.string.FREE)
                }
                val largeTextSpan = TextAppearanceSpan(
                    root.context,
                    R.style.TextAppearance_AppTheme_Booking_Price
                )
                val smallTextSpan = TextAppearanceSpan(
                    root.context,
                    R.style.TextAppearance_AppTheme_Booking_Price_Small
                )
                // These nested observers capture the newShopService value from this emission, so
                // the price and duration they use come from that service.
                viewModel.additionalClientCount.observe(viewLifecycleOwner) { additionalClientCount ->
                    textViewPeopleCount.text = textViewPeopleCount.resources.getQuantityString(
                        R.plurals.SLOTS_COUNT,
                        additionalClientCount,
                        additionalClientCount
                    )
                    textViewPeopleCount.setColoredStartDrawable(
                        R.drawable.ic_booking_group_substance,
                        menuActivity.brandColor
                    )
                    // Uses the same price-or-free rule as the title price, but multiplies the
                    // price by the booker plus the extra clients.
                    textViewTotalPrice.text = with(newShopService) {
                        if (isPrice or (price != 0.0)) {
                            // The booker is counted in, so 2 additional clients at price 25.0
                            // format 3 × 25.0 = 75.0 through dollar_price.
                            val priceText =
                                getString(R.string.dollar_price, (additionalClientCount + 1) * price)
                            // The whole-number part is the text before the first '.'. If the
                            // formatted text has no '.', the whole string is returned, the large
                            // span covers everything, and the small span gets an empty range.
                            val priceRoundedNumber = priceText.substringBefore('.')
                            SpannableString(priceText).apply {
                                setSpan(
                                    largeTextSpan,
                                    0,
                                    priceRoundedNumber.length,
                                    SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                // The small style covers the rest of the text from the dot onward.
                                // For the formatted text "75.50", the large span covers "75"
                                // (0..2) and the small span covers ".50" (2..5).
                                setSpan(
                                    smallTextSpan,
                                    priceRoundedNumber.length,
                                    priceText.length,
                                    SpannableString.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                            }
                        } else {
                            // The free case has no decimal part, so the large style covers the
                            // whole FREE text.
                            SpannableString(getString(R.string.FREE)).apply {
                                setSpan(
                                    largeTextSpan,
                                    0,
                                    this.length,
                                    SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                    }
                }
                viewModel.date.observe(viewLifecycleOwner) { date ->
                    textViewDuration.text =
                        getString(R.string.duration_mins, newShopService.durationInMinutes)
                    textViewTime.apply {
                        setColoredStartDrawable(
                            R.drawable.ic_substance_duration,
                            menuActivity.brandColor
                        )
                        // Joda's "hh" is a 12-hour clock, and only the end time carries the AM/PM
                        // marker. A 14:30 start with 45 minutes gives "02:30" and "03:15 PM".
                        text = getString(
                            R.string.time_range,
                            date.toString("hh:mm"),
                            date.plusMinutes(newShopService.durationInMinutes)
                                .toString("hh:mm a")
                        )
                    }
                    textViewDuration.setColoredStartDrawable(
                        R.drawable.ic_duration_substance_booking,
                        menuActivity.brandColor
                    )
                    textViewDate.apply {
                        // The "EEEE dd.MM" pattern gives the full weekday name followed by
                        // day.month, with no year.
                        text = date.toString("EEEE dd.MM")
                        setColoredStartDrawable(
                            R.drawable.ic_substance_calendar,
                            menuActivity.brandColor
                        )
                    }
                }
                // The photo and name are filled only when exactly one staff member is selected.
                // With zero or several members, these views keep whatever they already showed.
                viewModel.staff.observe(viewLifecycleOwner) { staff ->
                    if (staff.size == 1) {
                        Picasso.get().load(staff.firstOrNull()?.imageUrl).into(imageViewStaff)
                        textViewStaff.text = staff.firstOrNull()?.name
                    }
                }
            }
        }
        // Only the progress bar reacts to payment status: Loading shows it, and Success or Error
        // hides it.
        viewModel.paymentResponse.observe(viewLifecycleOwner) { paymentResponse ->
            with(binding) {
                if (paymentResponse is Status.Loading) {
                    progressBar.visible()
                }
                if (paymentResponse is Status.Success) {
                    val response = paymentResponse.data
                    progressBar.gone()
                }
                if (paymentResponse is Status.Error) {
                    val error = paymentResponse.error
                    progressBar.gone()
                }
            }
        }
        // The Stripe and PayPal buttons appear only in card mode and only for providers listed in
        // the app settings. Once this observer has a value, its result replaces the provider-only
        // visibility set further down.
        viewModel.paymentType.observe(viewLifecycleOwner) { paymentType ->
            val activeProviderTypes = menuActivity.appConfigStorage.appSettings.paymentProviders.map { it.type }
            with(binding) {
                buttonStripe.visibleIf(paymentType == CREDIT_CARD && activeProviderTypes.any { it == STRIPE })
                buttonPayPal.visibleIf(paymentType == CREDIT_CARD && activeProviderTypes.any { it == PAY_PAL })
            }
        }
        with(binding) {
            textViewLocation.apply {
                // The location is read from the fragment arguments written by newInstance. A
                // missing key gives null and leaves the text empty.
                text = requireArguments().getString(LOCATION_KEY)
                setColoredStartDrawable(R.drawable.ic_substance_location, menuActivity.brandColor)
            }
            textViewUseACoupon.text = SpannableStringBuilder()
                .append(getString(R.string.USE_A_COUPON), UnderlineSpan(), 0)
            buttonConfirm.apply {
                setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), radius = 4f)
                setOnClickListener {
                    // Confirmation stops when paymentIsSame() returns true. Otherwise
                    // confirmBooking is called only while the view model is not already
                    // processing, so repeated taps do not start a second confirmation.
                    if (paymentIsSame()) return@setOnClickListener
                    if (!viewModel.isInProcess()) viewModel.confirmBooking()
                }
            }
            buttonStripe.apply {
                gradient = menuActivity.brandGradient.colors()
                // This initial visibility depends only on whether Stripe is configured. Payment
                // type is not considered until the paymentType observer runs.
                val stripeIsActive =
                    menuActivity.appConfigStorage.appSettings.paymentProviders.any { it.type == STRIPE }
                visibleIf(stripeIsActive)
                setOnClickListener {
                    // Choosing a provider only updates the view model, and the paymentProvider
                    // observer below then restyles both buttons.
                    viewModel.setPaymentProvider(STRIPE)
                }
            }
            buttonPayPal.apply {
                gradient = menuActivity.brandGradient.colors()
                val payPalIsActive =
                    menuActivity.appConfigStorage.appSettings.paymentProviders.any { it.type == PAY_PAL }
                visibleIf(payPalIsActive)
                setOnClickListener {
                    viewModel.setPaymentProvider(PAY_PAL)
                }
            }
            // The two mode buttons restyle each other: the active mode gets a gradient stroke with
            // black text, and the other gets a filled gradient with white text.
            buttonCash.setOnClickListener {
                setCashPayment()
            }
            buttonCreditCard.setOnClickListener {
                setCreditCardPayment()
            }
            // A null provider, as set by setCashPayment, is ignored, so the Stripe and PayPal
            // buttons keep their last selected or unselected look.
            viewModel.paymentProvider.observe(viewLifecycleOwner) { paymentProvider ->
                paymentProvider?.let {
                    when (it) {
                        STRIPE -> {
                            buttonStripe.setSelectedState()
                            buttonPayPal.setUnselectedState()
                        }
                        PAY_PAL -> {
                            buttonPayPal.setSelectedState()
                            buttonStripe.setUnselectedState()
                        }
                        else -> {}
                    }
                }
            }
            editTextComment.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) { }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // The whole comment text is sent to the view model on every change.
                    viewModel.onCommentChanger(p0.toString())
                }
            })
        }
        // Events are collected in the view's lifecycleScope, only while the view is resumed.
        // showNow adds the deposit dialog synchronously to childFragmentManager.
        viewModel.eventFlow.onEach {
            // DepositNeeded passes its total, deposit, deposit type and clients to the dialog, and
            // the user's confirmation goes back to viewModel.onDepositConfirmation.
            when (it) {
                is DepositNeeded -> SubstanceDepositDialog
                    .newInstance(it.total, it.deposit, it.depositType, it.clients)
                    .setConfirmListener(viewModel::onDepositConfirmation)
                    .showNow(childFragmentManager, null)
                is PhoneNumberNeeded -> {
                    // This error stays on the field until the next keystroke clears it through the
                    // phone watcher.
                    binding.etPhoneNumber.error = getString(R.string.enter_phone_number)
                }
                else -> {}
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Switches to cash mode. It clears the provider before setting the type, so no card provider
     * stays selected under CASH. Visibility of the cash and card buttons is set only here, from
     * the app settings.
     */
    private fun setCashPayment() {
        viewModel.setPaymentProvider(null)
        viewModel.setPaymentType(CASH)
        val appSettings = menuActivity.appConfigStorage.appSettings
        with(binding) {
            buttonCash.apply {
                visibleIf(appSettings.isCashPaymentAvailable)
                setStrokeGradient(menuActivity.brandGradient.colors(), 2, 4)
                setTextColor(Color.BLACK)
            }
            buttonCreditCard.apply {
                visibleIf(appSettings.isCreditCardPaymentAvailable)
                setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), radius = 4f)
                setTextColor(Color.WHITE)
            }
            textViewChooseCreditSystem.gone()
        }
    }

    /**
     * Switches to card mode without touching the provider, so one chosen earlier stays selected in
     * the view model. It shows the "choose a credit system" prompt, and the provider buttons
     * appear through the paymentType observer.
     */
    private fun setCreditCardPayment() {
        viewModel.setPaymentType(CREDIT_CARD)
        with(binding) {
            textViewChooseCreditSystem.visible()
            buttonCash.apply {
                setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), radius = 4f)
                setTextColor(Color.WHITE)
            }
            buttonCreditCard.apply {
                setStrokeGradient(menuActivity.brandGradient.colors(), 2, 4)
                setTextColor(Color.BLACK)
            }
        }
    }

    /**
     * The argument keys are shared by newInstance and onViewCreated, which reads LOCATION_KEY.
     */
    companion object {

        private const val SERVICE_ID_KEY = "SERVICE_ID_KEY"
        private const val STAFF_KEY = "STAFF_KEY"
        private const val ADDITIONAL_CLIENT_KEY = "ADDITIONAL_CLIENT_KEY"
        private const val DATE_KEY = "DATE_KEY"
        private const val LOCATION_KEY = "LOCATION_KEY"

        /**
         * All booking inputs are packed into the fragment arguments so they come back when the
         * fragment is recreated. bundleOf throws IllegalArgumentException for any value type a
         * Bundle cannot hold.
         */
        fun newInstance(
            additionalClients: Int,
            service: NewBookingService,
            staff: List<NewStaffMember>,
            date: LocalDateTime,
            location: String
        ): SubstanceBookingConfirmationFragment {
            return SubstanceBookingConfirmationFragment().apply {
                arguments = bundleOf(
                    SERVICE_ID_KEY to service,
                    ADDITIONAL_CLIENT_KEY to additionalClients,
                    STAFF_KEY to staff,
                    DATE_KEY to date,
                    LOCATION_KEY to location
                )
            }
        }
    }
}
