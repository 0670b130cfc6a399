/*
 * Shows the booking confirmation screen. It styles the toolbar, chips and labels with the
 * activity's brand color and gradient. It binds the view model's LiveData for client count,
 * service, date, staff, payment type and payment response into text and visibility, and forwards
 * phone edits, chip checks and confirm taps back to the view model. One-off events from the view
 * model's eventFlow open a deposit dialog or flag the phone field. All wiring happens in
 * onViewCreated after super.onViewCreated, and newInstance packs the booking details into the
 * arguments bundle.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingConfirmationBinding
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit.BlueberryDepositDialog
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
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

class BlueberryBookingConfirmationFragment : BaseBookingConfirmationFragment(
    R.layout.fragment_blueberry_booking_confirmation
) {

    private val binding: FragmentBlueberryBookingConfirmationBinding by viewBinding(FragmentBlueberryBookingConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected in the view lifecycle's scope. Each DepositNeeded opens a
        // deposit dialog, and each PhoneNumberNeeded marks the phone field with an error.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is DepositNeeded -> {
                    // The dialog receives the event's total, deposit, deposit type and clients.
                    // Its confirm callback goes to viewModel.onDepositConfirmation, and showNow
                    // commits it to the child fragment manager at once, with no tag.
                    BlueberryDepositDialog.newInstance(
                        event.total,
                        event.deposit,
                        event.depositType,
                        event.clients
                    )
                        .setConfirmListener(viewModel::onDepositConfirmation)
                        .showNow(childFragmentManager, null)
                }
                is PhoneNumberNeeded -> {
                    binding.etPhoneNumber.error = getString(R.string.enter_phone_number)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.progressBar.setProgressColor(menuActivity.brandColor)

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Any edit clears an error set by PhoneNumberNeeded and passes the raw text, which may
            // be null, to the view model. The before and after callbacks do nothing.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.etPhoneNumber.error = null
                viewModel.onPhoneChanged(text)
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        // The label is the phone-number string followed by an asterisk, each with its own
        // ForegroundColorSpan color. Flag 0 sets no span flags.
        binding.tvPhoneLabel.text = buildSpannedString {
            append(
                    getString(R.string.PHONE_NUMBER),
                    ForegroundColorSpan(0xFF858E99.toInt()), 0
            )
            append(
                    getString(R.string.asterisk),
                    ForegroundColorSpan(0xFFFF0000.toInt()), 0
            )
        }

        // The watcher is attached before this prefill, so setting the restored account's phone
        // number also reaches viewModel.onPhoneChanged. With no restored account the field stays
        // as it was.
        menuActivity.accountManager.restoreAccount()?.let { account ->
            binding.etPhoneNumber.setText(account.phoneNumber)
        }

        // The solid brand color is set as background first, then the brand gradient is applied
        // over it. The back arrow goes through the activity's navigationController.
        binding.toolbar.apply {
            title = "Booking confirmation"
            background = ColorDrawable(menuActivity.brandColor)
            setBackgroundGradient(menuActivity.brandGradient.colors())

            setNavigationOnClickListener{
                menuActivity.navigationController.goBack()
            }
        }


        // Each count emission sets the slots text through the SLOTS_COUNT plural and then
        // registers the service observer, which in turn registers the date observer. Price,
        // duration, time and date therefore appear only after a count has arrived.
        viewModel.additionalClientCount.observe(viewLifecycleOwner) { additionalClientsCount ->
            binding.textViewPeopleCount.text =
                resources.getQuantityString(
                    R.plurals.SLOTS_COUNT,
                    additionalClientsCount,
                    additionalClientsCount
                )

            viewModel.service.observe(viewLifecycleOwner) { service ->
                binding.textViewDuration.text = getString(
                    R.string.duration_minutes,
                    service.durationInMinutes
                )
                // The price covers the booking client plus the additional ones. For example, a
                // service price of 20 with 2 additional clients gives 20 * (2 + 1) = 60.
                binding.textViewPrice.text = getString(
                    R.string.dollar_price,
                    service.price * (additionalClientsCount + 1)
                )

                // Time is formatted as 24-hour HH:mm, and the date as day/month/year.
                viewModel.date.observe(viewLifecycleOwner) { date ->
                    binding.textViewTime.text = date.toString("HH:mm")
                    binding.textViewDate.text = date.toString("dd/MM/YYYY")
                }
            }
        }

        // Image and name are filled only when exactly one staff member is chosen. For an empty
        // list or several members, these views keep whatever they already held.
        viewModel.staff.observe(viewLifecycleOwner) { staffList ->
            if (staffList.size == 1) {
                Picasso.get().load(staffList.firstOrNull()?.imageUrl).into(binding.imageViewStaff)

                binding.textViewStaff.text = staffList.firstOrNull()?.name
            }
        }

        // Each summary line gets a start icon tinted with the brand color. The time line reuses
        // the duration icon.
        binding.textViewDuration.setColoredStartDrawable(R.drawable.ic_duration_home_screen, menuActivity.brandColor)

        binding.textViewPeopleCount.setColoredStartDrawable(R.drawable.ic_booking_group_violet, menuActivity.brandColor)

        binding.textViewTime.setColoredStartDrawable(R.drawable.ic_duration_home_screen, menuActivity.brandColor)

        binding.textViewDate.setColoredStartDrawable(R.drawable.ic_calendar_booking, menuActivity.brandColor)

        // The price text is painted with the brand gradient colors, passed as varargs.
        binding.textViewPrice.setTextGradient(*menuActivity.brandGradient.colors())

        // ColorStateList picks the first state set that matches, so a checked chip takes the first
        // color of each list and an unchecked chip the second. For example, a checked chip shows a
        // brand-color background, white text, a transparent stroke and a black ripple.
        val colorList = intArrayOf(menuActivity.brandColor, Color.WHITE)
        val statesList = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
        )
        val backgroundColorList = ColorStateList(statesList, colorList)
        val textColorList = ColorStateList(statesList, intArrayOf(Color.WHITE,Color.BLACK))
        val strokeColorList = ColorStateList(statesList, intArrayOf(Color.TRANSPARENT,Color.BLACK))
        val rippleColorList = ColorStateList(statesList, intArrayOf(Color.BLACK,Color.WHITE))

        // The credit card and cash chips share the same four lists, so both follow one checked and
        // unchecked style.
        binding.chipCreditCard.setChipBackgroundColor(backgroundColorList)
        binding.chipCreditCard.setTextColor(textColorList)
        binding.chipCreditCard.setChipStrokeColor(strokeColorList)
        binding.chipCreditCard.setRippleColor(rippleColorList)

        binding.chipCash.setChipBackgroundColor(backgroundColorList)
        binding.chipCash.setTextColor(textColorList)
        binding.chipCash.setChipStrokeColor(strokeColorList)
        binding.chipCash.setRippleColor(rippleColorList)

        // Only the two payment-type chips change the type. Any other id is ignored and leaves the
        // last type in the view model.
        binding.chipGroupPaymentType.setOnCheckedChangeListener { chipGroup, id ->
            when(id) {
                R.id.chipCreditCard -> viewModel.setPaymentType(NewBookingAppointment.PaymentType.CREDIT_CARD)
                R.id.chipCash -> viewModel.setPaymentType(NewBookingAppointment.PaymentType.CASH)
            }
        }

        // The provider chips and their label get visibleIf(true) only for CREDIT_CARD. CASH or any
        // other value passes false.
        viewModel.paymentType.observe(viewLifecycleOwner) { paymentType ->
            binding.chipGroupCreditSystem.visibleIf(
                    paymentType == NewBookingAppointment.PaymentType.CREDIT_CARD
            )
            binding.textViewCreditSystem.visibleIf(
                    paymentType == NewBookingAppointment.PaymentType.CREDIT_CARD
            )
        }

        // The progress bar is shown while the payment request is Loading and hidden on Success or
        // Error. Any other Status leaves it as it is.
        viewModel.paymentResponse.observe(viewLifecycleOwner) { paymentResponseStatus ->
            if (paymentResponseStatus is Status.Loading) {
                binding.progressBar.visible()
            }
            if (paymentResponseStatus is Status.Success) {
                binding.progressBar.gone()
            }
            if (paymentResponseStatus is Status.Error) {
                binding.progressBar.gone()
            }
        }

        // The literal is a Long because it lies outside the Int range. toInt keeps its low 32
        // bits, which is the ARGB color int that ColorStateList expects.
        val checkedColor = 0xff5cb99e
        val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
        )
        // These states are in reverse order. Both ripple entries hold checkedColor, so the ripple
        // is the same whether the chip is checked or not.
        val rippleStates = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        // A checked provider chip gets a checkedColor stroke, and an unchecked one gets a black
        // stroke. Text stays black and the background stays white in both states.
        val strokeColorPayPal = intArrayOf(checkedColor.toInt(), Color.BLACK)
        val strokeStateColorPayPal = ColorStateList(
            states, strokeColorPayPal
        )
        val textColorPayPal = intArrayOf(Color.BLACK, Color.BLACK)
        val textStateColorPayPal = ColorStateList(
            states, textColorPayPal
        )
        val backColorPayPal = intArrayOf(Color.WHITE, Color.WHITE)
        val backStateColorPayPal = ColorStateList(
            states, backColorPayPal
        )
        val rippleColorPayPal = intArrayOf(checkedColor.toInt(), checkedColor.toInt())
        val rippleStateColorPayPal = ColorStateList(
            rippleStates, rippleColorPayPal
        )

        // Each provider chip gets visibleIf(true) only when appSettings lists at least one
        // provider of its type. With an empty list, all four chips get false.
        val providers = menuActivity.appConfigStorage.appSettings.paymentProviders

        binding.chipPayPal.visibleIf(providers.any {
            it.type == PaymentProviderType.PAY_PAL
        })
        // The same PayPal-named color lists are also applied to chipLiqPay, chipVisa and
        // chipStripe below, so all four provider chips share one style.
        binding.chipPayPal.setTextColor(textStateColorPayPal)
        binding.chipPayPal.setChipBackgroundColor(backStateColorPayPal)
        binding.chipPayPal.setChipStrokeColor(strokeStateColorPayPal)
        binding.chipPayPal.setRippleColor(rippleStateColorPayPal)

        binding.chipLiqPay.visibleIf(providers.any {
            it.type == PaymentProviderType.LIQ_PAY
        })
        binding.chipLiqPay.setTextColor(textStateColorPayPal)
        binding.chipLiqPay.setChipBackgroundColor(backStateColorPayPal)
        binding.chipLiqPay.setChipStrokeColor(strokeStateColorPayPal)
        binding.chipLiqPay.setRippleColor(rippleStateColorPayPal)

        binding.chipVisa.visibleIf(providers.any {
            it.type == PaymentProviderType.VISA
        })
        binding.chipVisa.setTextColor(textStateColorPayPal)
        binding.chipVisa.setChipBackgroundColor(backStateColorPayPal)
        binding.chipVisa.setChipStrokeColor(strokeStateColorPayPal)
        binding.chipVisa.setRippleColor(rippleStateColorPayPal)

        binding.chipStripe.visibleIf(providers.any {
            it.type == PaymentProviderType.STRIPE
        })
        binding.chipStripe.setTextColor(textStateColorPayPal)
        binding.chipStripe.setChipBackgroundColor(backStateColorPayPal)
        binding.chipStripe.setChipStrokeColor(strokeStateColorPayPal)
        binding.chipStripe.setRippleColor(rippleStateColorPayPal)

        // Only the four provider chips change the payment provider. Any other id leaves the
        // provider as it was.
        binding.chipGroupCreditSystem.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.chipPayPal -> viewModel.setPaymentProvider(PaymentProviderType.PAY_PAL)
                R.id.chipLiqPay -> viewModel.setPaymentProvider(PaymentProviderType.LIQ_PAY)
                R.id.chipVisa -> viewModel.setPaymentProvider(PaymentProviderType.VISA)
                R.id.chipStripe -> viewModel.setPaymentProvider(PaymentProviderType.STRIPE)
            }
        }

        binding.buttonConfirm.apply {
            setOnClickListener {
                // A tap does nothing when paymentIsSame() returns true. Otherwise confirmBooking
                // runs only while viewModel.isInProcess() is false, so a tap during a running
                // process is dropped.
                if (paymentIsSame()) {
                    return@setOnClickListener
                }
                if (!viewModel.isInProcess()) {
                    viewModel.confirmBooking()
                }
            }
            // The button background uses the brand gradient with corners sized by R.dimen.big.
            setBackgroundGradientAndCorner(
                menuActivity.brandGradient.colors(), R.dimen.big
            )
        }
    }

    companion object {
        /**
         * Builds the fragment with its booking details in the arguments bundle. The service object
         * is stored under the SERVICE_ID_KEY key. Every value must be a type bundleOf accepts, or
         * bundleOf throws IllegalArgumentException.
         */
        fun newInstance(
            additionalClients: Int,
            service: NewBookingService,
            staff: List<NewStaffMember>,
            date: LocalDateTime,
            location: String
        ): BlueberryBookingConfirmationFragment {
            return BlueberryBookingConfirmationFragment().apply {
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
