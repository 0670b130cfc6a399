/*
 * Substance-styled coupon widget that inflates its own layout and builds the apply button
 * background from a BrandGradient. After each check result it keeps the base class icon and adds a
 * stroke to the code field, reusing the blueberry green and red colour resources.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

class SubstanceCouponView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : BaseCouponView(context, attrs, defStyleAttr) {

    override fun getCouponLayout(): Int {
        return R.layout.coupon_view_substance
    }

    /**
     * Unlike the blueberry variant, this takes a BrandGradient rather than a single colour and
     * passes it to substanceButtonStrokeBg.
     */
    fun setApplyCouponButtonColor(brandGradient: BrandGradient) {
        mApplyCouponButton?.background = substanceButtonStrokeBg(resources, brandGradient)
    }

    override fun onCouponVerifySuccess() {
        super.onCouponVerifySuccess()
        mPromoCodeView?.apply {
            // super runs first, so the flag and the icon are set before the stroke colour changes.
            colorizeBackgroundStroke(ContextCompat.getColor(this@SubstanceCouponView.context, R.color.blueberry_green))
        }
    }

    override fun onCouponVerifyError() {
        super.onCouponVerifyError()
        mPromoCodeView?.apply {
            colorizeBackgroundStroke(ContextCompat.getColor(this@SubstanceCouponView.context, R.color.blueberry_red))
        }
    }
}
