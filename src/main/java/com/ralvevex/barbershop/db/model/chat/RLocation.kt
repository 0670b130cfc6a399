/*
 * Maps the domain Location to a Realm object and back, with its coordinates nested as an
 * RCoordinates object.
 */
package com.ralvevex.barbershop.db.model.chat

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.store.RCoordinates
import com.ralvevex.barbershop.model.Location

import io.realm.Realm
import io.realm.RealmObject

open class RLocation : RealmObject(), RealmConvertAdapter<Location> {

	/**
	 * A null location gives null; otherwise createObject adds a managed row, which needs an open
	 * write transaction.
	 */
	override fun toRealmObject(realm: Realm, location: Location?) = location?.let {
		realm.createObject(RLocation::class.java).apply {
			address = location.address
			id = location.id
			rCoordinates = RCoordinates().toRealmObject(realm, location.coordinates) as RCoordinates
		}
	}

	/**
	 * Address and coordinates must be non-null when reading back, or a NullPointerException is
	 * thrown.
	 */
	override fun fromRealm(realmObject: RealmObject?) = (realmObject as RLocation?)?.let {
		Location(it.address!!, it.rCoordinates?.fromRealm(it.rCoordinates!!)!!, it.id)
	}

	var id: Int = 0

	var address: String? = null

	var rCoordinates: RCoordinates? = null
}
