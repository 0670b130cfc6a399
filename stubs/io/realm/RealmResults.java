// Stand-in for Realm Java's io.realm.RealmResults (see Realm and RealmStore): the rows a RealmQuery matched when
// it ran, read-only.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        // Fixed copy, unlike Realm's live, auto-updating results.
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every row of these results that is still stored; needs a transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        boolean deleted = false;
        for (E row : rows) {
            if (realm.store.owns(row)) {
                realm.store.delete((RealmObject) row);
                deleted = true;
            }
        }
        return deleted;
    }
}
