// Stand-in for Realm Java's io.realm.Realm (its native core runs only on Android devices): an in-memory database with
// the calls this app makes. All instances share one store (see RealmStore); getDefaultInstance hands each thread its
// own reference-counted instance, and close releases it. Objects are managed as in Realm: createObject returns a
// stored row, copyToRealm stores a copy and leaves the given object unmanaged, copyToRealmOrUpdate matches rows by
// their @PrimaryKey field. Writes need a transaction; results are snapshots taken when the query runs.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public class Realm implements Closeable {

    /** The code run by executeTransaction inside one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    final RealmStore store;
    private int references;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * Picks the store of this app's data directory (a fresh one for a new directory, as a new install has an empty
     * database). Calling it again for the same app changes nothing; before any call a process-wide store is used.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File dir = app.getFilesDir();
        RealmStore.select(dir != null ? dir.getAbsolutePath() : "");
    }

    public static Realm getDefaultInstance() {
        RealmStore store = RealmStore.current();
        Realm realm = store.threadInstance.get();
        if (realm == null || realm.closed) {
            realm = new Realm(store);
            store.threadInstance.set(realm);
        }
        realm.references++;
        return realm;
    }

    /** Releases one reference; the last one closes the instance and cancels a transaction it left open. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (store.isInTransaction()) {
            store.cancel();
        }
        closed = true;
        if (store.threadInstance.get() == this) {
            store.threadInstance.remove();
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Commits when the transaction returns; cancels it and rethrows when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        return store.createObject(clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        return store.copy(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.copy(object, true);
    }

    void checkOpen() {
        // Only the closed state is checked here; Realm Java's own check also throws
        // IllegalStateException when an instance is used from a thread other than the one that
        // opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
