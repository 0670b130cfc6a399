/*
 * Converts a Component between its plain model and a stored Realm row that keeps its quantity,
 * visibility, name, prices, files and the selected free and not-free counts. Nested lists pass
 * through the RealmUtils helpers in both directions. The receiver's fields are never read, so any
 * instance serves as the converter.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RGeekFile
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.component.Component

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RComponent(
    var productId: Int = 0,
    var isVisible: Boolean? = null,
    var productName: String? = null,
    var componentQuantity: Int? = null,
    var prices: RealmList<RPrice>? = null,
    var files: RealmList<RGeekFile>? = null,
    var selectedNotFreeCount: Int = 0,
    var selectedFreeCount: Int = 0
) : RealmObject(), RealmConvertAdapter<Component> {

    override fun toRealmObject(realm: Realm, any: Component?): RComponent? {
        if (any != null) {
            // Needs an open write transaction on realm, and every call creates a new row even for
            // a component already stored.
            val realmComponent = realm.createObject(RComponent::class.java)
            realmComponent.productId = any.productId
            realmComponent.isVisible = any.isVisible
            realmComponent.productName = any.productName
            realmComponent.selectedFreeCount = any.selectedFreeCount
            realmComponent.selectedNotFreeCount = any.selectedNotFreeCount
            realmComponent.componentQuantity = any.componentQuantity
            // A fresh RPrice or RGeekFile is passed with each list for RealmUtils to work with;
            // the receiver's own lists are not used.
            RealmUtils.fillRealmList(realm, realmComponent.prices, any.prices, RPrice())
            RealmUtils.fillRealmList(realm, realmComponent.files, any.files, RGeekFile())
            return realmComponent
        }
        return null
    }

    override fun fromRealm(`object`: RealmObject?): Component? {
        if (`object` is RComponent) {
            // Only files and prices are forced non-null with !!, so a null list throws, while a
            // null componentQuantity or isVisible passes through unchanged; input of any other
            // type gives null.
            return Component(`object`.componentQuantity, RealmUtils.createArrayListFromRealmList(`object`.files!!, RGeekFile()),
                    `object`.isVisible, RealmUtils.createArrayListFromRealmList(`object`.prices!!, RPrice()), `object`.productId,
                    `object`.productName, `object`.selectedNotFreeCount, `object`.selectedFreeCount)
        }
        return null
    }
}
