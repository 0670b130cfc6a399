/*
 * Violet-styled coupon widget that only supplies its layout and otherwise keeps all base class
 * behaviour unchanged.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R

class VioletCouponView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : BaseCouponView(context, attrs, defStyleAttr) {

    /**
     * This layout must contain the view ids that the base class looks up in init.
     */
    override fun getCouponLayout(): Int {
        return R.layout.coupon_view_violet
    }
}
