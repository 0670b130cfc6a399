package com.ralvevex.barbershop.db.model.mycart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm copy of a cart price in one currency.
 */
open class RPrice(
    var value: Double = 0.0,
    var currencyId: Int = 0,
    var isFree: Boolean = false,
    var freeStatus: Boolean = false
) : RealmObject(), RealmConvertAdapter<Price> {

    /**
     * Creates a managed object, so call inside a write transaction; a null price gives null.
     */
    override fun toRealmObject(realm: Realm, price: Price?): RPrice? {
        return if (price != null) {
            val rPrice = realm.createObject(RPrice::class.java)
            rPrice.value = price.value
            rPrice.currencyId = price.currencyId
            rPrice.isFree = price.isFree
            rPrice.freeStatus = price.freeStatus
            rPrice
        } else {
            null
        }
    }

    override fun fromRealm(obj: RealmObject?): Price? {
        return if (obj is RPrice) {
            Price(obj.value, obj.currencyId, obj.isFree, obj.freeStatus)
        } else {
            null
        }
    }
}
