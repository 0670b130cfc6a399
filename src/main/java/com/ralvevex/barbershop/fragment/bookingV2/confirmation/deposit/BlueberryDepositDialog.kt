/*
 * Bottom sheet offering two toggle buttons, one to pay the deposit and one to pay the full total,
 * each showing its amount multiplied by the client count read from the arguments. The choice lives
 * in isDeposit and is set by setDeposit or setTotal. Those also restyle both buttons so the chosen
 * one gets the brand gradient and the other a grey outline. Confirm passes isDeposit to the
 * listener and dismisses the sheet. Build the dialog through newInstance so the arguments exist
 * before onViewCreated reads them.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogBlueberryDepositBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient

class BlueberryDepositDialog : BaseDepositDialog() {

    private lateinit var binding: DialogBlueberryDepositBinding

    private val unselectedGradient = intArrayOf(Color.DKGRAY, Color.DKGRAY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogBlueberryDepositBinding.bind(
            inflater.inflate(R.layout.dialog_blueberry_deposit, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the deposit chosen, so isDeposit and the button styling agree before any
        // tap.
        setDeposit()

        binding.btnConfirm.apply {
            setBackgroundGradientAndCorner(getGradient(), 25f)
            setOnClickListener {
                // The listener receives true for the deposit and false for the total; with no
                // listener set, the dialog still closes.
                onConfirmListener?.invoke(isDeposit)
                dismiss()
            }
        }

        binding.btnDeposit.apply {
            setOnClickListener { setDeposit() }

            // The deposit is multiplied by the client count with its fractional part kept:
            // 12.9 with 2 clients shows 25.8.
            text = getString(
                R.string.deposit_value,
                requireArguments().getDouble(DEPOSIT_KEY) * requireArguments().getInt(CLIENTS_KEY)
            )
        }

        binding.btnTotal.apply {
            setOnClickListener { setTotal() }

            // Same applies here: a total of 40.5 for 3 clients displays 121.5.
            text = getString(
                R.string.total_value,
                requireArguments().getDouble(TOTAL_KEY) * requireArguments().getInt(CLIENTS_KEY)
            )
        }
    }

    /**
     * Marks the full total as chosen; setDeposit mirrors it, so each tap leaves exactly one button
     * highlighted.
     */
    private fun setTotal() {
        isDeposit = false

        binding.btnDeposit.apply {
            setStrokeGradient(unselectedGradient, 2, 25)
            setTextColor(Color.DKGRAY)
        }

        binding.btnTotal.apply {
            setBackgroundGradientAndCorner(getGradient(), 25f)
            setTextColor(Color.WHITE)
        }
    }

    private fun setDeposit() {
        isDeposit = true

        binding.btnTotal.apply {
            setStrokeGradient(unselectedGradient, 2, 25)
            setTextColor(Color.DKGRAY)
        }

        binding.btnDeposit.apply {
            setBackgroundGradientAndCorner(getGradient(), 25f)
            setTextColor(Color.WHITE)
        }
    }

    companion object {
        fun newInstance(
            total: Double,
            deposit: Double,
            type: NewBookingService.DepositType,
            clients: Int
        ) = BlueberryDepositDialog().apply {
            // Stores clients + 1 as the multiplier, so passing clients = 1 doubles both amounts
            // and clients = 0 shows them as given.
            arguments = bundleOf(
                DEPOSIT_KEY to deposit,
                TOTAL_KEY to total,
                TYPE_KEY to type,
                CLIENTS_KEY to clients + 1,
            )
        }
    }

}
