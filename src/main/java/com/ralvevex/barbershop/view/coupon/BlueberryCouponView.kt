/*
 * Blueberry-styled coupon widget that inflates its own layout, allows the apply button background
 * to be recoloured, and adds a green or red stroke on the code field after the base class sets its
 * status icon.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg

class BlueberryCouponView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : BaseCouponView(context, attrs, defStyleAttr) {

    override fun getCouponLayout(): Int {
        return R.layout.coupon_view_blueberry
    }

    /**
     * Replaces the button background with the bordered style from blueberryBorderedButtonBg built
     * for the given color.
     */
    fun setApplyCouponButtonColor(color: Int) {
        mApplyCouponButton?.background = blueberryBorderedButtonBg(resources, color)
    }

    override fun onCouponVerifySuccess() {
        super.onCouponVerifySuccess()
        mPromoCodeView?.apply {
            colorizeBackgroundStroke(ContextCompat.getColor(this@BlueberryCouponView.context, R.color.blueberry_green))
        }
    }

    override fun onCouponVerifyError() {
        super.onCouponVerifyError()
        mPromoCodeView?.apply {
            colorizeBackgroundStroke(ContextCompat.getColor(this@BlueberryCouponView.context, R.color.blueberry_red))
        }
    }
}
