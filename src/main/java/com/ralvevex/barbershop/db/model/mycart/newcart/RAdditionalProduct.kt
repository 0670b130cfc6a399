/*
 * Converts an AdditionalProduct between its plain model and a stored Realm row holding id, name,
 * visibility and lists of prices, files and dimensions. toRealmObject writes a new row and fills
 * each list through RealmUtils.fillRealmList with a fresh element instance. fromRealm copies each
 * RealmList into an ArrayList through RealmUtils.createArrayListFromRealmList. Neither method
 * reads the receiver's own fields.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RGeekFile
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RAdditionalProduct(
    var productId: Int = 0,
    var productName: String? = null,
    var isVisible: Boolean? = null,
    var prices: RealmList<RPrice>? = null,
    var files: RealmList<RGeekFile>? = null,
    var dimensions: RealmList<RDimension>? = null
) : RealmObject(), RealmConvertAdapter<AdditionalProduct> {

    override fun toRealmObject(realm: Realm, any: AdditionalProduct?): RAdditionalProduct? {
        if (any != null) {
            // realm.createObject must run inside a write transaction, and every call adds a new
            // row, so converting the same product twice stores two rows.
            val realmAdditionalProduct = realm.createObject(RAdditionalProduct::class.java)
            realmAdditionalProduct.productId = any.productId
            realmAdditionalProduct.productName = any.productName
            realmAdditionalProduct.isVisible = any.isVisible
            RealmUtils.fillRealmList(realm, realmAdditionalProduct.prices, any.prices, RPrice())
            RealmUtils.fillRealmList(realm, realmAdditionalProduct.files, any.files, RGeekFile())
            RealmUtils.fillRealmList(realm, realmAdditionalProduct.dimensions, any.dimensions, RDimension())
            return realmAdditionalProduct
        }
        return null
    }

    /**
     * Any input that is not an RAdditionalProduct, including null, gives null.
     */
    override fun fromRealm(`object`: RealmObject?): AdditionalProduct? {
        if (`object` is RAdditionalProduct) {
            // files, isVisible, prices and dimensions must be non-null on the stored row, or the
            // !! operators throw NullPointerException before any model is returned.
            val additionalProduct = AdditionalProduct(RealmUtils.createArrayListFromRealmList(`object`.files!!, RGeekFile()),
                    `object`.isVisible!!, `object`.productId, `object`.productName)
            additionalProduct.prices = RealmUtils.createArrayListFromRealmList(`object`.prices!!, RPrice())
            additionalProduct.dimensions = RealmUtils.createArrayListFromRealmList(`object`.dimensions!!, RDimension())
            return additionalProduct
        }
        return null
    }
}
