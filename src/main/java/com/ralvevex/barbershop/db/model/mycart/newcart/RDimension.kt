/*
 * Maps a product Dimension to and from a Realm record so cart contents can be stored.
 * toRealmObject creates a new managed record in the given realm and copies every field into it,
 * including the private quantity and discount flag. Nested prices and options go through RPrice
 * and ROption. fromRealm builds a new Dimension from such a record. Neither method reads the
 * receiver's own fields, so any instance can serve as the converter.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RDimension(
    private var quantity: Int = 0,
    private var isDiscount: Boolean? = null,
    var id: Int = 0,
    var discount: Float = 0F,
    var quantityInCart: Int = 0,
    var prices: RealmList<RPrice>? = null,
    var options: RealmList<ROption>? = null
) : RealmObject(), RealmConvertAdapter<Dimension> {

    override fun toRealmObject(realm: Realm, dimension: Dimension?): RDimension? {
        return if (dimension != null) {
            // Realm only allows createObject inside an open write transaction, so the caller must
            // begin one first.
            val rDimension = realm.createObject<RDimension>(RDimension::class.java)
            rDimension.id = dimension.id
            rDimension.discount = dimension.discount()
            rDimension.quantity = dimension.quantityValue
            rDimension.isDiscount = dimension.isDiscounted
            rDimension.quantityInCart = dimension.quantityInCart
            RealmUtils.fillRealmList(realm, rDimension.prices, dimension.prices, RPrice())
            RealmUtils.fillRealmList(realm, rDimension.options, dimension.options, ROption())

            return rDimension
        } else {
            null
        }
    }

    /**
     * The !! operator throws if prices, options or isDiscount is null on the stored record, so all
     * three must be set. Any object that is not an RDimension yields null.
     */
    override fun fromRealm(obj: RealmObject?): Dimension? {
        if (obj is RDimension) {
            return Dimension(
                    id = obj.id,
                    discount = obj.discount,
                    prices = RealmUtils.createArrayListFromRealmList(obj.prices!!, RPrice()),
                    options = RealmUtils.createArrayListFromRealmList(obj.options!!, ROption()),
                    quantityValue = obj.quantity,
                    isDiscounted = obj.isDiscount!!,
                    quantityInCart = obj.quantityInCart)
        } else {
            return null
        }
    }

}
