// Stand-in for Realm Java's io.realm.RealmList (see Realm and RealmStore). An unmanaged list is a plain list; the
// list fields of a managed object are managed lists: changing them needs a transaction, and an unmanaged object added
// to one is copied into the store (updating the row with the same @PrimaryKey, if its class has one).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    final List<E> items = new ArrayList<>();
    final RealmStore store;

    public RealmList() {
        store = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        store = null;
        Collections.addAll(items, objects);
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    public boolean isManaged() {
        return store != null;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, managed(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, managed(element));
    }

    @Override
    public E remove(int index) {
        if (store != null) {
            store.checkInTransaction();
        }
        modCount++;
        return items.remove(index);
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (store == null) {
            return element;
        }
        store.checkInTransaction();
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        return (E) store.importElement(element);
    }
}
