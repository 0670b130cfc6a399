/*
 * Bottom sheet where two custom selectable views let the user pick the deposit or the full total.
 * Each view gets the brand gradient and shows its amount multiplied by the stored client count.
 * Each tap selects its own view, unselects the other and sets isDeposit. Confirm hands that flag
 * to the listener before dismissing.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogSubstanceDepositBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner

class SubstanceDepositDialog : BaseDepositDialog() {

    private lateinit var binding: DialogSubstanceDepositBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSubstanceDepositBinding.bind(
            inflater.inflate(R.layout.dialog_substance_deposit, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on each view creation so the flag matches the deposit view, which is selected just
        // below.
        isDeposit = true

        binding.btnDeposit.apply {
            setSelected()
            setGradient(getGradient())
            setOnClickListener {
                setSelected()
                binding.btnTotal.setUnselected()
                isDeposit = true
            }
            // For a deposit of 10.0 with clients = 2 passed to newInstance, the stored count is 3
            // and the view shows 30.0.
            setValue(requireArguments().getDouble(DEPOSIT_KEY) * requireArguments().getInt(CLIENTS_KEY))
        }

        binding.btnTotal.apply {
            setGradient(getGradient())
            setOnClickListener {
                setSelected()
                // Each handler must toggle both views, since nothing else keeps only one of them
                // selected.
                binding.btnDeposit.setUnselected()
                isDeposit = false
            }
            setValue(requireArguments().getDouble(TOTAL_KEY) * requireArguments().getInt(CLIENTS_KEY))
        }

        binding.btnConfirm.apply {
            setBackgroundGradientAndCorner(getGradient(), 4f)
            setOnClickListener {
                onConfirmListener?.invoke(isDeposit)
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            total: Double,
            deposit: Double,
            type: NewBookingService.DepositType,
            clients: Int
        ) = SubstanceDepositDialog().apply {
            // Same argument layout as the other deposit dialogs; the client count is stored one
            // higher than the value passed.
            arguments = bundleOf(
                DEPOSIT_KEY to deposit,
                TOTAL_KEY to total,
                TYPE_KEY to type,
                CLIENTS_KEY to clients + 1,
            )
        }
    }

}
