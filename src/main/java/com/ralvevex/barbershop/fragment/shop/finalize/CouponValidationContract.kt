/*
 * Pairs a presenter that validates a coupon code for a list of product ids with a view that
 * receives either the coupon model or a nullable error id and message.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.model.shop.coupon.CouponModel

interface CouponValidationContract {
    interface View {
        fun onCouponValidationSuccess(model: CouponModel)

        fun onCouponValidationError(errorId: Int?, errorMsg: String?)
    }

    interface Presenter {
        fun validateCoupon(coupon: String, productId: List<Int>)
    }
}
