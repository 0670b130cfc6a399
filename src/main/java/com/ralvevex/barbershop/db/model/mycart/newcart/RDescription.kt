/*
 * Copies a Description's id, text and title into a new Realm row and back, with no nested lists
 * and every field allowed to be null.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.Description

import io.realm.Realm
import io.realm.RealmObject

open class RDescription(
    var id: Long? = null,
    var text: String? = null,
    var title: String? = null
) : RealmObject(), RealmConvertAdapter<Description> {

    override fun toRealmObject(realm: Realm, any: Description?): RDescription? {
        if (any != null) {
            // Must run inside a write transaction; each call adds another row, since id is copied
            // but not used to find an existing one.
            val rDescription = realm.createObject(RDescription::class.java)
            rDescription.id = any.id
            rDescription.text = any.text
            rDescription.title = any.title
            return rDescription
        }
        return null
    }

    override fun fromRealm(`object`: RealmObject?): Description? {
        if (`object` is RDescription) {
            return Description(`object`.id, `object`.text, `object`.title)
        }
        return null
    }
}
