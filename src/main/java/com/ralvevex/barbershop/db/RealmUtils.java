/*
 * Static helpers that move values between app types and Realm objects through a
 * RealmConvertAdapter and wrap writes in Realm transactions. Adds go through the adapter or
 * copyToRealm inside a begin/commit pair, and a finally block cancels the transaction if the
 * commit was not reached. Removals find the first matching row and delete it in their own
 * transaction. Reads run a query and convert each result with the adapter's fromRealm. Every
 * helper acts on the Realm passed in and leaves opening and closing it to the caller.
 */
package com.ralvevex.barbershop.db;

import com.ralvevex.barbershop.db.model.RealmConvertAdapter;
import com.ralvevex.barbershop.db.specification.RealmSpecification;
import com.ralvevex.barbershop.db.specification.Specification;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmUtils {

    /**
     * Appends each source value, converted by the adapter, to receiver; a null source leaves
     * receiver unchanged. The cast requires the adapter to return the list's element type.
     */
    public static <T extends RealmObject, R> void fillRealmList(Realm realm, RealmList<T> receiver, List<R> source,
            RealmConvertAdapter<R> adapter) {
        if (source == null) return;

        for (R value : source) {
            receiver.add((T) adapter.toRealmObject(realm, value));
        }
    }

    /**
     * Converts every element in order with fromRealm; an empty list gives an empty result.
     */
    public static <T, R extends RealmObject> List<T> createListFromRealmList(RealmList<R> realmList,
                                                                         RealmConvertAdapter<T> adapter) {
        List<T> resultList = new ArrayList<>();
        for (R rValue : realmList) {
            resultList.add(adapter.fromRealm(rValue));
        }
        return resultList;
    }

    public static <T, R extends RealmObject> ArrayList<T> createArrayListFromRealmList(RealmList<R> realmList,
                                                                                   RealmConvertAdapter<T> adapter) {
        ArrayList<T> resultList = new ArrayList<>();
        for (R rValue : realmList) {
            resultList.add(adapter.fromRealm(rValue));
        }
        return resultList;
    }

    /**
     * The return value of toRealmObject is not used, so only what the adapter writes into realm is
     * kept. If it throws, the finally block cancels the open transaction. After a successful
     * commit isInTransaction is false and nothing is cancelled.
     */
    public static <T> void add(Realm realm, T value, RealmConvertAdapter<T> adapter) {
        realm.beginTransaction();
        try {
            adapter.toRealmObject(realm, value);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    public static void add(Realm realm, final RealmObject rObject) {
        realm.beginTransaction();
        try {
            realm.copyToRealm(rObject);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Deletes only the first row the query matches, and opens no transaction when there is none.
     */
    private static <R extends RealmObject> void remove(Realm realm, RealmQuery<R> query) {
        R existingElement = query.findFirst();
        if (existingElement != null) {
            realm.beginTransaction();
            existingElement.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    public static void remove(Realm realm, RealmObject rObject) {
        if (rObject != null) {
            realm.beginTransaction();
            rObject.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    public static <R extends RealmObject> void remove(Realm realm, Class<R> rClass, String id, String value) {
        RealmQuery<R> query = realm.where(rClass).equalTo(id, value);
        remove(realm, query);
    }

    public static <R extends RealmObject> void remove(Realm realm, Class<R> rClass, String id, int value) {
        // Boxing selects the Integer overload of equalTo.
        RealmQuery<R> query = realm.where(rClass).equalTo(id, Integer.valueOf(value));
        remove(realm, query);
    }

    public static <T, R extends RealmObject> List<T> query(Realm realm, Specification specification,
                                                           RealmConvertAdapter<T> adapter) {
        // The specification must be a RealmSpecification or the cast throws ClassCastException.
        RealmResults<R> rValues = ((RealmSpecification) specification).toRealmResults(realm);
        return toList(rValues, adapter);
    }

    public static <T, R extends RealmObject> List<T> toList(Realm realm, Class<R> rClass, RealmConvertAdapter<T> adapter) {
        RealmResults<R> rValues = realm.where(rClass).findAll();
        return toList(rValues, adapter);
    }

    public static <T, R extends RealmObject> T first(Realm realm, Class<R> rClass, RealmConvertAdapter<T> adapter) {
        // With no rows, findFirst returns null and that null is handed to the adapter.
        return adapter.fromRealm(realm.where(rClass).findFirst());
    }

    public static <R extends RealmObject> void removeAll(Realm realm, final Class<R> rClass) {
        // executeTransaction commits when execute returns and cancels if it throws, so the delete
        // is all or nothing.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm backgroundRealm) {
                backgroundRealm.where(rClass).findAll().deleteAllFromRealm();
            }
        });
    }

    public static <R extends RealmObject> R first(Realm realm, Class<R> rClass) {
        return realm.where(rClass).findFirst();
    }

    private static <T, R extends RealmObject> List<T> toList(RealmResults<R> rValues, RealmConvertAdapter<T> adapter) {
        List<T> result = new ArrayList<>();
        for (R rValue : rValues) {
            result.add(adapter.fromRealm(rValue));
        }
        return result;
    }
}
