/*
 * Shows one bookable service on the home screen. The fetch starts in onCreate. Once the view
 * exists, the fragment paints the brand gradients and fills the image, texts and type from each
 * service update. View-model errors appear as a short Snackbar.
 */
package com.ralvevex.barbershop.fragment.home_screen.service

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentServiceHomeScreenBinding
import com.ralvevex.barbershop.fragment.home_screen.BaseHomeScreenFragment
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

class ServiceHomeScreenFragment: BaseHomeScreenFragment(R.layout.fragment_service_home_screen) {

    private val binding by viewBinding(FragmentServiceHomeScreenBinding::bind)
    private val viewModel: ServiceHomeScreenViewModel by viewModels()

    override val navIcon = R.drawable.ic_menu_booking_home

    override val menuRes = R.menu.menu_service_home

    companion object {
        /**
         * Arguments are an empty bundle, since the screen needs no parameters to load its service.
         */
        fun newInstance() = ServiceHomeScreenFragment().apply {
            arguments = bundleOf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance and the ViewModel outlives view recreation, so
        // a recreated view gets the last service replayed without a second request.
        viewModel.getService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same colors go to the price text spread as varargs and to the button as the array
        // itself.
        val gradient = menuActivity.menuConfigStorage.menuConfig.gradient().colors()

        binding.textViewPrice.setTextGradient(*gradient)
        binding.buttonBookNow.setBackgroundGradient(gradient)

        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so the
        // next onViewCreated does not stack a duplicate.
        viewModel.service.observe(viewLifecycleOwner) { service ->
            Picasso.get().load(imageUrl(service.image)).into(binding.imageView)
            binding.textViewTitle.text = service.title
            binding.textViewDescription.text = service.description
            // %d needs an integer duration; for example 45 gives "45 minutes".
            binding.textViewDuration.text = String.format("%d minutes", service.duration)
            binding.textViewType.text = if (service.isGroupAppointment) "Group" else "Individual"
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // A null message shows an empty Snackbar rather than failing.
            Snackbar.make(binding.root, it.errorMsg.orEmpty(), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun setInitialState() {
        // Resets the root layout's motion transition to its start state.
        binding.root.transitionToStart()
    }

}
