/*
 * Converts between the plain Coordinates model and RCoordinates, a Realm object that stores
 * latitude and longitude. toRealmObject creates a managed row with realm.createObject, which Realm
 * allows only inside a write transaction, and fromRealm copies the two doubles back out.
 */
package com.ralvevex.barbershop.db.model.store

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.about.Coordinates
import io.realm.Realm
import io.realm.RealmObject

open class RCoordinates : RealmObject(), RealmConvertAdapter<Coordinates> {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * A null coordinates returns null without creating any row in the realm.
     */
    override fun toRealmObject(realm: Realm, coordinates: Coordinates?): RealmObject? {
        coordinates?.let {
            val realmCoordinates = realm.createObject(RCoordinates::class.java)
            realmCoordinates.latitude = it.latitude
            realmCoordinates.longitude = it.longitude
            return realmCoordinates
        }
        return null
    }

    /**
     * The safe cast gives null for a null input or any other RealmObject type, so both cases
     * return null.
     */
    override fun fromRealm(realmObject: RealmObject?): Coordinates? {
        val coordinates = realmObject as? RCoordinates
        return coordinates?.let {
            Coordinates(it.latitude, it.longitude)
        }
    }
}
