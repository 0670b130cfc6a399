/*
 * Accumulates a purchase order in one mutable PurchaseRequestModel through chained setters, each
 * of which writes one field and returns the same builder. build hands back that model itself
 * rather than a copy, so setters called afterwards still change it. buildStripeRequest instead
 * copies the current fields into a separate Stripe request. Parcelling writes and reads only the
 * wrapped model, so the builder's state survives being passed between Android components.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest

/**
 * The default argument starts from an empty model, while the Parcel creator passes in a restored
 * one instead.
 */
class PurchaseRequestBuilder(
        private val request: PurchaseRequestModel = PurchaseRequestModel()
) : Parcelable {

    fun setCreateAsNewClient(createAsNewClient: Boolean): PurchaseRequestBuilder {
        request.createAsNewClient = createAsNewClient
        return this
    }

    /**
     * Replaces any earlier product list. For example, a product with component A (1 free, 2 paid)
     * and component B (0 free, 0 paid) yields only PurchaseSubProduct(A.productId, 2, 1), and B is
     * dropped. A product with no picked dimension sends a null dimension id.
     */
    fun setProducts(confirmedProducts: List<ProductModel>): PurchaseRequestBuilder {
        val purchaseProducts: ArrayList<PurchaseProduct> = arrayListOf()
        for (product in confirmedProducts) {
            val subProducts: ArrayList<PurchaseSubProduct> = arrayListOf()
            // only components that have at least one selected item become sub products
            subProducts.addAll(product.components
                    .filter { it.selectedFreeCount + it.selectedNotFreeCount > 0 }
                    .map { PurchaseSubProduct(it.productId, it.selectedNotFreeCount, it.selectedFreeCount) })
            purchaseProducts.add(PurchaseProduct(product.id, subProducts, product.pickedDimension?.id,
                    product.quantityInCart))
        }
        request.products = purchaseProducts
        return this
    }

    fun setPaymentType(paymentType: Int): PurchaseRequestBuilder {
        request.paymentType = paymentType
        return this
    }

    fun setPaymentProvider(paymentProvider: Int): PurchaseRequestBuilder {
        request.paymentProvider = paymentProvider
        return this
    }

    fun setDelivery(delivery: PurchaseDelivery): PurchaseRequestBuilder {
        request.delivery = delivery
        return this
    }

    fun setComment(comment: String): PurchaseRequestBuilder {
        request.comment = comment
        return this
    }

    fun setCouponCode(couponCode: String): PurchaseRequestBuilder {
        request.couponCode = couponCode
        return this
    }

    fun build(): PurchaseRequestModel {
        return request
    }

    /**
     * The provider is always PaymentProviderType.STRIPE's value, whatever setPaymentProvider
     * stored, and the token travels alongside the other current request fields.
     */
    fun buildStripeRequest(token: String): StripePurchaseRequest {
        return StripePurchaseRequest(request.createAsNewClient, token, request.couponCode, PaymentProviderType.STRIPE.value(),
                request.products, request.comment, request.paymentType, request.delivery)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseRequestBuilder> {
        override fun createFromParcel(parcel: Parcel): PurchaseRequestBuilder {
            return PurchaseRequestBuilder(PurchaseRequestModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PurchaseRequestBuilder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the model is written, which matches createFromParcel reading it back through
     * PurchaseRequestModel.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        request.writeToParcel(parcel, 0)
    }
}
