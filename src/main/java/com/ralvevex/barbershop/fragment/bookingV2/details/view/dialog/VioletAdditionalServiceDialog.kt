/*
 * Shows a booking service's name, description and image in a dialog whose OK button uses the brand
 * gradient and dismisses it. newInstance puts the service into the arguments under SERVICE_KEY.
 * onCreateView is declared last, but the framework still calls it before onViewCreated, so the
 * lateinit binding is assigned before setupUI uses it.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogVioletAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.squareup.picasso.Picasso

class VioletAdditionalServiceDialog : BaseAdditionalServiceDialog() {

    private lateinit var binding: DialogVioletAdditionalServiceBinding

    companion object {
        @JvmStatic
        fun newInstance(service: NewBookingService.Service): VioletAdditionalServiceDialog {
            return VioletAdditionalServiceDialog().apply {
                // The arguments bundle is restored when the fragment is recreated, unlike
                // constructor parameters.
                arguments = bundleOf(SERVICE_KEY to service)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI(binding)
    }

    private fun setupUI(binding: DialogVioletAdditionalServiceBinding) {
        binding.run{
            // getMenuActivity casts the host activity, so this fails unless the dialog runs inside
            // a MenuActivity.
            setBackgroundGradientAndCorner(buttonOk, getMenuActivity().brandGradient.colors(), 4f)
            buttonOk.setOnClickListener { dismiss() }

            // A missing argument leaves the text and image views at their layout defaults.
            requireArguments().getParcelable<NewBookingService.Service>(SERVICE_KEY)?.let {
                textViewServiceName.text = it.name
                textViewServiceDescription.text = it.description

                Picasso.get().load(it.imageUrl).into(imageViewService)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The view is inflated without attaching to the container and then bound, so the binding
        // and the returned root are the same view.
        binding = DialogVioletAdditionalServiceBinding.bind(inflater.inflate(
                 R.layout.dialog_violet_additional_service, container, false))
        return binding.root
    }

    /**
     * Returns the same style that the base class already returns.
     */
    override fun getTheme(): Int {
        return R.style.Theme_AppCompat_Dialog_MinWidth
    }
}
