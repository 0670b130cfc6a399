/*
 * Gives the finalize-purchase screen its brand styling by overriding hooks of
 * BaseFinalizePurchaseFragment. Selected and log-in or confirm buttons use the brand gradient,
 * checkboxes and the terms text use the brand color, and the purchase progress steps through a
 * ViewFlipper. The menuController, toolbar and view fields it styles belong to the base class.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ViewFlipper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryBlack
import com.ralvevex.barbershop.util.stylefactory.rectangleCheckbox
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    /**
     * Read from menuController on first use and then cached, so a later change of gradient on the
     * controller is not picked up.
     */
    private val brandGradientColor: BrandGradient by lazy {
        menuController.brandGradient
    }

    @get:ColorInt
    override val termsAndPrivacyTextColor: Int by lazy {
        brandColor
    }

    override fun setMandatoryFields() {
        // Fields are marked only when both lastNameTv and emailTv exist; if either is null, none
        // of the four are marked, including phone and first name.
        lastNameTv?.let { lastName ->
            emailTv?.let { email ->
                showTextViewsAsMandatoryBlack(phoneTv, firstNameTv, lastName, email)
            }
        }
    }

    /**
     * Together with unSelectButton this forms a toggle: the selected button gets a filled gradient
     * with white text, and the other gets a gradient stroke with black text.
     */
    override fun selectButton(button: Button) {
        button.background = substanceButtonBg(resources, brandGradientColor)
        button.setTextColor(Color.WHITE)
    }

    override fun unSelectButton(button: Button) {
        button.background = substanceButtonStrokeBg(resources, brandGradientColor)
        button.setTextColor(Color.BLACK)
    }

    /**
     * The cast below requires the layout's couponView to be a SubstanceCouponView and throws
     * ClassCastException otherwise.
     */
    override fun initButtonsBackground() {
        logInBtn?.background = substanceButtonStrokeBg(resources, brandGradientColor)
        (couponView as SubstanceCouponView).setApplyCouponButtonColor(brandGradientColor)
        agreeWithTermsCb?.buttonDrawable = rectangleCheckbox(requireContext(), brandColor)
        createAccountCb?.buttonDrawable = rectangleCheckbox(requireContext(), brandColor)
        confirmPurchaseBtn.background = substanceButtonBg(resources, brandGradientColor)
    }

    override fun setProgressStart() {
        // Advances the flipper one child; error and success both step back one, so each start is
        // expected to be followed by exactly one of them to return to the original child.
        requireView().findViewById<ViewFlipper>(R.id.confirmPurchaseViewFlipper).showNext()
    }

    override fun setProgressError() {
        requireView().findViewById<ViewFlipper>(R.id.confirmPurchaseViewFlipper).showPrevious()
    }

    override fun setProgressSuccess() {
        requireView().findViewById<ViewFlipper>(R.id.confirmPurchaseViewFlipper).showPrevious()
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Runs after super so the base setup of the view and its toolbar field has happened before
        // the toolbar is styled.
        initSubstanceToolbar(menuController, requireView().findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar), toolbar)
    }

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_finalize_purchase_substance

    companion object {
        @JvmStatic
        fun newInstance(): SubstanceFinalizePurchaseFragment = SubstanceFinalizePurchaseFragment()
    }
}
