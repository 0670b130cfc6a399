/*
 * Styles the checkout screen for the blueberry theme, building on BaseFinalizePurchaseFragment,
 * which supplies the brand color, menu controller and the views this class reads. Selecting a
 * button gives it a filled brand-color background with white text. Unselecting it gives a bordered
 * brand-color background with text in the blueberry_black color. The three progress overrides
 * forward directly to the confirm purchase button, and the toolbar and status bar are styled once
 * the base view setup has run.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryRed
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.roundCheckbox
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView
import kotlinx.android.synthetic.main.fragment_finalize_purchase_blueberry.*

class BlueberryFinalizePurchaseFragment : BaseFinalizePurchaseFragment() {

    // Resolved lazily because requireContext() throws before the fragment is attached, so the
    // first read must come after attachment.
    private val unselectedColor by lazy { ContextCompat.getColor(requireContext(), R.color.blueberry_black) }
    override val termsAndPrivacyTextColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.violet_green) }

    override val layoutId = R.layout.fragment_finalize_purchase_blueberry

    override fun setMandatoryFields() {
        // The mandatory marking is applied only when both the last name and email views are
        // non-null; otherwise no field is marked at all.
        lastNameTv?.let { lastName ->
            emailTv?.let { email ->
                showTextViewsAsMandatoryRed(phoneTv, firstNameTv, lastName, email)
            }
        }
    }

    override fun selectButton(button: Button) {
        colorizeButtons(brandColor, button)
        button.setTextColor(Color.WHITE)
    }

    override fun unSelectButton(button: Button) {
        button.background = blueberryBorderedButtonBg(button.resources, brandColor)
        button.setTextColor(unselectedColor)
    }

    // Reapplies the brand color to the login button, coupon apply button, both checkboxes and
    // confirm button. The cast throws ClassCastException if couponView in this layout is not a
    // BlueberryCouponView.
    override fun initButtonsBackground() {
        logInBtn?.colorizeBackgroundStroke(brandColor)

        (couponView as BlueberryCouponView).setApplyCouponButtonColor(brandColor)

        agreeWithTermsCb?.setButtonDrawable(roundCheckbox(requireContext(), menuController.brandColor))
        createAccountCb?.setButtonDrawable(roundCheckbox(requireContext(), menuController.brandColor))

        confirmPurchaseButton.apply {
            setIndeterminateProgressMode(true)

            setFilledStyle(menuController.brandColor)
        }
    }

    override fun setProgressStart() {
        confirmPurchaseButton.setProgressStart()
    }

    override fun setProgressError() {
        confirmPurchaseButton.setProgressError()
    }

    override fun setProgressSuccess() {
        confirmPurchaseButton.setProgressSuccess()
    }

    // super runs first so the base view setup is finished before the toolbar and status bar get
    // their style.
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    companion object {
        @JvmStatic
        fun newInstance() = BlueberryFinalizePurchaseFragment()
    }
}
