// Stand-in for Realm Java's io.realm.RealmObject, the base of the app's Realm models (see Realm and RealmStore).
// A model object is managed once the in-memory store holds it as a row; its fields stay plain Java fields.
package io.realm;

public abstract class RealmObject {

    /** The store holding this object as a row, null while unmanaged. */
    transient RealmStore realmStore;
    /** Set when the row was deleted (or created in a cancelled transaction). */
    transient boolean realmDeleted;

    public final boolean isManaged() {
        return realmStore != null;
    }

    /** Deletes the row inside the current transaction; lists drop it and links to it become null. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(this);
    }
}
