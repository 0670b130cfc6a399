/*
 * Gives the finalize-purchase screen its violet look by overriding hooks of
 * BaseFinalizePurchaseFragment: it picks the layout, colors buttons and checkboxes, marks required
 * fields, adds a divider to the payment list and sets up the violet toolbar. The base class
 * decides when these hooks run. Purchase progress is shown by flipping confirmPurchaseViewFlipper
 * between its children.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryBlack
import com.ralvevex.barbershop.util.stylefactory.colorizeButtonComponentsBg
import com.ralvevex.barbershop.util.stylefactory.rectangleCheckbox

class VioletFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {
    /**
     * Resolved on first read through requireContext, so it must not be read before the fragment is
     * attached, or requireContext throws IllegalStateException.
     */
    private val selectedColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.violet_green) }

    private val unselectedColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.battleship_grey_text) }

    override val termsAndPrivacyTextColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.violet_green) }

    override fun setMandatoryFields() {
        // If either lastNameTv or emailTv is null the method returns before marking anything, so
        // phoneTv and firstNameTv stay unmarked too.
        val lastNameTv = this.lastNameTv ?: return
        val emailTv = this.emailTv ?: return
        showTextViewsAsMandatoryBlack(phoneTv, firstNameTv, lastNameTv, emailTv)
    }

    override fun selectButton(button: Button) {
        colorizeButtonComponentsBg(button, selectedColor, selectedColor, Color.WHITE)
    }

    override fun unSelectButton(button: Button) {
        // Swaps the selected colors: white first and grey for the other two, against violet_green,
        // violet_green and white when selected.
        colorizeButtonComponentsBg(button, Color.WHITE, unselectedColor, unselectedColor)
    }

    override fun initButtonsBackground() {
        // The log-in button is nullable and skipped when null; the confirm button is always
        // colored.
        logInBtn?.let {
            it.colorizeBackgroundStroke(brandColor)
        }
        confirmPurchaseBtn.colorizeBackgroundShape(brandColor)
        agreeWithTermsCb?.buttonDrawable = rectangleCheckbox(requireContext(), selectedColor)
        createAccountCb?.buttonDrawable = rectangleCheckbox(requireContext(), selectedColor)
    }

    override fun setProgressStart() {
        // Moves to the next child of the flipper; error and success both step back with
        // showPrevious, so each start is expected to be paired with one of them.
        view!!.findViewById<ViewFlipper>(R.id.confirmPurchaseViewFlipper).showNext()
    }

    override fun setProgressError() {
        view!!.findViewById<ViewFlipper>(R.id.confirmPurchaseViewFlipper).showPrevious()
    }

    override fun setProgressSuccess() {
        view!!.findViewById<ViewFlipper>(R.id.confirmPurchaseViewFlipper).showPrevious()
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun initPaymentProviderRecycler() {
        super.initPaymentProviderRecycler()
        // The divider is added after the base setup; each further call adds one more decoration.
        rvPaymentTypes.addItemDecoration(LineDividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.recycler_payment_methods_divider_violet)))
    }

    override val layoutId: Int = R.layout.fragment_finalize_purchase_violet

    companion object {
        @JvmStatic
        fun newInstance() = VioletFinalizePurchaseFragment()
    }
}
