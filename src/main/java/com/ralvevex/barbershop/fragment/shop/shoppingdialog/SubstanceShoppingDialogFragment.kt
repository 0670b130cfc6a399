package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

/**
 * Only the look of the two buttons differs from the base dialog; the layout comes from
 * getLayoutId.
 */
class SubstanceShoppingDialogFragment : BaseShoppingDialogFragment() {

    override fun initButton() {
        // The main action is filled with the brand gradient and the other one outlined by it, as
        // Substance draws its filled and stroke buttons.
        goToCartBtn.background = substanceButtonBg(resources, menuController.brandGradient)
        continueShoppingBtn.background = substanceButtonStrokeBg(resources, menuController.brandGradient)
        // Only the outlined button gets a text colour here; the filled one keeps whatever its
        // layout gives it.
        continueShoppingBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_primary_substance))
    }

    override fun getLayoutId() = R.layout.content_substance_shopping_dialog_fragment

    companion object {

        @JvmStatic
        fun newInstance() = SubstanceShoppingDialogFragment()
    }
}
