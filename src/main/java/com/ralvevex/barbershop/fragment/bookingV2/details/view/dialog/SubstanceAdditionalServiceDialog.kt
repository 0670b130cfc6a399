/*
 * Shows a booking service's image, name and description in a dialog with an OK button that
 * dismisses it. newInstance stores the service in the arguments under SERVICE_KEY. onCreateView
 * binds the inflated layout, and onViewCreated passes that binding to setupUI. setupUI styles the
 * button with the host activity's brand gradient and fills the views from the stored service.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.DialogSubstanceAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.squareup.picasso.Picasso

class SubstanceAdditionalServiceDialog : BaseAdditionalServiceDialog() {

    private lateinit var binding: DialogSubstanceAdditionalServiceBinding

    companion object {
        @JvmStatic
        fun newInstance(service: NewBookingService.Service): SubstanceAdditionalServiceDialog {
            return SubstanceAdditionalServiceDialog().apply {
                // The arguments survive the fragment being recreated, so the service is still
                // available after a configuration change.
                arguments = bundleOf(SERVICE_KEY to service)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogSubstanceAdditionalServiceBinding.bind(inflater.inflate(
                R.layout.dialog_substance_additional_service, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI(binding)
    }

    private fun setupUI(binding: DialogSubstanceAdditionalServiceBinding) {
        binding.run{
            // This casts the host activity itself rather than calling getMenuActivity, so it fails
            // the same way when the host is not a MenuActivity.
            setBackgroundGradientAndCorner(buttonOk, (requireActivity() as MenuActivity)
                    .brandGradient.colors(), 4f)
            buttonOk.setOnClickListener { dismiss() }

            // If no service is stored, the views are left unfilled.
            requireArguments().getParcelable<NewBookingService.Service>(SERVICE_KEY)?.let {
                // Picasso loads the image asynchronously, so it may appear after the texts have
                // been set.
                Picasso.get().load(it.imageUrl).into(imageViewService)
                textViewServiceName.text = it.name
                textViewServiceDescription.text = it.description
            }
        }
    }

    /**
     * Returns the same style that the base class already returns.
     */
    override fun getTheme(): Int {
        return R.style.Theme_AppCompat_Dialog_MinWidth
    }
}
