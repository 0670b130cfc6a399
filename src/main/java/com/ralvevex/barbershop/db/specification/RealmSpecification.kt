/*
 * Specification that builds its Realm query results of type T from a given Realm instance.
 */
package com.ralvevex.barbershop.db.specification

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults

interface RealmSpecification<T : RealmObject> : Specification {

    fun toRealmResults(realm: Realm): RealmResults<T>
}
