// Stand-in for Realm Java's io.realm.RealmQuery (see Realm and RealmStore): equality conditions on stored fields
// (a dotted name follows links, as "rOwner.id"), all of which a row must meet.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field[]> paths = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Only String and Integer values can be compared here; Realm's RealmQuery also has equalTo
     * overloads for its other field types.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    /**
     * Gives the matches as they are when it runs; Realm's findAll returns live results that follow
     * later commits.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> matches = new ArrayList<>();
        for (E row : realm.store.rows(clazz)) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        return new RealmResults<>(realm, matches);
    }

    /** The first stored row that matches, or null. */
    public E findFirst() {
        realm.checkOpen();
        for (E row : realm.store.rows(clazz)) {
            if (matches(row)) {
                return row;
            }
        }
        return null;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.checkOpen();
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> owner = clazz;
        for (int i = 0; i < names.length; i++) {
            Field field = owner == null ? null : RealmStore.storedField(owner, names[i]);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                        + clazz.getSimpleName() + "'.");
            }
            path[i] = field;
            owner = RealmObject.class.isAssignableFrom(field.getType()) ? field.getType() : null;
        }
        paths.add(path);
        values.add(value);
        return this;
    }

    private boolean matches(Object row) {
        for (int i = 0; i < paths.size(); i++) {
            Object value = row;
            for (Field field : paths.get(i)) {
                value = value == null ? null : RealmStore.read(field, value);
            }
            if (!RealmStore.valuesEqual(value, values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
