/*
 * Shows one booking service's name, description and image in a dialog whose OK button takes the
 * brand gradient and closes it. newInstance puts the service into the arguments bundle under
 * SERVICE_KEY. onCreateView inflates and binds the layout, and onViewCreated then reads the
 * service back and fills the views. The binding must therefore exist before setupUI runs.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogBlueberryAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.squareup.picasso.Picasso

class BlueberryAdditionalServiceDialog : BaseAdditionalServiceDialog() {

    private lateinit var binding: DialogBlueberryAdditionalServiceBinding

    companion object {
        @JvmStatic
        fun newInstance(service: NewBookingService.Service): BlueberryAdditionalServiceDialog {
            return BlueberryAdditionalServiceDialog().apply {
                // The service goes into the arguments rather than a field, because the fragment's
                // arguments are kept when the fragment is recreated.
                arguments = bundleOf(SERVICE_KEY to service)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogBlueberryAdditionalServiceBinding.bind(inflater.inflate(
                R.layout.dialog_blueberry_additional_service, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has assigned the lateinit binding, so the binding is initialized
        // here.
        setupUI(binding)
    }

    private fun setupUI(binding: DialogBlueberryAdditionalServiceBinding) {
        binding.run{
            // The corner is passed as a dimension resource here, while the Substance and Violet
            // dialogs pass a float.
            setBackgroundGradientAndCorner(buttonOk, getMenuActivity().brandGradient.colors(),
                    R.dimen.big)
            buttonOk.setOnClickListener { dismiss() }

            // If the argument is absent, the views keep their layout defaults and the image is not
            // loaded.
            requireArguments().getParcelable<NewBookingService.Service>(SERVICE_KEY)?.let {
                textViewServiceName.text = it.name
                textViewServiceDescription.text = it.description

                Picasso.get().load(it.imageUrl).into(imageViewService)
            }
        }
    }
}
