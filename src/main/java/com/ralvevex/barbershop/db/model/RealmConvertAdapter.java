/*
 * Converts values of type T to and from Realm objects.
 */
package com.ralvevex.barbershop.db.model;

import io.realm.Realm;
import io.realm.RealmObject;

public interface RealmConvertAdapter<T> {
    RealmObject toRealmObject(Realm realm, T source);
    T fromRealm(RealmObject rObject);
}
