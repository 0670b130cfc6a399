/*
 * Shows the booking confirmation screen: the chosen service, staff member, date, location, price
 * and a total for the whole party, plus payment choices, a phone field and a comment field. Each
 * view widget forwards the user's input to the shared view model, and observers write the view
 * model's state back into the widgets. initViews must run before initObservers so the listeners
 * already exist when the first observed values check buttons. View-model events open the deposit
 * dialog or flag a missing phone number. The confirm button hands off to the view model.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingConfirmationBinding
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit.VioletDepositDialog
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime

class VioletDreamsBookingConfirmationFragment : BaseBookingConfirmationFragment(R.layout.fragment_violet_booking_confirmation) {

    private val binding by viewBinding(FragmentVioletBookingConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()

        viewModel.eventFlow.onEach {
            when(it) {
                is DepositNeeded -> {
                    // Events are collected in the view lifecycle scope, so collection stops when
                    // the view is destroyed. showNow adds the deposit dialog at once, and its
                    // confirmation goes back to onDepositConfirmation.
                    VioletDepositDialog.newInstance(it.total, it.deposit, it.depositType, it.clients).setConfirmListener(viewModel::onDepositConfirmation).showNow(childFragmentManager, null)
                }
                
                is PhoneNumberNeeded -> {
                    // This error is cleared again by the phone watcher on the next edit.
                    binding.etPhoneNumber.error = getString(R.string.enter_phone_number)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initObservers() {

        viewModel.paymentResponse.observe(viewLifecycleOwner) { status ->
            if (status is Status.Loading) {
                binding.progressBar.visible()
            }
            if (status is Status.Success<PaymentResponse?>) {
                binding.progressBar.gone()
            }
            if (status is Status.Error) {
                binding.progressBar.gone()
            }
        }
        viewModel.service.observe(viewLifecycleOwner) { service ->
            binding.textViewName.text = service.name
            binding.textViewPrice.text =
                if (service.isPrice || service.price != 0.0) getString(R.string.dollar_price, service.price) else getString(R.string.FREE)
            val context = binding.root.context
            val primaryTextAppearance = TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Booking_Price)
            val secondaryTextAppearance = TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Booking_Price_Small)
            // The total is rebuilt each time the additional client count changes, at the price of
            // one slot times the client count plus one. For example, 25.0 with 2 additional
            // clients gives 75.0, formatted through dollar_price.
            viewModel.additionalClientCount.observe(viewLifecycleOwner) { clientCount ->
                binding.textViewType.text = resources.getQuantityString(R.plurals.SLOTS_COUNT, clientCount, clientCount)
                // Whole part of the total in the large style, the rest from the '.' on in the small one
                val totalPrice: CharSequence =
                    if (service.isPrice || service.price != 0.0) getString(R.string.dollar_price, service.price * (clientCount + 1)).let { text ->
                        SpannableString(text).apply {
                            // If the formatted text has no '.', substringBefore returns the whole
                            // string. The large style then covers all of it and the small span is
                            // empty.
                            val dot = text.substringBefore('.')
                            setSpan(primaryTextAppearance, 0, dot.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            setSpan(secondaryTextAppearance, dot.length, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    } else SpannableString(getString(R.string.FREE)).apply {
                        setSpan(primaryTextAppearance, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                binding.textViewTotalPrice.text = totalPrice
            }
            binding.textViewDuration.text = getString(R.string.duration_minutes, service.durationInMinutes)
        }
        viewModel.date.observe(viewLifecycleOwner) { dateTime ->
            binding.textViewDate.text = dateTime.toString("dd.MM.YYYY")
            binding.textViewTime.text = dateTime.toString("hh:mm a")
        }

        // Checking a toggle button here also fires the button-checked listener set in initViews,
        // which feeds the type back to the view model. Choosing cash hides the provider list.
        viewModel.paymentType.observe(viewLifecycleOwner) { type ->
            if (type == NewBookingAppointment.PaymentType.CREDIT_CARD) {
                binding.bgPaymentType.check(R.id.buttonCreditCard)
                binding.radioGroupPaymentProviders.visible()
            } else {
                binding.bgPaymentType.check(R.id.buttonCash)
                binding.radioGroupPaymentProviders.gone()
            }
        }

        viewModel.paymentProvider.observe(viewLifecycleOwner) { type ->
            when (type) {
                PaymentProviderType.PAY_PAL -> {
                    binding.radioGroupPaymentProviders.check(R.id.buttonPayPal)
                }

                PaymentProviderType.STRIPE -> {
                    binding.radioGroupPaymentProviders.check(R.id.buttonStripe)
                }

                PaymentProviderType.LIQ_PAY -> {
                    binding.radioGroupPaymentProviders.check(R.id.buttonLiqPay)
                }

                PaymentProviderType.VISA -> {
                    binding.radioGroupPaymentProviders.check(R.id.buttonVisa)
                }

                else -> {
                    binding.radioGroupPaymentProviders.clearCheck()
                }
            }
        }
        viewModel.staff.observe(viewLifecycleOwner) { list ->
            if (list.size == 1) {
                list.firstOrNull()?.let { staff ->
                    Picasso.get().load(staff.imageUrl).placeholder(R.drawable.img_placeholder).error(R.drawable.img_error).into(binding.imageViewStaff)
                    binding.textViewStaff.text = staff.name
                }
            }
        }
    }

    private fun initViews() {
        // The phone watcher must be attached before the account phone is restored below. Then
        // setText passes the stored number to the view model through onPhoneChanged.
        binding.progressBar.setProgressColor(menuActivity.brandColor)

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etPhoneNumber.error = null
                viewModel.onPhoneChanged(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        val account = menuActivity.accountManager.restoreAccount()

        if (account != null) {
            binding.etPhoneNumber.setText(account.phoneNumber)
        }

        // Builds the phone label as dark text followed by a red asterisk; each append applies its
        // span to just that piece.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            getString(R.string.PHONE_NUMBER),
            ForegroundColorSpan(0xFF161616L.toInt()),
            0
        )
        spannableStringBuilder.append(
            getString(R.string.asterisk), ForegroundColorSpan(0xFFFF0000L.toInt()),
            0
        )
        binding.tvPhoneLabel.text = SpannedString(spannableStringBuilder)

        val toolbar = binding.toolbar
        toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
        toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        binding.textViewDuration.setColoredStartDrawable(R.drawable.ic_duration_home_screen, menuActivity.brandColor)
        binding.textViewTime.setColoredStartDrawable(R.drawable.ic_duration_home_screen, menuActivity.brandColor)
        binding.textViewDate.setColoredStartDrawable(R.drawable.ic_calendar_booking, menuActivity.brandColor)
        binding.textViewType.setColoredStartDrawable(R.drawable.ic_booking_group_violet, menuActivity.brandColor)
        binding.textViewLocation.setColoredStartDrawable(R.drawable.ic_location_home_screen, menuActivity.brandColor)
        // Reads the location string that newInstance stored in the arguments.
        binding.textViewLocation.text = requireArguments().getString("LOCATION_KEY")

        binding.textViewPrice.setTextGradient(*menuActivity.brandGradient.colors())
        binding.buttonApplyCoupon.setBackgroundGradient(menuActivity.brandGradient.colors())

        val appSettings = menuActivity.appConfigStorage.appSettings
        // Payment options follow the app settings. Each provider button appears only if a provider
        // of that type is configured.
        binding.buttonCash.visibleIf(appSettings.isCashPaymentAvailable)
        binding.buttonCreditCard.visibleIf(appSettings.isCreditCardPaymentAvailable)
        binding.buttonPayPal.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.PAY_PAL })
        binding.buttonLiqPay.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.LIQ_PAY })
        binding.buttonStripe.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.STRIPE })
        binding.buttonVisa.visibleIf(appSettings.paymentProviders.any { it.type == PaymentProviderType.VISA })

        binding.buttonConfirm.apply {
            setBackgroundGradient(menuActivity.brandGradient.colors())
            setOnClickListener {
                // A tap does nothing when paymentIsSame returns true. It also does nothing while
                // the view model reports that a booking is in process, which keeps repeated taps
                // from sending a second confirmation.
                if (paymentIsSame()) return@setOnClickListener
                if (!viewModel.isInProcess()) viewModel.confirmBooking()
            }
        }
        // The tint list has a single enabled state, so the brand color applies whenever the field
        // is enabled.
        binding.editTextCoupon.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(menuActivity.brandColor)
        )
        binding.editTextComment.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(menuActivity.brandColor)
        )
        binding.editTextComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the full current comment text to the view model.
                viewModel.onCommentChanger(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.bgPaymentType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            when (checkedId) {
                R.id.buttonCash -> {
                    viewModel.setPaymentType(NewBookingAppointment.PaymentType.CASH)
                    // Switching to cash also drops any provider, which clears the radio group
                    // through the provider observer.
                    viewModel.setPaymentProvider(null)

                }

                R.id.buttonCreditCard -> {
                    viewModel.setPaymentType(NewBookingAppointment.PaymentType.CREDIT_CARD)
                }
            }
        }
        binding.radioGroupPaymentProviders.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.buttonPayPal -> {
                    viewModel.setPaymentProvider(PaymentProviderType.PAY_PAL)
                }

                R.id.buttonStripe -> {
                    viewModel.setPaymentProvider(PaymentProviderType.STRIPE)
                }

                R.id.buttonLiqPay -> {
                    viewModel.setPaymentProvider(PaymentProviderType.LIQ_PAY)
                }

                R.id.buttonVisa -> {
                    viewModel.setPaymentProvider(PaymentProviderType.VISA)
                }
                else -> {  }
            }
        }
    }

    companion object {
        /**
         * Packs the booking choices into the arguments bundle under fixed keys. Of these keys,
         * only LOCATION_KEY is read in this class. Each value must be a type that bundleOf
         * accepts, or bundleOf throws.
         */
        fun newInstance(
            additionalClients: Int,
            service: NewBookingService,
            staff: List<NewStaffMember>,
            date: LocalDateTime,
            location: String
        ): VioletDreamsBookingConfirmationFragment {
            return VioletDreamsBookingConfirmationFragment().apply {
                arguments = bundleOf(
                    "SERVICE_ID_KEY" to service,
                    "ADDITIONAL_CLIENT_KEY" to additionalClients,
                    "STAFF_KEY" to staff,
                    "DATE_KEY" to date,
                    "LOCATION_KEY" to location
                )
            }
        }
    }
}
