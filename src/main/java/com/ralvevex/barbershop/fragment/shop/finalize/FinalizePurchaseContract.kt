/*
 * Defines how the purchase-finalizing screen and its presenter talk to each other. The presenter
 * starts requests for feedback questions, purchases, Stripe purchases and coupon discounts. The
 * view gets each result through a matching success or error callback. Every error callback takes
 * an optional numeric id and an optional message. getDiscountedProducts needs a CouponModel, which
 * is the type the coupon-discount success callback delivers.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.app.Activity

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest
import com.ralvevex.barbershop.view.coupon.BaseCouponView

interface FinalizePurchaseContract {

    /**
     * This is an abstract class rather than an interface, so it can inherit BasePresenter. Every
     * member except getShopLocations is internal, which limits callers to this module.
     */
    abstract class Presenter : BasePresenter() { 
        internal abstract fun requestFeedbackQuestions(feedbackType: FeedbackTarget)
        internal abstract fun requestMakePurchase(requestModel: PurchaseRequestModel)
        internal abstract fun requestStripePurchase(requestModel: StripePurchaseRequest)
        internal abstract fun requestCouponDiscount(couponText: String, products: List<ProductModel>)
        internal abstract fun getDiscountedProducts(productModels: List<ProductModel>,
                                                    couponModel: CouponModel)
        /**
         * Unlike the other requests, this one sends its results to the lambdas passed in rather
         * than to the view. The view's onLocationsLoaded is one possible target.
         */
        abstract fun getShopLocations(
            onSuccess: (List<Location>) -> Unit,
            onError: (Int?, String?) -> Unit
        )
        internal abstract fun runPayment(activity: Activity,
                                         menuController: MenuController,
                                         response: PurchaseResponse)
    }

    interface View : OnDrawerOptionEnabled, BaseCouponView.OnButtonsClickListener {
        fun onRequestFeedbackQuestionsSuccess(feedbackResponse: List<FeedbackModel>)
        fun onRequestFeedbackQuestionsError(errorId: Int?, errorMsg: String?)
        fun onRequestMakePurchaseSuccess(response: PurchaseResponse)
        fun onRequestMakePurchaseError(errorId: Int?, errorMsg: String?)
        fun onRequestCouponDiscountSuccess(couponModel: CouponModel)
        fun onRequestCouponDiscountError(errorId: Int?, errorMsg: String?)
        fun onGetDiscountedProductsSuccess(productModels: List<DiscountedProductModel>, totalDiscount: Double)
        /**
         * The default body does nothing, so views that don't show locations need not override it.
         */
        fun onLocationsLoaded(locations: List<Location>) = Unit  
    }
}
