/*
 * Bottom sheet with a radio group for choosing between the deposit and the full total. Its buttons
 * show each amount multiplied by the stored client count. The group's check listener keeps
 * isDeposit in step with the checked button, and confirm passes that flag to the listener and
 * dismisses the sheet.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogVioletDepositBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner

class VioletDepositDialog : BaseDepositDialog() {

    private lateinit var binding: DialogVioletDepositBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogVioletDepositBinding.bind(
            inflater.inflate(R.layout.dialog_violet_deposit, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnConfirm.apply {
            setBackgroundGradientAndCorner(getGradient(), 4f)
            setOnClickListener {
                onConfirmListener?.invoke(isDeposit)
                dismiss()
            }
        }

        // requireArguments throws if the dialog was not built through newInstance or otherwise
        // given arguments.
        val args = requireArguments()

        // Amounts are multiplied by the number of clients, keeping their fractional part.
        binding.btnDeposit.text = getString(
            R.string.deposit_value,
            args.getDouble(DEPOSIT_KEY) * args.getInt(CLIENTS_KEY)
        )
        binding.btnTotal.text = getString(
            R.string.total_value,
            args.getDouble(TOTAL_KEY) * args.getInt(CLIENTS_KEY)
        )

        // Only a change of check updates isDeposit, so until the user picks, it keeps its
        // inherited default of true.
        binding.rgDeposit.setOnCheckedChangeListener { _, i ->
            when (i) {
                // Any id other than these two leaves isDeposit as it was.
                binding.btnDeposit.id -> isDeposit = true
                binding.btnTotal.id -> isDeposit = false
            }
        }
    }

    companion object {
        fun newInstance(
            total: Double,
            deposit: Double,
            type: NewBookingService.DepositType,
            clients: Int
        ) = VioletDepositDialog().apply {
            // clients + 1 is stored, so clients = 0 shows the amounts unchanged and clients = 1
            // doubles them.
            arguments = bundleOf(
                DEPOSIT_KEY to deposit,
                TOTAL_KEY to total,
                TYPE_KEY to type,
                CLIENTS_KEY to clients + 1,
            )
        }
    }

}
