/*
 * Hands a coupon code and product ids to the shop repository and keeps no state of its own.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.component.network.repository.ShopRepository

class CouponValidationPresenter(private val shopRepository: ShopRepository,
                                private val view: CouponValidationContract.View) : BasePresenter(),
    CouponValidationContract.Presenter {

    override fun validateCoupon(coupon: String, productId: List<Int>) {
        // Bound view handlers let the repository report the result directly; the presenter never
        // inspects it.
        shopRepository.getCouponDiscount(coupon, productId, coroutineContext,
            view::onCouponValidationSuccess, view::onCouponValidationError)
    }
}
