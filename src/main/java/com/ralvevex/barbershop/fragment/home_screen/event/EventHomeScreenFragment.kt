/*
 * Shows one event, chosen by an integer id in the fragment arguments. onCreate passes the id to
 * the view model, and onViewCreated reads the brand gradient, then observes the event and error
 * live data. Each event that arrives fills the texts, sets its image as the root background and
 * makes the buy button open event details for the same id. Errors show as a short snackbar.
 */
package com.ralvevex.barbershop.fragment.home_screen.event

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentEventHomeScreenBinding
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.imageUrl
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventHomeScreenFragment : Hilt_EventHomeScreenFragment(R.layout.fragment_event_home_screen) {

    companion object {
        const val EVENT_ID = "com.ralvevex.app13166::EVENT_ID"

        /**
         * Stores the id under EVENT_ID. A fragment built any other way has null arguments, so no
         * event is requested and the buy button does nothing.
         */
        fun newInstance(eventId: Int): EventHomeScreenFragment {
            val fragment = EventHomeScreenFragment()
            val bundle = bundleOf(EVENT_ID to eventId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by viewBinding(FragmentEventHomeScreenBinding::bind)

    /**
     * Empty until onViewCreated fills it. setEventData spreads it into the price text, so it must
     * be set before any event is observed.
     */
    private var gradient: IntArray = intArrayOf()
    override val navIcon: Int
        get() = R.drawable.ic_menu_event_home

    override val menuRes: Int
        get() = R.menu.menu_event_home

    private val viewModel: EventHomeScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance rather than on each view recreation. getInt gives 0
        // if the key is absent.
        arguments?.run {
            val eventId = getInt(EVENT_ID)
            viewModel.getEvent(eventId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gradient = menuActivity.menuConfigStorage.menuConfig.gradient().colors()

        binding.buttonBuy.setBackgroundGradient(gradient)

        viewModel.event.observe(viewLifecycleOwner) { event ->
            viewModel.loadImage(imageUrl(event.image).orEmpty()) {
                binding.root.background = BitmapDrawable(binding.root.context.resources, it)
            }

            setEventData(event)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it.errorMsg.orEmpty(), Snackbar.LENGTH_SHORT).show()
        }
    }


    private fun setEventData(event: Event?) {
        binding.textViewTitle.text = event?.title
        binding.textViewDescription.text = event?.description

        // textViewPrice
        binding.textViewPrice.text = SpannableStringBuilder().apply {
            // Fixed amount. The "00" gets a smaller text appearance, so the result reads "$ 50.00"
            // with small cents.
            append("$ 50.")
            append(
                "00",
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.AppTheme_TextAppearance_ConcertHomeScreen_Price_Small
                ), 0
            )
        }
        binding.textViewPrice.setTextGradient(*gradient)

        binding.textViewType.text = event?.location?.address
        binding.textViewDate.text = DateFormat.format("MMM dd", event?.startDate?.toDate())
        // For example, events from 19:00 to 22:00 show as "19:00 - 22:00".
        binding.textViewDuration.text = "${DateFormat.format("HH:mm", event?.startDate?.toDate())} - " +
                DateFormat.format("HH:mm", event?.endDate?.toDate())

        binding.buttonBuy.setOnClickListener {
            val menuActivity = activity as MenuActivity
            // The click is ignored when arguments are null. The id is widened to Long for
            // goEventDetails.
            val eventId = arguments?.getInt(EVENT_ID) ?: return@setOnClickListener
            menuActivity.navigationController.goEventDetails(eventId.toLong())
        }
    }

    override fun setInitialState() {
        // Returns the root layout's transition to its start state.
        binding.root.transitionToStart()
    }

}
